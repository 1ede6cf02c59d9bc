/*
 * Pushes the two drawables of the download progress binding onto progressImage, using a bit mask
 * of dirty flags so that only changed values are applied. Each setter stores its value, sets its
 * flag and asks for a rebind. executeBindings later reads and clears the mask under the object's
 * lock, then calls the background and image adapters for the flagged values. invalidateAll sets a
 * separate flag that makes both adapters run, and the constructor calls it so the first binding
 * pass applies both values.
 */
package com.talleria.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talleria.BR;
import com.talleria.DataBindingAdapters;
import com.talleria.R;

public class DownloadProgressLayoutBindingImpl extends DownloadProgressLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only circularProgress is registered by id, at slot 2 of the bindings array; slot 0 is
        // the root layout and slot 1 is progressImage, whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circularProgress, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DownloadProgressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array for the root, progressImage and circularProgress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DownloadProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.progress.CircularProgressView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressImage.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x4 alone makes both masks in executeBindings
                // match, so bits 0x1 and 0x2 are not needed for a full refresh.
                mDirtyFlags = 0x4L;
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
        // An id matching neither variable returns false so the caller knows the value was not
        // taken; a non-Drawable value for a matched id throws ClassCastException at the cast.
        if (BR.downloaderBackground == variableId) {
            setDownloaderBackground((Drawable) variable);
        }
        else if (BR.downloaderIcon == variableId) {
            setDownloaderIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDownloaderBackground(@Nullable Drawable DownloaderBackground) {
        this.mDownloaderBackground = DownloaderBackground;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and reset the
            // mask, so a value set during a pass is either applied in that pass or left flagged
            // for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.downloaderBackground);
        super.requestRebind();
    }
    public void setDownloaderIcon(@Nullable Drawable DownloaderIcon) {
        this.mDownloaderIcon = DownloaderIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.downloaderIcon);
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
            // Copying and then zeroing the mask inside the lock lets setters flag new changes
            // while this pass runs without those flags being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable dataBindingAdaptersSetProgressBackgroundAttrDownloaderBackground = null;
        android.graphics.drawable.Drawable dataBindingAdaptersSetProgressIconFlagDownloaderIcon = null;
        android.graphics.drawable.Drawable downloaderBackground = mDownloaderBackground;
        android.graphics.drawable.Drawable downloaderIcon = mDownloaderIcon;

        // 0x5 matches the background flag or the invalidate-all flag. Example: after only
        // setDownloaderIcon the mask is 0x2, so 0x2 & 0x5 is 0 and the background is skipped,
        // while 0x2 & 0x6 is 2 and the icon is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            dataBindingAdaptersSetProgressBackgroundAttrDownloaderBackground = downloaderBackground;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            dataBindingAdaptersSetProgressIconFlagDownloaderIcon = downloaderIcon;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.progressImage, dataBindingAdaptersSetProgressBackgroundAttrDownloaderBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingAdapters.setImageDrawable(this.progressImage, dataBindingAdaptersSetProgressIconFlagDownloaderIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloaderBackground
        flag 1 (0x2L): downloaderIcon
        flag 2 (0x4L): null
    flag mapping end*/
}
