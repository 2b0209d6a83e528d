/*
 * Gson fills this reply from the login JSON by the SerializedName keys, and the getters only
 * expose what it set.
 */
package app.melverex.Features.Auth.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the login reply; is_register is "1" for a known mobile number.
 */
public class LoginResponse {
    /**
     * Stays 0 when the reply has no responseCode key, because Gson leaves an absent int at its
     * default.
     */
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("responseText")
    private String responseText;
    /**
     * Kept as text, so callers compare it with the string "1", not with a number.
     */
    @SerializedName("is_register")
    private String is_register;
    @SerializedName("user_id")
    private String user_id;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseText() {
        return responseText;
    }

    public String getIs_register() {
        return is_register;
    }

    public String getUser_id() {
        return user_id;
    }
}
