/*
 * Carries the search text, which Gson writes as the body's "key" field.
 */
package app.melverex.Features.Search.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the search call.
 */
public class SearchRequest {
    @SerializedName("key")
    private String key;

    public SearchRequest(String key) {
        this.key = key;
    }
}
