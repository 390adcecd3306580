/*
 * Shows one market's information page in a WebView. The page loads from the URL of the MarketInfo
 * passed in the intent, with a progress dialog shown until loading finishes. Links inside the page
 * load in the same view. The buttons go home to MainActivity, go forward to SignRiskActivity with
 * the same marketInfo and tradeModelID, or close the screen. Cache and history are cleared when
 * the activity is destroyed.
 */
package gnnt.MEBS.FrameWork.activitys;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import gnnt.MEBS.FrameWork.VO.response.MarketInfoResponseVO.MarketInfo;
import gnnt.MEBS.HttpTrade.R;

public class MarketInfoActivity extends BaseActivity {
	private TextView txtTitle;
	private Button btnHome,btnNext,btnBack;
	private MarketInfo marketInfo;
	private int tradeModelID;
	private WebView webView;
	ProgressDialog dialog = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.market_info_layout);
		marketInfo=(MarketInfo) getIntent().getSerializableExtra("marketInfo");
		// Defaults to -1000 when missing; the value is forwarded unchanged to SignRiskActivity.
		tradeModelID=getIntent().getIntExtra("tradeModelID", -1000);
		init();
		initData();
	}
	private void init() {
		txtTitle=(TextView) findViewById(R.id.title);
		txtTitle.setText(getString(R.string.title_market_info));
		btnHome=(Button) findViewById(R.id.btnHome);
		btnNext=(Button) findViewById(R.id.btnNextMarket);
		btnBack=(Button) findViewById(R.id.btnBack);
		btnBack.setVisibility(View.VISIBLE);
		btnHome.setOnClickListener(btnOnclickListener);
		btnNext.setOnClickListener(btnOnclickListener);
		btnBack.setOnClickListener(btnOnclickListener);
		webView = (WebView) findViewById(R.id.webView);
		
		// 这句话去除缓存
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
	}
	

	private void initData() {
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the URL here and returning true keeps followed links inside this WebView
				// instead of handing them to another app.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				dialog.dismiss();

			}

		});
		webView.loadUrl(marketInfo.getMarketURL());
		dialog = ProgressDialog.show(this, null, getString(R.string.loadurl_info));
	}
	

	private OnClickListener btnOnclickListener=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent intent=new Intent();
			switch (v.getId()) {
			case R.id.btnHome:
				intent.setClass(MarketInfoActivity.this, MainActivity.class);  
				// With CLEAR_TOP, if MainActivity is already in the task, the activities above it
				// are closed and it is brought forward.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
				startActivity(intent);
				finish();
				break;
			case R.id.btnNextMarket:
				intent.setClass(MarketInfoActivity.this,SignRiskActivity.class);
				Bundle bundle = new Bundle();
				// The MarketInfo travels as a Serializable extra, just as it arrived.
				bundle.putSerializable("marketInfo", marketInfo);
				bundle.putInt("tradeModelID", tradeModelID);
				intent.putExtras(bundle);
				startActivity(intent);
				finish();
				break;
			case R.id.btnBack:
				finish();
				break;
			}
		}
	};
	@Override
	protected void onDestroy() {
		// Clears the WebView cache (true includes disk files) and history before the base class
		// tears down.
		webView.clearCache(true);
		webView.clearHistory();
		super.onDestroy();
	}
}
