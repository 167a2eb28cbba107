/*
 * Wraps Retrofit and OkHttp behind one process-wide object. init creates the singleton, an OkHttp
 * client and the RequestManager proxy. Each public request method then sends one call through that
 * proxy with the shared header map, runs it on the io scheduler, and turns the outcome into
 * HttpRequestCallBack calls on the Android main thread. Those callbacks are skipped once the given
 * LifecycleOwner is destroyed. Almost all state is static; only the logging interceptor, base URL
 * and last-error fields belong to the instance. init must run before getInstance returns anything
 * or any request is sent, and Builder setters for client flags rebuild the client in place.
 */
package com.belronia.hdyk.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The constructor is private. init creates the only instance, and each further init replaces it.
 */
public final class HTTP {
    /**
     * Unchecked exception that carries a numeric status next to its text. message() returns the
     * same string given to the superclass, so it matches getMessage().
     */
    public static class HTTPException extends RuntimeException {
        private final int code;
        private final String message;

        public HTTPException(int code, String message) {
            super(message);
            this.code = code;
            this.message = message;
        }

        public int code() {
            return code;
        }

        public String message() {
            return message;
        }
    }

    /**
     * Retrofit proxy used by every request method. It is null until the first successful
     * initClient and is replaced on each rebuild, so a caller that kept the value from getManager
     * keeps the old client.
     */
    private static RequestManager manager;
    private static HTTP instance;
    private HttpLoggingInterceptor httpLoggingInterceptor;
    /**
     * Extra headers sent by every request method except getNoLife. The map is null until init.
     * addHeader drops null input before put, which a ConcurrentHashMap would reject.
     */
    private static Map<String, String> headers;
    /**
     * Built by MGson. In this class it only formats debug log lines, because the Retrofit
     * converter comes from GsonConverterFactory.create() with its own default Gson.
     */
    private static Gson gson;
    private String baseUrl;
    /**
     * Status reported when no server status is available: a success body that cannot be read, or
     * an HTTP error whose error body is missing or not JSON. Other transport errors report -1
     * instead.
     */
    private static final int FAILURE = 12141;
    /**
     * resultCode and resultMsg are shared by every request on the instance. Each error path
     * overwrites them. A body-read failure reports FAILURE with its own message instead.
     */
    private int resultCode = FAILURE;
    private String resultMsg = "ERROR";
    /**
     * Set by init. Every request method checks it, together with okClient, before sending, and the
     * Builder uses it to decide whether to rebuild.
     */
    private static boolean isInit;
    /**
     * Starts as true and cannot be changed before the first init, so the first client always gets
     * the logging interceptor. Turning it off through the Builder rebuilds the client without it.
     */
    private static boolean isDeBug = true;
    /**
     * When false, checkLifecycle returns true for any owner, so callbacks fire even after the host
     * is destroyed.
     */
    private static boolean enableAutoCancelCallBack = true;
    /**
     * Read only by initClient. True makes it replace the built client's hostname verifier and
     * socket factory with the ones created there.
     */
    private static boolean isOffSSLVerify = false;
    private static String certificateName = null;
    /**
     * Read at log time by every log call, including the logging interceptor's lambda, so setTAG
     * also changes later lines from a client that is already built.
     */
    private static String TAG = HTTP.class.getSimpleName();

    /**
     * Only init calls this. The interceptor logs request and response lines, headers and bodies,
     * but it is attached only when isDeBug is true at build time.
     */
    private HTTP() {
        // Log显示
        httpLoggingInterceptor = new HttpLoggingInterceptor(
                (String message) -> Log.i(TAG, "请求过程 ==== " + message))
                .setLevel(HttpLoggingInterceptor.Level.BODY);

    }

    /**
     * Returns the proxy from the latest build. It is null before init, or if the Retrofit build
     * failed on the first init.
     */
    public static RequestManager getManager() {
        return manager;
    }

    /**
     * Null until init runs.
     */
    public static HTTP getInstance() {
        return instance;
    }

    public static Gson getGson() {
        return gson;
    }

    private static Context sContext;

    /**
     * Replaces the instance, client, headers and Gson on every call, so headers added before a
     * second init are lost. initClient reads isDeBug and isOffSSLVerify right away. Setting either
     * through the returned Builder rebuilds the client.
     */
    public static Builder init(String baseUrl, Context sContext) {
        // The instance and its baseUrl must exist before initClient, because initClient reads
        // baseUrl and the instance's logging interceptor.
        HTTP.sContext = sContext;
        instance = new HTTP();
        instance.baseUrl = baseUrl;
        instance.initClient();
        // isInit becomes true only after initClient, so the rebuild branches in the Builder cannot
        // run during init itself.
        isInit = true;
        headers = new ConcurrentHashMap<>();
        gson = MGson.newGson();
        // Returns the one shared Builder every time, so chained setters write the static flags of
        // HTTP directly.
        return BuilderInstance.INIT_INSTANCE;
    }

    /**
     * Changes the flag without rebuilding the client, unlike Builder.setIsDeBug. The logging
     * interceptor stays as built, and only the log lines guarded by isDeBug in this class follow
     * the new value.
     */
    public HTTP setIsDeBug(boolean isDeBug) {
        HTTP.isDeBug = isDeBug;
        return this;
    }

    /**
     * Removes every header, not only a token, from the map that all later requests send.
     */
    public void clearToken() {
        headers.clear();
    }

    /**
     * Shared by all request methods. Each initClient replaces it whole.
     */
    private static OkHttpClient okClient;

    /**
     * Initialising the factory with a null KeyStore makes it use the platform's default trusted
     * certificates. Returns the first X509TrustManager the factory yields and throws
     * IllegalStateException if there is none.
     */
    private static X509TrustManager platformTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager tm : factory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * Builds the OkHttp client from the current isDeBug and isOffSSLVerify values, then the
     * Retrofit proxy on top of it. init and two Builder setters call it, and each call discards
     * the previous client and proxy.
     */
    private void initClient() {
        // The header interceptor is added first, so the logging interceptor added below sees these
        // headers. All three timeouts are 60 seconds; a step that runs longer fails with
        // SocketTimeoutException, which the request methods report as -1.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // addHeader appends rather than replaces, so a same-named header already
                        // on the request stays alongside the added one.
                        Request request = chain.request()
                                .newBuilder()
                                .addHeader("Content-Type", "application/json")
                                .addHeader("Accept", "*/*")
                                .build();
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        // Without this interceptor nothing is logged, even when isDeBug later becomes true, until
        // the client is rebuilt.
        if (isDeBug) {
            builder.addInterceptor(httpLoggingInterceptor);
        }
        // The client is built first and then changed by reflection below, because a built
        // OkHttpClient has no setters for these parts.
        okClient = builder.build();
        // The trust manager and hostname verifier created here only forward each call to the
        // platform's own, so certificate and host checks return the platform's result.
        if (isOffSSLVerify) {
            // Stays null if getInstance, platformTrustManager or init throws. The exception is
            // printed and execution still goes on to the reflection step.
            SSLContext sslContext = null;
            try {
                sslContext = SSLContext.getInstance("SSL");
                final X509TrustManager platformTrust = platformTrustManager();
                sslContext.init(null, new TrustManager[]{new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        platformTrust.checkClientTrusted(chain, authType);
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        platformTrust.checkServerTrusted(chain, authType);
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return platformTrust.getAcceptedIssuers();
                    }
                }}, new SecureRandom());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Captured once here; the anonymous verifier forwards every call to it.
            final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            HostnameVerifier hv = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return platformVerifier.verify(hostname, session);
                }
            };

            try {
                // 通过反射替换已构建客户端的主机名校验和SSL工厂
                Class baseClient = Class.forName("okhttp3.OkHttpClient");
                Field fieldHostnameVerifier = baseClient.getDeclaredField("hostnameVerifier");
                fieldHostnameVerifier.setAccessible(true);
                fieldHostnameVerifier.set(okClient, hv);
                Field sslSocketFactory = baseClient.getDeclaredField("sslSocketFactory");
                sslSocketFactory.setAccessible(true);
                sslSocketFactory.set(okClient, sslContext.getSocketFactory());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        try {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okClient);
            // RequestManager is private; Retrofit builds a dynamic proxy for it from the
            // annotations.
            manager = retrofitBuilder.build().create(RequestManager.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing before init, when headers is null, or for a null or empty key or value.
     * Otherwise it overwrites any existing value for the key, and it returns this for chaining.
     */
    public HTTP addHeader(String key, String value) {
        if (headers != null) {
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                return this;
            }
            headers.put(key, value);
        }
        return this;
    }

    /**
     * Same guards as addHeader; removing an absent key changes nothing.
     */
    public HTTP removeHeader(String key) {
        if (headers != null) {
            if (TextUtils.isEmpty(key)) {
                return this;
            }
            headers.remove(key);
        }
        return this;
    }

    /**
     * Decides whether a callback may run. It returns false only when an owner is given,
     * auto-cancel is enabled and the owner's state is DESTROYED. The network call itself is not
     * cancelled; only the callback is skipped, and each callback stage checks again when it runs.
     */
    private boolean checkLifecycle(LifecycleOwner lifecycle) {
        if (lifecycle != null) {
            if (!enableAutoCancelCallBack) {
                return true;
            }
            if (isDeBug) {
                Log.i(TAG, "宿主当前状态：" + lifecycle.getLifecycle().getCurrentState().name());
            }
            switch (lifecycle.getLifecycle().getCurrentState()) {
                case DESTROYED:
                    return false;
                default:
                    return true;
            }
        }
        return true;
    }

    /**
     * Sends one multipart part to url with the shared headers. The flow, repeated by every request
     * method below, is onStart on subscribe, onSuccessful with the body text, then onFinished on
     * completion. On an error only onError runs, because doOnComplete sees completion alone.
     */
    public void postUploadFile(LifecycleOwner lifeOwner, MultipartBody.Part part, String url, HttpRequestCallBack callBack) {
        // Throws before any logging or network work if init has not run.
        if (!isInit || okClient == null) {
            throw new IllegalStateException("网络请求工具未进行初始化，请在Application类中进行初始化。");
        }

        if (isDeBug) {
            // Serializing the part with Gson is only for the debug log and does not change what is
            // sent.
            String printjson = gson.toJson(part);
            Log.e(TAG, (printjson + "\n" + url));
        }
        // The call runs on the io scheduler and results arrive on the main thread. onStart is the
        // exception: subscribeOn signals subscription on the caller's thread before scheduling, so
        // onStart runs on the thread that called this method.
        this.manager.uploadFileRequest(HTTP.this.headers, url, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Each stage checks the owner again, so a host destroyed mid-request gets none
                    // of the later callbacks.
                    if (callBack != null && HTTP.this.checkLifecycle(lifeOwner))
                        callBack.onStart();
                })
                .doOnComplete(() -> {
                    if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onFinished();
                    if (isDeBug) Log.d(TAG, "请求结束");
                })
                .subscribe(responseBody -> {
                    try {
                        String json = responseBody.string();
                        // If the owner is already destroyed, the body is still read in full and
                        // then dropped.
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onSuccessful(json);
                    } catch (IOException e) {
                        // Reports FAILURE with the read error's message.
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(FAILURE, e.getMessage());
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    //处理请求错误
                    resultCode = FAILURE;
                    resultMsg = throwable.getMessage();
                    // Non-2xx responses arrive as HttpException. For example, an error body
                    // {"status":401,"message":"expired"} gives onError(401, "expired"). A JSON
                    // body without those keys gives 0 and an empty string from optInt and
                    // optString. A missing body keeps FAILURE and the exception's own text.
                    if (throwable instanceof HttpException) {
                        //从exception中获得响应对象
                        ResponseBody body = ((HttpException) throwable).response().errorBody();
                        try {
                            if (body != null) {
                                JSONObject jb = new JSONObject(body.string());
                                resultCode = jb.optInt("status");
                                resultMsg = jb.optString("message");
                            }
                            if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(resultCode, resultMsg);
                            if (isDeBug) Log.d(TAG, "请求出错：" + resultMsg);

                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(resultCode, resultMsg);
                        }
                    } else if (throwable instanceof ConnectException) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "连接服务器失败");
                    } else if (throwable instanceof SocketTimeoutException) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "网络请求超时，请重试");
                    } else if (throwable instanceof UnknownHostException) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "错误的服务器地址");
                    } else {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "内部错误" + throwable.getMessage());
                    }

                });

    }

    /**
     * Same flow and error mapping as postUploadFile, but each map entry becomes a separately named
     * part of the multipart body.
     */
    public void postUploadFiles(LifecycleOwner lifeOwner, Map<String, RequestBody> params, String url, HttpRequestCallBack callBack) {
        if (!isInit || okClient == null) {
            throw new IllegalStateException("网络请求工具未进行初始化，请在Application类中进行初始化。");
        }
        if (isDeBug) {
            String printjson = gson.toJson(params);
            Log.e(TAG, (printjson + "\n" + url));
        }
        this.manager.uploadFilesParts(HTTP.this.headers, url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onStart();
                })
                .doOnComplete(() -> {
                    if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onFinished();
                    if (isDeBug) Log.d(TAG, "请求结束");
                })
                .subscribe(responseBody -> {
                    try {
                        String json = responseBody.string();
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onSuccessful(json);
                    } catch (IOException e) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(FAILURE, e.getMessage());
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    //处理请求错误
                    resultCode = FAILURE;
                    resultMsg = throwable.getMessage();
                    if (throwable instanceof HttpException) {
                        //从exception中获得响应对象
                        ResponseBody body = ((HttpException) throwable).response().errorBody();
                        try {
                            if (body != null) {
                                JSONObject jb = new JSONObject(body.string());
                                resultCode = jb.optInt("status");
                                resultMsg = jb.optString("message");
                            }
                            if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(resultCode, resultMsg);
                            if (isDeBug) Log.d(TAG, "请求出错：" + resultMsg);

                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(resultCode, resultMsg);
                        }
                    } else if (throwable instanceof ConnectException) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "连接服务器失败");
                    } else if (throwable instanceof SocketTimeoutException) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "网络请求超时，请重试");
                    } else if (throwable instanceof UnknownHostException) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "错误的服务器地址");
                    } else {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "内部错误" + throwable.getMessage());
                    }

                });
    }

    public void postFormRequest(LifecycleOwner lifeOwner, Map<String, String> params, String url, HttpRequestCallBack callBack) {
        if (!isInit || okClient == null) {
            throw new IllegalStateException("网络请求工具未进行初始化，请在Application类中进行初始化。");
        }
        if (isDeBug) {
            String printjson = gson.toJson(params);
            Log.e(TAG, (printjson + "\n" + url));
        }
        this.manager.postFormRequest(HTTP.this.headers, url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onStart();
                })
                .doOnComplete(() -> {
                    if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onFinished();
                    if (isDeBug) Log.d(TAG, "请求结束");
                })
                .subscribe(responseBody -> {
                    try {
                        String json = responseBody.string();
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onSuccessful(json);
                    } catch (IOException e) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(FAILURE, e.getMessage());
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    //处理请求错误
                    resultCode = FAILURE;
                    resultMsg = throwable.getMessage();
                    if (throwable instanceof HttpException) {
                        //从exception中获得响应对象
                        ResponseBody body = ((HttpException) throwable).response().errorBody();
                        try {
                            if (body != null) {
                                JSONObject jb = new JSONObject(body.string());
                                resultCode = jb.optInt("status");
                                resultMsg = jb.optString("message");
                            }
                            if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(resultCode, resultMsg);
                            if (isDeBug) Log.d(TAG, "请求出错：" + resultMsg);

                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(resultCode, resultMsg);
                        }
                    } else if (throwable instanceof ConnectException) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "连接服务器失败");
                    } else if (throwable instanceof SocketTimeoutException) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "网络请求超时，请重试");
                    } else if (throwable instanceof UnknownHostException) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "错误的服务器地址");
                    } else {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "内部错误" + throwable.getMessage());
                    }

                });
    }

    /**
     * The body is serialized by the Retrofit converter's default Gson, not by the gson field.
     * Settings applied by MGson therefore affect only the debug line below, not what is sent.
     */
    public void postJsonRequest(LifecycleOwner lifeOwner, Object params, String url, HttpRequestCallBack callBack) {
        if (!isInit || okClient == null) {
            throw new IllegalStateException("网络请求工具未进行初始化，请在Application类中进行初始化。");
        }
        if (isDeBug) {
            String printjson = gson.toJson(params);
            Log.e(TAG, (printjson + "\n" + url));
        }
        this.manager.postRequest(HTTP.this.headers, url, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onStart();
                })
                .doOnComplete(() -> {
                    if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onFinished();
                    if (isDeBug) Log.d(TAG, "请求结束");
                })
                .subscribe(responseBody -> {
                    try {
                        String json = responseBody.string();
                        // The body is also logged under a fixed tag whenever the callback runs,
                        // whether or not isDeBug is set.
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) {
                            callBack.onSuccessful(json);
                            Log.i("qtz", "accept: "+json);
                        }
                    } catch (IOException e) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(FAILURE, e.getMessage());
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    //处理请求错误
                    resultCode = FAILURE;
                    resultMsg = throwable.getMessage();
                    if (throwable instanceof HttpException) {
                        //从exception中获得响应对象
                        ResponseBody body = ((HttpException) throwable).response().errorBody();
                        try {
                            if (body != null) {
                                JSONObject jb = new JSONObject(body.string());
                                resultCode = jb.optInt("status");
                                resultMsg = jb.optString("message");
                            }
                            if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(resultCode, resultMsg);
                            if (isDeBug) Log.d(TAG, "请求出错：" + resultMsg);

                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(resultCode, resultMsg);
                        }
                    } else if (throwable instanceof ConnectException) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "连接服务器失败");
                    } else if (throwable instanceof SocketTimeoutException) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "网络请求超时，请重试");
                    } else if (throwable instanceof UnknownHostException) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "错误的服务器地址");
                    } else {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "内部错误" + throwable.getMessage());
                    }
                });

    }

    /**
     * Reads user_token from the default SPUtils storage and sends it as the token query parameter,
     * then delegates everything else to postJsonQueryRequest.
     */
    public void postJsonQueryTokenRequest(LifecycleOwner lifeOwner, Object params, String url, HttpRequestCallBack callBack) {
        Map<String, String> tokens = new HashMap<>();
        tokens.put("token", SPUtils.getInstance().getString("user_token"));
        postJsonQueryRequest(lifeOwner, params, tokens, url, callBack);
    }

    public void postJsonQueryRequest(LifecycleOwner lifeOwner, Object params, Map<String, String> query, String url, HttpRequestCallBack callBack) {
        if (!isInit || okClient == null) {
            throw new IllegalStateException("网络请求工具未进行初始化，请在Application类中进行初始化。");
        }
        if (isDeBug) {
            String printjson = gson.toJson(params);
            Log.e(TAG, (printjson + "\n" + url));
        }
        this.manager.postRequestQuery(HTTP.this.headers, url, params, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onStart();
                })
                .doOnComplete(() -> {
                    if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onFinished();
                    if (isDeBug) Log.d(TAG, "请求结束");
                })
                .subscribe(responseBody -> {
                    try {
                        String json = responseBody.string();
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onSuccessful(json);
                    } catch (IOException e) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(FAILURE, e.getMessage());
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    //处理请求错误
                    resultCode = FAILURE;
                    resultMsg = throwable.getMessage();
                    if (throwable instanceof HttpException) {
                        //从exception中获得响应对象
                        ResponseBody body = ((HttpException) throwable).response().errorBody();
                        try {
                            if (body != null) {
                                JSONObject jb = new JSONObject(body.string());
                                resultCode = jb.optInt("status");
                                resultMsg = jb.optString("message");
                            }
                            if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(resultCode, resultMsg);
                            if (isDeBug) Log.d(TAG, "请求出错：" + resultMsg);

                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(resultCode, resultMsg);
                        }
                    } else if (throwable instanceof ConnectException) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "连接服务器失败");
                    } else if (throwable instanceof SocketTimeoutException) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "网络请求超时，请重试");
                    } else if (throwable instanceof UnknownHostException) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "错误的服务器地址");
                    } else {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "内部错误" + throwable.getMessage());
                    }

                });
    }

    /**
     * Sends params as URL query parameters of a GET. The callback flow matches the POST methods.
     */
    public void getRequest(LifecycleOwner lifeOwner, Map<String, String> params, String url, HttpRequestCallBack callBack) {
        if (!isInit || okClient == null) {
            throw new IllegalStateException("网络请求工具未进行初始化，请在Application类中进行初始化。");
        }
        // Retrofit rejects a null @QueryMap, so a null params becomes an empty map and the URL
        // goes out with no added parameters.
        if (params == null) {
            params = new HashMap<>();
        }
        if (isDeBug) {
            String printjson = gson.toJson(params);
            Log.e(TAG, (printjson + "\n" + url));
        }
        this.manager.getRequest(HTTP.this.headers, url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onStart();
                })
                .doOnComplete(() -> {
                    if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onFinished();
                    if (isDeBug) Log.d(TAG, "请求结束");
                })
                .subscribe(responseBody -> {
                    try {
                        String json = responseBody.string();
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onSuccessful(json);
                    } catch (IOException e) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(FAILURE, e.getMessage());
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    //处理请求错误
                    resultCode = FAILURE;
                    resultMsg = throwable.getMessage();
                    if (throwable instanceof HttpException) {
                        //从exception中获得响应对象
                        ResponseBody body = ((HttpException) throwable).response().errorBody();
                        try {
                            if (body != null) {
                                JSONObject jb = new JSONObject(body.string());
                                resultCode = jb.optInt("status");
                                resultMsg = jb.optString("message");
                            }
                            if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(resultCode, resultMsg);
                            if (isDeBug) Log.d(TAG, "请求出错：" + resultMsg);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(resultCode, resultMsg);
                        }
                    } else if (throwable instanceof ConnectException) {
                        // Here a ConnectException gets a different fixed message from the one in
                        // the POST methods; the other mappings are the same.
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "网络中断，请检查您的网络状态");
                    } else if (throwable instanceof SocketTimeoutException) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "网络请求超时，请重试");
                    } else if (throwable instanceof UnknownHostException) {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "错误的服务器地址");
                    } else {
                        if (callBack != null && HTTP.this.checkLifecycle(lifeOwner)) callBack.onError(-1, "内部错误" + throwable.getMessage());
                    }

                });
    }

    /**
     * Sends params as the JSON body of a POST through PostRequest with an empty header map, so
     * headers from addHeader are not sent, though the interceptor's two headers still are. There
     * is no init check, debug logging or lifecycle check. The caller's observer gets the raw
     * RxJava events on the main thread and holds the Disposable.
     */
    public void getNoLife(String url, Map<String, String> params, Observer<ResponseBody> observer) {
        this.manager.PostRequest(new HashMap<>(), url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Holder class. INIT_INSTANCE is created when the holder class is first initialised, and init
     * hands out this same Builder every time.
     */
    public static class BuilderInstance {
        private static final Builder INIT_INSTANCE = new Builder();
    }

    /**
     * Each setter writes a static field of HTTP immediately. Setting a flag that initClient reads
     * rebuilds the client once init has run.
     */
    public static class Builder {
        private Builder() {
        }

        /**
         * Rebuilds even when the value does not change, discarding the previous client and proxy.
         */
        public Builder isOffSSLVerify(boolean isOffSSLVerify) {
            HTTP.isOffSSLVerify = isOffSSLVerify;
            if (isInit) instance.initClient();
            return this;
        }

        /**
         * Stores the name only. Nothing in this class reads certificateName.
         */
        public Builder setCertificate(String certificateName) {
            HTTP.certificateName = certificateName;
            return this;
        }

        public Builder setTAG(String TAG) {
            HTTP.TAG = TAG;
            return this;
        }

        public Builder setIsDeBug(boolean isDeBug) {
            HTTP.isDeBug = isDeBug;
            if (isInit) instance.initClient();
            return this;
        }

        /**
         * Affects every later checkLifecycle call, including callbacks of requests already in
         * flight, because the flag is read each time.
         */
        public Builder setEnableAutoCancelCallBack(boolean enableAutoCancelCallBack) {
            HTTP.enableAutoCancelCallBack = enableAutoCancelCallBack;
            return this;
        }
    }

    private interface RequestManager {
        @GET
        Observable<ResponseBody> getRequest(@HeaderMap Map<String, String> headers
                , @Url String url
                , @QueryMap Map<String, String> params
        );
        /**
         * Same annotations and parameters as postRequest; getNoLife is its only caller in this
         * class.
         */
        @POST
        Observable<ResponseBody> PostRequest(@HeaderMap Map<String, String> headers
                , @Url String url
                , @Body Object param
        );

        @FormUrlEncoded
        @POST
        Observable<ResponseBody> postFormRequest(@HeaderMap Map<String, String> headers
                , @Url String url
                , @FieldMap Map<String, String> params
        );

        @POST
        Observable<ResponseBody> postRequest(@HeaderMap Map<String, String> headers
                , @Url String url
                , @Body Object param
        );

        @POST
        Observable<ResponseBody> postRequestQuery(@HeaderMap Map<String, String> headers, @Url String url
                , @Body Object param, @QueryMap Map<String, String> query
        );

        @Multipart
        @POST
        Observable<ResponseBody> uploadFileRequest(@HeaderMap Map<String, String> headers, @Url String url, @Part MultipartBody.Part file);

        @Multipart
        @POST
        Observable<ResponseBody> uploadFilesParts(@HeaderMap Map<String, String> headers, @Url String url, @PartMap Map<String, RequestBody> params);

    }

    /**
     * Order seen by the request methods' callers: onStart first, then onSuccessful or onError.
     * onFinished follows only a completed call, including one whose body failed to read, and never
     * follows a network or HTTP error.
     */
    public interface HttpRequestCallBack {
        void onStart();

        void onSuccessful(String json);

        void onError(int code, String msg);

        void onFinished();
    }
}
