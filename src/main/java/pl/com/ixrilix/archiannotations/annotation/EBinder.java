package pl.com.ixrilix.archiannotations.annotation;

/**
 * Marks a screen whose generated companion binds its @ViewModel fields and their @Observer methods.
 */
public @interface EBinder {
}
