/*
 * Holds the data for a "my tasks" page in two independent sections: an exam section with a title,
 * tip text, tip image and list of exam entries, and a homework section with the same header fields
 * and a list of homework entries. The sections are static nested classes, each with its own nested
 * ListDTO, so the two ListDTO types are distinct and must be named through their outer class. Only
 * the homework list getter protects callers from null, by creating an empty list on first read.
 */
package app.bratalor.com.model;

import java.util.ArrayList;
import java.util.List;

public class MyTaskListModel extends BaseModel {
    /**
     * Either section may be null if the data lacks it; the getters return whatever was set.
     */
    private ExaminationModel examinationModel;
    private HomeworkModelVoDTO homeworkModelVo;

    public ExaminationModel getExaminationModel() {
        return examinationModel;
    }

    public HomeworkModelVoDTO getHomeworkModelVo() {
        return homeworkModelVo;
    }

    public void setExaminationModel(ExaminationModel examinationModel) {
        this.examinationModel = examinationModel;
    }

    public void setHomeworkModelVo(HomeworkModelVoDTO homeworkModelVo) {
        this.homeworkModelVo = homeworkModelVo;
    }

    /**
     * The exam section. Unlike the homework section, its list getter returns the stored value, so
     * getExamList can return null.
     */
    public static class ExaminationModel {
        private String examTipsImage;
        private String examTips;
        private String examTitle;
        private List<ListDTO> examList;

        public List<ListDTO> getExamList() {
            return examList;
        }

        public String getExamTips() {
            return examTips;
        }

        public String getExamTipsImage() {
            return examTipsImage;
        }

        public String getExamTitle() {
            return examTitle;
        }

        public void setExamList(List<ListDTO> examList) {
            this.examList = examList;
        }

        public void setExamTips(String examTips) {
            this.examTips = examTips;
        }

        public void setExamTipsImage(String examTipsImage) {
            this.examTipsImage = examTipsImage;
        }

        public void setExamTitle(String examTitle) {
            this.examTitle = examTitle;
        }

        /**
         * One exam row. It is referred to as ExaminationModel.ListDTO because HomeworkModelVoDTO
         * declares its own ListDTO with different fields.
         */
        public static class ListDTO {

            private String examName;
            private String imageUrl;
            /**
             * A result stored as display text, not as a score number.
             */
            private String examResult;
            private String urlLink;

            public String getExamName() {
                return examName;
            }

            public String getExamResult() {
                return examResult;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getUrlLink() {
                return urlLink;
            }

            public void setExamName(String examName) {
                this.examName = examName;
            }

            public void setExamResult(String examResult) {
                this.examResult = examResult;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setUrlLink(String urlLink) {
                this.urlLink = urlLink;
            }
        }
    }

    /**
     * The homework section: a header title, tips text, tips image and the homework rows.
     */
    public static class HomeworkModelVoDTO {

        private String tipsImage;
        private String title;
        private String tips;
        private List<ListDTO> list;

        /**
         * Swaps a null list for a new empty ArrayList and stores it, so later calls return that
         * same object and anything added to it stays in the model. toString reads the field
         * directly, so it prints "list=null" before the first getList call and "list=[]" after it.
         */
        public List<ListDTO> getList() {
            if(list==null){
                list=new ArrayList<>();
            }
            return list;
        }

        public String getTips() {
            return tips;
        }

        public String getTipsImage() {
            return tipsImage;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Accepts null. The next getList call then replaces it with a fresh empty list.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTipsImage(String tipsImage) {
            this.tipsImage = tipsImage;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Leaves out tipsImage, and reads list without going through getList, so printing does not
         * create the empty list.
         */
        @Override
        public String toString() {
            return "HomeworkModelVoDTO{" +
                    "title='" + title + '\'' +
                    ", list=" + list +
                    ", tips='" + tips + '\'' +
                    '}';
        }

        /**
         * One homework row with an image, a title, a result text and a button label and link.
         */
        public static class ListDTO {

            private String imgUrl;
            private String title;
            private String examResult;
            private String buttonUrl;
            private String buttonText;

            public String getButtonText() {
                return buttonText;
            }

            public String getButtonUrl() {
                return buttonUrl;
            }

            public String getExamResult() {
                return examResult;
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

            public void setExamResult(String examResult) {
                this.examResult = examResult;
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
