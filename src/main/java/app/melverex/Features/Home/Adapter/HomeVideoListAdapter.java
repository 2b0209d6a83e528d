/*
 * Shows videos from categoryWiseVideoListResponse as thumbnails and routes each click by category.
 * onBindViewHolder loads the thumbnail with Picasso and sets a click listener. That listener sends
 * web-series items to selectItemWebSeries and all others to selectItem, passing only the position,
 * so the receiver has to look the item up by position.
 */
package app.melverex.Features.Home.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.melverex.Features.Home.Model.CategoryWiseVideoListResponse;
import app.melverex.R;
import app.melverex.databinding.HomeFragmentVideoListBinding;

import com.squareup.picasso.Picasso;

public class HomeVideoListAdapter extends RecyclerView.Adapter<HomeVideoListAdapter.MyViewHolder> {

    private onItemClickListener listener;
    private int row_index;
    private Context context;
    HomeFragmentVideoListBinding binding;
    CategoryWiseVideoListResponse categoryWiseVideoListResponse;


    public HomeVideoListAdapter(Context mContext, CategoryWiseVideoListResponse categoryWiseVideoListResponse, onItemClickListener listener) {
        this.context = mContext;
        this.listener = listener;
        this.categoryWiseVideoListResponse = categoryWiseVideoListResponse;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_fragment_video_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final CategoryWiseVideoListResponse.ResponseDataItem responseDataBean = categoryWiseVideoListResponse.getResponseData().get(position);

        // Picasso rejects an empty path string but treats null as no image and shows the
        // placeholder, so an empty thumbImage is turned into null here. A failed load shows the
        // launcher icon.
        Picasso.with(context)
                .load(TextUtils.isEmpty(responseDataBean.getThumbImage()) ? null : responseDataBean.getThumbImage())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(holder.itemRowBinding.ivThumbnail);


        holder.itemRowBinding.lnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The match ignores case, so "web series" and "WEB SERIES" both take the
                // web-series route; any other category name goes to selectItem.
                if (responseDataBean.getCategoryName().equalsIgnoreCase("Web series")) {
                    listener.selectItemWebSeries(position);
                } else {
                    listener.selectItem(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // The item count is the size of the response list, and the positions passed to the
        // listener index that same list.
        return categoryWiseVideoListResponse.getResponseData().size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public HomeFragmentVideoListBinding itemRowBinding;

        public MyViewHolder(HomeFragmentVideoListBinding binding) {
            super(binding.getRoot());
            itemRowBinding = binding;
        }
    }


    public interface onItemClickListener {
        void selectItem(int position);
        void selectItemWebSeries(int position);
    }

}
