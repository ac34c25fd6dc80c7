package com.jalrero.h5box41188.framwork.base;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Fragment基类
 */
public class BaseFragment extends Fragment {
    /**
     * Null until a subclass builds the fragment's view.
     */
    protected View rootView;
}
