/*
 * Callback through which a finished request hands over its parsed reply.
 */
package gnnt.MEBS.FrameWork;

import gnnt.MEBS.HttpTrade.VO.RepVO;

public class PostUI {
	public interface OnReceiveRepVOListener {
		void onReceiveRepVO(RepVO repVO);
	}
}
