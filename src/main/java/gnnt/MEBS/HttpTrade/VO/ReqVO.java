/*
 * Request parameters kept in insertion order and written out as a URL form body.
 */
package gnnt.MEBS.HttpTrade.VO;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ReqVO extends LinkedHashMap<String, Object> {
	public String toForm() throws Exception {
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, Object> e : entrySet()) {
			// Values are URL-encoded but keys are not: userID "a b" then logonType 1 gives
			// userID=a+b&logonType=1.
			form.append(form.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
		}
		return form.toString();
	}

	public abstract RepVO getRepVO();
}
