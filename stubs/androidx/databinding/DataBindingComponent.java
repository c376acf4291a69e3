// Replacement for the androidx.databinding runtime (not served): the binding component marker.
package androidx.databinding;

public interface DataBindingComponent {
}
