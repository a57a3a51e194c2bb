package xlibrary.okhttp.callback;

import com.alibaba.fastjson2.JSON;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the xlibrary JSON callback, written for this project. The body is parsed with
 * fastjson2 into T; both methods run on the main thread. Nothing is cached.
 */
public abstract class FastjsonCallback<T> {
    private final Class<T> clazz;

    public FastjsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public abstract void onResponse(boolean isFromCache, T t, Request request, Response response);

    public abstract void onError(boolean isFromCache, Call call, Response response, Exception e);

    /** Parses a response body; runs off the main thread. */
    public T parse(String body) {
        return JSON.parseObject(body, clazz);
    }
}
