/*
 * Shows a mixed list of charge and consume records, choosing the binder by each entry's runtime
 * type. Entries of any other type bind nothing. Both binders colour the number between a
 * 2-character prefix and the 2-character "金币" suffix.
 */
package com.jalrero.h5box41188.ui.home;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseRecyclerAdapter;
import com.jalrero.h5box41188.base.BaseViewHolder;
import com.jalrero.h5box41188.bean.ChargeRecordInfo;
import com.jalrero.h5box41188.bean.ConsumeRecordInfo;

import java.util.List;

public class RecordAdapter extends BaseRecyclerAdapter {

    public RecordAdapter(Context activity, int resLayout, List mDatas) {
        super(activity, resLayout, mDatas);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Object record, int position) {
        if (record instanceof ChargeRecordInfo){
            bindChargeRecord(holder,(ChargeRecordInfo)record,position);
        }else if (record instanceof ConsumeRecordInfo){
            bindConsumeRecord(holder,(ConsumeRecordInfo)record,position);
        }
    }

    /**
     * For money 6 and ptbcnt 50 the row reads "充值¥6" and "获得50金币". That text is 6 characters long,
     * so the span runs from 2 to 4 and colours "50".
     */
    private void bindChargeRecord(BaseViewHolder holder, ChargeRecordInfo record, int position) {
        holder.setText(R.id.tv_time, record.create_time);
        holder.setText(R.id.tv_game_name, "充值¥" + record.money);
        String text = "获得" + record.ptbcnt + "金币";
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                context.getResources().getColor(R.color.colorPrimary));
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(colorSpan, 2,
                text.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) holder.getView(R.id.tv_get_coin)).setText(spannableString);
    }

    private void bindConsumeRecord(BaseViewHolder holder, ConsumeRecordInfo record, int position) {
        // The time is cleared so a recycled view does not keep a charge record's date.
        holder.setText(R.id.tv_time, "");
        holder.setText(R.id.tv_game_name, record.game);
        String text = "消费" + record.gold + "金币";
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                context.getResources().getColor(R.color.colorPrimary));
        SpannableString spannableString = new SpannableString(text);
        // For gold 30 the text is "消费30金币", and 2..4 colours "30".
        spannableString.setSpan(colorSpan, 2,
                text.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) holder.getView(R.id.tv_get_coin)).setText(spannableString);
    }


}
