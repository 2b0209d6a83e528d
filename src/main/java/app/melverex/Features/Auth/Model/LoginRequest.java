/*
 * Holds the mobile number that Gson writes as the login call's "mobile" field.
 */
package app.melverex.Features.Auth.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the login call.
 */
public class LoginRequest {
    @SerializedName("mobile")
    private String mobile;

    public LoginRequest(String mobile) {
        this.mobile = mobile;
    }
}
