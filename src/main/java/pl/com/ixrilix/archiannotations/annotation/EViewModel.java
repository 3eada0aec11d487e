package pl.com.ixrilix.archiannotations.annotation;

/**
 * Marks a view model whose generated companion creates its @Observable live data and binds it to a screen.
 */
public @interface EViewModel {
}
