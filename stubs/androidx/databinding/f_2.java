// Stand-in for androidx.databinding.DataBindingUtil under the short name f_2 that a few bindings
// call: d() is getDefaultComponent().
package androidx.databinding;

public class f_2 {
    public static DataBindingComponent d() {
        return DataBindingUtil.getDefaultComponent();
    }
}
