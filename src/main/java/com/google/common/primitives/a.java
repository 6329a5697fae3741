package com.google.common.primitives;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.DeviceUiUtils;

public abstract class a {
    // Returns a fixed-size list backed by the given array.
    public static List a(int... array) {
        // An empty input gets the shared empty list instead of a wrapper around a zero-length
        // array.
        if (array.length == 0) {
            return Collections.EMPTY_LIST;
        }
        return new Ints$IntArrayAsList(0, array.length, array);
    }

    // Narrows a long to an int, failing if the value does not fit.
    public static int b(long value) {
        int result = (int) value;
        // The round-trip comparison is false exactly when the cast dropped bits. For example,
        // 4294967296L casts to 0, and 2147483648L casts to -2147483648.
        DeviceUiUtils.checkLongArgument("Out of range: %s", value, (long) result == value);
        return result;
    }

    // Index of the first occurrence of target in [start, end), or -1.
    public static int c(int[] array, int target, int start, int end) {
        // The end index is exclusive and is not checked against the array length. Passing an end
        // past the length throws ArrayIndexOutOfBoundsException.
        while (start < end) {
            if (array[start] == target) {
                return start;
            }
            start++;
        }
        return -1;
    }

    // Narrows a long to an int, clamping to the int range.
    public static int d(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    // Copies a collection of numbers into a new int array.
    public static int[] e(AbstractCollection collection) {
        // Only the [start, end) window of the backing array is copied, so the result never shares
        // storage with the list.
        if (collection instanceof Ints$IntArrayAsList) {
            Ints$IntArrayAsList ints$IntArrayAsList = (Ints$IntArrayAsList) collection;
            return Arrays.copyOfRange(ints$IntArrayAsList.array, ints$IntArrayAsList.start, ints$IntArrayAsList.end);
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] array2 = new int[length];
        for (int i = 0; i < length; i++) {
            Object obj = array[i];
            // A null element throws NullPointerException here, before the cast.
            obj.getClass();
            // Non-int numbers are narrowed by intValue, so a Double of 3.9 becomes 3.
            array2[i] = ((Number) obj).intValue();
        }
        return array2;
    }
}
