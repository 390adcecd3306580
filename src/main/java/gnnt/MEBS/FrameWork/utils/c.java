package gnnt.MEBS.FrameWork.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class c {
	private final SharedPreferences a;

	public c(Context context) {
		a = context.getSharedPreferences("gnnt", Context.MODE_PRIVATE);
	}

	public void a(String pinsCode) {
		a.edit().putString("pinsCode", pinsCode).commit();
	}
}
