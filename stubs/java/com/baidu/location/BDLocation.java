/* Stand-in for the unserved Baidu location SDK (com.baidu.location): no native code; a fix comes from the system property baidu.location ("lat,lng,city"), else the SDK's no-fix answer. */
package com.baidu.location;

/** A fix: network location (161) from the setting, or the no-fix answer (62, coordinates 4.9E-324, no city). */
public class BDLocation {
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String city;

    private BDLocation(int locType, double latitude, double longitude, String city) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    /** Parses "lat,lng[,city]"; a missing or unreadable setting gives the no-fix answer. */
    static BDLocation fromSetting(String setting) {
        if (setting != null) {
            String[] parts = setting.split(",", 3);
            try {
                if (parts.length >= 2) {
                    return new BDLocation(TypeNetWorkLocation, Double.parseDouble(parts[0].trim()),
                            Double.parseDouble(parts[1].trim()), parts.length == 3 ? parts[2].trim() : null);
                }
            } catch (NumberFormatException ignored) {
                // falls through to the no-fix answer
            }
        }
        return new BDLocation(TypeCriteriaException, Double.MIN_VALUE, Double.MIN_VALUE, null);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public int getLocType() {
        return locType;
    }
}
