/*
 * Stand-in for the app's backend, which can't be had here: the home page, cities, shops (by distance), course
 * series and courses, coaches, the timetable (weekly slot templates made into dated lessons with seats on demand),
 * private-lesson slots, bookings with cancel and leave, and the class-stage and evaluation views.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

final class Shop {
    private Shop() {
    }

    static final String[] STATUS = {"已取消", "待签到", "已签到", "已签到", "旷课", "已请假"};

    static void routes(StubServer s) {
        // ---- home
        s.on("home/news-list", r -> s.t("news"));
        s.on("home/news-detail", r -> List.of(s.need("news", r.s("id"))));
        s.on("home/courseSeries-list", r -> s.t("series"));
        s.on("home/shop-list", r -> page(shops(s, s.t("shops"), r), r));
        s.on("appointmentCourse/shop-list", r -> page(shops(s, s.t("shops"), r), r));
        s.on("appointmentCourse/home-advertisement", r -> {
            if (s.t("adverts").isEmpty()) throw fail("暂无广告");
            return s.t("adverts").get(0);
        });
        s.on("appointmentCourse/home-location", r -> {
            List<JsonObject> l = filter(s.t("cities"), c -> s(c, "areaName").contains(r.s("areaName")) || r.s("areaName").contains(s(c, "areaName")));
            l.sort(Comparator.comparing(c -> s(c, "areaInitial")));
            if (l.isEmpty()) throw fail("该城市暂未开通");
            return l;
        });
        s.on("appointmentCourse/home-search", r -> {
            List<JsonObject> l = new ArrayList<>();
            if (r.s("searchName").isEmpty()) return l;
            for (JsonObject x : s.t("shops")) if (s(x, "shopName").contains(r.s("searchName"))) l.add(o("searchName", s(x, "shopName"), "type", "1"));
            for (JsonObject x : s.t("series")) if (s(x, "courseSeriesName").contains(r.s("searchName"))) l.add(o("searchName", s(x, "courseSeriesName"), "type", "2"));
            return l;
        });
        s.on("appointmentCourse/home-search-shop", r -> {
            String q = r.s("searchName");
            List<JsonObject> l = filter(s.t("shops"), x -> r.s("type").equals("2")
                    ? series(s, x).stream().anyMatch(c -> s(c, "courseSeriesName").contains(q)) : s(x, "shopName").contains(q));
            return page(shops(s, l, r), r);
        });
        s.on("appointmentCourse/series-shop-list-new", r -> page(shops(s, bySeries(s, r.s("educationCourseSeriesId")), r), r));
        s.on("course/news-list", r -> shops(s, bySeries(s, r.s("courseSeriesId")), r));

        // ---- shop, series, courses, coaches
        s.on("appointmentCourse/shop-detail-get", r -> shop(s, s.need("shops", r.s("id")), r));
        s.on("appointmentCourse/sheet-shop-get", r -> o("introduce", s(s.need("shops", r.s("id")), "introduce")));
        s.on("appointmentCourse/course-detail-get", r -> {
            JsonObject c = s.need("series", r.s("id"));
            return copy(c, "courseName", s(c, "courseSeriesName"));
        });
        s.on("course/courselist", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : series(s, s.need("shops", r.s("id")))) l.addAll(s.where("courses", "educationCourseSeriesId", s(c, "id")));
            return l;
        });
        s.on("appointmentCourse/seriescourse-list", r -> s.where("courses", "educationCourseSeriesId", r.s("educationCourseSeriesId")));
        s.on("course/course-list", r -> o("employeelist", s.where("coaches", "shopId", r.s("id"))));
        s.on("appointmentCourse/teacher-list", r -> o("list", s.where("coaches", "shopId", r.s("shopId"))));
        s.on("appointmentCourse/teacher-private-list", r -> o("list", s.where("coaches", "shopId", r.s("shopId"), "private", "1")));
        s.on("appointmentCourse/teacher-detail-get", r -> {
            JsonObject c = s.need("coaches", r.s("id"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : s.where("slots", "coachId", s(c, "id"))) {
                // the app opens the timetable with this id as the course series (as the shop's course cards do)
                JsonObject course = s.get("courses", s(t, "courseId"));
                if (l.stream().noneMatch(x -> s(x, "courseId").equals(s(course, "educationCourseSeriesId"))))
                    l.add(o("courseId", s(course, "educationCourseSeriesId"), "courseName", s(course, "courseSeriesName"), "empId", s(c, "id"), "empName", s(c, "realName"), "timetableType", "1"));
            }
            if (s(c, "private").equals("1")) l.add(o("courseId", "", "courseName", "私教课", "empId", s(c, "id"), "empName", s(c, "realName"), "timetableType", "2"));
            return copy(c, "empSchoolTimeList", l);
        });
        s.on("appointmentCourse/evaluate-shop-get", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : s.where("reviews", "shopId", r.s("shopId"))) {
                if (s(v, "reply").isEmpty()) continue;
                JsonObject a = s.get("students", s(v, "studentId"));
                l.add(o("studentNickname", a == null ? "学员" : s(a, "studentNickname").isEmpty() ? s(a, "memberName") : s(a, "studentNickname"),
                        "studentPhotoUrl", s(a, "headerImage"), "insTime", s(v, "replyTime"), "reply", s(v, "reply"),
                        "serviceScore", s(v, "serviceScore"), "teachingScore", s(v, "teachingScore")));
            }
            return o("list", l);
        });

        // ---- timetable and booking
        s.on("appointmentCourse/course-schedule", r -> {
            List<JsonObject> l = new ArrayList<>();
            List<JsonObject> coaches = new ArrayList<>();
            for (JsonObject n : lessons(s, r.s("classDate"))) {
                JsonObject t = s.get("slots", s(n, "slotId")), c = s.get("courses", s(t, "courseId")), e = s.get("coaches", s(t, "coachId"));
                if (!r.s("educationCourseSeriesId").isEmpty() && !r.s("educationCourseSeriesId").equals(s(c, "educationCourseSeriesId"))) continue;
                if (!coaches.contains(e)) coaches.add(e);
                if (!r.s("educationCourseId").isEmpty() && !r.s("educationCourseId").equals(s(c, "id"))) continue;
                if (!r.s("beSpeaker").isEmpty() && !r.s("beSpeaker").equals(s(e, "id"))) continue;
                boolean mine = s.t("bookings").stream().anyMatch(b -> s(b, "educationStimeId").equals(s(n, "id"))
                        && s(b, "studentId").equals(r.s("studentId")) && s(b, "signInStatus").equals("1"));
                l.add(lesson(s, n, "isAppointment", mine ? "1" : "0"));
            }
            return copy(page(l, r), "employeelist", coaches);
        });
        s.on("appointmentCourse/schedule-private-get", r -> {
            JsonObject slot = privateSlot(s, r.s("beSpeaker"), r.s("classDate")), e = s.need("coaches", r.s("beSpeaker"));
            // the app marks the listed ranges as free (bookable): the coach's working hours less the booked ones
            List<JsonObject> taken = s.where("bookings", "educationStimeId", s(slot, "id"), "signInStatus", "1");
            taken.sort(Comparator.comparing(b -> s(b, "appStartTime")));
            List<JsonObject> free = new ArrayList<>();
            String from = s(e, "workStart");
            for (JsonObject b : taken) {
                if (s(b, "appStartTime").compareTo(from) > 0) free.add(o("educationStimeId", s(slot, "id"), "startTime", from, "endTime", s(b, "appStartTime")));
                if (s(b, "appEndTime").compareTo(from) > 0) from = s(b, "appEndTime");
            }
            if (s(e, "workEnd").compareTo(from) > 0) free.add(o("educationStimeId", s(slot, "id"), "startTime", from, "endTime", s(e, "workEnd")));
            return copy(slot, "appPrivatePrice", s(e, "appPrivatePrice"), "beSpeakerName", s(e, "realName"), "startTime", s(e, "workStart"),
                    "endTime", s(e, "workEnd"), "schoolTimetableTimeList", free);
        });
        s.on("appointmentCourse/mycourse-sign-init", r -> {
            JsonObject a = s.own(r, "studentId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : s.where("members", "ownerId", s(a, "id"))) {
                int hours = 0;
                for (JsonObject p : s.where("packs", "applyUserId", s(m, "id"))) hours += (int) num(p, "classNumBalance");
                l.add(o("id", s(m, "id"), "studentName", s(m, "memberName"), "couponNum", String.valueOf(s.where("myCoupons", "studentId", s(a, "id"), "state", "未使用").size()),
                        "courseHour", String.valueOf(hours), "isAge", "1", "isSex", "1"));
            }
            return o("stuList", l, "spareBean", s(a, "spareBean"));
        });
        s.on("appointmentCourse/mycourse-sign", r -> book(s, r, false));
        s.on("appointmentCourse/mycourse-private-sign", r -> book(s, r, true));
        s.on("course/mycourse-add", r -> {
            JsonObject a = s.me(r), c = s.need("courses", r.s("courseId")), shop = s.need("shops", r.s("employeeShopId"));
            return ok("预约体验课成功", s.add("experiences", o("studentId", s(a, "id"), "studentMemberId", r.s("studentId"), "courseId", s(c, "id"),
                    "courseName", s(c, "courseName"), "employeeShopId", s(shop, "id"), "shopName", s(shop, "shopName"), "state", "0")));
        });
        s.on("orderController/insert", r -> {
            JsonObject shop = s.need("shops", r.s("shopId"));
            if (s.get("students", r.s("studentId")) == null) throw fail("请先登录");
            if (s.first("experiences", "studentId", r.s("studentId"), "employeeShopId", s(shop, "id")) != null) throw fail("您已预约过该门店");
            s.add("experiences", o("studentId", r.s("studentId"), "employeeShopId", s(shop, "id"), "shopName", s(shop, "shopName"), "state", "0"));
            return ok("预约成功，门店将尽快与您联系", null);
        });
        s.on("course/detail", r -> {
            JsonObject a = s.own(r, "id");
            boolean card = s.t("cards").stream().anyMatch(c -> s(c, "applyUserId").equals(r.s("menberId")) && s(c, "memberCardState").equals("1"));
            return o("spareBean", s(a, "spareBean"), "isTimeCard", card ? "1" : "0", "studentId", s(a, "id"), "studentMemberId", r.s("menberId"));
        });
        s.on("appointmentCourse/mycourse-list", r -> page(bookings(s, r, ""), r));
        // the booked lessons that have not started yet, soonest first (the Mine tab's card shows the first)
        s.on("appointmentCourse/home-course-record", r -> {
            List<JsonObject> l = filter(bookings(s, r, "1"), b -> start(b).compareTo(now()) > 0);
            l.sort(Comparator.comparing(Shop::start));
            return page(l, r);
        });
        s.on("appointmentCourse/mycourse-detail", r -> mine(s, r));
        s.on("appointmentCourse/leave-course", r -> ok("请假成功", List.of(release(s, mine(s, r), "5"))));
        s.on("appointmentCourse/cancel-course", r -> ok("取消成功", List.of(release(s, mine(s, r), "0"))));
        s.on("appointmentCourse/listSignIn", r -> {
            JsonObject b = mine(s, r);
            JsonObject c = s.config;
            return List.of(o("cancelLeaveTime", (int) num(c, "cancelLeaveTime"), "leaveTimeLimit", (int) num(c, "leaveTimeLimit"),
                    "leaveCutBean", (int) num(c, "leaveCutBean"), "truancyBean", (int) num(c, "truancyBean"), "employeeShopId", s(b, "shopId")));
        });

        // ---- my shops, class stage, evaluation curve
        s.on("appointmentCourse/myshop-list", r -> {
            JsonObject a = s.own(r, "studentId");
            // the shops where the account's members hold class packages, each with those members (the list shows only them)
            Map<String, List<JsonObject>> by = new LinkedHashMap<>();
            for (JsonObject p : s.where("packs", "studentId", s(a, "id"))) {
                JsonObject m = s.get("members", s(p, "applyUserId"));
                by.computeIfAbsent(s(p, "shopId"), k -> new ArrayList<>()).add(copy(p, "studentName", s(m, "memberName"), "imgUrl", s(m, "fileUrl")));
            }
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : by.entrySet()) {
                JsonObject shop = s.get("shops", e.getKey());
                if (shop != null) l.add(copy(shop(s, shop, r), "studentList", e.getValue()));
            }
            return page(l, r);
        });
        s.on("classEvaluationController/getStudentClassStage", r -> {
            JsonObject m = s.member(r, r.s("studentMemberId")), c = s.need("courses", r.s("eductionCourseId"));
            List<JsonObject> stages = s.where("stages", "seriesId", s(c, "educationCourseSeriesId"));
            List<JsonObject> done = filter(s.where("bookings", "studentMemberId", s(m, "id"), "educationCourseId", s(c, "id")),
                    b -> s(b, "signInStatus").matches("[23]"));
            int per = (int) Math.max(1, num(s.config, "classesPerStage")), now = Math.min(stages.size(), done.size() / per + 1);
            int packed = 0, left = 0;
            for (JsonObject p : s.where("packs", "applyUserId", s(m, "id"))) {
                packed += (int) num(p, "classNumBuy");
                left += (int) num(p, "classNumBalance");
            }
            return o("studentMemberId", s(m, "id"), "eductionCourseId", s(c, "id"), "eductionCourseName", s(c, "courseName"),
                    "classStageName", stages.isEmpty() ? "" : s(stages.get(Math.max(0, now - 1)), "classStageName"),
                    "classNum", String.valueOf(done.size()), "classNow", done.size(), "classPackNum", packed, "classPackSurpl", left,
                    "classStartTime", done.isEmpty() ? "" : s(done.get(done.size() - 1), "classDate"), "stageNow", now, "stageAll", stages.size(),
                    // no per-item evaluations are kept here, so both evaluation lists stay absent (the screen reads a present one as non-empty)
                    "classStageVoList", stages);
        });
        s.on("evaluation/course-analysis", r -> {
            JsonObject m = s.member(r, r.s("studentMemberId"));
            Map<String, JsonObject> by = new LinkedHashMap<>();
            List<JsonObject> l = s.where("reviews", "studentMemberId", s(m, "id"));
            l.sort(Comparator.comparing(v -> s(v, "classDate")));
            for (JsonObject v : l) {
                if (!r.s("startDate").isEmpty() && s(v, "classDate").compareTo(r.s("startDate")) < 0) continue;
                if (!r.s("endDate").isEmpty() && s(v, "classDate").compareTo(r.s("endDate")) > 0) continue;
                JsonObject g = by.computeIfAbsent(s(v, "courseName"), k -> o("name", k, "date", new JsonArray(), "score", new JsonArray()));
                g.getAsJsonArray("date").add(s(v, "classDate"));
                g.getAsJsonArray("score").add(num(v, "score"));
            }
            return new ArrayList<>(by.values());
        });
    }

    /** The coach's part, which no app screen does: writes a class review on a booking; returns its id. */
    static String review(StubServer s, String bookingId, String content) {
        JsonObject b = s.need("bookings", bookingId), shop = s.get("shops", s(b, "shopId")), c = s.get("courses", s(b, "educationCourseId"));
        JsonObject v = s.add("reviews", o("studentId", s(b, "studentId"), "studentMemberId", s(b, "studentMemberId"), "realName", s(b, "beSpeakerName"),
                "photoUrl", s(b, "photoUrl"), "titlePictureUrl", s(shop, "titlePictureUrl"), "courseName", s(b, "educationCourseName"), "shopId", s(b, "shopId"),
                "shopName", s(b, "shopName"), "classDate", s(b, "classDate"), "content", content, "reply", "", "type", "1", "monNum", "1",
                "firSeries", s(c, "courseSeriesName"), "secSeries", s(c, "courseName"), "isSync", "2", "serviceScore", "0", "teachingScore", "0",
                "classEvaluationPhotoVoList", new JsonArray()));
        return s(v, "id");
    }

    /** Shops with distance (km from shopLatitude/shopLongitude when given) and their series, nearest first. */
    static List<JsonObject> shops(StubServer s, List<JsonObject> l, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l) out.add(shop(s, x, r));
        if (!r.s("shopLatitude").isEmpty() && !r.s("shopLongitude").isEmpty()) out.sort(Comparator.comparingDouble(x -> num(x, "distance")));
        return out;
    }

    static JsonObject shop(StubServer s, JsonObject x, Req r) {
        String dist = "";
        if (!r.s("shopLatitude").isEmpty() && !r.s("shopLongitude").isEmpty()) {
            double la1 = Math.toRadians(r.d("shopLatitude")), la2 = Math.toRadians(num(x, "shopLatitude"));
            double dl = Math.toRadians(num(x, "shopLongitude") - r.d("shopLongitude"));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
            dist = String.format("%.2f", 2 * 6371 * Math.asin(Math.sqrt(h)));
        }
        List<JsonObject> packs = s.where("classPackages", "shopId", s(x, "id"));
        List<JsonObject> courses = new ArrayList<>();
        for (JsonObject c : series(s, x)) courses.addAll(s.where("courses", "educationCourseSeriesId", s(c, "id")));
        return copy(x, "distance", dist, "courseSeriesList", series(s, x), "classPackageVos", packs, "classPage", String.valueOf(packs.size()),
                "courseList", courses, "shopDesc", s(x, "introduction"));
    }

    static List<JsonObject> series(StubServer s, JsonObject shop) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : s(shop, "seriesIds").split(",")) if (s.get("series", id) != null) l.add(s.get("series", id));
        return l;
    }

    private static List<JsonObject> bySeries(StubServer s, String id) {
        return filter(s.t("shops"), x -> Arrays.asList(s(x, "seriesIds").split(",")).contains(id));
    }

    /** The dated lessons of a day, made from the weekly slot templates (weeks: 1 = Monday .. 7 = Sunday). */
    static List<JsonObject> lessons(StubServer s, String date) throws Exception {
        if (date.isEmpty()) date = day(0);
        Calendar c = Calendar.getInstance();
        c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        String wd = String.valueOf((c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : s.t("slots")) {
            if (!s(t, "weeks").contains(wd)) continue;
            JsonObject n = s.first("lessons", "slotId", s(t, "id"), "classDate", date);
            if (n == null) n = s.add("lessons", o("slotId", s(t, "id"), "classDate", date, "appNum", 0));
            l.add(n);
        }
        l.sort(Comparator.comparing(n -> s(s.get("slots", s(n, "slotId")), "start")));
        return l;
    }

    static JsonObject lesson(StubServer s, JsonObject n, Object... extra) {
        JsonObject t = s.get("slots", s(n, "slotId")), c = s.get("courses", s(t, "courseId")), e = s.get("coaches", s(t, "coachId"));
        JsonObject shop = s.get("shops", s(t, "shopId"));
        return put(copy(t, "id", s(n, "id"), "classDate", s(n, "classDate"), "educationCourseId", s(c, "id"), "educationCourseName", s(c, "courseName"),
                "educationCourseSeriesId", s(c, "educationCourseSeriesId"), "educationClasstimeStartName", s(t, "start"),
                "educationClasstimeEndName", s(t, "end"), "educationClasstimeName", s(t, "start") + " - " + s(t, "end"),
                "beSpeaker", s(e, "id"), "beSpeakerName", s(e, "realName"), "appropriateAge", s(c, "appropriateAge"), "classMin", s(c, "classMin"),
                "deductBean", s(c, "deductBean"), "employeeShopId", s(shop, "id"), "shopName", s(shop, "shopName"), "imgUrl", s(c, "imgUrl"),
                "appNum", s(n, "appNum"), "popTotal", s(t, "popTotal"), "remaining", fmt(num(t, "popTotal") - num(n, "appNum"))), extra);
    }

    private static JsonObject privateSlot(StubServer s, String coach, String date) {
        s.need("coaches", coach);
        JsonObject p = s.first("privateSlots", "coachId", coach, "classDate", date);
        return p != null ? p : s.add("privateSlots", o("coachId", coach, "classDate", date));
    }

    /** Books the chosen members on a lesson (or a private slot): charges each the way the app sent (pay) and takes the seats. */
    private static Object book(StubServer s, Req r, boolean priv) {
        JsonObject a = s.me(r);
        JsonElement vo = r.e("schoolTimetableVo");
        String lessonId = vo != null && vo.isJsonObject() ? str(vo.getAsJsonObject().get("id")) : r.s("educationStimeId");
        List<JsonObject> who = new ArrayList<>();
        JsonElement list = r.e("appointmentCourseList");
        if (list != null && list.isJsonArray()) for (JsonElement x : list.getAsJsonArray()) who.add(x.getAsJsonObject());
        else who.add(r.p);
        if (who.isEmpty()) throw fail("请选择上课学员");
        JsonObject first = null;
        for (JsonObject w : who) {
            JsonObject m = s.member(r, str(w.get("studentMemberId")));
            JsonObject b, n = null;
            double cost;
            if (priv) {
                JsonObject slot = s.need("privateSlots", lessonId), e = s.need("coaches", s(slot, "coachId"));
                // the app sends unpadded hours ("9:00"); pad them so times compare as text
                String from = str(w.get("appStartTime")).replaceAll("^(\\d):", "0$1:"), to = str(w.get("appEndTime")).replaceAll("^(\\d):", "0$1:");
                if (from.isEmpty() || to.compareTo(from) <= 0) throw fail("请选择上课时间");
                for (JsonObject o : s.where("bookings", "educationStimeId", lessonId, "signInStatus", "1"))
                    if (from.compareTo(s(o, "appEndTime")) < 0 && s(o, "appStartTime").compareTo(to) < 0) throw fail("该时间段已被预约");
                cost = num(e, "appPrivatePrice");
                b = o("educationCourseName", "私教课", "classDate", s(slot, "classDate"), "educationClasstimeName", from + " - " + to,
                        "beSpeakerName", s(e, "realName"), "shopId", s(e, "shopId"), "shopName", s(s.get("shops", s(e, "shopId")), "shopName"),
                        "photoUrl", s(e, "photoUrl"), "appStartTime", from, "appEndTime", to, "courseType", "2");
            } else {
                n = s.need("lessons", lessonId);
                JsonObject t = s.get("slots", s(n, "slotId"));
                if ((s(n, "classDate") + " " + s(t, "start")).compareTo(now()) < 0) throw fail("该课程已开始，无法预约");
                if (s.first("bookings", "educationStimeId", lessonId, "studentMemberId", s(m, "id"), "signInStatus", "1") != null)
                    throw fail(s(m, "memberName") + "已预约该课程");
                if (num(n, "appNum") >= num(t, "popTotal")) throw fail("该课程已约满");
                JsonObject l = lesson(s, n);
                cost = num(l, "deductBean");
                b = o("educationCourseName", s(l, "educationCourseName"), "educationCourseId", s(l, "educationCourseId"), "classDate", s(l, "classDate"),
                        "educationClasstimeName", s(l, "educationClasstimeName"), "beSpeakerName", s(l, "beSpeakerName"), "shopId", s(l, "employeeShopId"),
                        "shopName", s(l, "shopName"), "photoUrl", s(l, "imgUrl"), "courseType", "1");
            }
            String type = str(w.get("appPriceType"));
            double taken = pay(s, a, m, type, cost, b), beans = type.equals("1") ? taken : 0;
            if (n != null) n.addProperty("appNum", (int) num(n, "appNum") + 1);
            b = s.add("bookings", put(b, "studentId", s(a, "id"), "studentMemberId", s(m, "id"), "memberName", s(m, "memberName"),
                    "phoneNumber", s(a, "phoneNumber"), "educationStimeId", lessonId, "signInStatus", "1", "signInStatusName", STATUS[1],
                    "appointmentType", str(w.get("appointmentType")), "traineesType", str(w.get("traineesType")),
                    "appPriceType", type, "cutBean", fmt(taken), "deductBean", beans, "deductBeanCourse", beans, "deductBeanTime", 0,
                    "cancelLeaveTime", s(s.config, "cancelLeaveTime"), "leaveTimeLimit", s(s.config, "leaveTimeLimit"), "updTime", now()));
            b.addProperty("qrCode", "SIGN-" + s(b, "id") + "-" + s(m, "id"));
            s.add("messages", o("studentId", s(a, "id"), "mesTypeName", "预约通知", "content", s(m, "memberName") + "已预约" + s(b, "classDate") + " "
                    + s(b, "educationClasstimeName") + "的" + s(b, "educationCourseName"), "insDate", now(), "readFlag", "0"));
            if (first == null) first = b;
        }
        return ok("预约成功", first);
    }

    /**
     * Charges one member's booking the way the app sent (BookCourseStudioAdapter): "1" the cost in time beans, "2" a class hour of a
     * class package the member holds, "3" an unused coupon of the account (the counts mycourse-sign-init offers); refuses what isn't
     * held. Notes on b what was taken; returns the amount shown beside the type's icon (beans, or 1 hour / coupon).
     */
    private static double pay(StubServer s, JsonObject a, JsonObject m, String type, double cost, JsonObject b) {
        switch (type) {
            case "1":
                if (cost > 0) s.beans(a, -cost, "预约课程", "courseName", s(b, "educationCourseName"), "consumerStoreName", s(b, "shopName"));
                return cost;
            case "2": {
                List<JsonObject> l = filter(s.where("packs", "applyUserId", s(m, "id")), p -> num(p, "classNumBalance") >= 1);
                if (l.isEmpty()) throw fail(s(m, "memberName") + "没有可用的课时");
                l.get(0).addProperty("classNumBalance", fmt(num(l.get(0), "classNumBalance") - 1));
                b.addProperty("packId", s(l.get(0), "id"));
                return 1;
            }
            case "3": {
                JsonObject c = s.first("myCoupons", "studentId", s(a, "id"), "state", "未使用");
                if (c == null) throw fail("没有可用的体验券");
                c.addProperty("state", "已使用");
                b.addProperty("couponId", s(c, "id"));
                return 1;
            }
            default:
                throw fail("请选择扣费方式");
        }
    }

    private static List<JsonObject> bookings(StubServer s, Req r, String status) {
        JsonObject a = s.own(r, "studentId");
        List<JsonObject> l = filter(s.where("bookings", "studentId", s(a, "id")), b -> status.isEmpty() || s(b, "signInStatus").equals(status));
        l.sort(Comparator.comparing((JsonObject b) -> s(b, "classDate") + s(b, "educationClasstimeName")).reversed());
        return l;
    }

    private static JsonObject mine(StubServer s, Req r) {
        JsonObject b = s.need("bookings", r.s("id"));
        if (!s(b, "studentId").equals(s(s.me(r), "id"))) throw new Fail(403, "无权操作", null);
        return b;
    }

    /** A booking's start, "yyyy-MM-dd HH:mm". */
    private static String start(JsonObject b) {
        return s(b, "classDate") + " " + s(b, "educationClasstimeName").split(" ")[0];
    }

    /** Cancel ("0") or leave ("5"): gives the seat back and returns what the booking took: the beans (less the leave charge), the class hour or the coupon. */
    private static JsonObject release(StubServer s, JsonObject b, String status) {
        if (!s(b, "signInStatus").equals("1")) throw fail("该预约当前不能" + (status.equals("0") ? "取消" : "请假"));
        if (start(b).compareTo(now()) < 0) throw fail("课程已开始，无法" + (status.equals("0") ? "取消" : "请假"));
        JsonObject n = s.get("lessons", s(b, "educationStimeId"));
        if (n != null && s(b, "courseType").equals("1")) n.addProperty("appNum", Math.max(0, (int) num(n, "appNum") - 1));
        JsonObject p = s.get("packs", s(b, "packId")), c = s.get("myCoupons", s(b, "couponId"));
        if (p != null) p.addProperty("classNumBalance", fmt(num(p, "classNumBalance") + 1));
        if (c != null) c.addProperty("state", "未使用");
        double back = s(b, "appPriceType").equals("1") ? num(b, "cutBean") - (status.equals("5") ? num(s.config, "leaveCutBean") : 0) : 0;
        if (back > 0) s.beans(s.need("students", s(b, "studentId")), back, status.equals("0") ? "取消预约退还" : "请假退还", "courseName", s(b, "educationCourseName"));
        if (status.equals("5")) b.addProperty("leaveTime", now());
        return put(b, "signInStatus", status, "signInStatusName", STATUS[Integer.parseInt(status)], "updTime", now());
    }
}
