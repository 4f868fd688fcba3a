/*
 * Binds one TranslateResultBean to a history row made of an icon, original text, translated text
 * and timestamp. The layout declares no view ids, so sViewsWithIds is null and mapBindings locates
 * the five views by their binding tags. The only state is the dirty-flag word: setBean sets bit
 * 0x1, invalidateAll sets 0x2, and each call requests a rebind. executeBindings takes and clears
 * the flags under the lock, then, if either bit was set, reads the bean and pushes texts,
 * visibilities and the image path into the views.
 */
package com.tb.tran.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tb.tran.BR;
import com.tb.tran.adapter.BindingAdapter;
import com.tb.tran.bean.TranslateResultBean;
import com.tb.tran.uts.TimeFormat;

import java.util.Date;

public class LayoutHistoryItemBindingImpl extends LayoutHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final ImageView ivIcon;
    @NonNull
    private final TextView tvOriginal;
    @NonNull
    private final TextView tvTranslated;
    @NonNull
    private final TextView tvTime;

    public LayoutHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, then the icon, original, translated and time views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvOriginal = (TextView) bindings[2];
        this.tvOriginal.setTag(null);
        this.tvTranslated = (TextView) bindings[3];
        this.tvTranslated.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh, separate from the bean bit 0x1; the 0x3 mask
                // in executeBindings accepts either.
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
        // Any id other than bean leaves bean untouched and returns false.
        if (BR.bean == variableId) {
            setBean((TranslateResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable TranslateResultBean Bean) {
        // The bean is stored before the flag is set, so a pass triggered by the rebind request
        // reads the new value.
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing keeps any pending full-refresh bit 0x2 set alongside the bean bit.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so property observers and setVariable agree on which
        // property this is.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setBean racing with this pass sets a fresh bit that
        // survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanFrom = null;
        TranslateResultBean bean = mBean;
        String beanTo = null;
        boolean beanPathIsEmpty = false;
        String beanToText = null;
        boolean beanTypeIsTwo = false;
        int beanPathVisibility = 0;
        String beanFromText = null;
        String beanTimeText = null;
        int beanFromVisibility = 0;
        Date beanCreateTime = null;
        String beanPath = null;
        int beanType = 0;
        String beanCreateTimeFormatted = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves every read at its default: type 0 keeps the original text
                // visible, a null path hides the icon, and each concatenated text becomes its
                // prefix followed by "null".
                if (bean != null) {
                    // read bean.from
                    beanFrom = bean.getFrom();
                    // read bean.to
                    beanTo = bean.getTo();
                    // read bean.path
                    beanPath = bean.getPath();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.type
                    beanType = bean.getType();
                }

                // read ("原文:") + (bean.from)
                beanFromText = ("原文:") + (beanFrom);

                // read ("译文:") + (bean.to)
                beanToText = ("译文:") + (beanTo);
            // read TextUtils.isEmpty(bean.path)
            beanPathIsEmpty = TextUtils.isEmpty(beanPath);
            // read TimeFormat.formatTime(bean.createTime)
            beanCreateTimeFormatted = TimeFormat.formatTime(beanCreateTime);

                // read bean.type == 2
                beanTypeIsTwo = (beanType == 2);
                // These branch bits go only into the local copy, never into mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanTypeIsTwo) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // An empty or null path hides the icon; type 2 hides the original text, and any other
            // type shows it.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanPathIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (bean.type == 2) ? View.GONE : View.VISIBLE
                beanFromVisibility = ((beanTypeIsTwo) ? (View.GONE) : (View.VISIBLE));

                // read TextUtils.isEmpty(bean.path) ? View.GONE : View.VISIBLE
                beanPathVisibility = ((beanPathIsEmpty) ? (View.GONE) : (View.VISIBLE));

                // read ("查找时间:") + (TimeFormat.formatTime(bean.createTime))
                beanTimeText = (("查找时间:") + (beanCreateTimeFormatted));
        }
        // Example: type 2 with path "" hides both the icon and the original text, yet the
        // translated and time texts are still set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivIcon.setVisibility(beanPathVisibility);
            // Called even when the icon is hidden, so the path passed is null or empty in that
            // case.
            BindingAdapter.bindImageUrl(this.ivIcon, beanPath, false, true);
            this.tvOriginal.setVisibility(beanFromVisibility);
            TextViewBindingAdapter.setText(this.tvOriginal, beanFromText);
            TextViewBindingAdapter.setText(this.tvTranslated, beanToText);
            TextViewBindingAdapter.setText(this.tvTime, beanTimeText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Overwritten with 0x2 by invalidateAll in the constructor, since the field initializer runs
     * first.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
