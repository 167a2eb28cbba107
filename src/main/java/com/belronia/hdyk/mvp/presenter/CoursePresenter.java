/*
 * Connects course, shop, teacher, student and booking screens to the course model. Each public
 * method forwards its arguments to one model call, wrapped in an anonymous ComHttpCallback, and
 * turns the outcome into a view callback. In that callback, onStart usually shows a loader.
 * onResultSuccess passes the response data on with true, and onResultError runs the presenter's
 * onError, then passes false and null. onFinished hides the loader. mModel and mView come from
 * BasePresenter, with the model built by initModel, and view callbacks are made only while
 * isViewAttach reports an attached view, so a result that arrives for a detached view is dropped.
 */
package com.belronia.hdyk.mvp.presenter;

import android.util.Log;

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
import com.belronia.hdyk.mvp.model.CourseModel;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.utils.Tools;

/**
 * 商铺
 */

public class CoursePresenter extends BasePresenter<CourseContract.ICourseModel, CourseContract.ICourseView> implements CourseContract.ICoursePresenter {

    /**
     * Supplies the model that every request method below reaches through mModel; it is built with
     * the base class's mLifecycleOwner, which CourseModel receives at construction.
     */
    @Override
    protected CourseContract.ICourseModel initModel() {
        return new CourseModel(mLifecycleOwner);
    }

    /**
     * 课程系列下所有商铺列表
     *
     * @param courseSeriesId 课程系列id
     */
    @Override
    public void getShopListByCourseSeries(String courseSeriesId) {
        // The series shop list uses the light loader: showLoading in onStart is paired with
        // cancelLoading in onFinished, so keep the two matched when changing either hook.
        mModel.getShopListByCourseSeries(courseSeriesId, new ComHttpCallback<ShopListBySeriesIdResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(ShopListBySeriesIdResp obj) {
                // The guard keeps the result from reaching a view that is no longer attached; in
                // that case the response data is simply discarded.
                if (isViewAttach()) {
                    mView.get().onGetShopListByCourseSeriesResult(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                // Qualified with CoursePresenter.this because the call sits inside the anonymous
                // callback; it runs the presenter's shared error handling before the view is told,
                // and it runs even when the view is detached.
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    // Failure is signalled with false and a null payload, so the view's handler
                    // has to check the flag before touching the data.
                    mView.get().onGetShopListByCourseSeriesResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                // In this file the success and error hooks never hide the loader themselves;
                // onFinished does it for both outcomes.
                cancelLoading();
            }
        });

    }

    /**
     * 获取课系列信息
     */
    @Override
    public void getShopIntroductionDetail(String shopId) {

        // Fetches the introduction for a single shop by shopId and returns it through
        // onGetShopIntroductionDetail, with the same light loader and error path as the series
        // shop list.
        mModel.getShopIntroductionDetail(shopId, new ComHttpCallback<ShopIntroductionDetailResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(ShopIntroductionDetailResp obj) {
                if (isViewAttach()) {
                    mView.get().onGetShopIntroductionDetail(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetShopIntroductionDetail(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    /*
        获取商铺详情
    */
    @Override
    public void getShopDetail(String shopId) {
        // Loads one shop's detail by shopId; on failure onGetShopDetailResult receives false and
        // null after the presenter's onError has run.
        mModel.getShopDetail(shopId, new ComHttpCallback<ShopDetailResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(ShopDetailResp obj) {
                if (isViewAttach()) {
                    mView.get().onGetShopDetailResult(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetShopDetailResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });

    }

    /**
     * 获取课程详情
     */
    @Override
    public void getCourseDetailById(String courseId) {
        // Requests a single course by courseId; the view receives whatever getData returns from
        // CourseDetailResp, passed on without change.
        mModel.getCourseDetailById(courseId, new ComHttpCallback<CourseDetailResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(CourseDetailResp obj) {
                if (isViewAttach()) {
                    mView.get().onGetCourseDetailById(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetCourseDetailById(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    /*
        获取商铺课程列表
    */
    @Override
    public void getCourseListByShopId(String shopId) {
        // The same shopId may also be sent to getPrivateCourseList, getCourseTeacherList,
        // getEvaluateListByShopId, getTeacherListByShopId and getCourseConfig; each is a separate
        // request with its own loader show and hide.
        mModel.getCourseListByShopId(shopId, new ComHttpCallback<CourseListByShopIdResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(CourseListByShopIdResp obj) {
                if (isViewAttach()) {
                    mView.get().onGetCourseListByShopId(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetCourseListByShopId(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getPrivateCourseList(String shopId) {
        // Private courses come from their own model call as PrivateCourseListResp, separate from
        // the shop course list above, and are reported through onGetPrivateCourseList.
        mModel.getPrivateCourseList(shopId, new ComHttpCallback<PrivateCourseListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(PrivateCourseListResp obj) {
                if (isViewAttach()) {
                    mView.get().onGetPrivateCourseList(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetPrivateCourseList(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getSecondCourseList(String courseSeriesId) {
        // The second course list follows the shared read-only pattern.
        mModel.getSecondCourseList(courseSeriesId, new ComHttpCallback<GetSecondCourseListResp>() {
            // The series id is not checked here; the result is delivered to onGetSecondCourseList
            // unchanged, and a failure gives false and null.
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(GetSecondCourseListResp obj) {
                if (isViewAttach()) {
                    mView.get().onGetSecondCourseList(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetSecondCourseList(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    /**
     * 获取私教课时间列表
     */
    @Override
    public void getPrivateCourseTimeList(String teacherId, String classDate) {
        // Both teacherId and classDate are forwarded unchanged to the model. The time list comes
        // back as the response's data.
        mModel.getPrivateCourseTimeList(teacherId, classDate, new ComHttpCallback<PrivasteLessonTimeListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(PrivasteLessonTimeListResp obj) {
                if (isViewAttach()) {
                    mView.get().onGetPrivateCourseTimeList(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetPrivateCourseTimeList(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getCourseTeacherList(String shopId) {
        // Teachers for the shop's courses come back as ShopCourseTeacherListResp;
        // getTeacherListByShopId below takes the same shopId but uses a different model call,
        // response type and view callback.
        mModel.getCourseTeacherList(shopId, new ComHttpCallback<ShopCourseTeacherListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(ShopCourseTeacherListResp obj) {
                if (isViewAttach()) {
                    mView.get().onCourseTeacherList(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onCourseTeacherList(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    /**
     * @param type 为0时不显示加载框
     */
    @Override
    public void getCourseTimeList(int pageNo, String teacherId, String studentId, String educationCourseId, String classDate, String educationCourseSeriesId, int type) {
        // The page number and five filters are forwarded to the model in this order; type is not
        // sent at all and only decides in onStart whether the dialog loader appears.
        mModel.getCourseTimeList(pageNo, teacherId, studentId, educationCourseId, classDate, educationCourseSeriesId, new ComHttpCallback<CourseScheduleTimeResp>() {
            @Override
            public void onStart() {
                // For example, type 1 or -1 shows the dialog, while 0 skips it.
                if (type != 0) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onResultSuccess(CourseScheduleTimeResp obj) {
                if (isViewAttach()) {
                    mView.get().onGetCourseTimeList(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetCourseTimeList(false, null);
                }
            }

            @Override
            public void onFinished() {
                // The dialog is dismissed here without checking type, so with type 0
                // cancelLoadingDialog is still called even though onStart showed nothing.
                cancelLoadingDialog();
            }
        });
    }

    /*
        领取体验课程
    */
    @Override
    public void orderExperienceCourse(String courseId, String shopId, String studentId) {
        // Claims an experience course for a student at a shop; unlike the shop and course lookups
        // it uses the dialog loader, and the view learns the outcome through
        // onOrderExperienceCourseResult.
        mModel.orderExperienceCourse(courseId, shopId, studentId, new ComHttpCallback<AddExperienceResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(AddExperienceResp obj) {
                if (isViewAttach()) {
                    mView.get().onOrderExperienceCourseResult(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onOrderExperienceCourseResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }


    /**
     * 预约课程：获取确认订单信息
     */
    @Override
    public void confirmOrderCourseInit(String studentId, String educationStimeId, String courseType, String appStartTime, String appEndTime) {
        // This fetches the preview shown before a booking is confirmed. All five values are passed
        // to the model as given.
        mModel.confirmOrderCourseInit(studentId, educationStimeId, courseType, appStartTime, appEndTime, new ComHttpCallback<BookCoursePreviewResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(BookCoursePreviewResp obj) {
                if (isViewAttach()) {
                    mView.get().onConfirmOrderCourseInitResult(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onConfirmOrderCourseInitResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    /**
     * 预约公开课
     */
    @Override
    public void confirmOrderCourse(ConfirmOrderCourse confirmOrderCourse) {
        // Submits the ConfirmOrderCourse object built by the caller to the model as is; the result
        // arrives through onConfirmOrderCourseResult.
        mModel.confirmOrderCourse(confirmOrderCourse, new ComHttpCallback<ConfirmOrderCourseResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(ConfirmOrderCourseResp obj) {
                if (isViewAttach()) {
                    mView.get().onConfirmOrderCourseResult(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onConfirmOrderCourseResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    /**
     * 预约私教或其他课程
     */
    @Override
    public void confirmOrderPrivateCourse(ConfirmOrderCourse confirmOrderCourse) {
        // Takes the same ConfirmOrderCourse type and yields the same ConfirmOrderCourseResp as
        // confirmOrderCourse, but uses the model's confirmOrderPrivateCourse and reports to
        // onConfirmOrderPrivateCourseResult, so choosing between the two methods selects both the
        // model call and the view callback.
        mModel.confirmOrderPrivateCourse(confirmOrderCourse, new ComHttpCallback<ConfirmOrderCourseResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(ConfirmOrderCourseResp obj) {
                if (isViewAttach()) {
                    mView.get().onConfirmOrderPrivateCourseResult(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onConfirmOrderPrivateCourseResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    /**
     * 获取用户时光豆数量和是否有时光卡
     */
    @Override
    public void getTimeBeansBalanceAndHasTimeCard(String studentId, String memberId, String shopId) {
        // The three ids go to the model together in the order studentId, memberId, shopId; since
        // all are Strings, swapping two still compiles, so keep the order aligned with the model's
        // parameters.
        mModel.getTimeBeansBalanceAndHasTimeCard(studentId, memberId, shopId, new ComHttpCallback<TimeBeansBalanceHasTimeCardResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(TimeBeansBalanceHasTimeCardResp obj) {
                if (isViewAttach()) {
                    mView.get().onGetTimeBeansBalanceAndHasTimeCardResult(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetTimeBeansBalanceAndHasTimeCardResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    /**
     * 学员列表
     *
     * @param pageNo   页码
     * @param pageSize 页码尺寸
     */
    @Override
    public void getStudentListWithPageSize(String studentId, int pageNo, int pageSize) {
        // The paged student list calls the model's getStudentList with studentId, pageNo and
        // pageSize in that order.
        mModel.getStudentList(studentId, pageNo, pageSize, new ComHttpCallback<StudentListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(StudentListResp obj) {
                if (isViewAttach()) {
                    // Both the list and the next-page flag are read from obj.getData(), so a
                    // successful response must carry data; the flag tells the view whether a
                    // following page exists.
                    mView.get().onGetStudentListResult(true, obj.getData().getList(), obj.getData().isHasNextPage());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    // On failure the next-page flag is false, so a view that pages by this flag
                    // stops asking for more.
                    mView.get().onGetStudentListResult(false, null, false);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    /*
      获取商铺评价列表
  */
    @Override
    public void getEvaluateListByShopId(String shopId) {
        // Shop reviews are loaded in one request with no page argument and passed on as the
        // response data.
        mModel.getEvaluateListByShopId(shopId, new ComHttpCallback<ShopEvaluationListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(ShopEvaluationListResp obj) {
                if (isViewAttach()) {
                    mView.get().onGetEvaluateListByShopIdResult(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetEvaluateListByShopIdResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }


    /*
        获取商铺老师列表
    */
    @Override
    public void getTeacherListByShopId(String shopId) {
        // Loads the shop's teachers through getTeacherListByShopId into ShopTeacherListResp;
        // success and failure both end in onGetTeacherListByShopIdResult.
        mModel.getTeacherListByShopId(shopId, new ComHttpCallback<ShopTeacherListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(ShopTeacherListResp obj) {
                if (isViewAttach()) {
                    mView.get().onGetTeacherListByShopIdResult(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetTeacherListByShopIdResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    /*
        获取老师详情
    */
    @Override
    public void getTeacherDetail(String teacherId) {
        // Fetches one teacher by teacherId; the id is forwarded without any checking here.
        mModel.getTeacherDetail(teacherId, new ComHttpCallback<TeacherDetailResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(TeacherDetailResp obj) {
                if (isViewAttach()) {
                    mView.get().onGetTeacherDetailResult(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetTeacherDetailResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    /**
     * 获取学员详情
     *
     * @param studentId 学员id
     */
    @Override
    public void getStudentDetail(String studentId) {
        // A single student is loaded as StudentMemberResp, the same response type that addStudent
        // and modifyStudent use, so the view receives the same kind of data from all three.
        mModel.getStudentDetail(studentId, new ComHttpCallback<StudentMemberResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(StudentMemberResp obj) {
                if (isViewAttach()) {
                    mView.get().onGetStudentDetailResult(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetStudentDetailResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });

    }

    public void addStudent(String studentId, String memberName, String studentNickname, String studentSex, String memberBirthday, String phoneNumber, String fileUrl, String familyId) {
        mModel.addStudent(studentId, memberName, studentNickname, studentSex, memberBirthday, phoneNumber, fileUrl, familyId, new ComHttpCallback<StudentMemberResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(StudentMemberResp obj) {
                if (isViewAttach()) {
                    mView.get().onAddStudentResult(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onAddStudentResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void modifyStudent(String id, String studentId, String memberName, String studentSex, String memberBirthday, String phoneNumber, String fileUrl, String familyId, String faceId) {
        // Unlike addStudent, this sends id as well as studentId, adds faceId and has no
        // studentNickname, so its argument list cannot be copied from addStudent; all nine values
        // are Strings and the order must match the model's.
        mModel.modifyStudent(id, studentId, memberName, studentSex, memberBirthday, phoneNumber, fileUrl, familyId, faceId, new ComHttpCallback<StudentMemberResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(StudentMemberResp obj) {
                if (isViewAttach()) {
                    mView.get().onModifyStudentResult(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onModifyStudentResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }


    @Override
    public void getStudentInfo() {
        // Takes no arguments, so the model alone decides which student's information is fetched.
        mModel.getStudentInfo(new ComHttpCallback<StudentMemberInfoResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(StudentMemberInfoResp obj) {
                if (isViewAttach()) {
                    mView.get().onGetStudentInfoResult(true, obj.getData());
                    // The family id is stored only inside the attached branch, after the view has
                    // been notified, so nothing is saved if the view is gone; the value goes
                    // through Tools.getIfNullReturnEmpty before Tools.saveUserFamilyId.
                    Tools.saveUserFamilyId(Tools.getIfNullReturnEmpty(obj.getData().getFamilyId()));
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetStudentInfoResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });

    }

    //获取全部学员列表
    @Override
    public void getStudentLists(String openId) {
        // Gets all students for an openId; unlike the other reads it hands the view the whole
        // StudentMemberInfoResp rather than getData().
        mModel.getStudentLists(openId, new ComHttpCallback<StudentMemberInfoResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(StudentMemberInfoResp obj) {
                // Logs at error level with obj.toString(), so obj must be non-null on success;
                // this log runs even when the view is detached.
                Log.e("a", "studentMemberInfoResp" + obj.toString());
                if (isViewAttach()) {
                    mView.get().onGetStudentListsResult(true, obj);
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                // The error code is logged before the presenter's onError, and then the view gets
                // false and null.
                Log.e("a", "errCode=============" + errCode);
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetStudentListsResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    /**
     * 获取本人名下学员订课记录列表  无课程状态筛选
     */
    @Override
    public void getOrderCourseRecordList(String studentId, int currentPage) {
        // This overload pages by currentPage with no status filter, while the one below filters by
        // signInStatus with no page. Both report through onGetOrderCourseRecordListResp, so the
        // view cannot tell from the callback which one ran.
        mModel.getOrderCourseRecordList(studentId, currentPage, new ComHttpCallback<OrderCourseRecordListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(OrderCourseRecordListResp obj) {
                if (isViewAttach()) {
                    // As with the student list, the list and hasNextPage come from the same data
                    // object.
                    mView.get().onGetOrderCourseRecordListResp(true, obj.getData().getList(), obj.getData().isHasNextPage());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetOrderCourseRecordListResp(false, null, false);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    /**
     * 获取本人名下学员订课记录列表  有课程状态筛选
     */
    @Override
    public void getOrderCourseRecordList(String studentId, String signInStatus) {
        // Chosen by overload resolution when the second argument is a String; it filters by
        // signInStatus and sends no page number.
        mModel.getOrderCourseRecordList(studentId, signInStatus, new ComHttpCallback<OrderCourseRecordListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(OrderCourseRecordListResp obj) {
                if (isViewAttach()) {
                    // These three info logs run inside the attached branch before the view
                    // callback; the last one calls getList().size(), so a successful response here
                    // must carry a non-null list.
                    Log.i("rec", "onResultSuccess: " + studentId + "--------------" + signInStatus);
                    Log.i("rec", "onResultSuccess: " + obj.getData());
                    Log.i("rec", "onResultSuccess: " + obj.getData().getList().size());
                    // The next-page flag is passed on even though this overload has no page
                    // argument of its own.
                    mView.get().onGetOrderCourseRecordListResp(true, obj.getData().getList(), obj.getData().isHasNextPage());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetOrderCourseRecordListResp(false, null, false);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    /**
     * 获取订课记录详情
     */
    @Override
    public void getOrderCourseRecordDetail(String orderCourseRecordId) {
        // The record detail is looked up by orderCourseRecordId. The result goes to
        // onGetOrderCourseDetailResp.
        mModel.getOrderCourseRecordDetail(orderCourseRecordId, new ComHttpCallback<OrderCourseRecordDetailResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(OrderCourseRecordDetailResp obj) {
                if (isViewAttach()) {
                    mView.get().onGetOrderCourseDetailResp(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetOrderCourseDetailResp(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    /**
     * 查询某个商铺下的课程配置信息
     */
    @Override
    public void getCourseConfig(String shopId) {
        // Reads the course configuration for one shop; the data is passed through, and on failure
        // the view gets null with no default filled in.
        mModel.getCourseConfig(shopId, new ComHttpCallback<CourseConfigResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(CourseConfigResp obj) {
                if (isViewAttach()) {
                    mView.get().onGetCourseConfigResult(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetCourseConfigResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    /**
     * 请假接口
     */
    @Override
    public void leaveCourse(String orderCourseRecordId) {
        // The leave request takes the same orderCourseRecordId as cancelCourse. It uses the dialog
        // loader because it changes the booking.
        mModel.leaveCourse(orderCourseRecordId, new ComHttpCallback<LeaveCourseResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(LeaveCourseResp obj) {
                if (isViewAttach()) {
                    mView.get().onLeaveCourseResult(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onLeaveCourseResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    /**
     * 取消约课接口
     */
    @Override
    public void cancelCourse(String orderCourseRecordId) {
        // Cancels the booking identified by orderCourseRecordId through the model's cancelCourse;
        // success delivers the CancelCourseResp data to onCancelCourseResult.
        mModel.cancelCourse(orderCourseRecordId, new ComHttpCallback<CancelCourseResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(CancelCourseResp obj) {
                if (isViewAttach()) {
                    mView.get().onCancelCourseResult(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onCancelCourseResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    /**
     * 获取课程评价曲线
     */
    @Override
    public void getCourseEvaluationCurve(String studentMemberId, String startDate, String endDate) {

        // The student member id is sent with a start and end date as plain Strings, with no
        // parsing here, so their format and order are whatever the caller supplies.
        mModel.getCourseEvaluationCurve(studentMemberId, startDate, endDate, new ComHttpCallback<CourseEvaluationCurveResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(CourseEvaluationCurveResp obj) {
                if (isViewAttach()) {
                    mView.get().onGetCourseEvaluationCurveResult(true, obj.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                CoursePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetCourseEvaluationCurveResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                // As in the other requests, the loader is hidden here whether the curve loaded or
                // failed.
                cancelLoading();
            }
        });
    }
}
