/* Part of the stand-in web service (see StubServer): the place table the app ships (places.tsv, rows of
 * res/raw/place.db), for place names, code chains and "is this place inside that one" searches. */
package stubserver;

import java.util.HashMap;
import java.util.Map;

public final class Places {
	private static final Map<String, String[]> ROWS = new HashMap<>(); // id -> {name, parentId, deep}

	private Places() {
	}

	private static synchronized Map<String, String[]> rows() {
		if (ROWS.isEmpty()) {
			for (String line : StubServer.data("places.tsv").split("\n")) {
				String[] f = line.split("\t");
				if (f.length == 4 && !line.startsWith("#")) {
					ROWS.put(f[0], new String[] {f[1], f[2], f[3].trim()});
				}
			}
		}
		return ROWS;
	}

	private static String[] row(String id) {
		return rows().get(id == null ? "" : id.trim());
	}

	public static String parent(String id) {
		String[] r = row(id);
		return r == null ? null : r[1];
	}

	public static int deep(String id) {
		String[] r = row(id);
		return r == null ? -1 : Integer.parseInt(r[2]);
	}

	/** The name shown for a place: a county with its city ("济南市历下区"); "全国" for 0 or an unknown code. */
	public static String name(String id) {
		String[] r = row(id);
		if (r == null) {
			return "全国";
		}
		return "3".equals(r[2]) ? name(r[1]) + r[0] : r[0];
	}

	/** The codes from province to county, "0" where the place is less precise: "370000,370100,0". */
	public static String chain(String id) {
		String[] codes = {"0", "0", "0"};
		for (String p = id; deep(p) > 0; p = parent(p)) {
			codes[deep(p) - 1] = p.trim();
		}
		return String.join(",", codes);
	}

	/** Whether place lies in area (or is it); area 0, empty or unknown means everywhere. */
	public static boolean within(String place, String area) {
		if (deep(area) <= 0) {
			return true;
		}
		for (String p = place; deep(p) > 0; p = parent(p)) {
			if (p.trim().equals(area.trim())) {
				return true;
			}
		}
		return false;
	}

	/** Whether one of the two places lies in the other. */
	public static boolean related(String a, String b) {
		return within(a, b) || within(b, a);
	}

	/** Distance in km between two points given as longitude and latitude texts; -1 when one is unknown. */
	public static double km(String lng1, String lat1, String lng2, String lat2) {
		try {
			double x1 = Double.parseDouble(lng1), y1 = Double.parseDouble(lat1);
			double x2 = Double.parseDouble(lng2), y2 = Double.parseDouble(lat2);
			if (x1 == 0 && y1 == 0 || x2 == 0 && y2 == 0) {
				return -1;
			}
			double dLat = Math.toRadians(y2 - y1), dLng = Math.toRadians(x2 - x1);
			double h = Math.pow(Math.sin(dLat / 2), 2)
					+ Math.cos(Math.toRadians(y1)) * Math.cos(Math.toRadians(y2)) * Math.pow(Math.sin(dLng / 2), 2);
			return 12742 * Math.asin(Math.sqrt(h));
		} catch (NumberFormatException | NullPointerException e) {
			return -1;
		}
	}
}
