// Stands in for androidx.databinding:databinding-runtime's DataBindingComponent (not served by the
// registry): the marker interface that binding classes and DataBindingUtil pass through.
package androidx.databinding;

public interface DataBindingComponent {
}
