package ws.lia;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lia.ws.Result;

/**
 * Stand-in for MonALISA's web service client (see README). It asks the web service at its address
 * over plain HTTP, in the text form that lia.MonaLisaStandIn answers: one line for each node, its
 * name and then tab-separated parameter=value pairs. The stand-in keeps current values only, so
 * the time window is not sent.
 */
public class MLWebServiceServiceLocator implements MLWebServiceService {
	private final String address;

	public MLWebServiceServiceLocator() {
		this("http://monalisa-ws.example:8888/axis/services/MLWebService");
	}

	public MLWebServiceServiceLocator(String address) {
		this.address = address;
	}

	public MLWebService getMLWebService() {
		return (farm, cluster, node, param, fromTime, toTime) -> getValues(farm, cluster, node, param);
	}

	private Result[] getValues(String farm, String cluster, String node, String param)
			throws IOException {
		URL url = new URL(address + "?farm=" + encode(farm) + "&cluster=" + encode(cluster)
				+ "&node=" + encode(node) + "&param=" + encode(param));
		List<Result> results = new ArrayList<Result>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(),
				StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null;) {
				String[] fields = line.split("\t");
				String[] names = new String[fields.length - 1];
				double[] values = new double[fields.length - 1];
				for (int i = 1; i < fields.length; i++) {
					int eq = fields[i].lastIndexOf('=');
					names[i - 1] = fields[i].substring(0, eq);
					values[i - 1] = Double.parseDouble(fields[i].substring(eq + 1));
				}
				results.add(new Result(fields[0], names, values));
			}
		}
		return results.toArray(new Result[0]);
	}

	private static String encode(String value) {
		return URLEncoder.encode(value, StandardCharsets.UTF_8);
	}
}
