package androidx.databinding;

/**
 * The app declares no instance binding adapters, so the component has no getters. Bindings take
 * it as an argument and may receive null.
 */
public interface DataBindingComponent {
}
