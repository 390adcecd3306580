/*
 * Form parameters for the pins check. MainService posts them to /CheckPinsRequestVO, named after
 * this class, and reads the reply as CheckPinsResponseVO.
 */
package gnnt.MEBS.FrameWork.VO.request;

import gnnt.MEBS.FrameWork.VO.response.CheckPinsResponseVO;
import gnnt.MEBS.HttpTrade.VO.RepVO;
import gnnt.MEBS.HttpTrade.VO.ReqVO;

public class CheckPinsRequestVO extends ReqVO {
	public void setPinsCode(String pinsCode) {
		put("pinsCode", pinsCode);
	}

	public void setDeviceID(String deviceID) {
		put("deviceID", deviceID);
	}

	@Override
	public RepVO getRepVO() {
		return new CheckPinsResponseVO();
	}
}
