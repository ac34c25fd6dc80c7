// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): the sign-in (OAuth) request and its response.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        // 授权码，用来换取 access_token
        public String code;

        @Override
        public int getType() {
            return 1;
        }
    }
}
