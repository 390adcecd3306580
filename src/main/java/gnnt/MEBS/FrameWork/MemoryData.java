package gnnt.MEBS.FrameWork;

import gnnt.MEBS.FrameWork.VO.LogonUserInfo;

/** The logged-on user, and the one market that the app is set to (0: all). */
public class MemoryData {
	private static final MemoryData instance = new MemoryData();
	private LogonUserInfo logonUserInfo;
	private int marketID;

	public static MemoryData getInstance() {
		return instance;
	}

	public void setLogonUserInfo(LogonUserInfo logonUserInfo) {
		this.logonUserInfo = logonUserInfo;
	}

	public LogonUserInfo getLogonUserInfo() {
		return logonUserInfo;
	}

	public int getMarketID() {
		return marketID;
	}
}
