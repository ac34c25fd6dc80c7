/*
 * Base activity that runs initView and then initData during onCreate, reports app start to the
 * push agent, and reports resume and pause to analytics. It also fires onFirstFocus once, the
 * first time the window gains focus. Subclasses override the empty hooks rather than the lifecycle
 * methods.
 */
package com.jalrero.h5box41188.framwork.base;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.jalrero.h5box41188.framwork.vl.VLActivity;
import com.jalrero.h5box41188.util.KeyboardUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

/**
 * Activity基类
 */
public class BaseActivity extends VLActivity {

	/**
	 * Cleared on the first gain of focus, so onFirstFocus runs at most once per activity instance.
	 */
	private boolean focusPending = true;
    @Override
	protected void onCreate(Bundle saveInstance)
	{
        super.onCreate(saveInstance);

        // Views are built before initData receives the saved state.
        initView();

		initData(saveInstance);

		PushAgent.getInstance(this).onAppStart();
	}

	protected void initView()
    {
    }

	/**
	 * 只有焦点获得后，才可进行一次性操作，如弹出dialog等。
	 * @param hasFocus
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus && focusPending){
            focusPending = false;
			onFirstFocus();
		}
    }

	/**
	 * 第一次获得焦点，此时可以进行一些一次性操作
	 */
	protected void onFirstFocus(){}

	protected void initData(Bundle saveInstance){}

    @Override
	protected void onResume()
	{
        super.onResume();
        MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}

    public void closeActivity(){
        // Hides the soft keyboard only when a view holds focus, then finishes after any exit
        // transition.
        if(this.getCurrentFocus() != null)
            KeyboardUtil.hideSoftKeyboard(getApplicationContext(), this.getCurrentFocus());
        ActivityCompat.finishAfterTransition(this);
    }
}
