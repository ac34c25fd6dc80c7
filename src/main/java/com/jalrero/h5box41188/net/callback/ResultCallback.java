/*
 * Turns a raw string response into typed success or failure calls. A ResultParser parses the body
 * against the TypeToken's type, then onSuccess receives the parser's code, description and data.
 * Parse exceptions and transport errors both go to onFailure with code -1.
 */
package com.jalrero.h5box41188.net.callback;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.net.parser.StatusResultParser;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;

import okhttp3.Call;

public abstract class ResultCallback<T> extends StringCallback {

    private Type type;
    private ResultParser<T> parser;

    /**
     * Defaults to StatusResultParser, so the body must carry a "base" status block.
     */
    public ResultCallback(TypeToken<T> token) {
        this.type = token.getType();
        this.parser = new StatusResultParser<>();
    }

    public ResultCallback(TypeToken<T> token, ResultParser<T> parser) {
        this.type = token.getType();
        this.parser = parser;
    }

    public abstract void onSuccess(int code, String desc, T data);

    public abstract void onFailure(int code, Exception e, String msg);

    @Override
    public void onResponse(String response, int id) {
        LogUtil.info("  response: " + response.length());
        boolean success;
        try {
            // Parsing must come before isSuccess and the getters, because each parser keeps the
            // parsed state in its own fields.
            parser.parse(response, type);
            success = parser.isSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(-1, e, "未知错误");
            return;
        }
        if (success) {
            // getData swallows decoding errors, so data may be null here even on success.
            onSuccess(parser.getCode(), parser.getDesc(), parser.getData());
        } else {
            onFailure(parser.getCode(), null, parser.getDesc());
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (e != null) {
            e.printStackTrace();
        }
        onFailure(-1, e, "服务器异常，请稍后再试");
    }

    // 请求结束，成功或失败之后都会调用
    public void onFinish(int code) {
    }

    // 未发出请求即失败，以onFinish结束
    public void onFail(int code) {
        onFinish(code);
    }

    // 上传进度
    public void onProgress(float progress, long total, int id) {
    }
}
