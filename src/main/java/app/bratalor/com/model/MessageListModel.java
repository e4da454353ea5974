/*
 * Carries a list of message summaries, each with an integer type, a title, a time, a short text
 * and a read status. The model is filled through setters. Its toString prints the list, which in
 * turn calls each entry's toString.
 */
package app.bratalor.com.model;

import java.util.List;

public class MessageListModel extends BaseModel {


    /**
     * Null until setMessageModel is called, and the getter hands back that same reference,
     * possibly null, so callers must check before iterating.
     */
    private List<MessageModelDTO> messageModel;

    public List<MessageModelDTO> getMessageModel() {
        return messageModel;
    }

    public void setMessageModel(List<MessageModelDTO> messageModel) {
        this.messageModel = messageModel;
    }

    @Override
    public String toString() {
        return "MessageListModel{" +
                "messageModel=" + messageModel +
                '}';
    }

    public static class MessageModelDTO {

        /**
         * Boxed Integer rather than int, so a missing type stays null; unboxing it into an int
         * while it is null throws NullPointerException.
         */
        private Integer msgType;
        private String msgTitle;
        private String msgTime;
        private String msgBriefText;
        /**
         * Held as free text, not as a boolean, so any comparison depends on the exact strings the
         * data uses.
         */
        private String readStatus;

        public String getMsgBriefText() {
            return msgBriefText;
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

        public String getReadStatus() {
            return readStatus;
        }

        public void setMsgBriefText(String msgBriefText) {
            this.msgBriefText = msgBriefText;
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

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }

        /**
         * Prints msgType bare and the string fields in single quotes; a null string shows as
         * 'null'.
         */
        @Override
        public String toString() {
            return "MessageModelDTO{" +
                    "msgType=" + msgType +
                    ", msgTitle='" + msgTitle + '\'' +
                    ", msgTime='" + msgTime + '\'' +
                    ", msgBriefText='" + msgBriefText + '\'' +
                    ", readStatus='" + readStatus + '\'' +
                    '}';
        }
    }
}
