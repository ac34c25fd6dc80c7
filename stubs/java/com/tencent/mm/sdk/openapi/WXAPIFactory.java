// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): hands out the WeChat stand-in (StandInWXAPI).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    // 应用 id 只用于真正的微信，这里不校验
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInWXAPI(context);
    }
}
