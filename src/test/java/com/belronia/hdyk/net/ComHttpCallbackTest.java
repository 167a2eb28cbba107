/*
 * Feeds raw answer text straight into a ComHttpCallback's onSuccessful and records each hook it
 * calls, in order, in calls. Code 200, even sent as a string, leads to onResultSuccess alone. Any
 * other code leads to onResultError, then onFinished, then onResult. Empty or unparseable text
 * leads to onResultError with -1 and then onFinished.
 */
package com.belronia.hdyk.net;

import com.belronia.hdyk.TestSupport;
import com.belronia.hdyk.entity.resp.QuickLoginResp;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The answer rules every screen rests on: only code 200 is success, parsed leniently into the callback's type. */
public class ComHttpCallbackTest extends TestSupport {
    /**
     * JUnit makes a new test instance per method, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private final ComHttpCallback<QuickLoginResp> callback = new ComHttpCallback<QuickLoginResp>() {
        @Override
        public void onResultSuccess(QuickLoginResp result) {
            calls.add("success " + result.getCode() + " " + result.getData().getToken() + " " + result.getData().getId()
                    + " " + result.getData().getUserName());
        }

        @Override
        public void onResultError(int errCode, String message) {
            calls.add("error " + errCode + " " + message);
        }

        @Override
        public void onResult(int errCode, String message, String result) {
            calls.add("result " + errCode);
        }

        @Override
        public void onFinished() {
            calls.add("finished");
        }
    };

    @Test
    public void code200IsParsedLenientlyIntoTheCallbacksType() {
        callback.onSuccessful("{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"token\":\"t1\",\"id\":12,\"userName\":null,\"extra\":[1]}}");
        // Three rules meet here: the string "200" counts as code 200, the unknown field extra is
        // ignored, and the null userName comes back as an empty string, hence the trailing space.
        assertEquals("[success 200 t1 12 ]", calls.toString());
    }

    @Test
    public void otherCodesReportTheErrorAndTheRawAnswer() {
        callback.onSuccessful("{\"code\":201,\"msg\":\"该手机号未注册\"}");
        // A numeric 201 reports the server's message, then finished, then the raw-answer hook with
        // the same code, and no success.
        assertEquals("[error 201 该手机号未注册, finished, result 201]", calls.toString());
    }

    @Test
    public void emptyOrBrokenAnswersAreErrors() {
        callback.onSuccessful("");
        callback.onSuccessful("<html>");
        // Each bad answer gives errCode -1 with message ERROR followed by finished, and never
        // reaches onResult.
        assertEquals("[error -1 ERROR, finished, error -1 ERROR, finished]", calls.toString());
    }
}
