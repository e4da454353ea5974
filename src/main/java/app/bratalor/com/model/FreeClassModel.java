/*
 * Holds a list of topics, each with a title and a list of course entries, and each entry carries a
 * numeric type, an image URL, a title, a link URL and a string id. The nesting runs from
 * FreeClassModel to UserFreeCourseModel to FreeCourseData, with plain getters and setters at each
 * level and no checks, so a list or string stays null until its setter runs and goodsType reads 0
 * until set.
 */
package app.bratalor.com.model;

import java.util.ArrayList;

public class FreeClassModel extends BaseModel {

    /**
     * The setter stores the caller's list as given, so later changes the caller makes to that list
     * show through the getter.
     */
    private ArrayList<UserFreeCourseModel> userFreeCourseModel;

    public ArrayList<UserFreeCourseModel> getUserFreeCourseModel() {
        return userFreeCourseModel;
    }

    public void setUserFreeCourseModel(ArrayList<UserFreeCourseModel> userFreeCourseModel) {
        this.userFreeCourseModel = userFreeCourseModel;
    }


    /**
     * Static nested, so a topic can be created without a FreeClassModel instance; it pairs one
     * heading with its course entries.
     */
    public static class UserFreeCourseModel {
        private String topicTitle;

        private ArrayList<FreeCourseData> freeCourseData;

        public ArrayList<FreeCourseData> getFreeCourseData() {
            return freeCourseData;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setFreeCourseData(ArrayList<FreeCourseData> freeCourseData) {
            this.freeCourseData = freeCourseData;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }

        public static class FreeCourseData {
            private int goodsType;
            private String imgUrl;
            private String courseTitle;
            private String linkUrl;
            private String goodsId;

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            /**
             * Prints all five fields and quotes the strings, so an unset entry prints as
             * goodsType=0, imgUrl='null' and so on.
             */
            @Override
            public String toString() {
                return "FreeCourseData{" +
                        "goodsType=" + goodsType +
                        ", imgUrl='" + imgUrl + '\'' +
                        ", courseTitle='" + courseTitle + '\'' +
                        ", linkUrl='" + linkUrl + '\'' +
                        ", goodsId='" + goodsId + '\'' +
                        '}';
            }
        }
    }
}
