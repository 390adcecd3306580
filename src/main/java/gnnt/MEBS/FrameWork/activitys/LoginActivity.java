/*
 * Logs a user in over two server round trips: a logon request built from the username and password
 * fields, then, on a positive return code, a pins-code check that sends the returned pins code and
 * the device ID. Both requests go to MainService.execute as Task.Request objects. Their responses
 * reach onReceiveRepVOListener, which tells them apart by response class. The pinsCode field
 * carries the value from the first response into the second request and into saved preferences. A
 * successful check stores the user info in MemoryData, opens a main screen and closes this one. A
 * failed logon shows a dialog and a failed check shows a toast.
 */
package gnnt.MEBS.FrameWork.activitys;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import gnnt.MEBS.FrameWork.MemoryData;
import gnnt.MEBS.FrameWork.PostUI;
import gnnt.MEBS.FrameWork.Task;
import gnnt.MEBS.FrameWork.VO.LogonUserInfo;
import gnnt.MEBS.FrameWork.VO.request.CheckPinsRequestVO;
import gnnt.MEBS.FrameWork.VO.request.XinLogonRequestVO;
import gnnt.MEBS.FrameWork.VO.response.CheckPinsResponseVO;
import gnnt.MEBS.FrameWork.VO.response.XinLogonResponseVO;
import gnnt.MEBS.FrameWork.services.MainService;
import gnnt.MEBS.FrameWork.utils.ActivityList;
import gnnt.MEBS.FrameWork.utils.DeviceUtils;
import gnnt.MEBS.FrameWork.utils.SharedPreferenceUtils;
import gnnt.MEBS.HttpTrade.R;
import gnnt.MEBS.HttpTrade.VO.RepVO;
import gnnt.MEBS.gnntUtil.log.GnntLog;
import gnnt.MEBS.gnntUtil.tools.DialogTool;

public class LoginActivity extends BaseActivity implements OnTouchListener {
	private EditText etUsername;
	private EditText etPassword;
	private Button btnLogin;
	private Button btnExit;
	private ImageView ivClear;
	/**
	 * Pins code from the last successful logon response; checkPinsCode reads it and it is saved
	 * after a successful check.
	 */
	private String pinsCode;
	
	/**
	 * Handles the logon response and the pins-check response; any other RepVO type falls through
	 * both branches and is ignored.
	 */
	private PostUI.OnReceiveRepVOListener onReceiveRepVOListener = new PostUI.OnReceiveRepVOListener() {
		@Override
		public void onReceiveRepVO(RepVO repVO) {
			if (repVO instanceof XinLogonResponseVO) {
				XinLogonResponseVO logonRepVO = (XinLogonResponseVO) repVO;
				GnntLog.d(tag, "retCode=" + logonRepVO.getResult().getRetCode());
				// A positive retCode counts as success and is also stored as the session ID below;
				// zero or a negative value shows the server's message instead.
				if (logonRepVO.getResult().getRetCode() > 0) {
					LogonUserInfo logonUserInfo = new LogonUserInfo();
					logonUserInfo.setUserID(logonRepVO.getResult().getUserID());
					logonUserInfo.setName(logonRepVO.getResult().getName());
					logonUserInfo.setPhone(logonRepVO.getResult().getPhone());
					logonUserInfo.setMail(logonRepVO.getResult().getMail());
					logonUserInfo.setSessionID(logonRepVO.getResult().getRetCode());
					pinsCode=logonRepVO.getResult().getPinsCode();
					logonUserInfo.setPinsCode(pinsCode);
					MemoryData.getInstance().setLogonUserInfo(logonUserInfo);
					// Must run after pinsCode is assigned above, because checkPinsCode sends that
					// field.
					checkPinsCode();
				} else {
					Dialog dialog = DialogTool.createMessageDialog(LoginActivity.this, getString(R.string.dialog_error_title), logonRepVO.getResult().getRetMessage(), getString(R.string.confirmDialogPositiveBtnName), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// After an error, both fields are cleared once the dialog is
							// confirmed, so the user types the credentials again.
							etUsername.setText("");
							etPassword.setText("");
						}
					}, -1);
					dialog.show();
				}
			}else if (repVO instanceof CheckPinsResponseVO) {
				Intent intent=new Intent();
				CheckPinsResponseVO checkPinsResponseVO = (CheckPinsResponseVO) repVO;
				GnntLog.d(tag, "retCode=" +checkPinsResponseVO.getResult().getRetCode());
				// Unlike logon, a check retCode of zero also counts as success.
				if (checkPinsResponseVO.getResult().getRetCode()>= 0) {
					//成功
					// The pins code is persisted only after the server accepts it.
					new SharedPreferenceUtils(LoginActivity.this).setPinsCode(pinsCode);
					// A positive getMarketID() opens the one-market screen, while zero or less opens
					// MainActivity. The same value is sent as the market ID at logon.
					if(MemoryData.getInstance().getMarketID()>0){
						intent.setClass(LoginActivity.this,OneMarketMainActivity.class);
					}else{
						intent.setClass(LoginActivity.this,MainActivity.class);
					}
					// A new LogonUserInfo built from the check response takes the place of the one
					// stored after logon; the session ID again comes from retCode.
					LogonUserInfo logonUserInfo=new LogonUserInfo();
					logonUserInfo.setPinsCode(pinsCode);
					logonUserInfo.setUserID(checkPinsResponseVO.getResult().getUserID());
					logonUserInfo.setName(checkPinsResponseVO.getResult().getName());
					logonUserInfo.setPhone(checkPinsResponseVO.getResult().getPhone());
					logonUserInfo.setMail(checkPinsResponseVO.getResult().getMail());
					logonUserInfo.setSessionID(checkPinsResponseVO.getResult().getRetCode());
					MemoryData.getInstance().setLogonUserInfo(logonUserInfo);
					startActivity(intent);
					// Finishing removes the login screen, so Back from the main screen does not
					// return here.
					finish();
				} else {
					// 激活失败
					Toast.makeText(LoginActivity.this,getString(R.string.activeError)+checkPinsResponseVO.getResult().getRetMessage(), Toast.LENGTH_LONG).show();
				}
			}
			
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The inflated root view is kept so the touch listener can be attached to it after init.
		View view=getLayoutInflater().inflate(R.layout.login, null);
		setContentView(view);
		init();
		view.setOnTouchListener(this);
	}

	/**
	 * 初始化
	 */
	private void init() {
		etUsername = (EditText) findViewById(R.id.etUsername);
		etPassword = (EditText) findViewById(R.id.etPassword);
		// The clear icon is visible only while the password field holds text.
		etPassword.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				if(TextUtils.isEmpty(s)){
					ivClear.setVisibility(View.GONE);
				}else{
					ivClear.setVisibility(View.VISIBLE);
				}
			}
		});
		btnLogin = (Button) findViewById(R.id.btnLogin);
		btnExit = (Button) findViewById(R.id.btnExit);
		btnLogin.setOnClickListener(btnOnClickListener);
		btnExit.setOnClickListener(btnOnClickListener);
		ivClear=(ImageView) findViewById(R.id.ivClear);
		ivClear.setOnClickListener(btnOnClickListener);
		// Hands the response listener to the base class so the logon and check responses handled
		// above can reach it.
		setOnReceiveRepVOListener(onReceiveRepVOListener);
	}
	/**
	 * 校验pinscode
	 */
	private void checkPinsCode(){
		CheckPinsRequestVO checkPinsRequestVO = new CheckPinsRequestVO();
		checkPinsRequestVO.setPinsCode(this.pinsCode);
		checkPinsRequestVO.setDeviceID(DeviceUtils.getDeviceID(this));
		Task.Request task = new Task.Request(this,checkPinsRequestVO);
		// The check task is given task number 2; the logon task sent on a button click sets no
		// number.
		task.setTaskNumber(2);
		MainService.execute(task);
	}

	/**
	 * 按钮点击事件
	 */
	private OnClickListener btnOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();

			switch (v.getId()) {
			case R.id.ivClear:
				etPassword.setText("");
				break;
			case R.id.btnLogin:
				// If validation fails, nothing is sent and an error is shown on the first empty
				// field.
				if (validateLoginForm()) {
					XinLogonRequestVO logonRequestVO = new XinLogonRequestVO();
					logonRequestVO.setUserID(etUsername.getText().toString());
					logonRequestVO.setPassword(etPassword.getText().toString());
					// Logon type is fixed at 1; the device ID and the MemoryData market ID go with
					// the typed credentials.
					logonRequestVO.setLogonType(1);
					logonRequestVO.setDeviceID(DeviceUtils.getDeviceID(LoginActivity.this));
					logonRequestVO.setMarketID(MemoryData.getInstance().getMarketID());
					MainService.execute(new Task.Request(LoginActivity.this, logonRequestVO));
				}
				break;
			case R.id.btnExit:
				// 退出应用
				ActivityList.getInstance().finishAll(true);
				break;
			case R.id.btnRegister:
				// Opens registration without finishing the login screen.
				intent.setClass(LoginActivity.this, RegisterActivity.class);
				startActivity(intent);
				break;
			}

		}
	};


	/**
	 * 校验登录信息
	 */
	private boolean validateLoginForm() {
		boolean success = false;
		String username = etUsername.getText().toString();
		// A whitespace-only value counts as empty. The username is checked first, so if both
		// fields are empty only the username shows an error.
		if (username == null || username.trim().equals("")) {
			etUsername.setError(etUsername.getHint());
			etUsername.requestFocus();
		} else {
			String password = etPassword.getText().toString();
			if (password == null || password.trim().equals("")) {
				etPassword.setError(etPassword.getHint());
				etPassword.requestFocus();
			} else {
				success = true;
			}
		}

		return success;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// 屏蔽点击屏幕时输入法自动跳出问题
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = getCurrentFocus();
		if (focus == null) {
			return false;
		}
		return	imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
	}

}
