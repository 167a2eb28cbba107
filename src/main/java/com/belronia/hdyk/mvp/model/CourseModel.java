/*
 * Maps each course-side operation onto one server endpoint. These cover shop and course lookups,
 * schedule and private-lesson slots, booking, leave and cancel, student records and evaluation
 * data. Most methods copy their arguments into a fresh HashMap under the server's field names and
 * post it with postJsonQueryTokenRequest, passing the LifecycleOwner held by BaseModel and the
 * caller's callback. That callback is the only way a result comes back. The two confirm methods
 * instead post a ConfirmOrderCourse object as the body, and getShopDetail also reads two stored
 * values from SPUtils.
 */
package com.belronia.hdyk.mvp.model;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.entity.GetSecondCourseListResp;
import com.belronia.hdyk.entity.PrivateCourseListResp;
import com.belronia.hdyk.entity.resp.AddExperienceResp;
import com.belronia.hdyk.entity.resp.BookCoursePreviewResp;
import com.belronia.hdyk.entity.resp.CancelCourseResp;
import com.belronia.hdyk.entity.resp.ConfirmOrderCourse;
import com.belronia.hdyk.entity.resp.ConfirmOrderCourseResp;
import com.belronia.hdyk.entity.resp.CourseConfigResp;
import com.belronia.hdyk.entity.resp.CourseDetailResp;
import com.belronia.hdyk.entity.resp.CourseEvaluationCurveResp;
import com.belronia.hdyk.entity.resp.CourseListByShopIdResp;
import com.belronia.hdyk.entity.resp.CourseScheduleTimeResp;
import com.belronia.hdyk.entity.resp.LeaveCourseResp;
import com.belronia.hdyk.entity.resp.OrderCourseRecordDetailResp;
import com.belronia.hdyk.entity.resp.OrderCourseRecordListResp;
import com.belronia.hdyk.entity.resp.PrivasteLessonTimeListResp;
import com.belronia.hdyk.entity.resp.ShopCourseTeacherListResp;
import com.belronia.hdyk.entity.resp.ShopDetailResp;
import com.belronia.hdyk.entity.resp.ShopEvaluationListResp;
import com.belronia.hdyk.entity.resp.ShopIntroductionDetailResp;
import com.belronia.hdyk.entity.resp.ShopListBySeriesIdResp;
import com.belronia.hdyk.entity.resp.ShopTeacherListResp;
import com.belronia.hdyk.entity.resp.StudentListResp;
import com.belronia.hdyk.entity.resp.StudentMemberInfoResp;
import com.belronia.hdyk.entity.resp.StudentMemberResp;
import com.belronia.hdyk.entity.resp.TeacherDetailResp;
import com.belronia.hdyk.entity.resp.TimeBeansBalanceHasTimeCardResp;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;

import java.util.HashMap;
import java.util.Map;

/**
 * Network access for shops, courses, teachers, students and bookings.
 */
public class CourseModel extends BaseModel implements CourseContract.ICourseModel {
    public CourseModel(LifecycleOwner lifeOwner) {
        super(lifeOwner);
    }

    /**
     * Only the series id is sent, under courseSeriesId, to course/news-list.
     */
    @Override
    public void getShopListByCourseSeries(String courseSeriesId, ComHttpCallback<ShopListBySeriesIdResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("courseSeriesId", courseSeriesId);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "course/news-list", callback);
    }

    @Override
    public void getShopDetail(String id, ComHttpCallback<ShopDetailResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Besides the shop id, two strings stored in SPUtils are read at call time and sent as
        // shopLongitude and shopLatitude, so the reply depends on whatever was last saved under
        // those keys.
        params.put("shopLongitude", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LO"));
        params.put("shopLatitude", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LA"));
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appointmentCourse/shop-detail-get", callback);
    }

    @Override
    public void getCourseDetailById(String id, ComHttpCallback<CourseDetailResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appointmentCourse/course-detail-get", callback);
    }

    @Override
    public void getCourseListByShopId(String id, ComHttpCallback<CourseListByShopIdResp> callback) {
        Map<String, Object> params = new HashMap<>();
        // The shop id travels under the generic key id, as in getCourseTeacherList, but the two go
        // to different endpoints: course/courselist and course/course-list. Only a hyphen tells
        // them apart, so check it when editing either path.
        params.put("id", id);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "course/courselist", callback);
    }

    @Override
    public void getCourseTimeList(int pageNo, String teacherId, String studentId, String educationCourseId, String classDate, String educationCourseSeriesId, ComHttpCallback<CourseScheduleTimeResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("studentId", studentId);
        // teacherId is sent under beSpeaker, the same key getPrivateCourseTimeList uses.
        params.put("beSpeaker", teacherId);
        params.put("educationCourseId", educationCourseId);
        params.put("classDate", classDate);
        params.put("educationCourseSeriesId", educationCourseSeriesId);
        // Unlike the other paged calls here, pageNo is turned into a String first: page 2 goes out
        // as "2" rather than the number 2.
        params.put("pageNo", String.valueOf(pageNo));
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appointmentCourse/course-schedule", callback);
    }

    @Override
    public void getCourseTeacherList(String id, ComHttpCallback<ShopCourseTeacherListResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "course/course-list", callback);
    }

    /**
     * Private slots are looked up by teacher and date only; unlike getCourseTimeList, no student,
     * course, series or page is sent.
     */
    @Override
    public void getPrivateCourseTimeList(String teacherId, String classDate, ComHttpCallback<PrivasteLessonTimeListResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("beSpeaker", teacherId);
        params.put("classDate", classDate);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appointmentCourse/schedule-private-get", callback);
    }

    @Override
    public void getSecondCourseList(String courseSeriesId, ComHttpCallback<GetSecondCourseListResp> callback) {
        Map<String, Object> params = new HashMap<>();
        // The series id is sent as educationCourseSeriesId, the same key getCourseTimeList uses,
        // while getShopListByCourseSeries sends it as courseSeriesId.
        params.put("educationCourseSeriesId", courseSeriesId);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appointmentCourse/seriescourse-list", callback);
    }

    @Override
    public void getPrivateCourseList(String shopId, ComHttpCallback<PrivateCourseListResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appointmentCourse/teacher-private-list", callback);
    }

    @Override
    public void orderExperienceCourse(String courseId, String shopId, String studentId, ComHttpCallback<AddExperienceResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        // shopId is sent under employeeShopId, not shopId as in getPrivateCourseList and
        // getTeacherListByShopId.
        params.put("employeeShopId", shopId);
        params.put("studentId", studentId);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "course/mycourse-add", callback);
    }

    /**
     * Posts the chosen slot for the student to the sign-init endpoint: educationStimeId, course
     * type, and start and end times. The reply is typed BookCoursePreviewResp, while the actual
     * booking is posted by the two confirm methods below.
     */
    @Override
    public void confirmOrderCourseInit(String studentId, String educationStimeId, String courseType, String appStartTime, String appEndTime, ComHttpCallback<BookCoursePreviewResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("studentId", studentId);
        params.put("educationStimeId", educationStimeId);
        params.put("courseType", courseType);
        params.put("appStartTime", appStartTime);
        params.put("appEndTime", appEndTime);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appointmentCourse/mycourse-sign-init", callback);
    }

    @Override
    public void confirmOrderCourse(ConfirmOrderCourse course, ComHttpCallback<ConfirmOrderCourseResp> callback) {
        // The ConfirmOrderCourse object itself is the request body rather than a map, so its
        // fields decide what the server receives. confirmOrderPrivateCourse sends the same type to
        // mycourse-private-sign.
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, course, "appointmentCourse/mycourse-sign", callback);
    }

    @Override
    public void confirmOrderPrivateCourse(ConfirmOrderCourse course, ComHttpCallback<ConfirmOrderCourseResp> callback) {
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, course, "appointmentCourse/mycourse-private-sign", callback);
    }

    @Override
    public void getTimeBeansBalanceAndHasTimeCard(String studentId, String memberId, String shopId, ComHttpCallback<TimeBeansBalanceHasTimeCardResp> callback) {
        Map<String, Object> params = new HashMap<>();
        // The student id is sent under id and the member id under menberId; these keys are sent
        // exactly as written, so keep them in step with the server.
        params.put("id", studentId);
        params.put("menberId", memberId);
        params.put("shopId", shopId);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "course/detail", callback);
    }

    @Override
    public void getStudentList(String studentId, int pageNo, int pageSize, ComHttpCallback<StudentListResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("studentId", studentId);
        params.put("pageNo", pageNo);
        // This paging takes both pageNo and pageSize as numbers, while the order-record list below
        // takes pageNo only.
        params.put("pageSize", pageSize);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "student/student-list", callback);
    }

    /**
     * Posts one id to student/getMemberInfoAll; getStudentInfo below returns the same
     * StudentMemberInfoResp type from student/student-info with no parameters.
     */
    @Override
    public void getStudentLists(String id, ComHttpCallback<StudentMemberInfoResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "student/getMemberInfoAll", callback);
    }

    @Override
    public void getTeacherDetail(String id, ComHttpCallback<TeacherDetailResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appointmentCourse/teacher-detail-get", callback);
    }

    /**
     * Reads one member by id from student/getMemberInfo and returns StudentMemberResp, the same
     * type addStudent and modifyStudent reply with.
     */
    @Override
    public void getStudentDetail(String id, ComHttpCallback<StudentMemberResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "student/getMemberInfo", callback);
    }

    @Override
    public void getShopIntroductionDetail(String id, ComHttpCallback<ShopIntroductionDetailResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appointmentCourse/sheet-shop-get", callback);
    }

    /**
     * Teachers and evaluations of a shop are both keyed by shopId, while getShopDetail and
     * getShopIntroductionDetail key the shop by id.
     */
    @Override
    public void getTeacherListByShopId(String shopId, ComHttpCallback<ShopTeacherListResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appointmentCourse/teacher-list", callback);
    }

    @Override
    public void getEvaluateListByShopId(String shopId, ComHttpCallback<ShopEvaluationListResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appointmentCourse/evaluate-shop-get", callback);
    }

    /**
     * Eight fields are sent, including studentNickname and familyId. modifyStudent sends a
     * different set, adding id and faceId and leaving out studentNickname, so it never sends a
     * nickname.
     */
    @Override
    public void addStudent(String studentId, String memberName, String studentNickname, String studentSex, String memberBirthday, String phoneNumber, String fileUrl, String familyId, ComHttpCallback<StudentMemberResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("studentId", studentId);
        params.put("memberName", memberName);
        params.put("studentNickname", studentNickname);
        params.put("studentSex", studentSex);
        params.put("memberBirthday", memberBirthday);
        params.put("phoneNumber", phoneNumber);
        params.put("fileUrl", fileUrl);
        params.put("familyId", familyId);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "student/student-add", callback);
    }

    @Override
    public void modifyStudent(String id, String studentId, String memberName, String studentSex, String memberBirthday, String phoneNumber, String fileUrl, String familyId, String faceId, ComHttpCallback<StudentMemberResp> callback) {
        Map<String, Object> params = new HashMap<>();
        // id names the record being updated, while studentId is sent as a separate field.
        params.put("id", id);
        params.put("studentId", studentId);
        params.put("memberName", memberName);
        params.put("studentSex", studentSex);
        params.put("memberBirthday", memberBirthday);
        params.put("phoneNumber", phoneNumber);
        params.put("fileUrl", fileUrl);
        params.put("familyId", familyId);
        params.put("faceId", faceId);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "student/student-update", callback);
    }

    @Override
    public void getStudentInfo(ComHttpCallback<StudentMemberInfoResp> callback) {
        // No filter is set; the empty map still goes through the same post method.
        HashMap<String, Object> params = new HashMap<>();
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "student/student-info", callback);
    }

    /**
     * Two overloads share this name. This one pages through appointmentCourse/mycourse-list by
     * number; the next filters by signInStatus at home-course-record. Java picks between them by
     * the second argument's type, so getOrderCourseRecordList(id, 1) calls this one and
     * getOrderCourseRecordList(id, "1") calls the other.
     */
    @Override
    public void getOrderCourseRecordList(String studentId, int pageNo, ComHttpCallback<OrderCourseRecordListResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("studentId", studentId);
        params.put("pageNo", pageNo);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appointmentCourse/mycourse-list", callback);
    }

    @Override
    public void getOrderCourseRecordList(String studentId, String signInStatus, ComHttpCallback<OrderCourseRecordListResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("studentId", studentId);
        params.put("signInStatus", signInStatus);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appointmentCourse/home-course-record", callback);
    }

    @Override
    public void getOrderCourseRecordDetail(String id, ComHttpCallback<OrderCourseRecordDetailResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appointmentCourse/mycourse-detail", callback);
    }

    /**
     * Only an id is sent, to appointmentCourse/listSignIn, and the reply is read as
     * CourseConfigResp.
     */
    @Override
    public void getCourseConfig(String id, ComHttpCallback<CourseConfigResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appointmentCourse/listSignIn", callback);
    }

    /**
     * leaveCourse and cancelCourse both post only an id, but to leave-course and cancel-course
     * with different reply types, so the endpoint, not the parameter, decides the action.
     */
    @Override
    public void leaveCourse(String id, ComHttpCallback<LeaveCourseResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appointmentCourse/leave-course", callback);
    }

    @Override
    public void cancelCourse(String id, ComHttpCallback<CancelCourseResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appointmentCourse/cancel-course", callback);
    }

    @Override
    public void getCourseEvaluationCurve(String studentMemberId, String startDate, String endDate, ComHttpCallback<CourseEvaluationCurveResp> callback) {
        // This map is named param rather than params but is used the same way; startDate and
        // endDate are sent as the caller's strings with no format check here.
        Map<String, Object> param = new HashMap<>();
        param.put("studentMemberId", studentMemberId);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, param, "evaluation/course-analysis", callback);
    }
}
