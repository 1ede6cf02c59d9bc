/*
 * Wires the open chapter row. mapBindings finds the root, the downloader, the section list and the
 * title by slot, and the constructor hands them to the base class and marks everything dirty.
 * Unlike the closed row, setPresentation only stores the item, and executeBindings only clears the
 * flags. No view is ever changed by binding, so the flag word matters only to hasPendingBindings.
 */
package ir.cylenex.avalinsafireahlebeyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.cylenex.avalinsafireahlebeyt.BR;
import ir.cylenex.avalinsafireahlebeyt.R;

public class FragmentHomeRecyclerItemOpenBindingImpl extends FragmentHomeRecyclerItemOpenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frag_home_open_item_downloader, 1);
        sViewsWithIds.put(R.id.frag_home_open_item_recycler, 2);
        // The downloader, the recycler and the text take slots 1 to 3, and the root takes slot 0,
        // so mapBindings is given 4.
        sViewsWithIds.put(R.id.frag_home_open_item_text, 3);
    }

    public FragmentHomeRecyclerItemOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRecyclerItemOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talleria.DownloadProgressView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.fragHomeOpenItemRoot.setTag(null);
        setRootTag(root);
        // This sets flag 0x2, so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because no other bit is ever read for anything
                // but being non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A presentation id is stored, and any other id returns false.
        if (BR.presentation == variableId) {
            setPresentation((ir.cylenex.avalinsafireahlebeyt.model.PresentationListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Nothing in the layout reads presentation; the row's views are set by the adapter.
    public void setPresentation(@Nullable ir.cylenex.avalinsafireahlebeyt.model.PresentationListItem Presentation) {
        // Neither the flags nor a rebind are touched, so hasPendingBindings keeps whatever value
        // it had before this call.
        this.mPresentation = Presentation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. With nothing bound, only hasPendingBindings
            // ever reads these bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presentation
        flag 1 (0x2L): null
    flag mapping end*/
}
