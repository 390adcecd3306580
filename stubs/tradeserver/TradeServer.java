/* Stand-in for the trade server: logon, pins check and market list on loopback, from its data file. */
package tradeserver;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class TradeServer {
	private final Map<String, String[]> accounts = new HashMap<>();
	private final List<String[]> markets = new ArrayList<>();
	private final Map<String, Long> sessions = new HashMap<>();
	private long lastSession;

	public static HttpServer start(int port, String dataFile) throws IOException {
		TradeServer t = new TradeServer();
		for (String line : Files.readAllLines(Paths.get(dataFile))) {
			String[] f = line.split("\\|", -1);
			if (f[0].equals("account")) {
				t.accounts.put(f[1], f);
			} else if (f[0].equals("market")) {
				t.markets.add(f);
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", ex -> {
			Map<String, String> p = new HashMap<>();
			for (String kv : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
				String[] f = kv.split("=", 2);
				p.put(f[0], f.length > 1 ? URLDecoder.decode(f[1], UTF_8) : "");
			}
			byte[] body = t.answer(ex.getRequestURI().getPath(), p).getBytes(UTF_8);
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		return server;
	}

	private String answer(String path, Map<String, String> p) {
		String user = p.get("userID");
		String[] a = accounts.get(user);
		if (path.equals("/XinLogonRequestVO")) {
			if (a == null || !a[2].equals(p.get("password"))) {
				return json("retCode", -1, "retMessage", "Wrong user name or password");
			}
			sessions.put(user, ++lastSession);
			return user(a);
		}
		if (path.equals("/CheckPinsRequestVO")) {
			for (String[] b : accounts.values()) {
				if (b[6].equals(p.get("pinsCode")) && sessions.containsKey(b[1])) {
					if (!b[7].isEmpty() && !b[7].equals(p.get("deviceID"))) {
						return json("retCode", -3, "retMessage", "This account is bound to another device");
					}
					b[7] = p.get("deviceID");
					return user(b);
				}
			}
		}
		if (path.equals("/MarketInfoRequestVO") && String.valueOf(sessions.get(user)).equals(p.get("sessionID"))) {
			StringJoiner list = new StringJoiner(",", "[", "]");
			for (String[] m : markets) {
				boolean signed = Arrays.asList(m[5].split(",")).contains(user);
				if (m[4].equals(p.get("tradeModelID")) && p.get("signed").equals("" + signed)
						&& (Integer.parseInt(p.get("marketID")) <= 0 || m[1].equals(p.get("marketID")))) {
					list.add(json("name", m[2], "marketURL", m[3]));
				}
			}
			return json("retCode", 1, "marketInfoList", list);
		}
		return json("retCode", -2, "retMessage", "Not logged on");
	}

	private String user(String[] a) {
		return json("retCode", sessions.get(a[1]), "userID", a[1], "name", a[3], "phone", a[4], "mail", a[5], "pinsCode", a[6]);
	}

	private static String json(Object... kv) {
		StringJoiner s = new StringJoiner(",", "{", "}");
		for (int i = 0; i < kv.length; i += 2) {
			s.add("\"" + kv[i] + "\":" + (kv[i + 1] instanceof String ? "\"" + kv[i + 1] + "\"" : kv[i + 1]));
		}
		return s.toString();
	}

	public static void main(String[] args) throws IOException {
		start(8765, "stubs/trade-data.txt");
	}
}
