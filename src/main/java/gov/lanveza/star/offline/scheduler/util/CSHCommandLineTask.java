package gov.lanveza.star.offline.scheduler.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * Runs one command line under csh and waits for it at most a given wall-clock time.
 */
public class CSHCommandLineTask {

    private final String commandLine;
    private final boolean mergeErrorStream;
    private final long maxElapseTime;
    private int exitStatus = -1;
    private String output = "";

    /**
     * @param commandLine the csh command line
     * @param mergeErrorStream true to collect standard error with the output; otherwise it goes
     *        to this program's standard error
     * @param maxElapseTime milliseconds after which the command is killed
     */
    public CSHCommandLineTask(String commandLine, boolean mergeErrorStream, long maxElapseTime) {
        this.commandLine = commandLine;
        this.mergeErrorStream = mergeErrorStream;
        this.maxElapseTime = maxElapseTime;
    }

    /**
     * Runs the command. A command killed for taking too long has exit status -1.
     */
    public void execute() throws IOException, InterruptedException {
        File out = File.createTempFile("csh", ".out");
        try {
            ProcessBuilder builder = new ProcessBuilder("csh", "-c", commandLine).redirectOutput(out);
            if (mergeErrorStream)
                builder.redirectErrorStream(true);
            else
                builder.redirectError(ProcessBuilder.Redirect.INHERIT);
            Process process = builder.start();
            if (process.waitFor(maxElapseTime, TimeUnit.MILLISECONDS)) {
                exitStatus = process.exitValue();
            } else {
                process.destroyForcibly();
                exitStatus = -1;
            }
            output = new String(Files.readAllBytes(out.toPath()));
        } finally {
            out.delete();
        }
    }

    public int getExitStatus() {
        return exitStatus;
    }

    /** @return what the command wrote to its standard output */
    public String getOutput() {
        return output;
    }
}
