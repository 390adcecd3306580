/*
 * Base reply; subclasses read their fields from json once setJson has run.
 */
package gnnt.MEBS.HttpTrade.VO;

import org.json.JSONObject;

public class RepVO {
	protected JSONObject json;

	public void setJson(JSONObject json) {
		this.json = json;
	}
}
