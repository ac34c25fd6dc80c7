/*
 * Drives the coin screen reached from the me tab, through recharge and through its two record
 * lists. The charge test checks the toasts for missing input and the coin and money figures handed
 * to the charge screen. It then tries both payment buttons, each ending unpaid. The records test
 * opens the title bar popup twice: first for charge records with paging, then for consume records.
 * openRecords is shared by both record views and expects the popup to be closed before it takes
 * the next screen.
 */
package com.jalrero.h5box41188.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.jalrero.h5box41188.AppTest;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.bean.ChargeRecordInfo;
import com.jalrero.h5box41188.ui.fragment.MeTabTest;
import com.jalrero.h5box41188.ui.fragment.ActiveTest;
import com.jalrero.h5box41188.ui.widget.LoadMoreRecyclerView;
import com.jalrero.h5box41188.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


public class MyCoinTest extends AppTest {

    /** Opens the records popup from the title bar and picks charge (tv_charger_detail) or consume records. */
    static ChargeOrCosumeDetailActivity openRecords(MyCoinActivity coin, int id) {
        // The title bar's third child is the popup trigger, so every records test depends on that
        // child order.
        click(((ViewGroup) coin.findViewById(R.id.tb)).getChildAt(2));
        assertTrue(coin.popupWindow.isShowing());
        click(coin.moreView.findViewById(id));
        assertFalse(coin.popupWindow.isShowing());
        // The same detail activity class shows charge or consume records, chosen by which popup
        // entry id was tapped.
        return next(coin, ChargeOrCosumeDetailActivity.class);
    }

    @Test
    public void coinsChargeThroughWeChatAndAlipayBothAnsweredUnpaid() {
        MyCoinActivity coin = MeTabTest.openFromMeTab(MyCoinActivity.class);
        assertEquals("120", coin.binding.tvConin.getText().toString());
        click(coin.binding.tvCharge);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        coin.binding.etMoney.setText(".");
        click(coin.binding.tvCharge); // a lone point is no amount either
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        coin.binding.etMoney.setText("6");
        click(coin.binding.tvCharge);
        ChargeActivity charge = next(coin, ChargeActivity.class);
        // Typing 6 gives 6.0 money and 60.0 coins, ten coins per unit; the charge records below
        // agree, where 30.0 earns 300 coins.
        assertEquals("60.0", charge.binding.tvCoin.getText().toString());
        assertEquals("6.0", charge.binding.tvMoney.getText().toString());

        click(charge.binding.tvPayWx);
        Intent[] pay = new Intent[1];
        // pay is a one-slot array so the lambda can keep the intent it polls for; the start
        // follows the click later, so the test waits instead of reading once.
        waitFor(() -> (pay[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WXPayEntryActivity.class.getName(), pay[0].getComponent().getClassName());
        // The captured intent is launched by hand; here the pay result comes back as cancelled,
        // which shows in the toast and in the activity finishing.
        WXPayEntryActivity payResult = launch(WXPayEntryActivity.class, pay[0]);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(payResult.isFinishing());

        click(charge.binding.tvPayZfb);
        // The Zfb route reports its failure later, so only the toast is polled.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void chargeRecordsLoadTheNextPageAtTheBottomAndConsumeRecordsShow() {
        MyCoinActivity coin = MeTabTest.openFromMeTab(MyCoinActivity.class);
        ChargeOrCosumeDetailActivity charges = openRecords(coin, R.id.tv_charger_detail);
        LoadMoreRecyclerView list = charges.binding.recycleDetail;
        // Both conditions are needed, because the adapter can hold the 20 items of page one before
        // the recycler has laid out any child row.
        waitFor(() -> charges.adapter.getDataCount() == 20 && list.getChildCount() > 0);
        assertEquals("2024-07-05 09:41:57", text(list.getChildAt(0), R.id.tv_time));
        assertEquals("充值¥30.0", text(list.getChildAt(0), R.id.tv_game_name));
        assertEquals("获得300金币", text(list.getChildAt(0), R.id.tv_get_coin));
        assertEquals("获得6金币", text(list.getChildAt(1), R.id.tv_get_coin));

        ActiveTest.scrollToBottom(list);
        // The bottom scroll fetches page 2, which adds one record for 21 in all, so index 20 is
        // that record.
        waitFor(() -> charges.adapter.getDataCount() == 21);
        assertEquals("2024-05-01 10:00:00", ((ChargeRecordInfo) charges.adapter.getItem(20)).create_time);

        // Going back closes the charge list so coin is in front again for the second popup.
        charges.onBackPressed();
        ChargeOrCosumeDetailActivity consumes = openRecords(coin, R.id.tv_consumer_detail);
        waitFor(() -> consumes.binding.recycleDetail.getChildCount() == 3); // 2 records and the footer
        assertEquals("仙侠奇缘", text(consumes.binding.recycleDetail.getChildAt(0), R.id.tv_game_name));
        assertEquals("消费300金币", text(consumes.binding.recycleDetail.getChildAt(0), R.id.tv_get_coin));
        assertEquals("消费6金币", text(consumes.binding.recycleDetail.getChildAt(1), R.id.tv_get_coin));
    }
}
