/*
 * Tests the monitor finders against two MonaLisaStandIn servers started in this JVM: one on the
 * default ports with stubs/monalisa.data, and one on ports 19331 and 18888 with a two-line file.
 * Unreachable gateways are tried in child JVMs.
 */
package gov.lanveza.star.offline.scheduler.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import lia.MonaLisaStandIn;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The finders against the MonALISA stand-in: one on the default ports with the sample data, and
 * one on other ports with other data.
 */
public class MonaLisaFindersTest {

	@BeforeClass
	public static void startStandIns() throws Exception {
		// main returns after starting both listeners, and their threads keep serving for the
		// tests.
		MonaLisaStandIn.main(new String[] { System.getProperty("basedir") + "/stubs/monalisa.data" });
		File other = new File("other.data");
		Files.write(other.toPath(), Arrays.asList("Star/QUEUES/LSF_star_cas_short/TotalJobs=7",
				"Star/QUEUES/LSF_star_cas_short/FreeCPUS=2"));
		// The second server's file holds only TotalJobs and FreeCPUS for one queue.
		MonaLisaStandIn.main(new String[] { other.getPath(), "19331", "18888" });
	}

	@Test
	public void clusterFiguresAreFoundUnderTheLocalName() {
		MonaLisaClusterInfoFinder finder = new MonaLisaClusterInfoFinder();
		// Asked by the local host name, the finder answers with the monitor's cluster name; asking
		// by that cluster name, or by an unknown host, gives null.
		ClusterInfo info = finder.getClusterInfo("crs-cluster.example");
		assertEquals("STAR_CRS_Linux_Cluster", info.getClusterName());
		assertEquals(198, info.getLoad1m(), 0);
		assertEquals(0.79, info.getAverageLoad5m(), 0);
		assertEquals(256, info.getCPUCount());
		assertNull(finder.getClusterInfo("STAR_CRS_Linux_Cluster"));
		assertNull(finder.getClusterInfo("other-cluster.example"));
	}

	@Test
	public void queueFiguresComeFromTheServiceAsked() {
		QueueInfo info = new MonaLisaQueueInfoFinder().getQueueInfo("LSF_star_cas_short");
		assertEquals(45, info.getTotalJobs());
		assertEquals(40, info.getRunningJobs());
		assertEquals(120, info.getEstimatedResponseTime(), 0);
		assertEquals(3, ((MonaLisaQueueInfo) info).getFreeCPUs());

		// Port 18888 reaches the second server, so TotalJobs and FreeCPUS come from other.data,
		// and RunningJobs, which that file lacks, reads as 0.
		info = new MonaLisaQueueInfoFinder().getQueueInfofromWS("LSF_star_cas_short",
				"http://monalisa-ws.example:18888/axis/services/MLWebService");
		assertEquals(7, info.getTotalJobs());
		assertEquals(0, info.getRunningJobs());
		assertEquals(2, ((MonaLisaQueueInfo) info).getFreeCPUs());
	}

	@Test
	public void pseudoClientFiguresWithMissingMetricsAtMinusOne() {
		// The PC finders report a metric their data lacks, such as the 15-minute load or the
		// average run time, as -1.
		MonaLisaHostInfo host = new MonaLisaPCHostInfoFinder().getHostInfo("cas-node6135.example");
		assertEquals(3.5, host.getLoad1m(), 0);
		assertEquals(3.75, host.getLoad5m(), 0);
		assertEquals(-1, host.getLoad15m(), 0);
		assertEquals(8, host.getNoCPUs(), 0);

		QueueInfo queue = new MonaLisaPCQueueInfoFinder().getQueueInfo("LSF_star_cas_big");
		assertEquals(310, queue.getTotalJobs());
		assertEquals(14400, queue.getEstimatedResponseTime(), 0);
		assertEquals(-1, queue.getAverageRunTime(), 0);
	}

	@Test
	public void aPseudoClientThatIsDownIsReportedToTheCaller() throws Exception {
		// In a JVM of their own, where the gateway's name points at an address nothing listens on
		Files.write(Paths.get("down.hosts"), Arrays.asList("127.0.0.2 monitor-gateway.example"));
		for (String what : new String[] { "host", "queue" }) {
			// Each finder's main runs in a new JVM that reads the hosts file through
			// jdk.net.hosts.file, with stderr merged so the output holds the exception.
			String finder = (what.equals("host") ? MonaLisaPCHostInfoFinder.class : MonaLisaPCQueueInfoFinder.class).getName();
			Process run = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
					"-Djdk.net.hosts.file=down.hosts", "-cp", System.getProperty("basedir") + "/target/classes",
					finder).redirectErrorStream(true).start();
			String output = new String(run.getInputStream().readAllBytes());
			// An exception escaping main makes the JVM exit with status 1; the output is passed as
			// the assertion message so that a failure shows it.
			assertEquals(output, 1, run.waitFor());
			assertTrue(output, output.contains("IllegalStateException: Couldn't load " + what
					+ " information from monitor-gateway.example"));
		}
	}
}
