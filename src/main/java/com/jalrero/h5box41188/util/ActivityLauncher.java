/*
 * Static helpers that build intents for the app's screens and for system camera and crop actions,
 * then start them from the caller's Activity or Fragment. requireLogin is the gate: when
 * UserSession reports no login, it opens LoginActivity for a result and returns false. openGame
 * relies on it so that a game URL is built with the session token only for a logged-in user. The
 * camera and crop helpers write their image to a caller-supplied Uri and report back through
 * onActivityResult with the given request code.
 */
package com.jalrero.h5box41188.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.framwork.base.BaseWebViewActivity;
import com.jalrero.h5box41188.framwork.base.CenteredDialog;
import com.jalrero.h5box41188.net.model.appmodel.AppModel;
import com.jalrero.h5box41188.ui.activity.GameDetailActivity;
import com.jalrero.h5box41188.ui.activity.GameWebViewActivity;
import com.jalrero.h5box41188.ui.activity.LoginActivity;
import com.jalrero.h5box41188.ui.activity.ZiXunDetailActivity;

import me.nereo.multi_image_selector.utils.ScreenUtils;

public class ActivityLauncher {

    /**
     * Opens the URL in BaseWebViewActivity under the extra_url key; the URL is passed on
     * unchecked.
     */
    public static void openWebView(Activity context, String url) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("extra_url", url);
        context.startActivity(intent);
    }

    public static boolean requireLogin(Activity context, int requestCode) {
        return requireLogin(context, null, requestCode);
    }

    /**
     * Returns true when already logged in, so the caller can go ahead at once. On false, the login
     * result arrives under requestCode. Launching through the fragment sends that result to the
     * fragment's onActivityResult instead of the activity's.
     */
    public static boolean requireLogin(Activity context, Fragment fragment, int requestCode) {
        UserSession session = UserSession.getInstance();
        if (!session.isLoggedIn()) {
            if (fragment != null) {
                fragment.startActivityForResult(new Intent(context, LoginActivity.class),
                        requestCode);
            } else {
                context.startActivityForResult(new Intent(context, LoginActivity.class),
                        requestCode);
            }
            return false;
        }
        return true;
    }

    /**
     * Sends the system crop action for a square 1:1, 700×700 JPEG written to outputUri. With
     * return-data false the result carries no bitmap, so the image must be read from outputUri. If
     * no app handles this action, startActivityForResult throws ActivityNotFoundException.
     */
    public static void startCrop(Activity context, int requestCode, Uri inputUri, Uri outputUri) {

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(inputUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 700);
        intent.putExtra("outputY", 700);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection

        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Launches image capture with outputUri as the destination; the result intent carries no
     * image, so the photo is read from outputUri.
     */
    public static void startCamera(Activity context, int requestCode, Uri outputUri) {

        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        context.startActivityForResult(intent, requestCode);
    }


    /**
     * When the user is not logged in, only the login screen is started with requestCode and the
     * game is not opened.
     */
    public static void openGame(Activity context, Fragment fragment, int requestCode, String gameId) {
        if (ActivityLauncher.requireLogin(context, fragment, requestCode)) {
            AppModel model = GameApplication.getInstance().getModel(AppModel.class);
            // getLoginInfo().token is read only after the login check has passed.
            String url = model.getGameUrl(gameId, UserSession.getInstance().getLoginInfo().token);
            LogUtil.info("gameIn: " + gameId);

            Intent intent = new Intent(context, GameWebViewActivity.class);
            intent.putExtra("extra_url", url);
            context.startActivity(intent);
        }
    }

    public static void openGameDetail(Activity context, String gameId) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("extra_game_id", gameId);
        context.startActivity(intent);
    }

    /**
     * Returns a dialog that is already showing, so the caller can dismiss it. One listener
     * receives both the cancel and the submit clicks, told apart by the view id. The submit view
     * carries the EditText as its tag, so the listener can read the comment text through
     * v.getTag().
     */
    public static CenteredDialog showCommentDialog(Activity activity, View.OnClickListener listener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dlg_active_comment, null, false);

        // The dialog spans the full screen width and a third of its height, e.g. 640 px on a 1920
        // px tall screen.
        int dialogHeight = ScreenUtils.getScreenHeight(activity) / 3;
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(listener);
        TextView tvCommit = dialogView.findViewById(R.id.tv_comment);
        EditText editText = dialogView.findViewById(R.id.et_comment);
        tvCommit.setTag(editText);
        tvCommit.setOnClickListener(listener);


        CenteredDialog dialog = new CenteredDialog(activity, ScreenUtils.getScreenWidth(activity), dialogHeight,
                dialogView, R.style.customDialog);
        CommonUtils.setDialogWindowAttr(dialog.getWindow());
        dialog.show();
        return dialog;
    }

    /**
     * A null or empty id is logged and then ignored, so no detail screen opens.
     */
    public static void openZixunDetail(Activity activity, String id) {
        LogUtil.info("zixunId : " + id);
        if (!TextUtils.isEmpty(id)) {
            Intent intent = new Intent(activity, ZiXunDetailActivity.class);
            intent.putExtra("extra_id", id);
            activity.startActivity(intent);
        }

    }

}
