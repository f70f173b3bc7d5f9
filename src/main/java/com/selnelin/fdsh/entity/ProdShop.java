/*
 * Models shop data as four nested levels: ProdShop holds data, DataBean holds one seller,
 * SellerBean holds the shop's ids, name, icons and a list of evaluations, and each EvaluatesBean
 * holds one rating with its score, level and display colours. All leaf values are Strings,
 * including scores and colour values, so any parsing happens in the code that reads them. Callers
 * walk getData, then getSeller, then getEvaluates, and each step can return null when the JSON
 * lacks that level. The toString methods chain down the same path, so logging the top object
 * prints the whole tree.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class ProdShop {

    /**
     * Null when the JSON has no data key, in which case getData().getSeller() throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Labels itself ShopData, not ProdShop, so search logs for that prefix; with data null it
     * prints ShopData{data=null}.
     */
    @Override
    public String toString() {
        return "ShopData{" + "data=" + data + '}';
    }

    /**
     * Static nested, so it can be created without an outer ProdShop; it only carries the seller
     * object.
     */
    public static class DataBean {

        private SellerBean seller;

        public SellerBean getSeller() {
            return seller;
        }

        public void setSeller(SellerBean seller) {
            this.seller = seller;
        }

        @Override
        public String toString() {
            return "DataBean{" + "seller=" + seller + '}';
        }

        /**
         * Field names are camel case with no SerializedName, so under Gson's default naming the
         * JSON keys must use the same spelling, for example shopId rather than shop_id.
         */
        public static class SellerBean {

            private String userId;
            private String shopId;
            private String shopName;
            private String shopIcon;
            private String creditLevelIcon;
            /**
             * Null when evaluates is absent and empty when the JSON holds an empty array, so
             * callers need both checks before indexing.
             */
            private List<EvaluatesBean> evaluates;

            public String getCreditLevelIcon() {
                return creditLevelIcon;
            }

            public List<EvaluatesBean> getEvaluates() {
                return evaluates;
            }

            public String getShopIcon() {
                return shopIcon;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getUserId() {
                return userId;
            }

            public void setCreditLevelIcon(String creditLevelIcon) {
                this.creditLevelIcon = creditLevelIcon;
            }

            public void setEvaluates(List<EvaluatesBean> evaluates) {
                this.evaluates = evaluates;
            }

            public void setShopIcon(String shopIcon) {
                this.shopIcon = shopIcon;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * Prints every field except creditLevelIcon; the evaluates list expands through each
             * EvaluatesBean's own toString.
             */
            @Override
            public String toString() {
                return "SellerBean{" + "userId='" + userId + '\'' + ", shopId='" + shopId + '\'' + ", shopName='" + shopName + '\'' + ", shopIcon='" + shopIcon + '\'' + ", evaluates=" + evaluates + '}';
            }

            /**
             * One rating row; score is text, so a value such as 4.8 must be parsed before
             * comparing.
             */
            public static class EvaluatesBean {

                private String title;
                private String score;
                private String type;
                private String level;
                private String levelText;
                private String levelTextColor;
                private String levelBackgroundColor;
                /**
                 * A second text and background colour pair kept beside levelTextColor and
                 * levelBackgroundColor; nothing here chooses between the two pairs.
                 */
                private String tmallLevelTextColor;
                private String tmallLevelBackgroundColor;

                public String getLevel() {
                    return level;
                }

                public String getLevelBackgroundColor() {
                    return levelBackgroundColor;
                }

                public String getLevelText() {
                    return levelText;
                }

                public String getLevelTextColor() {
                    return levelTextColor;
                }

                public String getScore() {
                    return score;
                }

                public String getTitle() {
                    return title;
                }

                public String getTmallLevelBackgroundColor() {
                    return tmallLevelBackgroundColor;
                }

                public String getTmallLevelTextColor() {
                    return tmallLevelTextColor;
                }

                public String getType() {
                    return type;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setLevelBackgroundColor(String levelBackgroundColor) {
                    this.levelBackgroundColor = levelBackgroundColor;
                }

                public void setLevelText(String levelText) {
                    this.levelText = levelText;
                }

                public void setLevelTextColor(String levelTextColor) {
                    this.levelTextColor = levelTextColor;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTmallLevelBackgroundColor(String tmallLevelBackgroundColor) {
                    this.tmallLevelBackgroundColor = tmallLevelBackgroundColor;
                }

                public void setTmallLevelTextColor(String tmallLevelTextColor) {
                    this.tmallLevelTextColor = tmallLevelTextColor;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Prints all nine fields in declaration order, each quoted.
                 */
                @Override
                public String toString() {
                    return "EvaluatesBean{" + "title='" + title + '\'' + ", score='" + score + '\'' + ", type='" + type + '\'' + ", level='" + level + '\'' + ", levelText='" + levelText + '\'' + ", levelTextColor='" + levelTextColor + '\'' + ", levelBackgroundColor='" + levelBackgroundColor + '\'' + ", tmallLevelTextColor='" + tmallLevelTextColor + '\'' + ", tmallLevelBackgroundColor='" + tmallLevelBackgroundColor + '\'' + '}';
                }
            }
        }
    }
}
