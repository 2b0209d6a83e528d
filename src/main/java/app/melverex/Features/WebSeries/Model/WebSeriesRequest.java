/*
 * Sends the series id under "movie_id" and a filter string under "filter" as the web series call's
 * body.
 */
package app.melverex.Features.WebSeries.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the web series call.
 */
public class WebSeriesRequest {
    @SerializedName("movie_id")
    private String movie_id;
    @SerializedName("filter")
    private String filter;

    public WebSeriesRequest(String movie_id, String filter) {
        this.movie_id = movie_id;
        this.filter = filter;
    }
}
