/*
 * Callback for a picked item, reporting its id and display name.
 */
package com.belronia.hdyk.ui.dialog;

public interface OnItemClickListener {
    void onItemClick(String id, String name);
}
