package androidx.databinding;

/**
 * Normally generated for the app by the data-binding compiler; databinding-runtime is compiled against it
 * but does not ship it. Every @BindingAdapter of the app is static, so it has no getters.
 */
public interface DataBindingComponent {
}
