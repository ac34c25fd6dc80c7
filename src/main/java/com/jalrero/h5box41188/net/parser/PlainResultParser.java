/*
 * Treats the entire response body as the payload. Any non-empty body counts as success, the code
 * is always 0 and the description is null. getData returns the body itself for String targets and
 * a Gson decode otherwise.
 */
package com.jalrero.h5box41188.net.parser;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalrero.h5box41188.net.callback.ResultParser;

import java.lang.reflect.Type;

public class PlainResultParser<T> implements ResultParser<T> {
    private Type type;
    private String content;
    private Gson gson = new Gson();

    @Override
    public String getDesc() {
        return null;
    }

    @Override
    public boolean isSuccess() {
        return !TextUtils.isEmpty(content);
    }

    @Override
    public int getCode() {
        return 0;
    }

    @Override
    public T getData() {
        T result = null;
        if (!TextUtils.isEmpty(content)) {
            if (type == String.class) {
                result = (T) content;
            } else {
                try {
                    // A body Gson can't decode still reports success but yields null data.
                    result = gson.fromJson(content, type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    // the whole response body is the payload
    @Override
    public void parse(String str, Type type) {
        content = str;
        this.type = type;
    }
}
