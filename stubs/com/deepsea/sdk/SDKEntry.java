// Stand-in for the game SDK, a sign-in and billing service that can't be had here: sign-in takes
// any account typed in a dialog, and billing answers unpaid unless a test sets paid.
package com.deepsea.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.deepsea.login.LoginResult;
import com.deepsea.sdk.callback.*;

import java.util.HashMap;

public class SDKEntry {
	private static final SDKEntry instance = new SDKEntry();
	public static boolean paid;
	private String uid;
	private LogoutCallback logoutCallback;

	public static SDKEntry getSdkInstance() {
		return instance;
	}

	public void initSdk(Activity activity, boolean landscape, InitCallback callback, boolean debug) {
		callback.onInitSuccess(0, "init");
	}

	public void login(Activity activity, LoginCallback callback) {
		EditText account = new EditText(activity);
		new AlertDialog.Builder(activity).setTitle("Account").setView(account)
				.setPositiveButton("Login", (dialog, which) -> {
					String name = account.getText().toString();
					if (name.isEmpty()) {
						callback.onLoginFailed(1, "empty account");
					} else {
						uid = name;
						callback.onLoginSuccess(0, new LoginResult(name));
					}
				}).show();
	}

	public void pay(HashMap<String, Object> payinfo, PayCallback callback, Activity activity) {
		if (paid) {
			callback.onPaySuccess(0, "paid game_no=" + payinfo.get("game_no") + ",uid=" + payinfo.get("uid"));
		} else {
			callback.onPayFailed(1, "unpaid");
		}
	}

	public void setSDKLogoutListener(Activity activity, LogoutCallback callback) {
		logoutCallback = callback;
	}

	public void logOut() {
		uid = null;
		logoutCallback.onLogoutSuccess();
	}

	public void showUserCenter(Activity activity) {
		Toast.makeText(activity, "UserCenter:uid=" + uid, Toast.LENGTH_LONG).show();
	}

	public void exitGame(Activity activity, ExitCallback callback) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> callback.onExit(true))
				.setNegativeButton("Cancel", (dialog, which) -> callback.onExit(false)).show();
	}

	public void handleResult(int requestCode, int resultCode, Intent data) {}
	public void sdkOnCreate(Activity activity) {}
	public void sdkOnStart(Activity activity) {}
	public void sdkOnStop(Activity activity) {}
	public void sdkOnPause(Activity activity) {}
	public void sdkOnDestroy(Activity activity) {}
}
