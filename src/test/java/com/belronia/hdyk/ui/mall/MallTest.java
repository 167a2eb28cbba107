/*
 * Exercises the mall tab and the purchase screens with a user signed in before each test. Each
 * flow goes from a detail screen to a buy screen, then through the pay dialog, and ends on a
 * result intent. Results are checked both on screen and through the order-list and time-bean
 * endpoints. The local `click` moves the clock forward one second and resets the app's tap
 * debounce so that consecutive taps are not dropped. `until` advances the clock 50 ms on each poll
 * so that delayed posts and animations can finish. Addresses, orders and the bean balance are all
 * read or written through `post()` with the saved token and student id.
 */
package com.belronia.hdyk.ui.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.TestSupport;
import com.belronia.hdyk.ui.main.MainActivity;
import com.belronia.hdyk.ui.mine.AddressManageActivity;
import com.belronia.hdyk.utils.Tools;
import com.belronia.hdyk.wxapi.WXPayEntryActivity;
import com.blankj.utilcode.util.SPUtils;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall tab and every purchase, paid with time beans on the stand-in or left unpaid by WeChat/Alipay. */
public class MallTest extends TestSupport {

    @Before
    public void signIn() {
        // Leftover starts from signing in are drained, so `next()` in each test sees only the
        // starts that test caused.
        login();
        while (next() != null) ;
    }

    @Test
    public void mallFiltersSortsAndSearches() {
        // Buying goods 1 first gives it a sale, which the later sales ordering depends on.
        click(goodsCheckout("1", 1).findViewById(R.id.submit));   // a sale of 运动水杯, the cheapest goods
        pay(R.id.timeBeansCheckBox, R.id.submitPay);
        // Consumes the result screen's start so it does not show up later in the test.
        awaitNext();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 4 hosts the mall fragment.
        click(main.findViewById(R.id.main_tab_4));
        View mall = fragment(main, NewMallFragment.class).getView();
        RecyclerView list = mall.findViewById(R.id.new_mall_rv);
        // The unfiltered list holds more than the three goods; the goods filter narrows it to
        // exactly three.
        until(() -> count(list) > 3);
        click(mall.findViewById(R.id.mall_type_goods));
        until(() -> count(list) == 3);
        click(mall.findViewById(R.id.mall_type_sales));          // sales ascending, before any price order: the unsold first
        until(() -> name(list, 0).equals("儿童泳镜"));
        click(mall.findViewById(R.id.mall_type_price));          // price ascending: 59, 80.1, 129
        until(() -> name(list, 0).equals("运动水杯"));
        click(mall.findViewById(R.id.mall_type_price));          // descending
        until(() -> name(list, 0).equals("篮球"));
        ((EditText) mall.findViewById(R.id.home_search_et)).setText("泳镜");
        click(mall.findViewById(R.id.ts_seek));
        until(() -> count(list) == 1 && name(list, 0).equals("儿童泳镜"));
    }

    @Test
    public void timeCardPaidByWeChatStaysUnpaid() {
        // `open()` takes its extras as alternating key and value strings.
        TimeCardDetailActivity detail = open(TimeCardDetailActivity.class, "goods_id", "1");
        until(() -> text(detail, R.id.goodsName).equals("游泳月卡"));
        click(detail.findViewById(R.id.submit));
        BuyTimeCardActivity buy = start(BuyTimeCardActivity.class);
        click(buy.findViewById(R.id.applyToUser));               // loads the family members into a picker
        // `pick(0)` returns false until the members have loaded into the picker, so `until`
        // retries it.
        until(() -> pick(0));
        assertTrue(text(buy, R.id.applyToUser).length() > 0);
        click(buy.findViewById(R.id.submit));
        pay(R.id.wechatCheckBox, R.id.submitPay);
        Intent result = awaitNext();
        // With no WeChat app installed, the app shows this toast and still starts the result
        // screen.
        assertEquals("未安装微信，支付未完成", toast());
        PayResultActivity screen = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        until(() -> shown(screen) == R.drawable.buy_failure);
        // The order created before payment stays in status "0".
        assertEquals("0", myOrders("0").get(0).getAsJsonObject().get("orderStatus").getAsString());
    }

    @Test
    public void timeBeansPaidByAlipayStayUnpaid() {
        Intent result = buyTimeBeans(R.id.alipayCheckBox);
        // Even when the payment stays unpaid, the result intent carries the trade number.
        assertTrue(result.getStringExtra("out_trade_no").length() > 0);
        JsonObject order = myOrders("0").get(0).getAsJsonObject();
        assertEquals("0", order.get("orderType").getAsString());
        assertEquals("100", beans());                            // the sign-up gift, untouched
    }

    @Test
    public void weChatAnswerOpensTheResult() {
        String tradeNo = buyTimeBeans(R.id.wechatCheckBox).getStringExtra("out_trade_no");
        // The test expects `pay_result` 1013 after `errCode` -2.
        weChatAnswers(-2);                                        // cancelled in WeChat
        assertEquals(1013, awaitNext().getIntExtra("pay_result", 0));
        weChatAnswers(0);                                         // WeChat says paid: the server is asked
        // A success answer leads to a result screen for the same trade number.
        assertEquals(tradeNo, awaitNext().getStringExtra("out_trade_no"));
    }

    @Test
    public void goodsPaidWithTimeBeansComplete() {
        ImmediatelyBuyActivity buy = goodsCheckout("1", 2);       // 2 × 50 beans, all of the sign-up gift
        // A second, non-default address ("1"), so the checkout has something else to switch to.
        addAddress("李四", "1");
        click(buy.findViewById(R.id.addressLayout));              // another address, chosen on the address screen
        Intent toAddresses = awaitNext();
        assertEquals(AddressManageActivity.class.getName(), toAddresses.getComponent().getClassName());
        // The `select` extra opens the address screen in picking mode.
        assertTrue(toAddresses.getBooleanExtra("select", false));
        AddressManageActivity addresses = Robolectric.buildActivity(AddressManageActivity.class, toAddresses).setup().get();
        RecyclerView rows = addresses.findViewById(R.id.recyclerView);
        until(() -> row(rows, "李四") != null);
        // Tapping a row sends that address back and closes the address screen.
        click(row(rows, "李四"));
        until(() -> text(buy, R.id.receiver).equals("李四"));
        assertTrue(addresses.isFinishing());
        click(buy.findViewById(R.id.submit));
        pay(R.id.timeBeansCheckBox, R.id.submitPay);
        // A time-bean payment is expected to end with `pay_result` 1004.
        assertEquals(1004, awaitNext().getIntExtra("pay_result", 0));
        // 100 beans minus 2 × 50 leaves 0.
        assertEquals("0", beans());
        JsonObject order = myOrders("1").get(0).getAsJsonObject();  // paid, waiting to be shipped
        assertEquals("2", order.get("commodityNum").getAsString());
        assertEquals("李四", order.get("consignee").getAsString());
    }

    @Test
    public void timeBeansPaymentBeyondTheBalanceIsRefused() {
        ImmediatelyBuyActivity buy = goodsCheckout("3", 1);       // 120 beans, balance 100
        click(buy.findViewById(R.id.submit));
        pay(R.id.timeBeansCheckBox, R.id.submitPay);
        until(() -> "时间豆余额不足".equals(toast()));
        // A refused payment starts no result screen.
        assertNull(next());
        assertEquals("100", beans());
        // The order still exists and is the only one in status "0".
        assertEquals(1, myOrders("0").size());
    }

    @Test
    public void couponIsClaimedOrBought() {
        // Type "0" is offered free and type "1" is sold, as shown by the button texts the test
        // waits for.
        CouponDetailActivity free = open(CouponDetailActivity.class, "goods_id", "1", "type", "0");
        until(() -> text(free, R.id.submit).equals("立即领取"));
        click(free.findViewById(R.id.submit));
        until(() -> "领取成功".equals(toast()));

        CouponDetailActivity sold = open(CouponDetailActivity.class, "goods_id", "2", "type", "1");
        until(() -> text(sold, R.id.submit).equals("立即购买"));
        click(sold.findViewById(R.id.submit));
        BuyCouponActivity buy = start(BuyCouponActivity.class);
        assertEquals("课包立减券", text(buy, R.id.goodsName));
        click(buy.findViewById(R.id.submit));
        // In the coupon pay dialog the confirm button is `R.id.submit`, not `R.id.submitPay`.
        pay(R.id.wechatCheckBox, R.id.submit);
        assertTrue(awaitNext().getStringExtra("out_trade_no").length() > 0);
        // Coupon purchases come back as order type "4".
        assertEquals("4", myOrders("0").get(0).getAsJsonObject().get("orderType").getAsString());
    }

    @Test
    public void classPackageOrderedForAMember() {
        ClassDetailActivity detail = open(ClassDetailActivity.class, "goods_id", "1");
        until(() -> text(detail, R.id.goodsName).equals("游泳启蒙20课时"));
        click(detail.findViewById(R.id.submit));
        ClassBuyActivity buy = start(ClassBuyActivity.class);
        click(buy.findViewById(R.id.submit));                    // no member chosen: nothing is ordered
        assertEquals("请选择成员", toast());
        click(buy.findViewById(R.id.selectTime));
        until(() -> pick(1));                            // row 0 is the "please choose" line
        click(buy.findViewById(R.id.submit));
        pay(R.id.wechatCheckBox, R.id.submit);
        assertTrue(awaitNext().getStringExtra("out_trade_no").length() > 0);
        JsonObject order = myOrders("0").get(0).getAsJsonObject();
        assertEquals("3", order.get("orderType").getAsString());
        // The order records the member the package was bought for.
        assertTrue(order.get("applyUserId").getAsString().length() > 0);
    }

    // ---- flows

    /** Time-bean pack 1 from its detail page, paid with the given outside wallet; returns the result screen's intent. */
    private Intent buyTimeBeans(int wallet) {
        TimeBeansDetailActivity detail = open(TimeBeansDetailActivity.class, "goods_id", "1");
        until(() -> text(detail, R.id.goodsName).equals("100时间豆"));
        click(detail.findViewById(R.id.submit));
        BuyTimeBeansActivity buy = start(BuyTimeBeansActivity.class);
        // The amount is shown with two decimals.
        assertEquals("100.00", text(buy, R.id.timeBeans));
        click(buy.findViewById(R.id.submit));
        // For these outside wallets the confirm button is `R.id.submit`.
        pay(wallet, R.id.submit);
        Intent result = awaitNext();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    /** Goods detail → quantity dialog → checkout with the default address the user saved first. */
    private ImmediatelyBuyActivity goodsCheckout(String goodsId, int num) {
        // Saves a new default address on every call, so each checkout starts with that receiver
        // preselected.
        addAddress("收货人", "0");
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "goods_id", goodsId);
        until(() -> text(detail, R.id.goodsName).length() > 0);
        click(detail.findViewById(R.id.submit));
        Dialog quantity = ShadowDialog.getLatestDialog();
        // The quantity starts at 1, so `plus` is pressed `num - 1` times; for example, 2 needs one
        // press.
        for (int i = 1; i < num; i++) click(quantity.findViewById(R.id.plus));
        click(quantity.findViewById(R.id.submit));
        ImmediatelyBuyActivity buy = start(ImmediatelyBuyActivity.class);
        assertEquals("x" + num, text(buy, R.id.goodsNum));
        // The default address loads asynchronously, after the screen is built.
        until(() -> text(buy, R.id.receiver).equals("收货人"));
        return buy;
    }

    /** Saves a delivery address for the signed-in user ("0" = the default one). */
    private static void addAddress(String consignee, String defaultAddr) {
        // The body carries the saved student id and the `defaultAddr` flag ("0" marks the
        // default).
        post("address/address-add?token=" + SPUtils.getInstance().getString("user_token"), "{\"userId\":\""
                + SPUtils.getInstance().getString("student_id") + "\",\"address\":\"中山路1号\",\"areaCode\":\"210102\","
                + "\"consignee\":\"" + consignee + "\",\"telphone\":\"13900000000\",\"defaultAddr\":\"" + defaultAddr + "\"}");
    }

    /** The list row showing the given text, or null while the list does not show it. */
    private static View row(RecyclerView list, String text) {
        // Only the rows currently attached to the list are scanned, so a row that has not been
        // laid out yet is not found.
        for (int i = 0; i < list.getChildCount(); i++)
            if (find(list.getChildAt(i), TextView.class, text) != null) return list.getChildAt(i);
        return null;
    }

    /** WeChat's pay answer, sent to the app as WeChat sends it; the entry screen handles it. */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        // The target class routes the answer to the pay entry screen.
        args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = new Bundle();
        // The token key is also placed in the bundle, where the entry screen receives it.
        args.bundle.putString("wx_token_key", args.token);
        resp.toBundle(args.bundle);
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent answer = next();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // The entry screen finishes itself after passing the answer on.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get().isFinishing());
    }

    // ---- helpers

    /** Chooses a row of the picker the screen shows and confirms, once the picker holds that row. */
    private static boolean pick(int row) {
        // Returns false until a dialog is showing and its wheel's adapter holds more than `row`
        // items, which makes it usable as an `until` condition.
        Dialog d = ShadowDialog.getLatestDialog();
        WheelView wheel = d == null || !d.isShowing() ? null : find(d.getWindow().getDecorView(), WheelView.class, null);
        if (wheel == null || wheel.getAdapter() == null || wheel.getAdapter().getItemsCount() <= row) return false;
        wheel.setCurrentItem(row);
        find(d.getWindow().getDecorView(), TextView.class, "确定").performClick();
        return true;
    }

    /**
     * Depth-first search by type, optionally also by exact text. When `text` is not null, `type`
     * must be a `TextView` kind, because of the cast.
     */
    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        return null;
    }

    /** Ticks a pay method in the latest pay dialog and confirms. */
    private static void pay(int method, int submit) {
        // Waits until the latest dialog is showing and contains the requested pay-method checkbox.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(method) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        ((CheckBox) d.findViewById(method)).setChecked(true);
        click(d.findViewById(submit));
    }

    /**
     * Returns only the first page of the user's orders in the given status.
     */
    private static JsonArray myOrders(String status) {
        return post("order/order-list?token=" + SPUtils.getInstance().getString("user_token"), "{\"userId\":\""
                + SPUtils.getInstance().getString("student_id") + "\",\"orderStatus\":\"" + status + "\",\"pageNo\":\"1\"}")
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    /**
     * Returns the spare bean balance as the server formats it, for example "100".
     */
    private static String beans() {
        return post("user/my-timebean?token=" + SPUtils.getInstance().getString("user_token"), "{\"id\":\""
                + SPUtils.getInstance().getString("student_id") + "\"}").getAsJsonObject("data").get("spareBean").getAsString();
    }

    /**
     * Extras must come in key and value pairs; an odd count throws
     * `ArrayIndexOutOfBoundsException`.
     */
    private static <T extends Activity> T open(Class<T> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Builds the screen the app just started, checking it is the expected one. */
    private static <T extends Activity> T start(Class<T> c) {
        Intent i = awaitNext();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> c) {
        Fragment[] got = new Fragment[1];
        // Waits until a fragment of the type has its view; if several match, the last one wins.
        until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (c.isInstance(f) && f.getView() != null) got[0] = f;
            return got[0] != null;
        });
        return c.cast(got[0]);
    }

    private static int count(RecyclerView list) {
        // Returns 0 while the list has no adapter.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @SuppressWarnings("unchecked")
    private static String name(RecyclerView list, int position) {
        // Returns "" while the position is beyond the list, so `until` keeps polling.
        if (count(list) <= position) return "";
        RecyclerView.Adapter adapter = list.getAdapter();
        // Binds a new holder instead of reading attached children, so the name of any position can
        // be read.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.item_mall_name)).getText().toString();
    }

    private static int shown(PayResultActivity screen) {
        ImageView image = screen.findViewById(R.id.image);
        // Returns the resource id the image was created from, or 0 when no image is set.
        return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps as a user does, a moment after the previous tap (the app drops taps closer than 800 ms). */
    private static void click(View v) {
        // Moves the clock forward a second, then zeroes the static `lastClickTime` so the debounce
        // accepts the tap. A reflection failure fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            java.lang.reflect.Field last = Tools.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits as TestSupport.idleUntil does, letting the app's clock run too (delayed posts, animations). */
    private static void until(java.util.function.BooleanSupplier condition) {
        // Advances the clock 50 ms before each check of the condition.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The text of the latest toast, whether it carries plain text or a view holding it. */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Returns null until a toast has been shown, so it can be polled.
        if (t == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) return text;
        // Falls back to the first `TextView` inside the toast's custom view.
        TextView v = t.getView() == null ? null : find(t.getView(), TextView.class, null);
        return v == null ? null : v.getText().toString();
    }

    private static Intent next() {
        // Removes and returns the oldest recorded start, or null if none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent awaitNext() {
        Intent[] got = new Intent[1];
        // Polls with `until`, so delayed starts also come through.
        until(() -> (got[0] = next()) != null);
        return got[0];
    }
}
