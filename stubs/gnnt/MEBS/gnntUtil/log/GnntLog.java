/* Stand-in for the maker's logging library: hands on to android.util.Log. */
package gnnt.MEBS.gnntUtil.log;

import android.util.Log;

public class GnntLog {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
