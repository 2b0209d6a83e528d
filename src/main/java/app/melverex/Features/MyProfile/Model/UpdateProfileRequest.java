package app.melverex.Features.MyProfile.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the update-profile call; id is the user id.
 */
public class UpdateProfileRequest {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;

    /**
     * The mobile number cannot be changed through this request; only name and email go with the
     * id.
     */
    public UpdateProfileRequest(String id, String name, String email) {
        this.id = id;
        this.name = name;
        this.email = email;
    }
}
