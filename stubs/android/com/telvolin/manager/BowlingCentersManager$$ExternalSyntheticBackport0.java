// Stand-in for the record-method backport that D8 generates beside BowlingCentersManager when it
// desugars records (FilterData.CenterForFilter calls it); no registry serves it. It gives the
// hashCode and toString that a record of those components has.
package com.telvolin.manager;

import java.util.Objects;

public final class BowlingCentersManager$$ExternalSyntheticBackport0 {

    private BowlingCentersManager$$ExternalSyntheticBackport0() {
    }

    public static int m(Object first, Object second) {
        return 31 * Objects.hashCode(first) + Objects.hashCode(second);
    }

    /** The record's text, e.g. CenterForFilter[uuid=u1, name=Strike Center]. */
    public static String m(Object[] values, Class<?> recordClass, String names) {
        String[] fields = names.isEmpty() ? new String[0] : names.split(";");
        StringBuilder text = new StringBuilder(recordClass.getSimpleName()).append('[');
        for (int i = 0; i < fields.length; i++) {
            text.append(i > 0 ? ", " : "").append(fields[i]).append('=').append(values[i]);
        }
        return text.append(']').toString();
    }
}
