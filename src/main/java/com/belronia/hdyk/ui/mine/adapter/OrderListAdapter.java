/*
 * Binds each order row of a list to its image, order number, product name, quantity, purchase
 * time, price area and action buttons. It uses the quick-adapter library, which calls convert once
 * for every row it shows. convert fills the plain text fields and then hands the same holder and
 * item to setPriceData and setButtonStatus. Both methods branch on string codes from the order,
 * mainly orderStatus, paymentMethod and orderType. Row views are recycled, so every branch sets
 * both the visibility and the text of each view it manages. That clears whatever an earlier row
 * left behind.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.OrderManagementVo;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

/**
 * The row layout id and the starting list go straight to the base adapter, which owns the data
 * list and the creation of view holders.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderManagementVo, BaseViewHolder> {

    public OrderListAdapter(int layoutResId, List<OrderManagementVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderManagementVo item) {
        // The image name is appended as the imageName query parameter of a fixed download
        // endpoint. Glide shows the default goods drawable while the request is pending.
        String picUrl = "https://www.image-host.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(item.getCommodityImg());
        Glide.with(getContext()).load(picUrl).placeholder(R.drawable.default_none_goods).into((ImageView) helper.getView(R.id.goodsImage));


        // Order number, quantity and purchase time are each put into a format string resource,
        // while the product name is set as it is. The purchase time goes through
        // Tools.formatDateSecond.
        helper.setText(R.id.orderNumber, getContext().getString(R.string.order_no_format, Tools.getIfNullReturnEmpty(item.getOrderNum())))
                .setText(R.id.goodsName, Tools.getIfNullReturnEmpty(item.getCommodityName()))
                .setText(R.id.num, getContext().getString(R.string.num_format, Tools.getIfNullReturnEmpty(item.getCommodityNum())))
                .setText(R.id.buyTime, getContext().getString(R.string.buy_time_format, Tools.formatDateSecond(item.getInsTime())))
        ;
        // Prices are set before buttons, but the two methods touch disjoint views, so their order
        // does not change the result.
        setPriceData(helper, item);
        setButtonStatus(helper, item);
    }

    /**
     * Chooses which of two price groups to show: time-bean price with bean total, or yuan price
     * with order total. The orTotal view sits between them and is visible only when both groups
     * are. Hidden groups also get empty text, so a recycled row cannot show stale amounts.
     */
    private void setPriceData(BaseViewHolder helper, OrderManagementVo item) {
        // The first branch takes every status except "0", "7" and "8", which setButtonStatus
        // labels as awaiting payment, invalid and cancelled. For those statuses the actual payment
        // method decides the display, so exactly one currency group is shown.
        if (!"0".equals(Tools.getIfNullReturnEmpty(item.getOrderStatus())) &&
                !"7".equals(Tools.getIfNullReturnEmpty(item.getOrderStatus())) &&
                !"8".equals(Tools.getIfNullReturnEmpty(item.getOrderStatus()))) {
            // Payment method "0" shows only the bean group. Any other value, including a missing
            // one, shows only the yuan group.
            if ("0".equals(Tools.getIfNullReturnEmpty(item.getPaymentMethod()))) {
                //时光豆支付
                helper.setGone(R.id.timeBeansPriceGroup, false).setGone(R.id.orTotal, true)
                        .setText(R.id.timeBeansPrice, Tools.smallDecimal(getContext().getString(R.string.double_2_decimal_format, Tools.getDoubleValue(item.getPriceBeans()))))
                        .setText(R.id.timeBeansTotal, Tools.smallDecimal(getContext().getString(R.string.double_2_decimal_format, Tools.getDoubleValue(item.getAmountBeans()))))
                        .setGone(R.id.priceGroup, true)
                        .setText(R.id.price, "")
                        .setText(R.id.totalMoney, "")
                ;
            } else {
                //人民币支付
                helper.setGone(R.id.timeBeansPriceGroup, true).setGone(R.id.orTotal, true)
                        .setText(R.id.timeBeansPrice, "")
                        .setText(R.id.timeBeansTotal, "")
                        .setGone(R.id.priceGroup, false)
                        .setText(R.id.price, Tools.smallDecimal(getContext().getString(R.string.yuan_format_double_2_decimal, Tools.getDoubleValue(item.getCommodityPrice()))))
                        .setText(R.id.totalMoney, Tools.smallDecimal(getContext().getString(R.string.yuan_format_double_2_decimal, Tools.getDoubleValue(item.getOrderAmount()))))
                ;
            }
        } else if ("0".equals(item.getOrderType())) {
            // For orders with status "0", "7" or "8" and order type "0", the yuan group is shown
            // alone, whatever bean price the item carries.
            helper.setGone(R.id.timeBeansPriceGroup, true).setGone(R.id.orTotal, true)
                    .setText(R.id.timeBeansPrice, "")
                    .setText(R.id.timeBeansTotal, "")
                    .setGone(R.id.priceGroup, false)
                    .setText(R.id.price, Tools.smallDecimal(getContext().getString(R.string.yuan_format_double_2_decimal, Tools.getDoubleValue(item.getCommodityPrice()))))
                    .setText(R.id.totalMoney, Tools.smallDecimal(getContext().getString(R.string.yuan_format_double_2_decimal, Tools.getDoubleValue(item.getOrderAmount()))))
            ;
        } else {
            // For other unpaid, invalid or cancelled orders, the groups follow which unit prices
            // are non-zero. For example, commodityPrice 0 and priceBeans 12.5 skip this branch and
            // the next one, and reach the bean-only branch.
            if (Tools.getDoubleValue(item.getCommodityPrice()) != 0 && Tools.getDoubleValue(item.getPriceBeans()) != 0) {
                // Both prices are non-zero, so both groups and the orTotal view between them are
                // shown. This is the only branch that makes orTotal visible.
                helper.setGone(R.id.timeBeansPriceGroup, false).setGone(R.id.orTotal, false)
                        .setText(R.id.timeBeansPrice, Tools.smallDecimal(getContext().getString(R.string.double_2_decimal_format, Tools.getDoubleValue(item.getPriceBeans()))))
                        .setText(R.id.timeBeansTotal, Tools.smallDecimal(getContext().getString(R.string.double_2_decimal_format, Tools.getDoubleValue(item.getAmountBeans()))))
                        .setGone(R.id.priceGroup, false)
                        .setText(R.id.price, Tools.smallDecimal(getContext().getString(R.string.yuan_format_double_2_decimal, Tools.getDoubleValue(item.getCommodityPrice()))))
                        .setText(R.id.totalMoney, Tools.smallDecimal(getContext().getString(R.string.yuan_format_double_2_decimal, Tools.getDoubleValue(item.getOrderAmount()))))
                ;
            } else if (Tools.getDoubleValue(item.getCommodityPrice()) != 0) {
                // Only the yuan price is non-zero, so the bean group is hidden and cleared.
                helper.setGone(R.id.timeBeansPriceGroup, true).setGone(R.id.orTotal, true)
                        .setText(R.id.timeBeansPrice, "")
                        .setText(R.id.timeBeansTotal, "")
                        .setGone(R.id.priceGroup, false)
                        .setText(R.id.price, Tools.smallDecimal(getContext().getString(R.string.yuan_format_double_2_decimal, Tools.getDoubleValue(item.getCommodityPrice()))))
                        .setText(R.id.totalMoney, Tools.smallDecimal(getContext().getString(R.string.yuan_format_double_2_decimal, Tools.getDoubleValue(item.getOrderAmount()))))
                ;
            } else if (Tools.getDoubleValue(item.getPriceBeans()) != 0) {
                // Only the bean price is non-zero, so the yuan group is hidden and cleared.
                helper.setGone(R.id.timeBeansPriceGroup, false).setGone(R.id.orTotal, true)
                        .setText(R.id.timeBeansPrice, Tools.smallDecimal(getContext().getString(R.string.double_2_decimal_format, Tools.getDoubleValue(item.getPriceBeans()))))
                        .setText(R.id.timeBeansTotal, Tools.smallDecimal(getContext().getString(R.string.double_2_decimal_format, Tools.getDoubleValue(item.getAmountBeans()))))
                        .setGone(R.id.priceGroup, true)
                        .setText(R.id.price, "")
                        .setText(R.id.totalMoney, "")
                ;
            } else {
                // Both prices are zero, so every price view is hidden and emptied.
                helper.setGone(R.id.timeBeansPriceGroup, true).setGone(R.id.orTotal, true)
                        .setText(R.id.timeBeansPrice, "")
                        .setText(R.id.timeBeansTotal, "")
                        .setGone(R.id.priceGroup, true)
                        .setText(R.id.price, "")
                        .setText(R.id.totalMoney, "")
                ;
            }

        }

    }

    /**
     * Sets the status label and the three action buttons from orderStatus. The checks are separate
     * ifs rather than else-ifs, but a status string equals at most one code, so at most one block
     * runs. Each block sets all three buttons, because the row may be recycled. A status outside
     * "0" to "9" leaves the status label and buttons as they were.
     */
    private void setButtonStatus(BaseViewHolder helper, OrderManagementVo item) {
        if ("0".equals(Tools.getIfNullReturnEmpty(item.getOrderStatus()))) {
            //待支付
            helper.setGone(R.id.buttonSecond, false).setGone(R.id.buttonEnd, false).setGone(R.id.buttonThird, true)
                    .setText(R.id.status, R.string.wait_pay)
                    .setText(R.id.buttonSecond, R.string.cancel_order)
                    .setText(R.id.buttonEnd, R.string.go_to_pay)
                    .setText(R.id.buttonThird, "");
        }

        // Only buttonEnd is shown here, for a refund request.
        if ("1".equals(Tools.getIfNullReturnEmpty(item.getOrderStatus()))) {
            //待发货
            helper.setGone(R.id.buttonSecond, true).setGone(R.id.buttonEnd, false).setGone(R.id.buttonThird, true)
                    .setText(R.id.status, R.string.wait_send)
                    .setText(R.id.buttonSecond, "")
                    .setText(R.id.buttonEnd, R.string.apply_for_refund)
                    .setText(R.id.buttonThird, "");
        }

        // This is the only status that shows all three buttons: tracking on buttonSecond, receipt
        // confirmation on buttonEnd and a refund request on buttonThird.
        if ("2".equals(Tools.getIfNullReturnEmpty(item.getOrderStatus()))) {
            //待收货
            helper.setGone(R.id.buttonSecond, false).setGone(R.id.buttonEnd, false).setGone(R.id.buttonThird, false)
                    .setText(R.id.status, R.string.wait_receive)
                    .setText(R.id.buttonSecond, R.string.look_express)
                    .setText(R.id.buttonEnd, R.string.confirm_receive)
                    .setText(R.id.buttonThird, R.string.apply_for_refund);
        }

        // No action is offered, so all three buttons are hidden and cleared.
        if ("3".equals(Tools.getIfNullReturnEmpty(item.getOrderStatus()))) {
            //审核中
            helper.setGone(R.id.buttonSecond, true).setGone(R.id.buttonEnd, true).setGone(R.id.buttonThird, true)
                    .setText(R.id.status, R.string.auditing)
                    .setText(R.id.buttonSecond, "")
                    .setText(R.id.buttonEnd, "")
                    .setText(R.id.buttonThird, "");
        }

        // Only buttonEnd is shown, with the trade-express label.
        if ("4".equals(Tools.getIfNullReturnEmpty(item.getOrderStatus()))) {
            //退货中
            helper.setGone(R.id.buttonSecond, true).setGone(R.id.buttonEnd, false).setGone(R.id.buttonThird, true)
                    .setText(R.id.status, R.string.returning)
                    .setText(R.id.buttonSecond, "")
                    .setText(R.id.buttonEnd, R.string.trade_express)
                    .setText(R.id.buttonThird, "");
        }

        // The block first hides every button, and the nested check may then bring buttonEnd back.
        if ("5".equals(Tools.getIfNullReturnEmpty(item.getOrderStatus()))) {
            //退款中
            helper.setGone(R.id.buttonSecond, true).setGone(R.id.buttonEnd, true).setGone(R.id.buttonThird, true)
                    .setText(R.id.status, R.string.refunding)
                    .setText(R.id.buttonSecond, "")
                    .setText(R.id.buttonEnd, "")
                    .setText(R.id.buttonThird, "");
            // Return type "1" shows buttonEnd again with the return-express label. This must come
            // after the block above, which sets buttonEnd to gone.
            if ("1".equals(Tools.getIfNullReturnEmpty(item.getReturnType()))) {
                helper.setGone(R.id.buttonEnd, false).setText(R.id.buttonEnd, R.string.return_express);
            }
        }

        // Completed orders split on order type. Type "2" shows the received label with a
        // return-request button, and any other type shows the finished label with no buttons.
        if ("6".equals(Tools.getIfNullReturnEmpty(item.getOrderStatus()))) {
            //完成
            if ("2".equals(Tools.getIfNullReturnEmpty(item.getOrderType()))) {
                //已收货
                helper.setGone(R.id.buttonSecond, true).setGone(R.id.buttonEnd, false).setGone(R.id.buttonThird, true)
                        .setText(R.id.status, R.string.received)
                        .setText(R.id.buttonSecond, "")
                        .setText(R.id.buttonEnd, R.string.apply_for_return)
                        .setText(R.id.buttonThird, "");
            } else {
                // A completed order of any order type other than "2", including a missing one,
                // ends here.
                helper.setGone(R.id.buttonSecond, true).setGone(R.id.buttonEnd, true).setGone(R.id.buttonThird, true)
                        .setText(R.id.status, R.string.finished)
                        .setText(R.id.buttonSecond, "")
                        .setText(R.id.buttonEnd, "")
                        .setText(R.id.buttonThird, "");
            }
        }

        // Invalid, cancelled and refunded orders each show only their label and hide every button.
        if ("7".equals(Tools.getIfNullReturnEmpty(item.getOrderStatus()))) {
            //已失效
            helper.setGone(R.id.buttonSecond, true).setGone(R.id.buttonEnd, true).setGone(R.id.buttonThird, true)
                    .setText(R.id.status, R.string.already_invalid)
                    .setText(R.id.buttonSecond, "")
                    .setText(R.id.buttonEnd, "")
                    .setText(R.id.buttonThird, "");
        }

        if ("8".equals(Tools.getIfNullReturnEmpty(item.getOrderStatus()))) {
            //已取消
            helper.setGone(R.id.buttonSecond, true).setGone(R.id.buttonEnd, true).setGone(R.id.buttonThird, true)
                    .setText(R.id.status, R.string.already_cancel)
                    .setText(R.id.buttonSecond, "")
                    .setText(R.id.buttonEnd, "")
                    .setText(R.id.buttonThird, "");
        }

        if ("9".equals(Tools.getIfNullReturnEmpty(item.getOrderStatus()))) {
            //已退款
            helper.setGone(R.id.buttonSecond, true).setGone(R.id.buttonEnd, true).setGone(R.id.buttonThird, true)
                    .setText(R.id.status, R.string.already_refund)
                    .setText(R.id.buttonSecond, "")
                    .setText(R.id.buttonEnd, "")
                    .setText(R.id.buttonThird, "");
        }

    }
}
