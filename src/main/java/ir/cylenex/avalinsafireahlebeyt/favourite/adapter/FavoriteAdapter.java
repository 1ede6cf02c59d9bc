/*
 * Adapts a list of favourite items to RecyclerView rows using data binding. Every row uses one
 * layout. Binding fills a row from the item at that position and hooks its delete and play buttons
 * to the click callbacks given to the constructor, passing the row position.
 */
package ir.cylenex.avalinsafireahlebeyt.favourite.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.cylenex.avalinsafireahlebeyt.R;
import ir.cylenex.avalinsafireahlebeyt.databinding.ActivityFavouriteItemBinding;
import ir.cylenex.avalinsafireahlebeyt.model.PresentationListItem;
import ir.cylenex.avalinsafireahlebeyt.utility.OnClickInterface;
import ir.cylenex.avalinsafireahlebeyt.utility.TimeCreator;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this with the caller's list, so changes the caller makes to that
     * list show up after a notify call.
     */
    private List<PresentationListItem> list = new ArrayList<>();
    /**
     * Index 0 serves the delete button and index 1 the play button, so at least two callbacks are
     * needed or a tap throws ArrayIndexOutOfBoundsException.
     */
    private OnClickInterface[] onClick;

    public class ItemHolder extends RecyclerView.ViewHolder  {
        private ActivityFavouriteItemBinding binding;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);


        }
    }

    public FavoriteAdapter(Context context, List<PresentationListItem> list, OnClickInterface... onClickInterfaces) {
        this.context = context;
        this.list = list;
        this.onClick = onClickInterfaces;
    }


    @Override
    public int getItemViewType(int position) {
        // Always 0, so only the case 0 branch of onCreateViewHolder is used.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_favourite_item, parent, false);
                return new ItemHolder(viewItem);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The time label is built from getIsFavourite through TimeCreator.timeString. The
        // listeners capture the position at bind time, so callbacks receive the index the row had
        // when it was last bound.
        if (holder instanceof ItemHolder) {
            ((ItemHolder)holder).binding.setData(list.get(position));
            ((ItemHolder)holder).binding.time.setText(TimeCreator.timeString(list.get(position).getIsFavourite()));
            ((ItemHolder)holder).binding.favouriteTitle.setText(list.get(position).getFavouriteTitle());

            ((ItemHolder)holder).binding.deleteBtn.setOnClickListener(v -> onClick[0].onClick(v, position));

            ((ItemHolder)holder).binding.playBtn.setOnClickListener(v -> onClick[1].onClick(v, position));
        }


    }


    @Override
    public int getItemCount()  { return list.size(); }


}
