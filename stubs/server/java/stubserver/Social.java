/*
 * Stand-in for the app's backend, which can't be had here: events and sign-ups, videos, shared posts, likes and
 * comments, class reviews (the coaches' evaluations and the family's replies), messages, addresses and the area
 * dictionary, and the invitation tasks.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.*;

final class Social {
    private Social() {
    }

    static void routes(StubServer s) {
        // ---- events
        s.on("active/active-listAll", r -> page(events(s, s.t("events")), r));
        s.on("appointmentCourse/active-hot-list", r -> page(events(s, filter(s.t("events"),
                e -> r.s("areaCode").isEmpty() || s(e, "areaCode").isEmpty() || s(e, "areaCode").equals(r.s("areaCode")))), r));
        s.on("active/active-detail", r -> List.of(event(s, s.need("events", r.s("id")))));
        s.on("active/is-active-sign", r -> {
            JsonObject a = s.own(r, "userId"), e = event(s, s.need("events", r.s("activityId")));
            if (entry(s, a, e) != null) throw fail("您已报名该活动");
            if (s(e, "entryTime").compareTo(now()) < 0) throw fail("报名已截止");
            if (num(e, "surplus") <= 0) throw fail("名额已满");
            return null;
        });
        s.on("appMemberController/get", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : s.where("members", "ownerId", s(s.own(r, "studentId"), "id"))) l.add(copy(m, "selected", false));
            return o("memberList", l);
        });
        s.on("active/sign-active", r -> {
            JsonObject a = s.own(r, "userId"), e = event(s, s.need("events", r.s("activityId")));
            JsonObject n = entry(s, a, e);
            if (n != null && s(n, "activityStatus").equals("1")) throw fail("您已报名该活动");
            List<String> ids = new ArrayList<>(), names = new ArrayList<>();
            for (String id : r.s("memberId").split(",")) {
                if (id.trim().isEmpty()) continue;
                ids.add(id.trim());
                names.add(s(s.member(r, id.trim()), "memberName"));
            }
            if (ids.isEmpty()) throw fail("请选择参加人员");
            if (n == null && num(e, "surplus") < ids.size()) throw fail("名额不足");
            if (n == null) n = s.add("entries", o("studentId", s(a, "id"), "activityId", s(e, "id")));
            put(n, "memberIds", String.join(",", ids), "memberNames", String.join(",", names), "total", fmt(num(e, "cost") * ids.size()),
                    "totalBean", fmt(num(e, "costBeans") * ids.size()), "paymentMethod", r.s("paymentMethod"), "updTime", now());
            String state = "1";
            if (s(e, "nature").equals("1")) {
                if (r.s("paymentMethod").equals("0")) {
                    if (num(n, "totalBean") <= 0) throw fail("该活动不支持时间豆支付");
                    s.beans(a, -num(n, "totalBean"), "活动报名", "activityName", s(e, "activityName"));
                } else state = "0";
            }
            n.addProperty("activityStatus", state);
            // paid by WeChat / Alipay: the pay request nothing here completes, so the sign-up waits for payment
            return ok(state.equals("1") ? "报名成功" : "请完成支付", o("state", state.equals("1") ? "0" : "1", "orderNum", "AC" + s(n, "id"), "transactionNum", "AC" + s(n, "id"),
                    "out_trade_no", "AC" + s(n, "id"), "prepayid", "AC" + s(n, "id"), "package", "Sign=WXPay", "orderInfo", "out_trade_no=AC" + s(n, "id")));
        });
        s.on("active/active-list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : s.where("entries", "studentId", s(s.me(r), "id"))) l.add(joined(s, n));
            return page(l, r);
        });
        s.on("active/sign-active-detail", r -> {
            JsonObject a = s.own(r, "userId");
            // the latest sign-up (new rows come first), cancelled ones too (the detail shows their cancel time)
            List<JsonObject> l = s.where("entries", "studentId", s(a, "id"), "activityId", s(s.need("events", r.s("activityId")), "id"));
            if (l.isEmpty()) throw fail("您未报名该活动");
            return page(List.of(joined(s, l.get(0))), r);
        });
        s.on("active/cancel-sign-active", r -> {
            JsonObject a = s.own(r, "userId"), e = s.need("events", r.s("activityId")), n = entry(s, a, e);
            if (n == null) throw fail("您未报名该活动");
            if (s(n, "activityStatus").equals("1") && s(n, "paymentMethod").equals("0") && num(n, "totalBean") > 0)
                s.beans(a, num(n, "totalBean"), "活动退款", "activityName", s(e, "activityName"));
            return ok("已解除报名", put(n, "activityStatus", "3", "updTime", now()));
        });

        // ---- videos, posts, likes, comments
        s.on("home/video-list", r -> s.t("videos"));
        s.on("appointmentCourse/video-list", r -> page(counted(s, filter(s.t("videos"), v -> s(v, "title").contains(r.s("searchName"))
                || s(v, "introduce").contains(r.s("searchName"))), "1", r.s("userId")), r));
        s.on("appointmentCourse/share-list", r -> page(counted(s, s.t("posts"), "2", r.s("userId")), r));
        s.on("appointmentCourse/up-thumbs-video", r -> {
            JsonObject a = s.own(r, "userId");
            s.need(r.s("type").equals("2") ? "posts" : "videos", r.s("mainId"));
            if (s.first("likes", "mainId", r.s("mainId"), "type", r.s("type"), "userId", s(a, "id")) != null) throw fail("您已点过赞");
            s.add("likes", o("mainId", r.s("mainId"), "type", r.s("type"), "userId", s(a, "id")));
            return ok("点赞成功", null);
        });
        s.on("appointmentCourse/cancel-up-thumbs", r -> {
            JsonObject l = s.first("likes", "mainId", r.s("mainId"), "type", r.s("type"), "userId", s(s.own(r, "userId"), "id"));
            if (l == null) throw fail("您还没有点赞");
            s.t("likes").remove(l);
            return ok("已取消点赞", null);
        });
        s.on("appointmentCourse/comments-list", r -> page(s.where("comments", "mainId", r.s("mainId"), "type", r.s("type")), r));
        s.on("appointmentCourse/insert-comments", r -> {
            JsonObject a = s.own(r, "fromUserId");
            if (r.s("content").trim().isEmpty()) throw fail("请输入评论内容");
            s.need(r.s("type").equals("2") ? "posts" : "videos", r.s("videoId"));
            s.add("comments", o("mainId", r.s("videoId"), "type", r.s("type"), "replyType", r.s("replyType"), "fromUserId", s(a, "id"),
                    "userName", name(a), "content", r.s("content")));
            return ok("评论成功", null);
        });
        s.on("appointmentCourse/insert-share", r -> {
            JsonObject a = s.own(r, "userId");
            if (r.s("introduce").trim().isEmpty() && !r.p.has("attachmentList")) throw fail("请输入内容");
            JsonArray att = new JsonArray();
            JsonElement l = r.e("attachmentList");
            if (l != null && l.isJsonArray()) for (JsonElement x : l.getAsJsonArray()) att.add(o("attachmentUrl", str(x.getAsJsonObject().get("attachmentUrl"))));
            post(s, a, r.s("introduce"), r.s("type"), att);
            return ok("发布成功", null);
        });

        // ---- class reviews
        s.on("appointmentCourse/evaluation-listOne", r -> page(reviews(s, r, false), r));
        s.on("appointmentCourse/evaluation-listReply", r -> page(reviews(s, r, true), r));
        s.on("appointmentCourse/select-classShare", r -> o("list", List.of(review(s, r))));
        s.on("appointmentCourse/insert-classShare", r -> {
            JsonObject v = review(s, r), a = s.need("students", s(v, "studentId"));
            JsonArray att = new JsonArray();
            for (JsonElement x : v.getAsJsonArray("classEvaluationPhotoVoList")) att.add(o("attachmentUrl", str(x.getAsJsonObject().get("fileurl"))));
            post(s, a, r.s("content"), s(v, "type"), att);
            return ok("分享成功", null);
        });
        s.on("appointmentCourse/delete-evaluation", r -> {
            s.t("reviews").remove(review(s, r));
            return ok("删除成功", null);
        });
        s.on("appointmentCourse/insert-evaluation", r -> {
            JsonObject v = review(s, r);
            if (!s(v, "reply").isEmpty()) throw fail("您已评价过该课程");
            if (r.s("reply").trim().isEmpty()) throw fail("请输入评价内容");
            JsonArray photos = new JsonArray();
            JsonElement l = r.e("attachmentList");
            if (l != null && l.isJsonArray()) for (JsonElement x : l.getAsJsonArray()) photos.add(o("fileurl", str(x)));
            put(v, "reply", r.s("reply"), "replyUserId", r.s("replyUserId"), "serviceScore", r.s("serviceScore"), "teachingScore", r.s("teachingScore"),
                    "isSync", r.s("isSync"), "replyTime", now(), "replyPhotoList", photos);
            if (r.s("isSync").equals("1")) {
                JsonArray att = new JsonArray();
                for (JsonElement x : photos) att.add(o("attachmentUrl", str(x.getAsJsonObject().get("fileurl"))));
                post(s, s.need("students", s(v, "studentId")), r.s("reply"), "0", att);
            }
            return ok("评价成功", null);
        });

        // ---- messages
        s.on("appMessage/list", r -> page(s.where("messages", "studentId", s(s.own(r, "studentId"), "id")), r));
        s.on("appMessage/get", r -> {
            JsonObject m = s.need("messages", r.s("id"));
            if (!s(m, "studentId").equals(s(s.me(r), "id"))) throw new Fail(403, "无权操作", null);
            m.addProperty("readFlag", "1");
            return m;
        });
        s.on("appMessage/getNotReadNum", r -> s.where("messages", "studentId", s(s.own(r, "studentId"), "id"), "readFlag", "0").size());

        // ---- addresses (defaultAddr "0" = default)
        s.on("address/address-list", r -> {
            List<JsonObject> l = s.where("addresses", "userId", s(s.own(r, "userId"), "id"));
            l.sort(Comparator.comparing(x -> s(x, "defaultAddr")));
            return page(l, r);
        });
        s.on("address/get", r -> address(s, r));
        s.on("address/address-add", r -> ok("保存成功", saveAddress(s, r, s.add("addresses", o("userId", s(s.own(r, "userId"), "id"))))));
        s.on("address/address-update", r -> ok("保存成功", saveAddress(s, r, address(s, r))));
        s.on("address/address-del", r -> {
            JsonObject x = address(s, r);
            s.t("addresses").remove(x);
            List<JsonObject> left = s.where("addresses", "userId", s(x, "userId"));
            if (s(x, "defaultAddr").equals("0") && !left.isEmpty()) left.get(0).addProperty("defaultAddr", "0");
            return ok("删除成功", null);
        });
        s.on("address/dict-list", r -> s.t("areas"));

        // ---- invitation tasks (no token; the invite code is the inviter's phone)
        s.on("PhoneTaskController/listPhone", r -> {
            JsonObject a = s.need("students", r.s("studentId"));
            int invited = s.where("students", "referrer", s(a, "phoneNumber")).size();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : s.t("tasks")) {
                boolean drawn = s.first("taskClaims", "taskId", s(t, "id"), "studentId", s(a, "id")) != null;
                l.add(copy(t, "num", (int) num(t, "num"), "noteNum", (int) Math.min(invited, num(t, "num")), "state", drawn ? "1" : "0"));
            }
            return l;
        });
        s.on("PhoneTaskController/listRecordNotes", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : s.where("students", "referrer", s(s.need("students", r.s("studentId")), "phoneNumber")))
                l.add(o("inStudentName", name(x), "phone", s(x, "phoneNumber").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"), "headerImage", s(x, "headerImage")));
            return page(l, r);
        });
        s.on("PhoneTaskController/drawBean", r -> {
            JsonObject a = s.need("students", r.s("studentId")), t = s.need("tasks", r.s("id"));
            if (s.first("taskClaims", "taskId", s(t, "id"), "studentId", s(a, "id")) != null) throw fail("奖励已领取");
            if (s.where("students", "referrer", s(a, "phoneNumber")).size() < num(t, "num")) throw fail("任务未完成");
            s.beans(a, num(t, "beanNum"), "任务奖励");
            s.add("taskClaims", o("taskId", s(t, "id"), "studentId", s(a, "id")));
            return ok("领取成功", null);
        });
    }

    private static List<JsonObject> events(StubServer s, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : l) out.add(event(s, e));
        return out;
    }

    /** An event with its free places and whether it has ended ("endOrStart" "1" = ended, as the event list reads it). */
    private static JsonObject event(StubServer s, JsonObject e) {
        int taken = 0;
        for (JsonObject n : s.where("entries", "activityId", s(e, "id")))
            if (s(n, "activityStatus").matches("[01]")) taken += s(n, "memberIds").split(",").length;
        return copy(e, "surplus", fmt(num(e, "limiteNumber") - taken), "endOrStart", s(e, "endTime").compareTo(now()) > 0 ? "0" : "1");
    }

    private static JsonObject entry(StubServer s, JsonObject a, JsonObject e) {
        for (JsonObject n : s.where("entries", "studentId", s(a, "id"), "activityId", s(e, "id")))
            if (s(n, "activityStatus").matches("[01]")) return n;
        return null;
    }

    private static JsonObject joined(StubServer s, JsonObject n) {
        JsonObject e = event(s, s.need("events", s(n, "activityId")));
        // the screens show entryTime as the time of the sign-up (the event's own entryTime is its deadline)
        return put(copy(e), "memberIds", s(n, "memberIds"), "memberNames", s(n, "memberNames"), "total", s(n, "total"), "totalBean", s(n, "totalBean"),
                "activityStatus", s(n, "activityStatus"), "entryTime", s(n, "insTime"), "updTime", s(n, "updTime"), "entryId", s(n, "id"));
    }

    private static String name(JsonObject a) {
        return !s(a, "studentNickname").isEmpty() ? s(a, "studentNickname") : !s(a, "memberName").isEmpty() ? s(a, "memberName") : s(a, "phoneNumber");
    }

    /** Videos (type "1") or posts (type "2") with their like and comment counts and whether the user liked each. */
    private static List<JsonObject> counted(StubServer s, List<JsonObject> l, String type, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l) {
            boolean liked = !userId.isEmpty() && s.first("likes", "mainId", s(x, "id"), "type", type, "userId", userId) != null;
            out.add(copy(x, "thumbsUpNum", String.valueOf(s.where("likes", "mainId", s(x, "id"), "type", type).size()), "isThumbsUp", liked ? "1" : "0",
                    "commentNum", String.valueOf(s.where("comments", "mainId", s(x, "id"), "type", type).size())));
        }
        return out;
    }

    private static void post(StubServer s, JsonObject a, String text, String type, JsonArray att) {
        s.add("posts", o("studentId", s(a, "id"), "studentName", name(a), "fileUrl", s(a, "headerImage"), "introduce", text,
                "type", type.isEmpty() ? "0" : type, "attachmentList", att));
    }

    private static List<JsonObject> reviews(StubServer s, Req r, boolean replied) {
        JsonObject a = s.own(r, "studentId");
        return filter(s.where("reviews", "studentId", s(a, "id")), v -> (r.s("studentMemberId").isEmpty() || s(v, "studentMemberId").equals(r.s("studentMemberId")))
                && (!replied || !s(v, "reply").isEmpty()));
    }

    private static JsonObject review(StubServer s, Req r) {
        JsonObject v = s.need("reviews", r.s("id"));
        if (!s(v, "studentId").equals(s(s.me(r), "id"))) throw new Fail(403, "无权操作", null);
        return v;
    }

    private static JsonObject address(StubServer s, Req r) {
        JsonObject x = s.need("addresses", r.s("id"));
        if (!s(x, "userId").equals(s(s.me(r), "id"))) throw new Fail(403, "无权操作", null);
        return x;
    }

    private static JsonObject saveAddress(StubServer s, Req r, JsonObject x) {
        if (r.s("consignee").isEmpty() || r.s("address").isEmpty() || r.s("areaCode").isEmpty()) {
            if (!x.has("consignee")) s.t("addresses").remove(x);
            throw fail("请填写完整的收货信息");
        }
        if (!r.s("telphone").matches("1\\d{10}")) {
            if (!x.has("consignee")) s.t("addresses").remove(x);
            throw fail("请输入正确的手机号");
        }
        List<String> names = new ArrayList<>();
        for (JsonObject ar = s.first("areas", "areaCode", r.s("areaCode")); ar != null; ar = s.first("areas", "areaCode", s(ar, "parentCode")))
            names.add(0, s(ar, "areaName"));
        boolean only = s.where("addresses", "userId", s(x, "userId")).size() == 1;
        String def = only || r.s("defaultAddr").equals("0") ? "0" : "1";
        if (def.equals("0")) for (JsonObject o : s.where("addresses", "userId", s(x, "userId"))) o.addProperty("defaultAddr", "1");
        return put(x, "consignee", r.s("consignee"), "telphone", r.s("telphone"), "address", r.s("address"), "areaCode", r.s("areaCode"),
                "areaFullName", String.join("", names), "fullAddress", String.join("", names) + r.s("address"), "defaultAddr", def, "updTime", now());
    }

}
