/*
 * Keeps either a Context or a new LinkedHashMap in one field, chosen by the constructor. putFloat
 * casts that field to LinkedHashMap, so it needs the no-argument constructor.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ContextValueHolder {
	
    public final Object holder;

    public ContextValueHolder(Context context) {
    	this.holder = context;
    }

    public ContextValueHolder() {
    	this.holder = new LinkedHashMap();
	}
    
    public void putFloat(Object key, float value) {
        ((LinkedHashMap)this.holder).put(key, value);
    }
}
