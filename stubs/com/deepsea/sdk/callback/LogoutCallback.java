// Stand-in for the game SDK's callback.
package com.deepsea.sdk.callback;

public interface LogoutCallback {
	void onLogoutSuccess();
	void onLogoutFailed();
}
