/*
 * Fetches queue figures from a MonALISA web service and serves them from a per-instance buffer
 * keyed by queue name. getQueueInfo and getQueueInfofromWS both load only while the buffer is
 * empty: the first uses the default service locator, the second a given address, and both loaders
 * write into the same buffer. Whichever load first stores anything decides the contents for the
 * rest of the instance's life. A failed load is logged and leaves the buffer as it was.
 */
package gov.lanveza.star.offline.scheduler.monitor;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;

import lia.ws.Result;

import org.apache.log4j.Logger;

import ws.lia.MLWebService;
import ws.lia.MLWebServiceService;
import ws.lia.MLWebServiceServiceLocator;

public class MonaLisaQueueInfoFinder implements QueueInfoFinder {
	private static Logger log = Logger.getLogger(MonaLisaClusterInfoFinder.class.getName());

	/**
	 * Buffer shared by both loaders; being a Hashtable, it cannot store a null queue name or
	 * value.
	 */
	private Map queueInfos = new Hashtable();

	/**
	 * The first call fills the buffer from the default locator, so the later call with an explicit
	 * address finds the buffer non-empty and never contacts that address.
	 */
	public static void main(String[] args) {
		MonaLisaQueueInfoFinder finder = new MonaLisaQueueInfoFinder();

		QueueInfo info = finder.getQueueInfo("LSF_star_cas_dd");
		displayInfo(info);
		
		System.out.println("Example of getting Queue Info from a specific Web Service");
		String MLWebService_address = "http://monalisa-ws.example:8888/axis/services/MLWebService";
		info = finder.getQueueInfofromWS("LSF_star_cas_short", MLWebService_address);
		displayInfo(info);
		
		info = finder.getQueueInfo("LSF_star_cas_big");
		displayInfo(info);

	}
	
	public Collection getQueueInfo() {
		return null;
	}

	/**
	 * Asks the web service at the address WS, fills the same buffer as loadInformation and always
	 * returns null. Callers read the result through the buffer.
	 */
	public QueueInfo loadInformationFromWS(String WS) {

		log.info("Loading information from Monalisa");

		try {
			// The locator is built for the given endpoint address rather than its default.
			MLWebServiceService service = new MLWebServiceServiceLocator(WS);
			log.debug("Using Web Service: "+ service.getMLWebService());
			MLWebService port = service.getMLWebService();
			// Requests the "QUEUES" entries with wildcards for the next two selectors; each Result
			// is one queue with parallel arrays of names and values.
			Result[] result = port.getValues("Star", "QUEUES", "*",
					"*", -90000L, 0L);

			for (int i = 0; i < result.length; i++) {
				MonaLisaQueueInfo queueInfo = new MonaLisaQueueInfo();
				queueInfo.setQueueName(result[i].getNodeName());

				// Six parameter names are recognised, matched case-sensitively, so "FreeCPUS" must
				// arrive in exactly that spelling. Other names are ignored, and averageRunTime is
				// never set here, so it keeps 0.
				for (int j = 0; j < result[i].getParam_name().length; j++) {
					String paramName = result[i].getParam_name(j);
					double paramValue = result[i].getParam(j);
					
					if ("TotalJobs".equals(paramName)) {
						// Counts are truncated toward zero, so 4.9 is stored as 4.
						queueInfo.setTotalJobs((int) paramValue);
					}

					if ("RunningJobs".equals(paramName)) {
						queueInfo.setRunningJobs((int) paramValue);
					}

					if ("WaitingJobs".equals(paramName)) {
						queueInfo.setWaitingJobs((int) paramValue);
					}
					
					if ("FreeCPUS".equals(paramName)) {
						queueInfo.setFreeCPUs((int) paramValue);
					}
					
					if ("WorstResponseTime".equals(paramName)) {
						queueInfo.setWorstResponseTime(paramValue);
					}
					
					if ("EstimatedResponseTime".equals(paramName)) {
						queueInfo.setEstimatedResponseTime(paramValue);
					}
				}

				String queueName = queueInfo.getQueueName();
				if (queueName == null) {
					queueName = queueInfo.getQueueName();
				}
				
				log.info("Buffering monitoring information for queue: "
						+ queueInfo.getQueueName());
				// A null node name makes this put throw; the catch then ends the loop, keeping the
				// queues already stored.
				queueInfos.put(queueName, queueInfo);
			}
		} catch (Exception e) {
			// Exceptions are logged, not rethrown, so a failed load returns normally and lookups
			// then give null for queues that were not stored.
			log.error("Couldn't load queue information from Monalisa", e);
		}
		return null;
	}

	public QueueInfo getQueueInfofromWS(String[] WS) {
		return null;
	}

	public QueueInfo getQueueInfo(String queueName) {
		if (queueInfos.size() == 0) {
			loadInformation();
		}

		// Null when the queue was absent from the loaded data or no load has stored anything.
		return (QueueInfo) queueInfos.get(queueName);
	}
	
	/**
	 * The address is used only while the buffer is empty; otherwise the answer comes from
	 * whichever load filled the buffer first.
	 */
	public QueueInfo getQueueInfofromWS(String queueName, String WS) {
		if (queueInfos.size() == 0) {
			loadInformationFromWS(WS);
		}

		return (QueueInfo) queueInfos.get(queueName);
	}
	
	public Collection getQueueInfo(Collection queueNames) {
		return null;
	}
	
	private static void displayInfo(QueueInfo info) {
		System.out.println("Queue Name: " + info.getQueueName());
		System.out.println("Total Jobs: " + info.getTotalJobs());
		System.out.println("Running Jobs: " + info.getRunningJobs());
		System.out.println("Waiting Jobs: " + info.getWaitingJobs());
		System.out.println("EstimatedResponseTime: " + info.getEstimatedResponseTime());
		System.out.println("WorstResponseTime: " + info.getWorstResponseTime());
	}
	
	private void loadInformation() {

		log.info("Loading information from Monalisa");

		try {
			MLWebServiceService service = new MLWebServiceServiceLocator();
			MLWebService port = service.getMLWebService();
			Result[] result = port.getValues("Star", "QUEUES", "*",
					"*", -90000L, 0L);

			// Same parsing as in loadInformationFromWS; the two loops must stay in step so both
			// sources fill entries alike.
			for (int i = 0; i < result.length; i++) {
				MonaLisaQueueInfo queueInfo = new MonaLisaQueueInfo();
				queueInfo.setQueueName(result[i].getNodeName());

				for (int j = 0; j < result[i].getParam_name().length; j++) {
					String paramName = result[i].getParam_name(j);
					double paramValue = result[i].getParam(j);
					
					if ("TotalJobs".equals(paramName)) {
						queueInfo.setTotalJobs((int) paramValue);
					}

					if ("RunningJobs".equals(paramName)) {
						queueInfo.setRunningJobs((int) paramValue);
					}

					if ("WaitingJobs".equals(paramName)) {
						queueInfo.setWaitingJobs((int) paramValue);
					}
					
					if ("FreeCPUS".equals(paramName)) {
						queueInfo.setFreeCPUs((int) paramValue);
					}
					
					if ("WorstResponseTime".equals(paramName)) {
						queueInfo.setWorstResponseTime(paramValue);
					}
					
					if ("EstimatedResponseTime".equals(paramName)) {
						queueInfo.setEstimatedResponseTime(paramValue);
					}
				}

				String queueName = queueInfo.getQueueName();
				if (queueName == null) {
					queueName = queueInfo.getQueueName();
				}
				
				log.debug("Buffering monitoring information for queue: "
						+ queueInfo.getQueueName());
				queueInfos.put(queueName, queueInfo);
			}
		} catch (Exception e) {
			log.error("Couldn't load queue information from Monalisa", e);
		}
	}

	
}
