// Stand-in for the game SDK's callback.
package com.deepsea.sdk.callback;

import com.deepsea.login.LoginResult;

public interface LoginCallback {
	void onLoginSuccess(int state, LoginResult result);
	void onLoginFailed(int state, String message);
	void onLoginError(String error);
}
