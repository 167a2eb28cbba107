/*
 * Parcelable type with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a parcel round trip rebuilds an empty instance.
 */
package com.belronia.hdyk.entity.resp.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopVo implements Parcelable {


    public static final Creator<ShopVo> CREATOR = new Creator<ShopVo>() {
        @Override
        public ShopVo createFromParcel(Parcel source) {
            return new ShopVo(source);
        }

        @Override
        public ShopVo[] newArray(int size) {
            return new ShopVo[size];
        }
    };

    public ShopVo() {
    }

    /**
     * Any added field must be read here in the same order writeToParcel writes it.
     */
    protected ShopVo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

}
