package app.melverex.Features.Auth.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the registration reply; user_id is the new user's id.
 */
public class RegistrationResponse {
    /**
     * Stays 0 if the key is missing, since int fields keep their default.
     */
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("responseText")
    private String responseText;
    /**
     * Kept as a string because later requests, such as MyProfileRequest, take the id as a string.
     */
    @SerializedName("user_id")
    private String user_id;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseText() {
        return responseText;
    }

    public String getUser_id() {
        return user_id;
    }
}
