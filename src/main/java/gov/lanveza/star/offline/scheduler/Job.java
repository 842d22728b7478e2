package gov.lanveza.star.offline.scheduler;

import gov.lanveza.star.offline.scheduler.request.Request;

/**
 * One process of a request, identified by its index in the request.
 */
public class Job {

    private final Request request;
    private final int jobIndex;
    private String cluster;
    private boolean dispatched = false;
    private int dispatchTime = -1;

    public Job(Request request, int jobIndex) {
        this.request = request;
        this.jobIndex = jobIndex;
    }

    public Request getRequest() {
        return request;
    }

    /**
     * @return the request ID and the job index, e.g. "<ID>_3"
     */
    public String getJobID() {
        return request.getID() + "_" + jobIndex;
    }

    public int getJobIndex() {
        return jobIndex;
    }

    public String getCluster() {
        return cluster;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    /** Marks the job as handed to the batch system. */
    public void DispatchSuccessful() {
        dispatched = true;
    }

    public boolean isDispatched() {
        return dispatched;
    }

    /**
     * @return milliseconds the submission took, or -1 before the job is dispatched
     */
    public int getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(int dispatchTime) {
        this.dispatchTime = dispatchTime;
    }
}
