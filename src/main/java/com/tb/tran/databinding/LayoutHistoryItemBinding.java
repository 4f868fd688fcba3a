/*
 * Declares the binding for one history row, holding a single nullable TranslateResultBean variable
 * instead of view fields. Callers set the bean through setBean, which the concrete subclass
 * implements so that it also marks the row for rebinding. getBean returns whatever was last set.
 * The inflate and bind overloads route through ViewDataBinding with R.layout.layout_history_item.
 */
package com.tb.tran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tb.tran.R;
import com.tb.tran.bean.TranslateResultBean;

public abstract class LayoutHistoryItemBinding extends ViewDataBinding {
  @Bindable
  protected TranslateResultBean mBean;

  protected LayoutHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the bean in mBean as well as schedule a rebind, otherwise getBean
   * and the views fall out of step.
   */
  public abstract void setBean(@Nullable TranslateResultBean bean);

  @Nullable
  public TranslateResultBean getBean() {
    return mBean;
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHistoryItemBinding>inflateInternal(inflater, R.layout.layout_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHistoryItemBinding>inflateInternal(inflater, R.layout.layout_history_item, null, false, component);
  }

  public static LayoutHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHistoryItemBinding)bind(component, view, R.layout.layout_history_item);
  }
}
