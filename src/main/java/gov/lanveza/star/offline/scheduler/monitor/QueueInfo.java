/*
 * Read-only job counts and times of one batch queue, as QueueInfoFinder returns them.
 */
package gov.lanveza.star.offline.scheduler.monitor;

/**
 * Figures of one batch queue.
 */
public interface QueueInfo {
	String getQueueName();

	int getTotalJobs();

	int getRunningJobs();

	int getWaitingJobs();

	double getEstimatedResponseTime();

	double getWorstResponseTime();

	double getAverageRunTime();
}
