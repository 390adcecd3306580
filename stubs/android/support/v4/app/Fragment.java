/* Stand-in: the support library's Fragment, on the framework's. */
package android.support.v4.app;

import android.os.Bundle;

public class Fragment extends android.app.Fragment {
	public void g(Bundle bundle) {
		setArguments(bundle);
	}
}
