// Stand-in for the Umeng push SDK: setRegisterCallback registers this device under an id kept on the
// device (SharedPreferences, made on first use) and calls onRegistered(id) on the main thread.
// No push messages are ever delivered.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    // 统计应用启动，这里无事可做
    public void onAppStart() {
    }

    public void setRegisterCallback(final IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_standin", Context.MODE_PRIVATE);
        String id = prefs.getString("device_token", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", id).commit();
        }
        final String registrationId = id;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onRegistered(registrationId);
            }
        });
    }
}
