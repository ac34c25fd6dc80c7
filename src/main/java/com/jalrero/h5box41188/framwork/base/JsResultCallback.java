/*
 * Receives a value returned from JavaScript evaluation and shows it in a long toast after fixed
 * text.
 */
package com.jalrero.h5box41188.framwork.base;

import android.widget.Toast;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * 回调对象
 */
class JsResultCallback implements ValueCallback{
	final BaseWebViewActivity activity;

	JsResultCallback(BaseWebViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
    public void onReceiveValue(Object value) {
        showResult((String) value);
    }

    public void showResult(String sum) {
        Toast.makeText(activity.getApplicationContext(), "我是android调用js方法(4.4后)，入参是3和4，js返回结果是" + sum, Toast.LENGTH_LONG).show();
    }
}
