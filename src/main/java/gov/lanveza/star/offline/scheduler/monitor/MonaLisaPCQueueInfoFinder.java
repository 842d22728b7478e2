/*
 * Supplies queue status from the same MonALISA pseudo-client the host finder uses, reading one
 * serialized map per query. openMapStream wraps the socket stream in an ObjectInputStream that
 * refuses any class outside MAP_CLASSES before resolving it, and MonaLisaPCHostInfoFinder reads
 * through the same method. getQueueInfo(String) first calls loadInformation, which replaces the
 * whole map. It then copies the queue's figures out by composite key into a new MonaLisaQueueInfo.
 */
package gov.lanveza.star.offline.scheduler.monitor;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class MonaLisaPCQueueInfoFinder implements QueueInfoFinder {
	private static Logger log = Logger
			.getLogger(MonaLisaPCQueueInfoFinder.class.getName());

	/**
	 * Allowlist checked by resolveClass. Every class in the stream must appear here by exact name,
	 * including Number, which is the superclass of the boxed values. The host finder reads through
	 * the same filter.
	 */
	private static final List MAP_CLASSES = Arrays.asList(new String[] {
			"java.util.HashMap", "java.lang.String", "java.lang.Number",
			"java.lang.Double", "java.lang.Float", "java.lang.Long",
			"java.lang.Integer", "java.lang.Short", "java.lang.Byte",
			"java.lang.Boolean" });

	/**
	 * Package-private so the host finder can share the filter; information appears only in the
	 * rejection message, telling which kind of data was being read.
	 */
	static ObjectInputStream openMapStream(InputStream in, final String information)
			throws IOException {
		return new ObjectInputStream(in) {
			protected Class resolveClass(ObjectStreamClass desc)
					throws IOException, ClassNotFoundException {
				// Runs for each class descriptor in the stream, so an object of an unlisted type
				// fails here with InvalidClassException, an IOException, before its class is
				// loaded.
				if (!MAP_CLASSES.contains(desc.getName())) {
					throw new InvalidClassException(desc.getName(),
							"Unexpected class in " + information);
				}
				// Names that pass the check still go through the default class lookup.
				return super.resolveClass(desc);
			}
		};
	}

	private Map myHashMap = new HashMap();

	public static void main(String[] args) {
		MonaLisaPCQueueInfoFinder finder = new MonaLisaPCQueueInfoFinder();
		
		QueueInfo info = finder.getQueueInfo("LSF_star_cas_short");
		displayInfo(info);
		
	}

	private static void displayInfo(QueueInfo info) {
		System.out.println("Queue Name: " + info.getQueueName());
		System.out.println("Total Jobs: " + info.getTotalJobs());
		System.out.println("Running Jobs: " + info.getRunningJobs());
		System.out.println("Waiting Jobs: " + info.getWaitingJobs());
		System.out.println("EstimatedResponseTime: " + info.getEstimatedResponseTime());
		System.out.println("WorstResponseTime: " + info.getWorstResponseTime());
		System.out.println("AverageRunTime: " + info.getAverageRunTime());
	}

	public Collection getQueueInfo() {
		return null;
	}

	public Collection getQueueInfo(Collection queueNames) {
		return null;
	}

	public QueueInfo getQueueInfo(String queueName) {
		// -1 marks a figure missing from the snapshot. freeCPUs and status are not read from the
		// map, so each result carries -1 and null for them.
		double estimatedResponseTime = -1, worstResponseTime = -1, averageRunTime=-1;
		int runningJobs = -1, waitingJobs = -1, totalJobs = -1, freeCPUs = -1;
		String status= null;
		loadInformation();
		MonaLisaQueueInfo queueInfo = new MonaLisaQueueInfo();
		queueInfo.setQueueName(queueName);
		
		// For queue LSF_star_cas_short this reads
		// "Star/QUEUES/LSF_star_cas_short/EstimatedResponseTime"; values must be Doubles, or the
		// cast throws ClassCastException.
		if (myHashMap.get("Star/QUEUES/"+queueName+"/EstimatedResponseTime")!=null) {
			estimatedResponseTime = ((Double)myHashMap.get("Star/QUEUES/"+queueName+"/EstimatedResponseTime")).doubleValue();
		}
		if (myHashMap.get("Star/QUEUES/"+queueName+"/WorstResponseTime")!=null) {
			worstResponseTime = ((Double)myHashMap.get("Star/QUEUES/"+queueName+"/WorstResponseTime")).doubleValue();
		}
		if (myHashMap.get("Star/QUEUES/"+queueName+"/RunningJobs")!=null) {
			// Job counts are truncated to int, so 12.6 running jobs becomes 12.
			runningJobs = (int) ((Double)myHashMap.get("Star/QUEUES/"+queueName+"/RunningJobs")).doubleValue();
		}
		if (myHashMap.get("Star/QUEUES/"+queueName+"/WaitingJobs")!=null) {
			waitingJobs = (int) ((Double)myHashMap.get("Star/QUEUES/"+queueName+"/WaitingJobs")).doubleValue();
		}
		if (myHashMap.get("Star/QUEUES/"+queueName+"/TotalJobs")!=null) {
			totalJobs = (int) ((Double)myHashMap.get("Star/QUEUES/"+queueName+"/TotalJobs")).doubleValue();
		}
		if (myHashMap.get("Star/QUEUES/"+queueName+"/AverageRunTime")!=null) {
			averageRunTime = ((Double)myHashMap.get("Star/QUEUES/"+queueName+"/AverageRunTime")).doubleValue();
		}
		
		queueInfo.setEstimatedResponseTime(estimatedResponseTime);
		queueInfo.setWorstResponseTime(worstResponseTime);
		queueInfo.setRunningJobs(runningJobs);
		queueInfo.setWaitingJobs(waitingJobs);
		queueInfo.setTotalJobs(totalJobs);
		queueInfo.setFreeCPUs(freeCPUs);
		queueInfo.setStatus(status);
		queueInfo.setAverageRunTime(averageRunTime);
		return queueInfo;
	}
	
	/**
	 * A failure is printed and thrown as IllegalStateException, so a caller never sees a stale or
	 * partial map.
	 */
	private void loadInformation() {
			
			log.info("Loading information from default MonALISA Pseudo Client");
			String HOST = "monitor-gateway.example";
					
			int PORT = 9331;
			Socket sock = null;
			try {
				// A new connection is opened per load, and nothing is written to the server.
				sock = new Socket(HOST, PORT);
					ObjectInputStream objIn = openMapStream(
							new BufferedInputStream(sock.getInputStream()), "queue information");
					// The field is swapped only after readObject completes, so a failing read
					// never touches the current map.
					myHashMap = (HashMap) objIn.readObject();
					objIn.close();
				sock.close();
			} catch (UnknownHostException uhe) {
				System.out.println("UnknowHostException: " + HOST);
				throw new IllegalStateException("Couldn't load queue information from " + HOST, uhe);
			} catch (IOException ioe) {
				System.out.println("IOException: " + ioe);
				throw new IllegalStateException("Couldn't load queue information from " + HOST, ioe);
			} catch (ClassNotFoundException cnfe) {
				System.out.println("Class Not Found Exception:" + cnfe.getMessage());
				throw new IllegalStateException("Couldn't load queue information from " + HOST, cnfe);
			}

		}
	
}
