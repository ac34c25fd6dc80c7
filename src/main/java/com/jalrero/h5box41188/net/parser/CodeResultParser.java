/*
 * Parses bodies that are a JSON object with an integer "code" and an optional "data". Success
 * means code 200, and there is never a description. Data comes back raw when the target type is
 * String and is decoded with Gson otherwise.
 */
package com.jalrero.h5box41188.net.parser;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalrero.h5box41188.net.callback.ResultParser;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class CodeResultParser<T> implements ResultParser<T> {
    private Type type;
    private String content;
    private Gson gson = new Gson();
    private int code;

    @Override
    public String getDesc() {
        return null;
    }

    @Override
    public boolean isSuccess() {
        return code == 200;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public T getData() {
        T result = null;
        if (!TextUtils.isEmpty(content)) {
            if (type == String.class) {
                result = (T) content;
            } else {
                try {
                    result = gson.fromJson(content, type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    @Override
    public void parse(String str, Type type) throws JSONException {
        this.type = type;
        JSONObject jObject = new JSONObject(str);
        // A missing or non-integer "code" throws JSONException, which ResultCallback reports as
        // failure -1.
        code = jObject.getInt("code");
        try {
            // Without "data", content keeps its earlier value (null on a new instance), and then
            // getData returns that value or null.
            content = jObject.getString("data");
        } catch (Exception ignored) {
        }
    }
}
