/*
 * Shows a list of Tree entries as spinner items, bound to their layout through data binding. A tap
 * on an entry's text goes to the first supplied callback with the position read at tap time, so at
 * least one callback must be passed. There is a single view type, so every holder is a
 * SpinnerHolder.
 */
package ir.cylenex.avalinsafireahlebeyt.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.cylenex.avalinsafireahlebeyt.R;
import ir.cylenex.avalinsafireahlebeyt.data.pojo.Tree;
import ir.cylenex.avalinsafireahlebeyt.databinding.FragmentHomeSpinnerItemBinding;
import ir.cylenex.avalinsafireahlebeyt.utility.OnClickInterface;

import java.util.List;

public class SpinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnClickInterface[] onClick;
    private List<Tree> list;

    public SpinnerAdapter(Context context, List<Tree> list, OnClickInterface... onClick) {
        this.context = context;
        this.list = list;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpinnerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_spinner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder here always makes a SpinnerHolder, so this check passes for every
        // holder this adapter creates.
        if (holder instanceof SpinnerHolder){
            ((SpinnerHolder)holder).binding.setData(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SpinnerHolder extends RecyclerView.ViewHolder {
        FragmentHomeSpinnerItemBinding binding;

        public SpinnerHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The listener is attached once in the constructor, so recycled holders keep it, and
            // getAdapterPosition gives the row currently bound.
            binding.fragHomeSpinnerItemText.setOnClickListener(view -> {
                onClick[0].onClick(view, getAdapterPosition());
            });
        }
    }

}
