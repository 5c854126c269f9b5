// Stand-in for the game SDK's callback.
package com.deepsea.sdk.callback;

public interface InitCallback {
	void onInitSuccess(int state, String message);
	void onInitFailed(int state, String message);
	void onInitError(String error);
}
