/*
 * Value object for one queue's monitoring figures, readable through the QueueInfo getters and
 * filled through package-private setters by finders in this package. Numbers start at 0 and the
 * name and status at null. MonaLisaPCQueueInfoFinder overwrites missing figures with -1, whereas
 * MonaLisaQueueInfoFinder leaves them at these defaults.
 */
package gov.lanveza.star.offline.scheduler.monitor;

public class MonaLisaQueueInfo implements QueueInfo {
	private String queueName = null;
	private int runningJobs = 0;
	private int waitingJobs = 0;
	private int totalJobs = 0;
	private double estimatedResponseTime = 0;
	private double worstResponseTime = 0;
	private String status = null;
	private int freeCPUs = 0;
	private double averageRunTime = 0;

	public double getEstimatedResponseTime() {
		return estimatedResponseTime;
	}

	public double getWorstResponseTime() {
		return worstResponseTime;
	}

	public int getWaitingJobs() {
		return waitingJobs;
	}

	public int getTotalJobs() {
		return totalJobs;
	}

	public String getStatus() {
		return status;
	}

	public int getRunningJobs() {
		return runningJobs;
	}

	public String getQueueName() {
		return queueName;
	}

	public int getFreeCPUs() {
		return freeCPUs;
	}

	public double getAverageRunTime() {
		return averageRunTime;
	}
	
	/**
	 * Setters store values as given, with no range check, so -1 markers pass through unchanged.
	 */
	void setEstimatedResponseTime(double estimatedResponseTime) {
		this.estimatedResponseTime = estimatedResponseTime;
	}

	void setWorstResponseTime(double worstResponseTime) {
		this.worstResponseTime = worstResponseTime;
	}

	void setRunningJobs(int runningJobs) {
		this.runningJobs = runningJobs;
	}

	void setWaitingJobs(int waitingJobs) {
		this.waitingJobs = waitingJobs;
	}

	void setTotalJobs(int totalJobs) {
		this.totalJobs = totalJobs;
	}

	void setStatus(String status) {
		this.status = status;
	}

	void setFreeCPUs(int freeCPUs) {
		this.freeCPUs = freeCPUs;
	}

	void setQueueName(String queueName) {
		this.queueName = queueName;
	}
	
	void setAverageRunTime(double averageRunTime) {
		this.averageRunTime = averageRunTime;
	}

}
