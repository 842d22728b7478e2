package gov.lanveza.star.offline.scheduler.Dispatchers;

import gov.lanveza.star.offline.scheduler.Job;
import gov.lanveza.star.offline.scheduler.util.CSHCommandLineTask;

import org.apache.log4j.Logger;

/**
 * Configuration and helpers shared by the dispatchers.
 */
public abstract class DispatcherBase {

    private static Logger log = Logger.getLogger(DispatcherBase.class.getName());

    /** The batch system's submit command */
    protected String submitCommand = "sbatch";
    /** When true, the scripts are written but not submitted */
    protected boolean simulation = false;
    protected boolean reportedFailure = false;
    /** Milliseconds waited before a submission */
    protected int msBtwnSuccess = 0;
    /** Milliseconds waited after a failed submission */
    protected int msBtwnFailure = 1000;
    protected int maxSubmitAttempts = 3;
    /** Writes the jobs' scripts; the library's default when not configured */
    protected CSHApplication application;
    private String clusterName;
    private long maxElapseTime = 60000;

    public void setSubmitCommand(String submitCommand) {
        this.submitCommand = submitCommand;
    }

    /** @return the cluster recorded on dispatched jobs, or null for none */
    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public void useSimulationMode(boolean simulation) {
        this.simulation = simulation;
    }

    /** @return milliseconds a command of the batch system may take */
    public long getMaxElapseTime() {
        return maxElapseTime;
    }

    /**
     * Runs the csh commands the job's request asks for before its submission. A command that
     * fails is logged, and the next one runs.
     */
    protected void submitBeforeActionsForJob(Job job) {
        for (String command : job.getRequest().getBeforeSubmissionCommands()) {
            try {
                CSHCommandLineTask task = new CSHCommandLineTask(command, true, getMaxElapseTime());
                task.execute();
                if (task.getExitStatus() != 0)
                    log.warn(command + " failed: " + task.getOutput());
            } catch (Exception e) {
                log.error("Couldn't run " + command, e);
            }
        }
    }
}
