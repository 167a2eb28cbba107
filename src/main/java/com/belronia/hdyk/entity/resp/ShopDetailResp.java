/*
 * Holds one shop's detail: display fields, coordinates and scores as strings, plus a list of
 * course series and a list of class packages. Both item types implement the adapter's multi-item
 * interface and Parcelable, so the same objects can feed a mixed list and be written into a
 * Parcel. Each type writes its strings in field order, and its Parcel constructor reads them back
 * in that same order.
 */
package com.belronia.hdyk.entity.resp;

import android.os.Parcel;
import android.os.Parcelable;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 门店详情（appointmentCourse/shop-detail），含课程系列与课包。
 */
public class ShopDetailResp extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String shopName;
        private String titlePictureUrl;
        private String attachmentUrl;
        private String sharePictureUrl;
        private String address;
        /**
         * Distance arrives as text; nothing here computes it.
         */
        private String distance;
        private String openTime;
        private String closeTime;
        private String telphone;
        /**
         * Coordinates are strings, so map or distance code must parse them to numbers first and
         * handle null or blank values.
         */
        private String shopLatitude;
        private String shopLongitude;
        /**
         * Scores are strings here, while HomeShopListRes holds compositeScore as a double, so code
         * shared between the two needs a conversion.
         */
        private String compositeScore;
        private String serviceScore;
        private String teachingScore;
        /**
         * Either list may be null when the response omits it.
         */
        private List<CourseSeriesListBean> courseSeriesList;
        private List<ClassPackageVosBean> classPackageVos;

        public String getShopName() {
            return shopName;
        }

        public String getTitlePictureUrl() {
            return titlePictureUrl;
        }

        public String getAttachmentUrl() {
            return attachmentUrl;
        }

        public String getSharePictureUrl() {
            return sharePictureUrl;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getShopLatitude() {
            return shopLatitude;
        }

        public String getShopLongitude() {
            return shopLongitude;
        }

        public String getCompositeScore() {
            return compositeScore;
        }

        public String getServiceScore() {
            return serviceScore;
        }

        public String getTeachingScore() {
            return teachingScore;
        }

        public List<CourseSeriesListBean> getCourseSeriesList() {
            return courseSeriesList;
        }

        public List<ClassPackageVosBean> getClassPackageVos() {
            return classPackageVos;
        }

        /**
         * Only these six strings go into a Parcel, in the order id, name, image, introduction,
         * content and personalTraining.
         */
        public static class CourseSeriesListBean implements MultiItemEntity, Parcelable {

            private String id;
            private String courseSeriesName;
            private String imgUrl;
            private String introduction;
            private String content;
            private String personalTraining;

            public String getId() {
                return id;
            }

            public String getCourseSeriesName() {
                return courseSeriesName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getContent() {
                return content;
            }

            public String getPersonalTraining() {
                return personalTraining;
            }

            /**
             * Declared explicitly because the Parcel constructor below would otherwise remove the
             * implicit no-arg one.
             */
            public CourseSeriesListBean() {
            }

            /**
             * The order must match writeToParcel exactly; reading content before introduction, for
             * example, would silently swap their values.
             */
            protected CourseSeriesListBean(Parcel in) {
                id = in.readString();
                courseSeriesName = in.readString();
                imgUrl = in.readString();
                introduction = in.readString();
                content = in.readString();
                personalTraining = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Parcel's writeString and readString carry null, so missing fields come back as
                // null, not as empty strings.
                dest.writeString(id);
                dest.writeString(courseSeriesName);
                dest.writeString(imgUrl);
                dest.writeString(introduction);
                dest.writeString(content);
                dest.writeString(personalTraining);
            }

            @Override
            public int describeContents() {
                // 0 because no file descriptors are written.
                return 0;
            }

            /**
             * Required under the name CREATOR, because Android finds it by reflection to rebuild
             * the object.
             */
            public static final Creator<CourseSeriesListBean> CREATOR = new Creator<CourseSeriesListBean>() {
                @Override
                public CourseSeriesListBean createFromParcel(Parcel in) {
                    return new CourseSeriesListBean(in);
                }

                @Override
                public CourseSeriesListBean[] newArray(int size) {
                    return new CourseSeriesListBean[size];
                }
            };

            /**
             * Returns 0, the same as ClassPackageVosBean, so item type alone cannot tell a series
             * from a package in a mixed list.
             */
            @Override
            public int getItemType() {
                return 0;
            }
        }

        /**
         * A class package with four strings; priceRmb is text here, while NewMallRes holds prices
         * as doubles.
         */
        public static class ClassPackageVosBean implements MultiItemEntity, Parcelable {

            private String id;
            private String packageName;
            private String photoUrl;
            private String priceRmb;

            public String getId() {
                return id;
            }

            public String getPackageName() {
                return packageName;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public String getPriceRmb() {
                return priceRmb;
            }

            public ClassPackageVosBean() {
            }

            /**
             * Reads id, packageName, photoUrl and priceRmb in the order writeToParcel writes them,
             * so a new field must go in at the same position on both sides.
             */
            protected ClassPackageVosBean(Parcel in) {
                id = in.readString();
                packageName = in.readString();
                photoUrl = in.readString();
                priceRmb = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(packageName);
                dest.writeString(photoUrl);
                dest.writeString(priceRmb);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Rebuilds a package through the Parcel constructor; newArray only allocates an empty
             * array of the requested size.
             */
            public static final Creator<ClassPackageVosBean> CREATOR = new Creator<ClassPackageVosBean>() {
                @Override
                public ClassPackageVosBean createFromParcel(Parcel in) {
                    return new ClassPackageVosBean(in);
                }

                @Override
                public ClassPackageVosBean[] newArray(int size) {
                    return new ClassPackageVosBean[size];
                }
            };

            /**
             * Also 0, so a mixed adapter must tell the two types apart some other way, such as by
             * class.
             */
            @Override
            public int getItemType() {
                return 0;
            }
        }
    }
}
