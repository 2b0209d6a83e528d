/*
 * Gson model of the page-details reply. responseCode and responseText sit at the top level, while
 * the nested ResponseData carries the page's slug, title and HTML description, which
 * CommonActivity shows. Fields are set only by Gson, as there are no setters.
 */
package app.melverex.Features.Common.Model;

import com.google.gson.annotations.SerializedName;

public class PageDetailsResponse {
    @SerializedName("responseText")
    private String responseText;
    @SerializedName("responseData")
    private ResponseData responseData;
    @SerializedName("responseCode")
    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseText() {
        return responseText;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    /**
     * Static, so Gson can build it without an enclosing PageDetailsResponse.
     */
    public static class ResponseData {

        @SerializedName("slug")
        private String slug;
        @SerializedName("description")
        private String description;
        @SerializedName("title")
        private String title;

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public String getSlug() {
            return slug;
        }


    }
}
