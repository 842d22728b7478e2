package gov.lanveza.star.offline.scheduler.request;

import gov.lanveza.star.offline.scheduler.Job;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * A user's request: the command its jobs run, where their output goes and the resources they
 * need. In the stdout and stderr file names, "$JOBID" stands for the ID of each job.
 */
public class Request {

    private final String ID;
    private boolean simulation = false;
    private String command = "";
    private String stdout;
    private String stderr;
    private final List<String> beforeSubmissionCommands = new ArrayList<String>();
    private final Map<String, Resource> resources = new Hashtable<String, Resource>();

    public Request(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    /** @return true when the jobs are only written, not submitted */
    public boolean getSimulation() {
        return simulation;
    }

    public void setSimulation(boolean simulation) {
        this.simulation = simulation;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setStdout(String stdout) {
        this.stdout = stdout;
    }

    public void setStderr(String stderr) {
        this.stderr = stderr;
    }

    /** @return the job's standard output file, or null when none was requested */
    public String getStdout(Job job) {
        return forJob(stdout, job);
    }

    /** @return the job's standard error file, or null when none was requested */
    public String getStderr(Job job) {
        return forJob(stderr, job);
    }

    private static String forJob(String fileName, Job job) {
        return (fileName == null) ? null : fileName.replace("$JOBID", job.getJobID());
    }

    /** Adds a csh command run before each job is submitted. */
    public void addBeforeSubmissionCommand(String command) {
        beforeSubmissionCommands.add(command);
    }

    public List<String> getBeforeSubmissionCommands() {
        return beforeSubmissionCommands;
    }

    public void setResource(String name, int min, int max) {
        resources.put(name, new Resource(min, max));
    }

    /** @return the resource requested, or one whose minimum and maximum are -1 */
    public Resource getResource(String name) {
        Resource resource = resources.get(name);
        return (resource == null) ? new Resource(-1, -1) : resource;
    }

    /** A requested amount of a resource; -1 where no bound was requested. */
    public static class Resource {
        private final int min;
        private final int max;

        public Resource(int min, int max) {
            this.min = min;
            this.max = max;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }
}
