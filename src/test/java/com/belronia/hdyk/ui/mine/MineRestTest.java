/*
 * Covers the remaining Mine tab entries. Each test enters from mineTab() or a pushed intent and
 * checks both the screens and the server's records through the get and post helpers. signIn() logs
 * in before every test and drains the recorded activity intents, so next() later sees only intents
 * started by the test itself. Tests first prepare server state with posts or with the server
 * object's review, ship and approveReturn. They then drive cancel, leave, confirm, return and
 * similar actions in the UI and wait for the status re-read from the server to change. row() is
 * used throughout to wait until a list position has data and a bound view.
 */
package com.belronia.hdyk.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.application.App;
import com.belronia.hdyk.ui.home.StoreDetailActivity;
import com.belronia.hdyk.ui.sign.SignShopActivity;
import com.belronia.hdyk.ui.video.PublishActivity;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;
import com.belronia.hdyk.wxapi.AppRegister;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bookings, family, cards, wallet, coupons, messages, reviews, orders, my shops, against the stand-in server. */
public class MineRestTest extends MineTestSupport {

    @Before
    public void signIn() {
        // Each test starts signed in.
        login();
        while (next() != null) ;
    }

    /** The booking list; cancel and leave give the seat and beans back, a cancelled one can't be cancelled again. */
    @Test
    public void bookingsCancelLeaveAndSignCode() {
        // Two bookings on day 1, the first and second lessons of that day.
        book(lesson(1, 0));
        book(lesson(1, 1));
        tap(mineTab().findViewById(R.id.orderCourseRecord));
        OrderCourseRecordActivity a = started(OrderCourseRecordActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Waiting for row 1 makes sure both bookings are listed before their ids are read.
        row(list, 1);
        // The test relies on the server's booking list having the same order as the screen, so
        // indexes 0 and 1 match rows 0 and 1.
        JsonObject first = booking(0), second = booking(1);
        String lesson = first.get("educationStimeId").getAsString();
        // Seats and balance are read before any change, so the refunds can be checked as
        // differences.
        int seats = seatsLeft(lesson);
        double beans = balance();

        tap(row(list, 0).findViewById(R.id.cancel_btn));   // more than 4 hours ahead: cancel
        confirm();
        waitFor(() -> "0".equals(status(first)));
        // Cancelling returns the seat and all the beans that were deducted.
        assertEquals(seats + 1, seatsLeft(lesson));
        assertEquals(beans + first.get("deductBean").getAsDouble(), balance(), 0.001);
        // Leave is triggered through the activity's item callback rather than by a tap.
        a.onItemClick(2, 1);                                     // leave (offered inside the leave window)
        confirm();
        waitFor(() -> "5".equals(status(second)));
        // Leave refunds the second booking's beans less one. For example, with a balance of 80 and
        // 10 beans deducted per booking, the expected balance is 80 + 10 + 10 - 1 = 99.
        assertEquals(beans + first.get("deductBean").getAsDouble() + second.get("deductBean").getAsDouble() - 1, balance(), 0.001);

        Dialog shown = ShadowDialog.getLatestDialog();
        tap(row(list, 0).findViewById(R.id.cancel_btn)); // the cancelled row's button offers nothing
        // The latest dialog is still the same one, so the tap opened nothing new.
        assertSame(shown, ShadowDialog.getLatestDialog());

        tap(row(list, 0).findViewById(R.id.qr_code_view));
        SignCodeActivity code = started(SignCodeActivity.class);
        // The sign-code screen gets the QR payload as an extra and draws it into the image view.
        assertTrue(code.getIntent().getStringExtra("qrValue").startsWith("SIGN-"));
        assertNotNull(((android.widget.ImageView) code.findViewById(R.id.sign_code_iv)).getDrawable());
    }

    /** The family list opens the add screen; a new member needs a face photo, an existing one is completed with its photo and loaded sex. */
    @Test
    public void familyMembersAddAndComplete() {
        // Permissions are granted up front so that the add screen's runtime permission requests do
        // not block it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        tap(mineTab().findViewById(R.id.ll_home));
        MemberActivity members = started(MemberActivity.class);
        ListView lv = members.findViewById(R.id.lv);
        // A new account lists one member, which is under the limit.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        tap(members.findViewById(R.id.ll_add));                // under the limit: the add screen, not the pay dialog
        AddAttendCoursePersonActivity add = started(AddAttendCoursePersonActivity.class);
        type(add, R.id.name, "小雨");
        type(add, R.id.nicheng, "雨");
        ((android.widget.CheckBox) add.findViewById(R.id.femaleCheckBox)).setChecked(true);
        type(add, R.id.birthday, "2018-03-01");
        type(add, R.id.contactPhone, "13700000002");
        tap(add.findViewById(R.id.submit));
        // Submitting without a face photo is refused locally with a toast.
        assertEquals(add.getString(R.string.please_add_face_info_image), toast());

        String member = member();
        // The photo and sex are set on the server, because no picker is driven here; the complete
        // screen can then load them.
        post("student/student-update?token=" + token(), "{\"id\":\"" + member + "\",\"fileUrl\":\"face.png\",\"studentSex\":\"2\"}");
        tap(mineTab().findViewById(R.id.attendCoursePerson));
        AttendCoursePersonActivity persons = started(AttendCoursePersonActivity.class);
        tap(row(persons.findViewById(R.id.recyclerView), 0));
        AddAttendCoursePersonActivity complete = started(AddAttendCoursePersonActivity.class);
        // The loaded photo's file name is kept as the image view's tag.
        waitFor(() -> "face.png".equals(complete.findViewById(R.id.faceInfoImage).getTag()));
        type(complete, R.id.nicheng, "自己");
        type(complete, R.id.birthday, "1990-01-01");
        tap(complete.findViewById(R.id.submit));
        // Saving an existing member asks for confirmation.
        confirm();
        waitFor(complete::isFinishing);
        JsonObject saved = get("student/getMemberInfo", "{\"id\":\"" + member + "\"}");
        // The server returns the birthday with a midnight time part.
        assertEquals("1990-01-01 00:00:00", saved.get("memberBirthday").getAsString());
        // Sex was never touched on this screen, so "2" shows that the loaded value was sent back.
        assertEquals("2", saved.get("studentSex").getAsString());
    }

    /** At the member limit the add button asks to pay for a slot; the order waits for the outside payment. */
    @Test
    public void memberSlotOverTheLimitIsPaidFor() {
        // Two extra members bring the account up to the member limit.
        for (String name : new String[]{"大宝", "二宝"})
            post("student/student-add?token=" + token(), "{\"studentId\":\"" + me() + "\",\"memberName\":\"" + name + "\",\"studentSex\":\"1\"}");
        tap(mineTab().findViewById(R.id.ll_home));
        MemberActivity members = started(MemberActivity.class);
        // The test waits for the add icon to show before tapping, because what the tap does
        // depends on the loaded member count.
        waitFor(() -> members.findViewById(R.id.iv_add_open).getVisibility() == View.VISIBLE);
        tap(members.findViewById(R.id.ll_add));
        Dialog pay = ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) pay.findViewById(R.id.alipayCheckBox)).setChecked(true);
        // Submitting with Alipay checked creates the order. No payment completes, so the order
        // stays in status 0.
        tap(pay.findViewById(R.id.submit));
        waitFor(() -> get("order/order-list", "{\"userId\":\"" + me() + "\",\"orderStatus\":\"0\"}").getAsJsonArray("list").size() == 1);
        // The order created here carries orderType 5.
        assertEquals("5", get("order/order-list", "{\"userId\":\"" + me() + "\"}").getAsJsonArray("list").get(0).getAsJsonObject().get("orderType").getAsString());
    }

    /** The attend-course persons with their birthdays; a long press edits the contact phone through modifyStudent; a row opens the member, birthday shown and locked. */
    @Test
    public void attendCoursePersonsEditPhone() {
        String member = member();
        // The birthday is set on the server so that the list row and the detail screen have a
        // value to show.
        post("student/student-update?token=" + token(), "{\"id\":\"" + member + "\",\"memberBirthday\":\"2018-03-01\"}");
        tap(mineTab().findViewById(R.id.attendCoursePerson));
        AttendCoursePersonActivity persons = started(AttendCoursePersonActivity.class);
        RecyclerView list = persons.findViewById(R.id.recyclerView);
        assertEquals("2018-03-01", ((TextView) row(list, 0).findViewById(R.id.birthday)).getText().toString());
        // A long press opens the phone edit dialog, and its yes button saves the number through
        // the server.
        row(list, 0).performLongClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.et_content)).setText("13700000001");
        tap(edit.findViewById(R.id.yes));
        waitFor(() -> "13700000001".equals(get("student/getMemberInfo", "{\"id\":\"" + member + "\"}").get("phoneNumber").getAsString()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        tap(row(list, 0));
        AddAttendCoursePersonActivity detail = started(AddAttendCoursePersonActivity.class);
        waitFor(() -> "2018-03-01".equals(text(detail, R.id.birthday)));
        // For an existing member the birthday field is shown but disabled.
        assertFalse(detail.findViewById(R.id.birthday).isEnabled());
    }

    /** The card bag of the demo account and a card's swipe records, 12 of them in two pages. */
    @Test
    public void cardBagAndSwipeRecords() {
        // Logs in as the demo account directly and stores its ids and token with
        // Tools.saveUserInfo. This replaces the account signed in by signIn() for this test.
        JsonObject a = post("login/login", "{\"userName\":\"13800000000\",\"password\":\"123456\",\"id\":\"1\",\"openId\":\"\",\"deviceType\":\"1\",\"deviceId\":\"\"}").getAsJsonObject("data");
        Tools.saveUserInfo(a.get("id").getAsString(), a.get("token").getAsString(), "13800000000", a.get("studentId").getAsString(), "", "123456");
        tap(mineTab().findViewById(R.id.myCardBag));
        MyCardBagActivity bag = started(MyCardBagActivity.class);
        RecyclerView cards = bag.findViewById(R.id.recyclerView);
        RecyclerView chips = bag.findViewById(R.id.recyclerViewTop);
        // The demo account has three cards, shown as chips above the list.
        waitFor(() -> chips.getAdapter().getItemCount() == 3);
        assertEquals("游泳月卡", ((TextView) row(cards, 0).findViewById(R.id.cardName)).getText().toString());
        assertTrue(((TextView) row(cards, 0).findViewById(R.id.termOfValidity)).getText().toString().matches("有效期至：\\d{4}-\\d{2}-\\d{2}"));
        tap(row(cards, 0));
        CardRecordActivity records = started(CardRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        row(list, 1);
        // The first page of swipe records holds 10 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = records.findViewById(R.id.smartRefreshLayout);
        waitFor(refresh::autoLoadMore);                          // once the refresh has settled
        // There are 12 records in all, so the second page adds 2; a reload of page one would stay
        // at 10.
        waitFor(() -> list.getAdapter().getItemCount() == 12);   // the second page, not the first again
    }

    /** The wallet shows the balance and the register gift, and its detail. */
    @Test
    public void walletAndTransaction() {
        tap(mineTab().findViewById(R.id.myWallet));
        MyWalletActivity wallet = started(MyWalletActivity.class);
        RecyclerView list = wallet.findViewById(R.id.recyclerView);
        View row = row(list, 0);
        // A new account holds the 100-bean register gift, shown with two decimals, and the first
        // wallet row is that credit.
        assertEquals("100.00", ((TextView) wallet.findViewById(R.id.myTimeBeans)).getText().toString());
        assertEquals("+", ((TextView) row.findViewById(R.id.sign)).getText().toString());
        assertEquals(wallet.getString(R.string.time_beans), ((TextView) row.findViewById(R.id.unit)).getText().toString());
        tap(row);
        WalletOrderDetailActivity detail = started(WalletOrderDetailActivity.class);
        waitFor(() -> "注册赠送".equals(((TextView) detail.findViewById(R.id.name)).getText().toString()));
        assertEquals("+", ((TextView) detail.findViewById(R.id.sign)).getText().toString());
    }

    /** Both coupon lists; a shop coupon opens its shop. */
    @Test
    public void couponsOpenTheShop() {
        // Gives the account coupon 1 on the server, so the shop coupon list has one entry.
        post("couponNewController/insertCouponInfo?token=" + token(), "{\"studentId\":\"" + me() + "\",\"couponId\":\"1\"}");
        tap(mineTab().findViewById(R.id.ll_cou));
        CouponActivity coupons = started(CouponActivity.class);
        ListView shop = coupons.findViewById(R.id.recyclerView);
        // A ListView's child count is the number of laid-out rows, so this also waits for layout.
        waitFor(() -> shop.getChildCount() == 1);
        tap(shop.getChildAt(0).findViewById(R.id.ll_all));
        Intent store = next();
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        // The coupon's shop id is passed as shop_id.
        assertEquals("1", store.getStringExtra("shop_id"));
        tap(coupons.findViewById(R.id.tv_coupon2));
        ListView platform = coupons.findViewById(R.id.recyclerView2);
        // The second tab switches to the platform list, which must become visible with one coupon.
        waitFor(() -> platform.getVisibility() == View.VISIBLE && platform.getChildCount() == 1);
    }

    /** A message turns read when opened, from the list or from a push; a push without a message id opens nothing. */
    @Test
    public void messagesTurnReadAndPushOpensThem() {
        tap(mineTab().findViewById(R.id.messageCenter));
        MessageCenterActivity center = started(MessageCenterActivity.class);
        RecyclerView list = center.findViewById(R.id.recyclerView);
        // The registration message starts unread.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.readDot).getVisibility());
        tap(row(list, 0));
        MessageDetailActivity detail = started(MessageDetailActivity.class);
        waitFor(() -> ((TextView) detail.findViewById(R.id.messageContent)).getText().toString().startsWith("欢迎注册"));
        // Back in the list, the read dot is gone without any reload by the test.
        waitFor(() -> row(list, 0).findViewById(R.id.readDot).getVisibility() == View.GONE);

        // The message id is read from the server to build the push payload.
        String id = get("appMessage/list", "{\"studentId\":\"" + me() + "\"}").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        // The push receiver reads messageId from extraMap and opens the detail screen with it.
        push("{\"messageId\":\"" + id + "\"}");
        Intent opened = next();
        assertEquals(MessageDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getStringExtra("message_id"));
        // A push that carries only a notification id starts no activity.
        push("{\"_ALIYUN_NOTIFICATION_ID_\":\"7\"}");
        assertNull(next());
    }

    /** A coach's review is replied to with a photo and stars, shared, then deleted. */
    @Test
    public void classReviewReplyShareDelete() throws Exception {
        // server.review adds a coach review on a booking and returns its id, which the share check
        // uses.
        String review = server.review(book(lesson(1, 0)), "动作很标准");
        tap(mineTab().findViewById(R.id.cl_my_keping));
        ClassreviewActivity reviews = started(ClassreviewActivity.class);
        ListView list = reviews.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0).findViewById(R.id.item_pl_btn));
        PostCommentActivity post = started(PostCommentActivity.class);
        // A real file is written because the reply sends the path handed to the grid adapter.
        java.io.File photo = java.io.File.createTempFile("reply", ".png");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        ((com.belronia.hdyk.ui.video.adapter.GridImageAdapter) ((RecyclerView) post.findViewById(R.id.image_rv)).getAdapter())
                .setList(java.util.Collections.singletonList(media));
        ((TextView) post.findViewById(R.id.item_plhf)).setText("谢谢教练");
        tap(post.findViewById(R.id.item_jx_s5));
        tap(post.findViewById(R.id.item_md_s4));
        tap(post.findViewById(R.id.item_md_s4));
        // The star taps above set the two scores checked below.
        tap(post.findViewById(R.id.item_pl_btn));
        waitFor(post::isFinishing);
        JsonObject replied = get("appointmentCourse/evaluation-listReply", "{\"studentId\":\"" + me() + "\"}").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("谢谢教练", replied.get("reply").getAsString());
        // These are the teaching and service scores as the server stored them after those taps.
        assertEquals("4.5", replied.get("teachingScore").getAsString());
        assertEquals("4", replied.get("serviceScore").getAsString());
        assertEquals(1, replied.getAsJsonArray("replyPhotoList").size());

        // Share asks for confirmation, then opens the publish screen with the review id and type
        // "2".
        tap(list.getChildAt(0).findViewById(R.id.tv_fenxiang));
        confirm();
        Intent share = next();
        assertEquals(PublishActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(review, share.getStringExtra("id"));
        assertEquals("2", share.getStringExtra("type"));
        tap(list.getChildAt(0).findViewById(R.id.item_cancel));
        // Deleting empties the review list on the server.
        waitFor(() -> get("appointmentCourse/evaluation-listOne", "{\"studentId\":\"" + me() + "\"}").getAsJsonArray("list").size() == 0);
    }

    /** Orders cancelled, confirmed, tracked and returned with an express number (an empty one is refused). */
    @Test
    public void ordersCancelConfirmTrackReturn() {
        // order() adds the userId and returns the new order number.
        String beans = order("order/order_insert_beans", "{\"commodityId\":\"1\",\"orderType\":\"0\",\"commodityNum\":\"1\",\"orderAmount\":\"100\",\"commodityPrice\":\"100\"}");
        String goods = order("order/order_insert_goods", "{\"commodityId\":\"1\",\"orderType\":\"2\",\"commodityNum\":\"1\",\"commodityPrice\":\"59\","
                + "\"orderAmount\":\"59\",\"priceBeans\":\"50\",\"amountBeans\":\"50\",\"consignee\":\"李雷\",\"receivingAddr\":\"人民大街1号\",\"contactTel\":\"13700000003\"}");
        // Only the goods order is paid and then shipped, so the bean order stays unpaid and can
        // still be cancelled.
        post("transaction/transaction_insert_goods?token=" + token(), "{\"userId\":\"" + me() + "\",\"orderNum\":\"" + goods + "\",\"paymentMethod\":\"0\"}");
        server.ship(goods);
        tap(mineTab().findViewById(R.id.ll_car));
        OrderManageActivity manage = started(OrderManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        // The list shows the goods order in row 0 and the bean order in row 1.
        tap(row(list, 1));                                                   // the time-bean order, unpaid
        OrderDetailTimeBeansActivity beansDetail = started(OrderDetailTimeBeansActivity.class);
        waitFor(() -> beansDetail.findViewById(R.id.cancel).getVisibility() == View.VISIBLE);
        tap(beansDetail.findViewById(R.id.cancel));
        confirm();
        // Cancelling sets the bean order's status to 8.
        waitFor(() -> "8".equals(orderStatus(beans)));

        tap(row(list, 0).findViewById(R.id.buttonSecond));                   // 物流信息
        LookExpressActivity express = started(LookExpressActivity.class);
        // row(..., 0) waits for at least one tracking entry.
        row(express.findViewById(R.id.recyclerView), 0);
        tap(row(list, 0).findViewById(R.id.buttonEnd));                      // 确认收货
        confirm();
        // Confirming receipt sets status 6, after which the detail's cancel button applies for a
        // return.
        waitFor(() -> "6".equals(orderStatus(goods)));

        tap(row(list, 0));
        OrderDetailGoodsActivity detail = started(OrderDetailGoodsActivity.class);
        waitFor(() -> detail.findViewById(R.id.cancel).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.cancel));                               // 申请退货
        confirm();
        // A return request sets status 3. Approval on the server then shows the edit button for
        // entering the return's express number.
        waitFor(() -> "3".equals(orderStatus(goods)));
        server.approveReturn(goods);
        tap(row(list, 0));
        OrderDetailGoodsActivity returning = started(OrderDetailGoodsActivity.class);
        waitFor(() -> returning.findViewById(R.id.edit).getVisibility() == View.VISIBLE);
        tap(returning.findViewById(R.id.edit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView company = dialog.findViewById(R.id.expressCompany);
        company.setText("顺丰速运");
        // The tag holds the company code that is sent along with the number.
        company.setTag("shunfeng");
        tap(dialog.findViewById(R.id.yes));
        // An empty number is refused with a toast, and the dialog stays open.
        assertEquals(returning.getString(R.string.please_enter_express_no), toast());
        ((TextView) dialog.findViewById(R.id.content)).setText("SF123");
        tap(dialog.findViewById(R.id.yes));
        // The number is saved to the order's returnLogisticsNum.
        waitFor(() -> "SF123".equals(order(goods).get("returnLogisticsNum").getAsString()));

        String card = order("order/order_insert_card", "{\"commodityId\":\"1\",\"orderType\":\"1\",\"commodityNum\":\"1\",\"orderAmount\":\"199\",\"commodityPrice\":\"199\"}");
        // Opens the card order's detail through the shared helper instead of from the list.
        PublicSkipUtils.openOrderDetailActivity(card, "1");
        OrderDetailTimeCardActivity cardDetail = started(OrderDetailTimeCardActivity.class);
        waitFor(() -> cardDetail.findViewById(R.id.cancel).getVisibility() == View.VISIBLE);
        tap(cardDetail.findViewById(R.id.cancel));
        confirm();
        waitFor(() -> "8".equals(orderStatus(card)));                       // the reloaded, cancelled order offers neither cancel nor pay
        waitFor(() -> cardDetail.findViewById(R.id.cancel).getVisibility() == View.GONE && cardDetail.findViewById(R.id.determine).getVisibility() == View.GONE);
    }

    /** With bookings but no class package the list shows its empty picture; the demo account's shop shows its student and opens the shop. */
    @Test
    public void signShopsOpenTheShop() {
        // One booking and no class package, for the empty case.
        book(lesson(1, 0));
        tap(mineTab().findViewById(R.id.ll_sign));
        SignShopActivity none = started(SignShopActivity.class);
        waitFor(() -> none.findViewById(R.id.iv).getVisibility() == View.VISIBLE);
        login("13800000000");                                 // its member 张小宝 holds a class package at shop 1
        tap(mineTab().findViewById(R.id.ll_sign));
        SignShopActivity shops = started(SignShopActivity.class);
        RecyclerView list = shops.findViewById(R.id.sign_shop_rv);
        // The demo account's row shows its student grid.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.item_student_gv).getVisibility());
        tap(row(list, 0));
        Intent store = next();
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("1", store.getStringExtra("shop_id"));
    }

    /** After consent the next start registers for push (device id kept) and sets up upgrades and ads; WeChat's refresh reaches AppRegister. */
    @Test
    public void backgroundJobsAtStart() throws Exception {
        // This value is stored before app.onCreate runs, so the start sees it.
        SPUtils.getInstance().put("1", "2");
        App app = (App) RuntimeEnvironment.getApplication();
        // The current handler is saved before onCreate installs another one.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        app.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(handler);     // Bugly's crash handler would end the test JVM on a later test's failure
        // Push registration stores the device id when it completes.
        waitFor(() -> !SPUtils.getInstance().getString("push_device_id").isEmpty());
        // The start creates the hdyk_notice_channel notification channel.
        assertNotNull(app.getSystemService(android.app.NotificationManager.class).getNotificationChannel("hdyk_notice_channel"));
        assertTrue(com.tencent.bugly.beta.Beta.autoCheckUpgrade);
        // getActivityInfo throws if the upgrade activity is not declared, which fails the test.
        app.getPackageManager().getActivityInfo(new android.content.ComponentName(app, "com.tencent.bugly.beta.ui.BetaActivity"), 0);
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP").setPackage(app.getPackageName());
        // The first receiver for WeChat's refresh action must be AppRegister.
        assertEquals(AppRegister.class.getName(), app.getPackageManager().queryBroadcastReceivers(refresh, 0).get(0).activityInfo.name);
        app.sendBroadcast(refresh);
        waitFor(() -> true);
    }

    // ---------------------------------------------------------------- helpers

    private static int seatsLeft(String lesson) {
        // Scans day 1's schedule, asking for up to 50 entries, and returns the remaining seats of
        // the matching lesson.
        for (com.google.gson.JsonElement e : get("appointmentCourse/course-schedule", "{\"classDate\":\"" + day(1) + "\",\"pageSize\":50}").getAsJsonArray("list"))
            if (e.getAsJsonObject().get("id").getAsString().equals(lesson)) return e.getAsJsonObject().get("remaining").getAsInt();
        // An unknown lesson id fails the test with that id as the message, instead of returning a
        // count.
        throw new AssertionError(lesson);
    }

    private static double balance() {
        // The spare-bean balance as the server reports it.
        return get("user/my-timebean", "{\"id\":\"" + me() + "\"}").get("spareBean").getAsDouble();
    }

    private static JsonObject booking(int n) {
        // n is a position in the server's booking list; an index past its end throws.
        JsonArray l = get("appointmentCourse/home-course-record", "{\"studentId\":\"" + me() + "\"}").getAsJsonArray("list");
        return l.get(n).getAsJsonObject();
    }

    private static String status(JsonObject booking) {
        // The booking's signInStatus, re-read from the server on each call so that a wait sees
        // changes.
        return get("appointmentCourse/mycourse-detail", "{\"id\":\"" + booking.get("id").getAsString() + "\"}").get("signInStatus").getAsString();
    }

    private static String order(String path, String json) {
        // Adding userId here means call sites pass only the order's own fields.
        JsonObject p = new com.google.gson.JsonParser().parse(json).getAsJsonObject();
        p.addProperty("userId", me());
        // The create call returns the order under vo, and its orderNum is what the other helpers
        // take.
        return get(path, p.toString()).getAsJsonObject("vo").get("orderNum").getAsString();
    }

    private static JsonObject order(String orderNum) {
        // Shares its name with the creating overload; this one takes an order number and returns
        // the order's detail.
        return get("order/order-detail", "{\"orderNum\":\"" + orderNum + "\"}");
    }

    private static String orderStatus(String orderNum) {
        return order(orderNum).get("orderStatus").getAsString();
    }

    private static void push(String extras) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.alibaba.push2.action.NOTIFICATION_OPENED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("extraMap", extras));
        // Idling the main looper runs the receiver now, so next() sees any activity it started.
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** The view of a list row once its data has arrived. */
    private static View row(RecyclerView list, int pos) {
        // BaseQuickAdapter's item count can include extra rows such as an empty view, so the size
        // of its data is counted instead.
        waitFor(() -> (list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                ? ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() : list.getAdapter().getItemCount()) > pos
                && list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static Intent next() {
        // Returns null when no activity was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
