/*
 * Robolectric tests that drive MainActivity through view clicks and dialog buttons, then check the
 * text of the latest toast or dialog state. The helpers click, answer and login each run pending
 * main-looper work after acting, so toasts and dialogs exist before assertions run. login opens
 * the account dialog, types into it and confirms. SDKEntry.paid is static state shared by all
 * tests.
 */
package com.sdk.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.cqfxjrtt.da01xk.R;
import com.deepsea.sdk.SDKEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void start() {
		// Static, so a value set by payAnswersOnlyWhenPaid would leak into later tests unless
		// reset here.
		SDKEntry.paid = false;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		// Runs tasks posted to the main thread so the click's toast or dialog is in place when the
		// caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Presses a button on the most recent dialog and returns that dialog so callers can check
	 * whether it closed.
	 */
	private AlertDialog answer(int button) {
		AlertDialog dialog = getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	private void login(String account) {
		click(R.id.login_btn);
		((EditText) shadowOf(getLatestAlertDialog()).getView()).setText(account);
		answer(AlertDialog.BUTTON_POSITIVE);
	}

	@Test
	public void startShowsFiveButtonsBelowActionBar() {
		assertNotNull(activity.getActionBar());
		for (int id : new int[] {R.id.login_btn, R.id.upload_btn, R.id.pay_btn,
				R.id.logOut, R.id.userCenter}) {
			assertTrue(activity.findViewById(id).isShown());
		}
	}

	@Test
	public void loginToastsAccountOrFailure() {
		login("alice");
		assertEquals("LoginSuccessed:uid=alice", getTextOfLatestToast());
		// Only the prefix is checked, so any failure message after msg= passes.
		login("");
		assertTrue(getTextOfLatestToast().startsWith("LoginFailed:msg="));
	}

	@Test
	public void payAnswersOnlyWhenPaid() {
		login("bob");
		click(R.id.pay_btn);
		// An unpaid purchase must add no toast, so the login toast is still the latest.
		assertEquals("LoginSuccessed:uid=bob", getTextOfLatestToast());
		SDKEntry.paid = true;
		click(R.id.pay_btn);
		// The regex needs code=0 and the logged-in uid somewhere after msg=.
		assertTrue(getTextOfLatestToast().matches("code=0,msg=.*uid=bob.*"));
	}

	@Test
	public void logoutClearsUserCenterUid() {
		login("carol");
		click(R.id.userCenter);
		assertEquals("UserCenter:uid=carol", getTextOfLatestToast());
		click(R.id.logOut);
		click(R.id.userCenter);
		// A cleared uid prints as "null" through string concatenation.
		assertEquals("UserCenter:uid=null", getTextOfLatestToast());
	}

	@Test
	public void backAsksAndCancelKeepsRunning() {
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		// Cancel must close the exit prompt and leave the activity running.
		assertFalse(answer(AlertDialog.BUTTON_NEGATIVE).isShowing());
		assertFalse(activity.isFinishing());
	}
}
