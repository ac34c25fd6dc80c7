/*
 * Pins a home-screen shortcut for a game. share loads the icon asynchronously through ImageLoader,
 * and only on a successful load does addShortcut build an intent to GameWebViewActivity that
 * carries the URL template. It then asks the launcher to pin that shortcut. When the load fails,
 * nothing happens and no shortcut is requested.
 */
package com.jalrero.h5box41188.control;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;

import com.jalrero.h5box41188.ui.activity.GameWebViewActivity;
import com.jalrero.h5box41188.util.glide.ImageLoadCallback;
import com.jalrero.h5box41188.util.glide.ImageLoader;

/**
 * 把游戏添加到桌面：快捷方式直接打开游戏页
 */
public class ScreenShareHelper {

    private Activity activity;

    public ScreenShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param iconUrl     游戏图标
     * @param title       快捷方式名称
     * @param urlTemplate 游戏地址，token 处为 %s（打开时由 GameWebViewActivity 填入）
     */
    public void share(String iconUrl, final String title, final String urlTemplate) {
        ImageLoader.getInstance().load(activity, iconUrl, new ImageLoadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                addShortcut(title, urlTemplate, IconCompat.createWithBitmap(bitmap));
            }
        });
    }

    private void addShortcut(String title, String urlTemplate, IconCompat icon) {
        Intent intent = new Intent(activity, GameWebViewActivity.class);
        // The platform shortcut builder rejects an intent that has no action, so this line is
        // required.
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("extra_game_url", urlTemplate);
        // The URL template also serves as the shortcut id, so two games that share a template get
        // the same id.
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(activity, urlTemplate)
                .setShortLabel(title)
                .setIcon(icon)
                .setIntent(intent)
                .build();
        // Null means no IntentSender callback, so the caller never learns whether the user
        // accepted the pin.
        ShortcutManagerCompat.requestPinShortcut(activity, info, null);
    }
}
