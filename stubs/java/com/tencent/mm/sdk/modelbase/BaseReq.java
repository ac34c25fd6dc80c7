// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): base of the requests the app sends to WeChat.
package com.tencent.mm.sdk.modelbase;

/**
 * The SDK's BaseReq also declares getType and checkArgs.
 */
public abstract class BaseReq {

    // 请求标识，应答时原样带回
    public String transaction;
}
