/*
 * Holds the messages shown on a notice detail screen. Each entry carries a title, content, time
 * and an optional button label and link. The root exposes the list as a concrete ArrayList, and
 * toString prints it by calling each entry's toString.
 */
package app.bratalor.com.model;

import java.util.ArrayList;

public class NoticeDetailModel extends BaseModel {

    /**
     * Typed as ArrayList rather than List, so the setter accepts only an ArrayList or a subclass
     * of it.
     */
    private ArrayList<NoticeMessageModelList> noticeMessageModel;

    /**
     * Returns the stored list itself, so changes made by the caller show up in this model; it is
     * null until set.
     */
    public ArrayList<NoticeMessageModelList> getNoticeMessageModel() {
        return noticeMessageModel;
    }

    public void setNoticeMessageModel(ArrayList<NoticeMessageModelList> noticeMessageModel) {
        this.noticeMessageModel = noticeMessageModel;
    }

    @Override
    public String toString() {
        return "NoticeDetailModel{" +
                "noticeMessageModel=" + noticeMessageModel +
                '}';
    }

    /**
     * Despite its name, each instance is a single message, and the root list holds many of them.
     */
    public static class NoticeMessageModelList {

        private String msgTitle;
        private String msgContent;
        private String msgTime;
        /**
         * The button label and link travel as two separate strings; nothing here ties them
         * together or checks that both are set.
         */
        private String buttonText;
        private String buttonLink;

        public String getButtonLink() {
            return buttonLink;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgTime() {
            return msgTime;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setButtonLink(String buttonLink) {
            this.buttonLink = buttonLink;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public void setMsgTime(String msgTime) {
            this.msgTime = msgTime;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        /**
         * Prints every field in single quotes, so a missing button appears as buttonText='null'
         * and buttonLink='null'.
         */
        @Override
        public String toString() {
            return "NoticeMessageModelList{" +
                    "msgTitle='" + msgTitle + '\'' +
                    ", msgContent='" + msgContent + '\'' +
                    ", msgTime='" + msgTime + '\'' +
                    ", buttonText='" + buttonText + '\'' +
                    ", buttonLink='" + buttonLink + '\'' +
                    '}';
        }
    }
}
