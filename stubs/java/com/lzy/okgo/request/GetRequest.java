// Stand-in for OkGo's GetRequest: a GET sent asynchronously by execute(); a 2xx answer goes to onSuccess,
// anything else (other status, network or conversion failure) to onError.
package com.lzy.okgo.request;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;

public class GetRequest<T> {
    private final String url;
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public void execute(Callback<T> callback) {
        OkGo okGo = OkGo.getInstance();
        Request request;
        try {
            request = new Request.Builder().url(url).tag(tag).build();
        } catch (IllegalArgumentException e) {
            okGo.getDelivery().post(() -> callback.onError(Response.error(e)));
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                okGo.getDelivery().post(() -> callback.onError(Response.error(e)));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response raw) {
                Response<T> result;
                try (okhttp3.Response closing = raw) {
                    // Any non-2xx status, such as 400, goes to onError in this stub, while OkGo
                    // reports only 404 and 500 or above as errors and converts the rest for
                    // onSuccess.
                    if (raw.isSuccessful()) {
                        result = Response.success(callback.convertResponse(raw));
                    } else {
                        result = Response.error(new IOException("HTTP " + raw.code()));
                    }
                } catch (Exception e) {
                    result = Response.error(e);
                }
                Response<T> delivered = result;
                okGo.getDelivery().post(() -> {
                    if (delivered.getException() == null) {
                        callback.onSuccess(delivered);
                    } else {
                        callback.onError(delivered);
                    }
                });
            }
        });
    }
}
