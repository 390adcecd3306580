/*
 * Reads the pins check reply from the JSON that MainService stores with setJson before it calls
 * back.
 */
package gnnt.MEBS.FrameWork.VO.response;

import gnnt.MEBS.HttpTrade.VO.RepVO;

public class CheckPinsResponseVO extends RepVO {
	public Result getResult() {
		return new Result();
	}

	/**
	 * As an inner class, each getter reads the outer json at call time; a missing key gives 0 or
	 * an empty string.
	 */
	public class Result {
		public long getRetCode() {
			return json.optLong("retCode");
		}

		public String getRetMessage() {
			return json.optString("retMessage");
		}

		public String getUserID() {
			return json.optString("userID");
		}

		public String getName() {
			return json.optString("name");
		}

		public String getPhone() {
			return json.optString("phone");
		}

		public String getMail() {
			return json.optString("mail");
		}

		public String getPinsCode() {
			return json.optString("pinsCode");
		}
	}
}
