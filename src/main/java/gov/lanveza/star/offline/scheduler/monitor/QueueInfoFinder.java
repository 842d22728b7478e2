package gov.lanveza.star.offline.scheduler.monitor;

import java.util.Collection;

/**
 * Finds the figures of batch queues.
 */
public interface QueueInfoFinder {
	/**
	 * @return the figures of every queue known
	 */
	Collection getQueueInfo();

	/**
	 * @return the figures of the queues named
	 */
	Collection getQueueInfo(Collection queueNames);

	/**
	 * @return the queue's figures
	 */
	QueueInfo getQueueInfo(String queueName);
}
