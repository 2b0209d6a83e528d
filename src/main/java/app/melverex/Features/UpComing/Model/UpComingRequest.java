package app.melverex.Features.UpComing.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the upcoming call; category_id carries "video" or "web".
 */
public class UpComingRequest {
    @SerializedName("user_id")
    private String user_id;
    /**
     * Unlike CategoryWiseVideoListRequest, the content kind goes under category_id rather than
     * type.
     */
    @SerializedName("category_id")
    private String category_id;

    public UpComingRequest(String user_id, String category_id) {
        this.user_id = user_id;
        this.category_id = category_id;
    }
}
