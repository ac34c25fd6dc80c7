/*
 * Shows the detail page of one game, chosen by the "extra_game_id" intent extra. The page has a
 * header with icon, name and description, a tab list that swaps between a gift adapter and a news
 * adapter, a comment list, and comment and share dialogs that are built on first use. Loading
 * starts in onFirstFocus through claimDays(true): signed-in users get the login-days request,
 * while guests only get the game detail. The network callbacks are built with this activity as
 * their target. One onClick handles the buttons on the activity and on both dialogs, so any new
 * dialog button must be routed there. Sharing needs gameDetail to be non-null; until then it only
 * shows a failure toast.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseNavBackActivity;
import com.jalrero.h5box41188.binding.ActivityGameDetailBinding;
import com.jalrero.h5box41188.binding.DlgGameShareBinding;
import com.jalrero.h5box41188.bean.GameCommentInfo;
import com.jalrero.h5box41188.bean.GameDetailInfo;
import com.jalrero.h5box41188.control.ScreenShareHelper;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.control.share.WeChatShareHelper;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.framwork.base.CenteredDialog;
import com.jalrero.h5box41188.framwork.vl.LoadingDialogs;
import com.jalrero.h5box41188.net.model.appmodel.AppModel;
import com.jalrero.h5box41188.ui.home.GiftAdapter;
import com.jalrero.h5box41188.ui.home.ZixunAdapter;
import com.jalrero.h5box41188.util.ActivityLauncher;
import com.jalrero.h5box41188.util.CommonUtils;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;
import com.jalrero.h5box41188.util.adapter.BaseListAdapter;
import com.jalrero.h5box41188.util.adapter.LoadMoreAdapter;
import com.jalrero.h5box41188.util.glide.ImageLoader;

import java.util.List;

import me.nereo.multi_image_selector.utils.ScreenUtils;

public class GameDetailActivity extends BaseNavBackActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    ActivityGameDetailBinding binding;

    CenteredDialog commentDialog;
    /**
     * page stays 1 and pageSize is Integer.MAX_VALUE, so loadComments always asks for every
     * comment in one page, and onCommentsLoaded passes the same size to the footer logic.
     */
    int page = 1;
    int pageSize = Integer.MAX_VALUE;
    String gameId;
    GameDetailInfo gameDetail;
    int pageCount = 0;
    private CenteredDialog shareDialog;
    LoadMoreAdapter<GameCommentInfo> commentAdapter;
    private WeChatShareHelper shareController;
    private ZixunAdapter newsAdapter;
    private GiftAdapter giftAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate so it already exists when the overridden
        // init hooks below read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        gameId=getIntent().getStringExtra("extra_game_id");
        LogUtil.info("GameDetailActivity","gameId ; "+gameId);
        // An empty or missing id closes the screen, because every request below is keyed by
        // gameId.
        if (TextUtils.isEmpty(gameId)){
            closeActivity();
        }
    }


    @Override
    protected void initView() {
        super.initView();
        initTitleBar(binding.tbTitleBar);
        binding.btnComment.setOnClickListener(this);
        binding.btnInGame.setOnClickListener(this);
        binding.tvInGame.setOnClickListener(this);
        binding.rgTab.setOnCheckedChangeListener(this);
        binding.tbTitleBar.setOnRightNavClickListener(new GameDetailClickListener(this));
        binding.svContent.setScrollBottomListener(new GameDetailScrollListener(this));
        // The comment adapter starts with no items; onCommentsLoaded fills it later.
        commentAdapter = new GameCommentAdapter(this, this,null, R.layout.item_active_comment);
        binding.lvComment.setAdapter(commentAdapter);
        newsAdapter = new ZixunAdapter(this,null);
        giftAdapter = new GiftAdapter(this,null);
        giftAdapter.setClickListener(new GiftClickListener(this));
        newsAdapter.setOnItemClickListener(new ZixunItemClickListener(this));
        // The gift list is the default tab, which matches the rbtn_gift branch in
        // onCheckedChanged.
        binding.lvTab.setAdapter(giftAdapter);
    }

    @Override
    protected void onFirstFocus() {
        // The first load runs in the "first" mode, which uses the page-level loading view instead
        // of a blocking dialog.
        claimDays(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 12 reloads, and it does so in the non-first mode with
        // a blocking progress dialog.
        if (resultCode == RESULT_OK&&requestCode==12){
            claimDays(false);
        }
    }

    @Override
    public void onClick(View v) {
        // tv_cancel and tv_comment belong to the comment dialog, which gets this listener from
        // showCommentDialog. ll_shot_cut, ll_friend, ll_circle and tv_share_cancel belong to the
        // share dialog wired in showShareDialog.
        switch (v.getId()) {
            case R.id.tv_in_game:
            case R.id.btn_in_game:
                ActivityLauncher.openGame(this,null, 11, gameId);
                break;
            case R.id.btn_comment:
                // requireLogin uses request code 11. When it returns false, the user gets a toast
                // and no dialog is shown.
                if (!ActivityLauncher.requireLogin(this, 11)) {
                    ToastUtil.showToast(getApplicationContext(),getString(R.string.login_first_tip));
                    return;
                }
                // The dialog is created once and reused, so text typed earlier stays in its input
                // field between openings.
                if (commentDialog==null) {
                    commentDialog = ActivityLauncher.showCommentDialog(this, this);
                }
                commentDialog.show();
                break;
            case R.id.tv_cancel:
                ViewUtil.dismissDialog(this,commentDialog);
                break;
            case R.id.tv_comment:
                // The dialog is dismissed before submitting. v is the tv_comment button, whose tag
                // carries the input field that submitComment reads.
                ViewUtil.dismissDialog(this,commentDialog);
                submitComment(v);
                break;
            case R.id.ll_shot_cut:
                ViewUtil.dismissDialog(this,shareDialog);
                if (gameDetail == null) {
                    ToastUtil.showToast(getApplicationContext(),"分享失败，请稍后再试！");
                    break;
                }
                // "%s" is passed as the user argument, so the returned URL keeps a format
                // placeholder instead of a real value.
                String url = GameApplication.getInstance().getModel(AppModel.class).getGameUrl(gameId,"%s");
                new ScreenShareHelper(this).share(gameDetail.icon,gameDetail.name,url);
                break;
            case R.id.ll_friend:
                ViewUtil.dismissDialog(this, shareDialog);
                shareTo(0);
                break;
            case R.id.ll_circle:
                ViewUtil.dismissDialog(this, shareDialog);
                shareTo(1);
                break;
            case R.id.tv_share_cancel:
                ViewUtil.dismissDialog(this, shareDialog);
                break;
        }
    }

    /**
     * type 0 comes from ll_friend and 1 from ll_circle. The value goes unchanged to shareWebpage.
     */
    public void shareTo(int type) {
        if (gameDetail == null) {
            ToastUtil.showToast(getApplicationContext(),"分享失败，请稍后再试！");
            return;
        }
        // The helper is built once, from the gameDetail present at the first share. Later shares
        // reuse its URL, name, description and icon.
        if (shareController==null){
            String shareUrl = GameApplication.getInstance().getModel(AppModel.class).getShareGameUrl(gameDetail.id);
            shareController = new WeChatShareHelper(getApplicationContext(), shareUrl, gameDetail.name, gameDetail.desc, gameDetail.icon);
        }

        shareController.shareWebpage(type);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        LogUtil.info("GameDetailActivity", " checkId ;" + checkedId);
        switch (checkedId) {
            case R.id.rbtn_gift:
                binding.llTabline.getChildAt(0).setVisibility(View.VISIBLE);
                binding.llTabline.getChildAt(1).setVisibility(View.INVISIBLE);
                binding.lvTab.setAdapter(giftAdapter);
                updateEmptyState(giftAdapter);
                break;
            case R.id.rbtn_type:
                binding.llTabline.getChildAt(1).setVisibility(View.VISIBLE);
                binding.llTabline.getChildAt(0).setVisibility(View.INVISIBLE);
                binding.lvTab.setAdapter(newsAdapter);
                updateEmptyState(newsAdapter);
                break;
        }
    }

    private void updateEmptyState(BaseListAdapter adapter) {
        LogUtil.info("GameDetailActivity", (adapter.getItems() == null || adapter.isEmpty()) + "");
        // A null item list and an empty adapter both count as empty.
        if (adapter.getItems() == null || adapter.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    public void showShareDialog() {
        if (shareDialog == null) {
            DlgGameShareBinding shareBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dlg_game_share,null,false);
            // The width is 4/5 of the screen, with integer division first. For example, 1080 gives
            // 1080/5=216, and 216*4 is 864 px.
            shareDialog = new CenteredDialog(this,ScreenUtils.getScreenWidth(getApplicationContext())/5*4,ViewGroup.LayoutParams.WRAP_CONTENT,shareBinding.getRoot(),R.style.customDialog);
            CommonUtils.setDialogWindowAttr(shareDialog.getWindow());
            shareBinding.llShotCut.setOnClickListener(this);
            shareBinding.llFriend.setOnClickListener(this);
            shareBinding.llCircle.setOnClickListener(this);
            shareBinding.tvShareCancel.setOnClickListener(this);
        }
        shareDialog.show();
    }

    private void submitComment(View v) {
        // The comment dialog stores its input field as the button's tag
        String content = ((EditText) v.getTag()).getText().toString();
        LogUtil.info("GameDetailActivity", "commentText : " + content);
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(getApplicationContext(),getString(R.string.input_comment_content_not_null));
            return;
        }
        // Reached only from the tv_comment path, which the btn_comment login check guards before
        // the dialog can open.
        String user_id = UserSession.getInstance().getLoginInfo().user_id;
        ProgressDialog dialog = LoadingDialogs.showLoading(this, getString(android.R.string.dialog_alert_title), getString(R.string.doing), false);
        // The loading dialog is handed to the callback together with a type token, and both
        // closing it and the result handling happen there.
        GameApplication.getInstance().getModel(AppModel.class).commitGameComment("GameDetailActivity", 1, content, gameId, user_id, null, null, new GameCommentSubmitCallback(this, new GameCommentSubmitToken(this),dialog));
    }

    final void loadComments(boolean refresh) {
        // Always requests page 1 with an unbounded size. The refresh flag is only passed on to the
        // callback.
        GameApplication.getInstance().getModel(AppModel.class).gameComments("GameDetailActivity", pageSize, page, gameId, new GameCommentListCallback(this, new GameCommentListToken(this), refresh));
    }

    final void loadGameDetail() {
        GameApplication.getInstance().getModel(AppModel.class).getGameDetailById("GameDetailActivity", gameId, new GameDetailCallback(this, new GameDetailInfoToken(this)));
    }

    /**
     * isFirst=true shows the page loader, and guests skip the login-days call. isFirst=false
     * requires login (code 11) and shows a blocking dialog instead.
     */
    void claimDays(boolean isFirst) {
        ProgressDialog dialog=null;
        if (isFirst){
            binding.loadTipLayout.showLoading();
            // Guests only get the game detail
            if (!UserSession.getInstance().isLoggedIn()){
                loadGameDetail();
                return;
            }
        }else {
            if (!ActivityLauncher.requireLogin(this,11)){
                return;
            }
            dialog = LoadingDialogs.showLoading(this, getString(android.R.string.dialog_alert_title), getString(R.string.doing), false);
        }
        // On the first load dialog is still null, so the callback gets no dialog to close.
        // getLoginInfo() is reached here only for a logged-in user or after requireLogin passed.
        GameApplication.getInstance().getModel(AppModel.class).loginGameDays("GameDetailActivity",20,1,gameId,"0",UserSession.getInstance().getLoginInfo().token,new LoginGameDayCallback(this,new LoginGameDayListToken(this),dialog,isFirst));
    }

    public void redeemGiftCode(String code) {
        // Uses the login token, and the callback receives the dialog to close when the request
        // ends.
        ProgressDialog dialog = LoadingDialogs.showLoading(this, getString(android.R.string.dialog_alert_title), getString(R.string.doing), false);
        GameApplication.getInstance().getModel(AppModel.class).giftCode("GameDetailActivity", UserSession.getInstance().getLoginInfo().token, code, new GameDetailSimpleCallback(this, new GameDetailStringToken(this),dialog));
    }

    void bindGameDetail(GameDetailInfo gameDetail) {
        // Both tab adapters are filled at once, so switching tabs later needs no new request.
        newsAdapter.setItems(gameDetail.newslist);
        giftAdapter.setItems(gameDetail.libaolist);
        // The empty view is always rechecked against the gift adapter here, whichever tab is
        // selected.
        updateEmptyState(giftAdapter);
        ImageLoader.getInstance().load(this,gameDetail.icon,binding.ivIcon);
        binding.tvName.setText(gameDetail.name);
        binding.tvSort.setText(gameDetail.getType());
        binding.tvGift.setText(CommonUtils.getSpannableString(getApplicationContext(),gameDetail.clicknum,gameDetail.gcount));
        binding.tvDes.setText(gameDetail.desc);
        LogUtil.info("GameDetailActivity",gameDetail.desc);
        // The screenshot view is hidden entirely when there is no shot, so it takes no layout
        // space.
        if (gameDetail.isHasGameShot()){
            binding.ivShot.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(this,gameDetail.appimg,binding.ivShot);
        }else {
            binding.ivShot.setVisibility(View.GONE);
        }
    }

    final void onCommentsLoaded(List<GameCommentInfo> list,boolean showToast) {
        // Replaces the list and uses pageSize to decide the footer state.
        commentAdapter.setItemsWithFooter(list,pageSize);
        if (showToast){
            ToastUtil.showToast(getApplicationContext(),getString(R.string.comment_success_tip));
            // After a successful comment, GameDetailEmptyTask is posted to mainHandler, so it runs
            // after this call returns.
            mainHandler.post(new GameDetailEmptyTask(this));
        }
    }
}
