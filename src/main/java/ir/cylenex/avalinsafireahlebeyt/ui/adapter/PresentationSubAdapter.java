/*
 * Lists the sub-items of one presentation row as text entries, bound to their layout through data
 * binding. Tapping an entry's background calls the first callback's onChildClick with the text
 * view, the entry's position, a null parent view and the item's own parent id. PresentationAdapter
 * fills in the parent view and row itself. Every entry uses the single TEXT view type, and at
 * least one callback must be passed.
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
import ir.cylenex.avalinsafireahlebeyt.databinding.FragmentHomeRecyclerItemTextBinding;
import ir.cylenex.avalinsafireahlebeyt.model.PresentationSubListItem;
import ir.cylenex.avalinsafireahlebeyt.utility.OnClickInterface;

import java.util.ArrayList;
import java.util.List;

public class PresentationSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PresentationSubListItem> contentSubList;
    private Context context;
    private final static int TEXT = 0;
    private List<RecyclerView.ViewHolder> viewHolders = new ArrayList<>();
    private OnClickInterface[] clickInterfaces;

    public PresentationSubAdapter(Context context, List<PresentationSubListItem> contentSubList, OnClickInterface... onClick) {
        this.context = context;
        this.contentSubList = contentSubList;
        this.clickInterfaces = onClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TEXT:
                return new TextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_recycler_item_text, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TEXT:
                TextHolder textHolder = (TextHolder) holder;
                textHolder.binding.setData(contentSubList.get(position));
                // The listener is replaced on each bind, so the position it keeps always matches
                // the item the holder shows now.
                textHolder.binding.fragHomeItemTextBack.setOnClickListener(view -> {
                    // The parent view is null because this adapter holds no reference to the
                    // parent row, so the receiver supplies it.
                    clickInterfaces[0].onChildClick(textHolder.binding.fragHomeItemText, position, null, contentSubList.get(position).getParentId());
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the list passed to the constructor each time it is asked for.
        return contentSubList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TEXT;
    }

    public class TextHolder extends RecyclerView.ViewHolder {
        private FragmentHomeRecyclerItemTextBinding binding;

        public TextHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
