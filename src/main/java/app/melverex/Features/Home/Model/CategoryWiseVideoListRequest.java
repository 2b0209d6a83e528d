package app.melverex.Features.Home.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the category video list call; type is "video" or "web".
 */
public class CategoryWiseVideoListRequest {
    @SerializedName("category_id")
    private String category_id;
    @SerializedName("type")
    private String type;

    /**
     * category_id is a string here although HomeCategoryResponse gives an int id, so callers
     * convert it.
     */
    public CategoryWiseVideoListRequest(String category_id, String type) {
        this.category_id = category_id;
        this.type = type;
    }
}
