/*
 * Checks the category screen opened by the home title bar's left button. The new-games entry lists
 * every game in pages of 20, and the single entry lists a fixed set of ids. open taps an entry and
 * waits until the load tip is gone, so the list is filled before any count is read. ids collects
 * game ids into a sorted set, so comparisons ignore order and duplicates. title reads the text
 * child of the game screen's title bar.
 */
package com.jalrero.h5box41188.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrero.h5box41188.AppTest;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.ui.fragment.ActiveTest;
import com.jalrero.h5box41188.ui.fragment.StartTest;

import org.junit.Test;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

public class SortTest extends AppTest {

    static GameSortActivity open(SortActivity sort, View entry) {
        click(entry);
        GameSortActivity games = next(sort, GameSortActivity.class);
        // The load tip turning GONE marks the end of the first load; counting earlier would see an
        // empty adapter.
        waitFor(() -> games.binding.loadTipLayout.getVisibility() == View.GONE);
        return games;
    }

    static Set<String> ids(GameSortActivity games) {
        Set<String> ids = new TreeSet<>();
        for (int i = 0; i < games.gameAdapter.getDataCount(); i++) {
            // A TreeSet drops repeated ids, so a size of 25 also shows that page 2 added no id
            // already on page 1.
            ids.add(((GameInfo) games.gameAdapter.getItem(i)).id);
        }
        return ids;
    }

    static String title(GameSortActivity games) {
        return ((TextView) games.binding.tbTitleBar.getChildAt(1)).getText().toString();
    }

    @Test
    public void categoriesListNewAndSingleGames() {
        Activity main = StartTest.startToHome().getActivity();
        click(((ViewGroup) main.findViewById(R.id.title_bar)).getChildAt(0));
        SortActivity sort = next(main, SortActivity.class);

        // new games: all of them, newest first, 20 a page, the rest at the bottom
        GameSortActivity newGames = open(sort, sort.binding.tvNew);
        assertEquals("新游", title(newGames));
        assertEquals(20, newGames.gameAdapter.getDataCount());
        assertEquals("125", ((GameInfo) newGames.gameAdapter.getItem(0)).id);
        ActiveTest.scrollToBottom(newGames.binding.recyclerGames);
        waitFor(() -> newGames.gameAdapter.getDataCount() > 20);
        // 20 games from page 1 plus 5 from page 2 give the 25 distinct ids.
        assertEquals(25, ids(newGames).size());

        GameSortActivity single = open(sort, sort.binding.tvGame);
        assertEquals("单机", title(single));
        assertEquals(new TreeSet<>(Arrays.asList("103", "106", "107", "108", "110", "113", "115",
                "116", "118", "122", "124")), ids(single));
    }
}
