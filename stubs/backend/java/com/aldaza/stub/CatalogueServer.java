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
 * from its id and the size the data file gives. It answers HTTP/1.1 on a plain server socket, one request a
 * connection, so that header names go out as written (Content-Range, Accept-Ranges). Start it alone with
 *   java stubs/backend/java/com/aldaza/stub/CatalogueServer.java [port]
 */
package com.aldaza.stub;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class CatalogueServer {
	public static final int PAGE_SIZE = 10;
	public static final File DATA = new File("stubs/backend/catalogue.tsv");

	/** false: the file roots ignore Range and say nothing of Accept-Ranges, as a server that cannot resume. */
	public volatile boolean rangesEnabled = true;

	/** The requests answered so far. */
	public final AtomicInteger requests = new AtomicInteger();

	private final ServerSocket server;
	private final List<String[]> items = new ArrayList<String[]>();

	public CatalogueServer(File data, int port) throws IOException {
		for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
			if (!line.isEmpty() && !line.startsWith("#")) {
				items.add(line.split("\t"));
			}
		}
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread acceptor = new Thread(() -> {
			while (!server.isClosed()) {
				try {
					Socket socket = server.accept();
					new Thread(() -> answer(socket)).start();
				} catch (IOException e) {
					// closed by stop()
				}
			}
		}, "catalogue-stand-in");
		acceptor.setDaemon(true);
		acceptor.start();
	}

	public String getBase() {
		return "http://127.0.0.1:" + server.getLocalPort() + "/";
	}

	public void stop() {
		try {
			server.close();
		} catch (IOException e) {
			// already closed
		}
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
		int at = siblings.indexOf(item);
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

	private void answer(Socket socket) {
		try (Socket s = socket) {
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
			String[] request = in.readLine().split(" ");
			requests.incrementAndGet();
			Map<String, String> headers = new HashMap<String, String>();
			for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
				int colon = line.indexOf(':');
				headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
			}
			String path = request[1];
			Map<String, String> q = new HashMap<String, String>();
			int mark = path.indexOf('?');
			if (mark >= 0) {
				for (String pair : path.substring(mark + 1).split("&")) {
					int eq = pair.indexOf('=');
					if (eq > 0) {
						q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
					}
				}
				path = path.substring(0, mark);
			}
			Map<String, String> out = new LinkedHashMap<String, String>();
			byte[] body;
			int status;
			if (path.startsWith("/leyuan/")) {
				String text = catalogue(path, q);
				status = text == null ? 404 : 200;
				body = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
				out.put("Content-Type", "text/plain; charset=utf-8");
			} else if (path.startsWith("/data/") || path.startsWith("/data1/") || path.startsWith("/mirror/")) {
				body = bytesOf(path.substring(path.indexOf('/', 1) + 1));
				status = body == null ? 404 : 200;
				body = body == null ? new byte[0] : body;
				out.put("Content-Type", "audio/mpeg");
				String range = headers.get("range");
				if (status == 200 && rangesEnabled) {
					out.put("Accept-Ranges", "bytes");
					if (range != null && range.startsWith("bytes=")) {
						String[] ends = range.substring(6).split("-", -1);
						int from = Integer.parseInt(ends[0].trim());
						int to = ends[1].trim().isEmpty() ? body.length - 1 : Math.min(body.length - 1, Integer.parseInt(ends[1].trim()));
						if (from > to) {
							status = 416;
							out.put("Content-Range", "bytes */" + body.length);
							body = new byte[0];
						} else {
							status = 206;
							out.put("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
							body = java.util.Arrays.copyOfRange(body, from, to + 1);
						}
					}
				}
			} else {
				status = 404;
				body = new byte[0];
			}
			StringBuilder head = new StringBuilder("HTTP/1.1 " + status + " "
					+ (status == 200 ? "OK" : status == 206 ? "Partial Content" : status == 416 ? "Range Not Satisfiable" : "Not Found") + "\r\n");
			out.put("Content-Length", String.valueOf(body.length));
			out.put("Connection", "close");
			for (Map.Entry<String, String> e : out.entrySet()) {
				head.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
			}
			OutputStream os = s.getOutputStream();
			os.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
			if (!"HEAD".equals(request[0])) {
				os.write(body);
			}
			os.flush();
		} catch (Exception e) {
			// the client went away
		}
	}

	private String catalogue(String path, Map<String, String> q) {
		if (path.endsWith("/WorkItem_Type")) {
			return jsonList(category(q.get("pid")));
		} else if (path.endsWith("/WorkItem_Page")) {
			List<String[]> list = category(q.get("id"));
			int from = Math.min(list.size(), (Integer.parseInt(q.get("curpage")) - 1) * PAGE_SIZE);
			return jsonList(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
		} else if (path.endsWith("/WorkItem_FindByID")) {
			for (String[] item : items) {
				if (item[0].equals(q.get("id"))) {
					return json(item);
				}
			}
			return "null";
		} else if (path.endsWith("/WorkItem_Count_Page")) {
			return String.valueOf(category(q.get("pid")).size());
		}
		return null;
	}

	public static void main(String[] args) throws Exception {
		CatalogueServer server = new CatalogueServer(DATA, args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		String base = server.getBase();
		System.out.println("catalogue stand-in: server=" + base + "leyuan/ dataserver=" + base + "data/ dataserver1=" + base
				+ "data1/ aliserver=" + base + "mirror/");
		Thread.currentThread().join();
	}
}
