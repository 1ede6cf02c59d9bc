/*
 * Shows a vertical list of presentations, each row with a numbered title, an audio downloader tied
 * to an mp3 name built from the row's one-based number, and a nested list of sub-items drawn by
 * PresentationSubAdapter. The varargs callbacks are used by index. The first gets taps on a row's
 * root. The second gets downloader taps and sub-item taps, re-addressed to the parent row. The
 * third fires once, the first time row 0 is bound, so the constructor needs at least three
 * callbacks. Every row uses the single OPEN view type.
 */
package ir.cylenex.avalinsafireahlebeyt.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.cylenex.avalinsafireahlebeyt.R;
import ir.cylenex.avalinsafireahlebeyt.databinding.FragmentHomeRecyclerItemOpenBinding;
import ir.cylenex.avalinsafireahlebeyt.model.PresentationListItem;
import ir.cylenex.avalinsafireahlebeyt.model.PresentationSubListItem;
import ir.cylenex.avalinsafireahlebeyt.utility.Global;
import ir.cylenex.avalinsafireahlebeyt.utility.OnClickInterface;

import java.text.MessageFormat;
import java.util.List;

public class PresentationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PresentationListItem> list;
    /**
     * Makes the third callback run once per adapter instance, even though row 0 can be bound again
     * many times while scrolling.
     */
    private boolean isFirst = true;
    private final static int OPEN = 0;
    private OnClickInterface[] onClick;

    public PresentationAdapter(Context context, List<PresentationListItem> presentationList, OnClickInterface... onClick) {
        this.context = context;
        this.list = presentationList;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case OPEN:
                return new OpenHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_recycler_item_open, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case OPEN:
                OpenHolder item = (OpenHolder) holder;
                item.binding.setPresentation(list.get(position));
                // Titles are one-based, so position 2 with name N shows "3. N".
                item.binding.fragHomeOpenItemText.setText(MessageFormat.format("{0}. {1}", position + 1, list.get(position).getName()));
                // The file name uses the same one-based number: position 0 is passed as 1 with the
                // "AS-AP-" prefix, then ".mp3" is appended.
                String fileName = Global.addFileNamePrefix(position + 1, "AS-AP-") + ".mp3";
                item.binding.fragHomeOpenItemDownloader.init(fileName, list.get(position).getTimeDuration());
                // This lambda keeps the position from this bind, unlike the root click in
                // OpenHolder, which reads getAdapterPosition when tapped.
                item.binding.fragHomeOpenItemDownloader.setOnClickListener(view -> {
                    onClick[1].onClick(item.binding.getRoot(), position);
                });
                List<PresentationSubListItem> contentSubList = list.get(position).getSubList();
                // A new sub-adapter is built on every bind, so a recycled row never shows the
                // previous row's sub-items. Its plain onClick is empty because
                // PresentationSubAdapter only calls onChildClick.
                PresentationSubAdapter presentationSubAdapter = new PresentationSubAdapter(context, contentSubList, new OnClickInterface() {
                    @Override
                    public void onClick(View view, int position) {
                    }

                    // Child clicks always refer to this parent row, not to the reported parent id
                    @Override
                    public void onChildClick(View childView, int childPosition, View parentView, int parentPosition) {
                        String fileName = Global.addFileNamePrefix(position + 1, "AS-AP-") + ".mp3";
                        // The downloader is set again to this row's file before the second
                        // callback handles the sub-item tap.
                        item.binding.fragHomeOpenItemDownloader.init(fileName, list.get(position).getTimeDuration());
                        onClick[1].onChildClick(childView, childPosition, item.binding.getRoot(), position);
                    }
                });
                // Each bind sets a new vertical layout manager together with the new sub-adapter.
                item.binding.fragHomeOpenItemRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                item.binding.fragHomeOpenItemRecycler.setAdapter(presentationSubAdapter);
                if (position == 0) {
                    if (isFirst) {
                        onClick[2].onClick(item.binding.getRoot(), position);
                        isFirst = false;
                    }
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return OPEN;
    }

    public void visibleList(int subTitlePosition, int itemPosition) {
    }

    public class OpenHolder extends RecyclerView.ViewHolder {
        private FragmentHomeRecyclerItemOpenBinding binding;

        public OpenHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The root listener is set once per holder and reads the position at tap time, so it
            // still matches after the holder is recycled for another row.
            binding.fragHomeOpenItemRoot.setOnClickListener(view -> {
                onClick[0].onClick(view, getAdapterPosition());
            });
        }
    }

}
