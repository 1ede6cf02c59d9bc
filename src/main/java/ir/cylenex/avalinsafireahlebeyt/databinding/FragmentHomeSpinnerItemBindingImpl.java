/*
 * Binds the spinner row's text to a Tree row's name. The constructor passes the TextView from slot
 * 1 to the base class and keeps the root FrameLayout from slot 0 itself. It then sets the
 * invalidate-all bit. setData stores the row, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock. It reads getName only when bit 0x1 or 0x2 is set and
 * then writes it.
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

public class FragmentHomeSpinnerItemBindingImpl extends FragmentHomeSpinnerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the text has an id entry. The root still takes slot 0, so mapBindings is given 2
        // slots.
        sViewsWithIds.put(R.id.frag_home_spinner_item_text, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeSpinnerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSpinnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The base class has no field for the root, so this binding keeps the FrameLayout from
        // slot 0 itself and clears its tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root after the tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment can drop a pending 0x1, which is harmless because both bits
                // trigger the same rewrite.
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
            setData((ir.cylenex.avalinsafireahlebeyt.data.pojo.Tree) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ir.cylenex.avalinsafireahlebeyt.data.pojo.Tree Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit, so both causes lead to a single rewrite.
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
            // Reading and clearing under one lock lets a concurrent setData mark the next pass
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        ir.cylenex.avalinsafireahlebeyt.data.pojo.Tree data = mData;
        java.lang.String dataGetName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // If data is null, the name stays null and setText blanks the row.
                    dataGetName = data.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after invalidateAll only, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the
            // text is written even if data never changed.
            this.fragHomeSpinnerItemText.setText(dataGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
