/*
 * Generic static helpers. The $inject and $injectItem overloads ignore their arguments and return
 * injectDefault, which is null, cast to the caller's T. $item indexes into an array or list, and
 * $cast is an unchecked cast.
 */
package com.ixrilix.declex.api.action;

import java.util.List;

import javax.annotation.Nonnull;

public class ActionsTools {
    public static final Object injectDefault = null;

    @Nonnull
    public static<T> T $inject() {
        return (T) injectDefault;
    }

    @Nonnull
    public static<T> T $inject(String id) {
        return (T) injectDefault;
    }

    @Nonnull
    public static<T> T $injectItem(T[] array, String id) {
        return (T) injectDefault;
    }

    @Nonnull
    public static<T> T $injectItem(List<T> list, String id) {
        return (T) injectDefault;
    }

    @Nonnull
    public static<T> T $item(T[] array, int position) {
        return array[position];
    }

    @Nonnull
    public static<T> T $item(List<T> list, int position) {
        return list.get(position);
    }

    @Nonnull
    public static<T> T $cast(Object object) {
        // The cast is unchecked, so a wrong T shows up as a ClassCastException only where the
        // result is used.
        return (T) object;
    }

}
