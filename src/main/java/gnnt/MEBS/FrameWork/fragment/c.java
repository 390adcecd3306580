package gnnt.MEBS.FrameWork.fragment;

public class c extends a {
	@Override
	protected boolean d() {
		return true;
	}
}
