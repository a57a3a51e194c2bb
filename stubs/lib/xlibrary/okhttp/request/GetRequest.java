package xlibrary.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import xlibrary.okhttp.OkHttpUtils;
import xlibrary.okhttp.callback.FastjsonCallback;
import xlibrary.okhttp.model.HttpParams;

/**
 * Stand-in for the xlibrary GET request, written for this project: params go out as query
 * parameters through the shared okhttp3 client.
 */
public class GetRequest {
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GetRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public GetRequest params(HttpParams httpParams) {
        params.putAll(httpParams.urlParamsMap);
        return this;
    }

    /** Sends the request; an HTTP error status, a failure or an unparsable body go to onError. */
    public <T> void execute(FastjsonCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
            request = new Request.Builder().url(builder.build()).tag(tag).get().build();
        } catch (IllegalArgumentException e) {
            main.post(() -> callback.onError(false, null, null, e));
            return;
        }
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) main.post(() -> callback.onError(false, call, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                T data;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + response.message());
                    data = callback.parse(body.string());
                    if (data == null) throw new IOException("empty response body");
                } catch (Exception e) {
                    if (!call.isCanceled()) main.post(() -> callback.onError(false, call, response, e));
                    return;
                }
                if (!call.isCanceled()) main.post(() -> callback.onResponse(false, data, call.request(), response));
            }
        });
    }
}
