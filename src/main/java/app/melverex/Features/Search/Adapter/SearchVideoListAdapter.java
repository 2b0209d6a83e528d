/*
 * Shows search results in a RecyclerView as thumbnail rows built from a data-bound row layout, and
 * reports taps through onItemClickListener. The row count and each row's data both come from
 * searchResponse.getResponseData(). The adapter keeps a reference to that response, so the list
 * must be non-null and must not shrink while it is displayed.
 */
package app.melverex.Features.Search.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.melverex.Features.Search.Model.SearchResponse;
import app.melverex.R;
import app.melverex.databinding.HomeFragmentVideoListBinding;

import com.squareup.picasso.Picasso;

public class SearchVideoListAdapter extends RecyclerView.Adapter<SearchVideoListAdapter.MyViewHolder> {


    private Context context;

    private int row_index;
    private onItemClickListener listener;
    /**
     * Holds only the most recently inflated row; each holder keeps its own binding in
     * itemRowBinding, and that is the one used when binding.
     */
    HomeFragmentVideoListBinding binding;

    /**
     * The host receives the tapped row's index into getResponseData().
     */
    public interface onItemClickListener {
        void selectItem(int position);
    }

    SearchResponse searchResponse;

    public SearchVideoListAdapter(Context mContext, SearchResponse searchResponse, onItemClickListener listener) {
        this.context = mContext;
        this.listener = listener;
        this.searchResponse = searchResponse;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.home_fragment_video_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Position indexes straight into the response list; for example, row 3 shows item 3.
        final SearchResponse.ResponseDataItem videoListResponseModel = searchResponse.getResponseData().get(position);

        // Null or empty thumbnail strings are passed as null instead of an empty path; the
        // launcher icon serves as both placeholder and error image.
        Picasso.with(context).load(TextUtils.isEmpty(videoListResponseModel.getThumbImage()) ? null : videoListResponseModel.getThumbImage())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(holder.itemRowBinding.ivThumbnail);

        holder.itemRowBinding.lnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, which is the correct index only as
                // long as the list is not changed in place.
                listener.selectItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchResponse.getResponseData().size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public HomeFragmentVideoListBinding itemRowBinding;

        public MyViewHolder(HomeFragmentVideoListBinding itemRowBinding)
        {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;
        }
    }

}
