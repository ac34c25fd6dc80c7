/*
 * Encodes a bitmap as lossless PNG bytes in memory and then recycles it, so the caller must not
 * draw or reuse the bitmap after this call.
 */
package com.jalrero.h5box41188.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtil {


    public static byte[] bitmapToBytes(Bitmap bm) {
        ByteArrayOutputStream baos = null;
        byte[] bytes = null;
        try {

            baos = new ByteArrayOutputStream();
            //设置位图的压缩格式，质量为100%，并放入字节数组输出流中
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
            bm.recycle();

            //将字节数组输出流转化为字节数组byte[]
            bytes = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null when compression throws, including when the bitmap itself is null.
        return bytes;
    }
}
