/*
 * Gson maps the my-profile JSON into this object. The profile sits one level down under
 * "responseData", so callers read getResponseData() first and then its getters.
 */
package app.melverex.Features.MyProfile.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the my-profile reply.
 */
public class MyProfileResponse {

    /**
     * Null when the reply has no responseData key, so check it before calling the nested getters.
     */
    @SerializedName("responseData")
    private ResponseData responseData;

    public ResponseData getResponseData() {
        return responseData;
    }

    /**
     * The stored profile: name, email and phone.
     */
    public static class ResponseData {

        @SerializedName("f_name")
        private String f_name;

        @SerializedName("email")
        private String email;

        @SerializedName("phone")
        private String phone;

        public String getF_name() {
            return f_name;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }
    }
}
