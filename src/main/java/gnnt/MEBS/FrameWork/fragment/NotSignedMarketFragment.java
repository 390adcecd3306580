/*
 * Lists the markets the user has not signed. Tapping one opens MarketInfoActivity with that market
 * and the fragment's trade model.
 */
package gnnt.MEBS.FrameWork.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import gnnt.MEBS.FrameWork.VO.response.MarketInfoResponseVO.MarketInfo;
import gnnt.MEBS.FrameWork.activitys.MarketInfoActivity;

public class NotSignedMarketFragment extends MarketFragment {
	@Override
	protected boolean isSigned() {
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), MarketInfoActivity.class);
		// The row item is the MarketInfo itself, passed whole as a Serializable extra.
		intent.putExtra("marketInfo", (MarketInfo) parent.getItemAtPosition(position));
		intent.putExtra("tradeModelID", getArguments().getInt("tradeModelID"));
		startActivity(intent);
	}
}
