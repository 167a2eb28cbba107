/*
 * Wraps the address-book calls: listing, reading, adding, editing and deleting a user's addresses,
 * plus fetching the area dictionary. Each method builds a new HashMap under the server's field
 * names and posts it with the shared LifecycleOwner to an address/ endpoint. The reply is
 * delivered only through the callback. addAddress and editAddress send the same six fields, and
 * editAddress also sends the id of the record to change.
 */
package com.belronia.hdyk.mvp.model;

import androidx.lifecycle.LifecycleOwner;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.AddressListResp;
import com.belronia.hdyk.entity.resp.AddressResp;
import com.belronia.hdyk.entity.resp.AreaResp;
import com.belronia.hdyk.mvp.contract.AddressContract;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;

import java.util.HashMap;
import java.util.Map;

public class AddressModel extends BaseModel implements AddressContract.IAddressModel {
    public AddressModel(LifecycleOwner lifeOwner) {
        super(lifeOwner);
    }

    @Override
    public void getAddressList(String userId, int pageNo, int pageSize, ComHttpCallback<AddressListResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "address/address-list", callback);
    }

    @Override
    public void getAddressDetail(String id, ComHttpCallback<AddressResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "address/get", callback);
    }

    @Override
    public void addAddress(String userId, String addressDetail, String areaCode, String name, String phoneNumber, String isDefault, ComHttpCallback<AddressResp> callback) {
        // Several server keys differ from the parameter names: addressDetail goes out as address,
        // name as consignee, phoneNumber as telphone and isDefault as defaultAddr. Keep these keys
        // if the parameters are renamed.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("address", addressDetail);
        params.put("areaCode", areaCode);
        params.put("consignee", name);
        params.put("telphone", phoneNumber);
        // isDefault is a String and is sent unchanged, so the caller decides the exact value the
        // server sees.
        params.put("defaultAddr", isDefault);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "address/address-add", callback);
    }

    @Override
    public void editAddress(String userId, String id, String addressDetail, String areaCode, String name, String phoneNumber, String isDefault, ComHttpCallback<AddressResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("id", id);
        params.put("address", addressDetail);
        params.put("areaCode", areaCode);
        params.put("consignee", name);
        params.put("telphone", phoneNumber);
        params.put("defaultAddr", isDefault);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "address/address-update", callback);
    }

    @Override
    public void deleteAddress(String id, ComHttpCallback<BaseResponseBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "address/address-del", callback);
    }

    @Override
    public void getAreaCodeDict(ComHttpCallback<AreaResp> callback) {
        // No fields are set; the empty map is passed so the same post method can be reused.
        HashMap<String, Object> params = new HashMap<>();
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "address/dict-list", callback);
    }
}
