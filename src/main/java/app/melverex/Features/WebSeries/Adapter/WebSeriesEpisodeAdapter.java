/*
 * Binds a list of web series episodes to RecyclerView rows. onCreateViewHolder inflates a
 * data-binding row and wraps it in MyViewHolder. onBindViewHolder fills that holder and installs
 * the click handler. The list is stored by reference, so whoever changes it must also call the
 * adapter's notify methods.
 */
package app.melverex.Features.WebSeries.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.melverex.Features.WebSeries.Model.WebSeriesResponse;
import app.melverex.R;
import app.melverex.databinding.WebseriesSingleItemBinding;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Episode rows (thumbnail and title) of one web series; a tap is reported to the listener as the
 * row position in the list given to the constructor.
 */
public class WebSeriesEpisodeAdapter extends RecyclerView.Adapter<WebSeriesEpisodeAdapter.MyViewHolder> {

    private onItemClickListener listener;
    private Context context;
    /**
     * Overwritten by each onCreateViewHolder, so it points at the last row inflated. Binding uses
     * each holder's itemRowBinding instead.
     */
    WebseriesSingleItemBinding binding;
    List<WebSeriesResponse.ResponseData.VideosItem> videos;

    public WebSeriesEpisodeAdapter(Context mContext, List<WebSeriesResponse.ResponseData.VideosItem> videos, onItemClickListener listener) {
        this.context = mContext;
        this.listener = listener;
        this.videos = videos;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.webseries_single_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final WebSeriesResponse.ResponseData.VideosItem episode = videos.get(position);

        // An empty or null thumbnail loads a null path, so Picasso makes no request and shows the
        // launcher icon placeholder.
        Picasso.with(context)
                .load(TextUtils.isEmpty(episode.getThumbImage()) ? null : episode.getThumbImage())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(holder.itemRowBinding.ivThumbnail);
        holder.itemRowBinding.tvTitle.setText(episode.getTitle());

        holder.itemRowBinding.lnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position as captured when the row was bound; the listener indexes the same list
                // with it, so a tap on the third row passes 2.
                listener.selectItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read here for every layout pass.
        return videos.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public WebseriesSingleItemBinding itemRowBinding;

        public MyViewHolder(WebseriesSingleItemBinding binding) {
            super(binding.getRoot());
            itemRowBinding = binding;
        }
    }

    public interface onItemClickListener {
        void selectItem(int position);
    }

}
