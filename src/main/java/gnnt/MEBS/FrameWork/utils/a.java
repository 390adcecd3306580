package gnnt.MEBS.FrameWork.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The open screens. */
public class a {
	private static final a a = new a();
	private final List<Activity> b = new ArrayList<Activity>();

	public static a a() {
		return a;
	}

	public void a(Activity activity) {
		b.add(activity);
	}

	public void b(Activity activity) {
		b.remove(activity);
	}

	public void a(boolean exit) {
		for (Activity activity : new ArrayList<Activity>(b)) {
			activity.finish();
		}
	}
}
