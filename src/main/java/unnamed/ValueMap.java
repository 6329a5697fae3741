package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/* Wraps a map; equality, hash code and string form come from the wrapped map. */
public final class ValueMap
{
    /* Shared instance backed by an empty, unmodifiable map. */
    public static final ValueMap EMPTY = new ValueMap(Collections.unmodifiableMap(new HashMap<>()));

    public final Map values;

    public ValueMap(Map values)
    {
        // The map is not copied, so later changes to it show through equals, hashCode and
        // toString.
        this.values = values;
    }

    @Override
    public final boolean equals(Object other)
    {
        // instanceof is false for null, so null and any other type compare unequal.
        if (!(other instanceof ValueMap))
        {
            return false;
        }
        return values.equals(((ValueMap) other).values);
    }

    @Override
    public final int hashCode()
    {
        return values.hashCode();
    }

    @Override
    public final String toString()
    {
        return values.toString();
    }
}
