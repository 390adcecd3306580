/* Stand-in: the support library's FragmentActivity, on the framework's fragments. */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
	public k getSupportFragmentManager() {
		return new k(getFragmentManager());
	}
}
