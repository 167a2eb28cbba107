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
            String domain = key.substring(key.lastIndexOf('@') + 1);
            String host = tmpUrl.host();
            // The domain is taken from the name@domain key; a host-only cookie matches only its
            // own host, a domain cookie also matches its subdomains.
            if(host.equals(domain) || host.endsWith("." + domain)) {
                ctemp = entry.getValue().toString();
                // Cookie.parse can return null for a value it cannot parse; such a value is skipped.
                Cookie cookie = Cookie.parse(
                        new HttpUrl.Builder().scheme(tmpUrl.scheme()).host(domain).build(), ctemp);
                if (cookie != null && (host.equals(domain) || !cookie.hostOnly())) {
                    cookies.add(cookie);
                }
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
