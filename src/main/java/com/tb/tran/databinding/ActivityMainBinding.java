/*
 * Abstract binding with typed references to the views of activity_main, each assigned once in the
 * constructor and exposed as a final field.
 */
package com.tb.tran.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tb.base.view.MyEditText;

/** Binding for activity_main: the drawer root and nine id'd views. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCn;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTo;

  /**
   * Subclasses pass the views in the order of the parameters, after the base arguments. Swapping
   * two arguments of the same type, such as two of the TextViews, still compiles but binds the
   * wrong views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer, MyEditText etSearch, LinearLayout llMore, LinearLayout llTop,
      TextView tv1, TextView tvCn, TextView tvEn, TextView tvFrom, TextView tvResult, TextView tvTo) {
    // The base class is set up with the component, root and local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.etSearch = etSearch;
    this.llMore = llMore;
    this.llTop = llTop;
    this.tv1 = tv1;
    this.tvCn = tvCn;
    this.tvEn = tvEn;
    this.tvFrom = tvFrom;
    this.tvResult = tvResult;
    this.tvTo = tvTo;
  }
}
