/*
 * Gson fills responseCode and responseText from the update-profile reply; absent keys leave 0 and
 * null, and there are no setters.
 */
package app.melverex.Features.MyProfile.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the update-profile reply.
 */
public class UpdateProfileResponse {
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("responseText")
    private String responseText;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseText() {
        return responseText;
    }
}
