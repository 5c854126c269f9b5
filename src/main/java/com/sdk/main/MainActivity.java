/*
 * Demo screen that drives a game SDK through one activity: onCreate binds five buttons to a single
 * click handler, fetches the SDK singleton, initializes it and registers a logout listener. Clicks
 * are routed by view id to login, pay, logout or the user center. A successful login stores the
 * uid that the pay request later sends. Lifecycle events and activity results are passed on to the
 * SDK, and the back key is handed to the SDK's exit call.
 */
package com.sdk.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.cqfxjrtt.da01xk.R;
import com.deepsea.login.LoginResult;
import com.deepsea.sdk.SDKEntry;
import com.deepsea.sdk.callback.ExitCallback;
import com.deepsea.sdk.callback.InitCallback;
import com.deepsea.sdk.callback.LoginCallback;
import com.deepsea.sdk.callback.LogoutCallback;
import com.deepsea.sdk.callback.PayCallback;

import java.util.HashMap;

public class MainActivity extends Activity implements View.OnClickListener{
	
	
	private Button login_btn;
	private Button upload_btn;
	private Button pay_btn;
	private Button logOut;
	private Button userCenter;
	private SDKEntry sdk;
	/**
	 * Null until a login callback arrives with state 0, so a pay press before that puts a null
	 * "uid" into the map.
	 */
	private String uid;
	/**
	 * Stays an empty string because nothing in this class assigns it.
	 */
	private String uname = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.function);
		login_btn = findViewById(R.id.login_btn);
		upload_btn = findViewById(R.id.upload_btn);
		pay_btn = findViewById(R.id.pay_btn);
		logOut = findViewById(R.id.logOut);
		userCenter = findViewById(R.id.userCenter);
		login_btn.setOnClickListener(this);
		upload_btn.setOnClickListener(this);
		pay_btn.setOnClickListener(this);
		logOut.setOnClickListener(this);
		userCenter.setOnClickListener(this);
	
		// Every lifecycle override below calls through this field, so it must be set here in
		// onCreate.
		sdk = SDKEntry.getSdkInstance();
		// The init callbacks are empty, so success, failure and error all leave the screen
		// unchanged.
		sdk.initSdk(this, true, new InitCallback() {
			
			@Override
			public void onInitSuccess(int _iState, String _strMessage) {

			}
			
			@Override
			public void onInitFailed(int _iState, String _strMessage) {
			
			}
			
			@Override
			public void onInitError(String _strError) {
			
			}
		}, true);
	
		// Runs after initSdk, so the SDK has already been initialized when its create hook is
		// called.
		sdk.sdkOnCreate(this);
		// Both logout callbacks are empty, and uid keeps its old value after a logout.
		sdk.setSDKLogoutListener(this, new LogoutCallback() {
			
			@Override
			public void onLogoutSuccess() {
			
			}
			
			@Override
			public void onLogoutFailed() {

			}
		});
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.login_btn:
			sdk.login(this, new LoginCallback() {

				@Override
				public void onLoginSuccess(int _iState, LoginResult _result) {
					// A uid is stored only for state 0. Any other state shows no toast and keeps
					// the previous uid.
					if(_iState == 0){
						uid = _result.getUid();
						Toast.makeText(MainActivity.this,
								"LoginSuccessed:uid="+uid, Toast.LENGTH_LONG)
								.show();
					}
				}
			
				@Override
				public void onLoginFailed(int _iState, String _strMessage) {
					Toast.makeText(MainActivity.this,
							"LoginFailed:msg="+_strMessage, Toast.LENGTH_LONG)
							.show();
				}

				@Override
				public void onLoginError(String _strError) {
				
					Toast.makeText(MainActivity.this,
							"LoginError:msg="+_strError, Toast.LENGTH_LONG)
							.show();
				}
			});
			break;
		case R.id.pay_btn:
			HashMap<String, Object>payinfo = new HashMap<String, Object>();   //支付数据
			
			String productId = "gtest_pay_01";      //商品ID
		
			payinfo.put("uid", uid);                //用户ID
			payinfo.put("uname", uname);            //用户名，没有可为空字符串
			payinfo.put("role_id", "11");           //角色ID
			payinfo.put("role_name", "solo");       //角色名
			payinfo.put("role_level", "1");         //角色等级
			payinfo.put("server_id", "1");          //服务器ID
			payinfo.put("server_name", "1");        //服务器名
			// Current time in milliseconds as text, for example 1700000000000 becomes
			// "1700000000000". Two presses within the same millisecond produce the same order
			// number.
			payinfo.put("game_no",System.currentTimeMillis()+"" ); //游戏订单号
			payinfo.put("pay_money", "1");          //支付价格
			payinfo.put("order_desc", "111");       //订单描述
			payinfo.put("order_name", "111");       //订单名称
			payinfo.put("product_name", "钻石");    //商品名称
			payinfo.put("productId", productId);    //商品ID
			payinfo.put("ext", "111");              //透传字段
			sdk.pay(payinfo, new PayCallback() {

				@Override
				public void onPaySuccess(int _iState, String _strMessage) {
					
					// Only success shows a toast. The failure and error callbacks below do
					// nothing.
					Toast.makeText(MainActivity.this, "code="+_iState+",msg="+_strMessage, Toast.LENGTH_LONG).show();
				}
				@Override
				public void onPayFailed(int _iState, String _strMessage) {
				
				}
				@Override
				public void onPayError(String _strError) {
				
				}
			},this);
			break;
		case R.id.logOut:
			
			sdk.logOut();			
			break;
		case R.id.userCenter:
			sdk.showUserCenter(this);
			break;
		}
	}
	
	@Override
	protected void onStart() {
		// onStart, onStop and onDestroy call the SDK before super, while onPause calls it after
		// super.
		sdk.sdkOnStart(MainActivity.this);
		super.onStart();
	}

	@Override
	protected void onStop() {
		sdk.sdkOnStop(MainActivity.this);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		sdk.sdkOnDestroy(this);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		sdk.sdkOnPause(this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Every result is passed to the SDK whatever its request code.
		sdk.handleResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so the back key alone never finishes the activity.
		sdk.exitGame(this, new ExitCallback() {
			@Override
			public void onExit(boolean needExit) {
				if (needExit) {
					// Ends the whole process without finishing the activity. When needExit is
					// false, nothing happens.
					System.exit(0);
				}
			}
		});
		
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		
	}

}
