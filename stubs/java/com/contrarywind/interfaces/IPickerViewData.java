/*
 * Stand-in for the Android-PickerView library (com.contrarywind), which is not served here:
 * the interface a picker item implements to give the text shown on the wheel.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
