// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): base of the responses WeChat hands back to the app.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        /**
         * The SDK's ErrCode also names the failures, such as ERR_USER_CANCEL (-2).
         */
        int ERR_OK = 0;
    }

    // 0 成功，-1 失败，-2 用户取消
    public int errCode;

    // 1 授权登录，5 微信支付
    public abstract int getType();
}
