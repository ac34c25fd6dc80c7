/*
 * Handles the response to ForgetPwdActivity's request. Both outcomes dismiss the progress dialog
 * first and then toast the message the server sent. Only success sets RESULT_OK and closes the
 * activity.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;

class ForgetPwdResultCallback extends ResultCallback<String> {

	final ForgetPwdActivity activity;
	final ProgressDialog dialog;
	
	ForgetPwdResultCallback(ForgetPwdActivity activity, TypeToken<String> token,
			ProgressDialog dialog) {
		super(token);
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(int code, String codeMessage, String data) {
		ViewUtil.dismissDialog(activity, dialog);
		ToastUtil.showToast(activity.getApplicationContext(), codeMessage);
		// The result is set before finish so that it goes back to the launching screen together
		// with the close.
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

	/**
	 * On failure no result is set and the activity stays open.
	 */
	@Override
	public void onFailure(int requestStatusCode, Exception exception,
			String codeMessage) {
		ViewUtil.dismissDialog(activity, dialog);
		ToastUtil.showToast(activity.getApplicationContext(), codeMessage);
	}

}
