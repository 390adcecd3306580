package gnnt.MEBS.FrameWork;

import android.content.Context;

import gnnt.MEBS.FrameWork.activitys.BaseActivity;
import gnnt.MEBS.HttpTrade.VO.ReqVO;

public class Task {
	public static class a {
		public final Context b;
		public final ReqVO c;
		public final PostUI.b d;
		private int e;

		public a(Context context, ReqVO reqVO) {
			b = context;
			c = reqVO;
			d = ((BaseActivity) context).getOnReceiveRepVOListener();
		}

		public void a(int taskNumber) {
			e = taskNumber;
		}
	}
}
