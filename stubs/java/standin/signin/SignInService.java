// Stand-in for the QQ and Weibo sign-in SDKs (used only by control.auth.QqLoginPlatform and
// WeiboLoginPlatform): start(...) answers on the main thread with the account of this device on that
// platform: an openid kept per platform in SharedPreferences (made on first use), a fresh access
// token and a nickname ("QQ用户"/"微博用户" + the end of the openid).
package standin.signin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class SignInService {

    /**
     * There is only a success callback: the QQ SDK's IUiListener also has onError and onCancel,
     * while a sign-in here never fails, is never cancelled and asks no consent.
     */
    public interface Callback {
        void onSignedIn(String openid, String accessToken, String nickname);
    }

    // platform: "qq" 或 "weibo"
    public static void start(Activity activity, String platform, final Callback callback) {
        SharedPreferences prefs = activity.getApplicationContext()
                .getSharedPreferences("signin_standin", Context.MODE_PRIVATE);
        String id = prefs.getString(platform + "_openid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString(platform + "_openid", id).commit();
        }
        final String openid = id;
        final String token = UUID.randomUUID().toString().replace("-", "");
        final String nickname = ("qq".equals(platform) ? "QQ用户" : "微博用户") + openid.substring(openid.length() - 4);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSignedIn(openid, token, nickname);
            }
        });
    }
}
