/*
 * Sends a request on a new thread as a UTF-8 form body. It hands the parsed reply to the request's
 * listener on the main thread.
 */
package gnnt.MEBS.FrameWork.services;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import gnnt.MEBS.FrameWork.Task;
import gnnt.MEBS.HttpTrade.R;
import gnnt.MEBS.HttpTrade.VO.RepVO;
import gnnt.MEBS.gnntUtil.log.GnntLog;

public class MainService {
	public static void execute(final Task.Request task) {
		// The path is the request's class name, for example server_url/MarketInfoRequestVO.
		final String url = task.context.getString(R.string.server_url) + "/" + task.reqVO.getClass().getSimpleName();
		new Thread() {
			@Override
			public void run() {
				try {
					URLConnection connection = new URL(url).openConnection();
					connection.setDoOutput(true);
					connection.getOutputStream().write(task.reqVO.toForm().getBytes("UTF-8"));
					// The request supplies a fresh reply object of the type that knows how to read
					// this JSON.
					final RepVO repVO = task.reqVO.getRepVO();
					// The \\A delimiter makes next() return the whole body as one token.
					repVO.setJson(new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next()));
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							task.onReceiveRepVOListener.onReceiveRepVO(repVO);
						}
					});
				} catch (Exception e) {
					// Failures are only logged, and the listener is not called.
					GnntLog.d("MainService", url + ": " + e);
				}
			}
		}.start();
	}
}
