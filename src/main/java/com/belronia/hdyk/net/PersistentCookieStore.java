package com.belronia.hdyk.net;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Stores cookies in private SharedPreferences. init must run before put, get or removeAll, or
 * cookiePrefs is null.
 */
public class PersistentCookieStore {
    private static SharedPreferences cookiePrefs = null;
    private static final String COOKIE_PREFS = "Cookie_Prefs";
    private PersistentCookieStore() {
    }

    public static void init(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
    }

    private static class Singleton {
        private static PersistentCookieStore instance = new PersistentCookieStore();
    }

    public static PersistentCookieStore getInstance() {
        return Singleton.instance;
    }

    public void put(HttpUrl url, Cookie cookie) {
        // Only cookies set by the login request are persisted
        if("https://www.service.example/login/login".equals(url.toString())) {
            SharedPreferences.Editor outCookie = cookiePrefs.edit();
            // The key is name@domain, so a cookie with the same name and domain overwrites the
            // earlier one.
            outCookie.putString(getCookieToken(cookie), cookie.toString());
            outCookie.apply();
        }

    }

    public List<Cookie> get(HttpUrl tmpUrl) {
        Map<String, ?> map = cookiePrefs.getAll();
        List<Cookie> cookies = new ArrayList<>();

        for (Map.Entry<String, ?> entry : map.entrySet()) {
            String key = entry.getKey();
            String ctemp;
            // The match is a substring test of the host against the name@domain key, so a cookie
            // whose name contains the host also matches.
            if(key.contains(tmpUrl.host())) {
                ctemp = entry.getValue().toString();
                // Cookie.parse can return null for a value it cannot parse, and that null would be
                // added to the list.
                Cookie cookie = Cookie.parse(tmpUrl, ctemp);
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    private String getCookieToken(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    /**
     * Clears every stored cookie, not only those for one host.
     */
    public void removeAll(){
        SharedPreferences.Editor outCookie = cookiePrefs.edit();
        outCookie.clear();
        outCookie.apply();
    }
}
