// Stand-in for androidx.databinding.DataBinderMapper of databinding-runtime, which no registry here
// serves: maps a layout id and its inflated root view to the binding class of that layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Further mappers to consult, such as those of libraries. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
