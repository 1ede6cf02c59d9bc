/*
 * Binds the closed chapter row, which shows the chapter's name. The constructor finds the root,
 * the downloader and the text view by slot and hands them to the base class. It then sets the
 * invalidate-all bit, so the first rebind writes the name. setPresentation stores the item, sets
 * bit 0x1 and asks for a rebind. executeBindings takes and clears the flags, then calls getName
 * and setText only if bit 0x1 or 0x2 was set. After construction, every read or write of the flag
 * word holds the instance's lock.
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

public class FragmentHomeRecyclerItemCloseBindingImpl extends FragmentHomeRecyclerItemCloseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The downloader takes slot 1 and the text slot 2 in the bindings array, and the root
        // always takes slot 0. That is why mapBindings below is asked for 3 slots.
        sViewsWithIds.put(R.id.frag_home_close_item_downloader, 1);
        sViewsWithIds.put(R.id.frag_home_close_item_text, 2);
    }

    public FragmentHomeRecyclerItemCloseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRecyclerItemCloseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talleria.DownloadProgressView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared, and setRootTag then stores this binding on the root view so
        // that it can be found from the view later.
        this.fragHomeCloseItemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it drops a pending 0x1. No update is lost,
                // because executeBindings tests both bits with the same 0x3 mask.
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
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.presentation == variableId) {
            setPresentation((ir.cylenex.avalinsafireahlebeyt.model.PresentationListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresentation(@Nullable ir.cylenex.avalinsafireahlebeyt.model.PresentationListItem Presentation) {
        this.mPresentation = Presentation;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit. With both set, dirtyFlags is 0x3 and the text
            // is still written once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presentation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass therefore sets fresh bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        ir.cylenex.avalinsafireahlebeyt.model.PresentationListItem presentation = mPresentation;
        java.lang.String presentationGetName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (presentation != null) {
                    // If presentation is null, the name stays null and setText below shows empty
                    // text instead of throwing.
                    presentationGetName = presentation.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after only setPresentation, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the
            // label is rewritten. With no bits set, the view is left untouched.
            this.fragHomeCloseItemText.setText(presentationGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presentation
        flag 1 (0x2L): null
    flag mapping end*/
}
