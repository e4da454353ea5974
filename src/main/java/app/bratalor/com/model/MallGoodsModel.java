/*
 * Describes a mall page as a three-level tree: a list of floors, each floor with a title and a
 * list of goods entries, and each entry with link, image, price and title strings plus an id and
 * an integer type. The levels are static nested classes filled through setters. Each toString
 * prints its own fields and relies on the list's toString for the level below, so printing the
 * root prints every floor and entry.
 */
package app.bratalor.com.model;

import java.util.List;

public class MallGoodsModel extends BaseModel {
    /**
     * Null until set. Because string concatenation turns a null reference into the text "null",
     * toString then prints "mallGoodsModel=null" instead of throwing.
     */
    private List<MallGoodsModelDTO> mallGoodsModel;

    public List<MallGoodsModelDTO> getMallGoodsModel() {
        return mallGoodsModel;
    }

    public void setMallGoodsModel(List<MallGoodsModelDTO> mallGoodsModel) {
        this.mallGoodsModel = mallGoodsModel;
    }

    @Override
    public String toString() {
        return "MallGoodsModel{" +
                "mallGoodsModel=" + mallGoodsModel +
                '}';
    }

    /**
     * One floor of the page: a heading plus the goods listed under it. Being static, it can be
     * created without an enclosing MallGoodsModel instance.
     */
    public static class MallGoodsModelDTO {

        private String floorTitle;
        private List<MallDetailsDTO> mallDetails;

        public String getFloorTitle() {
            return floorTitle;
        }

        public List<MallDetailsDTO> getMallDetails() {
            return mallDetails;
        }

        public void setFloorTitle(String floorTitle) {
            this.floorTitle = floorTitle;
        }

        public void setMallDetails(List<MallDetailsDTO> mallDetails) {
            this.mallDetails = mallDetails;
        }

        @Override
        public String toString() {
            return "MallGoodsModelDTO{" +
                    "floorTitle='" + floorTitle + '\'' +
                    ", mallDetails=" + mallDetails +
                    '}';
        }

        /**
         * A single goods entry on a floor. It is static, so it needs no enclosing floor object to
         * be created.
         */
        public static class MallDetailsDTO {

            private String detailUrl;
            private String icon;
            private String imgUrl;
            /**
             * Kept as text, so whatever format the price arrives in is shown as-is, and no numeric
             * parsing or rounding happens here.
             */
            private String price;
            private String title;
            private String goodsId;
            /**
             * A primitive int, so an unset type reads as 0, which cannot be told apart from an
             * explicit 0.
             */
            private int goodsType;

            public String getDetailUrl() {
                return detailUrl;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public String getIcon() {
                return icon;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getPrice() {
                return price;
            }

            public String getTitle() {
                return title;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Prints the icon field under the label "iconUrl" and leaves out goodsId and
             * goodsType, so those two do not appear in log output.
             */
            @Override
            public String toString() {
                return "MallDetailsDTO{" +
                        "detailUrl='" + detailUrl + '\'' +
                        ", iconUrl='" + icon + '\'' +
                        ", imgUrl='" + imgUrl + '\'' +
                        ", price='" + price + '\'' +
                        ", title='" + title + '\'' +
                        '}';
            }
        }
    }
}
