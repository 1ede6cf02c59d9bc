/*
 * Concrete binding for media_controll_layout that wires the two child views found by id and keeps
 * the media icon value. The icon setter only stores the drawable, and executeBindings only clears
 * the dirty mask, so no view property is set from here. The flag bookkeeping still makes
 * hasPendingBindings report true until the first pass runs.
 */
package com.talleria.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talleria.BR;
import com.talleria.R;

public class MediaControllLayoutBindingImpl extends MediaControllLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both children are located by id, in slots 1 and 2; slot 0 is the root layout, which
        // gives the array size of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circularProgress2, 1);
        sViewsWithIds.put(R.id.progressImage2, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MediaControllLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MediaControllLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.progress.CircularProgressView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full invalidation; executeBindings clears it without acting on
                // it.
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
        // Returns true only for the mediaIcon id; any other id leaves the state untouched and
        // returns false.
        if (BR.mediaIcon == variableId) {
            setMediaIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the drawable without setting a dirty flag, notifying listeners or requesting a
     * rebind.
     */
    public void setMediaIcon(@Nullable Drawable MediaIcon) {
        this.mMediaIcon = MediaIcon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the mask under the lock so that hasPendingBindings turns false after the
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaIcon
        flag 1 (0x2L): null
    flag mapping end*/
}
