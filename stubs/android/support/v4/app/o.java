/* Stand-in: the support library's FragmentTransaction, on the framework's. */
package android.support.v4.app;

import android.app.FragmentTransaction;

public class o {
	private final FragmentTransaction a;

	o(FragmentTransaction transaction) {
		a = transaction;
	}

	public void a(int containerViewId, Fragment fragment) {
		a.add(containerViewId, fragment);
	}

	public void a(Fragment fragment) {
		a.remove(fragment);
	}

	public void b(Fragment fragment) {
		a.hide(fragment);
	}

	public void c(Fragment fragment) {
		a.show(fragment);
	}

	public void h() {
		a.commit();
	}
}
