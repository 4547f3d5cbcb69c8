/*
 * Acts as a data-binding mapper that builds no bindings itself. Its layout table is empty, so both
 * getDataBinder overloads return null, and collectDependencies reports only the base adapters
 * mapper. getLayoutId answers tag queries from Registry.entries, returning 0 for a null or unknown
 * tag.
 */
package com.example.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.Registry;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray emptyLayoutIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public final List collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(int layoutId, View view) {
    // SparseIntArray.get returns 0 for a key it does not hold, and this table is created empty, so
    // while it stays empty the result is 0 and the tag check is skipped.
    int localizedLayoutId = emptyLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = emptyLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing entry yields null from the lookup, which is turned into 0 below instead of being
    // unboxed.
    Integer tmpVal = (Integer) Registry.entries.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
