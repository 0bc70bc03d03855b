// Stand-in for the androidx.databinding runtime: the component that bindings are handed.
package androidx.databinding;

public interface DataBindingComponent {
}
