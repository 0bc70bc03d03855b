// Stand-in for the androidx.databinding runtime: inflates a layout and binds it through the app's
// merged mapper (androidx.databinding.DataBinderMapperImpl).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            // Binds only the last added view; the library binds each root a merge layout adds, and
            // a null parent throws only here.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        T binding = (T) sMapper.getDataBinder(null, root, layoutId);
        if (binding == null) {
            throw new IllegalArgumentException("no binding for layout " + root.getResources().getResourceName(layoutId));
        }
        return binding;
    }
}
