package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

/**
 * Registry of string-keyed value lists. Values restored at creation are handed out one at a time
 * by consume, while registerProvider adds lazy providers per key and returns a handle that removes
 * them again. getAll merges both into one map, calling each provider and checking every non-null
 * result with the validator. Both backing maps are null until needed.
 */
public final class ValueRegistry implements ScopeProvider2 {

    /**
     * Stays null until the first successful registration creates it.
     */
    public SwissHashMap<String, List<Function0<Object>>> lazyValues;
    public final Function1<Object, Boolean> validator;
    /**
     * Null when nothing or an empty map was restored; consume then always returns null.
     */
    public final SwissHashMap<String, List<Object>> values;

    public ValueRegistry(Map<String, ? extends List<? extends Object>> restored, Function1<Object, Boolean> validator) {
        super();
        this.validator = validator;
        SwissHashMap<String, List<Object>> swissHashMap;
        if (restored != null && !restored.isEmpty()) {
            swissHashMap = new SwissHashMap<>(restored.size());
            swissHashMap.putAll(restored);
        } else {
            swissHashMap = null;
        }
        this.values = swissHashMap;
    }

    @Override
    public final boolean containsKey(Object object) {
        // Answers by calling the validator on the object; getAll uses it to accept or reject
        // provider results.
        return this.validator.invoke(object).booleanValue();
    }

    @Override
    public final ScopeProvider2.Disposable registerProvider(String key, Function0<? extends Object> provider) {
        // A key is accepted as soon as one character fails the CharsKt.b test; if none does, an
        // empty key included, it logs an error and returns null with nothing registered.
        int length = key.length();
        for (int i = 0; i < length; i++) {
            if (!CharsKt.b(key.charAt(i))) {
                SwissHashMap swissHashMap3 = this.lazyValues;
                if (swissHashMap3 == null) {
                    swissHashMap3 = SwissMaps.create();
                    this.lazyValues = swissHashMap3;
                }

                // Providers are kept in registration order; registering the same provider twice
                // adds it twice.
                Object providers = swissHashMap3.get(key);
                if (providers == null) {
                    providers = new ArrayList<>();
                    swissHashMap3.set(key, providers);
                }
                ((List) providers).add(provider);
                return new RegistrationHandle(swissHashMap3, key, provider);
            }
        }
        Logger2.error("Registered key is empty or blank");
        return null;
    }

    @Override
    public final Map<String, List<Object>> getAll() {
        SwissMap values = this.values;
        if (values == null && this.lazyValues == null) {
            return kotlin.collections.b.c();
        }
        int index = 0;
        int valuesSize = values != null ? values.getSize() : 0;
        SwissMap lazyValues = this.lazyValues;
        int lazySize = lazyValues != null ? lazyValues.getSize() : 0;
        Map map = new HashMap<>(valuesSize + lazySize);
        if (values != null) {
            // Walks the Swiss table directly. Each metadata long holds eight control bytes, one
            // per slot, and a byte below 128 marks a filled slot.
            Object[] keys = values.group;
            Object[] entries = values.values;
            long[] metadata = values.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int groupIndex = 0;
                while (true) {
                    long slots = metadata[groupIndex];
                    // A group whose metadata matches the mask test is skipped whole, without
                    // reading its slots.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for every group before the last and 7 for the last. Example:
                        // lastGroup 2 reads 8 slots in groups 0 and 1 and 7 in group 2.
                        int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                // The slot's index in the key and value arrays; group 1, slot 3
                                // gives 11.
                                int entryIndex = (groupIndex << 3) + slot;
                                Object key = keys[entryIndex];
                                List list = (List) entries[entryIndex];
                                // Restored lists go into the result as they are, without any
                                // provider call or validation.
                                map.put((String) key, list);
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (groupIndex == lastGroup) {
                        break;
                    }
                    groupIndex++;
                }
            }
        }
        // Provider results are added second, so a key present in both maps ends up with its
        // provider values.
        SwissMap lazyValues2 = this.lazyValues;
        if (lazyValues2 != null) {
            Object[] keys = lazyValues2.group;
            Object[] entries = lazyValues2.values;
            long[] metadata = lazyValues2.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int groupIndex = 0;
                while (true) {
                    long slots = metadata[groupIndex];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                        int slot = 0;
                        while (slot < slotCount) {
                            if ((slots & 0xffL) < 128L) {
                                int entryIndex = (groupIndex << 3) + slot;
                                Object key = keys[entryIndex];
                                List list = (List) entries[entryIndex];
                                String name = (String) key;
                                // A single provider's null result leaves the key out of the map; a
                                // non-null result the validator rejects is logged and makes the
                                // whole call return null.
                                if (list.size() == 1) {
                                    Object value = ((Function0) list.get(0)).invoke();
                                    if (value != null) {
                                        if (!containsKey(value)) {
                                            Logger.error(RegistryMessages.unsupportedValue(value));
                                            return null;
                                        }
                                        map.put(name, ListFactory.singletonListOf(value));
                                    }
                                } else {
                                    // With several providers, each is called in order and null
                                    // results stay in the list, unlike the single-provider case;
                                    // any rejected non-null value aborts with null.
                                    int size = list.size();
                                    ArrayList collected = new ArrayList<>(size);
                                    for (; index < size; index++) {
                                        Object value = ((Function0) list.get(index)).invoke();
                                        if (value != null && !containsKey(value)) {
                                            Logger.error(RegistryMessages.unsupportedValue(value));
                                            return null;
                                        }
                                        collected.add(value);
                                    }
                                    map.put(name, collected);
                                }
                            }
                            slots >>= 8;
                            slot++;
                            // index is declared outside the loops, so it is reset after every slot
                            // and every group before the next provider list is read.
                            index = 0;
                        }
                        if (slotCount != 8) {
                            // Only the last group reads fewer than 8 slots, so reaching here means
                            // the scan is complete.
                            return map;
                        }
                    }
                    if (groupIndex == lastGroup) {
                        return map;
                    }
                    groupIndex++;
                    index = 0;
                }
            }
        }
        return map;
    }

    @Override
    public final Object consume(String key) {
        SwissHashMap<String, List<Object>> values = this.values;
        List<Object> list;
        if (values != null) {
            list = values.remove(key);
        } else {
            list = null;
        }
        if (list != null && !list.isEmpty()) {
            if (list.size() > 1 && values != null) {
                // subList is a view backed by the removed list, so the remaining values are not
                // copied.
                List<Object> previous = values.put(key, list.subList(1, list.size()));
            }
            return list.get(0);
        }
        return null;
    }
}
