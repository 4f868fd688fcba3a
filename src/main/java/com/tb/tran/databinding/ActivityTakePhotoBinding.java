/*
 * Declares the typed view holder for the activity_take_photo layout, exposing the add-photo image,
 * the top row, the from and to labels and the result text as final fields. The constructor stores
 * views a subclass passes after the superclass setup. The static inflate and bind overloads route
 * through ViewDataBinding with R.layout.activity_take_photo, so the library can construct the
 * concrete subclass.
 */
package com.tb.tran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tb.tran.R;

public abstract class ActivityTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTo;

  /**
   * Views are taken in field-name order; three are TextViews, so a caller that swapped them would
   * still compile but fill the wrong fields.
   */
  protected ActivityTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddPhoto, LinearLayout llTop, TextView tvFrom, TextView tvResult, TextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddPhoto = ivAddPhoto;
    this.llTop = llTop;
    this.tvFrom = tvFrom;
    this.tvResult = tvResult;
    this.tvTo = tvTo;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, null, false, component);
  }

  public static ActivityTakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakePhotoBinding)bind(component, view, R.layout.activity_take_photo);
  }
}
