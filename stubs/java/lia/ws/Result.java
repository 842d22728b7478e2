package lia.ws;

/**
 * Stand-in for MonALISA's web service result type (see README): the parameters reported for one
 * node of a farm's cluster.
 */
public class Result {
	private final String nodeName;
	private final String[] param_name;
	private final double[] param;

	public Result(String nodeName, String[] param_name, double[] param) {
		this.nodeName = nodeName;
		this.param_name = param_name;
		this.param = param;
	}

	public String getNodeName() {
		return nodeName;
	}

	public String[] getParam_name() {
		return param_name;
	}

	public String getParam_name(int i) {
		return param_name[i];
	}

	public double getParam(int i) {
		return param[i];
	}
}
