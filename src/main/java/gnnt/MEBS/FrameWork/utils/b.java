package gnnt.MEBS.FrameWork.utils;

import android.content.Context;
import android.provider.Settings;

public class b {
	public static String a(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
