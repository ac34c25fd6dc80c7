// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): the message shared to WeChat.
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {

    public WXWebpageObject mediaObject;
    public String title;
    public String description;
    // 缩略图
    public byte[] thumbData;

    /**
     * The SDK's constructor takes any IMediaObject; here only a web page fits.
     */
    public WXMediaMessage(WXWebpageObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
