/*
 * Wraps the user id that the my-profile call sends as its "user_id" field.
 */
package app.melverex.Features.MyProfile.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the my-profile call.
 */
public class MyProfileRequest {
    @SerializedName("user_id")
    private String user_id;

    public MyProfileRequest(String user_id) {
        this.user_id = user_id;
    }
}
