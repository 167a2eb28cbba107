/*
 * Fills one goods row per GoodsSetVo with a Glide-loaded image, the name, a sold count, a cash
 * price and a time-bean price. BaseQuickAdapter calls convert for every bound row, so each branch
 * below sets every view it controls.
 */
package com.belronia.hdyk.ui.mall.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.GoodsSetVo;
import com.belronia.hdyk.utils.DoubleArithmeticUtil;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

/**
 * 商品列表适配器
 */
public class GoodsListAdapter extends BaseQuickAdapter<GoodsSetVo, BaseViewHolder> {


    public GoodsListAdapter(int layoutResId, List<GoodsSetVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsSetVo goodsSetVo) {
        // The image name is appended to a fixed download address, and default_none_goods shows
        // until loading finishes.
        Glide.with(getContext())
                .load("https://www.mall-images.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(goodsSetVo.getListUrl()))
                .placeholder(R.drawable.default_none_goods)
                .into((ImageView) baseViewHolder.getView(R.id.goodsImage));

        baseViewHolder.setText(R.id.goodsName, Tools.getIfNullReturnEmpty(goodsSetVo.getGoodsName()))
                .setText(R.id.salesVolume, getContext().getString(R.string.sold_num_format, Tools.getIfNullReturnEmpty(goodsSetVo.getCount())));

        // A price is shown only for non-empty text that Tools.getDoubleValue does not read as
        // exactly zero. isEmpty runs first, so empty text is never parsed.
        if (!TextUtils.isEmpty(goodsSetVo.getRetailPrice())
                && Tools.getDoubleValue(goodsSetVo.getRetailPrice()) != 0d) {
            // The shown value is the retail price and the discount value passed through
            // DoubleArithmeticUtil.mul, formatted by yuan_format_double_2_decimal and then by
            // Tools.smallDecimal.
            baseViewHolder.setGone(R.id.price, false)
                    .setText(R.id.price, Tools.smallDecimal(getContext().getString(R.string.yuan_format_double_2_decimal,
                                                        DoubleArithmeticUtil.mul(Tools.getDoubleValue(goodsSetVo.getRetailPrice()), Tools.getDoubleValue1(goodsSetVo.getSalesDiscount())))));
        }else {
            // Recycled rows keep their old state, so this branch clears the text as well as hiding
            // the view.
            baseViewHolder.setGone(R.id.price, true).setText(R.id.price, "");
        }

        // Time beans use the same test, and the icon and the value are shown or hidden together.
        if (!TextUtils.isEmpty(goodsSetVo.getTimeBeans())
                && Tools.getDoubleValue(goodsSetVo.getTimeBeans()) != 0d) {
            baseViewHolder.setGone(R.id.iconTimeBeansPrice, false).setGone(R.id.timeBeansPrice, false)
                    .setText(R.id.timeBeansPrice, Tools.smallDecimal(getContext().getString(R.string.double_2_decimal_format,
                                                        DoubleArithmeticUtil.mul(Tools.getDoubleValue(goodsSetVo.getTimeBeans()), Tools.getDoubleValue1(goodsSetVo.getSalesDiscount())))));
        }else {
            baseViewHolder.setGone(R.id.iconTimeBeansPrice, true).setGone(R.id.timeBeansPrice, true).setText(R.id.timeBeansPrice, "");
        }


    }
}
