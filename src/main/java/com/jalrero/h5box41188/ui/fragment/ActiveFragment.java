/*
 * Shows a paged vertical list of active entries, with a set of navigation images loaded before the
 * first page. createView builds the adapter, wires its click and load-more listeners, switches the
 * loading layout to its loading state and starts loadNavImg. When that request finishes,
 * NavImgCallback calls loadActives(false), so the list request always runs after the image
 * request, whether or not images arrived. The package's callbacks and listeners read and write the
 * fields binding, adapter, navImgs and page directly. ActiveListCallback advances page after each
 * non-empty page.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.CachedViewFragment;
import com.jalrero.h5box41188.bean.NavImgInfo;
import com.jalrero.h5box41188.binding.FragmentActiveBinding;
import com.jalrero.h5box41188.net.model.appmodel.AppModel;
import com.jalrero.h5box41188.ui.home.ActiveAdapter;
import com.jalrero.h5box41188.ui.widget.SpaceItemDecoration;

import java.util.List;

import me.nereo.multi_image_selector.utils.ScreenUtils;

public class ActiveFragment extends CachedViewFragment {

    FragmentActiveBinding binding;
    ActiveAdapter adapter;
    List<NavImgInfo> navImgs;
    /**
     * Page number sent by loadActives, starting at 1. ActiveListCallback increments it only on a
     * non-empty result, so a failed or empty load asks for the same page again next time.
     */
    int page = 1;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_active, container, false);
        adapter = new ActiveAdapter(getActivity(), R.layout.item_active, null);
        adapter.setGameClickListener(new ActiveEnterGameClickListener(this));
        adapter.setItemClickListener(new ActiveGameDetailClickListener(this));
        binding.recyclerView.setAdapter(adapter);
        new LinearLayoutManager(getContext()).setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(LinearLayoutManager.VERTICAL,
                ScreenUtils.dp2px(getContext(), 10)));
        binding.recyclerView.setOnLoadMoreListener(new ActiveLoadMoreListener(this));
        adapter.setClickListener(new ActiveItemClickListener(this));
        // The loading state stays until ActiveListCallback shows content or an error for the first
        // page.
        binding.loadingLayout.showLoading();
        loadNavImg();
        return binding.getRoot();
    }

    private void loadNavImg() {
        GameApplication.getInstance().getModel(AppModel.class)
                .getNavImg("ActiveFragment", 1, new NavImgCallback(this, new NavImgTypeToken(this)));
    }

    /**
     * Requests 20 entries for the current page. The loadMore flag goes into ActiveListCallback,
     * which uses it to choose between replacing and appending data and between an error layout and
     * a toast on failure.
     */
    void loadActives(boolean loadMore) {
        GameApplication.getInstance().getModel(AppModel.class)
                .getActives("ActiveFragment", 20, page,
                        new ActiveListCallback(this, new ActiveListTypeToken(this), loadMore));
    }


}
