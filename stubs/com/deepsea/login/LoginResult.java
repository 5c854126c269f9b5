// Stand-in for the game SDK's login result (the SDK is not available here).
package com.deepsea.login;

public class LoginResult {
	private final String uid;

	public LoginResult(String uid) {
		this.uid = uid;
	}

	public String getUid() {
		return uid;
	}
}
