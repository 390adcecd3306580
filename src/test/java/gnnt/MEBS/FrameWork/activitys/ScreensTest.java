/*
 * Drives the logon, market list and market info screens under Robolectric. It runs them against a
 * local trade server started on the port of server_url. Replies arrive from a background thread,
 * so await polls while idling the main looper until the posted callback has run. The helpers
 * chain: market logs on and opens MarketActivity, tab switches tabs, names waits for the rows, and
 * marketInfo opens the first not-signed market.
 */
package gnnt.MEBS.FrameWork.activitys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.webkit.*;
import android.widget.*;
import java.net.URI;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import gnnt.MEBS.HttpTrade.R;
import tradeserver.TradeServer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * Set by the first logOn; later calls reuse the running server.
	 */
	static Object server;

	/**
	 * Tries up to 200 times, 30 ms apart (about 6 s), idling the main looper each time so that
	 * posted handlers run. It fails if done is still false at the end.
	 */
	static void await(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(30);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Fills in both fields and clicks login; it does not wait for the reply.
	 */
	static LoginActivity logOn(String user, String password) throws Exception {
		if (server == null) {
			server = TradeServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort(), "stubs/trade-data.txt");
		}
		LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
		activity.<EditText>findViewById(R.id.etUsername).setText(user);
		activity.<EditText>findViewById(R.id.etPassword).setText(password);
		activity.findViewById(R.id.btnLogin).performClick();
		return activity;
	}

	/**
	 * Asserts that the intent targets the given screen and returns the intent for further checks.
	 */
	static Intent opened(Intent intent, Class<?> screen) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * Clicks the button, asserts that the screen is finishing, and returns the intent it started,
	 * or null if it started none.
	 */
	static Intent leave(Activity activity, int id) {
		activity.findViewById(id).performClick();
		assertTrue(activity.isFinishing());
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void logOnPassesPinsCheckAndOpensMain() throws Exception {
		LoginActivity activity = logOn("zhang", "zhang123");
		// The screen finishes only after the asynchronous replies, so the finish is awaited.
		await(activity::isFinishing);
		opened(shadowOf(activity).getNextStartedActivity(), MainActivity.class);
		// The pins code from the account's reply must end up in the gnnt preferences file.
		assertEquals("P1001", activity.getSharedPreferences("gnnt", Activity.MODE_PRIVATE).getString("pinsCode", null));
	}

	@Test
	public void wrongPasswordShowsServerMessageAndOkClearsFields() throws Exception {
		LoginActivity activity = logOn("zhang", "wrong");
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("Wrong user name or password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Clicking OK must empty both fields; the summed length is 0 only when both are empty.
		await(() -> activity.<EditText>findViewById(R.id.etUsername).length() + activity.<EditText>findViewById(R.id.etPassword).length() == 0);
	}

	@Test
	public void accountBoundToAnotherDeviceIsRefusedAtPinsCheck() throws Exception {
		LoginActivity activity = logOn("li", "li123");
		// This account is refused at the pins check with a toast, and the logon screen stays open.
		await(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Activation failed: This account is bound to another device", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void blankFieldShowsItsHintAsError() throws Exception {
		for (int id : new int[] {R.id.etUsername, R.id.etPassword}) {
			// The first pass leaves the username blank; the second gives a valid username and a
			// blank password. Each pass checks only the empty field, and a single space counts as
			// blank.
			EditText field = logOn(id == R.id.etUsername ? " " : "zhang", " ").findViewById(id);
			assertEquals(field.getHint(), field.getError());
			assertTrue(field.hasFocus());
		}
	}

	@Test
	public void clearIconShowsWithPasswordAndEmptiesIt() {
		LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
		EditText password = activity.findViewById(R.id.etPassword);
		View clear = activity.findViewById(R.id.ivClear);
		password.setText("x");
		assertEquals(View.VISIBLE, clear.getVisibility());
		clear.performClick();
		assertEquals(0, password.length());
	}

	@Test
	public void exitFinishesEveryOpenScreen() {
		// The exit button on one screen must also finish a screen opened earlier.
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
		activity.findViewById(R.id.btnExit).performClick();
		assertTrue(activity.isFinishing() && main.isFinishing());
	}

	@Test
	public void touchOutsideTheFieldsHidesKeyboard() {
		LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
		InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
		View user = activity.findViewById(R.id.etUsername), root = (View) user.getParent();
		shadowOf(activity).setCurrentFocus(user);
		imm.showSoftInput(user, 0);
		// A down event at x 1, one pixel above the root's bottom edge, must hide the soft
		// keyboard.
		root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, root.getHeight() - 1, 0));
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}

	static MarketActivity market() throws Exception {
		// Logs on first so that the market requests carry a live session; marketID -1 is expected
		// to list every market of trade model 1.
		await(logOn("zhang", "zhang123")::isFinishing);
		Intent intent = new Intent().putExtra("tradeModelID", 1).putExtra("marketID", -1);
		return Robolectric.buildActivity(MarketActivity.class, intent).setup().get();
	}

	static List<Fragment> tab(MarketActivity activity, int id) {
		activity.findViewById(id).performClick();
		// Idles the main looper so the fragment transaction runs before the fragments are read.
		ShadowLooper.idleMainLooper();
		return activity.getSupportFragmentManager().getFragments();
	}

	static String names(Fragment fragment) throws Exception {
		ListView list = (ListView) fragment.getView();
		// The list exists at once, but its adapter arrives only with the server reply.
		await(() -> list.getAdapter() != null);
		String names = "";
		for (int i = 0; i < list.getCount(); i++) {
			names += list.getItemAtPosition(i) + ";";
		}
		return names;
	}

	@Test
	public void marketScreenOpensOnSignedMarketsOfTheTradeModel() throws Exception {
		assertEquals("Grain Exchange;Tea Market;", names(tab(market(), R.id.rbSigned).get(0)));
	}

	@Test
	public void notSignedTabIsMadeOnceAndTabsHideEachOther() throws Exception {
		MarketActivity activity = market();
		// The second tab adds a fragment and hides the first one. Going back to it must return the
		// same fragments, not new ones.
		List<Fragment> fragments = tab(activity, R.id.rbNotSign);
		assertTrue(fragments.get(0).isHidden());
		assertEquals("Metals Exchange;", names(fragments.get(1)));
		tab(activity, R.id.rbSigned);
		assertEquals(fragments, tab(activity, R.id.rbNotSign));
	}

	/**
	 * Waits for the not-signed rows, taps the first, and builds MarketInfoActivity from the intent
	 * that the tap started.
	 */
	static ActivityController<MarketInfoActivity> marketInfo() throws Exception {
		MarketActivity activity = market();
		Fragment notSigned = tab(activity, R.id.rbNotSign).get(1);
		names(notSigned);
		((ListView) notSigned.getView()).performItemClick(null, 0, 0);
		return Robolectric.buildActivity(MarketInfoActivity.class, opened(shadowOf(activity).getNextStartedActivity(), MarketInfoActivity.class)).setup();
	}

	@Test
	public void marketBackHomeAndBackKeyLeave() throws Exception {
		// Each leave uses a fresh MarketActivity, because leaving finishes the screen.
		leave(market(), R.id.btnBack);
		leave(market(), R.id.btnHome);
		MarketActivity activity = market();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void refreshRebuildsSignedList() throws Exception {
		MarketActivity activity = market();
		List<Fragment> before = tab(activity, R.id.rbNotSign);
		activity.refresh();
		List<Fragment> after = tab(activity, R.id.rbSigned);
		// After the refresh, the signed tab holds one new fragment, so both old fragments are
		// gone.
		assertTrue(after.size() == 1 && !before.contains(after.get(0)));
	}

	@Test
	public void marketInfoLoadsPageWithoutCacheBehindProgressDialogAndKeepsLinksInside() throws Exception {
		MarketInfoActivity activity = marketInfo().get();
		assertEquals(activity.getString(R.string.title_market_info), activity.<TextView>findViewById(R.id.title).getText());
		WebView webView = activity.findViewById(R.id.webView);
		ShadowWebView shadow = shadowOf(webView);
		assertEquals("data:text/html,Metals%20Exchange", shadow.getLastLoadedUrl());
		// Caching must be off, and the progress dialog stays until onPageFinished closes it.
		assertEquals(WebSettings.LOAD_NO_CACHE, webView.getSettings().getCacheMode());
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.loadurl_info), shadowOf(dialog).getMessage());
		shadow.getWebViewClient().onPageFinished(webView, null);
		assertFalse(dialog.isShowing());
		// Links are handled in place: shouldOverrideUrlLoading returns true and the same WebView
		// loads them.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://localhost/rules"));
		assertEquals("http://localhost/rules", shadow.getLastLoadedUrl());
	}

	@Test
	public void marketInfoButtonsLeaveThePage() throws Exception {
		// The next button must pass the market and trade model it received on to SignRiskActivity.
		Intent intent = opened(leave(marketInfo().get(), R.id.btnNextMarket), SignRiskActivity.class);
		assertEquals("Metals Exchange", intent.getSerializableExtra("marketInfo").toString());
		assertEquals(1, intent.getIntExtra("tradeModelID", 0));
		// Home must reopen MainActivity with only FLAG_ACTIVITY_CLEAR_TOP set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, opened(leave(marketInfo().get(), R.id.btnHome), MainActivity.class).getFlags());
		ActivityController<MarketInfoActivity> controller = marketInfo();
		ShadowWebView shadow = shadowOf(controller.get().<WebView>findViewById(R.id.webView));
		// Goes back and then destroys the screen; the WebView's cache and history must both be
		// cleared on the way out.
		leave(controller.get(), R.id.btnBack);
		controller.destroy();
		assertTrue(shadow.wasClearCacheCalled() && shadow.wasClearHistoryCalled());
	}
}
