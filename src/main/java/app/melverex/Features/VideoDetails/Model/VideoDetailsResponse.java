/*
 * Gson reads the video details reply into one nested record. It holds the subscription flag, full
 * and trailer links, thumbnail, director, starring and release year. Callers go through
 * getResponseData() first.
 */
package app.melverex.Features.VideoDetails.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the video details reply.
 */
public class VideoDetailsResponse {

    /**
     * Null when the reply has no responseData key, so check it before reading any nested getter.
     */
    @SerializedName("responseData")
    private ResponseData responseData;

    public ResponseData getResponseData() {
        return responseData;
    }

    /**
     * The video's links and credits; isSubscription is "Y" when the user may watch the full video.
     */
    public static class ResponseData {

        /**
         * A string, so compare it with "Y"; any other value, null included, does not match.
         */
        @SerializedName("is_subscription")
        private String isSubscription;

        @SerializedName("video_link")
        private String videoLink;

        @SerializedName("trailer_link")
        private String trailerLink;

        @SerializedName("video_thumb_image")
        private String videoThumbImage;

        @SerializedName("director")
        private String director;

        @SerializedName("starring")
        private String starring;

        /**
         * Kept as text as sent, and nothing here checks that it is a number.
         */
        @SerializedName("year_of_release")
        private String yearOfRelease;

        public String getIsSubscription() {
            return isSubscription;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public String getTrailerLink() {
            return trailerLink;
        }

        public String getVideoThumbImage() {
            return videoThumbImage;
        }

        public String getDirector() {
            return director;
        }

        public String getStarring() {
            return starring;
        }

        public String getYearOfRelease() {
            return yearOfRelease;
        }
    }
}
