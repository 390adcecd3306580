/*
 * Form parameters for the market list, posted to /MarketInfoRequestVO; the reply is read as
 * MarketInfoResponseVO.
 */
package gnnt.MEBS.FrameWork.VO.request;

import gnnt.MEBS.FrameWork.VO.response.MarketInfoResponseVO;
import gnnt.MEBS.HttpTrade.VO.RepVO;
import gnnt.MEBS.HttpTrade.VO.ReqVO;

public class MarketInfoRequestVO extends ReqVO {
	public void setUserID(String userID) {
		put("userID", userID);
	}

	public void setSessionID(long sessionID) {
		put("sessionID", sessionID);
	}

	public void setTradeModelID(int tradeModelID) {
		put("tradeModelID", tradeModelID);
	}

	public void setMarketID(int marketID) {
		put("marketID", marketID);
	}

	/**
	 * toForm writes the value with String.valueOf, so the form carries signed=true or
	 * signed=false.
	 */
	public void setSigned(boolean signed) {
		put("signed", signed);
	}

	@Override
	public RepVO getRepVO() {
		return new MarketInfoResponseVO();
	}
}
