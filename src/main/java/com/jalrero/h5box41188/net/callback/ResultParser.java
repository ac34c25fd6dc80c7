/*
 * Contract for parsers: parse stores state, which the getters then read.
 */
package com.jalrero.h5box41188.net.callback;

import java.lang.reflect.Type;

import org.json.JSONException;

public interface ResultParser<T> {

    String getDesc();

    boolean isSuccess();

    int getCode();

    T getData();

    void parse(String str, Type type) throws JSONException;

}
