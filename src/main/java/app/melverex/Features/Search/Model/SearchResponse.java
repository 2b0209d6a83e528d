/*
 * Gson reads the search reply into a code and a list of result items. Each item holds one result's
 * id, title, description, thumbnail, link and type, all kept as strings.
 */
package app.melverex.Features.Search.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the search reply; responseCode 1 means results were found.
 */
public class SearchResponse {

    /**
     * Stays 0 when the key is missing, which is not 1 and so reads as no results.
     */
    @SerializedName("responseCode")
    private int responseCode;

    /**
     * Null when the key is missing, so guard it before iterating even after checking responseCode.
     */
    @SerializedName("responseData")
    private List<ResponseDataItem> responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public List<ResponseDataItem> getResponseData() {
        return responseData;
    }

    /**
     * One result; videoType is "full_video", "web_head" or "web_body".
     */
    public static class ResponseDataItem {

        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        /**
         * The JSON key is thumb_image while the Java name differs, so renaming the field must keep
         * the annotation.
         */
        @SerializedName("thumb_image")
        private String thumbImage;

        @SerializedName("link")
        private String link;

        /**
         * Read from video_type and held as plain text, so callers compare it with the type
         * strings.
         */
        @SerializedName("video_type")
        private String videoType;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getThumbImage() {
            return thumbImage;
        }

        public String getLink() {
            return link;
        }

        public String getVideoType() {
            return videoType;
        }
    }
}
