package pl.com.ixrilix.archiannotations.annotation;

/**
 * Marks a field that the generated class fills from a ViewModelProvider.
 */
public @interface ViewModel {
    Scope scope() default Scope.Default;

    enum Scope {
        /** Shared with the owning screen. */
        Default,
        /** Shared by every screen of the activity. */
        Activity
    }
}
