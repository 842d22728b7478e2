/*
 * Fetches per-host load figures from a MonALISA pseudo-client over a plain socket and returns them
 * as a MonaLisaHostInfo. Each getHostInfo call first has loadInformation replace the whole map
 * with a fresh snapshot, then reads the host's values by composite key. The stream is opened
 * through MonaLisaPCQueueInfoFinder.openMapStream, so host data passes the same class allowlist as
 * queue data.
 */
package gov.lanveza.star.offline.scheduler.monitor;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class MonaLisaPCHostInfoFinder {
	private static Logger log = Logger
			.getLogger(MonaLisaPCQueueInfoFinder.class.getName());

	private Map myHashMap = new HashMap();

	public static void main(String[] args) {
		MonaLisaPCHostInfoFinder finder = new MonaLisaPCHostInfoFinder();
		
		MonaLisaHostInfo info = finder.getHostInfo("cas-node6134.example");
		displayInfo(info);
	}

	public MonaLisaHostInfo getHostInfo(String HostName) {
		// -1 marks a figure missing from the snapshot; MEM_free is not read from the map and stays
		// -1.
		double load1m = -1, load5m = -1, load15m = -1, noCPUs = -1;
		long MEM_free = -1;
		loadInformation();
		  MonaLisaHostInfo Info = new MonaLisaHostInfo();
		  // For host cas-node6134.example this looks up "Star/PN/cas-node6134.example/Load5"; the
		  // stored value must be a Double, or the cast throws.
		  if (myHashMap.get("Star/PN/"+HostName+"/Load5")!=null) {
			  load5m = ((Double)myHashMap.get("Star/PN/"+HostName+"/Load5")).doubleValue();
		  }
		  if (myHashMap.get("Star/PN/"+HostName+"/Load1")!=null) {
			  load1m = ((Double)myHashMap.get("Star/PN/"+HostName+"/Load1")).doubleValue();
		  }
		  if (myHashMap.get("Star/PN/"+HostName+"/Load15")!=null) {
			  load15m = ((Double)myHashMap.get("Star/PN/"+HostName+"/Load15")).doubleValue();
		  }
		if (myHashMap.get("Star/PN/"+HostName+"/NoCPUs")!=null) {
			  noCPUs = ((Double)myHashMap.get("Star/PN/"+HostName+"/NoCPUs")).doubleValue();
		  }
		  Info.setHostName(HostName);
		  Info.setLoad5m(load5m);
		  Info.setLoad1m(load1m);
		  Info.setLoad15m(load15m);
		  Info.setNoCPUs(noCPUs);
		  Info.setMEM_free(MEM_free);
		return Info;
	}

	private static void displayInfo(MonaLisaHostInfo info) {
		System.out.println("Hostname: "
				+ info.getHostName());
		System.out.println("Load1m: " + info.getLoad1m());
		System.out.println("Load5m: " + info.getLoad5m());
		System.out.println("Load15m: " + info.getLoad15m());
		System.out.println("NoCPUs: " + info.getNoCPUs());
		System.out.println("MEM_free: " + info.getMEM_free());
	}
	
/**
 * Any failure here is printed and thrown as IllegalStateException, including a class rejected by
 * the filter. No partial result is ever returned.
 */
private void loadInformation() {
		
		log.info("Loading information from default MonALISA Pseudo Client");
		String HOST = "monitor-gateway.example";
				
		int PORT = 9331;
		Socket sock = null;
		try {
			// A new connection is opened on every load; nothing is written to the server, which is
			// expected to send one serialized map.
			sock = new Socket(HOST, PORT);
				ObjectInputStream objIn = MonaLisaPCQueueInfoFinder.openMapStream(
						new BufferedInputStream(sock.getInputStream()), "host information");
				// The field is reassigned only after the whole object has been read, so an
				// exception during the read leaves the previous snapshot in place.
				myHashMap = (HashMap) objIn.readObject();
				objIn.close();
			sock.close();
		} catch (UnknownHostException uhe) {
			System.out.println("UnknowHostException: " + HOST);
			throw new IllegalStateException("Couldn't load host information from " + HOST, uhe);
		} catch (IOException ioe) {
			System.out.println("IOException: " + ioe);
			throw new IllegalStateException("Couldn't load host information from " + HOST, ioe);
		} catch (ClassNotFoundException cnfe) {
			System.out.println("Class Not Found Exception:" + cnfe.getMessage());
			throw new IllegalStateException("Couldn't load host information from " + HOST, cnfe);
		}

	}
}
