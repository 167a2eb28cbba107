/* Stand-in for the unserved Baidu map SDK (com.baidu.mapapi): no native code, no tiles; it keeps what the app sets. */
package com.baidu.mapapi.utils.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Hands a transit route to the Baidu Maps app through its baidumap:// link. */
public final class BaiduMapRoutePlan {
    private BaiduMapRoutePlan() {
    }

    public static void openBaiduMapTransitRoute(RouteParaOption option, Context context) {
        if (option.startPoint == null || option.endPoint == null) {
            throw new IllegalArgumentException("起点或终点坐标为空");
        }
        String origin = "latlng:" + option.startPoint.latitude + "," + option.startPoint.longitude
                + (option.startName != null ? "|name:" + option.startName : "");
        String destination = "latlng:" + option.endPoint.latitude + "," + option.endPoint.longitude;
        Uri uri = Uri.parse("baidumap://map/direction?mode=transit&coord_type=bd09ll&origin="
                + Uri.encode(origin) + "&destination=" + Uri.encode(destination));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Releases what the route call held: nothing here. */
    public static void finish(Context context) {
    }
}
