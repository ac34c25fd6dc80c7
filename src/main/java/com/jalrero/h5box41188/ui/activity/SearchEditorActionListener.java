/*
 * Starts a search with the field's current text when the keyboard's search action is pressed.
 */
package com.jalrero.h5box41188.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;
    SearchEditorActionListener(SearchActivity activityArg) {
        this.activity = activityArg;
    }
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this.activity.search(this.activity.binding.etSearch.getText().toString());
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
