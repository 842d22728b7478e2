package gov.lanveza.star.offline.scheduler.monitor;

/**
 * Load figures of one cluster.
 */
public interface ClusterInfo {
	String getClusterName();

	double getLoad1m();

	double getLoad5m();

	double getAverageLoad1m();

	double getAverageLoad5m();

	int getCPUCount();
}
