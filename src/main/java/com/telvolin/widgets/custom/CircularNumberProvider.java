/*
 * Supplies picker labels from a fixed int array and maps every index onto it, so the sequence
 * never ends.
 */
package com.telvolin.widgets.custom;

/**
 * The numbers of a HorizontalPicker that wraps around: past the last number comes the first again.
 */
public class CircularNumberProvider implements HorizontalPicker.DataProvider {

    private final int[] values;

    public CircularNumberProvider(int[] values) {
        // At least one value is required, since floorMod by a length of 0 would throw.
        if (values.length < 1) {
            throw new IllegalArgumentException("values must contain at least one element");
        }
        this.values = values;
    }

    @Override
    public String getValueAt(int pos) {
        // floorMod keeps negative positions in range. With three values, pos -1 gives index 2 and
        // pos 4 gives index 1.
        return String.valueOf(values[Math.floorMod(pos, values.length)]);
    }

    @Override
    public boolean isOutOfBounds(int index) {
        return false;
    }

    @Override
    public int getIndexOf(String value) {
        // Linear search where the first match wins for duplicate values, and -1 means absent.
        for (int i = 0; i < values.length; i++) {
            if (String.valueOf(values[i]).equals(value)) {
                return i;
            }
        }
        return -1;
    }
}
