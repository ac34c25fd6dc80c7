/*
 * Sends form POSTs through one shared OkHttpClient. formFields reflects a request object's public
 * fields into name and value strings; post builds a URL-encoded form from them, and the file
 * variant builds a multipart body with file parts. send enqueues the call, and results always
 * reach the callback on the main thread. On success the callback gets onResponse with the body
 * text and then onFinish; on failure or a non-2xx status it gets onError and then onFinish.
 * Uploads wrap the body in ProgressRequestBody, which posts onProgress as bytes are written.
 */
package com.jalrero.h5box41188.net;

import android.os.Handler;
import android.os.Looper;

import com.jalrero.h5box41188.net.base.BaseReq;
import com.jalrero.h5box41188.net.callback.ResultCallback;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 网络请求：请求对象的public字段（含父类字段）作为表单参数POST，结果在主线程回调
 */
public class HttpRequest {

    /**
     * A single client shares its connection pool and threads across every call.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void post(String tag, String url, BaseReq params, ResultCallback<?> callback) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> field : formFields(params).entrySet()) {
            builder.add(field.getKey(), field.getValue());
        }
        send(tag, url, builder.build(), callback);
    }

    /**
     * Same as post; it overloads the multipart request below.
     */
    public static void request(String tag, String url, BaseReq params, ResultCallback<?> callback) {
        post(tag, url, params, callback);
    }

    // 上传文件：fileMap为 参数名 -> 本地文件路径列表
    public static void request(String tag, String url, Map<String, List<String>> fileMap, BaseReq params,
                               ResultCallback<?> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> field : formFields(params).entrySet()) {
            builder.addFormDataPart(field.getKey(), field.getValue());
        }
        // Each path becomes its own part under the same parameter name, carrying the file's name
        // and a generic binary type.
        for (Map.Entry<String, List<String>> entry : fileMap.entrySet()) {
            for (String path : entry.getValue()) {
                File file = new File(path);
                builder.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        // The same callback receives both upload progress and the final result.
        send(tag, url, new ProgressRequestBody(builder.build(), callback), callback);
    }

    // 请求对象及其父类的public字段，值为null的不提交
    private static Map<String, String> formFields(BaseReq params) {
        Map<String, String> fields = new LinkedHashMap<>();
        try {
            // Walks from the concrete class up and stops before BaseReq and Object. Subclass
            // fields are added before superclass fields; if both declare the same name, the
            // superclass value overwrites the subclass one but keeps its position.
            for (Class<?> c = params.getClass(); c != BaseReq.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isPublic(field.getModifiers())) {
                        continue;
                    }
                    Object value = field.get(params);
                    if (value != null) {
                        // String.valueOf turns 3 into "3" and true into "true"; null fields are
                        // skipped, so they are not sent at all.
                        fields.put(field.getName(), String.valueOf(value));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return fields;
    }

    private static void send(String tag, String url, RequestBody body, final ResultCallback<?> callback) {
        // The tag is attached to the request, so the call can be identified by it later.
        Request request = new Request.Builder().url(url).tag(tag).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Non-2xx statuses go to onError; a 404, for example, becomes IOException
                    // "HTTP 404".
                    if (!response.isSuccessful()) {
                        deliverError(call, new IOException("HTTP " + response.code()), callback);
                        return;
                    }
                    // The body is read on OkHttp's thread before posting, because the finally
                    // block closes the response.
                    final String content = response.body().string();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Passes 0 as the last argument, as every callback in this class does.
                            callback.onResponse(content, 0);
                            callback.onFinish(0);
                        }
                    });
                } catch (IOException e) {
                    deliverError(call, e, callback);
                } finally {
                    // Runs even after the early return, so every response is closed.
                    response.close();
                }
            }
        });
    }

    private static void deliverError(final Call call, final Exception e, final ResultCallback<?> callback) {
        // Switches to the main thread so callers can touch views in onError.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, 0);
                callback.onFinish(0);
            }
        });
    }

    // 统计已写出的字节数，在主线程回调上传进度
    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody body;
        private final ResultCallback<?> callback;

        ProgressRequestBody(RequestBody body, ResultCallback<?> callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Read once and used for every progress fraction of this write.
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // For example, with total 1000, a first chunk of 400 gives 0.4 and a following
                    // chunk of 600 gives 1.0.
                    final float progress = written * 1.0f / total;
                    // Each chunk posts its own runnable; the main looper keeps them in order.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onProgress(progress, total, 0);
                        }
                    });
                }
            });
            body.writeTo(counting);
            // Okio.buffer holds bytes back, so without this flush the last chunk would never reach
            // the sink or be counted.
            counting.flush();
        }
    }
}
