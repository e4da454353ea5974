/*
 * Wraps a single ClassDetailModelDTO, which holds detail text, goodsId, an image, a title and a
 * nested HomeworkModelDTO. The homework object carries button text, a button URL, an image and a
 * title. No getter supplies a default, so reaching a homework field means null-checking twice:
 * first getClassDetailModel(), then getHomeworkModel().
 */
package app.bratalor.com.model;

/**
 * 课程列表 详情模型
 */
public class ClassLessonDetailModel extends ClassDetaiilOrLessonDetailMdel{

    /**
     * This is the only field of its own; every lesson value sits inside this object, so a response
     * without it leaves the whole model empty.
     */
    private ClassDetailModelDTO classDetailModel;

    public ClassDetailModelDTO getClassDetailModel() {
        return classDetailModel;
    }

    public void setClassDetailModel(ClassDetailModelDTO classDetailModel) {
        this.classDetailModel = classDetailModel;
    }


    /**
     * A static nested class, so it can be created and filled without an outer
     * ClassLessonDetailModel instance.
     */
    public static class ClassDetailModelDTO {
        private String detail;
        private String goodsId;
        /**
         * This field may be null when no homework block was set, and callers must check it before
         * reading buttonText or buttonUrl.
         */
        private HomeworkModelDTO homeworkModel;
        private String imgUrl;
        private String title;


        public String getDetail() {
            return detail;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public HomeworkModelDTO getHomeworkModel() {
            return homeworkModel;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setHomeworkModel(HomeworkModelDTO homeworkModel) {
            this.homeworkModel = homeworkModel;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }




        /**
         * Also static, so it can be built on its own. buttonUrl is stored as plain text and is not
         * checked here.
         */
        public static class HomeworkModelDTO {
            private String buttonText;
            private String buttonUrl;
            private String imgUrl;
            private String title;

            public String getButtonText() {
                return buttonText;
            }

            public String getButtonUrl() {
                return buttonUrl;
            }

            public String getImgUrl() {
                return imgUrl;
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

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
