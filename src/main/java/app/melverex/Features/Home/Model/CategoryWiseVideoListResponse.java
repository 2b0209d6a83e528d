/*
 * Holds the reply to a category item request as parsed by Gson: a text, a numeric code and a list
 * of items whose fields map to the JSON keys named in the SerializedName annotations. The
 * fragments treat code 1 with a non-empty list as success, and the adapter position is used as an
 * index into that list. There are only getters, so values come solely from deserialisation.
 */
package app.melverex.Features.Home.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryWiseVideoListResponse {

    @SerializedName("responseText")
    private String responseText;

    /**
     * Kept in the order of the JSON array, so the adapter position pos selects the item at index
     * pos.
     */
    @SerializedName("responseData")
    private List<ResponseDataItem> responseData;

    /**
     * A boxed Integer, which Gson leaves null when the key is absent; the fragments compare it
     * with 1.
     */
    @SerializedName("responseCode")
    private Integer responseCode;

    public String getResponseText() {
        return responseText;
    }

    public List<ResponseDataItem> getResponseData() {
        return responseData;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    /**
     * One listed entry; every field is text, including id and is_upcoming, and the fragments read
     * id, category name, title, link, thumbnail and description.
     */
    public static class ResponseDataItem {


        @SerializedName("category_name")
        private String categoryName;

        @SerializedName("is_upcoming")
        private String isUpcoming;

        @SerializedName("trailor_link")
        private String trailorLink;

        @SerializedName("thumb_image")
        private String thumbImage;

        @SerializedName("link")
        private String link;

        @SerializedName("description")
        private String description;

        /**
         * Kept as a string; String.valueOf in the fragments returns it unchanged, or the text
         * "null" when the key was absent.
         */
        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        public String getCategoryName() {
            return categoryName;
        }

        public String getIsUpcoming() {
            return isUpcoming;
        }

        public String getTrailorLink() {
            return trailorLink;
        }

        public String getThumbImage() {
            return thumbImage;
        }

        public String getLink() {
            return link;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
