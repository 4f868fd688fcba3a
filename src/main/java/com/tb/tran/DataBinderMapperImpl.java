/*
 * Resolves data-binding layouts to binding classes by position. NAMES and LAYOUTS are parallel
 * arrays, and index i also selects the i-th switch case in getDataBinder. getDataBinder checks the
 * view's tag against layout/<name>_0 before building; getLayoutId goes from a tag back to the
 * layout id; collectDependencies supplies the library's base adapters mapper.
 */
package com.tb.tran;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tb.tran.databinding.ActivityHistoryBindingImpl;
import com.tb.tran.databinding.ActivityMainBindingImpl;
import com.tb.tran.databinding.ActivityRecordBindingImpl;
import com.tb.tran.databinding.ActivitySplashBindingImpl;
import com.tb.tran.databinding.ActivityTakePhotoBindingImpl;
import com.tb.tran.databinding.FragmentHistoryBindingImpl;
import com.tb.tran.databinding.LayoutHistoryItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Maps each data-binding layout (root tagged layout/<name>_0) to its Impl class. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The order must match LAYOUTS and the switch cases; a new layout means extending all three at
   * the same index.
   */
  private static final String[] NAMES = {"activity_history", "activity_main", "activity_record",
      "activity_splash", "activity_take_photo", "fragment_history", "layout_history_item"};

  private static final int[] LAYOUTS = {R.layout.activity_history, R.layout.activity_main,
      R.layout.activity_record, R.layout.activity_splash, R.layout.activity_take_photo,
      R.layout.fragment_history, R.layout.layout_history_item};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A linear scan; an id that is not in LAYOUTS skips the loop body and ends in null.
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] != layoutId) continue;
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, for R.layout.fragment_history (i = 5) the tag must equal
      // layout/fragment_history_0; any other tag throws an exception that names the layout and the
      // tag received.
      if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
        throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
      }
      switch (i) {
        case 0: return new ActivityHistoryBindingImpl(component, view);
        case 1: return new ActivityMainBindingImpl(component, view);
        case 2: return new ActivityRecordBindingImpl(component, view);
        case 3: return new ActivitySplashBindingImpl(component, view);
        case 4: return new ActivityTakePhotoBindingImpl(component, view);
        case 5: return new FragmentHistoryBindingImpl(component, view);
        // default covers index 6, layout_history_item.
        default: return new LayoutHistoryItemBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null, so this mapper binds no layout from an array of root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < NAMES.length; i++) {
      if (("layout/" + NAMES[i] + "_0").equals(tag)) return LAYOUTS[i];
    }
    // 0 means the tag names no layout in the table.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The reverse of BR: 0 gives _all, 1 gives bean, and any other id gives null.
    return localId == 0 ? "_all" : localId == 1 ? "bean" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
