/*
 * Static helpers that build hash codes and toString text for value classes, combining fields with
 * the multiply-by-31 scheme.
 */
package com.telvolin.manager;

/**
 * Shared implementations of common {@link Object} methods.
 */

class ObjectHelpers {

    @SuppressWarnings("SameParameterValue")
    static int hash(Object a, Object b, Object c) {
        // Objects.hashCode maps null to 0, so hash(null, null, null) is 0. hash(1, 2, 3) with
        // Integer arguments is (1*31+2)*31+3 = 1026.
        int result = java.util.Objects.hashCode(a);
        result = result * 31 + java.util.Objects.hashCode(b);
        result = result * 31 + java.util.Objects.hashCode(c);
        return result;
    }

    static int hash(int a, Object b, Object c) {
        int result = a;
        result = result * 31 + java.util.Objects.hashCode(b);
        result = result * 31 + java.util.Objects.hashCode(c);
        return result;
    }

    @SuppressWarnings("SameParameterValue")
    static int hash(boolean a, boolean b, Object c, Object d) {
        int result = Boolean.hashCode(a);
        result = result * 31 + Boolean.hashCode(b);
        result = result * 31 + java.util.Objects.hashCode(c);
        result = result * 31 + java.util.Objects.hashCode(d);
        return result;
    }

    /**
     * Pairs each name from a semicolon-separated list with the object at the same index. Names
     * "a;b" with {1, 2} on a class named P give "P[a=1, b=2]", and an empty names string gives
     * "P[]". objects needs at least as many entries as there are names.
     */
    static String toString(
            Object[] objects, Class<?> auto, String fieldNamesString) {
        final String[] fieldNames =
                fieldNamesString.isEmpty() ? new String[0] : fieldNamesString.split(";");
        StringBuilder result = new StringBuilder();
        result.append(auto.getSimpleName()).append("[");
        for (int i = 0; i < fieldNames.length; i++) {
            result.append(fieldNames[i]).append("=").append(objects[i]);
            if (i != fieldNames.length - 1) {
                result.append(", ");
            }
        }
        result.append("]");
        return result.toString();
    }

    @SuppressWarnings("SameParameterValue")
    static int hash(Object a, Object b) {
        int result = java.util.Objects.hashCode(a);
        result = result * 31 + java.util.Objects.hashCode(b);
        return result;
    }
}
