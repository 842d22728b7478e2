/*
 * Checks SLURMArrayDispatcher through the array script it writes: the --array line, wall time and
 * memory, and each job's redirection. Most cases dispatch in simulation and read back
 * array_<first>_<last>_<ID>.slr from the working directory; two submit, one with the default
 * command and one with a command that always fails.
 */
package gov.lanveza.star.offline.scheduler.Dispatchers.slurm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.lanveza.star.offline.scheduler.Job;
import gov.lanveza.star.offline.scheduler.request.Request;
import gov.lanveza.star.offline.scheduler.util.CSHCommandLineTask;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SLURMArrayDispatcherTest {

    private static List<Job> jobs(Request request, int... indices) {
        List<Job> jobs = new ArrayList<Job>();
        for (int index : indices)
            jobs.add(new Job(request, index));
        return jobs;
    }

    /** Dispatches in simulation mode and returns the array script written. */
    private static String slr(SLURMArrayDispatcher dispatcher, Request request, int... indices) throws Exception {
        request.setSimulation(true);
        List<Job> jobs = jobs(request, indices);
        dispatcher.dispatch(request, jobs);
        // The name takes the first and last index, so the jobs 3, 5, 6 are read from
        // array_3_6_list.slr.
        return new String(Files.readAllBytes(Paths.get("array_" + indices[0] + "_" + indices[indices.length - 1]
                + "_" + request.getID() + ".slr")));
    }

    @Test
    public void arrayRangeIsContiguousOnlyForConsecutiveIndices() throws Exception {
        SLURMArrayDispatcher dispatcher = new SLURMArrayDispatcher();
        assertTrue(slr(dispatcher, new Request("range"), 3, 4, 5).contains("#SBATCH  --array=3-5 \n"));
        // Any gap makes the whole array a comma list, even though 5 and 6 are consecutive.
        assertTrue(slr(dispatcher, new Request("list"), 3, 5, 6).contains("#SBATCH  --array=3,5,6 \n"));
    }

    @Test
    public void wallTimeAndMemoryComeFromRequestOrDefaults() throws Exception {
        SLURMArrayDispatcher dispatcher = new SLURMArrayDispatcher();
        String plain = slr(dispatcher, new Request("plain"), 1);
        assertTrue(plain.contains("#SBATCH -t 24:00:00 \n"));
        // Without a WallTime resource the limit is 24 hours; without Memory, and before a default
        // is set, no --mem line is written.
        assertFalse(plain.contains("--mem"));

        Request request = new Request("sized");
        // The dispatcher is reused: WallTime 1 to 5 gives its maximum, 5:00:00, and Memory 2000 to
        // 4000 gives its minimum, 2000. After setDefaultMemory, a request without Memory gets
        // 1000.
        request.setResource("WallTime", 1, 5);
        request.setResource("Memory", 2000, 4000);
        dispatcher.setDefaultMemory(1000);
        String sized = slr(dispatcher, request, 1);
        assertTrue(sized.contains("#SBATCH -t 5:00:00 \n"));
        assertTrue(sized.contains("#SBATCH --mem=2000\n"));
        assertTrue(slr(dispatcher, new Request("default"), 1).contains("#SBATCH --mem=1000\n"));
    }

    @Test
    public void eachJobRunsItsScriptWithTheRequestedRedirection() throws Exception {
        SLURMArrayDispatcher dispatcher = new SLURMArrayDispatcher();
        String dir = System.getProperty("user.dir");
        Request request = new Request("both");
        request.setStdout("out_$JOBID");
        request.setStderr("err_$JOBID");
        // $JOBID becomes both_2, the request ID and index joined as in Job.getJobID. Both files
        // are created first; the inner redirection appends stdout to out, so the outer >>& carries
        // only stderr to err.
        assertTrue(slr(dispatcher, request, 2).contains("\n    /bin/touch out_both_2\n    /bin/touch err_both_2\n    (( "
                + dir + "/schedboth_2.csh ) >> out_both_2 ) >>& err_both_2\n"));

        request = new Request("out");
        request.setStdout("out_$JOBID");
        // With only stdout given, >>& sends both of the script's streams to that one file.
        assertTrue(slr(dispatcher, request, 2).contains("\n    /bin/touch out_out_2\n    " + dir
                + "/schedout_2.csh >>& out_out_2\n"));

        // Without either file the bare script path is written, with no redirection.
        assertTrue(slr(dispatcher, new Request("none"), 2).contains("\n    " + dir + "/schednone_2.csh \nendif"));
    }

    @Test
    public void simulationWritesScriptsButSubmitsNothing() throws Exception {
        SLURMArrayDispatcher dispatcher = new SLURMArrayDispatcher();
        // Running this command would create submitted_sim, so the file's absence below proves that
        // simulation skips submission while still writing the scripts.
        dispatcher.setSubmitCommand("touch submitted_sim; sbatch");
        Request request = new Request("sim");
        request.setSimulation(true);
        List<Job> jobs = jobs(request, 3, 4);
        dispatcher.dispatch(request, jobs);

        assertTrue(new File("array_3_4_sim.slr").exists());
        assertTrue(new File("schedsim_3.csh").canExecute());
        assertFalse(new File("submitted_sim").exists());
        assertFalse(jobs.get(0).isDispatched());
    }

    @Test
    public void submissionMarksEveryJobDispatchedAndTheScriptsRun() throws Exception {
        new File("run_before").delete();
        SLURMArrayDispatcher dispatcher = new SLURMArrayDispatcher();
        dispatcher.setClusterName("cluster1");
        Request request = new Request("run");
        request.setCommand("echo ran $JOBID");
        request.setStdout("run_$JOBID.out");
        request.addBeforeSubmissionCommand("echo before >> run_before");
        List<Job> jobs = jobs(request, 3, 4, 5);
        dispatcher.dispatch(request, jobs);

        for (Job job : jobs) {
            assertTrue(job.isDispatched());
            assertEquals("cluster1", job.getCluster());
        }
        // The before-submission command runs once for each of the three jobs, appending a line
        // each time.
        assertEquals(3, Files.readAllLines(Paths.get("run_before")).size());
        // Run as array task 4, the script must pick job 4's csh script, whose JOBID setting makes
        // echo write run_4 into run_run_4.out.
        CSHCommandLineTask task = new CSHCommandLineTask(
                "setenv SLURM_TMP /tmp; setenv SLURM_ARRAY_TASK_ID 4; csh array_3_5_run.slr", true, 10000);
        task.execute();
        assertEquals(0, task.getExitStatus());
        assertEquals("ran run_4", Files.readAllLines(Paths.get("run_run_4.out")).get(0));
    }

    @Test
    public void jobsStayUndispatchedWhenEverySubmissionFails() throws Exception {
        SLURMArrayDispatcher dispatcher = new SLURMArrayDispatcher();
        // false always exits non-zero, so every submission attempt fails.
        dispatcher.setSubmitCommand("false");
        Request request = new Request("fail");
        List<Job> jobs = jobs(request, 1, 2);
        dispatcher.dispatch(request, jobs);

        assertFalse(jobs.get(0).isDispatched());
        assertFalse(jobs.get(1).isDispatched());
        assertNull(jobs.get(0).getCluster());
    }
}
