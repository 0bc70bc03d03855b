/*
 * Data binding mapper for this package that binds no layouts. Both getDataBinder overloads always
 * return null, getLayoutId returns 0 for every tag because its map is empty, and the only BR name
 * is "_all" at id 0. Binding lookups for other layouts go through the two mappers returned by
 * collectDependencies.
 */
package com.valtaza.stepcounter.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Empty, so get returns 0 for every layout id and the tag checks below never throw.
     */
    public static final SparseIntArray viewTagFlags = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added, and they are returned in the order they are
        // added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdMap.brIds.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
        if(viewTagFlags.get(layoutId) > 0) {
            if(view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views, final int layoutId) {
        // A null or empty array yields null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }

        if(viewTagFlags.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(final String tag) {
        if(tag == null) {
            return 0;
        }

        final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // An unknown tag gives 0, the same result as a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    public static class BrIdMap {

        public static final SparseArray<String> brIds = new SparseArray<>(1);

        static {
            brIds.put(0, "_all");

        }
    }

}
