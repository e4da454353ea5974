/*
 * Models the detail page of a purchased class. On top of what the parent class provides, it holds
 * one topic detail: prices, image, title, tag, goods id, a button label and link, one course
 * description, a catalogue of lessons and a QR-code prompt. The DTO classes are plain bean holders
 * filled through setters. Only QrCodePromptModel is Parcelable, so it is the one piece that can be
 * put into a Parcel or Bundle alone; it is nested in the outer model but referenced from
 * TopicDetailModelDTO.
 */
package app.bratalor.com.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyClassDetailModel extends ClassDetaiilOrLessonDetailMdel {
    /**
     * Null until set; the getter returns the stored reference itself.
     */
    private TopicDetailModelDTO topicDetailModel;

    public TopicDetailModelDTO getTopicDetailModel() {
        return topicDetailModel;
    }

    public void setTopicDetailModel(TopicDetailModelDTO topicDetailModel) {
        this.topicDetailModel = topicDetailModel;
    }

    /**
     * All data for one topic. It is static, so it is created without an enclosing
     * MyClassDetailModel instance.
     */
    public static class TopicDetailModelDTO {

        /**
         * Both prices are strings, so they are shown as delivered and any arithmetic would first
         * need parsing.
         */
        private String originalPrice;
        private String imgUrl;
        private String currentPrice;
        private String title;
        private String descTag;
        private String goodsId;
        private String buttonText;
        private String buttonUrl;
        private CourseDetailModelDTO courseDetailModel;
        /**
         * Written with the full java.util.List name, which is the same type as the imported List
         * used by its accessors.
         */
        private java.util.List<CourseCatalogueModelDTO> courseCatalogueModel;
        private QrCodePromptModel qrCodePromptModel;

        public String getButtonText() {
            return buttonText;
        }

        public String getButtonUrl() {
            return buttonUrl;
        }

        /**
         * The accessor pair is named courseCatalogueMode, without the final "l" of the field name,
         * so callers must use getCourseCatalogueMode and setCourseCatalogueMode.
         */
        public List<CourseCatalogueModelDTO> getCourseCatalogueMode() {
            return courseCatalogueModel;
        }

        public CourseDetailModelDTO getCourseDetailModel() {
            return courseDetailModel;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getDescTag() {
            return descTag;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        /**
         * Returns the prompt object shared with the outer class's nested QrCodePromptModel type;
         * it is null if never set.
         */
        public QrCodePromptModel getQrCodePromptModel() {
            return qrCodePromptModel;
        }

        public String getTitle() {
            return title;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setButtonUrl(String buttonUrl) {
            this.buttonUrl = buttonUrl;
        }

        public void setCourseCatalogueMode(List<CourseCatalogueModelDTO> courseCatalogueModel) {
            this.courseCatalogueModel = courseCatalogueModel;
        }

        public void setCourseDetailModel(CourseDetailModelDTO courseDetailModel) {
            this.courseDetailModel = courseDetailModel;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setDescTag(String descTag) {
            this.descTag = descTag;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setQrCodePromptModel(QrCodePromptModel qrCodePromptModel) {
            this.qrCodePromptModel = qrCodePromptModel;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Prints prices, image, title, tag, the course detail and the catalogue. goodsId, the
         * button fields and qrCodePromptModel are not part of the output.
         */
        @Override
        public String toString() {
            return "TopicDetailModelDTO{" +
                    "originalPrice='" + originalPrice + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", currentPrice='" + currentPrice + '\'' +
                    ", title='" + title + '\'' +
                    ", descTag='" + descTag + '\'' +
                    ", courseDetailModel=" + courseDetailModel +
                    ", courseCatalogueModel=" + courseCatalogueModel +
                    '}';
        }

        /**
         * Wraps one course description string so it can appear as a nested object beside the
         * catalogue.
         */
        public static class CourseDetailModelDTO {

            private String courseDetail;

            public String getCourseDetail() {
                return courseDetail;
            }

            public void setCourseDetail(String courseDetail) {
                this.courseDetail = courseDetail;
            }

            @Override
            public String toString() {
                return "CourseDetailModelDTO{" +
                        "courseDetail='" + courseDetail + '\'' +
                        '}';
            }
        }

        /**
         * One lesson row in the catalogue. Every field, including the display order and sale time,
         * is a string, so ordering or date handling needs explicit parsing.
         */
        public static class CourseCatalogueModelDTO {

            private String courseDesc;
            private String courseType;
            private String detailUrl;
            /**
             * Held as text; sorting on it as a string would put "10" before "9", so numeric
             * ordering needs Integer.parseInt first.
             */
            private String displayOrder;
            private String goodsId;
            private String learningQuantityDesc;
            private String saleAt;
            /**
             * The field and its accessors, getTitile and setTitile, use this spelling, so renaming
             * one side breaks the other.
             */
            private String titile;

            public String getCourseDesc() {
                return courseDesc;
            }

            public String getCourseType() {
                return courseType;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            public String getDisplayOrder() {
                return displayOrder;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getLearningQuantityDesc() {
                return learningQuantityDesc;
            }

            public String getSaleAt() {
                return saleAt;
            }

            public String getTitile() {
                return titile;
            }

            public void setCourseDesc(String courseDesc) {
                this.courseDesc = courseDesc;
            }

            public void setCourseType(String courseType) {
                this.courseType = courseType;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public void setDisplayOrder(String displayOrder) {
                this.displayOrder = displayOrder;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setLearningQuantityDesc(String learningQuantityDesc) {
                this.learningQuantityDesc = learningQuantityDesc;
            }

            public void setSaleAt(String saleAt) {
                this.saleAt = saleAt;
            }

            public void setTitile(String titile) {
                this.titile = titile;
            }

            /**
             * The label reads "CourseCatalogueModeDTO" and the output omits detailUrl and
             * displayOrder.
             */
            @Override
            public String toString() {
                return "CourseCatalogueModeDTO{" +
                        "titile='" + titile + '\'' +
                        ", courseType='" + courseType + '\'' +
                        ", courseDesc='" + courseDesc + '\'' +
                        ", learningQuantityDesc='" + learningQuantityDesc + '\'' +
                        ", saleAt='" + saleAt + '\'' +
                        ", goodsId='" + goodsId + '\'' +
                        '}';
            }
        }
    }


    /**
     * Texts and image link for a QR-code dialog: a main title and subtitle, plus a title and
     * subtitle for each of three steps (save, open the chat app, scan). It is Parcelable, so it
     * can be handed to another screen by itself.
     */
    public static class QrCodePromptModel implements Parcelable {

        /**
         * Its accessors are getqRcodeImgUrl and setqRcodeImgUrl, keeping the field's lowercase
         * first letter.
         */
        private String qRcodeImgUrl;
        private String title;
        private String subTitle;
        private String saveTitle;
        private String saveSubTitle;
        private String openWechatTitle;
        private String openWechatSubTitle;
        private String scanningTitle;
        private String scanningSubTitle;

        /**
         * The only constructor, so there is no implicit no-argument one. It reads nine strings in
         * the exact order writeToParcel writes them; reading subTitle before title would swap
         * those two values on every copy.
         */
        protected QrCodePromptModel(Parcel in) {
            qRcodeImgUrl = in.readString();
            title = in.readString();
            subTitle = in.readString();
            saveTitle = in.readString();
            saveSubTitle = in.readString();
            openWechatTitle = in.readString();
            openWechatSubTitle = in.readString();
            scanningTitle = in.readString();
            scanningSubTitle = in.readString();
        }

        /**
         * Lets the platform rebuild prompts: createFromParcel delegates to the protected
         * constructor, and newArray allocates an empty typed array of the given length.
         */
        public static final Creator<QrCodePromptModel> CREATOR = new Creator<QrCodePromptModel>() {
            @Override
            public QrCodePromptModel createFromParcel(Parcel in) {
                return new QrCodePromptModel(in);
            }

            @Override
            public QrCodePromptModel[] newArray(int size) {
                return new QrCodePromptModel[size];
            }
        };

        public String getOpenWechatSubTitle() {
            return openWechatSubTitle;
        }

        public String getOpenWechatTitle() {
            return openWechatTitle;
        }

        public String getSaveSubTitle() {
            return saveSubTitle;
        }

        public String getSaveTitle() {
            return saveTitle;
        }

        public String getScanningSubTitle() {
            return scanningSubTitle;
        }

        public String getScanningTitle() {
            return scanningTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getqRcodeImgUrl() {
            return qRcodeImgUrl;
        }

        public void setOpenWechatSubTitle(String openWechatSubTitle) {
            this.openWechatSubTitle = openWechatSubTitle;
        }

        public void setOpenWechatTitle(String openWechatTitle) {
            this.openWechatTitle = openWechatTitle;
        }

        public void setSaveSubTitle(String saveSubTitle) {
            this.saveSubTitle = saveSubTitle;
        }

        public void setSaveTitle(String saveTitle) {
            this.saveTitle = saveTitle;
        }

        public void setScanningSubTitle(String scanningSubTitle) {
            this.scanningSubTitle = scanningSubTitle;
        }

        public void setScanningTitle(String scanningTitle) {
            this.scanningTitle = scanningTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setqRcodeImgUrl(String qRcodeImgUrl) {
            this.qRcodeImgUrl = qRcodeImgUrl;
        }

        /**
         * Returns 0 because only strings are stored, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Defines the Parcel layout: qRcodeImgUrl first, then title and subTitle, then each step's
         * title and subtitle pair. Any field added here must be read back at the same position in
         * the constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(qRcodeImgUrl);
            dest.writeString(title);
            dest.writeString(subTitle);
            dest.writeString(saveTitle);
            dest.writeString(saveSubTitle);
            dest.writeString(openWechatTitle);
            dest.writeString(openWechatSubTitle);
            dest.writeString(scanningTitle);
            dest.writeString(scanningSubTitle);
        }
    }
}
