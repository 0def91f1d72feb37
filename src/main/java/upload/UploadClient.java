/*
 * Sends one multipart POST per upload call through a single shared OkHttpClient and reports the
 * outcome to an UploadCallback. upload turns each params entry into a form part and wraps the form
 * in ProgressBody so every write reports progress. It then adds the headers and either enqueues
 * the call or executes it on the calling thread. Both paths end in the same Callback, so the
 * caller gets onSuccess or onFailure the same way, and progress arrives on whichever thread writes
 * the body.
 */
package upload;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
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
 * Posts a multipart form over OkHttp: File values of params become file parts, the others text
 * fields; headers go on the request. With async the call runs on OkHttp's threads, else on the
 * caller's.
 */
public class UploadClient {
    private static final UploadClient INSTANCE = new UploadClient();
    private final OkHttpClient client = new OkHttpClient();

    public static UploadClient getInstance() {
        return INSTANCE;
    }

    public void upload(boolean async, String url, Map<String, Object> params, Map<String, String> headers,
                       final UploadCallback callback) {
        // HttpUrl.parse gives null for anything that is not an http or https URL, such as a bare
        // file path, which fails before any request is built.
        HttpUrl target = HttpUrl.parse(url);
        if (target == null) {
            callback.onFailure("not an http(s) url: " + url);
            return;
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Keeps only the last File seen: with two file params both are sent as parts, but
        // onSuccess gets the one that came later in the map's iteration.
        File file = null;
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() instanceof File) {
                file = (File) param.getValue();
                form.addFormDataPart(param.getKey(), file.getName(),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")));
            } else {
                form.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        Request.Builder request = new Request.Builder().url(target).post(new ProgressBody(form.build(), callback));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        final File uploaded = file;
        Callback answer = new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read before the status check so failures carry the server's text
                // too; a 500 reply gives the message 500 followed by that text.
                String body = response.body().string();
                if (response.isSuccessful()) {
                    callback.onSuccess(uploaded, body);
                } else {
                    callback.onFailure(response.code() + " " + body);
                }
            }
        };
        Call call = client.newCall(request.build());
        if (async) {
            call.enqueue(answer);
            return;
        }
        try {
            // The synchronous path calls the same Callback directly, so an IOException from
            // execute or from reading the body ends in onFailure.
            answer.onResponse(call, call.execute());
        } catch (IOException e) {
            answer.onFailure(call, e);
        }
    }

    /** Reports the bytes written as the body goes out. */
    private static class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final UploadCallback callback;

        ProgressBody(RequestBody body, UploadCallback callback) {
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
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            // Read once before writing; when OkHttp reports an unknown length of -1, current is
            // never below total, so every report says done.
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long current = 0;

                @Override
                public void write(@NonNull Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    current += byteCount;
                    callback.onProgress(total, current, current < total ? "uploading" : "done");
                }
            });
            body.writeTo(counting);
            // Pushes the bytes still held in the counting buffer into the real sink; without it
            // the end of the body could stay buffered and the last progress report would not fire.
            counting.flush();
        }
    }
}
