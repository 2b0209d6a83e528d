/*
 * Lists category names from homeCategoryResponse as rows and highlights one selected row.
 * selected_item starts at 0, so the first category is highlighted before any click. A click
 * reports the position to the listener, records it in selected_item and calls
 * notifyDataSetChanged. Every visible row is then rebound and takes its active or inactive
 * background from that field.
 */
package app.melverex.Features.Home.Adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.melverex.Features.Home.Model.HomeCategoryResponse;
import app.melverex.R;
import app.melverex.databinding.HomeFragmentCategorySingleItemBinding;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.MyViewHolder> {

    private onItemClickListener listener;

    private Context mContext;
    /**
     * Holds only the binding inflated last; each row keeps its own in MyViewHolder.itemRowBinding,
     * which is what onBindViewHolder uses.
     */
    HomeFragmentCategorySingleItemBinding binding;
    HomeCategoryResponse homeCategoryResponse;
    int selected_item = 0;

    public HomeCategoryAdapter(Context context, HomeCategoryResponse homeCategoryResponse, onItemClickListener listener) {
        this.mContext = context;
        this.listener = listener;
        this.homeCategoryResponse = homeCategoryResponse;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_fragment_category_single_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        HomeCategoryResponse.ResponseDataBean responseDataBean = homeCategoryResponse.getResponseData().get(position);
        holder.itemRowBinding.tvCategoryName.setText(responseDataBean.getName());

        //this block is for item click listener
        holder.itemRowBinding.lnCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before selected_item changes. The full refresh afterwards is
                // what takes the highlight off the previously selected row, since that row is not
                // rebound otherwise.
                listener.selectItem(position);
                selected_item = position;
                notifyDataSetChanged();
            }
        });


        //this block is for changing background
        if (position == selected_item) {
            // Both version branches set the same drawable, so the background depends only on
            // whether this row is selected_item.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                holder.itemRowBinding.lnCategory.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_radius_fourty_active));
            } else {
                holder.itemRowBinding.lnCategory.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_radius_fourty_active));
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                holder.itemRowBinding.lnCategory.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_radius_fourty_inactive));
            } else {
                holder.itemRowBinding.lnCategory.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_radius_fourty_inactive));
            }
        }

    }

    @Override
    public int getItemCount() {
        // Row count follows the response list directly. An empty list shows no rows, and the
        // default selected_item of 0 then matches nothing.
        return homeCategoryResponse.getResponseData().size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public HomeFragmentCategorySingleItemBinding itemRowBinding;

        public MyViewHolder(HomeFragmentCategorySingleItemBinding binding) {
            super(binding.getRoot());
            itemRowBinding = binding;
        }
    }


    public interface onItemClickListener {
        void selectItem(int position);
    }

}
