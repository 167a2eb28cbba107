/*
 * Implements OkHttp's cookie jar. Response cookies are offered one by one to the shared
 * PersistentCookieStore, which keeps only some of them. Requests get the store's matches for their
 * URL, with an empty list in place of null.
 */
package com.belronia.hdyk.net;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieManager implements CookieJar {
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if(cookies != null && cookies.size() > 0) {
            for (Cookie cookie : cookies) {
                PersistentCookieStore.getInstance().put(url, cookie);
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = PersistentCookieStore.getInstance().get(url);
        return cookies != null ? cookies : new ArrayList<Cookie>();
    }
}
