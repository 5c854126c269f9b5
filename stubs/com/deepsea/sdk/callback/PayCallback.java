// Stand-in for the game SDK's callback.
package com.deepsea.sdk.callback;

public interface PayCallback {
	void onPaySuccess(int state, String message);
	void onPayFailed(int state, String message);
	void onPayError(String error);
}
