/* Stand-in for the unserved Baidu map SDK (com.baidu.mapapi): no native code, no tiles; it keeps what the app sets. */
package com.baidu.mapapi.map;

/** A marker image, named by its drawable resource. */
public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
