/*
 * Stand-in for the ringtone catalogue backend that com.aldaza.content.content names (server, dataserver,
 * dataserver1, aliserver): the real one cannot be had. It serves the catalogue in stubs/backend/catalogue.tsv
 * on loopback, the way the app's callers ask for it:
 *   /leyuan/WorkItem_Type?pid=            every ringtone of a category (JSON list)
 *   /leyuan/WorkItem_Page?curpage=&id=    one page of PAGE_SIZE ringtones of category id (JSON list)
 *   /leyuan/WorkItem_FindByID?id=         one ringtone (JSON object, or null)
 *   /leyuan/WorkItem_Count_Page?pid=      the number of ringtones in a category
 *   /data/, /data1/, /mirror/ + fileurl   the ringtone's bytes, with Range requests answered by 206
 * Each ringtone's previous and next ids are its neighbours in its category (0 at the ends). Its bytes are made
 * from its id and the size the data file gives. Start it alone with
 *   java stubs/backend/java/com/aldaza/stub/CatalogueServer.java [port]
 */
package com.aldaza.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class CatalogueServer {
	public static final int PAGE_SIZE = 10;
	public static final File DATA = new File("stubs/backend/catalogue.tsv");

	/** false: the file roots ignore Range and say nothing of Accept-Ranges, as a server that cannot resume. */
	public volatile boolean rangesEnabled = true;

	private final HttpServer server;
	private final List<String[]> items = new ArrayList<String[]>();

	public CatalogueServer(File data, int port) throws IOException {
		for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
			if (!line.isEmpty() && !line.startsWith("#")) {
				items.add(line.split("\t"));
			}
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/leyuan/", this::catalogue);
		for (String root : new String[] { "/data/", "/data1/", "/mirror/" }) {
			server.createContext(root, this::file);
		}
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	public String getBase() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	/** The bytes served for a ringtone's fileurl, or null when the catalogue has none. */
	public byte[] bytesOf(String fileurl) {
		for (String[] item : items) {
			if (item[3].equals(fileurl)) {
				byte[] bytes = new byte[Integer.parseInt(item[4])];
				int id = Integer.parseInt(item[0]);
				for (int i = 0; i < bytes.length; i++) {
					bytes[i] = (byte) (id * 31 + i * 7 + i / 251);
				}
				return bytes;
			}
		}
		return null;
	}

	private List<String[]> category(String pid) {
		List<String[]> list = new ArrayList<String[]>();
		for (String[] item : items) {
			if (item[1].equals(pid)) {
				list.add(item);
			}
		}
		return list;
	}

	private String json(String[] item) {
		List<String[]> siblings = category(item[1]);
		int at = 0;
		while (siblings.get(at) != item) {
			at++;
		}
		String previous = at > 0 ? siblings.get(at - 1)[0] : "0";
		String next = at < siblings.size() - 1 ? siblings.get(at + 1)[0] : "0";
		return "{\"id\":" + item[0] + ",\"pid\":" + item[1] + ",\"name\":\"" + item[2].replace("\\", "\\\\").replace("\"", "\\\"")
				+ "\",\"fileurl\":\"" + item[3] + "\",\"previous\":" + previous + ",\"next\":" + next + "}";
	}

	private String jsonList(List<String[]> list) {
		StringBuilder sb = new StringBuilder("[");
		for (String[] item : list) {
			sb.append(sb.length() > 1 ? "," : "").append(json(item));
		}
		return sb.append("]").toString();
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> map = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return map;
	}

	private void catalogue(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> q = query(exchange);
		String body = null;
		if (path.endsWith("/WorkItem_Type")) {
			body = jsonList(category(q.get("pid")));
		} else if (path.endsWith("/WorkItem_Page")) {
			List<String[]> list = category(q.get("id"));
			int from = Math.min(list.size(), (Integer.parseInt(q.get("curpage")) - 1) * PAGE_SIZE);
			body = jsonList(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
		} else if (path.endsWith("/WorkItem_FindByID")) {
			body = "null";
			for (String[] item : items) {
				if (item[0].equals(q.get("id"))) {
					body = json(item);
				}
			}
		} else if (path.endsWith("/WorkItem_Count_Page")) {
			body = String.valueOf(category(q.get("pid")).size());
		}
		if (body == null) {
			send(exchange, 404, "text/plain", new byte[0], 0, 0);
		} else {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			send(exchange, 200, "text/plain; charset=utf-8", bytes, 0, bytes.length);
		}
	}

	private void file(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		byte[] bytes = bytesOf(path.substring(path.indexOf('/', 1) + 1));
		if (bytes == null) {
			send(exchange, 404, "text/plain", new byte[0], 0, 0);
			return;
		}
		String range = exchange.getRequestHeaders().getFirst("Range");
		if (rangesEnabled) {
			exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
		}
		if (rangesEnabled && range != null && range.startsWith("bytes=")) {
			String[] ends = range.substring(6).split("-", -1);
			int from = Integer.parseInt(ends[0].trim());
			int to = ends[1].trim().isEmpty() ? bytes.length - 1 : Math.min(bytes.length - 1, Integer.parseInt(ends[1].trim()));
			if (from > to) {
				exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
				send(exchange, 416, "audio/mpeg", new byte[0], 0, 0);
				return;
			}
			exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
			send(exchange, 206, "audio/mpeg", bytes, from, to + 1 - from);
		} else {
			send(exchange, 200, "audio/mpeg", bytes, 0, bytes.length);
		}
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] bytes, int from, int length) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		boolean head = "HEAD".equals(exchange.getRequestMethod());
		exchange.sendResponseHeaders(status, head || length == 0 ? -1 : length);
		try (OutputStream out = exchange.getResponseBody()) {
			if (!head) {
				out.write(bytes, from, length);
			}
		}
	}

	public static void main(String[] args) throws IOException {
		CatalogueServer server = new CatalogueServer(DATA, args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		String base = server.getBase();
		System.out.println("catalogue stand-in: server=" + base + "leyuan/ dataserver=" + base + "data/ dataserver1=" + base
				+ "data1/ aliserver=" + base + "mirror/");
	}
}
