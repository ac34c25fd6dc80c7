/*
 * Sends a webpage share request to WeChat once the share thumbnail has loaded, using the url,
 * title and description held by WeChatShareHelper. The start and failure events do nothing, so a
 * failed image load sends no request.
 */
package com.jalrero.h5box41188.control.share;

import android.graphics.Bitmap;

import com.jalrero.h5box41188.util.BitmapUtil;
import com.jalrero.h5box41188.util.glide.ImageLoadCallback;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

class WeChatShareCallback implements ImageLoadCallback {

    final WeChatShareHelper helper;
    final int scene;

    WeChatShareCallback(WeChatShareHelper helper , int scene){

        this.helper = helper;
        this.scene = scene;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = helper.url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = helper.title;
        msg.description = helper.description;
        // BitmapUtil turns the loaded bitmap into the thumbnail bytes.
        msg.thumbData = BitmapUtil.bitmapToBytes(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // Any scene other than the session value maps to the timeline; for example, an unknown 7
        // still shares to the timeline.
        req.scene = (scene == SendMessageToWX.Req.WXSceneSession)? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        helper.api.sendReq(req);
    }
}
