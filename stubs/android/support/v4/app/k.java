/* Stand-in: the support library's FragmentManager, on the framework's. */
package android.support.v4.app;

import android.app.FragmentManager;

public class k {
	private final FragmentManager a;

	k(FragmentManager manager) {
		a = manager;
	}

	public o a() {
		return new o(a.beginTransaction());
	}
}
