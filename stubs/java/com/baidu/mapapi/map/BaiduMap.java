/* Stand-in for the unserved Baidu map SDK (com.baidu.mapapi): no native code, no tiles; it keeps what the app sets. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** Keeps the overlays added, the centre set and whether the my-location layer is on. */
public class BaiduMap {
    private final List<OverlayOptions> overlays = new ArrayList<>();
    private LatLng target;
    private boolean myLocationEnabled;

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }

    public void setMapStatus(MapStatusUpdate update) {
        target = update.target;
    }

    void clear() {
        overlays.clear();
    }
}
