/*
 * Base screen that registers itself with ActivityList from onCreate to onDestroy. It also holds
 * the reply listener that Task.Request copies when it is built.
 */
package gnnt.MEBS.FrameWork.activitys;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import gnnt.MEBS.FrameWork.PostUI;
import gnnt.MEBS.FrameWork.utils.ActivityList;

public class BaseActivity extends FragmentActivity {
	protected String tag = getClass().getSimpleName();
	/**
	 * There is only one slot, so a later setter replaces the listener for any request built after
	 * it.
	 */
	private PostUI.OnReceiveRepVOListener onReceiveRepVOListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityList.getInstance().add(this);
	}

	@Override
	protected void onDestroy() {
		ActivityList.getInstance().remove(this);
		super.onDestroy();
	}

	public void setOnReceiveRepVOListener(PostUI.OnReceiveRepVOListener onReceiveRepVOListener) {
		this.onReceiveRepVOListener = onReceiveRepVOListener;
	}

	public PostUI.OnReceiveRepVOListener getOnReceiveRepVOListener() {
		return onReceiveRepVOListener;
	}
}
