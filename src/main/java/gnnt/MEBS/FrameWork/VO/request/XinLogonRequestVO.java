/*
 * Logon form with user, password, logon type, device ID and market, posted to /XinLogonRequestVO.
 * The reply is read by XinLogonResponseVO, which has the same getters as the pins check reply.
 */
package gnnt.MEBS.FrameWork.VO.request;

import gnnt.MEBS.FrameWork.VO.response.XinLogonResponseVO;
import gnnt.MEBS.HttpTrade.VO.RepVO;
import gnnt.MEBS.HttpTrade.VO.ReqVO;

public class XinLogonRequestVO extends ReqVO {
	public void setUserID(String userID) {
		put("userID", userID);
	}

	public void setPassword(String password) {
		put("password", password);
	}

	public void setLogonType(int logonType) {
		put("logonType", logonType);
	}

	public void setDeviceID(String deviceID) {
		put("deviceID", deviceID);
	}

	public void setMarketID(int marketID) {
		put("marketID", marketID);
	}

	@Override
	public RepVO getRepVO() {
		return new XinLogonResponseVO();
	}
}
