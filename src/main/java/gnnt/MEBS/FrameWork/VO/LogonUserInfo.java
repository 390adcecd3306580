/*
 * Holds the logged-on user's details. MarketFragment takes the user ID and session ID from the
 * copy kept in MemoryData to sign each market request. The session ID stays 0 until it is set.
 */
package gnnt.MEBS.FrameWork.VO;

public class LogonUserInfo {
	private String userID;
	private String name;
	private String phone;
	private String mail;
	private long sessionID;
	private String pinsCode;

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public long getSessionID() {
		return sessionID;
	}

	public void setSessionID(long sessionID) {
		this.sessionID = sessionID;
	}

	public void setPinsCode(String pinsCode) {
		this.pinsCode = pinsCode;
	}
}
