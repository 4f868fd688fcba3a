/*
 * Declares the typed view holder for the activity_record layout: thirteen final fields for the
 * record button, the audio bubble, the top row and the result texts. The constructor copies views
 * handed in by a subclass after the superclass setup. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, both with
 * R.layout.activity_record, and the library supplies the concrete subclass.
 */
package com.tb.tran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tb.tran.R;
import com.tb.tran.view.record.voice.RecordButton;

/**
 * Abstract; the concrete subclass supplies the rebinding logic, while this class only holds the
 * views and factory methods.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final LinearLayout chatItemLayoutContent;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlOrange;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvOrangeResult;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTo;

  /**
   * Parameters are in field-name order. A subclass must pass views in exactly this order, since
   * several share the TextView type and a swap would still compile.
   */
  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecordButton btnAudio, LinearLayout chatItemLayoutContent, ImageView ivAudio,
      LinearLayout llTop, RelativeLayout rlOrange, TextView tv1, TextView tv2, TextView tvDuration,
      TextView tvFrom, TextView tvOrangeResult, TextView tvResult, TextView tvStart, TextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.ivAudio = ivAudio;
    this.llTop = llTop;
    this.rlOrange = rlOrange;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDuration = tvDuration;
    this.tvFrom = tvFrom;
    this.tvOrangeResult = tvOrangeResult;
    this.tvResult = tvResult;
    this.tvStart = tvStart;
    this.tvTo = tvTo;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is left detached and inflated without parent-generated layout
    // params.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  public static ActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's generic bind returns a ViewDataBinding, which is cast to this layout's type.
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
