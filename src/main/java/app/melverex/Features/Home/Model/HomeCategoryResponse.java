package app.melverex.Features.Home.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the category list reply.
 */
public class HomeCategoryResponse {

    @SerializedName("responseData")
    private List<ResponseDataBean> responseData;

    /**
     * Null when the reply has no responseData key, so check before iterating.
     */
    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    /**
     * One category; its int id is what the video list request sends.
     */
    public static class ResponseDataBean {

        /**
         * An int here, while CategoryWiseVideoListRequest takes the id as a string.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
