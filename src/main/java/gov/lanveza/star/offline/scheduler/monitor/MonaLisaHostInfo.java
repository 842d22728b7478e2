/*
 * Carries one host's load averages, CPU count and free memory from a finder to its caller; the
 * getters are public but the setters are package-private, so only monitor-package code such as
 * MonaLisaPCHostInfoFinder can fill it.
 */
package gov.lanveza.star.offline.scheduler.monitor;

/**
 * Plain holder for one host's load and CPU figures, filled by MonaLisaPCHostInfoFinder.
 */
public class MonaLisaHostInfo {
	/**
	 * Figures start at 0 or null; the -1 the tests expect for a missing metric must be set by the
	 * finder.
	 */
	private String hostName = null;
	private double load1m = 0;
	private double load5m = 0;
	private double load15m = 0;
	private double noCPUs = 0;
	private long MEM_free = 0;

	public String getHostName() {
		return hostName;
	}

	public double getLoad1m() {
		return load1m;
	}

	public double getLoad5m() {
		return load5m;
	}

	public double getLoad15m() {
		return load15m;
	}

	public double getNoCPUs() {
		return noCPUs;
	}

	public long getMEM_free() {
		return MEM_free;
	}

	void setHostName(String hostName) {
		this.hostName = hostName;
	}

	void setLoad1m(double load1m) {
		this.load1m = load1m;
	}

	void setLoad5m(double load5m) {
		this.load5m = load5m;
	}

	void setLoad15m(double load15m) {
		this.load15m = load15m;
	}

	void setNoCPUs(double noCPUs) {
		this.noCPUs = noCPUs;
	}

	void setMEM_free(long MEM_free) {
		this.MEM_free = MEM_free;
	}
}
