package com.jalrero.h5box41188.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;
    SearchEditorActionListener(SearchActivity activityArg) {
        this.activity = activityArg;
    }
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // 3 is the IME "search" action
        if (actionId == 3) {
            // Searches with the raw input text, empty input included.
            String str = this.activity.binding.etSearch.getText().toString();
            this.activity.search2(str);
        }
        // Returning false leaves the action unconsumed, so the default IME handling still runs.
        return false;
    }
}
