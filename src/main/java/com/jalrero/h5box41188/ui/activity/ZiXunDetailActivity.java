/*
 * Shows one item found by the intent's "extra_id": its HTML body in a WebView, its time, an
 * optional game row, and its comments. onCreate checks the id, wires the click targets and the
 * comment list, and then calls loadDetail. Posting a comment goes through a dialog that is built
 * on first use. Posting requires login and non-empty text. bindDetail, loadComments and
 * showComments are package-visible and take the data the callback objects hand back.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseNavBackActivity;
import com.jalrero.h5box41188.bean.ActiveCommentInfo;
import com.jalrero.h5box41188.bean.ZiXunDetailInfo;
import com.jalrero.h5box41188.binding.ActivityActiveDetailBinding;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.framwork.base.CenteredDialog;
import com.jalrero.h5box41188.framwork.vl.LoadingDialogs;
import com.jalrero.h5box41188.net.model.appmodel.AppModel;
import com.jalrero.h5box41188.util.ActivityLauncher;
import com.jalrero.h5box41188.util.CommonUtils;
import com.jalrero.h5box41188.util.DateUtil;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;
import com.jalrero.h5box41188.util.adapter.BaseListAdapter;

import java.util.List;

import me.nereo.multi_image_selector.utils.ScreenUtils;

public class ZiXunDetailActivity extends BaseNavBackActivity implements View.OnClickListener {

    /**
     * Uses the activity_active_detail layout's binding, so this screen shares that layout's views.
     */
    ActivityActiveDetailBinding binding;
    String zixunId;
    /**
     * commentDialogView and commentDialog are created together on the first btn_comment click.
     * Both are null until then.
     */
    View commentDialogView;
    CenteredDialog commentDialog;
    /**
     * Set only when extra_id is present. An activity closed for a missing id never creates it.
     */
    private BaseListAdapter<ActiveCommentInfo> commentAdapter;
    /**
     * Starts at 1 and nothing in this class changes it, so every loadComments call sends page 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is assigned before super.onCreate, so it is already set while the base class's
        // onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_detail);
        super.onCreate(savedInstanceState);
        zixunId = getIntent().getStringExtra("extra_id");
        // A missing or empty extra_id closes the screen before any listener is set or any request
        // is sent.
        if (TextUtils.isEmpty(zixunId)) {
            closeActivity();
        } else {
            binding.tbTitleBar.setTitleText(getString(R.string.zixun_detail_title));
            initTitleBar(binding.tbTitleBar);
            LogUtil.info("ZiXunDetailActivity",  " zixunId  : " + zixunId);
            // The WebView's default text encoding matches the UTF-8 charset that bindDetail passes
            // to loadData.
            binding.wvContent.getSettings().setDefaultTextEncodingName("UTF-8");
            binding.tvInGame.setOnClickListener(this);
            binding.btnComment.setOnClickListener(this);
            // The adapter starts with null items. showComments later fills it through setItems.
            commentAdapter = new ZiXunCommentAdapter(this, this, null, R.layout.item_active_comment);
            binding.lvComment.setAdapter(commentAdapter);
            loadDetail();
        }
    }

    /**
     * One listener serves two views on the screen and two inside the comment dialog, and
     * dispatches on view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_in_game:
                // bindDetail puts the app id in the view tag.
                String appId = (String) v.getTag();
                // A null or empty tag does nothing, for example before bindDetail runs or when the
                // item has no game info.
                if (!TextUtils.isEmpty(appId)) {
                    ActivityLauncher.openGame(this, null, 11, appId);
                }
                break;
            case R.id.btn_comment:
                // requireLogin returning false means the user is not logged in. The dialog is then
                // not shown, and a login tip appears instead.
                if (!ActivityLauncher.requireLogin(this, 11)) {
                    ToastUtil.showToast(getApplicationContext(),
                            getString(R.string.login_first_tip));
                } else {
                    // The view is built only once. Later clicks reuse the same view, so its
                    // EditText keeps whatever text it last held.
                    if (commentDialogView == null) {
                        commentDialogView = getLayoutInflater().inflate(R.layout.dlg_active_comment,
                                null, false);
                        commentDialogView.findViewById(R.id.tv_cancel).setOnClickListener(this);
                        commentDialogView.findViewById(R.id.tv_comment).setOnClickListener(this);
                        // The dialog is full screen width and one third of the screen height. For
                        // example, a 1920 px tall screen gives 640 px.
                        commentDialog = new CenteredDialog(this, ScreenUtils.getScreenWidth(this),
                                ScreenUtils.getScreenHeight(this) / 3, commentDialogView, R.style.customDialog);
                        CommonUtils.setDialogWindowAttr(commentDialog.getWindow());
                    }
                    commentDialog.show();
                }
                break;
            case R.id.tv_cancel:
                ViewUtil.dismissDialog(this, commentDialog);
                break;
            case R.id.tv_comment:
                // The dialog is dismissed before submitComment runs. The view stays in memory, so
                // submitComment can still read the EditText.
                ViewUtil.dismissDialog(this, commentDialog);
                submitComment();
                break;
            default:
                break;
        }
    }

    /**
     * Reachable only through tv_comment inside the dialog, so commentDialogView is non-null here.
     * isEmpty rejects only zero-length text; text made only of spaces is still sent.
     */
    private void submitComment() {
        String content = ((EditText) commentDialogView.findViewById(R.id.et_comment)).getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.input_comment_content_not_null));
        } else {
            // Login info is expected to exist because the dialog opens only after requireLogin
            // passed.
            String userId = UserSession.getInstance().getLoginInfo().user_id;
            // The progress dialog is handed to ZiXunDetailStringCallback together with this
            // activity.
            final ProgressDialog dialog = LoadingDialogs.show(this, getString(android.R.string.dialog_alert_title),
                    getString(R.string.doing), false);
            GameApplication.getInstance().getModel(AppModel.class)
                    .commitZixunComment("ZiXunDetailActivity",1, content, zixunId, userId,
                            null, null, new ZiXunDetailStringCallback(this, new ZiXunDetailStringTypeToken(this), dialog));
        }
    }

    /**
     * The loading state is shown first. The request's result then goes to ZiXunDetailInfoCallback.
     */
    private void loadDetail() {
        binding.loadTipLayout.showLoading();
        GameApplication.getInstance()
                .getModel(AppModel.class)
                .getZixunDetailById("ZiXunDetailActivity", zixunId,
                                new ZiXunDetailInfoCallback(this, new ZiXunDetailInfoTypeToken(this)));
    }

    /**
     * silent is not used here. It is passed into ZiXunDetailCommentListCallback, which receives
     * the response.
     */
    void loadComments(final boolean silent) {
        GameApplication.getInstance()
                .getModel(AppModel.class)
                .getZixunComments("ZiXunDetailActivity", Integer.MAX_VALUE, page, zixunId,
                                new ZiXunDetailCommentListCallback(this, new ZiXunDetailCommentListTypeToken(this), silent));
    }

    /**
     * The whole list goes to setItems. isCommit adds a success toast and posts
     * ZiXunDetailEmptyRunnable to mainHandler.
     */
    final void showComments(List<ActiveCommentInfo> comments, boolean isCommit) {
        commentAdapter.setItems(comments);
        if (isCommit) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.comment_success_tip));
            mainHandler.post(new ZiXunDetailEmptyRunnable(this));
        }
    }

    void bindDetail(ZiXunDetailInfo detail) {
        // The game row is shown only when isHaveGameInfo is true. Only then is the app id stored
        // as tv_in_game's tag, which onClick reads.
        if (detail.isHaveGameInfo()) {
            binding.rlGame.setVisibility(View.VISIBLE);
            binding.tvInGame.setTag(detail.app_id);
        } else {
            binding.rlGame.setVisibility(View.GONE);
        }
        // The HTML body is loaded with an explicit UTF-8 charset in the MIME type, matching the
        // WebView default set in onCreate.
        binding.wvContent.loadData(detail.post_content, "text/html; charset=UTF-8", null);
        // post_modified is scaled by 1000 in long arithmetic, the same way the comment rows scale
        // their times.
        binding.tvCreateTime.setText(DateUtil.formatDate(detail.post_modified * 1000L, "MM-dd HH:mm"));
    }
}
