package androidx.databinding;

/**
 * The component interface the data binding processor would generate; the app has no binding
 * adapters that need instances, so it declares no getters.
 */
public interface DataBindingComponent {
}
