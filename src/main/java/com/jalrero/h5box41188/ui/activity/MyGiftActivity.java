/*
 * Lists the user's gifts in pages of 20 through AppModel.userGifts, and MyGiftCallback handles the
 * results. page holds the page number sent with each request. The first focus resets to page 1 and
 * loads, while loading more is left to MyGiftLoadMoreListener. A dialog built on first use shows a
 * gift code.
 */
package com.jalrero.h5box41188.ui.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseNavBackActivity;
import com.jalrero.h5box41188.binding.ActivityMyGiftBinding;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.framwork.base.CenteredDialog;
import com.jalrero.h5box41188.net.model.appmodel.AppModel;
import com.jalrero.h5box41188.ui.home.UserGiftAdapter;

import me.nereo.multi_image_selector.utils.ScreenUtils;

public class MyGiftActivity extends BaseNavBackActivity {
    ActivityMyGiftBinding binding;
    UserGiftAdapter adapter;
    int page = 1;
    CenteredDialog dialog;

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(MyGiftActivity.this, R.layout.activity_my_gift);
        initTitleBar(binding.tbTitleBar);
        // The adapter starts with null data, and items arrive through the request callback.
        adapter = new UserGiftAdapter(MyGiftActivity.this, R.layout.item_my_gift, null);
        binding.recyclerGifts.setAdapter(adapter);
        binding.recyclerGifts.setOnLoadMoreListener(new MyGiftLoadMoreListener(MyGiftActivity.this));
        adapter.setCallback(new MyGiftCopyListener(MyGiftActivity.this));
    }

    @Override
    protected void onFirstFocus() {
        super.onFirstFocus();
        // Resetting page before loading makes the first request ask for page 1, even if page was
        // changed earlier.
        page = 1;
        loadGifts(false);
    }

    public void loadGifts(boolean isLoadmore) {
        // page is only read here. isLoadmore goes to MyGiftCallback so the callback knows which
        // kind of load this was.
        GameApplication.getInstance().getModel(AppModel.class).userGifts("MyGiftActivity", 20, page, UserSession.getInstance().getLoginInfo().token, new MyGiftCallback(this, new MyGiftTypeToken(MyGiftActivity.this), isLoadmore));
    }

    /**
     * The dialog is built on the first call and reused. It is two thirds of the screen wide and
     * CenteredDialog.defaultHeight dp tall.
     */
    public void showCodeDialog() {
        if (dialog == null) {
            View view = getLayoutInflater().inflate(R.layout.dlg_mygift_code, null);
            view.findViewById(R.id.tv_sure).setOnClickListener(new MyGiftClickListener(MyGiftActivity.this));
            dialog = new CenteredDialog(MyGiftActivity.this, ScreenUtils.getScreenWidth(getApplication()) * 2 / 3, ScreenUtils.dp2px(getApplication(), CenteredDialog.defaultHeight), view, R.style.customDialog);
        }
        dialog.show();
    }

}
