/*
 * Binds each TimeBeansDictVo to a row with an image, the sort label as its name, a cash price and
 * a sold count, with no cap on the row count.
 */
package com.belronia.hdyk.ui.mall.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.TimeBeansDictVo;
import com.belronia.hdyk.utils.DoubleArithmeticUtil;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

/**
 * 时光豆列表适配器
 */
public class TimeBeansListAdapter extends BaseQuickAdapter<TimeBeansDictVo, BaseViewHolder> {


    public TimeBeansListAdapter(int layoutResId, List<TimeBeansDictVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TimeBeansDictVo timeBeansDictVo) {
        // The image name comes from getPhotoUrl, and default_none_goods shows while it loads.
        Glide.with(getContext())
                .load("https://www.mall-images.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(timeBeansDictVo.getPhotoUrl()))
                .placeholder(R.drawable.default_none_goods)
                .into((ImageView) baseViewHolder.getView(R.id.goodsImage));

        // The time-bean icon is hidden on every bind. The cash price is set with no empty or zero
        // check, as the price and the discount through DoubleArithmeticUtil.mul, then the yuan
        // format and Tools.smallDecimal. The sold count uses sold_num_format.
        baseViewHolder.setGone(R.id.iconTimeBeansPrice, true).setVisible(R.id.timeBeansPrice, true)
                .setText(R.id.goodsName, Tools.getIfNullReturnEmpty(timeBeansDictVo.getSortLabel()))
                .setText(R.id.price, Tools.smallDecimal(getContext().getString(R.string.yuan_format_double_2_decimal,
                        DoubleArithmeticUtil.mul(Tools.getDoubleValue(timeBeansDictVo.getPrice()), Tools.getDoubleValue1(timeBeansDictVo.getSalesDiscount())))))
                .setText(R.id.salesVolume, getContext().getString(R.string.sold_num_format, Tools.getIfNullReturnEmpty(timeBeansDictVo.getCount())));

    }
}
