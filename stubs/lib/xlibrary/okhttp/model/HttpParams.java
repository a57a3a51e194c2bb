package xlibrary.okhttp.model;

import java.util.LinkedHashMap;

/**
 * Stand-in for the xlibrary request parameters, written for this project: sent as query parameters.
 */
public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }
}
