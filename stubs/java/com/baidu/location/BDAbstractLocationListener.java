/* Stand-in for the unserved Baidu location SDK (com.baidu.location): no native code; a fix comes from the system property baidu.location ("lat,lng,city"), else the SDK's no-fix answer. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    /** Diagnostics: this stand-in reports none. */
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
