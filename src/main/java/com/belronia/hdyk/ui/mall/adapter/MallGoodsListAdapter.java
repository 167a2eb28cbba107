/*
 * Binds at most six GoodsSetVo rows, each with an image, a name, a cash price and a time-bean
 * price, and with no sold count. convert sets every view on each call because row views are reused
 * for other items.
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
public class MallGoodsListAdapter extends BaseQuickAdapter<GoodsSetVo, BaseViewHolder> {
    /**
     * Upper bound on the number of rows shown; getItemCount reads it.
     */
    private int MAX_SIZE = 6;

    public MallGoodsListAdapter(int layoutResId, List<GoodsSetVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsSetVo goodsSetVo) {
        Glide.with(getContext())
                .load("https://www.mall-images.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(goodsSetVo.getListUrl()))
                .placeholder(R.drawable.default_none_goods)
                .into((ImageView) baseViewHolder.getView(R.id.goodsImage));

        baseViewHolder.setText(R.id.goodsName, Tools.getIfNullReturnEmpty(goodsSetVo.getGoodsName()));


        // The cash price and the time-bean price each appear only when their text is non-empty and
        // not read as exactly zero. Each shows its value passed with the discount through
        // DoubleArithmeticUtil.mul.
        if (!TextUtils.isEmpty(goodsSetVo.getRetailPrice())
                && Tools.getDoubleValue(goodsSetVo.getRetailPrice()) != 0d) {
            baseViewHolder.setGone(R.id.price, false)
                    .setText(R.id.price, Tools.smallDecimal(getContext().getString(R.string.yuan_format_double_2_decimal,
                    DoubleArithmeticUtil.mul(Tools.getDoubleValue(goodsSetVo.getRetailPrice()), Tools.getDoubleValue1(goodsSetVo.getSalesDiscount())))));
        }else {
            // Clearing the text as well as hiding the view keeps a reused row from showing an
            // earlier item's price.
            baseViewHolder.setGone(R.id.price, true).setText(R.id.price, "");
        }

        if (!TextUtils.isEmpty(goodsSetVo.getTimeBeans())
                && Tools.getDoubleValue(goodsSetVo.getTimeBeans()) != 0d) {
            baseViewHolder.setGone(R.id.iconTimeBeansPrice, false).setGone(R.id.timeBeansPrice, false)
                    .setText(R.id.timeBeansPrice, Tools.smallDecimal(getContext().getString(R.string.double_2_decimal_format,
                            DoubleArithmeticUtil.mul(Tools.getDoubleValue(goodsSetVo.getTimeBeans()), Tools.getDoubleValue1(goodsSetVo.getSalesDiscount())))));
        }else {
            baseViewHolder.setGone(R.id.iconTimeBeansPrice, true).setGone(R.id.timeBeansPrice, true).setText(R.id.timeBeansPrice, "");
        }
    }

    /**
     * The data may hold more items than are displayed. With 10 items the adapter reports 6, with 4
     * it reports 4, and with none it reports 0.
     */
    @Override
    public int getItemCount() {
        return Math.min(getData().size(), MAX_SIZE);
    }
}
