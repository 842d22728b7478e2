package ws.lia;

/**
 * Stand-in for MonALISA's web service locator interface (see README).
 */
public interface MLWebServiceService {
	MLWebService getMLWebService();
}
