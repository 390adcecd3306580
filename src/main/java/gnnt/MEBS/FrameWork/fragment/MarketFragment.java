/*
 * Builds a ListView and asks the server for the markets named by the tradeModelID and marketID
 * arguments, filtered by the subclass's isSigned. It fills the list when the reply arrives. The
 * request carries the user ID and session ID from MemoryData, so the logon must have stored them
 * before this view is built. The reply comes back through the host BaseActivity's single listener
 * slot.
 */
package gnnt.MEBS.FrameWork.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import gnnt.MEBS.FrameWork.MemoryData;
import gnnt.MEBS.FrameWork.PostUI;
import gnnt.MEBS.FrameWork.Task;
import gnnt.MEBS.FrameWork.VO.request.MarketInfoRequestVO;
import gnnt.MEBS.FrameWork.VO.response.MarketInfoResponseVO;
import gnnt.MEBS.FrameWork.activitys.BaseActivity;
import gnnt.MEBS.FrameWork.services.MainService;
import gnnt.MEBS.HttpTrade.VO.RepVO;

/** Lists the markets of a trade model, signed or not as the subclass says. */
public abstract class MarketFragment extends Fragment implements AdapterView.OnItemClickListener {
	private ListView listView;

	private PostUI.OnReceiveRepVOListener onReceiveRepVOListener = new PostUI.OnReceiveRepVOListener() {
		@Override
		public void onReceiveRepVO(RepVO repVO) {
			// Runs on the main thread, posted there by MainService; rows show MarketInfo.toString,
			// which is the market name.
			listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, ((MarketInfoResponseVO) repVO).getMarketInfoList()));
		}
	};

	protected abstract boolean isSigned();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		listView = new ListView(getActivity());
		listView.setOnItemClickListener(this);
		MarketInfoRequestVO requestVO = new MarketInfoRequestVO();
		requestVO.setUserID(MemoryData.getInstance().getLogonUserInfo().getUserID());
		requestVO.setSessionID(MemoryData.getInstance().getLogonUserInfo().getSessionID());
		// Bundle.getInt gives 0 for a missing key.
		requestVO.setTradeModelID(getArguments().getInt("tradeModelID"));
		requestVO.setMarketID(getArguments().getInt("marketID"));
		requestVO.setSigned(isSigned());
		((BaseActivity) getActivity()).setOnReceiveRepVOListener(onReceiveRepVOListener);
		// This must come after the listener is set, because Task.Request copies the activity's
		// listener when it is constructed.
		MainService.execute(new Task.Request(getActivity(), requestVO));
		return listView;
	}

	public boolean isBackAllowed() {
		return true;
	}

	/**
	 * Does nothing here; NotSignedMarketFragment overrides it.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
