package app.melverex.Features.VideoDetails.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the video details call; type is "video" or "web".
 */
public class VideoDetailsRequest {
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("video_id")
    private String video_id;
    @SerializedName("type")
    private String type;

    /**
     * Argument order is user, video, then type; all are strings, so swapped arguments still
     * compile.
     */
    public VideoDetailsRequest(String user_id, String video_id, String type) {
        this.user_id = user_id;
        this.video_id = video_id;
        this.type = type;
    }
}
