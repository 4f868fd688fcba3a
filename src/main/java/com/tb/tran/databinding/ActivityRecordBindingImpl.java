/*
 * Concrete binding for activity_record, a RelativeLayout root with thirteen id-tagged children and
 * no variables. mapBindings fills fourteen slots, and the constructor casts thirteen of them into
 * the superclass fields. It keeps the root privately because the superclass has no field for it,
 * then queues one pass. invalidateAll sets the lone dirty flag, executeBindings only clears it,
 * and hasPendingBindings reports it.
 */
package com.tb.tran.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tb.tran.R;
import com.tb.tran.view.record.voice.RecordButton;

public class ActivityRecordBindingImpl extends ActivityRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 upward in this listed order; slot 0 is the root, which is
        // found without an id entry.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.tv_from, 2);
        sViewsWithIds.put(R.id.tv_to, 3);
        sViewsWithIds.put(R.id.tv_1, 4);
        sViewsWithIds.put(R.id.tv_result, 5);
        sViewsWithIds.put(R.id.tv_start, 6);
        sViewsWithIds.put(R.id.rl_orange, 7);
        sViewsWithIds.put(R.id.tv_2, 8);
        sViewsWithIds.put(R.id.tv_orange_result, 9);
        sViewsWithIds.put(R.id.chat_item_layout_content, 10);
        sViewsWithIds.put(R.id.ivAudio, 11);
        sViewsWithIds.put(R.id.tvDuration, 12);
        sViewsWithIds.put(R.id.btnAudio, 13);
    }
    @NonNull
    private final RelativeLayout rlRoot;

    public ActivityRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnAudio has the last
        // slot, 13, but is the first view argument.
        super(bindingComponent, root, 0
            , (RecordButton) bindings[13]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.rlRoot = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings relied on; setRootTag then stores this binding on the root
        // for later lookup.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Replaced with 0x1 by invalidateAll in the constructor, since the initializer runs first.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
