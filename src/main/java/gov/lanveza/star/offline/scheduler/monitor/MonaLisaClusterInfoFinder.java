/*
 * Fetches cluster load figures from a MonALISA web service once and serves them from a
 * per-instance buffer keyed by scheduler cluster name. getClusterInfo calls loadInformation only
 * while the buffer is empty. The first call that stores anything therefore fixes the contents for
 * the life of the instance, while a failed load leaves the buffer empty so the next call tries
 * again. loadInformation turns each returned Result into a MonaLisaClusterInfo and renames it
 * through getClusterNameMap before buffering it.
 */
package gov.lanveza.star.offline.scheduler.monitor;

import java.util.Hashtable;
import java.util.Map;

import lia.ws.Result;

import org.apache.log4j.Logger;

import ws.lia.MLWebService;
import ws.lia.MLWebServiceService;
import ws.lia.MLWebServiceServiceLocator;

public class MonaLisaClusterInfoFinder implements ClusterInfoFinder {
	private static Logger log = Logger
			.getLogger(MonaLisaClusterInfoFinder.class.getName());

	/**
	 * Buffer filled by loadInformation; being a Hashtable, it can hold neither null keys nor null
	 * values.
	 */
	private Map clusterInfos = new Hashtable();

	/**
	 * Demo that queries both mapped clusters; the first call fills the buffer and the second is
	 * served from it.
	 */
	public static void main(String[] args) {
		MonaLisaClusterInfoFinder finder = new MonaLisaClusterInfoFinder();

		ClusterInfo info = finder.getClusterInfo("cas-cluster.example");
		displayInfo(info);

		info = finder.getClusterInfo("crs-cluster.example");
		displayInfo(info);
	}

	private static void displayInfo(ClusterInfo info) {
		System.out.println("Cluster name: " + info.getClusterName());
		System.out.println("Total load 1m: " + info.getLoad1m());
		System.out.println("Total load 5m: " + info.getLoad5m());
		System.out.println("Average load 1m: " + info.getAverageLoad1m());
		System.out.println("Average load 5m: " + info.getAverageLoad5m());
		System.out.println("CPU number: " + info.getCPUCount());
	}

	public ClusterInfo getClusterInfo(String clusterName) {
		if (clusterInfos.size() == 0) {
			loadInformation();
		}

		// Null when no cluster by that name was loaded, which includes every name after a failed
		// load.
		return (ClusterInfo) clusterInfos.get(clusterName);
	}

	// Maps Monalisa cluster names to the STAR cluster names
	private static Map getClusterNameMap() {
		Map clusterNameMap = new Hashtable();
		clusterNameMap.put("STAR_CAS_Linux_Cluster", "cas-cluster.example");
		clusterNameMap.put("STAR_CRS_Linux_Cluster", "crs-cluster.example");
		return clusterNameMap;
	}

	private void loadInformation() {
		log.info("Loading load information from Monalisa");

		try {
			MLWebServiceService service = new MLWebServiceServiceLocator();
			MLWebService port = service.getMLWebService();
			// Requests the "CLUSTERS" entries with wildcards for the next two selectors; each
			// Result carries a node name and parallel arrays of parameter names and values, read
			// by index below.
			Result[] result = port.getValues("Star", "CLUSTERS", "*", "*",
					-30000L, 0L);

			for (int i = 0; i < result.length; i++) {
				MonaLisaClusterInfo clusterInfo = new MonaLisaClusterInfo();
				clusterInfo.setClusterName(result[i].getNodeName());

				// Each name is tested against all five keys. Unrecognised names are skipped, a
				// repeated name keeps its last value, and fields never matched stay at 0.
				for (int j = 0; j < result[i].getParam_name().length; j++) {
					String paramName = result[i].getParam_name(j);
					double paramValue = result[i].getParam(j);

					if ("NCPUS".equals(paramName)) {
						// The cast truncates toward zero, so a reported 7.9 CPUs is stored as 7.
						clusterInfo.setCPUCount((int) paramValue);
					}

					if ("Load1".equals(paramName)) {
						clusterInfo.setLoad1m(paramValue);
					}

					if ("Load5".equals(paramName)) {
						clusterInfo.setLoad5m(paramValue);
					}

					if ("Average1".equals(paramName)) {
						clusterInfo.setAverageLoad1m(paramValue);
					}

					if ("Average5".equals(paramName)) {
						clusterInfo.setAverageLoad5m(paramValue);
					}
				}

				// Translates the MonALISA name, so STAR_CAS_Linux_Cluster is buffered as
				// cas-cluster.example, while an unmapped name is buffered under itself. A null
				// node name makes the Hashtable lookup throw; the catch below absorbs that and
				// keeps the clusters already stored.
				String clusterName = (String) getClusterNameMap().get(
						clusterInfo.getClusterName());
				if (clusterName == null) {
					clusterName = clusterInfo.getClusterName();
				}
				log.debug("Buffering monitoring information for cluster: "
						+ clusterInfo.getClusterName());
				clusterInfos.put(clusterName, clusterInfo);
			}
		} catch (Exception e) {
			// Failures are only logged at debug level, and the buffer keeps whatever was stored
			// before the exception.
			log.debug("Couldn't load cluster information from Monalisa", e);
		}
	}

	/**
	 * Mutable holder for one cluster's figures, filled field by field while loadInformation walks
	 * a Result.
	 */
	private class MonaLisaClusterInfo implements ClusterInfo {
		private String clusterName;
		private double load1m;
		private double load5m;
		private double averageLoad1m;
		private double averageLoad5m;
		private int CPUCount;

		public double getAverageLoad1m() {
			return averageLoad1m;
		}

		public void setAverageLoad1m(double averageLoad1m) {
			this.averageLoad1m = averageLoad1m;
		}

		public double getAverageLoad5m() {
			return averageLoad5m;
		}

		public void setAverageLoad5m(double averageLoad5m) {
			this.averageLoad5m = averageLoad5m;
		}

		public int getCPUCount() {
			return CPUCount;
		}

		public void setCPUCount(int CPUCount) {
			this.CPUCount = CPUCount;
		}

		public String getClusterName() {
			return clusterName;
		}

		public void setClusterName(String clusterName) {
			this.clusterName = clusterName;
		}

		public double getLoad1m() {
			return load1m;
		}

		public void setLoad1m(double load1m) {
			this.load1m = load1m;
		}

		public double getLoad5m() {
			return load5m;
		}

		public void setLoad5m(double load5m) {
			this.load5m = load5m;
		}
	}
}
