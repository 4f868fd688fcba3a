/*
 * Concrete binding for activity_take_photo, with no variables. The constructor has mapBindings
 * fill six slots, one for the root and one for each id'd view, passes five typed views to the base
 * class and keeps the LinearLayout root. The dirty flags only mark a pending invalidate, since
 * executeBindings has nothing to bind.
 */
package com.tb.tran.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tb.tran.R;

/** activity_take_photo: no variables; maps five id'd views and the root. */
public class ActivityTakePhotoBindingImpl extends ActivityTakePhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to the id'd views and slot 0 to the root, which is why 6 slots are
        // requested below.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.tv_from, 2);
        sViewsWithIds.put(R.id.tv_to, 3);
        sViewsWithIds.put(R.id.iv_add_photo, 4);
        sViewsWithIds.put(R.id.tv_result, 5);
    }
    @NonNull
    private final LinearLayout llRoot;

    public ActivityTakePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTakePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in alphabetical order of their ids (iv_add_photo, ll_top, tv_from,
        // tv_result, tv_to), so the slot indexes run 4, 1, 2, 5, 3. Reordering them would swap
        // views of the same type, for example tv_from and tv_result.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the layout/activity_take_photo_0 tag that the mapper checked, then setRootTag
        // ties the root to this binding.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag bit marks a full rebind, and requestRebind queues executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables, a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Set before the constructor body runs, and replaced by 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
