/*
 * Callback receiving chosen province, city and district names plus a detail address.
 */
package com.belronia.hdyk.ui.dialog;

public interface OnAddressPickerListener {

    void onEnsure(String provinceName, String cityName, String districtName, String detailAddress);

}
