// Stand-in for the game SDK's callback.
package com.deepsea.sdk.callback;

public interface ExitCallback {
	void onExit(boolean needExit);
}
