/*
 * Carries the name, mobile and email given to the constructor into the registration body. Gson
 * writes each one under its SerializedName key.
 */
package app.melverex.Features.Auth.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the registration call.
 */
public class RegistrationRequest {
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("email")
    private String email;

    public RegistrationRequest(String name, String mobile, String email) {
        this.name = name;
        this.mobile = mobile;
        this.email = email;
    }
}
