/*
 * Groups the data for one screen into three parts: a list of banners, each with an image and a
 * target URL; a list of feed entries whose counts and time are all kept as strings; and one
 * recommendation block that pairs a class summary with a list of recommended items. Each level is
 * a plain holder reached through getters and setters, and nothing here validates, copies or
 * converts values. The nested bean types are declared public static, but HomeModel itself is
 * package-private, so code outside the package cannot name them either.
 */
package app.bratalor.com.model;

import java.util.List;

/**
 * Package-private, so only classes in app.bratalor.com.model can name it. It holds banners, feed
 * items and one recommendation block. Every field is null until its setter runs.
 */
class HomeModel {

    /**
     * Lists are kept by reference: the setter stores the caller's list, so later edits made
     * through either reference are seen by both.
     */
    private List<BannerModelBean> bannerModel;

    private List<FindModelBean> findModel;

    /**
     * A single object rather than a list, so a HomeModel holds at most one recommendation block.
     */
    private SpecialRecommendModelBean specialRecommendModel;

    public List<BannerModelBean> getBannerModel() {
        return bannerModel;
    }

    public List<FindModelBean> getFindModel() {
        return findModel;
    }

    public SpecialRecommendModelBean getSpecialRecommendModel() {
        return specialRecommendModel;
    }

    public void setBannerModel(List<BannerModelBean> bannerModel) {
        this.bannerModel = bannerModel;
    }

    public void setFindModel(List<FindModelBean> findModel) {
        this.findModel = findModel;
    }

    public void setSpecialRecommendModel(SpecialRecommendModelBean specialRecommendModel) {
        this.specialRecommendModel = specialRecommendModel;
    }

    /**
     * A banner is just an image address and a destination address, both strings with no format
     * check.
     */
    public static class BannerModelBean {
        private String imageUrl;
        private String url;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The counts eyeAmount, likeAmount and messageAmount are strings, so sorting them compares
     * text and puts "9" after "10" unless they are parsed first.
     */
    public static class FindModelBean {
        private String eyeAmount;
        private String title;
        private String iconUrl;
        private String messageAmount;
        private String imgUrl;
        private String likeAmount;
        /**
         * Kept as an opaque string; nothing in this class reads or interprets it.
         */
        private String arouter;
        private String info;
        private String time;

        public String getArouter() {
            return arouter;
        }

        public String getEyeAmount() {
            return eyeAmount;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getInfo() {
            return info;
        }

        public String getLikeAmount() {
            return likeAmount;
        }

        public String getMessageAmount() {
            return messageAmount;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public void setArouter(String arouter) {
            this.arouter = arouter;
        }

        public void setEyeAmount(String eyeAmount) {
            this.eyeAmount = eyeAmount;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setLikeAmount(String likeAmount) {
            this.likeAmount = likeAmount;
        }

        public void setMessageAmount(String messageAmount) {
            this.messageAmount = messageAmount;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Static nested inside HomeModel, so a block can be built and filled on its own before
     * setSpecialRecommendModel attaches it.
     */
    public static class SpecialRecommendModelBean {

        private MyClassModelBean myClassModel;

        private List<RecomendModelBean> recomendModel;

        public MyClassModelBean getMyClassModel() {
            return myClassModel;
        }

        public List<RecomendModelBean> getRecomendModel() {
            return recomendModel;
        }

        public void setMyClassModel(MyClassModelBean myClassModel) {
            this.myClassModel = myClassModel;
        }

        public void setRecomendModel(List<RecomendModelBean> recomendModel) {
            this.recomendModel = recomendModel;
        }

        /**
         * Every field is a String, including classTime and level, so no time or level parsing
         * happens here.
         */
        public static class MyClassModelBean {
            private String className;
            private String classTime;
            /**
             * Both prices are strings, so comparing them needs parsing; compared as text, "100"
             * comes before "20".
             */
            private String currentPrice;
            private String level;
            /**
             * Spelled with a leading capital, unlike its sibling fields; getOriginalPrice and
             * setOriginalPrice read and write it.
             */
            private String OriginalPrice;
            private String title;
            private String type;

            public String getClassName() {
                return className;
            }

            public String getClassTime() {
                return classTime;
            }

            public String getCurrentPrice() {
                return currentPrice;
            }

            public String getLevel() {
                return level;
            }

            public String getOriginalPrice() {
                return OriginalPrice;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setClassTime(String classTime) {
                this.classTime = classTime;
            }

            public void setCurrentPrice(String currentPrice) {
                this.currentPrice = currentPrice;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setOriginalPrice(String originalPrice) {
                this.OriginalPrice = originalPrice;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Like FindModelBean, it carries arouter, info and imgUrl, but none of the feed counters
         * and no time.
         */
        public static class RecomendModelBean {
            private String arouter;
            private String info;
            private String imgUrl;

            public String getArouter() {
                return arouter;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getInfo() {
                return info;
            }

            public void setArouter(String arouter) {
                this.arouter = arouter;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setInfo(String info) {
                this.info = info;
            }
        }
    }
}
