/*
 * Turns the reply's marketInfoList array into MarketInfo items, which list adapters show by name
 * and intents carry as Serializable extras.
 */
package gnnt.MEBS.FrameWork.VO.response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import gnnt.MEBS.HttpTrade.VO.RepVO;

public class MarketInfoResponseVO extends RepVO {
	public List<MarketInfo> getMarketInfoList() {
		List<MarketInfo> list = new ArrayList<MarketInfo>();
		JSONArray markets = json.optJSONArray("marketInfoList");
		// A missing array gives an empty list, not null.
		for (int i = 0; markets != null && i < markets.length(); i++) {
			list.add(new MarketInfo(markets.optJSONObject(i)));
		}
		return list;
	}

	public static class MarketInfo implements Serializable {
		private String name;
		private String marketURL;

		MarketInfo(JSONObject market) {
			name = market.optString("name");
			marketURL = market.optString("marketURL");
		}

		public String getMarketURL() {
			return marketURL;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
