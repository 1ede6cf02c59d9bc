/*
 * Binds the section row's title. The constructor takes the LinearLayout root from slot 0 and the
 * TextView from slot 1, then sets the invalidate-all bit. setData stores the item, sets bit 0x1
 * and requests a rebind. executeBindings takes and clears the flags under the lock. It reads
 * getTitle only when bit 0x1 or 0x2 is set and then writes the title. After construction, every
 * read or write of the flag word holds the instance's lock.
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

public class FragmentHomeRecyclerItemTextBindingImpl extends FragmentHomeRecyclerItemTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title has an id entry. The root always takes slot 0, so mapBindings is given 2
        // slots.
        sViewsWithIds.put(R.id.frag_home_item_text, 1);
    }

    public FragmentHomeRecyclerItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRecyclerItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the root's tag comes before setRootTag stores this binding on the root.
        this.fragHomeItemTextBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment can drop a pending 0x1, but executeBindings treats 0x1 and 0x2 alike,
                // so no update is missed.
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
        // Only the data id is accepted, and any other id returns false.
        if (BR.data == variableId) {
            setData((ir.cylenex.avalinsafireahlebeyt.model.PresentationSubListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ir.cylenex.avalinsafireahlebeyt.model.PresentationSubListItem Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit. With both bits set, the value is 0x3 and the
            // title is written once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying and clearing in one locked step means a setData call made during this pass
            // sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ir.cylenex.avalinsafireahlebeyt.model.PresentationSubListItem data = mData;
        java.lang.String dataGetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // If data is null, the title stays null and setText shows empty text.
                    dataGetTitle = data.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setData alone leaves 0x1, and 0x1 & 0x3 = 0x1, so the text is rewritten.
            // Zero flags leave the view untouched.
            this.fragHomeItemText.setText(dataGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
