package app.melverex.Features.WebSeries.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.melverex.Features.VideoDetails.Activity.VideoDetailsActivity;
import app.melverex.Features.WebSeries.Adapter.WebSeriesEpisodeAdapter;
import app.melverex.Features.WebSeries.Model.WebSeriesResponse;
import app.melverex.Features.WebSeries.ViewModel.WebSeriesViewModel_Factory;
import app.melverex.Features.WebSeries.ViewModel.WebSeriesView_Model;
import app.melverex.R;
import app.melverex.Utils.BaseActivity;
import app.melverex.databinding.WebseriesListActivityBinding;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * One web series, picked by the "videoId" extra: its cover, description, director and starring,
 * and its episodes; tapping an episode opens VideoDetailsActivity with type "web".
 */
public class WebSeriesActivity extends BaseActivity {

    /**
     * Sent as the request's "filter". Nothing in the app gives it a meaning, so one neutral value
     * is used; the backend stand-in reads "all" as all episodes of the series.
     */
    private static final String FILTER_ALL = "all";

    WebseriesListActivityBinding binding;
    Context mContext;
    Bundle bundle;
    String videoId = "";
    WebSeriesView_Model webSeriesView_model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.webseries_list_activity);
        mContext = WebSeriesActivity.this;

        // init runs on every create, rotation included, before any request is made.
        webSeriesView_model = ViewModelProviders.of(this, new WebSeriesViewModel_Factory(mContext)).get(WebSeriesView_Model.class);
        webSeriesView_model.init(mContext);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        bundle = getIntent().getExtras();
        if (bundle == null) {
            // Without the series id there is nothing to show.
            finish();
            return;
        }
        // A missing "videoId" extra gives null here, not the empty default above.
        videoId = bundle.getString("videoId");

        // Requested before observing; LiveData still hands its latest value to the observer added
        // next.
        webSeriesView_model.requestWebSeries(videoId, FILTER_ALL);
        webSeriesView_model.getWebSeriesResponse().observe(this, new Observer<WebSeriesResponse>() {
            @Override
            public void onChanged(WebSeriesResponse webSeriesResponse) {
                // Both a code of 1 and non-null data are needed; anything else shows the reply's
                // text as an error.
                if (webSeriesResponse.getResponseCode() == 1 && webSeriesResponse.getResponseData() != null) {
                    showSeries(webSeriesResponse.getResponseData());
                } else {
                    ToastError(webSeriesResponse.getResponseText());
                }
            }
        });
    }

    /**
     * Runs on each successful emission and sets a new adapter each time.
     */
    private void showSeries(final WebSeriesResponse.ResponseData series) {
        binding.tvHeader.setText(series.getTitle());
        // The launcher icon shows while the cover loads and when it fails to load.
        Picasso.with(mContext)
                .load(TextUtils.isEmpty(series.getCoverImage()) ? null : series.getCoverImage())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(binding.ivCover);
        binding.tvDescription.setText(series.getDescription());
        // The labels are added even for a null value, which shows as "Director: null".
        binding.tvDirector.setText("Director: " + series.getDirector());
        binding.tvStarring.setText("Starring: " + series.getStarring());

        // A reply without "videos" is shown as a series with no episodes.
        final List<WebSeriesResponse.ResponseData.VideosItem> videos =
                series.getVideos() != null ? series.getVideos() : new ArrayList<WebSeriesResponse.ResponseData.VideosItem>();
        WebSeriesEpisodeAdapter adapter = new WebSeriesEpisodeAdapter(mContext, videos, new WebSeriesEpisodeAdapter.onItemClickListener() {
            @Override
            public void selectItem(int pos) {
                // pos indexes the same list the adapter shows, so it matches the tapped row.
                WebSeriesResponse.ResponseData.VideosItem episode = videos.get(pos);
                // Same extras as SearchFragment sends for a "web_body" result.
                Intent intent = new Intent(WebSeriesActivity.this, VideoDetailsActivity.class);
                intent.putExtra("id", episode.getId());
                // The category comes from the series, not the episode, so every episode carries
                // the same one.
                intent.putExtra("category_name", series.getCategoryName());
                intent.putExtra("title", episode.getTitle());
                intent.putExtra("link", episode.getFullVideoLink());
                intent.putExtra("thumb_image", episode.getThumbImage());
                intent.putExtra("long_description", episode.getDescription());
                // Every episode is sent with type "web", one of the two values VideoDetailsRequest
                // takes.
                intent.putExtra("type", "web");
                startActivity(intent);
            }
        });
        binding.rvEpisodes.setAdapter(adapter);
    }
}
