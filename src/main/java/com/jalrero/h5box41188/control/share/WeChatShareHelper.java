/*
 * Holds the content of one webpage share and the WeChat API object. shareWebpage loads imageUrl
 * through ImageLoader, and WeChatShareCallback sends the request when the image arrives.
 */
package com.jalrero.h5box41188.control.share;

import android.content.Context;

import com.jalrero.h5box41188.util.glide.ImageLoader;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WeChatShareHelper {

    IWXAPI api;

    String url;
    String title;
    String description;
    String imageUrl;
    Context context;

    public WeChatShareHelper(Context context, String url, String title , String description , String imageUrl){
        this.url = url;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.context = context;
        // Created once for each helper; WeChatShareCallback later sends the request through it.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
    }

    public void shareWebpage(final int scene){

        ImageLoader.getInstance().load(context,imageUrl,new WeChatShareCallback(this,scene));
    }

}
