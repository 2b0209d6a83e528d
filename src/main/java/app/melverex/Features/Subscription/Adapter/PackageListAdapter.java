/*
 * Renders each entry of a PackageResponse as a row with the package name, the original amount
 * struck through, the discounted amount and the percentage off. Rows are inflated through data
 * binding, and each holder keeps its own binding, so binding a position only fills that holder's
 * views and wires its buy button. Tapping buy reports the bound position to the listener, which
 * indexes the same response data list. Both the row count and each row read getResponseData() on
 * every call, so that list must be non-null.
 */
package app.melverex.Features.Subscription.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.melverex.Features.Subscription.Model.PackageResponse;
import app.melverex.R;
import app.melverex.databinding.PackageSingleItemBinding;

public class PackageListAdapter extends RecyclerView.Adapter<PackageListAdapter.MyViewHolder> {
    private Context context;
    private onItemClickListener listener;
    /**
     * Holds the last binding inflated; onBindViewHolder works on the holder's own binding through
     * a local of the same name, not on this field.
     */
    PackageSingleItemBinding binding;
    PackageResponse packageResponse;
    private int row_index;

    public PackageListAdapter(Context context, PackageResponse packageResponse, onItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.packageResponse = packageResponse;
    }

    @Override
    public PackageListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.package_single_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final PackageListAdapter.MyViewHolder holder, final int position) {
        PackageSingleItemBinding binding = holder.itemRowBinding;
        PackageResponse.ResponseDataBean model = this.packageResponse.getResponseData().get(position);
        binding.tvPackageName.setText(model.getName());
        // Concatenation accepts any amount type, so an amount of 499 shows as "₹499".
        binding.tvActualPrice.setText("₹" + model.getAmount());
        binding.tvDescription.setText(model.getDescription());
        // OR keeps the view's existing paint flags, and rebinding a recycled row sets the same bit
        // again with no further change.
        binding.tvActualPrice.setPaintFlags(binding.tvActualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvDiscountPrice.setText("₹" + model.getDiscounted());
        // A product_off of 20 shows as "20% OFF".
        binding.tvPercentageOff.setText(model.getProduct_off() + "% OFF");

        holder.itemRowBinding.tvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was bound.
                listener.selectItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.packageResponse.getResponseData().size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public PackageSingleItemBinding itemRowBinding;

        public MyViewHolder(PackageSingleItemBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;
        }
    }

    public interface onItemClickListener {
        void selectItem(int position);
    }
}
