// Stand-in for the okhttputils string callback that ResultCallback extends:
// only the two hooks the app overrides, the response body and the request error.
// net.HttpRequest calls them on the main thread.
package com.zhy.http.okhttp.callback;

public abstract class StringCallback {

    // 请求成功：响应内容
    public abstract void onResponse(String response, int id);

    // 请求失败：网络异常或非2xx响应
    public abstract void onError(okhttp3.Call call, Exception e, int id);
}
