package gov.lanveza.star.offline.scheduler.monitor;

/**
 * Finds the load figures of a cluster.
 */
public interface ClusterInfoFinder {
	/**
	 * @return the cluster's figures, or null when it is not known
	 */
	ClusterInfo getClusterInfo(String clusterName);
}
