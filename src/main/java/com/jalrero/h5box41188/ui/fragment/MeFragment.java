/*
 * Builds the signed-in user's profile screen: nickname, avatar, phone line, coin and gift entries
 * with optional badges, and a list of played games with login gifts and related articles.
 * createView registers a login listener with LoginProxy, wires clicks, sets up the game list,
 * fills the user info and requests point info. The point info drives the badges and moves the
 * loading layout out of its loading state. The game record list is requested only by
 * MeLoginStateListener, when the login mode becomes 2 and the session is logged in. Every request
 * takes its token from UserSession's current LoginInfo.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.CachedViewFragment;
import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.bean.LoginInfo;
import com.jalrero.h5box41188.bean.MePointInfo;
import com.jalrero.h5box41188.binding.FragmentMeBinding;
import com.jalrero.h5box41188.callback.IPullAction;
import com.jalrero.h5box41188.callback.ItemClickCallback;
import com.jalrero.h5box41188.control.login.LoginListener;
import com.jalrero.h5box41188.control.login.LoginProxy;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.framwork.vl.LoadingDialogs;
import com.jalrero.h5box41188.net.model.appmodel.AppModel;
import com.jalrero.h5box41188.ui.activity.MyCoinActivity;
import com.jalrero.h5box41188.ui.activity.MyGiftActivity;
import com.jalrero.h5box41188.ui.activity.UserInfoActivity;
import com.jalrero.h5box41188.ui.widget.BadgeView;
import com.jalrero.h5box41188.util.CommonUtils;
import com.jalrero.h5box41188.util.ViewUtil;
import com.jalrero.h5box41188.util.adapter.BaseListAdapter;
import com.jalrero.h5box41188.util.glide.ImageLoader;

public class MeFragment extends CachedViewFragment implements View.OnClickListener {

    FragmentMeBinding binding;
    /**
     * Both badges stay null unless showBadges creates them for a flag of 1. onClick passes them to
     * ViewUtil.dismissBadge either way.
     */
    BadgeView coinBadge;
    BadgeView giftBadge;
    BaseListAdapter<GameInfo> gameAdapter;

    private int page = 0;
    private LoginListener loginStateListener = new MeLoginStateListener(this);
    /**
     * One instance of each listener is shared by every row that MeGameAdapter binds. The rows pass
     * their data to these listeners through view tags.
     */
    ItemClickCallback enterGameListener = new MeEnterGameClickListener(this);
    ItemClickCallback zixunClickListener = new ZixunClickListener(this);
    ItemClickCallback giftClickListener = new GiftCodeClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);

        // The same instance held in loginStateListener is removed in onDestroy, so registration
        // and removal stay paired.
        LoginProxy.getInstance(getContext()).addListener(loginStateListener);

        binding.rlUserinfo.setOnClickListener(this);
        binding.ivMyCoin.setOnClickListener(this);
        binding.ivMyGift.setOnClickListener(this);
        setupGameList();
        fillUserInfo();
        // loadPoints switches the loading layout to loading, so it runs after the header is
        // filled.
        loadPoints();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginProxy.getInstance(getContext()).removeListener(loginStateListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 11 is the user info screen opened from onClick. RESULT_OK refreshes the
        // header. RESULT_FIRST_USER dispatches a LOGIN pull action, with what set to 0, through
        // the inherited callback.
        if (Activity.RESULT_OK == resultCode) {
            LogUtil.info("MeFragment", "onActivityResult ");
            if (requestCode == 11) {
                fillUserInfo();
            }
        } else if (Activity.RESULT_FIRST_USER == resultCode) {
            if (requestCode == 11) {
                Message msg = Message.obtain();
                msg.what = 0;
                callback.dispatch(IPullAction.LOGIN, msg);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_userinfo:
                // The request code 11 here must match the checks in onActivityResult.
                startActivityForResult(new Intent(getActivity(), UserInfoActivity.class), 11);
                break;
            case R.id.iv_my_coin:
                // The badge is dismissed before the screen opens, so it is gone on return.
                ViewUtil.dismissBadge(coinBadge);
                startActivity(new Intent(getActivity(), MyCoinActivity.class));
                break;
            case R.id.iv_my_gift:
                ViewUtil.dismissBadge(giftBadge);
                startActivity(new Intent(getActivity(), MyGiftActivity.class));
                break;
        }
    }

    private void setupGameList() {
        // The adapter starts with no data. Rows arrive later through GameRecordCallback calling
        // setItems.
        gameAdapter = new MeGameAdapter(this, getContext(), null, R.layout.item_me_game);
        gameAdapter.setOnItemClickListener(new MeGameItemClickListener(this));
        binding.rvGame.setAdapter(gameAdapter);
    }

    private void loadPoints() {
        // Only MePointCallback moves the layout on, to content on non-null data or to the error
        // layout on failure.
        binding.loadingLayout.showLoading();
        GameApplication.getInstance().getModel(AppModel.class)
                .getPoint("MeFragment",
                        UserSession.getInstance().getLoginInfo().token,
                        new MePointCallback(this, new MePointTypeToken(this)));
    }

    void showBadges(MePointInfo info) {
        // Only a flag value of exactly 1 creates a badge. Each badge is a single-space text at
        // size 6 attached to its icon. Each call creates new BadgeView objects and replaces the
        // fields.
        if (info.isb == 1) {
            coinBadge = new BadgeView(getContext(), binding.ivMyCoin);
            coinBadge.setText(" ");
            coinBadge.setTextSize(6);
            coinBadge.setBadgePosition(2);
            coinBadge.show();
        }
        if (info.isd == 1) {
            giftBadge = new BadgeView(getContext(), binding.ivMyGift);
            giftBadge.setText(" ");
            giftBadge.setTextSize(6);
            giftBadge.setBadgePosition(2);
            giftBadge.show();
        }
    }

    //get GameRecord


    public void loadGameRecord() {
        // Called from MeLoginStateListener after a login. GameRecordCallback shows or hides the
        // record section depending on the result.
        GameApplication.getInstance().getModel(AppModel.class)
                .getGameRecord("MeFragment",
                        UserSession.getInstance().getLoginInfo().token,
                        new GameRecordCallback(this, new MeGameListTypeToken(this)));
    }


    public void redeemGiftCode(String lbId) {
        // The dialog is handed to GiftCodeCallback, which dismisses it in onFinish.
        ProgressDialog dialog = LoadingDialogs.show(getActivity(), getString(android.R.string.dialog_alert_title), getString(R.string.doing), false);
        GameApplication.getInstance().getModel(AppModel.class)
                .giftCode("MeFragment",
                        UserSession.getInstance().getLoginInfo().token,
                        lbId
                        , new GiftCodeCallback(this, new StringTypeToken(this), dialog));
    }

    final void fillUserInfo() {
        // Reads UserSession on every call, so calling it again after the user info screen returns
        // shows the current values.
        LoginInfo loginInfo = UserSession.getInstance().getLoginInfo();
        binding.tvNickname.setText(loginInfo.nickname);

        ImageLoader.getInstance().load(this, loginInfo.head_img, binding.ivHead);
        LogUtil.info("MeFragment", "fill headUrl : " + loginInfo.head_img);

        // The empty check comes first, so CommonUtils.isMobile never sees a null or empty number.
        // A number that fails either check shows the unbound-mobile text instead.
        if (!TextUtils.isEmpty(loginInfo.mobile) && CommonUtils.isMobile(loginInfo.mobile)) {
            binding.tvMobile.setText(CommonUtils.convertPhoneEntry(loginInfo.mobile));
        } else {
            binding.tvMobile.setText(R.string.unbind_mobile);
        }
    }


}
