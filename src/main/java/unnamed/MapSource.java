package unnamed;

import java.util.Map;

/**
 * Entity that can be described as a set of key-value pairs.
 */
public interface MapSource {

    /**
     * Returns all attributes of this object.
     */
    Map<String, Object> getAttributes();
}
