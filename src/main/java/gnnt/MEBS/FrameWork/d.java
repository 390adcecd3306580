package gnnt.MEBS.FrameWork;

import gnnt.MEBS.FrameWork.VO.LogonUserInfo;

/** The logged-on user, and the one market that the app is set to (0: all). */
public class d {
	private static final d a = new d();
	private LogonUserInfo b;
	private int c;

	public static d a() {
		return a;
	}

	public void a(LogonUserInfo logonUserInfo) {
		b = logonUserInfo;
	}

	public LogonUserInfo b() {
		return b;
	}

	public int i() {
		return c;
	}
}
