// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): a web page as the content of a shared message.
package com.tencent.mm.sdk.modelmsg;

/**
 * The SDK's class implements IMediaObject.
 */
public class WXWebpageObject {

    public String webpageUrl;
}
