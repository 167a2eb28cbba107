/*
 * Binds at most six TimeBeansDictVo rows, each with an image, the sort label as its name and a
 * cash price, while the time-bean price views stay hidden.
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
public class MallTimeBeansListAdapter extends BaseQuickAdapter<TimeBeansDictVo, BaseViewHolder> {
    private int MAX_SIZE = 6;

    public MallTimeBeansListAdapter(int layoutResId, List<TimeBeansDictVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TimeBeansDictVo timeBeansDictVo) {
        Glide.with(getContext())
                .load("https://www.mall-images.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(timeBeansDictVo.getPhotoUrl()))
                .placeholder(R.drawable.default_none_goods)
                .into((ImageView) baseViewHolder.getView(R.id.goodsImage));

        // The price view is never hidden here, even for an empty or zero price. Its text is the
        // price and the discount through DoubleArithmeticUtil.mul, then the yuan format and
        // Tools.smallDecimal.
        baseViewHolder.setGone(R.id.iconTimeBeansPrice, true).setGone(R.id.timeBeansPrice, true)
                .setText(R.id.goodsName, Tools.getIfNullReturnEmpty(timeBeansDictVo.getSortLabel()))
                .setText(R.id.price, Tools.smallDecimal(getContext().getString(R.string.yuan_format_double_2_decimal,
                        DoubleArithmeticUtil.mul(Tools.getDoubleValue(timeBeansDictVo.getPrice()), Tools.getDoubleValue1(timeBeansDictVo.getSalesDiscount())))));
    }

    /**
     * Caps the rows shown at MAX_SIZE, so 9 entries display as 6.
     */
    @Override
    public int getItemCount() {
        return Math.min(getData().size(), MAX_SIZE);
    }
}
