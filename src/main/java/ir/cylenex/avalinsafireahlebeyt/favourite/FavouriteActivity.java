/*
 * Lists saved favourites in a vertical RecyclerView and lets the user delete them. onCreate sets
 * up the toolbar with an up arrow, then builds a repository and an adapter over the shared list
 * field. It attaches both to the RecyclerView and only then starts observing stored favourites.
 * Each observed update rebuilds list from the returned rows and asks the adapter to redraw. A
 * delete goes straight to the repository by row ID and does not touch list, so the row disappears
 * only when the observer delivers the new data.
 */
package ir.cylenex.avalinsafireahlebeyt.favourite;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.cylenex.avalinsafireahlebeyt.data.SafirRepository;
import ir.cylenex.avalinsafireahlebeyt.databinding.ActivityFavouriteBinding;
import ir.cylenex.avalinsafireahlebeyt.favourite.adapter.FavoriteAdapter;
import ir.cylenex.avalinsafireahlebeyt.model.PresentationListItem;
import ir.cylenex.avalinsafireahlebeyt.utility.Global;
import ir.cylenex.avalinsafireahlebeyt.utility.OnClickInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public class FavouriteActivity extends AppCompatActivity {
    private static final String TAG = "FavouriteActivity";
    private ActivityFavouriteBinding binding;
    /**
     * The adapter keeps this same list instance, so items put here are what it shows once
     * notified.
     */
    List<PresentationListItem> list = new ArrayList<>();
    private FavoriteAdapter adapter;
    private SafirRepository repository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavouriteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The cast requires Global.context to hold an Application instance; any other Context type
        // throws ClassCastException here.
        repository = new SafirRepository((Application) Global.context);
        // Handlers are matched by position. The adapter calls the first for the delete button and
        // the second for the play button, whose callbacks here do nothing.
        adapter = new FavoriteAdapter(this, list, new OnClickInterface() {
            @Override
            public void onClick(View view, int position) {
                try {
                    Log.d(TAG, "onClick: list.size() ="+list.size());
                    // position is the index the adapter captured when the row was bound, and the
                    // ID of the item at that index is its Favorites table key.
                    repository.deleteFavouriteByIDDao(list.get(position).getID());
                } catch (ExecutionException | InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onChildClick(View view, int position, View parentView, int itemPosition) {

            }
        }, new OnClickInterface() {
            @Override
            public void onClick(View view, int position) {

            }

            @Override
            public void onChildClick(View view, int position, View parentView, int itemPosition) {

            }
        });

        binding.favouriteRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.favouriteRecyclerview.setAdapter(adapter);

        // Must follow the adapter setup because the observer callback calls
        // adapter.notifyDataSetChanged.
        getAllFavourites();
    }

    private void getAllFavourites() {
        try {
            // Observed for this activity's lifecycle, so the callback runs on every change to
            // stored favourites. Each run refills list with a copy of every row that came back.
            repository.getAllFavouritesDao().observe(this, favouriteRows -> {
                list.clear();
                for(int i = 0; i<favouriteRows.size();i++) {
                    PresentationListItem item = new PresentationListItem();
                    item.setID(favouriteRows.get(i).getID());
                    item.setName(favouriteRows.get(i).getName());
                    item.setLevel(favouriteRows.get(i).getLevel());
                    item.setParentId(favouriteRows.get(i).getParentId());
                    item.setChildCount(favouriteRows.get(i).getChildCount());
                    item.setTimeDuration(favouriteRows.get(i).getTimeDuration());
                    item.setStartTime(favouriteRows.get(i).getStartTime());
                    item.setIsFavourite(favouriteRows.get(i).getIsFavourite());
                    item.setFavouriteTitle(favouriteRows.get(i).getFavouriteTitle());
                    item.setParentName(favouriteRows.get(i).getParentName());
                    // View type 0 is the only type the adapter builds a holder for.
                    item.setViewType(0);
                    list.add(item);
                }
                Log.d(TAG, "getAllFavourites: list.size() ="+list.size());
                // A full refresh is used because the list was cleared and refilled, not changed
                // item by item.
                adapter.notifyDataSetChanged();
            });
        } catch (ExecutionException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button; returning true marks the navigation
        // as handled.
        FavouriteActivity.this.onBackPressed();
        return true;
    }
}
