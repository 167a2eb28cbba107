/* Stand-in for the unserved Baidu map SDK (com.baidu.mapapi): no native code, no tiles; it keeps what the app sets. */
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
