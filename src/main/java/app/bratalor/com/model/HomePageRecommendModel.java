/*
 * Holds the data for a page in three parts: banners, one recommendation block and a feed list.
 * This follows HomeModel's layout but uses its own field names and adds ids and type codes. The
 * top-level toString builds its text from the three fields, and ArrayList.toString calls toString
 * on each element, so printing the whole model walks down through RecommendModel, MyClassModel,
 * MyRecomendModel, BannerModel and FindModel. Several nested toString methods print only some of
 * their fields, so a printed model is a partial view. Getters and setters store and return
 * references as given, with no checks.
 */
package app.bratalor.com.model;

import java.util.ArrayList;

public class HomePageRecommendModel {
    /**
     * Declared as ArrayList rather than List, so a caller of the setter must pass an ArrayList or
     * a subclass of it.
     */
    private ArrayList<BannerModel> bannerModel;
    private RecommendModel specialRecommendModel;
    private ArrayList<FindModel> findModel;


    /**
     * The getter hands back the stored list itself, so adding to or removing from it changes this
     * model.
     */
    public ArrayList<BannerModel> getBannerModel() {
        return bannerModel;
    }

    public void setBannerModel(ArrayList<BannerModel> bannerModel) {
        this.bannerModel = bannerModel;
    }


    public ArrayList<FindModel> getFindModel() {
        return findModel;
    }

    /**
     * Null is accepted here and later makes toString print findModel=null.
     */
    public void setFindModel(ArrayList<FindModel> findModel) {
        this.findModel = findModel;
    }

    public RecommendModel getSpecialRecommendModel() {
        return specialRecommendModel;
    }

    /**
     * One block rather than a list, so a page holds at most one recommendation block; passing null
     * clears it.
     */
    public void setSpecialRecommendModel(RecommendModel specialRecommendModel) {
        this.specialRecommendModel = specialRecommendModel;
    }

    /**
     * A field that was never set prints as null, as in the nested toString methods.
     */
    @Override
    public String toString() {
        // Worked example: with one banner and nothing else set, this yields
        // HomePageRecommendModel{bannerModel=[BannerModel{imgUrl='a', imgLink='b'}],
        // specialRecommendModel=null, findModel=null}.
        return "HomePageRecommendModel{" +
                "bannerModel=" + bannerModel +
                ", specialRecommendModel=" + specialRecommendModel +
                ", findModel=" + findModel +
                '}';
    }

    /**
     * Static nested, so it can be created without a HomePageRecommendModel; it pairs one class
     * summary with a list of recommended items.
     */
    public static class RecommendModel {
        private MyClassModel myClassModel;
        private ArrayList<MyRecomendModel> recomendModel;

        public MyClassModel getMyClassModel() {
            return myClassModel;
        }

        public void setMyClassModel(MyClassModel myClassModel) {
            this.myClassModel = myClassModel;
        }

        public ArrayList<MyRecomendModel> getRecomendModel() {
            return recomendModel;
        }

        public void setRecomendModel(ArrayList<MyRecomendModel> recomendModel) {
            this.recomendModel = recomendModel;
        }

        /**
         * Builds its text from MyClassModel.toString and each list element's toString, so whatever
         * those leave out is left out here too; a null member prints as null without quotes.
         */
        @Override
        public String toString() {
            return "RecommendModel{" +
                    "myClassModel=" + myClassModel +
                    ", recomendModel=" + recomendModel +
                    '}';
        }

        /**
         * Has ten string fields, prices included, so comparing currentPrice with originalPrice
         * means parsing; compared as text, "100" sorts before "20".
         */
        public static class MyClassModel {
            private String originalPrice;
            private String displayType;
            private String title;
            private String level;
            private String courseTime;
            private String currentPrice;
            private String courseAddress;
            private String courseName;
            private String goodsId;
            private String subTitle;

            public String getCourseAddress() {
                return courseAddress;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCourseTime() {
                return courseTime;
            }

            public String getCurrentPrice() {
                return currentPrice;
            }

            public String getDisplayType() {
                return displayType;
            }

            public String getLevel() {
                return level;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getTitle() {
                return title;
            }

            public void setCourseAddress(String courseAddress) {
                this.courseAddress = courseAddress;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setCourseTime(String courseTime) {
                this.courseTime = courseTime;
            }

            public void setCurrentPrice(String currentPrice) {
                this.currentPrice = currentPrice;
            }

            public void setDisplayType(String displayType) {
                this.displayType = displayType;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            @Override
            public String toString() {
                // Prints eight of the ten fields; goodsId and subTitle have accessors but do not
                // appear in this text.
                return "MyClassModel{" +
                        "originalPrice='" + originalPrice + '\'' +
                        ", displayType='" + displayType + '\'' +
                        ", title='" + title + '\'' +
                        ", level='" + level + '\'' +
                        ", courseTime='" + courseTime + '\'' +
                        ", currentPrice='" + currentPrice + '\'' +
                        ", courseAddress='" + courseAddress + '\'' +
                        ", courseName='" + courseName + '\'' +
                        '}';
            }
        }

        /**
         * Each recommended item has a title, an image, a link, an icon and two int codes; this
         * class does not interpret the ints.
         */
        public static class MyRecomendModel {
            private String title;
            private String imgUrl;
            private String imgLink;
            /**
             * displayIconType and goodsType are primitive ints, so an item whose value was never
             * set reads 0, not null.
             */
            private int displayIconType;
            private String goodsId;
            private int goodsType;
            private String iconUrl;

            public int getDisplayIconType() {
                return displayIconType;
            }

            public String getImgLink() {
                return imgLink;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setDisplayIconType(int displayIconType) {
                this.displayIconType = displayIconType;
            }

            public void setImgLink(String imgLink) {
                this.imgLink = imgLink;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            @Override
            public String toString() {
                // Prints only title, imgUrl, imgLink and displayIconType, leaving out goodsId,
                // goodsType and iconUrl. displayIconType is an int but is wrapped in quotes, so a
                // value of 2 prints as displayIconType='2'.
                return "MyRecomendModel{" +
                        "title='" + title + '\'' +
                        ", imgUrl='" + imgUrl + '\'' +
                        ", imgLink='" + imgLink + '\'' +
                        ", displayIconType='" + displayIconType + '\'' +
                        '}';
            }
        }
    }

    /**
     * Unlike every other nested type here, BannerModel is an inner class without static, so each
     * instance holds a reference to an enclosing HomePageRecommendModel and must be created
     * through one, as in model.new BannerModel().
     */
    public class BannerModel {
        private String imgUrl;
        /**
         * goodsType is an int and reads 0 until set, while goodsId is a string that stays null
         * until set.
         */
        private int goodsType;
        private String goodsId;
        private String imgLink;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public String getImgLink() {
            return imgLink;
        }

        public void setImgLink(String imgLink) {
            this.imgLink = imgLink;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        @Override
        public String toString() {
            // Prints only imgUrl and imgLink; goodsType and goodsId do not appear.
            return "BannerModel{" +
                    "imgUrl='" + imgUrl + '\'' +
                    ", imgLink='" + imgLink + '\'' +
                    '}';
        }
    }

    /**
     * The fields have no access modifier, so any class in app.bratalor.com.model can read or
     * assign them directly without going through the setters below.
     */
    public static class FindModel {
        /**
         * The counts likesVolume, readingVolume and messageVolume are strings, so unless they are
         * parsed they sort as text, with "9" after "10".
         */
        String likesVolume;
        String saleAt;
        String title;
        String briefTex;
        String imgUrl;
        String readingVolume;
        String messageVolume;
        String iconUrl;
        String urlLink;
        String nickName;
        String goodsId;

        public String getBriefTex() {
            return briefTex;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLikesVolume() {
            return likesVolume;
        }

        public String getMessageVolume() {
            return messageVolume;
        }

        public String getNickName() {
            return nickName;
        }

        public String getReadingVolume() {
            return readingVolume;
        }

        public String getSaleAt() {
            return saleAt;
        }

        public String getTitle() {
            return title;
        }

        public String getUrlLink() {
            return urlLink;
        }

        public void setBriefTex(String briefTex) {
            this.briefTex = briefTex;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLikesVolume(String likesVolume) {
            this.likesVolume = likesVolume;
        }

        public void setMessageVolume(String messageVolume) {
            this.messageVolume = messageVolume;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setReadingVolume(String readingVolume) {
            this.readingVolume = readingVolume;
        }

        public void setSaleAt(String saleAt) {
            this.saleAt = saleAt;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrlLink(String urlLink) {
            this.urlLink = urlLink;
        }

        @Override
        public String toString() {
            // Prints all eleven fields, each quoted, starting with iconUrl rather than in
            // declaration order.
            return "FindModel{" +
                    "iconUrl='" + iconUrl + '\'' +
                    ", saleAt='" + saleAt + '\'' +
                    ", title='" + title + '\'' +
                    ", briefTex='" + briefTex + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", readingVolume='" + readingVolume + '\'' +
                    ", messageVolume='" + messageVolume + '\'' +
                    ", likesVolume='" + likesVolume + '\'' +
                    ", urlLink='" + urlLink + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", goodsId='" + goodsId + '\'' +
                    '}';
        }
    }


}
