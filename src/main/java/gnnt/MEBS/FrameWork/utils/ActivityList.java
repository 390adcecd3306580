/*
 * Keeps each BaseActivity from its onCreate to its onDestroy, so that finishAll can close the
 * screens at once.
 */
package gnnt.MEBS.FrameWork.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The open screens. */
public class ActivityList {
	private static final ActivityList instance = new ActivityList();
	private final List<Activity> activities = new ArrayList<Activity>();

	public static ActivityList getInstance() {
		return instance;
	}

	public void add(Activity activity) {
		activities.add(activity);
	}

	public void remove(Activity activity) {
		activities.remove(activity);
	}

	public void finishAll(boolean exit) {
		// Loops over a copy, so removals during the loop do not break the iteration.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
	}
}
