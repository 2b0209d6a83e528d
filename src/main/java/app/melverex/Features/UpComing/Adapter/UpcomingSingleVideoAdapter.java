/*
 * Shows one sideways row of upcoming video thumbnails for a single category. Each entry in the
 * given list is bound to a holder that loads its thumbnail through Picasso. A tap on the row's
 * lnItem reports the entry's index to the onItemClickListener given to the constructor.
 * UpcomingVideoAdapter creates one of these per category row and turns that index into a category
 * and video pair.
 */
package app.melverex.Features.UpComing.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.melverex.Features.UpComing.Model.UpComingResponse;
import app.melverex.R;
import app.melverex.databinding.UpcomingSingleSingleItemBinding;

import com.squareup.picasso.Picasso;

import java.util.List;

public class UpcomingSingleVideoAdapter extends RecyclerView.Adapter<UpcomingSingleVideoAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it directly, so it
     * must not be null once the RecyclerView lays out.
     */
    List<UpComingResponse.ResponseDataItem.VideoListItem> videoListBean;
    /**
     * Only the binding from the most recent onCreateViewHolder call is kept here. Each holder
     * keeps its own copy in itemRowBinding, and onBindViewHolder reads that one.
     */
    UpcomingSingleSingleItemBinding binding;
    private onItemClickListener listener;

    public UpcomingSingleVideoAdapter(Context context,List<UpComingResponse.ResponseDataItem.VideoListItem> videoListBean, onItemClickListener listener) {
        this.mContext = context;
        this.listener = listener;
        this.videoListBean = videoListBean;
    }

    @NonNull
    @Override
    public UpcomingSingleVideoAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.upcoming_single_single_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingSingleVideoAdapter.MyViewHolder holder, int position) {
        UpComingResponse.ResponseDataItem.VideoListItem videoListBean = this.videoListBean.get(position);
        // An empty or null thumbnail URL is turned into null, because Picasso rejects an empty
        // path but treats null as "no request" and shows the placeholder. The launcher icon is
        // both the placeholder and the error image.
        Picasso.with(mContext).load(TextUtils.isEmpty(videoListBean.getThumbImage()) ? null : videoListBean.getThumbImage())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(holder.itemRowBinding.ivThumbnail);

        holder.itemRowBinding.lnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position this holder was bound at, which is the index into
                // videoListBean that the caller reads back.
                listener.selectItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoListBean.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public UpcomingSingleSingleItemBinding itemRowBinding;

        public MyViewHolder(UpcomingSingleSingleItemBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;
        }
    }

    /**
     * Called with p as the tapped video's index in this adapter's list.
     */
    public interface onItemClickListener {
        void selectItem(int p);
    }
}
