/*
 * Declares the view, model and presenter interfaces behind the course and shop screens: shops by
 * series, shop and teacher details, course timetables, student records, booking trial and regular
 * courses, booked-course records, leave and cancellation, and private lessons. Nearly every method
 * is an empty default, so an implementation overrides only what its screen needs, and any other
 * call does nothing. Model methods take a ComHttpCallback typed to a response class. View
 * callbacks receive a success flag and usually a nested DataBean or value object taken out of that
 * response. Several callbacks share a payload type, so a view tells results apart by which
 * callback fired, not by the type.
 */
package com.belronia.hdyk.mvp.contract;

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
import com.belronia.hdyk.entity.resp.vo.AppShopVo;
import com.belronia.hdyk.entity.resp.vo.AppointmentCourseVo;
import com.belronia.hdyk.entity.resp.vo.CourseVo;
import com.belronia.hdyk.entity.resp.vo.SignInVo;
import com.belronia.hdyk.entity.resp.vo.StudentAppExperienceVo;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.entity.resp.vo.StudentSigninVo;
import com.belronia.hdyk.mvp.model.IModel;
import com.belronia.hdyk.mvp.presenter.IPresenter;
import com.belronia.hdyk.mvp.view.IView;
import com.belronia.hdyk.net.ComHttpCallback;

import java.util.List;

public interface CourseContract {

    interface ICourseView extends IView {

        /**
         * The payload is a list of the nested CourseEvaluationCurveResp.DataBean, not the response
         * itself.
         */
        default void onGetCourseEvaluationCurveResult(boolean isSuccess, List<CourseEvaluationCurveResp.DataBean> data) {
        }

        /**
         * The model's getShopListByCourseSeries yields ShopListBySeriesIdResp, but the view gets
         * only List<AppShopVo>, so the list is taken out of the response before it arrives here.
         */
        default void onGetShopListByCourseSeriesResult(boolean isSuccess, List<AppShopVo> data) {
        }

        default void onGetShopDetailResult(boolean isSuccess, ShopDetailResp.DataBean data) {
        }

        /**
         * 获取旗舰店的详细信息
         *
         * @param isSuccess
         * @param data
         */
        default void onGetShopIntroductionDetail(boolean isSuccess, ShopIntroductionDetailResp.DataBean data){}

        /**
         * 获取此店铺的所有老师信息
         *
         * @param data
         */
        default void onGetTeacherListByShopIdResult(boolean isSuccess, ShopTeacherListResp.DataBean data){}

        /**
         * Teacher detail comes as the nested TeacherDetailResp.DataBean that getTeacherDetail's
         * response type holds.
         */
        default void onGetTeacherDetailResult(boolean isSuccess, TeacherDetailResp.DataBean data){}

        /**
         * Receives ShopCourseTeacherListResp.DataBean, the same response class that the model's
         * getCourseTeacherList, keyed by courseId, returns.
         */
        default void onCourseTeacherList(boolean isSuccess, ShopCourseTeacherListResp.DataBean data){}

        /**
         * 获取门店详细课程
         *
         * @param isSuccess
         * @param data
         */
        default void onGetCourseListByShopId(boolean isSuccess, List<CourseVo> data){}

        /**
         * Evaluations arrive as one ShopEvaluationListResp.DataBean, not as a list, so any paging
         * or item list lives inside that bean.
         */
        default void onGetEvaluateListByShopIdResult(boolean isSuccess, ShopEvaluationListResp.DataBean data){}

        default void onGetCourseTimeList(boolean isSuccess, CourseScheduleTimeResp.DataBean data){}

        /**
         * The model's getCourseConfig yields CourseConfigResp, while this callback takes
         * List<SignInVo>.
         */
        default void onGetCourseConfigResult(boolean isSuccess, List<SignInVo> data){}

        default void onGetCourseDetailById(boolean isSuccess, CourseDetailResp.DataBean data){}

        /**
         * Paged student results carry a third boolean; the unpaged onGetStudentListsResult does
         * not.
         */
        default void onGetStudentListResult(boolean isSuccess, List<StudentMemberVo> data, boolean isMore){}

        /**
         * This callback and the next three all take StudentMemberVo, so a view that handles
         * several must rely on which callback fired to know whether a student was modified, added,
         * fetched as info or fetched as detail.
         */
        default void onModifyStudentResult(boolean isSuccess, StudentMemberVo data){}

        default void onAddStudentResult(boolean isSuccess, StudentMemberVo data){}

        default void onGetStudentInfoResult(boolean isSuccess, StudentMemberVo data){}

        default void onGetStudentDetailResult(boolean isSuccess, StudentMemberVo data) {
        }

        /**
         * Booking a trial delivers StudentAppExperienceVo, while the model's orderExperienceCourse
         * is typed to AddExperienceResp.
         */
        default void onOrderExperienceCourseResult(boolean isSuccess, StudentAppExperienceVo data){}

        /**
         * Carries BookCoursePreviewResp.DataBean, the payload type of confirmOrderCourseInit's
         * response.
         */
        default void onConfirmOrderCourseInitResult(boolean isSuccess, BookCoursePreviewResp.DataBean data){}

        /**
         * The regular and private confirmation callbacks and onGetOrderCourseDetailResp all take
         * AppointmentCourseVo, so the payload type alone does not say which flow produced it.
         */
        default void onConfirmOrderCourseResult(boolean isSuccess, AppointmentCourseVo data){}

        default void onConfirmOrderPrivateCourseResult(boolean isSuccess, AppointmentCourseVo data){}

        default void onGetOrderCourseDetailResp(boolean isSuccess, AppointmentCourseVo data){}

        /**
         * The time-bean balance and time-card check reach the view as a StudentSigninVo, not as
         * TimeBeansBalanceHasTimeCardResp.
         */
        default void onGetTimeBeansBalanceAndHasTimeCardResult(boolean isSuccess, StudentSigninVo data){}

        /**
         * The payload sits two levels down, in OrderCourseRecordListResp.DataBean.ListBean. Both
         * model overloads of getOrderCourseRecordList produce OrderCourseRecordListResp, so either
         * can feed this one callback.
         */
        default void onGetOrderCourseRecordListResp(boolean isSuccess, List<OrderCourseRecordListResp.DataBean.ListBean> data, boolean isLoadMore){}

        /**
         * GetSecondCourseListResp comes from com.belronia.hdyk.entity, not the resp package that most
         * of the other types here use.
         */
        default void onGetSecondCourseList(boolean isSuccess, List<GetSecondCourseListResp.DataBean> data){}

        /**
         * Leave and cancel both hand back List<AppointmentCourseVo>, although the model types them
         * as LeaveCourseResp and CancelCourseResp.
         */
        default void onLeaveCourseResult(boolean isSuccess, List<AppointmentCourseVo> data){}

        default void onCancelCourseResult(boolean isSuccess, List<AppointmentCourseVo> data){}

        /**
         * 获取私教课程
         *
         * @param isSuccess
         * @param data
         */
        default void onGetPrivateCourseList(boolean isSuccess, PrivateCourseListResp.DataBean data){}

        /**
         * 获取私教课时表
         *
         * @param data
         */
        default void onGetPrivateCourseTimeList(boolean isSuccess, PrivasteLessonTimeListResp.DataBean data) {

        }

        /**
         * 获取学员列表
         * @param isSuccess
         * @param data
         */
        default void onGetStudentListsResult(boolean isSuccess, StudentMemberInfoResp data) {

        }
    }

    /**
     * Each method takes its identifiers as Strings and ends with a ComHttpCallback typed to the
     * whole response class.
     */
    interface ICourseModel extends IModel {

        /**
         * 获取评估曲线课程列表
         *
         * @param studentMemberId
         * @param startDate
         * @param endDate
         * @param callback
         */
        default void getCourseEvaluationCurve(String studentMemberId, String startDate, String endDate, ComHttpCallback<CourseEvaluationCurveResp> callback) {
        }

        /**
         * Keyed by course series rather than shop; the result reaches the view through
         * onGetShopListByCourseSeriesResult.
         */
        default void getShopListByCourseSeries(String courseSeriesId, ComHttpCallback<ShopListBySeriesIdResp> callback){}

        default void getShopDetail(String shopId, ComHttpCallback<ShopDetailResp> callback) {
        }

        /**
         * 获取旗舰店的详细信息
         *
         * @param shopId
         * @param callback
         */
        default void getShopIntroductionDetail(String shopId, ComHttpCallback<ShopIntroductionDetailResp> callback) {
        }

        /**
         * 获取此店铺的所有老师信息
         *
         * @param shopId
         * @param callback
         */
        default void getTeacherListByShopId(String shopId, ComHttpCallback<ShopTeacherListResp> callback) {
        }

        default void getTeacherDetail(String teacherId, ComHttpCallback<TeacherDetailResp> callback) {
        }

        /**
         * 通过courseId获取对应老师
         *
         * @param courseId
         * @param callback
         */
        default void getCourseTeacherList(String courseId, ComHttpCallback<ShopCourseTeacherListResp> callback) {
        }

        /**
         * 获取门店详细课程
         *
         * @param shopId
         * @param callback
         */
        default void getCourseListByShopId(String shopId, ComHttpCallback<CourseListByShopIdResp> callback) {
        }

        /**
         * 获取门店全部评价
         *
         * @param shopId
         * @param callback
         */
        default void getEvaluateListByShopId(String shopId, ComHttpCallback<ShopEvaluationListResp> callback) {
        }

        /**
         * 获取课程课时表
         *
         * @param teacherId
         * @param studentId
         * @param educationCourseId
         * @param classDate
         * @param educationCourseSeriesId
         * @param callback
         */
        default void getCourseTimeList(int pageNo, String teacherId, String studentId, String educationCourseId, String
                classDate,
                                       String educationCourseSeriesId, ComHttpCallback<CourseScheduleTimeResp> callback) {
        }

        /**
         * Keyed by shopId alone, like most of the shop lookups here.
         */
        default void getCourseConfig(String shopId, ComHttpCallback<CourseConfigResp> callback) {
        }

        /**
         * 通过CourseId获取课程的详细信息
         *
         * @param courseId
         * @param callback
         */
        default void getCourseDetailById(String courseId, ComHttpCallback<CourseDetailResp> callback) {
        }

        /**
         * Takes an explicit pageSize; the presenter's getStudentList pins it to 10.
         */
        default void getStudentList(String studentId, int pageNo, int pageSize, ComHttpCallback<StudentListResp>
                callback) {
        }

        default void getStudentDetail(String id, ComHttpCallback<StudentMemberResp> callback) {
        }

        /**
         * Positional Strings plus the callback; a swapped pair still compiles, so keep the order
         * exactly.
         */
        default void modifyStudent(String id, String studentId, String memberName, String studentSex, String memberBirthday, String
                phoneNumber, String fileUrl, String familyId, String faceId, ComHttpCallback<StudentMemberResp>
                                           callback) {
        }

        /**
         * Takes no record id, since the record does not exist yet.
         */
        default void addStudent(String studentId, String memberName, String studentNickname, String studentSex, String memberBirthday,
                                String phoneNumber, String fileUrl, String familyId, ComHttpCallback<StudentMemberResp> callback) {
        }

        /**
         * Takes no identifier at all. It shares the StudentMemberInfoResp response type with
         * getStudentLists, yet the view receives a StudentMemberVo for this call and the whole
         * StudentMemberInfoResp for that one.
         */
        default void getStudentInfo(ComHttpCallback<StudentMemberInfoResp> callback) {
        }

        /**
         * 获取学员列表
         *
         * @param callback
         */
        default void getStudentLists(String mobile, ComHttpCallback<StudentMemberInfoResp> callback) {
        }

        default void orderExperienceCourse(String courseId, String shopId, String studentId, ComHttpCallback<AddExperienceResp> callback) {
        }

        /**
         * courseType is a String like every other argument, so any numeric conversion happens on
         * the caller's side.
         */
        default void confirmOrderCourseInit(String studentId, String educationStimeId, String courseType, String appStartTime,
                                            String
                                                    appEndTime, ComHttpCallback<BookCoursePreviewResp> callback) {
        }

        /**
         * The regular and private booking calls take the same ConfirmOrderCourse object and the
         * same response type; only the method chosen tells them apart.
         */
        default void confirmOrderCourse(ConfirmOrderCourse confirmOrderCourse, ComHttpCallback<ConfirmOrderCourseResp>
                callback) {
        }

        default void confirmOrderPrivateCourse(ConfirmOrderCourse confirmOrderCourse, ComHttpCallback<ConfirmOrderCourseResp> callback) {
        }

        default void getOrderCourseRecordDetail(String orderCourseRecordId, ComHttpCallback<OrderCourseRecordDetailResp> callback) {
        }

        default void getTimeBeansBalanceAndHasTimeCard(String studentId, String memberId, String shopId, ComHttpCallback<TimeBeansBalanceHasTimeCardResp> callback) {
        }

        /**
         * This overload and the next differ only in their second parameter's type, so Java chooses
         * by the argument. getOrderCourseRecordList("s1", "u1") lands here, while
         * getOrderCourseRecordList("s1", 1) goes to the paged form. A null second argument also
         * lands here, because int cannot be null.
         */
        default void getOrderCourseRecordList(String studentId, String signInStatus, ComHttpCallback<OrderCourseRecordListResp> callback) {
        }

        default void getOrderCourseRecordList(String studentId, int pageNo, ComHttpCallback<OrderCourseRecordListResp> callback) {
        }

        default void getSecondCourseList(String courseSeriesId, ComHttpCallback<GetSecondCourseListResp> callback) {
        }

        default void leaveCourse(String orderCourseRecordId, ComHttpCallback<LeaveCourseResp> callback) {
        }

        default void cancelCourse(String orderCourseRecordId, ComHttpCallback<CancelCourseResp> callback) {
        }

        /**
         * 获取私教课程
         * @param shopId
         * @param callback
         */
        default void getPrivateCourseList(String shopId, ComHttpCallback<PrivateCourseListResp> callback) {
        }

        /**
         * 获取私教课时表
         * @param teacherId
         * @param classDate
         * @param callback
         */
        default void getPrivateCourseTimeList(String teacherId, String classDate, ComHttpCallback<PrivasteLessonTimeListResp> callback) {
        }
    }

    /**
     * Each method repeats a model method without the callback. The exceptions are the student and
     * timetable calls, whose parameters differ from the model's.
     */
    interface ICoursePresenter extends IPresenter {

        /**
         * 获取评估曲线课程列表
         *
         * @param studentMemberId
         * @param startDate
         * @param endDate
         */
        default void getCourseEvaluationCurve(String studentMemberId, String startDate, String endDate) {
        }

        default void getShopListByCourseSeries(String courseSeriesId){}

        /**
         * This is the only method in the contract with no default body, so every ICoursePresenter
         * implementation must supply it. It adds type to the six-argument default overload.
         */
        void getCourseTimeList(int pageNo, String teacherId, String studentId, String educationCourseId, String classDate, String educationCourseSeriesId, int type);

        default void getShopDetail(String shopId) {
        }

        /**
         * 获取旗舰店的详细信息
         *
         * @param shopId
         */
        default void getShopIntroductionDetail(String shopId) {
        }

        /**
         * 获取此店铺的所有老师信息
         *
         * @param shopId
         */
        default void getTeacherListByShopId(String shopId) {
        }

        default void getTeacherDetail(String teacherId) {
        }

        default void getCourseTeacherList(String courseId) {
        }

        /**
         * 获取门店详细课程
         *
         * @param shopId
         */
        default void getCourseListByShopId(String shopId) {
        }

        /**
         * 获取门店全部评价
         *
         * @param shopId
         */
        default void getEvaluateListByShopId(String shopId) {
        }

        /**
         * 获取课程课时表
         *
         * @param teacherId
         * @param studentId
         * @param educationCourseId
         * @param classDate
         * @param educationCourseSeriesId
         */
        default void getCourseTimeList(int pageNo, String teacherId, String studentId, String educationCourseId, String
                classDate, String educationCourseSeriesId) {
        }

        default void getCourseConfig(String shopId) {
        }

        /**
         * 通过CourseId获取课程的详细信息
         *
         * @param courseId
         */
        default void getCourseDetailById(String courseId) {
        }

        /**
         * Fixes the page size at 10 and forwards, so getStudentList("p1", 3) becomes
         * getStudentListWithPageSize("p1", 3, 10). The target is an empty default too, so nothing
         * happens unless it is overridden.
         */
        default void getStudentList(String studentId, int pageNo) {
            this.getStudentListWithPageSize(studentId, pageNo, 10);
        }

        /**
         * The distinct name keeps this from overloading getStudentList; overriding getStudentList
         * alone bypasses the fixed page size.
         */
        default void getStudentListWithPageSize(String studentId, int pageNo, int pageSize) {
        }

        default void getStudentDetail(String id) {
        }

        default void modifyStudent(String id, String studentId, String memberName, String studentSex, String memberBirthday, String
                phoneNumber, String fileUrl, String familyId, String faceId) {
        }

        /**
         * Stops at applyUserId, while the model's addStudent also needs a studentNumber.
         */
        default void addStudent(String nickName, String age, String headPic, String gender, String username, String
                personId, String applyUserId) {
        }

        default void getStudentInfo() {
        }

        default void orderExperienceCourse(String courseId, String shopId, String studentId) {
        }

        default void confirmOrderCourseInit(String studentId, String educationStimeId, String courseType, String appStartTime,
                                            String
                                                    appEndTime) {
        }

        default void confirmOrderCourse(ConfirmOrderCourse confirmOrderCourse) {
        }

        default void confirmOrderPrivateCourse(ConfirmOrderCourse confirmOrderCourse) {
        }

        default void getOrderCourseRecordDetail(String orderCourseRecordId) {
        }

        default void getTimeBeansBalanceAndHasTimeCard(String studentId, String memberId, String shopId) {
        }

        /**
         * Same overload pair as in the model: a String second argument, null included, resolves
         * here, and an int resolves to the paged version below.
         */
        default void getOrderCourseRecordList(String studentId, String signInStatus) {
        }

        default void getOrderCourseRecordList(String studentId, int pageNo) {
        }

        default void getSecondCourseList(String courseSeriesId) {
        }

        default void leaveCourse(String orderCourseRecordId) {
        }

        default void cancelCourse(String orderCourseRecordId) {
        }

        /**
         * Looks students up by mobile number; the result reaches onGetStudentListsResult as the
         * whole StudentMemberInfoResp.
         */
        default void getStudentLists(String mobile) {
        }

        /**
         * 获取私教课程
         * @param shopId
         */
        default void getPrivateCourseList(String shopId) {
        }

        /**
         * 获取私教课时表
         * @param teacherId
         * @param classDate
         */
        default void getPrivateCourseTimeList(String teacherId, String classDate) {
        }
    }

}
