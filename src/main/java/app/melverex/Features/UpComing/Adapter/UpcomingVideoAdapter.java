/*
 * Builds the list of upcoming categories, one row per entry in the response's getResponseData
 * list. Each row shows the category name above a nested horizontal UpcomingSingleVideoAdapter
 * holding that category's videos. A tap inside a nested row comes back as a (category index, video
 * index) pair on the listener given here. The fragment then reads the clicked video out of the
 * same response with those two indexes.
 */
package app.melverex.Features.UpComing.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.melverex.Features.UpComing.Model.UpComingResponse;
import app.melverex.R;
import app.melverex.databinding.UpcomingSingleItemBinding;

public class UpcomingVideoAdapter extends RecyclerView.Adapter<UpcomingVideoAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The whole server response. Its getResponseData list gives the row count and the row
     * contents, so it must not be null when the list first lays out.
     */
    UpComingResponse upComingResponse;
    UpcomingSingleItemBinding binding;
    private onItemClickListener listener;

    public UpcomingVideoAdapter(Context context, UpComingResponse upComingResponse, onItemClickListener listener) {
        this.mContext = context;
        this.listener = listener;
        this.upComingResponse = upComingResponse;
    }

    @NonNull
    @Override
    public UpcomingVideoAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.upcoming_single_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingVideoAdapter.MyViewHolder holder, int position) {
        UpComingResponse.ResponseDataItem upComingVideoResponse = upComingResponse.getResponseData().get(position);
        holder.itemRowBinding.tvTitle.setText(upComingVideoResponse.getCategoryName());
        // A new inner adapter is built on every bind, so a recycled row always shows the videos of
        // the category now at this position. The callback closes over the outer position. For
        // example, tapping the third thumbnail in the second row gives selectItemVideo(1, 2).
        UpcomingSingleVideoAdapter upcomingSingleVideoAdapter = new UpcomingSingleVideoAdapter(mContext, upComingVideoResponse.getVideoList(), new UpcomingSingleVideoAdapter.onItemClickListener() {
            @Override
            public void selectItem(int p) {
               listener.selectItemVideo(position,p);
            }
        });
        // Each category row scrolls sideways, with the first video at the start edge because
        // reverseLayout is false.
        holder.itemRowBinding.rvUpcomingVideo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.itemRowBinding.rvUpcomingVideo.setAdapter(upcomingSingleVideoAdapter);
    }

    @Override
    public int getItemCount() {
        return upComingResponse.getResponseData().size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public UpcomingSingleItemBinding itemRowBinding;

        public MyViewHolder(UpcomingSingleItemBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;
        }
    }

    /**
     * p indexes getResponseData, and p1 indexes that category's getVideoList.
     */
    public interface onItemClickListener {
        void selectItemVideo(int p,int p1);
    }
}
