/*
 * Fills a bookmark row from its bound item. mapBindings walks the row once, placing the root in
 * slot 0 and each view listed in sViewsWithIds in its slot, and the constructor casts those slots
 * into the base fields. setData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and copies the item's
 * parentName and name into title and subTitle.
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

public class ActivityFavouriteItemBindingImpl extends ActivityFavouriteItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the bindings[] indexes cast in the private constructor;
        // slot 0 is the unlisted root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_btn, 1);
        sViewsWithIds.put(R.id.favourite_title, 2);
        sViewsWithIds.put(R.id.play_btn, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFavouriteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFavouriteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root, so a
        // later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even when setData is never called, so the texts start from a
        // null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. It also replaces the all-ones starting value of
                // mDirtyFlags.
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
        // Any ID other than BR.data returns false, telling a generic caller that this layout has
        // no such variable.
        if (BR.data == variableId) {
            setData((ir.cylenex.avalinsafireahlebeyt.model.PresentationListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ir.cylenex.avalinsafireahlebeyt.model.PresentationListItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Flags are set under the same lock that executeBindings uses to take and clear them,
            // so a bit set during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Only schedules executeBindings; the views are not updated yet when this returns.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing means a setData arriving mid-pass sets a new bit instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.cylenex.avalinsafireahlebeyt.model.PresentationListItem data = mData;
        java.lang.String dataGetParentName = null;
        java.lang.String dataGetName = null;

        // 0x3 covers both bits: data set (0x1) or full rebind (0x2). For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the texts are written.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both strings stay null, and setText(null) leaves title and
                // subTitle empty.
                if (data != null) {
                    dataGetParentName = data.getParentName();
                    dataGetName = data.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setText(dataGetParentName);
            this.subTitle.setText(dataGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
