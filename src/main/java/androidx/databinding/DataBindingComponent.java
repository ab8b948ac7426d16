package androidx.databinding;

/**
 * The component interface the data-binding compiler generates; the app's layouts bind through
 * static adapters only, so it declares no getters.
 */
public interface DataBindingComponent {
}
