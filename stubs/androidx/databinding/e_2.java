// Stand-in for androidx.databinding.DataBindingComponent under the short name e_2 that a few
// bindings use for their constructor's component; DataBindingComponent is one.
package androidx.databinding;

public interface e_2 {
}
