/*
 * Holds one parsed response: ChildrenBean adds a single DataBean payload to whatever
 * BaseResponseBean carries, and DataBean holds scalar fields about a student member, a course and
 * a class stage, plus three lists of nested item beans. Each member is a plain field with a getter
 * and setter that store and return references as given, with no validation, copying or derived
 * values. The nested types are Serializable, so a DataBean graph can be written out whole only if
 * every list instance and every Object-typed value in it is serializable too. Several fields with
 * the same name have different Java types across the nested classes, which matters whenever code
 * compares or copies them.
 */
package com.belronia.hdyk.bean;

import com.belronia.hdyk.entity.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The only state of its own is data, which stays null until setData is called; getData does no
 * check, so code reading nested fields must handle a response that carried no payload.
 */
public class ChildrenBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload for one student member's course record. The int fields stay 0 when never set, so 0
     * cannot be told apart from a missing value, while the String, Object and List fields stay
     * null.
     */
    public static class DataBean implements Serializable {

        private String studentMemberId;
        /**
         * Typed as Object although studentMemberId beside it is a String, so the value may be of
         * any type the setter received, or null; check its runtime type before casting it.
         */
        private Object studentMemberName;
        private String eductionCourseId;
        private String eductionCourseName;
        private String classStageId;
        private String classStageName;
        /**
         * classNum and classStartTime are Strings while the counts below are ints, so arithmetic
         * that mixes classNum with an int field must parse it first: Integer.parseInt("12") - 4
         * gives 8, and an empty or non-numeric string throws NumberFormatException.
         */
        private String classNum;
        private String classStartTime;
        /**
         * classNow through scoreListNum are primitives: they are never null, default to 0, and
         * their setters accept negative values without any check.
         */
        private int classNow;
        private int classPackNum;
        private int stageAll;
        private int stageNow;
        private int classPackSurpl;
        private int scoreListNum;
        private String id;
        /**
         * The three lists start null and are never created in this class, so code that iterates
         * them must check for null first.
         */
        private List<EvaluationItemVoList2Bean> evaluationItemVoList2;
        private List<ClassStageVoListBean> classStageVoList;
        private List<EvaluationItemVoListBean> evaluationItemVoList;

        public String getStudentMemberId() {
            return studentMemberId;
        }

        /**
         * No setter in DataBean validates, trims or converts; each stores exactly what it is
         * passed, null included.
         */
        public void setStudentMemberId(String studentMemberId) {
            this.studentMemberId = studentMemberId;
        }

        public Object getStudentMemberName() {
            return studentMemberName;
        }

        public void setStudentMemberName(Object studentMemberName) {
            this.studentMemberName = studentMemberName;
        }

        public String getEductionCourseId() {
            return eductionCourseId;
        }

        public void setEductionCourseId(String eductionCourseId) {
            this.eductionCourseId = eductionCourseId;
        }

        public String getEductionCourseName() {
            return eductionCourseName;
        }

        public void setEductionCourseName(String eductionCourseName) {
            this.eductionCourseName = eductionCourseName;
        }

        public String getClassStageId() {
            return classStageId;
        }

        public void setClassStageId(String classStageId) {
            this.classStageId = classStageId;
        }

        public String getClassStageName() {
            return classStageName;
        }

        public void setClassStageName(String classStageName) {
            this.classStageName = classStageName;
        }

        public String getClassNum() {
            return classNum;
        }

        public void setClassNum(String classNum) {
            this.classNum = classNum;
        }

        public String getClassStartTime() {
            return classStartTime;
        }

        public void setClassStartTime(String classStartTime) {
            this.classStartTime = classStartTime;
        }

        public int getClassNow() {
            return classNow;
        }

        public void setClassNow(int classNow) {
            this.classNow = classNow;
        }

        public int getClassPackNum() {
            return classPackNum;
        }

        public void setClassPackNum(int classPackNum) {
            this.classPackNum = classPackNum;
        }

        public int getStageAll() {
            return stageAll;
        }

        public void setStageAll(int stageAll) {
            this.stageAll = stageAll;
        }

        public int getStageNow() {
            return stageNow;
        }

        public void setStageNow(int stageNow) {
            this.stageNow = stageNow;
        }

        public int getClassPackSurpl() {
            return classPackSurpl;
        }

        public void setClassPackSurpl(int classPackSurpl) {
            this.classPackSurpl = classPackSurpl;
        }

        public int getScoreListNum() {
            return scoreListNum;
        }

        public void setScoreListNum(int scoreListNum) {
            this.scoreListNum = scoreListNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<EvaluationItemVoList2Bean> getEvaluationItemVoList2() {
            return evaluationItemVoList2;
        }

        /**
         * List setters keep the caller's list reference, so later changes made through either side
         * are seen by both; for serialization the list implementation must itself be Serializable.
         */
        public void setEvaluationItemVoList2(List<EvaluationItemVoList2Bean> evaluationItemVoList2) {
            this.evaluationItemVoList2 = evaluationItemVoList2;
        }

        public List<ClassStageVoListBean> getClassStageVoList() {
            return classStageVoList;
        }

        public void setClassStageVoList(List<ClassStageVoListBean> classStageVoList) {
            this.classStageVoList = classStageVoList;
        }

        /**
         * Returns the stored list itself, so a caller that adds or removes items changes this
         * bean's contents.
         */
        public List<EvaluationItemVoListBean> getEvaluationItemVoList() {
            return evaluationItemVoList;
        }

        public void setEvaluationItemVoList(List<EvaluationItemVoListBean> evaluationItemVoList) {
            this.evaluationItemVoList = evaluationItemVoList;
        }

        /**
         * Element type of evaluationItemVoList2. Here score and educationCourseScoreId are
         * Strings, whereas in EvaluationItemVoListBean score is an int and educationCourseScoreId
         * an Object, so values do not carry over between the two classes without conversion.
         */
        public static class EvaluationItemVoList2Bean implements Serializable {

            /**
             * id through tokenTime are all Object-typed and have no behaviour attached; each holds
             * whatever value was assigned, or null, and must be serializable for the bean to be
             * written out.
             */
            private Object id;
            private Object account;
            private Object token;
            private Object insTime;
            private Object insUserId;
            private Object insUserName;
            private Object paramShopId;
            private Object paramEmpId;
            private Object updTime;
            private Object updUserId;
            private Object updUserName;
            private Object tokenTime;
            /**
             * pageNo and pageSize are primitives that are 0 unless set; nothing here bounds them
             * or relates them to any list size.
             */
            private int pageNo;
            private int pageSize;
            private Object educationClassEvaluationId;
            private String educationCourseScoreId;
            private String educationCourseId;
            /**
             * Kept as a String, so comparing it with highestScore needs parsing first: "85"
             * becomes 85 and is then compared with, say, 100; for null or "", Integer.parseInt
             * throws.
             */
            private String score;
            private String courseScoreName;
            private Object educationAppointmentCourseId;
            private Object classDate;
            private int highestScore;
            /**
             * Each item carries its own studentMemberId, and nothing checks that it matches
             * DataBean.studentMemberId, so selecting one student's items has to compare the two.
             */
            private String studentMemberId;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getAccount() {
                return account;
            }

            public void setAccount(Object account) {
                this.account = account;
            }

            public Object getToken() {
                return token;
            }

            public void setToken(Object token) {
                this.token = token;
            }

            public Object getInsTime() {
                return insTime;
            }

            public void setInsTime(Object insTime) {
                this.insTime = insTime;
            }

            public Object getInsUserId() {
                return insUserId;
            }

            public void setInsUserId(Object insUserId) {
                this.insUserId = insUserId;
            }

            public Object getInsUserName() {
                return insUserName;
            }

            public void setInsUserName(Object insUserName) {
                this.insUserName = insUserName;
            }

            public Object getParamShopId() {
                return paramShopId;
            }

            public void setParamShopId(Object paramShopId) {
                this.paramShopId = paramShopId;
            }

            public Object getParamEmpId() {
                return paramEmpId;
            }

            public void setParamEmpId(Object paramEmpId) {
                this.paramEmpId = paramEmpId;
            }

            public Object getUpdTime() {
                return updTime;
            }

            public void setUpdTime(Object updTime) {
                this.updTime = updTime;
            }

            public Object getUpdUserId() {
                return updUserId;
            }

            public void setUpdUserId(Object updUserId) {
                this.updUserId = updUserId;
            }

            public Object getUpdUserName() {
                return updUserName;
            }

            public void setUpdUserName(Object updUserName) {
                this.updUserName = updUserName;
            }

            public Object getTokenTime() {
                return tokenTime;
            }

            public void setTokenTime(Object tokenTime) {
                this.tokenTime = tokenTime;
            }

            public int getPageNo() {
                return pageNo;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public Object getEducationClassEvaluationId() {
                return educationClassEvaluationId;
            }

            public void setEducationClassEvaluationId(Object educationClassEvaluationId) {
                this.educationClassEvaluationId = educationClassEvaluationId;
            }

            public String getEducationCourseScoreId() {
                return educationCourseScoreId;
            }

            public void setEducationCourseScoreId(String educationCourseScoreId) {
                this.educationCourseScoreId = educationCourseScoreId;
            }

            public String getEducationCourseId() {
                return educationCourseId;
            }

            public void setEducationCourseId(String educationCourseId) {
                this.educationCourseId = educationCourseId;
            }

            /**
             * Returns the raw String, which may be null or non-numeric; callers do any numeric
             * conversion themselves.
             */
            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getCourseScoreName() {
                return courseScoreName;
            }

            public void setCourseScoreName(String courseScoreName) {
                this.courseScoreName = courseScoreName;
            }

            public Object getEducationAppointmentCourseId() {
                return educationAppointmentCourseId;
            }

            public void setEducationAppointmentCourseId(Object educationAppointmentCourseId) {
                this.educationAppointmentCourseId = educationAppointmentCourseId;
            }

            public Object getClassDate() {
                return classDate;
            }

            public void setClassDate(Object classDate) {
                this.classDate = classDate;
            }

            /**
             * Returns 0 when the value was never set, the same as a real 0.
             */
            public int getHighestScore() {
                return highestScore;
            }

            public void setHighestScore(int highestScore) {
                this.highestScore = highestScore;
            }

            public String getStudentMemberId() {
                return studentMemberId;
            }

            public void setStudentMemberId(String studentMemberId) {
                this.studentMemberId = studentMemberId;
            }
        }

        /**
         * Element type of classStageVoList. Unlike the two evaluation item classes, id, insTime
         * and insUserId are Strings here, so code shared across these types cannot handle their
         * ids the same way.
         */
        public static class ClassStageVoListBean implements Serializable {

            private String id;
            private Object account;
            private Object token;
            private String insTime;
            private String insUserId;
            private Object insUserName;
            private Object paramShopId;
            private Object paramEmpId;
            private Object updTime;
            private Object updUserId;
            private Object updUserName;
            private Object tokenTime;
            private int pageNo;
            private int pageSize;
            /**
             * From classId on, only shopId, classStageName and pId are Strings; classId, courseId,
             * className, classStage, upTime, upUserId and classtype are Object, so only those
             * three can be used as Strings without a type check.
             */
            private Object classId;
            private Object courseId;
            private Object className;
            private String shopId;
            private Object classStage;
            private String classStageName;
            private Object upTime;
            private Object upUserId;
            /**
             * The accessors for this field are getpId and setpId, keeping the lowercase p, so
             * anything that looks accessors up by name must use that spelling.
             */
            private String pId;
            private Object classtype;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getAccount() {
                return account;
            }

            public void setAccount(Object account) {
                this.account = account;
            }

            public Object getToken() {
                return token;
            }

            public void setToken(Object token) {
                this.token = token;
            }

            public String getInsTime() {
                return insTime;
            }

            public void setInsTime(String insTime) {
                this.insTime = insTime;
            }

            public String getInsUserId() {
                return insUserId;
            }

            public void setInsUserId(String insUserId) {
                this.insUserId = insUserId;
            }

            public Object getInsUserName() {
                return insUserName;
            }

            public void setInsUserName(Object insUserName) {
                this.insUserName = insUserName;
            }

            public Object getParamShopId() {
                return paramShopId;
            }

            public void setParamShopId(Object paramShopId) {
                this.paramShopId = paramShopId;
            }

            public Object getParamEmpId() {
                return paramEmpId;
            }

            public void setParamEmpId(Object paramEmpId) {
                this.paramEmpId = paramEmpId;
            }

            public Object getUpdTime() {
                return updTime;
            }

            public void setUpdTime(Object updTime) {
                this.updTime = updTime;
            }

            public Object getUpdUserId() {
                return updUserId;
            }

            public void setUpdUserId(Object updUserId) {
                this.updUserId = updUserId;
            }

            public Object getUpdUserName() {
                return updUserName;
            }

            public void setUpdUserName(Object updUserName) {
                this.updUserName = updUserName;
            }

            public Object getTokenTime() {
                return tokenTime;
            }

            public void setTokenTime(Object tokenTime) {
                this.tokenTime = tokenTime;
            }

            public int getPageNo() {
                return pageNo;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public Object getClassId() {
                return classId;
            }

            public void setClassId(Object classId) {
                this.classId = classId;
            }

            public Object getCourseId() {
                return courseId;
            }

            public void setCourseId(Object courseId) {
                this.courseId = courseId;
            }

            public Object getClassName() {
                return className;
            }

            public void setClassName(Object className) {
                this.className = className;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public Object getClassStage() {
                return classStage;
            }

            public void setClassStage(Object classStage) {
                this.classStage = classStage;
            }

            public String getClassStageName() {
                return classStageName;
            }

            public void setClassStageName(String classStageName) {
                this.classStageName = classStageName;
            }

            public Object getUpTime() {
                return upTime;
            }

            public void setUpTime(Object upTime) {
                this.upTime = upTime;
            }

            public Object getUpUserId() {
                return upUserId;
            }

            public void setUpUserId(Object upUserId) {
                this.upUserId = upUserId;
            }

            public String getpId() {
                return pId;
            }

            public void setpId(String pId) {
                this.pId = pId;
            }

            public Object getClasstype() {
                return classtype;
            }

            public void setClasstype(Object classtype) {
                this.classtype = classtype;
            }
        }

        /**
         * Element type of evaluationItemVoList. It has the same field names as
         * EvaluationItemVoList2Bean, but score is an int and educationCourseScoreId an Object, so
         * copying field by field between the two needs conversions for these.
         */
        public static class EvaluationItemVoListBean implements Serializable {

            private Object account;
            private Object token;
            private Object id;
            private Object insTime;
            private Object insUserId;
            private Object insUserName;
            private Object paramShopId;
            private Object paramEmpId;
            private Object updTime;
            private Object updUserId;
            private Object updUserName;
            private Object tokenTime;
            private int pageNo;
            private int pageSize;
            private Object educationClassEvaluationId;
            /**
             * Object here, while EvaluationItemVoList2Bean types the same name as String; matching
             * them needs a type check or String.valueOf, and String.valueOf(null) yields the text
             * "null", not null.
             */
            private Object educationCourseScoreId;
            private String educationCourseId;
            /**
             * Defaults to 0, so an item never given a score reads as 0; to match it with a String
             * score from the other list, parse that string first, so "85" becomes 85.
             */
            private int score;
            private String courseScoreName;
            private Object educationAppointmentCourseId;
            private Object classDate;
            private int highestScore;
            private String studentMemberId;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getAccount() {
                return account;
            }

            public void setAccount(Object account) {
                this.account = account;
            }

            public Object getToken() {
                return token;
            }

            public void setToken(Object token) {
                this.token = token;
            }

            public Object getInsTime() {
                return insTime;
            }

            public void setInsTime(Object insTime) {
                this.insTime = insTime;
            }

            public Object getInsUserId() {
                return insUserId;
            }

            public void setInsUserId(Object insUserId) {
                this.insUserId = insUserId;
            }

            public Object getInsUserName() {
                return insUserName;
            }

            public void setInsUserName(Object insUserName) {
                this.insUserName = insUserName;
            }

            public Object getParamShopId() {
                return paramShopId;
            }

            public void setParamShopId(Object paramShopId) {
                this.paramShopId = paramShopId;
            }

            public Object getParamEmpId() {
                return paramEmpId;
            }

            public void setParamEmpId(Object paramEmpId) {
                this.paramEmpId = paramEmpId;
            }

            public Object getUpdTime() {
                return updTime;
            }

            public void setUpdTime(Object updTime) {
                this.updTime = updTime;
            }

            public Object getUpdUserId() {
                return updUserId;
            }

            public void setUpdUserId(Object updUserId) {
                this.updUserId = updUserId;
            }

            public Object getUpdUserName() {
                return updUserName;
            }

            public void setUpdUserName(Object updUserName) {
                this.updUserName = updUserName;
            }

            public Object getTokenTime() {
                return tokenTime;
            }

            public void setTokenTime(Object tokenTime) {
                this.tokenTime = tokenTime;
            }

            public int getPageNo() {
                return pageNo;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public Object getEducationClassEvaluationId() {
                return educationClassEvaluationId;
            }

            public void setEducationClassEvaluationId(Object educationClassEvaluationId) {
                this.educationClassEvaluationId = educationClassEvaluationId;
            }

            public Object getEducationCourseScoreId() {
                return educationCourseScoreId;
            }

            public void setEducationCourseScoreId(Object educationCourseScoreId) {
                this.educationCourseScoreId = educationCourseScoreId;
            }

            public String getEducationCourseId() {
                return educationCourseId;
            }

            public void setEducationCourseId(String educationCourseId) {
                this.educationCourseId = educationCourseId;
            }

            /**
             * Returns a primitive that is never null, unlike getScore in
             * EvaluationItemVoList2Bean.
             */
            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getCourseScoreName() {
                return courseScoreName;
            }

            public void setCourseScoreName(String courseScoreName) {
                this.courseScoreName = courseScoreName;
            }

            public Object getEducationAppointmentCourseId() {
                return educationAppointmentCourseId;
            }

            public void setEducationAppointmentCourseId(Object educationAppointmentCourseId) {
                this.educationAppointmentCourseId = educationAppointmentCourseId;
            }

            public Object getClassDate() {
                return classDate;
            }

            public void setClassDate(Object classDate) {
                this.classDate = classDate;
            }

            public int getHighestScore() {
                return highestScore;
            }

            public void setHighestScore(int highestScore) {
                this.highestScore = highestScore;
            }

            public String getStudentMemberId() {
                return studentMemberId;
            }

            /**
             * Like every setter here, it stores the value unchanged, so a null or empty student id
             * is accepted.
             */
            public void setStudentMemberId(String studentMemberId) {
                this.studentMemberId = studentMemberId;
            }
        }
    }
}
