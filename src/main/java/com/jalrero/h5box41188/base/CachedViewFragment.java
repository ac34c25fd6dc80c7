/*
 * Fragment that builds its root view once through createView and returns that same view on later
 * onCreateView calls, detaching it from its old parent first. It also keeps the host activity as a
 * FragmentCallback when the activity implements that interface.
 */
package com.jalrero.h5box41188.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrero.h5box41188.callback.FragmentCallback;
import com.jalrero.h5box41188.framwork.base.ReceiverFragment;

public abstract class CachedViewFragment extends ReceiverFragment {

    protected FragmentCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = createView(inflater, container, savedInstanceState);
        } else {
            // A view can have only one parent, so adding the reused root to the new container
            // would throw unless it is removed from the old one first.
            if (rootView.getParent() != null) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                parent.removeAllViews();
            }
        }
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // callback stays null for hosts that do not implement the interface, so users must check
        // it.
        if (activity instanceof FragmentCallback) {
            callback = (FragmentCallback) activity;
        }
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

}
