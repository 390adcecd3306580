/*
 * Bundles a request's context, parameters and reply callback so that MainService can run it. The
 * callback is fixed when the request is built.
 */
package gnnt.MEBS.FrameWork;

import android.content.Context;

import gnnt.MEBS.FrameWork.activitys.BaseActivity;
import gnnt.MEBS.HttpTrade.VO.ReqVO;

public class Task {
	public static class Request {
		public final Context context;
		public final ReqVO reqVO;
		public final PostUI.OnReceiveRepVOListener onReceiveRepVOListener;
		private int taskNumber;

		public Request(Context context, ReqVO reqVO) {
			this.context = context;
			this.reqVO = reqVO;
			// Takes the activity's current listener now, so the context must be a BaseActivity
			// whose listener is already set.
			onReceiveRepVOListener = ((BaseActivity) context).getOnReceiveRepVOListener();
		}

		public void setTaskNumber(int taskNumber) {
			this.taskNumber = taskNumber;
		}
	}
}
