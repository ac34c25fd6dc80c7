/*
 * Parses bodies whose "base" object is a BaseStatus and whose "param.Info" holds the payload.
 * Success requires status true and rcode 0, and the code and description come from that status
 * block.
 */
package com.jalrero.h5box41188.net.parser;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalrero.h5box41188.net.base.BaseStatus;
import com.jalrero.h5box41188.net.callback.ResultParser;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusResultParser<T> implements ResultParser<T> {

    Type type;
    Gson gson = new Gson();
    private BaseStatus status;
    String content;

    @Override
    public String getDesc() {
        // Reads the status stored by parse, so it must follow a parse call.
        return status.desc;
    }

    @Override
    public boolean isSuccess() {
        return status.status && status.rcode == 0;
    }

    @Override
    public int getCode() {
        return status.rcode;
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
        // "base" holds the status block, "param.Info" the payload
        status = gson.fromJson(jObject.getString("base"), BaseStatus.class);
        try {
            // The payload is optional: without "param" or "Info", content keeps its prior value,
            // which is null on a new instance.
            content = jObject.getJSONObject("param").getString("Info");
        } catch (Exception ignored) {
        }
    }
}
