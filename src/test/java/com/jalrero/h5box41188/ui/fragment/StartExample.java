/*
 * Starts the app along StartTest's path and prints the banner count and each game name on the home
 * tab, with no assertions.
 */
package com.jalrero.h5box41188.ui.fragment;

import com.jalrero.h5box41188.AppTest;
import com.jalrero.h5box41188.bean.GameInfo;

import org.junit.Test;

/** The README's start command: runs the app from its launcher and prints what the home tab shows. */
public class StartExample extends AppTest {
    @Test
    public void start() {
        MainFragment home = StartTest.startToHome();
        System.out.println("banners: " + home.headerBinding.bannerPager.getAdapter().getCount());
        for (Object item : home.recommendAdapter.getItems()) {
            // The adapter's items also hold entries that aren't games, and these are skipped.
            if (item instanceof GameInfo) {
                System.out.println("game: " + ((GameInfo) item).name);
            }
        }
    }
}
