/*
 * Stand-in for the app's backend, which can't be had here: accounts, verification codes, logins and tokens, the
 * profile, family members and uploads. Accounts are rows of "students" (the login's user id and student id are the
 * same id); family members who attend courses are rows of "members".
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.StubServer.*;

final class Account {
    private Account() {
    }

    static void routes(StubServer s) {
        // ---- codes and registration
        s.on("verificationCodeController/getVerCodeByPhoneNew", r -> {
            s.issueCode(r.s("phoneNo"));
            return ok("验证码已发送", o("phoneNo", r.s("phoneNo")));
        });
        s.on("register/get-vscode", r -> {
            s.issueCode(r.s("telNo"));
            return ok("验证码已发送", null);
        });
        s.on("studentController/checkPhoneNo", r -> {
            if (!r.s("phoneNumber").matches("1\\d{10}")) throw fail("请输入正确的手机号");
            if (s.first("students", "phoneNumber", r.s("phoneNumber")) != null) throw fail("该手机号已注册");
            return null;
        });
        s.on("register/register", r -> {
            s.checkCode(r.s("phone"), r.s("code"));
            return ok("注册成功", info(register(s, r)));
        });
        // reached after a quick-login code was checked for this phone (code 201 there)
        s.on("register/registerNew", r -> {
            if (!r.s("phone").equals(s.codes.get("ok:" + r.s("phone")))) throw fail("请先验证手机号");
            return ok("注册成功", info(register(s, r)));
        });

        // ---- login
        s.on("login/listLoginStudent", r -> {
            List<JsonObject> l = s.where("students", "phoneNumber", r.s("userName"), "password", r.s("password"));
            if (l.isEmpty()) throw fail("账号或密码错误");
            return infos(l);
        });
        s.on("login/login", r -> {
            JsonObject a = s.first("students", "id", r.s("id"), "phoneNumber", r.s("userName"), "password", r.s("password"));
            if (a == null) throw fail("账号或密码错误");
            if (!r.s("openId").isEmpty()) a.addProperty("openId", r.s("openId"));
            return ok("登录成功", account(s, a));
        });
        s.on("login/listQuickLoginStudentNew", r -> {
            s.checkCode(r.s("userName"), r.s("code"));
            s.codes.put("ok:" + r.s("userName"), r.s("userName"));
            List<JsonObject> l = s.where("students", "phoneNumber", r.s("userName"));
            if (l.isEmpty()) throw new Fail(201, "该手机号未注册", null);
            return infos(l);
        });
        s.on("login/quickLogin", r -> {
            if (!r.s("userName").equals(s.codes.get("ok:" + r.s("userName")))) throw fail("请先获取验证码");
            JsonObject a = s.first("students", "id", r.s("id"), "phoneNumber", r.s("userName"));
            if (a == null) throw fail("账号不存在");
            return ok("登录成功", account(s, a));
        });
        s.on("login/wxLoginByOpenId", r -> {
            JsonObject a = r.s("openId").isEmpty() ? null : s.first("students", "openId", r.s("openId"));
            if (a == null) throw fail("该微信未绑定账号，请使用手机号登录");
            return ok("登录成功", account(s, a));
        });
        s.on("wx_control/wxBindByOpenId", r -> {
            JsonObject a = r.token != null ? s.me(r) : s.first("students", "phoneNumber", r.s("userName"), "password", r.s("password"));
            if (a == null) throw fail("账号或密码错误");
            if (r.s("openId").isEmpty()) throw fail("微信授权失败");
            if (s.first("students", "openId", r.s("openId")) != null) throw fail("该微信已绑定其他账号");
            a.addProperty("openId", r.s("openId"));
            return ok("绑定成功", account(s, a));
        });
        s.on("wx_control/wxNoBindByOpenId", r -> {
            s.me(r).addProperty("openId", "");
            return ok("解绑成功", null);
        });
        s.on("login/logout", r -> {
            s.tokens.remove(r.s("token"));
            return ok("退出成功", null);
        });
        s.on("register/selectUserByPhoneNo", r -> {
            s.checkCode(r.s("phoneNumber"), r.s("code"));
            List<JsonObject> l = s.where("students", "phoneNumber", r.s("phoneNumber"));
            if (l.isEmpty()) throw fail("该手机号未注册");
            for (JsonObject a : l) s.codes.put("pwd:" + s(a, "id"), "1");
            return infos(l);
        });
        s.on("register/lost-pwd", r -> {
            JsonObject a = s.need("students", r.s("id"));
            if (s.codes.remove("pwd:" + r.s("id")) == null) throw fail("请先验证手机号");
            a.addProperty("password", password(r.s("passWord")));
            return ok("密码已重置", info(a));
        });
        s.on("studentNewController/studentDelete", r -> {
            JsonObject a = s.own(r, "id");
            s.t("students").remove(a);
            s.t("members").removeIf(m -> s(m, "ownerId").equals(s(a, "id")));
            s.tokens.values().removeIf(id -> id.equals(s(a, "id")));
            return ok("账号已注销", null);
        });

        // ---- profile (id = the account's id)
        s.on("user/perfectStudent", r -> {
            JsonObject a = s.own(r, "id");
            put(a, "memberName", r.s("memberName"), "studentSex", r.s("studentSex"), "memberBirthday", r.s("memberBirthday"), "loginFlag", "0");
            JsonObject self = s.first("members", "ownerId", s(a, "id"), "self", "1");
            if (self != null) put(self, "memberName", r.s("memberName"), "studentSex", r.s("studentSex"), "memberBirthday", r.s("memberBirthday"));
            return ok("资料已完善", null);
        });
        profile(s, "user/update-headPhoto", "fileUrl", "headerImage");
        profile(s, "user/update-nikename", "studentNickname", "studentNickname");
        profile(s, "user/update-truename", "memberName", "memberName");
        profile(s, "user/update-sex", "studentSex", "studentSex");
        profile(s, "user/update-birth", "memberBirthday", "memberBirthday");
        profile(s, "user/update-photo", "fileUrl", "fileUrl");
        s.on("user/update-pwd", r -> {
            JsonObject a = s.own(r, "id");
            if (!s(a, "password").equals(r.s("oldPassWord"))) throw fail("原密码错误");
            a.addProperty("password", password(r.s("passWord")));
            return ok("密码修改成功", info(a));
        });
        s.on("user/update-tel", r -> {
            JsonObject a = s.own(r, "id");
            if (!s(a, "password").equals(r.s("passWord"))) throw fail("密码错误");
            s.checkCode(r.s("phoneNumber"), r.s("code"));
            JsonObject other = s.first("students", "phoneNumber", r.s("phoneNumber"));
            if (other != null && other != a) {
                if (!r.s("familyId").equals(s(other, "familyId")))
                    throw new Fail(500, "该手机号已有家庭账户，是否加入该家庭？", o("familyId", s(other, "familyId")));
                a.addProperty("familyId", s(other, "familyId"));
            }
            a.addProperty("contactPhone", r.s("phoneNumber"));
            s.codes.remove(r.s("phoneNumber"));
            return ok("手机号修改成功", profile(a));
        });
        s.on("user/my-timebean", r -> o("spareBean", s(s.own(r, "id"), "spareBean")));
        s.on("student/student-info", r -> profile(s.me(r)));

        // ---- family members
        s.on("student/student-list", r -> page(shown(s.where("members", "ownerId", s(s.own(r, "studentId"), "id"))), r));
        s.on("student/getMemberInfoAll", r -> r.e("studentId") != null
                ? shown(s.where("members", "ownerId", s(s.own(r, "studentId"), "id"))) : birthday(copy(s.member(r, r.s("id")))));
        s.on("student/getMemberInfoAllNew", r -> {
            JsonObject a = s.own(r, "studentId");
            return o("student", s.where("members", "ownerId", s(a, "id")), "num", limit(s, a), "money", s(s.config, "memberSlotPrice"));
        });
        s.on("student/getMemberInfo", r -> birthday(copy(s.member(r, r.s("id")))));
        // the app saves both new and edited members here without a member id: same name = same member
        s.on("student/student-add", r -> {
            JsonObject a = s.own(r, "studentId");
            if (r.s("memberName").isEmpty()) throw fail("请输入姓名");
            JsonObject m = s.first("members", "ownerId", s(a, "id"), "memberName", r.s("memberName"));
            if (m == null) {
                if (s.where("members", "ownerId", s(a, "id")).size() >= limit(s, a)) throw fail("成员数量已达上限");
                m = s.add("members", o("ownerId", s(a, "id"), "familyId", s(a, "familyId"), "self", "0"));
                m.addProperty("studentId", s(m, "id"));
            }
            return ok("保存成功", member(m, r));
        });
        s.on("student/student-update", r -> ok("保存成功", member(s.member(r, r.s("id")), r)));

        // ---- uploads (no token): store the file, answer its name
        s.on("uploadController/uploadPhoto", r -> {
            if (r.files.isEmpty()) throw fail("没有上传文件");
            return ok("上传成功", o("src", r.files.get(0)));
        });
        s.on("uploadController/uploadPhotoBatch", r -> {
            if (r.files.isEmpty()) throw fail("没有上传文件");
            List<JsonObject> l = new java.util.ArrayList<>();
            for (String f : r.files) l.add(o("src", f));
            return ok("上传成功", l);
        });
    }

    private static JsonObject register(StubServer s, Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if (s.first("students", "phoneNumber", phone) != null) throw fail("该手机号已注册");
        if (!r.s("cambly").isEmpty() && s.first("students", "phoneNumber", r.s("cambly")) == null) throw fail("邀请码无效");
        JsonObject a = s.add("students", o("phoneNumber", phone, "password", password(r.s("passWord")), "openId", "",
                "memberName", "", "studentNickname", "", "studentSex", "", "memberBirthday", "", "headerImage", "", "fileUrl", "",
                "spareBean", "0", "loginFlag", "1", "referrer", r.s("cambly"), "extraMembers", "0"));
        a.addProperty("familyId", "F" + s(a, "id"));
        JsonObject m = s.add("members", o("ownerId", s(a, "id"), "familyId", s(a, "familyId"), "self", "1", "memberName", phone.substring(7),
                "studentNickname", "", "studentSex", "", "memberBirthday", "", "phoneNumber", phone, "fileUrl", ""));
        m.addProperty("studentId", s(m, "id"));
        double gift = num(s.config, "registerBeans");
        if (gift > 0) s.beans(a, gift, "注册赠送");
        s.add("messages", o("studentId", s(a, "id"), "mesTypeName", "系统消息", "content", "欢迎注册，已赠送" + fmt(gift) + "时间豆", "insDate", now(), "readFlag", "0"));
        s.codes.remove(phone);
        return a;
    }

    private static String password(String p) {
        if (p.length() < 6) throw fail("密码不能少于6位");
        return p;
    }

    private static int limit(StubServer s, JsonObject a) {
        return (int) (num(s.config, "memberLimit") + num(a, "extraMembers"));
    }

    private static JsonObject member(JsonObject m, Req r) {
        for (String k : new String[]{"memberName", "studentNickname", "studentSex", "memberBirthday", "phoneNumber", "fileUrl", "faceId"})
            if (r.e(k) != null) m.addProperty(k, r.s(k));
        return m;
    }

    private static void profile(StubServer s, String url, String param, String field) {
        s.on(url, r -> {
            JsonObject a = s.own(r, "id");
            a.addProperty(field, r.s(param));
            if (field.equals("memberName")) {
                JsonObject self = s.first("members", "ownerId", s(a, "id"), "self", "1");
                if (self != null) self.addProperty("memberName", r.s(param));
            }
            return ok("修改成功", profile(a));
        });
    }

    /** StudentInfoVo / StudentMemberVo of the account (picker text: studentName, memberName). */
    static JsonObject info(JsonObject a) {
        String name = s(a, "memberName").isEmpty() ? s(a, "phoneNumber") : s(a, "memberName");
        return o("id", s(a, "id"), "studentId", s(a, "id"), "studentName", name, "memberName", name,
                "phoneNumber", s(a, "phoneNumber"), "studentNickname", s(a, "studentNickname"), "insTime", s(a, "insTime"));
    }

    private static List<JsonObject> infos(List<JsonObject> l) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject a : l) out.add(info(a));
        return out;
    }

    static JsonObject profile(JsonObject a) {
        JsonObject p = copy(a);
        p.remove("password");
        p.addProperty("studentId", s(a, "id"));
        // the profile's phone is the contact phone, set once through user/update-tel (the login phone stays)
        p.addProperty("phoneNumber", s(a, "contactPhone"));
        return birthday(p);
    }

    /** Members as the app reads them, each with its birthday as a date-time. */
    private static List<JsonObject> shown(List<JsonObject> members) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject m : members) out.add(birthday(copy(m)));
        return out;
    }

    /** The app reads a birthday as a date-time (Tools.formatDateDay1): a stored date gets midnight. */
    private static JsonObject birthday(JsonObject o) {
        if (s(o, "memberBirthday").matches("\\d{4}-\\d{2}-\\d{2}")) o.addProperty("memberBirthday", s(o, "memberBirthday") + " 00:00:00");
        return o;
    }

    /** AppAccountVo with a fresh token. */
    private static JsonObject account(StubServer s, JsonObject a) {
        return o("id", s(a, "id"), "studentId", s(a, "id"), "token", s.login(a), "userName", s(a, "phoneNumber"),
                "openId", s(a, "openId"), "password", s(a, "password"), "loginFlag", s(a, "loginFlag"), "familyId", s(a, "familyId"));
    }
}
