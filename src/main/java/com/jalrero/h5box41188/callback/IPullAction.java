package com.jalrero.h5box41188.callback;

/**
 * FragmentCallback.dispatch的动作
 */
public interface IPullAction {
    /**
     * 登录状态改变
     */
    int LOGIN = 1;
}
