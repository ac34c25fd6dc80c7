/*
 * Covers the search screen opened from the home title bar. It runs a keyword search by the
 * keyboard action and by the search icon, then checks the result names, a row opening the game
 * detail, and its play button opening the game web view. An unmatched keyword must empty the list
 * and show a toast. openSearch runs the full start flow each time; names joins the adapter's item
 * names with spaces for a one-line comparison.
 */
package com.jalrero.h5box41188.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.jalrero.h5box41188.AppTest;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.fragment.StartTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class SearchTest extends AppTest {

    static SearchActivity openSearch() {
        Activity main = StartTest.startToHome().getActivity();
        // Child 2 of the title bar is the search entry; HomeTest taps the same index and expects
        // SearchActivity.
        click(((ViewGroup) main.findViewById(R.id.title_bar)).getChildAt(2));
        return next(main, SearchActivity.class);
    }

    static String names(SearchActivity search) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < search.adapter.getDataCount(); i++) {
            names.append(search.adapter.getItem(i).name).append(' ');
        }
        // trim drops the trailing space the loop leaves, and an empty adapter gives an empty
        // string.
        return names.toString().trim();
    }

    @Test
    public void searchListsMatchingGamesThatOpenAndPlay() {
        login();
        SearchActivity search = openSearch();
        search.binding.etSearch.setText("三国");
        // Calling onEditorAction with the search action acts as the keyboard's search key; the
        // second test uses the icon tap instead.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.adapter.getDataCount() > 0);
        assertEquals("三国霸业 塔防三国", names(search));

        // findViewHolderForAdapterPosition returns null until a layout pass has placed row 0, so
        // the looper is idled first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays the rows out
        View row = search.binding.recyclerSearch.findViewHolderForAdapterPosition(0).itemView;
        click(row);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 102 is the first result's id, the same id that appears in the game URL checked below.
        assertEquals("102", detail.getStringExtra("extra_game_id"));
        click(row.findViewById(R.id.tv_in_game));
        Intent game = shadowOf(search).getNextStartedActivity();
        assertEquals(GameWebViewActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("http://i.gameportal.example/Game/index/appid/102/token/8f14e45fceea167a5a36dedd4bea2543",
                game.getStringExtra("extra_url"));
    }

    @Test
    public void searchWithoutMatchClearsTheListAndToasts() {
        SearchActivity search = openSearch();
        search.binding.etSearch.setText("三国");
        click(search.binding.ivSearch);
        // The first search must end with 2 results, so the second search is seen emptying a full
        // list, not one that was already empty.
        waitFor(() -> search.adapter.getDataCount() == 2);
        search.binding.etSearch.setText("没有这个游戏");
        click(search.binding.ivSearch);
        waitFor(() -> "没搜索到哦，试一试其它关键字吧".equals(ShadowToast.getTextOfLatestToast()));
        // The list is emptied, not left showing the previous two results.
        assertEquals(0, search.adapter.getDataCount());
        // the cancel icon clears the keyword
        click(search.binding.ivCancel);
        assertEquals("", search.binding.etSearch.getText().toString());
    }
}
