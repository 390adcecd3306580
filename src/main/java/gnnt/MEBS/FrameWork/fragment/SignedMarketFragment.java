/*
 * Lists the markets the user has signed; tapping a row does nothing.
 */
package gnnt.MEBS.FrameWork.fragment;

public class SignedMarketFragment extends MarketFragment {
	@Override
	protected boolean isSigned() {
		return true;
	}
}
