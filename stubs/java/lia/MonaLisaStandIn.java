package lia;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the MonALISA monitoring service (see README), started from the command line:
 *
 * <pre>java lia.MonaLisaStandIn data-file [pseudo-client-port [web-service-port]]</pre>
 *
 * The data file holds farm/cluster/node/parameter=value lines. On the pseudo client port (9331)
 * each connection is sent every entry as one serialized HashMap of String to Double. On the web
 * service port (8888) an HTTP request with farm, cluster, node and param is answered with the
 * matching entries, "*" matching every name: one line for each node, its name and then
 * tab-separated parameter=value pairs. Both listen on the loopback address only.
 */
public class MonaLisaStandIn {

	public static void main(String[] args) throws IOException {
		Map<String, Double> data = new LinkedHashMap<String, Double>();
		for (String line : Files.readAllLines(Paths.get(args[0]))) {
			int eq = line.lastIndexOf('=');
			if (eq > 0 && !line.startsWith("#"))
				data.put(line.substring(0, eq).trim(), Double.valueOf(line.substring(eq + 1).trim()));
		}
		int pseudoClientPort = (args.length > 1) ? Integer.parseInt(args[1]) : 9331;
		int webServicePort = (args.length > 2) ? Integer.parseInt(args[2]) : 8888;
		InetAddress loopback = InetAddress.getLoopbackAddress();

		ServerSocket pseudoClient = new ServerSocket(pseudoClientPort, 50, loopback);
		Thread sender = new Thread(() -> {
			while (true) {
				try (Socket sock = pseudoClient.accept();
						ObjectOutputStream out = new ObjectOutputStream(sock.getOutputStream())) {
					out.writeObject(new HashMap<String, Double>(data));
				} catch (IOException e) {
					System.err.println("Pseudo client: " + e);
				}
			}
		});
		sender.setDaemon(true);
		sender.start();

		HttpServer webService = HttpServer.create(new InetSocketAddress(loopback, webServicePort), 0);
		webService.createContext("/", exchange -> {
			Map<String, String> query = new HashMap<String, String>();
			String rawQuery = exchange.getRequestURI().getRawQuery();
			for (String pair : (rawQuery == null) ? new String[0] : rawQuery.split("&")) {
				String[] nameValue = pair.split("=", 2);
				query.put(nameValue[0], URLDecoder.decode(nameValue.length > 1 ? nameValue[1] : "",
						StandardCharsets.UTF_8));
			}
			String[] wanted = { query.get("farm"), query.get("cluster"), query.get("node"),
					query.get("param") };
			Map<String, StringBuilder> nodes = new LinkedHashMap<String, StringBuilder>();
			for (Map.Entry<String, Double> entry : data.entrySet()) {
				String[] names = entry.getKey().split("/", 4);
				boolean matches = names.length == 4;
				for (int i = 0; matches && i < 4; i++)
					matches = wanted[i] == null || "*".equals(wanted[i]) || wanted[i].equals(names[i]);
				if (matches)
					nodes.computeIfAbsent(names[0] + "/" + names[1] + "/" + names[2],
							node -> new StringBuilder(names[2]))
							.append('\t').append(names[3]).append('=').append(entry.getValue());
			}
			StringBuilder answer = new StringBuilder();
			for (StringBuilder node : nodes.values())
				answer.append(node).append('\n');
			byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		webService.start();
		System.out.println("MonALISA stand-in: pseudo client on port " + pseudoClientPort
				+ ", web service on port " + webServicePort);
	}
}
