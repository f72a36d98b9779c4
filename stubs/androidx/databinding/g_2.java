// Stand-in for androidx.databinding.InverseBindingListener under the short name g_2 (its method
// named a) that a few bindings use for their two-way listeners.
package androidx.databinding;

public interface g_2 {
    void a();
}
