/*
 * Holds a list of ChildList entries, each describing one message with a type, tag, title, course
 * number, content, time, and button text and link. Unlike the lists in CoursePageModel,
 * getCourseMessageModel() creates nothing: it returns null until the setter has run. toString
 * prints the list, which in turn calls each ChildList.toString.
 */
package app.bratalor.com.model;

public class CourseMessageModel extends BaseModel {
    /**
     * This is the ArrayList passed to the setter, not a copy, so later changes the caller makes to
     * that list show up here.
     */
    private java.util.ArrayList<ChildList> courseMessageModel;

    public java.util.ArrayList<ChildList> getCourseMessageModel() {
        return courseMessageModel;
    }

    public void setCourseMessageModel(java.util.ArrayList<ChildList> courseMessageModel) {
        this.courseMessageModel = courseMessageModel;
    }

    @Override
    public String toString() {
        return "CourseMessageModel{" +
                "courseMessageModel=" + courseMessageModel +
                '}';
    }

    /**
     * A static nested class, so entries can be built without an outer CourseMessageModel.
     */
    public static class ChildList {
        private String buttonLink;
        private String buttonText;
        private String courseNumber;
        private String msgContent;
        private String msgTag;
        private String msgTime;
        private String msgTitle;
        /**
         * msgType is a boxed Integer, so it can be null. Code such as int t = getMsgType() then
         * throws a NullPointerException during unboxing, so check for null first.
         */
        private Integer msgType;

        public String getButtonLink() {
            return buttonLink;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getCourseNumber() {
            return courseNumber;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgTag() {
            return msgTag;
        }

        public String getMsgTime() {
            return msgTime;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public Integer getMsgType() {
            return msgType;
        }

        public void setButtonLink(String buttonLink) {
            this.buttonLink = buttonLink;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setCourseNumber(String courseNumber) {
            this.courseNumber = courseNumber;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public void setMsgTag(String msgTag) {
            this.msgTag = msgTag;
        }

        public void setMsgTime(String msgTime) {
            this.msgTime = msgTime;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public void setMsgType(Integer msgType) {
            this.msgType = msgType;
        }

        @Override
        public String toString() {
            // Puts msgType first and then follows its own order, not the declaration order, so do
            // not compare this output field by field with the declarations.
            return "ChildList{" +
                    "msgType=" + msgType +
                    ", msgTag='" + msgTag + '\'' +
                    ", msgTitle='" + msgTitle + '\'' +
                    ", courseNumber='" + courseNumber + '\'' +
                    ", msgContent='" + msgContent + '\'' +
                    ", msgTime='" + msgTime + '\'' +
                    ", buttonText='" + buttonText + '\'' +
                    ", buttonLink='" + buttonLink + '\'' +
                    '}';
        }
    }
}
