/*
 * Turns a raw HTTP response body into typed callbacks: onSuccessful parses it with Gson into the
 * parameter type of the subclass's onResultSuccess, which must be a BaseResponseBean, then routes
 * by its code. Code 200 goes to onResultSuccess. Any other code, an empty body, a parse failure or
 * an exception goes through onError, which calls onResultError and then onFinished.
 */
package com.belronia.hdyk.net

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.belronia.hdyk.entity.BaseResponseBean
import java.lang.reflect.Type

abstract class ComHttpCallback<T> : HTTP.HttpRequestCallBack {

    override fun onStart() {
        // 请求HttpBean之前
    }

    override fun onSuccessful(result: String) {
        LogUtils.i(result)
        try {
            if (result.isNullOrEmpty()) {
                onError(DEFAULT_ERROR, "ERROR")
                return
            }
            // If T is not a BaseResponseBean, this cast throws, and the catch below reports
            // DEFAULT_ERROR.
            val jsonBean = formatJson(result, this) as BaseResponseBean?
            if (jsonBean != null) {
                val code = jsonBean.code
                val msg = jsonBean.msg
                if (code != HTTP_RESULT_OK) {
                    // onError runs first, so onFinished has already been called before onResult
                    // gets the raw body. For example, code 401 calls onResultError(401, msg), then
                    // onFinished, then onResult(401, msg, result).
                    onError(code, msg)
                    onResult(code, msg, result)
                } else {
                    // 先解析外层。
                    deliverSuccess(jsonBean)
                }
            } else {
                // 无数据
                onError(DEFAULT_ERROR, "ERROR")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onError(DEFAULT_ERROR, "ERROR")
        }
    }

    private fun deliverSuccess(result: BaseResponseBean?) {
        try {
            if (result != null) {
                // An exception thrown inside onResultSuccess is printed and swallowed here, so it
                // never reaches onSuccessful's catch or onError.
                onResultSuccess(result as T)
            } else {
                onError(HTTP_RESULT_EMPTY, "NO DATA")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(errCode: Int, message: String) {
        onResultError(errCode, message)
        onFinished()
    }

    open fun onResult(errCode: Int, message: String, result: String) {
        // 获取返回依据
    }

    abstract fun onResultSuccess(result: T)

    abstract fun onResultError(errCode: Int, message: String)

    /** 按 onResultSuccess 的参数类型解析 Json */
    @Suppress("UNCHECKED_CAST")
    private fun formatJson(result: String, callBack: ComHttpCallback<*>): T? {
        val methods = callBack::class.java.methods
        var clazz: Class<*>? = null
        for (element in methods) {
            // A generic subclass also gets a synthetic bridge onResultSuccess(Object); skipping
            // bridges keeps clazz from being Object.
            if (TextUtils.equals(element.name, "onResultSuccess") && !element.isBridge) {
                clazz = element.parameterTypes[0]
                break
            }
        }
        try {
            // The parse type is the parameter class of the public, non-bridge method named
            // onResultSuccess on the runtime subclass, so T must be a concrete type there; if no
            // such method is found, clazz!! throws outside this try and onSuccessful reports
            // DEFAULT_ERROR.
            return HTTP.getGson().fromJson<T>(result, clazz!! as Type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onFinished() {
        // 请求HttpBean运行结束
    }

    companion object {
        /**
         * Only this value of BaseResponseBean.code counts as success.
         */
        private const val HTTP_RESULT_OK = 200

        /** 无数据时使用*/
        private const val HTTP_RESULT_EMPTY = 100

        /** 当http的OnError使用*/
        private const val DEFAULT_ERROR = -1
    }

}
