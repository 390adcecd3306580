/*
 * Stores the pins code under the key pinsCode in the private preferences file gnnt. commit writes
 * at once, and the logon test reads this key back.
 */
package gnnt.MEBS.FrameWork.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtils {
	private final SharedPreferences preferences;

	public SharedPreferenceUtils(Context context) {
		preferences = context.getSharedPreferences("gnnt", Context.MODE_PRIVATE);
	}

	public void setPinsCode(String pinsCode) {
		preferences.edit().putString("pinsCode", pinsCode).commit();
	}
}
