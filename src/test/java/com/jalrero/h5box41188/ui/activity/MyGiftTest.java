/*
 * Checks the gift list reached from the me tab: one gift row with its name and validity, and the
 * end-of-list footer. It also checks that using a gift copies its code to the clipboard and opens
 * a dialog that the sure button closes.
 */
package com.jalrero.h5box41188.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.jalrero.h5box41188.AppTest;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.fragment.MeTabTest;

import org.junit.Test;

public class MyGiftTest extends AppTest {

    @Test
    public void myGiftsShowValidityAndUseCopiesTheCodeIntoADialog() {
        MyGiftActivity gifts = MeTabTest.openFromMeTab(MyGiftActivity.class);
        // A child count of 2 shows the rows are laid out, not just loaded.
        waitFor(() -> gifts.binding.recyclerGifts.getChildCount() == 2); // the gift and the footer
        View row = gifts.binding.recyclerGifts.getChildAt(0);
        assertEquals("神魔大陆VIP礼包", text(row, R.id.tv_name));
        // 1893456000 minus 1714000000 is 179456000 seconds, which is 2077.03 days at 86400 seconds
        // a day, shown as 2077.
        assertEquals("有效期：2077天", text(row, R.id.tv_user_time)); // 1714000000 to 1893456000
        assertEquals("只有这么多啦", text(gifts.binding.recyclerGifts.getChildAt(1), R.id.pull_to_load_footer_hint_textview));
        // After the single load, page holds 2, and the test pins that value.
        assertEquals(2, gifts.page);

        click(row.findViewById(R.id.tv_user));
        ClipboardManager clipboard = (ClipboardManager) gifts.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SMDL-VIP-0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(gifts.dialog.isShowing());
        click(gifts.dialog.findViewById(R.id.tv_sure));
        assertFalse(gifts.dialog.isShowing());
    }
}
