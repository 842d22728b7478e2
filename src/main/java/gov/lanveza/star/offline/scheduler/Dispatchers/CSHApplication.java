package gov.lanveza.star.offline.scheduler.Dispatchers;

import gov.lanveza.star.offline.scheduler.Job;
import gov.lanveza.star.offline.scheduler.request.Request;
import gov.lanveza.star.offline.scheduler.util.FilesystemToolkit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;

/**
 * Writes the executable csh script that runs one job of a request.
 */
public class CSHApplication {

    private Request request;
    private Job job;
    private String submissionCommand;

    public void setJob(Request request, Job job) {
        this.request = request;
        this.job = job;
    }

    /** @param submissionCommand the command that submits the script, noted in its header */
    public void setSubmissionCommand(String submissionCommand) {
        this.submissionCommand = submissionCommand;
    }

    /**
     * Writes the current job's script: the job's environment, then the request's command.
     */
    public void prepareJob() {
        File script = new File(getCSHScriptName());
        try {
            PrintStream out = new PrintStream(script);
            out.println("#!/bin/csh");
            out.println("# Script for job " + job.getJobID() + ", submitted with");
            out.println("# " + submissionCommand);
            out.println("setenv REQUESTID " + request.getID());
            out.println("setenv JOBINDEX " + job.getJobIndex());
            out.println("setenv JOBID " + job.getJobID());
            out.println(request.getCommand());
            out.close();
        } catch (FileNotFoundException e) {
            throw new RuntimeException("Error: Couldn't create the script: " + script + ": " + e.getMessage());
        }
        script.setExecutable(true);
    }

    public String getCSHScriptName() {
        return getCSHScriptName(request, job);
    }

    /** @return the absolute path of the job's script, in the current directory */
    public static String getCSHScriptName(Request request, Job job) {
        return new File(FilesystemToolkit.getCurrentDirectory(), "sched" + job.getJobID() + ".csh").getAbsolutePath();
    }

    /** @return the current job's standard output file, or null */
    public String getStdout() {
        return request.getStdout(job);
    }

    /** @return the current job's standard error file, or null */
    public String getStderr() {
        return request.getStderr(job);
    }
}
