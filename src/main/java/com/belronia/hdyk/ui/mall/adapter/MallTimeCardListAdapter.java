/*
 * Binds at most six TimeCardDictVo rows, each with an image, the card name, a cash price and a
 * time-bean price. Each price block is toggled on every bind, because BaseQuickAdapter reuses row
 * views.
 */
package com.belronia.hdyk.ui.mall.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.TimeCardDictVo;
import com.belronia.hdyk.utils.DoubleArithmeticUtil;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

/**
 * 时间卡列表适配器
 */
public class MallTimeCardListAdapter extends BaseQuickAdapter<TimeCardDictVo, BaseViewHolder> {
    /**
     * Row cap applied in getItemCount.
     */
    private int MAX_SIZE = 6;

    public MallTimeCardListAdapter(int layoutResId, List<TimeCardDictVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TimeCardDictVo timeCardDictVo) {
        // The image name comes from getUrl and is appended to the fixed download address, with
        // default_none_goods as the placeholder.
        Glide.with(getContext())
                .load("https://www.mall-images.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(timeCardDictVo.getUrl()))
                .placeholder(R.drawable.default_none_goods)
                .into((ImageView) baseViewHolder.getView(R.id.goodsImage));

        baseViewHolder.setText(R.id.goodsName, Tools.getIfNullReturnEmpty(timeCardDictVo.getCardName()));


        // The price is shown only when its text is non-empty and not read as exactly zero. Only
        // exact zero hides it, so a negative value would still show.
        if (!TextUtils.isEmpty(timeCardDictVo.getPrice())
                && Tools.getDoubleValue(timeCardDictVo.getPrice()) != 0d) {
            // The displayed figure is the price and the discount through DoubleArithmeticUtil.mul,
            // formatted with yuan_format_double_2_decimal and Tools.smallDecimal.
            baseViewHolder.setGone(R.id.price, false)
                    .setText(R.id.price, Tools.smallDecimal(getContext().getString(R.string.yuan_format_double_2_decimal,
                    DoubleArithmeticUtil.mul(Tools.getDoubleValue(timeCardDictVo.getPrice()), Tools.getDoubleValue1(timeCardDictVo.getSalesDiscount())))));
        }else {
            baseViewHolder.setGone(R.id.price, true).setText(R.id.price, "");
        }

        // The time-bean price follows the same rule, uses the plain two-decimal format and shows
        // or hides its icon along with it.
        if (!TextUtils.isEmpty(timeCardDictVo.getTimeBeans())
                && Tools.getDoubleValue(timeCardDictVo.getTimeBeans()) != 0d) {
            baseViewHolder.setGone(R.id.iconTimeBeansPrice, false).setGone(R.id.timeBeansPrice, false)
                    .setText(R.id.timeBeansPrice, Tools.smallDecimal(getContext().getString(R.string.double_2_decimal_format,
                            DoubleArithmeticUtil.mul(Tools.getDoubleValue(timeCardDictVo.getTimeBeans()), Tools.getDoubleValue1(timeCardDictVo.getSalesDiscount())))));
        }else {
            baseViewHolder.setGone(R.id.iconTimeBeansPrice, true).setGone(R.id.timeBeansPrice, true).setText(R.id.timeBeansPrice, "");
        }
    }

    /**
     * With 8 cards this returns 6, and with 3 it returns 3.
     */
    @Override
    public int getItemCount() {
        return Math.min(getData().size(), MAX_SIZE);
    }
}
