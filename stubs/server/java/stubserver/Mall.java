/*
 * Stand-in for the app's backend, which can't be had here: the mall (time cards, time-bean packs, goods, class
 * packages, coupons), orders and payment, card keys, the card bag and the wallet. A time-bean payment deducts the
 * balance and completes the order; WeChat Pay and Alipay are outside billing here, so such orders stay unpaid.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.*;

final class Mall {
    private Mall() {
    }

    /** Order statuses (OrderManagementVo.orderStatus). */
    static final String WAIT_PAY = "0", WAIT_SHIP = "1", WAIT_RECEIVE = "2", AUDIT = "3", RETURNING = "4", REFUNDING = "5", DONE = "6", CANCELLED = "8";

    static void routes(StubServer s) {
        // ---- catalogue
        s.on("order/getPriceAndsaleCountList", r -> {
            List<JsonObject> l = new ArrayList<>();
            String type = r.s("orderType"), q = r.s("commodityName");
            // the tabs filter with the order types (0 beans, 1 card); the rows carry the mall's (0 card, 1 beans)
            if (type.isEmpty() || type.equals("1")) for (JsonObject x : s.t("timeCards")) l.add(item(s, x, "0", "cardName", "price", "timeBeans", "url", "1"));
            if (type.isEmpty() || type.equals("0")) for (JsonObject x : s.t("beanPacks")) l.add(item(s, x, "1", "sortLabel", "price", "", "photoUrl", "0"));
            if (type.isEmpty() || type.equals("2")) for (JsonObject x : s.t("goods")) l.add(item(s, x, "2", "goodsName", "retailPrice", "timeBeans", "listUrl", "2"));
            if (type.isEmpty() || type.equals("3")) for (JsonObject x : s.t("classPackages")) l.add(item(s, x, "3", "packageName", "priceRmb", "", "photoUrl", "3"));
            if (type.isEmpty() || type.equals("4")) for (JsonObject x : s.t("coupons")) l.add(item(s, x, "4", "couponName", "money", "", "photoUrl", "4"));
            l = filter(l, x -> s(x, "commodityName").contains(q));
            Comparator<JsonObject> price = Comparator.comparingDouble(x -> num(x, "priceRMB")), sales = Comparator.comparingDouble(x -> num(x, "saleCount"));
            switch (r.s("sortType")) {
                case "3": l.sort(price); break;
                case "4": l.sort(price.reversed()); break;
                case "5": l.sort(sales.thenComparing(price)); break;
                case "6": l.sort(sales.thenComparing(price.reversed())); break;
                case "7": l.sort(sales.reversed().thenComparing(price)); break;
                case "8": l.sort(sales.reversed().thenComparing(price.reversed())); break;
                default:
            }
            return page(l, r);
        });
        s.on("onLineShoppingMall/more-timeBeans", r -> page(packs(s), r));
        s.on("onLineShoppingMall/timeBeans/*", r -> pack(s, s.need("beanPacks", r.s("_id"))));
        s.on("timeBeansDictController/listTimeState", r -> {
            for (JsonObject x : packs(s)) if (s(x, "timeState").equals("1") && s(x, "endTime").compareTo(now()) > 0) return x;
            throw fail("暂无限时抢购");
        });
        s.on("onLineShoppingMall/more-timeCard", r -> page(s.t("timeCards"), r));
        s.on("onLineShoppingMall/timeCard/*", r -> s.need("timeCards", r.s("_id")));
        s.on("onLineShoppingMall/more-goods", r -> page(filter(s.t("goods"), g -> s(g, "goodsName").contains(r.s("goodsName"))), r));
        s.on("onLineShoppingMall/goods/*", r -> s.need("goods", r.s("_id")));
        s.on("onLineShoppingMall/classPage/*", r -> {
            JsonObject c = s.need("classPackages", r.s("_id"));
            if (num(c, "countNum") <= 0) throw fail("已售罄");
            return c;
        });
        s.on("onLineShoppingMall/getCoupon/*", r -> s.need("coupons", r.s("_id")));

        // ---- orders: created unpaid
        s.on("order/order_insert_beans", r -> {
            JsonObject p = s.need("beanPacks", r.s("commodityId"));
            return order(s, r, "0", p, "sortLabel", "photoUrl", "timeBeans", s(p, "timeBeans"), "timeBeansGive", s(p, "timeBeansGive"));
        });
        s.on("order/order_insert_card", r -> {
            JsonObject c = s.need("timeCards", r.s("commodityId"));
            return order(s, r, "1", c, "cardName", "url", "projectName", s(c, "projectName"), "validityTime", s(c, "validityTime"));
        });
        s.on("order/order_insert_goods", r -> {
            if (r.s("consignee").isEmpty() || r.s("receivingAddr").isEmpty()) throw fail("请选择收货地址");
            return order(s, r, "2", s.need("goods", r.s("commodityId")), "goodsName", "listUrl");
        });
        s.on("order/order_insert_classpage", r -> order(s, r, "3", s.need("classPackages", r.s("commodityId")), "packageName", "photoUrl"));
        s.on("order/order_insert_coupon", r -> order(s, r, "4", s.need("coupons", r.s("commodityId")), "couponName", "photoUrl"));

        // ---- payment: "0" time beans completes at once; "1" Alipay / "2" WeChat answer a pay request that nothing completes
        s.on("transaction/transaction_insert_beans", r -> pay(s, r));
        s.on("transaction/transaction_insert_card", r -> pay(s, r));
        s.on("transaction/transaction_insert_goods", r -> pay(s, r));
        s.on("transaction/transaction_insert_classPage", r -> pay(s, r));
        s.on("transaction/transaction_insert_coupon", r -> pay(s, r));
        s.on("transaction/insert_member_num", r -> {
            JsonObject a = s.own(r, "userId");
            JsonObject o = s.add("orders", o("userId", s(a, "id"), "orderType", "5", "orderStatus", WAIT_PAY, "commodityName", "家庭成员名额",
                    "commodityNum", "1", "commodityPrice", s(s.config, "memberSlotPrice"), "orderAmount", s(s.config, "memberSlotPrice"), "updTime", now()));
            o.addProperty("orderNum", "NO" + s(o, "id"));
            r.p.addProperty("orderNum", s(o, "orderNum"));
            return pay(s, r);
        });
        s.on("transaction/transaction_select_status", r -> {
            JsonObject tx = s.first("transactions", "transactionNum", r.s("transactionNum"));
            JsonObject o = s.first("orders", "orderNum", tx == null ? r.s("transactionNum") : s(tx, "orderNum"));
            JsonObject entry = o == null && r.s("transactionNum").startsWith("AC") ? s.first("entries", "id", r.s("transactionNum").substring(2)) : null;
            if (entry != null) return o("payState", s(entry, "activityStatus").equals("1") ? "0" : "1"); // an event sign-up (active/sign-active)
            if (o == null) throw fail("交易不存在");
            boolean paid = !s(o, "orderStatus").equals(WAIT_PAY) && !s(o, "orderStatus").equals(CANCELLED);
            return o("payState", paid ? "0" : "1", "orderNum", s(o, "orderNum"), "orderType", s(o, "orderType"));
        });

        // ---- my orders
        s.on("order/order-list", r -> {
            JsonObject a = s.own(r, "userId");
            return page(filter(s.where("orders", "userId", s(a, "id")), o -> r.s("orderStatus").isEmpty() || s(o, "orderStatus").equals(r.s("orderStatus"))), r);
        });
        s.on("order/order-detail", r -> mine(s, r));
        s.on("order/cancel-order", r -> ok("订单已取消", step(mine(s, r), CANCELLED, WAIT_PAY)));
        s.on("order/refund-order", r -> {
            JsonObject o = mine(s, r);
            switch (r.s("applyFlag")) {
                case "0": return ok("已申请退款", step(o, REFUNDING, WAIT_RECEIVE, "applyTime", now()));
                case "1": return ok("已申请退款", step(o, REFUNDING, WAIT_SHIP, "applyTime", now()));
                default: return ok("已申请退货", step(o, AUDIT, DONE, "applyTime", now(), "returnType", "1"));
            }
        });
        s.on("order/confirm-order", r -> ok("已确认收货", step(mine(s, r), DONE, WAIT_RECEIVE, "receivingTime", now())));
        // the app enters the return waybill once the shop has approved the return (returning), and may edit it while refunding
        s.on("order/return-logistics", r -> {
            if (r.s("companyCode").isEmpty() || r.s("returnLogisticsNum").isEmpty()) throw fail("请填写物流信息");
            JsonObject c = s.first("express", "companyCode", r.s("companyCode")), o = mine(s, r);
            if (!s(o, "orderStatus").equals(RETURNING) && !(s(o, "orderStatus").equals(REFUNDING) && s(o, "returnType").equals("1")))
                throw fail("当前订单状态不能执行该操作");
            return ok("提交成功", put(o, "returnCompanyCode", r.s("companyCode"), "returnCompanyName", s(c, "companyName"),
                    "returnLogisticsNum", r.s("returnLogisticsNum"), "returnTime", now(), "updTime", now()));
        });
        s.on("expressCompanyController/listAll", r -> s.t("express"));
        s.on("express/goods-express-detail", r -> {
            for (JsonObject o : s.t("orders")) {
                List<JsonObject> trace = new ArrayList<>();
                if (r.s("nu").equals(s(o, "logisticsNum")) && !r.s("nu").isEmpty()) {
                    if (!s(o, "receivingTime").isEmpty()) trace.add(o("context", "已签收", "ftime", s(o, "receivingTime")));
                    trace.add(o("context", "已发货，运单号" + r.s("nu"), "ftime", s(o, "deliveryTime")));
                } else if (r.s("nu").equals(s(o, "returnLogisticsNum")) && !r.s("nu").isEmpty()) {
                    trace.add(o("context", "退货已寄出，运单号" + r.s("nu"), "ftime", s(o, "returnTime")));
                } else continue;
                return o("com", r.s("com"), "nu", r.s("nu"), "data", trace);
            }
            throw fail("暂无物流信息");
        });

        // ---- coupons
        s.on("couponNewController/insertCouponInfo", r -> {
            JsonObject a = s.own(r, "studentId"), c = s.need("coupons", r.s("couponId"));
            if (s.first("myCoupons", "studentId", s(a, "id"), "couponId", s(c, "id")) != null) throw fail("您已领取过该优惠券");
            if (num(c, "countNum") <= 0) throw fail("优惠券已领完");
            grantCoupon(s, a, c);
            return ok("领取成功", c);
        });
        s.on("coupon/getMyCoupon", r -> page(s.where("myCoupons", "studentId", s(s.own(r, "id"), "id")), r));
        s.on("couponNewController/getCouponInfoApp", r -> page(s.where("myCoupons", "studentId", s(s.own(r, "studentId"), "id")), r));
        s.on("coupon/IfNewUser", r -> {
            JsonObject a = s.get("students", r.s("id"));
            boolean fresh = a != null && filter(s.where("orders", "userId", s(a, "id")), o -> !s(o, "orderStatus").equals(WAIT_PAY)
                    && !s(o, "orderStatus").equals(CANCELLED)).isEmpty();
            boolean claimed = a != null && !s.where("myCoupons", "studentId", s(a, "id")).isEmpty();
            return o("hideOrshow", claimed ? "1" : "0", "neworOld", fresh ? "0" : "1");
        });

        // ---- card keys, card bag, wallet
        s.on("user/checkCard", r -> {
            s.me(r);
            return cardKey(s, r.s("memberCardKey"));
        });
        s.on("user/bindCard", r -> {
            JsonObject a = s.own(r, "studentId"), k = cardKey(s, r.s("memberCardKey"));
            if (!s(k, "memberCardNum").equals(r.s("memberCardNum"))) throw fail("卡号与卡密不符");
            String to = r.s("applyUserId").isEmpty() || r.s("applyUserId").equals(s(a, "id")) ? null : r.s("applyUserId");
            JsonObject m = to == null ? s.first("members", "ownerId", s(a, "id"), "self", "1") : s.member(r, to);
            k.addProperty("used", "1");
            if (s(k, "isTimeCard").equals("1")) card(s, a, m, s.need("timeCards", s(k, "timeCardId")));
            else s.beans(a, num(k, "timeBeans"), "卡密兑换", "goodsName", s(k, "cardName"));
            s.add("exchanges", o("studentId", s(a, "id"), "applyUserName", s(m, "memberName"), "beans", s(k, "timeBeans"),
                    "isTimeCard", s(k, "isTimeCard"), "memberKey", s(k, "memberCardKey"), "cardName", s(k, "cardName")));
            return ok("兑换成功", k);
        });
        s.on("memberKeyRecoardController/list", r -> s.where("exchanges", "studentId", s(s.own(r, "studentId"), "id")));
        s.on("user/my-card", r -> cards(s, r, r.s("studentId"), r.s("type")));
        s.on("user/my-card0", r -> cards(s, r, s(s.me(r), "id"), "0"));
        s.on("user/my-card1", r -> cards(s, r, s(s.me(r), "id"), "0"));
        s.on("ApptimecardSigninController/list", r -> {
            JsonObject a = s.own(r, "studentId");
            JsonObject c = s.need("cards", r.s("memberCardNum"));
            if (!s(c, "studentId").equals(s(a, "id"))) throw new Fail(403, "无权操作", null);
            return page(s.where("cardSignins", "cardId", s(c, "id")), r);
        });
        // the list shows the finance type and direction by name (WalletAdapter), the detail by code (WalletOrderDetailActivity)
        s.on("appFinance/listFinance", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : s.where("finance", "studentId", s(s.own(r, "studentId"), "id")))
                l.add(copy(f, "financeType", s(f, "financeType").equals("1") ? "人民币" : "时光豆", "inOrExp", s(f, "inOrExp").equals("1") ? "支出" : "收入"));
            return page(l, r);
        });
        s.on("appFinance/getFinance", r -> {
            JsonObject f = s.need("finance", r.s("id"));
            if (!s(f, "studentId").equals(s(s.me(r), "id"))) throw new Fail(403, "无权操作", null);
            return f;
        });
    }

    /** The shop's part, which no app screen does: ships a paid goods order with the first express company. */
    static JsonObject ship(StubServer s, String orderNum) {
        JsonObject o = s.first("orders", "orderNum", orderNum), c = s.t("express").get(0);
        if (o == null) throw fail("订单不存在");
        return step(o, WAIT_RECEIVE, WAIT_SHIP, "companyCode", s(c, "companyCode"), "companyName", s(c, "companyName"),
                "logisticsNum", "SF" + s(o, "id") + "0001", "deliveryTime", now());
    }

    /** The shop's part: approves a return under review; the buyer then sends the goods back. */
    static JsonObject approveReturn(StubServer s, String orderNum) {
        JsonObject o = s.first("orders", "orderNum", orderNum);
        if (o == null) throw fail("订单不存在");
        return step(o, RETURNING, AUDIT, "reviewTime", now());
    }

    /** A mall row (NewMallRes item) of a commodity. */
    private static JsonObject item(StubServer s, JsonObject x, String type, String name, String price, String beans, String photo, String orderType) {
        long sold = s.t("orders").stream().filter(o -> s(o, "orderType").equals(orderType) && s(o, "commodityId").equals(s(x, "id"))
                && !s(o, "orderStatus").equals(WAIT_PAY) && !s(o, "orderStatus").equals(CANCELLED)).count();
        double rmb = num(x, price) * (x.has("salesDiscount") ? num(x, "salesDiscount") : 1);
        // appState: "1" is sold (a coupon opens the buy screen), "0" is free (a coupon is claimed)
        return o("commodityId", s(x, "id"), "commodityName", s(x, name), "orderType", type, "photoUrl", s(x, photo), "priceRMB", fmt(rmb),
                "priceTimebean", beans.isEmpty() ? "0" : s(x, beans), "shopName", s(x, "shopName"), "limits", s(x, "limits"), "limitsNum", s(x, "limitsNum"),
                "timeState", s(x, "timeState").isEmpty() ? "0" : s(x, "timeState"), "appState", rmb > 0 ? "1" : "0", "saleCount", sold);
    }

    /** Time-bean packs with the flash sale's window and the server time. */
    private static List<JsonObject> packs(StubServer s) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : s.t("beanPacks")) l.add(pack(s, p));
        return l;
    }

    private static JsonObject pack(StubServer s, JsonObject p) {
        if (s(p, "timeState").equals("1") && !p.has("startTime")) put(p, "startTime", day(0) + " 00:00:00", "endTime", day((int) num(p, "saleDays")) + " 23:59:59");
        return copy(p, "timeNow", now(), "buyState", num(p, "countNum") > 0 ? "0" : "1");
    }

    private static Object order(StubServer s, Req r, String type, JsonObject c, String name, String img, Object... extra) {
        JsonObject a = s.own(r, "userId");
        int n = Math.max(1, r.i("commodityNum", 1));
        if (c.has("countNum") && num(c, "countNum") < n) throw fail("库存不足");
        JsonObject o = s.add("orders", o("userId", s(a, "id"), "orderType", type, "orderStatus", WAIT_PAY, "commodityId", s(c, "id"),
                "commodityName", s(c, name), "commodityImg", s(c, img), "commodityNum", String.valueOf(n), "commodityPrice", r.s("commodityPrice"),
                "orderAmount", r.s("orderAmount"), "priceBeans", r.s("priceBeans"), "amountBeans", r.s("amountBeans"), "shopId", r.s("shopId"),
                "empNum", r.s("empNum"), "applyUserId", r.s("applyUserId"), "consignee", r.s("consignee"), "receivingAddr", r.s("receivingAddr"),
                "contactTel", r.s("contactTel"), "remark", r.s("remark"), "goodsSetId", r.s("goodsSetId"), "updTime", now()));
        put(o, extra);
        o.addProperty("orderNum", "NO" + s(o, "id"));
        JsonObject m = s.get("members", r.s("applyUserId"));
        if (m != null) o.addProperty("memberName", s(m, "memberName"));
        return ok("下单成功", o("vo", o));
    }

    private static Object pay(StubServer s, Req r) {
        JsonObject a = s.own(r, "userId");
        JsonObject o = s.first("orders", "orderNum", r.s("orderNum"), "userId", s(a, "id"));
        if (o == null) throw fail("订单不存在");
        if (!s(o, "orderStatus").equals(WAIT_PAY)) throw fail("订单状态已变更");
        String method = r.s("paymentMethod");
        if (!method.matches("[012]")) throw fail("请选择支付方式");
        if (method.equals("0")) {
            if (num(o, "amountBeans") <= 0 || s(o, "orderType").equals("0")) throw fail("该商品不支持时间豆支付");
            s.beans(a, -num(o, "amountBeans"), "商城消费", "goodsName", s(o, "commodityName"));
        }
        JsonObject tx = s.add("transactions", o("orderNum", s(o, "orderNum"), "paymentMethod", method, "deviceIp", r.s("deviceIp")));
        tx.addProperty("transactionNum", "TX" + s(tx, "id"));
        o.addProperty("paymentMethod", method);
        // Alipay and WeChat Pay go on to a pay request with an empty appid, partnerid and sign,
        // and an orderInfo holding only the trade number and amount. Neither payment SDK can carry
        // such a request through to a real payment.
        if (method.equals("0")) {
            complete(s, a, o);
            return ok("支付成功", o("state", "0", "orderNum", s(o, "orderNum"), "transactionNum", s(tx, "transactionNum")));
        }
        // the pay request an outside wallet would complete; nothing here completes it, so the order stays unpaid
        return ok("请完成支付", o("state", "1", "orderNum", s(o, "orderNum"), "transactionNum", s(tx, "transactionNum"), "out_trade_no", s(tx, "transactionNum"),
                "orderInfo", "out_trade_no=" + s(tx, "transactionNum") + "&total_amount=" + s(o, "orderAmount"),
                "appid", "", "partnerid", "", "prepayid", s(tx, "transactionNum"), "package", "Sign=WXPay", "noncestr", s(tx, "id"),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
    }

    /** A paid order takes effect: goods wait for shipping, the rest are done and delivered into the account. */
    private static void complete(StubServer s, JsonObject a, JsonObject o) {
        JsonObject m = s.get("members", s(o, "applyUserId"));
        if (m == null) m = s.first("members", "ownerId", s(a, "id"), "self", "1");
        switch (s(o, "orderType")) {
            case "1": card(s, a, m, s.need("timeCards", s(o, "commodityId"))); break;
            case "3": {
                JsonObject c = s.need("classPackages", s(o, "commodityId"));
                s.add("packs", o("studentId", s(a, "id"), "applyUserId", s(m, "id"), "shopId", s(c, "shopId"), "packageName", s(c, "packageName"),
                        "orderName", s(o, "orderNum"), "classNumBuy", s(c, "classNumber"), "classNumBalance", s(c, "classNumber"),
                        "expireTime", day(365), "statusName", "使用中", "remark", ""));
                break;
            }
            case "4": grantCoupon(s, a, s.need("coupons", s(o, "commodityId"))); break;
            case "5": a.addProperty("extraMembers", (int) num(a, "extraMembers") + 1); break;
            default:
        }
        for (String table : new String[]{"timeCards", "goods", "classPackages", "beanPacks"}) {
            JsonObject c = s(o, "orderType").equals(table.equals("timeCards") ? "1" : table.equals("goods") ? "2" : table.equals("classPackages") ? "3" : "0")
                    ? s.get(table, s(o, "commodityId")) : null;
            if (c != null && c.has("countNum")) c.addProperty("countNum", fmt(num(c, "countNum") - num(o, "commodityNum")));
        }
        put(o, "orderStatus", s(o, "orderType").equals("2") ? WAIT_SHIP : DONE, "updTime", now());
        s.add("messages", o("studentId", s(a, "id"), "mesTypeName", "订单通知", "content", "订单" + s(o, "orderNum") + "（" + s(o, "commodityName") + "）已支付",
                "insDate", now(), "readFlag", "0"));
    }

    private static void card(StubServer s, JsonObject a, JsonObject m, JsonObject tc) {
        s.add("cards", o("studentId", s(a, "id"), "applyUserId", s(m, "id"), "applyUserName", s(m, "memberName"), "name", s(tc, "cardName"),
                "imageUrl", s(tc, "url"), "memberCardState", "1", "memberCardStateName", "使用中", "timeCardValidity", day((int) num(tc, "validityTime")),
                "timeCardId", s(tc, "id")));
    }

    private static void grantCoupon(StubServer s, JsonObject a, JsonObject c) {
        c.addProperty("countNum", (int) num(c, "countNum") - 1);
        s.add("myCoupons", o("studentId", s(a, "id"), "couponId", s(c, "id"), "shopId", s(c, "shopId"), "shopName", s(c, "shopName"),
                "expireTime", s(c, "endTime"), "endTime", s(c, "endTime"), "remark", s(c, "content"), "content", s(c, "couponName"),
                "amount", s(c, "money"), "rule", s(c, "rule"), "diy", s(c, "diy"), "state", "未使用"));
    }

    private static JsonObject cardKey(StubServer s, String key) {
        JsonObject k = key.isEmpty() ? null : s.first("cardKeys", "memberCardKey", key);
        if (k == null) throw fail("卡密不存在");
        if (s(k, "used").equals("1")) throw fail("该卡密已被使用");
        return k;
    }

    private static List<JsonObject> cards(StubServer s, Req r, String studentId, String type) {
        JsonObject a = s.me(r);
        // a member's chip sends the member's studentId (its own id); the account's own id stands for its self member
        if (type.equals("1")) return s.where("cards", "applyUserId", studentId.equals(s(a, "id"))
                ? s(s.first("members", "ownerId", s(a, "id"), "self", "1"), "id") : s(s.member(r, studentId), "id"));
        if (!studentId.equals(s(a, "id"))) throw new Fail(403, "无权操作", null);
        return s.where("cards", "studentId", s(a, "id"));
    }

    private static JsonObject mine(StubServer s, Req r) {
        JsonObject o = s.first("orders", "orderNum", r.s("orderNum"));
        if (o == null) throw fail("订单不存在");
        if (!s(o, "userId").equals(s(s.me(r), "id"))) throw new Fail(403, "无权操作", null);
        return o;
    }

    /** Moves an order from status `from` to `to`, or refuses. */
    private static JsonObject step(JsonObject o, String to, String from, Object... extra) {
        if (!s(o, "orderStatus").equals(from)) throw fail("当前订单状态不能执行该操作");
        put(o, "orderStatus", to, "updTime", now());
        return put(o, extra);
    }
}
