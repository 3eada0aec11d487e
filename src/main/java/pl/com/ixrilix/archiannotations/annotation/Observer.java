package pl.com.ixrilix.archiannotations.annotation;

/**
 * Marks a screen method that observes the @Observable of the same name.
 */
public @interface Observer {
}
