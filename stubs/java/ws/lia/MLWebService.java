package ws.lia;

import java.io.IOException;

import lia.ws.Result;

/**
 * Stand-in for MonALISA's web service interface (see README).
 */
public interface MLWebService {
	/**
	 * @return one result for each node whose parameters match; "*" matches every name
	 */
	Result[] getValues(String farm, String cluster, String node, String param, long fromTime,
			long toTime) throws IOException;
}
