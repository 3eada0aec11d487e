package pl.com.ixrilix.archiannotations.annotation;

/**
 * Marks a LiveData field that the generated view model creates and the bound screen observes.
 */
public @interface Observable {
}
