package pl.com.ixrilix.archiannotations.annotation;

/**
 * Marks a view model field that the generated class fills with the screen the model is bound to.
 */
public @interface RootView {
}
