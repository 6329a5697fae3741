/*
 * Equality checks for short, int, byte and long arrays, each delegating to the matching
 * Arrays.equals overload. Two null arrays compare equal, a null and a non-null array do not, and
 * otherwise the lengths and then each element in order must match.
 */
package unnamed;

import java.util.Arrays;

public class PrimitiveArrayEquality extends BaseArrayUtils
{

    public PrimitiveArrayEquality()
    {
        super(0);
    }

    /**
     * For example, {1, 2} against {1, 2} gives true, and {1, 2} against {1} gives false because
     * the lengths differ. The null checks before the call leave each argument as it was.
     */
    public static boolean shortArraysEqual(short[] first, short[] second)
    {
        if (first != null)
        {
            first = first;
        } else
        {
            first = null;
        }
        if (second != null)
        {
            second = second;
        } else
        {
            second = null;
        }
        return Arrays.equals(first, second);
    }

    public static boolean intArraysEqual(int[] first, int[] second)
    {
        if (first != null)
        {
            first = first;
        } else
        {
            first = null;
        }
        if (second != null)
        {
            second = second;
        } else
        {
            second = null;
        }
        return Arrays.equals(first, second);
    }

    public static boolean byteArraysEqual(byte[] first, byte[] second)
    {
        if (first != null)
        {
            first = first;
        } else
        {
            first = null;
        }
        if (second != null)
        {
            second = second;
        } else
        {
            second = null;
        }
        return Arrays.equals(first, second);
    }

    public static boolean longArraysEqual(long[] first, long[] second)
    {
        if (first != null)
        {
            first = first;
        } else
        {
            first = null;
        }
        if (second != null)
        {
            second = second;
        } else
        {
            second = null;
        }
        return Arrays.equals(first, second);
    }

}
