/*
 * Keeps an ordered list of (model class, data class, factory) entries and builds model loaders
 * from every entry whose classes are the same as or supertypes of the requested ones. A factory's
 * transform receives this registry and may call back into it. The inProgress set skips an entry
 * already being built higher up the same call chain, and the synchronized monitor is reentrant for
 * that thread. Several matches are combined into one CompositeModelLoader, a single match is
 * returned as is, and none throws, unless a match was skipped by that guard.
 */
package unnamed;

import com.bumptech.glide.Registry;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ModelLoaderRegistry {
    public static final MultiFactory DEFAULT_MULTI_FACTORY = new MultiFactory();
    public static final NoOpModelLoader EMPTY_LOADER = new NoOpModelLoader();
    /**
     * Registration order is kept and is the order in which loaders are built and combined.
     */
    public final ArrayList entries = new ArrayList<>();
    /**
     * Entries whose factory is running right now; it is cleared on any failure, so a throw cannot
     * leave an entry blocked forever.
     */
    public final HashSet inProgress = new HashSet<>();
    public final ObjectPools.Pool listPool;
    public final MultiFactory multiFactory;

    public ModelLoaderRegistry(ObjectPools.Pool listPool) {
        this.listPool = listPool;
        this.multiFactory = DEFAULT_MULTI_FACTORY;
    }

    public static final class Entry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final Transformer2<? extends Model, ? extends Data> factory;

        public Entry(Class<Model> modelClass, Class<Data> dataClass, Transformer2<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    public static final class MultiFactory {}

    public final synchronized <Model, Data> void append(Class<Model> modelClass, Class<Data> dataClass,
            Transformer2<? extends Model, ? extends Data> factory) {
        Entry entry = new Entry<>(modelClass, dataClass, factory);
        ArrayList entries = this.entries;
        // Inserting at size() appends, so later registrations come after earlier ones.
        entries.add(entries.size(), entry);
    }

    public final synchronized <Model, Data> ModelLoader<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
        try {
            ArrayList loaders = new ArrayList();
            Iterator it = this.entries.iterator();
            boolean skippedInProgress = false;
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                // An entry still building further up the stack is skipped to avoid endless
                // recursion, and the skip is recorded for the empty-result case.
                if (this.inProgress.contains(entry)) {
                    skippedInProgress = true;
                } else if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    this.inProgress.add(entry);
                    loaders.add(entry.factory.transform(this));
                    // The entry is removed right after its factory returns, so sibling builds
                    // later on can use it again.
                    this.inProgress.remove(entry);
                }
            }
            if (loaders.size() > 1) {
                MultiFactory multiFactory = this.multiFactory;
                ObjectPools.Pool pool = this.listPool;
                multiFactory.getClass();
                return new CompositeModelLoader(loaders, pool);
            } else if (loaders.size() == 1) {
                return (ModelLoader) loaders.get(0);
            } else {
                // An empty result caused only by recursion yields the no-op loader instead of an
                // exception.
                if (skippedInProgress) {
                    return (ModelLoader<Model, Data>) EMPTY_LOADER;
                }
                throw new Registry.NoModelLoaderAvailableException("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
            }
        } catch (Throwable throwable) {
            this.inProgress.clear();
            throw throwable;
        }
    }

    /**
     * Matches on the model class only and returns every built loader, possibly none, without
     * combining or throwing.
     */
    public final synchronized ArrayList buildLoaders(Class modelClass) {
        try {
            ArrayList loaders = new ArrayList<>();
            for (Entry entry : (ArrayList<Entry>) this.entries) {
                if (this.inProgress.contains(entry) || !entry.modelClass.isAssignableFrom(modelClass)) {
                    continue;
                }
                this.inProgress.add(entry);
                loaders.add(entry.factory.transform(this));
                this.inProgress.remove(entry);
            }
            return loaders;
        } catch (Throwable throwable) {
            this.inProgress.clear();
            throw throwable;
        }
    }

    /**
     * Lists the distinct data classes of entries that accept the model class, in
     * first-registration order; it builds nothing and leaves inProgress alone.
     */
    public final synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList dataClasses = new ArrayList<>();
        for (Entry entry : (ArrayList<Entry>) this.entries) {
            if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                dataClasses.add(entry.dataClass);
            }
        }
        return dataClasses;
    }

    /**
     * Removes, via the iterator, every entry that accepts UrlModel and yields InputStream or a
     * supertype, and returns their factories in registration order.
     */
    public final ArrayList removeUrlStreamFactories() {
        ArrayList factories;
        synchronized (this) {
            factories = new ArrayList<>();
            Iterator iterator = this.entries.iterator();
            while (iterator.hasNext()) {
                Entry entry = (Entry) iterator.next();
                if (entry.modelClass.isAssignableFrom(UrlModel.class) && entry.dataClass.isAssignableFrom(InputStream.class)) {
                    iterator.remove();
                    factories.add(entry.factory);
                }
            }
        }
        return factories;
    }

    /**
     * Loader that handles nothing and builds no load data; build returns it when recursion left no
     * match.
     */
    public static final class NoOpModelLoader implements ModelLoader<Object, Object> {
        @Override
        public final ModelLoader.LoadData<Object> buildLoadData(Object obj, int i, int j, LoadOptions options) {
            return null;
        }

        @Override
        public final boolean handles(Object obj) {
            return false;
        }
    }
}
