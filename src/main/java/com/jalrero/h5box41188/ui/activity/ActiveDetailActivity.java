/*
 * Shows one activity's detail page: an optional game card, an HTML body in a WebView, its creation
 * time and a list of comments. Setup validates the id from the intent, then loadDetail asks
 * AppModel for the detail, and its callback hands the result to bindDetail. Comments are fetched
 * by loadComments and shown by showComments through the shared commentAdapter. A logged-in user
 * writes a comment in a lazily built dialog whose buttons route back to onClick, and sendComment
 * submits it with the same activeId.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseNavBackActivity;
import com.jalrero.h5box41188.bean.ActiveCommentInfo;
import com.jalrero.h5box41188.bean.ActiveDetailInfo;
import com.jalrero.h5box41188.binding.ActivityActiveDetailBinding;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.framwork.base.CenteredDialog;
import com.jalrero.h5box41188.framwork.vl.LoadingDialogs;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.net.model.appmodel.AppModel;
import com.jalrero.h5box41188.util.ActivityLauncher;
import com.jalrero.h5box41188.util.DateUtil;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;
import com.jalrero.h5box41188.util.adapter.BaseListAdapter;
import com.jalrero.h5box41188.util.glide.ImageLoader;

import java.util.List;

public class ActiveDetailActivity extends BaseNavBackActivity implements View.OnClickListener {
    ActivityActiveDetailBinding binding;
    CenteredDialog commentDialog;
    String activeId;
    private int page = 1;
    private BaseListAdapter<ActiveCommentInfo> commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated before super.onCreate, so whatever the base class's onCreate does
        // already sees this content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_detail);
        super.onCreate(savedInstanceState);
        activeId = getIntent().getStringExtra("extra_active_id");
        // Every request here is keyed by activeId, so with no id there is nothing to show and the
        // screen closes before any listener or request is set up.
        if (TextUtils.isEmpty(activeId)) {
            closeActivity();
            return;
        }
        initTitleBar(binding.tbTitleBar);
        LogUtil.info("ActiveDetailActivity", " zixunId  : " + activeId);
        //use default charset UTF8 encoding
        binding.wvContent.getSettings().setDefaultTextEncodingName("UTF-8");
        binding.tvInGame.setOnClickListener(this);
        binding.btnComment.setOnClickListener(this);
        // The adapter starts with no items; showComments fills it once comments arrive.
        commentAdapter = new ActiveDetailCommentAdapter(this, this, null, R.layout.item_active_comment);
        binding.lvComment.setAdapter(commentAdapter);
        loadDetail();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        // The activity is also the listener passed to showCommentDialog, so tv_cancel and
        // tv_comment are the comment dialog's buttons, not views of this layout.
        switch (v.getId()) {
            case R.id.tv_in_game:
                // The tag is set by bindDetail only when the detail has game info, so before that
                // or without a game it is null and the click does nothing.
                String appId = (String) v.getTag();
                if(!TextUtils.isEmpty(appId)){
                    ActivityLauncher.openGame(this, null,11,appId);
                }
                break;
            case R.id.btn_comment:
                // When requireLogin returns false the user only gets a toast and no dialog.
                if(!ActivityLauncher.requireLogin(this, 11)){
                    ToastUtil.showToast(getApplicationContext(), getString(R.string.login_first_tip));
                    return ;
                }
                // The dialog is built once and reused, so text typed before a cancel may still be
                // there on the next show.
                if (commentDialog == null) {
                    commentDialog = ActivityLauncher.showCommentDialog(this, this);
                }
                commentDialog.show();
                break;
            case R.id.tv_cancel:
                ViewUtil.dismissDialog(this, commentDialog);
                break;
            case R.id.tv_comment:
                // The dialog is dismissed before the text is read, so an empty comment leaves it
                // closed and shows only the toast.
                ViewUtil.dismissDialog(this, commentDialog);
                sendComment(v);
                break;
            default:
                break;
        }
    }

    private void sendComment(View v) {
        // The comment button of the dialog carries its EditText as its tag; this cast relies on
        // that.
        EditText etComment = (EditText) v.getTag();
        String comment = etComment.getText().toString();
        LogUtil.info("ActiveDetailActivity", "commentText : " + comment);
        if (TextUtils.isEmpty(comment)) {
            //show hint for user input comment
            ToastUtil.showToast(getApplicationContext(), getString(R.string.input_comment_content_not_null));
            return;
        }
        String uid = UserSession.getInstance().getLoginInfo().user_id;
        // The progress dialog is handed to the submit callback along with this activity, and
        // nothing here closes it.
        final ProgressDialog pd = LoadingDialogs.show(this, getString(android.R.string.dialog_alert_title),
                getString(R.string.doing), false);
        GameApplication.getInstance().getModel(AppModel.class).commitComment("ActiveDetailActivity", 1, comment,
                activeId, uid, null, null, new ActiveDetailCommentSubmitCallback(this, new ActiveDetailCommentSubmitTypeToken(this),pd));
    }

    private void loadDetail() {
        //show loading tip
        binding.loadTipLayout.show();
        // The loading tip is shown first; the callback receives this activity and the detail
        // result.
        GameApplication.getInstance().getModel(AppModel.class).getActiveDetail("ActiveDetailActivity",
                activeId, new ActiveDetailInfoCallback(this, new ActiveDetailInfoTypeToken(this)));
    }

    void loadComments(final boolean refresh) {
        // Asks for up to Integer.MAX_VALUE comments on page, which stays at 1 in this class, so
        // one call returns the whole list; refresh is only passed on to the callback.
        GameApplication.getInstance().getModel(AppModel.class).getComments("ActiveDetailActivity",
                Integer.MAX_VALUE, page,  activeId, new ActiveDetailCommentListCallback(this,
                        new ActiveDetailCommentListTypeToken(this),refresh));
    }

    /**
     * load comments and display
     */
    final void showComments(List<ActiveCommentInfo> comments,boolean showToast) {
        // The list is replaced, not appended, so each call shows exactly the comments passed in.
        commentAdapter.setItems(comments);
        // showToast marks the call that follows a successful submit: the success toast is shown
        // and ActiveDetailEmptyRunnable is posted to the main handler.
        if (showToast) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.comment_success_tip));
            mainHandler.post(new ActiveDetailEmptyRunnable(this));
        }
    }

    /**
     * bind active detail info
     */
    void bindDetail(ActiveDetailInfo activeDetail) {
        if(activeDetail.isHaveGameInfo()) {
            binding.rlGame.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(this, activeDetail.icon, binding.ivIcon);
            binding.tvName.setText(activeDetail.name);
            binding.tvSort.setText(activeDetail.typename);
            // The count text is the click number, a 4-character literal, the gift count, then a
            // 6-character literal.
            String countText = activeDetail.clicknum + "人玩过/"+activeDetail.gcount +"个礼包可领取";
            ForegroundColorSpan redColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.
                colorPrimary));
            ForegroundColorSpan giftColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.
                red_gift_num));
            SpannableString spannableString = new SpannableString(countText);
            // The first span colours just the click-count digits; for clicknum 120 it covers
            // indices 0 to 3.
            spannableString.setSpan(redColorSpan, 0, ("" + activeDetail.clicknum).length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);

            // The second span skips the digits plus the 4-character literal and stops 6 characters
            // before the end, so it covers only the gift count; for 120 and 5 the 14-character
            // text gets indices 7 to 8, the "5".
            spannableString.setSpan(giftColorSpan, ("" + activeDetail.clicknum).length() + 4,
                countText.length() - 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvLastLoginTime.setText(spannableString);
            // The app id is stored on the enter-game button so onClick can open the game without
            // keeping the detail object.
            binding.tvInGame.setTag(activeDetail.app_id);
        }else{
            binding.rlGame.setVisibility(View.GONE);
        }
        // The body is HTML with its charset named, matching the UTF-8 default set on the WebView
        // in onCreate.
        binding.wvContent.loadData(activeDetail.content, "text/html; charset=UTF-8", null);
        // createtime is in seconds and is scaled to milliseconds; 1500000000 becomes 1500000000000
        // before formatting as month-day hour:minute.
        binding.tvCreateTime.setText(DateUtil.formatDate(activeDetail.createtime * 1000L, "MM-dd HH:mm"));
    }
}
