/*
 * Static helpers used across screens: a six-digit random code, checking and masking mobile
 * numbers, a colored play and gift count line, and saving a bitmap as JPEG to the public pictures
 * folder. They also fill a ViewPager and its indicator dots from image URLs, copy text to the
 * clipboard, and adjust overlay and dialog windows. The helpers share only one Random instance.
 */
package com.jalrero.h5box41188.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrero.h5box41188.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.nereo.multi_image_selector.utils.ScreenUtils;

public class CommonUtils {

    private static final Random random = new Random();

    /**
     * 对话框背景透明；大小和位置保持CenteredDialog设好的值
     */
    public static void setDialogWindowAttr(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 6位数字的随机串，如"038215"（验证码、一键注册的密码）
     */
    public static String getRandom() {
        // nextInt returns 0 to 999999 and %06d pads with leading zeros, so 7 becomes "000007" and
        // the result always has six digits.
        return String.format("%06d", random.nextInt(1000000));
    }

    /**
     * 大陆手机号：1开头，第二位3-9，共11位
     */
    public static boolean isMobile(String phone) {
        // The whole string must match, so a 10- or 12-digit number, embedded spaces or a country
        // prefix all fail.
        return phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 隐藏中间4位，如13812345678 -> 138****5678
     */
    public static String convertPhoneEntry(String phone) {
        // Keeps the first three characters and everything from index 7 on. The input needs at
        // least 7 characters, and for 11 digits the result is also 11 characters long.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 是否允许显示悬浮窗
     */
    public static boolean canShowFloatWindow(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * "N人玩过/M个礼包可领取"，N为主色，M为红色
     */
    public static SpannableString getSpannableString(Context context, int clicknum, int gcount) {
        // Span ends are counted from the numbers' decimal text. For clicknum 120 and gcount 5,
        // "120人玩过/" has 7 characters, so the first span covers [0, 3) and the second covers [7,
        // 8).
        String played = clicknum + "人玩过/";
        String text = played + gcount + "个礼包可领取";
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),
                0, ("" + clicknum).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_gift_num)),
                played.length(), played.length() + ("" + gcount).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 把图片以JPEG保存到外部存储的图片目录（相册）
     * @return 保存成功返回true
     */
    public static boolean saveBitmapToSdcard(Context context, Bitmap bitmap, String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A missing folder is created first; if that fails, nothing is written.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // An existing file with the same name is overwritten. An IOException from opening, writing
        // or closing the file makes the method return false, even after compress has succeeded.
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 轮播图：每个网址一页，dots里每页一个指示点，当前页的点为选中状态
     */
    public static void initViewPage(List<String> imageUrls, Context context, ViewPager viewPager, LinearLayout dots,
                                    View.OnClickListener click, int currentPage) {
        // Each URL gets one page ImageView and one dot. Only the dot at currentPage uses the
        // selected drawable, so a currentPage outside the list selects no dot.
        int count = imageUrls.size();
        List<ImageView> views = new ArrayList<>();
        // Rebuilt on every call, so a reload does not add a second row of dots.
        dots.removeAllViews();
        int margin = ScreenUtils.dp2px(context, 3);
        for (int i = 0; i < count; i++) {
            ImageView page = new ImageView(context);
            page.setScaleType(ImageView.ScaleType.FIT_XY);
            views.add(page);

            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            dot.setImageResource(i == currentPage ? R.drawable.checked_usb_open : R.drawable.checked_usb_close);
            dots.addView(dot, params);
        }
        viewPager.setAdapter(new ImagePagerAdapter(count, views, click, context, imageUrls));
        viewPager.setCurrentItem(currentPage);
    }

    /**
     * 复制文字到剪贴板
     */
    public static void copy(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
