/*
 * Shows a market screen with two tabs, signed and not signed. Each tab is backed by a
 * MarketFragment that is created the first time its tab is checked and then cached in fragmentMap
 * under the radio button ID. Every tab switch hides all cached fragments and then shows or adds
 * the selected one in a single transaction. currentFragment records the chosen one for Back
 * handling. The tradeModelID and marketID from the launching intent go to each fragment as
 * arguments. refresh discards all fragments and re-checks the signed tab so it is built again.
 */
package gnnt.MEBS.FrameWork.activitys;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import gnnt.MEBS.FrameWork.fragment.MarketFragment;
import gnnt.MEBS.FrameWork.fragment.NotSignedMarketFragment;
import gnnt.MEBS.FrameWork.fragment.SignedMarketFragment;
import gnnt.MEBS.HttpTrade.R;
import gnnt.MEBS.gnntUtil.log.GnntLog;

public class MarketActivity extends BaseActivity {
	private RadioGroup rGroup;
	private TextView txtTitle;
	private Button btnBack, btnHome;
	private FragmentManager fragmentManager;
	/**
	 * Keyed by radio button ID, so each tab's fragment is created once and reused on later
	 * switches.
	 */
	private SparseArray<MarketFragment> fragmentMap;
	private int tradeModelID;
	private int marketID = -1;
	public RadioButton rbNoSigned;
	private MarketFragment currentFragment;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.market_layout);
		init();
		RadioButton rbSigned = (RadioButton) findViewById(R.id.rbSigned);
		// Checking the signed tab fires the group listener set in init, which creates the first
		// fragment; init must run before this.
		rbSigned.setChecked(true);
	}

	private void init() {
		// Defaults are -1000 and -1 when the extras are missing; they are passed unchanged to
		// every fragment.
		tradeModelID = getIntent().getIntExtra("tradeModelID", -1000);
		marketID = getIntent().getIntExtra("marketID", -1);
		fragmentManager =  getSupportFragmentManager();
		fragmentMap =new SparseArray<MarketFragment>();
		txtTitle = (TextView) findViewById(R.id.title);
		txtTitle.setText(getResources().getString(R.string.title_sign));
		btnHome = (Button) findViewById(R.id.btnHome);
		btnBack = (Button) findViewById(R.id.btnBack);
		rbNoSigned = (RadioButton) findViewById(R.id.rbNotSign);
		btnBack.setVisibility(View.VISIBLE);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		btnHome.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		rGroup = (RadioGroup) findViewById(R.id.bottom_layout);
		rGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				FragmentTransaction transaction = fragmentManager.beginTransaction();
				// Hiding every cached fragment first leaves only the selected one visible after
				// the commit.
				hideFragments(transaction);
				MarketFragment fragment = fragmentMap.get(checkedId);
				if(null==fragment){
					switch (checkedId) {
					case R.id.rbSigned:
						fragment =new SignedMarketFragment();
						break;
					case R.id.rbNotSign:
						fragment =new NotSignedMarketFragment();
						break;
					}
					Bundle bundle = new Bundle();
					bundle.putInt("tradeModelID", tradeModelID);
					bundle.putInt("marketID", marketID);
					fragment.setArguments(bundle);
					transaction.add(R.id.market_content, fragment);
					fragmentMap.put(checkedId, fragment);
					GnntLog.d(tag, "add fragment "+fragment.toString());
				}else{
					transaction.show(fragment);
				}
				currentFragment=fragment;
				transaction.commit();
			}
		});

	}

	@Override
	public void onBackPressed() {
		// Back leaves only when isBackAllowed() returns true; otherwise the press is consumed here.
		if(currentFragment.isBackAllowed()){
			super.onBackPressed();
		}
	}
	public void refresh(){
		for (int i=0;i<fragmentMap.size();i++) {
			// Each fragment is removed in its own transaction.
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			MarketFragment fragment =fragmentMap.valueAt(i);
			transaction.remove(fragment);
			transaction.commit();
		}
		fragmentMap.clear();
		RadioButton rbSigned = (RadioButton) findViewById(R.id.rbSigned);
		if(rbSigned.isChecked()){
			// Unchecking first makes the next setChecked(true) a real change, so the listener
			// fires on the now-empty map. For example, with signed already checked: uncheck, then
			// check, then a new SignedMarketFragment is added.
			rbSigned.setChecked(false);
		}
		rbSigned.setChecked(true);
		
	}
	private void hideFragments(FragmentTransaction transaction) {

	   for (int i=0;i<fragmentMap.size();i++) {
		    MarketFragment fragment =fragmentMap.valueAt(i);
			transaction.hide(fragment);
			GnntLog.d(tag,"hide fragment "+fragment.toString());
		}
	}
}
