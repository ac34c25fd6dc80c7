/*
 * Tests the activities tab. It covers banners as a header row, the first page of activities with
 * the pinned one first, and a row and its game block opening their detail screens. It also covers
 * page 2 loading on scroll, and the first row being an activity when the server has no banners.
 * scrollToBottom is public and also used by the coin and sort tests for paging in any
 * RecyclerView.
 */
package com.jalrero.h5box41188.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalrero.h5box41188.AppTest;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.MainTabActivity;
import com.jalrero.h5box41188.ui.activity.ActiveDetailActivity;
import com.jalrero.h5box41188.ui.activity.GameDetailActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

public class ActiveTest extends AppTest {

    /** Scrolls the list to its last row and lets it come to rest there, as a user's swipe does. */
    @SuppressWarnings("unchecked")
    public static void scrollToBottom(RecyclerView list) {
        // getItemCount minus 1 is the last adapter position; on an empty adapter this would be -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Measuring and laying out at the list's current size makes the scroll take effect now,
        // since no frame runs on its own in the test.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        try {
            // The private listener list is read by reflection so each listener gets the idle state
            // a finished swipe sends, which scrollToPosition alone does not deliver. If the field
            // cannot be found, the test fails with an AssertionError.
            Field field = RecyclerView.class.getDeclaredField("mScrollListeners");
            field.setAccessible(true);
            for (RecyclerView.OnScrollListener listener : (List<RecyclerView.OnScrollListener>) field.get(list)) {
                listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void activitiesTabShowsBannerAndPagesAndOpensDetails() {
        FragmentActivity main = StartTest.startToHome().getActivity();
        click(main.findViewById(R.id.tv_tab_active));
        ActiveFragment active = (ActiveFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
        waitFor(() -> active.binding != null && active.binding.loadingLayout.getVisibility() == View.GONE);
        // banner header (ad_list type 1), then the first page of 20: the pinned one, then the newest
        assertEquals(3, active.navImgs.size());
        // -1000 is the header's view type, so position 0 is the banner row.
        assertEquals(-1000, active.adapter.getItemViewType(0));
        // 20 activities plus the banner header make 21, so item 1 is the first activity.
        assertEquals(21, active.adapter.getDataCount());
        assertEquals("1", active.adapter.getItem(1).id);
        assertEquals("3", active.adapter.getItem(2).id);

        // a row opens the activity, its game block the game
        RecyclerView list = active.binding.recyclerView;
        // Position 1 is the first activity, just below the header.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        click(row);
        assertEquals("1", next(main, ActiveDetailActivity.class).getIntent().getStringExtra("extra_active_id"));
        click(row.findViewById(R.id.ll_game));
        assertEquals("101", next(main, GameDetailActivity.class).getIntent().getStringExtra("extra_game_id"));

        // scrolled to the bottom, the list asks for page 2, which holds the last 4
        scrollToBottom(list);
        waitFor(() -> active.adapter.getDataCount() > 21);
        // Page 2 adds 4, for 24 activities plus the header, so item 24 is the last activity.
        assertEquals(25, active.adapter.getDataCount());
        assertEquals("24", active.adapter.getItem(24).id);
    }

    @Test
    public void withoutBannersTheFirstRowIsTheFirstActivity() throws Exception {
        // Clearing the server's banner list before launch means the tab loads with no header, so
        // position 0 holds an activity.
        serverList("banners").clear(); // the server has no banners
        MainTabActivity main = launch(MainTabActivity.class, null);
        click(main.findViewById(R.id.tv_tab_active));
        ActiveFragment active = (ActiveFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
        waitFor(() -> active.binding != null && active.binding.loadingLayout.getVisibility() == View.GONE);
        View row = active.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("仙侠奇缘开服狂欢，豪礼送不停", text(row, R.id.tv_tip));
    }
}
