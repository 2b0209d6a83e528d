/*
 * Request body sent to the page-details endpoint; Gson writes the slug field under the JSON key
 * "slug".
 */
package app.melverex.Features.Common.Model;

import com.google.gson.annotations.SerializedName;

public class PageDetailsRequest {
    @SerializedName("slug")
    private String _slug;

    public PageDetailsRequest(String _slug) {
        this._slug = _slug;
    }

    public String getSlug() {
        return _slug;
    }
}
