/*
 * Packs many small, unrelated roles into one class. Each constructor sets kind and fills first and
 * second with the objects its role needs. Methods that read those fields cast them to the types
 * they expect, so a method only works on an instance built for its role; otherwise a cast can
 * fail. Several interface methods branch on kind: 13 or 20 takes its own path, and every other
 * kind takes a shared default. Roles range from Gservices reads, reactive mapping and keyed locks
 * to log event serialization and JavaScript bridge events.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;

import com.bumptech.glide.load.DataSource;
import com.datadog.android.log.model.LogEvent;
import com.google.android.gms.internal.ads.zzbso;
import com.google.android.gms.internal.ads.zzguf;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.internal.disposables.DisposableHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiTypeHolder implements ScopeFactory, MaybeEmitter, PendingCallback, DatabaseTask, EngineTask, ThrowableHandler, EventSerializer {

    public static MultiTypeHolder sharedInstance;
    // Selects which role this instance plays.
    public final int kind;
    /**
     * Together with second, holds the objects for the current role. Its type depends on the
     * constructor used, and methods cast it without checks.
     */
    public Object first;
    /**
     * Not final because lockFile stores its channel here after construction and clears it again on
     * failure.
     */
    public Object second;

    public MultiTypeHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves first and second null; the flag is not stored.
     */
    public MultiTypeHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Always kind 28, whatever the arguments. A zero capacity uses the shared immutable empty
     * list, so adds to that side throw UnsupportedOperationException. For example, (0, 4) gives an
     * immutable first and an empty ArrayList of capacity 4 as second.
     */
    public MultiTypeHolder(int initialCapacity1, int initialCapacity2) {
        kind = 28;
        first = initialCapacity1 == 0
                ? Collections.EMPTY_LIST
                : new ArrayList<>(initialCapacity1);
        second = initialCapacity2 == 0
                ? Collections.EMPTY_LIST
                : new ArrayList<>(initialCapacity2);
    }

    /**
     * Kind 0 keeps the context for readGservice. It registers the observer held in second for
     * changes under GservicesContract.CONTENT_URI, including descendant URIs because
     * notifyForDescendants is true.
     */
    public MultiTypeHolder(Context context) {
        kind = 0;
        first = context;
        second = new GservicesObserver(null, 1);
        ((Context) first)
                .getContentResolver()
                .registerContentObserver(GservicesContract.CONTENT_URI, true, (GservicesObserver) second);
    }

    /**
     * Kind 26 stores the list as returned by zzguf.z, together with the array as given.
     */
    public MultiTypeHolder(List list, int[] array) {
        kind = 26;
        first = zzguf.z(list);
        second = array;
    }

    /**
     * Kind 20 keeps only the result and the engine reference for execute; the loader argument is
     * not stored.
     */
    public MultiTypeHolder(JsEngineReference engineReference, JsEngineLoader loader, SettableResult result) {
        kind = 20;
        first = result;
        second = engineReference;
    }

    /**
     * Kind 23 keeps the name and handler for dispatchToEngine. The registrar must be non-null but
     * is not kept.
     */
    public MultiTypeHolder(HandlerRegistrar registrar, String str, MessageHandler handler) {
        kind = 23;
        first = str;
        second = handler;

        Objects.requireNonNull(registrar);
    }

    public MultiTypeHolder(RegistryState state) {
        kind = 27;

        // Both maps of the given state are copied, so later registerConstructor and
        // registerWrapper calls change only these copies.
        first = new HashMap(state.constructors);
        second = new HashMap(state.wrappers);
    }

    /**
     * Kind 10 is used by serialize: first keeps the logger and second a sanitizer built from it.
     */
    public MultiTypeHolder(CoreLogger logger) {
        this.kind = 10;

        second = new com.datadog.android.core.constraints.a(logger);
        first = logger;
    }

    /**
     * Kind 4 stores the target in first and the source in second, the reverse of the argument
     * order.
     */
    public MultiTypeHolder(MappingSource source, MappingTarget target, EnumMap enumMap) {
        this.kind = 4;

        second = source;
        first = target;
    }

    public MultiTypeHolder(String lockFilePath) {
        this.kind = 7;

        // Kind 7 appends the .lck suffix to the path, so app/db becomes app/db.lck. second stays
        // null until lockFile opens a channel.
        first = lockFilePath.concat(".lck");
    }

    public MultiTypeHolder(CacheProvider provider) {
        kind = 12;
        // Kind 12 uses a synchronized map, so single calls on it can come from several threads.
        second = Collections.synchronizedMap(new HashMap<>());
        first = provider;
    }

    public MultiTypeHolder(com.bumptech.glide.load.engine.a engine, DataSource dataSource) {
        this.kind = 5;

        second = engine;
        first = dataSource;
    }

    public MultiTypeHolder(int kind) {
        this.kind = kind;
        // Builds fresh containers for the kinds that need them; any other kind leaves both fields
        // null.
        switch (kind) {
            case 6:
                // State for releaseLock: first maps keys to lock entries, and second is the pool
                // that freed entries go back to.
                first = new HashMap<>();
                second = new SimplePool(7);
                return;
            case 11:
                first = new AtomicReference<>();
                second = new ArrayCache(0);
                return;
            case 15:
                // State for getOrAssignId: the key-to-id map, and the counter that ids are drawn
                // from, starting at 0.
                first = new ConcurrentHashMap<>();
                second = new AtomicInteger(0);
                return;
            case 17: {
                SparseDefaults defaults = SparseDefaults.DEFAULT;
                first = new SparseIntArray();
                second = defaults;
                return;
            }
            case 27:
                // Empty registries for registerConstructor and registerWrapper.
                first = new HashMap<>();
                second = new HashMap<>();
                return;
            default:
                first = null;
                second = null;
                return;
        }
    }

    /**
     * An empty list yields the shared ItemList.EMPTY instead of a new instance; any other list is
     * wrapped in a new ItemList.
     */
    public static ItemList of(List list) {
        if (list.isEmpty()) {
            return ItemList.EMPTY;
        }
        return new ItemList(list);
    }

    public static AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height,
            DecodeOptions options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new AnimatedHeaderListener(width, height, options));
        // Only an AnimatedImageDrawable is wrapped. Any other drawable, such as a still image, is
        // reported through Failures.unexpected, and null is returned if that call returns.
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource(0, (AnimatedImageDrawable) drawable);
        }
        Failures.unexpected(drawable, "Received unexpected drawable type for animated image, failing: ");
        return null;
    }

    /**
     * Errors passed here are dropped without logging.
     */
    @Override
    public void ignoreError(Throwable error) {}

    @Override
    public void execute() {
        // Kind 20 fails the pending result and releases the engine. Every other kind sends the
        // request in second over the service binding in first.
        switch (kind) {
            case 20:
                AdLogger.debug("callJs > getEngine: Promise rejected");
                ((SettableResult) first)
                        .setException(new zzbso("Unable to obtain a JavascriptEngine."));
                ((JsEngineReference) second).release();
                break;
            default:
                ServiceBinding binding = (ServiceBinding) first;
                RemoteRequest request = (RemoteRequest) second;
                BinderProxy proxy = (RemoteService) binding.service;
                // The request is written into a parcel obtained from the proxy and sent with
                // transaction code 1.
                Parcel parcel = proxy.obtainData();
                ParcelWriter.writeValue(parcel, request);
                proxy.transact(parcel, 1);
                break;
        }
    }

    @Override
    public void mapAndForward(Object value) {

        // Kind 13 forwards the value unchanged to the emitter in second. Other kinds map it with
        // the Mapper in second and forward the result to the emitter in first.
        switch (kind) {
            case 13:
                ((MaybeEmitter) second).mapAndForward(value);
                break;
            default:
                Object result;
                // A mapper failure or a null result is caught and sent to onError. The return
                // keeps the value from also reaching the downstream emitter.
                try {
                    result = ((Mapper) second).apply(value);
                    ErrorUtils.requireNonNull(result, "The mapper function returned a null value.");
                } catch (Throwable error) {
                    // This check runs before onError, so anything it rethrows escapes the method
                    // instead of being delivered as an error.
                    CollectionVideoPackage.throwIfFatal(error);
                    onError(error);
                    return;
                }

                ((MaybeEmitter) first).mapAndForward(result);
                break;
        }
    }

    @Override
    public Object persistAndSchedulePing(Object persistenceEntity) {
        // Expects first to be the store and second the ping. The argument is the open database
        // that receives the row.
        OfflinePingStore store = (OfflinePingStore) first;
        BufferedPing ping = (BufferedPing) second;
        SQLiteDatabase persistenceDb = (SQLiteDatabase) persistenceEntity;
        ContentValues contentValues = new ContentValues();

        contentValues.put("timestamp", ping.timestamp);
        contentValues.put("gws_query_id", (String) ping.gwsQueryId);
        contentValues.put("url", (String) ping.url);
        // The stored event_state is one less than the ping's value; for example, 1 is stored as 0.
        contentValues.put("event_state", ping.eventState - 1);
        // SQLiteDatabase.insert reports failure by returning -1 instead of throwing. That value is
        // ignored, so the scheduling below runs either way.
        persistenceDb.insert("offline_buffered_pings", null, contentValues);

        DebugDialogHelper helper = ServiceRegistry.SHARED.debugDialogHelper;
        Context applicationContext = store.context;
        // Scheduling needs a scheduler from DebugDialogHelper for the store's context. When none
        // is returned, the inserted row is kept without any scheduling.
        OfflinePingScheduler scheduler = DebugDialogHelper.getWorkScheduler(applicationContext);

        if (scheduler != null) {
            // A RemoteException from scheduling is logged, not rethrown, and the row inserted
            // above stays in the table.
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                scheduler.zzf(new WrappedContext(applicationContext));
            } catch (RemoteException e) {
                AdLogger.error("Failed to schedule offline ping sender.", e);
            }
        }

        return null;
    }

    /**
     * Registers the handler in second under the name in first on the given engine, which must be a
     * JsBridge.
     */
    @Override
    public void dispatchToEngine(Object engine) {
        ((JsBridge) engine)
                .registerHandler(
                        (String) first,
                        ((MessageHandler) second)
                );
    }

    public void runOnHandler(StatusUpdate update) {
        synchronized (update) {
        }

        // first must be a Handler here. When it is null the update is dropped silently; otherwise
        // a DispatchRunnable carrying this holder and the update is posted to that handler's
        // thread.
        Handler handler = ((Handler) first);

        if (handler != null) {
            handler.post(
                    new DispatchRunnable(3, this, update)
            );
        }
    }

    @Override
    public void setDisposable(DisposableHandle disposable) {
        // Kind 13 stores the disposable in the AtomicReference held in first through
        // DisposableHelper.c. Other kinds hand it to the emitter in first.
        switch (kind) {
            case 13:
                AtomicReference disposableRef = ((AtomicReference) first);

                DisposableHelper.c(disposableRef, disposable);
                break;
            default:
                ((MaybeEmitter) first).setDisposable(disposable);
                break;
        }
    }

    /**
     * Returns a stable id per key. The first call for a key draws the next counter value, and
     * later calls return that same value: a gets 0, b gets 1, and a again gets 0.
     */
    public int getOrAssignId(String key) {
        ConcurrentHashMap<String, Integer> registry = (ConcurrentHashMap) first;

        // Lock-free fast path for keys that already have an id.
        Integer existingId = registry.get(key);
        if (existingId != null) {
            return existingId;
        }

        // The second lookup under the map's monitor stops two threads that both missed above from
        // drawing two ids for one key. The counter only advances for a new key.
        synchronized (registry) {
            Integer lockedId = registry.get(key);
            if (lockedId != null) {
                return lockedId;
            }

            // getAndIncrement wraps past Integer.MAX_VALUE to Integer.MIN_VALUE, so ids turn
            // negative after 2^31 distinct keys.
            int generatedId = ((AtomicInteger) second).getAndIncrement();
            registry.putIfAbsent(key, generatedId);
            return generatedId;
        }
    }

    /**
     * Opens and exclusively locks the .lck file once. While second holds a channel, later calls do
     * nothing.
     */
    public void lockFile() throws IOException {
        String path = (String) first;

        FileChannel fileChannel = (FileChannel) second;

        if (fileChannel == null) {
            FileChannel channel = null;

            try {
                File file = new File(path);
                File parent = file.getParentFile();

                if (parent != null) {
                    // Missing parent directories are created first so the stream can open. A
                    // failed mkdirs is not checked and shows up as the stream's exception.
                    parent.mkdirs();
                }

                // FileOutputStream creates the file, or truncates it if it already exists.
                FileOutputStream fos = new FileOutputStream(file);

                channel = fos.getChannel();
                // The channel is stored before lock() so the catch block can find and close it if
                // locking fails.
                second = channel;

                if (channel != null) {
                    // FileChannel.lock blocks until it obtains an exclusive lock on the whole
                    // file.
                    channel.lock();
                }
            } catch (Throwable t) {
                // On any failure the channel is closed and second is reset to null, so a later
                // call starts over. The error then goes to Unreachable.report with a message such
                // as Unable to lock file: 'app/db.lck'.
                FileChannel channelToClose = (FileChannel) second;

                if (channelToClose != null) {
                    channelToClose.close();
                }

                second = null;

                String message = StringBuilderHelper.join(
                        "Unable to lock file: '",
                        path,
                        "'."
                );

                Unreachable.report(
                        message,
                        t
                );
            }
        }
    }

    /**
     * Returns a new child of the scope in first, with the name in second bound to the node.
     */
    @Override
    public Scope2 create(ExpressionNode node) {
        Scope2 scope = ((Scope2) first).createChild();
        scope.define((String) second, node);
        return scope;
    }

    /**
     * Turns one web replay record into a segment for the given application and session. Returns
     * null when view.id or event is missing.
     */
    public JsonObject wrapReplayRecord(JsonObject record, RumContextInfo applicationInfo, ServiceInfo serviceInfo) {
        JsonElement viewElement;
        JsonObject viewObject;
        JsonElement idElement;
        JsonObject finalJson = record;

        viewElement = finalJson.get("view");
        // getAsJsonObject throws IllegalStateException when view is present but is not an object;
        // the same holds for event below.
        viewObject = viewElement != null ? viewElement.getAsJsonObject() : null;
        String viewId = null;

        if (viewObject != null) {
            idElement = viewObject.get("id");
            viewId = idElement != null ? idElement.getAsString() : null;
        }

        if (viewId == null) {
            LogUtil.warn("The bundled web Replay event does not contain the mandatory view data");
            return null;
        }

        JsonElement eventElement = finalJson.get("event");
        JsonObject eventObject = eventElement != null ? eventElement.getAsJsonObject() : null;
        if (eventObject == null) {
            LogUtil.warn("The bundled web Replay event does not contain the record data");
            return null;
        }

        // The offset from the helper in second, looked up by service and view id, is added to the
        // record's timestamp: 1000 plus an offset of 250 gives 1250. A record without a timestamp
        // is not shifted.
        long offset = ((com.datadog.android.webview.internal.rum.a) second).a(
                serviceInfo, viewId
        );
        JsonElement timestampElement = eventObject.get("timestamp");

        if (timestampElement != null) {
            long timestamp = timestampElement.getAsLong() + offset;
            // The event object is the record's own member, so this change and the slotId below
            // also change the record passed in.
            eventObject.addProperty("timestamp", (Number) timestamp);
        }

        String slotId = (String) first;

        eventObject.addProperty("slotId", slotId);
        // The segment holds the application, session and view ids, plus a records array with this
        // single event.
        JsonObject segment = new JsonObject();
        segment.addProperty("application_id", applicationInfo.applicationId);
        segment.addProperty("session_id", applicationInfo.sessionId);
        segment.addProperty("view_id", viewId);
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(eventObject);
        segment.add("records", jsonArray);
        return segment;
    }

    /**
     * Status 0 delivers the typeface to the callback in first. Any other status passes its code to
     * a FontFailureRunnable. Both run on the executor in second.
     */
    public void onTypefaceLoaded(TypefaceResult result) {
        CallbackExecutor executor = (CallbackExecutor) second;
        FontCallback callback = (FontCallback) first;
        int statusCode = result.status;

        if (statusCode == 0) {
            Typeface typeface = result.typeface;

            executor.execute(
                    new DebugRunnable2(3, callback, typeface)
            );
        } else {

            executor.execute(
                    new FontFailureRunnable(callback, statusCode, 0)
            );
        }
    }

    /**
     * Drops one holder of the keyed lock: the count goes down by one, and at zero the entry leaves
     * the map and may return to the pool. For example, a count of 2 becomes 1 and the entry stays;
     * a count of 1 becomes 0 and the entry is removed.
     */
    public void releaseLock(String lockKey) {
        LockEntry lock;

        synchronized (this) {
            HashMap<?, ?> lockMap = (HashMap<?, ?>) first;
            Object rawLock = lockMap.get(lockKey);

            lock = (LockEntry) rawLock;

            // A key with no entry fails here, and a count below 1 fails just after; both happen
            // before any state changes.
            Flow.checkNotNull(lock, "Argument must not be null");

            int holders = lock.interestedThreads;

            if (holders < 1) {
                throw new IllegalStateException(
                        "Cannot release a lock that is not held, safeKey: " + lockKey + ", interestedThreads: " + lock.interestedThreads
                );
            }

            holders = holders - 1;

            lock.interestedThreads = holders;

            if (holders == 0) {
                HashMap<Object, Object> removableMap = (HashMap<Object, Object>) first;
                Object removedLock = removableMap.remove(lockKey);

                // Confirms the removed object is the entry just decremented, so a map that holds
                // another entry under this key is caught.
                if (!removedLock.equals(lock)) {
                    throw new IllegalStateException(
                            "Removed the wrong lock, expected to remove: " + lock + ", but actually removed: " + removedLock + ", safeKey: " + lockKey
                    );
                }

                SimplePool poolWrapper = (SimplePool) second;
                ArrayDeque<Object> pool = (ArrayDeque<Object>) poolWrapper.queue;

                // The pool queue is guarded by its own monitor, taken while the monitor on this is
                // still held.
                synchronized (pool) {
                    ArrayDeque<Object> poolDeque = (ArrayDeque<Object>) poolWrapper.queue;
                    int size = poolDeque.size();

                    // Keep at most ten released locks for reuse.
                    if (size < 10) {
                        poolDeque.offer(removedLock);
                    }
                }
            }
        }

        // Unlocking happens after the monitor on this is released, so the map is not held during
        // it. It also runs when the entry stays in the map.
        lock.lock.unlock();
    }

    @Override
    public void onError(Throwable t) {
        // Kind 13 sends the error to the emitter in second, and other kinds to the one in first,
        // matching where mapAndForward sends values for each kind.
        switch (kind) {
            case 13:
                ((MaybeEmitter) second).onError(t);
                break;
            default:
                ((MaybeEmitter) first).onError(t);
                break;
        }
    }

    /**
     * A null entry is reported and nothing is registered. Entries are keyed by keyClass and
     * primitiveClass. For a key already present, registration passes when the two entries are
     * equal in both directions; a non-equal entry throws GeneralSecurityException.
     */
    public void registerConstructor(KeyEntry keyEntry) throws GeneralSecurityException {
        if (keyEntry == null) {
            ViewBindingErrors.reportNull("primitive constructor must be non-null");
        } else {

            // The key pairs the key class with the primitive class, so one key class can hold one
            // entry per primitive class.
            ConstructorKey primitiveIdentifier = new ConstructorKey(keyEntry.keyClass, keyEntry.primitiveClass);
            HashMap<ConstructorKey, KeyEntry> primitiveConstructors = (HashMap<ConstructorKey, KeyEntry>) first;
            KeyEntry existingEntry = primitiveConstructors.get(primitiveIdentifier);

            if (primitiveConstructors.containsKey(primitiveIdentifier)) {

                // Comparing in both directions rejects a replacement even when equals holds only
                // one way. An equal re-registration keeps the existing entry.
                if (!existingEntry.equals(keyEntry) || !keyEntry.equals(existingEntry)) {
                    throw new GeneralSecurityException(
                            "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + primitiveIdentifier.toString()
                    );
                }

            } else {

                primitiveConstructors.put(primitiveIdentifier, keyEntry);
            }
        }
    }

    /**
     * Throws UnsupportedOperationException when first was created with zero capacity.
     */
    public void addToPrimary(Provider2 element) {
        ((List) first).add(element);
    }

    /**
     * Wrappers are keyed by input class alone, and the same equal-both-ways rule as
     * registerConstructor decides whether a repeat passes or throws. A null wrapper fails with
     * NullPointerException on inputClass.
     */
    public void registerWrapper(WrapperEntry wrapper) throws GeneralSecurityException {
        HashMap<Class, WrapperEntry> wrappers = (HashMap<Class, WrapperEntry>) second;
        Object rawPrimitiveType = wrapper.inputClass();
        Class primitiveType = (Class) rawPrimitiveType;

        if (wrappers.containsKey(primitiveType)) {

            Object rawExistingWrapper = wrappers.get(primitiveType);
            WrapperEntry existingWrapper = (WrapperEntry) rawExistingWrapper;

            if (!existingWrapper.equals(wrapper) || !wrapper.equals(existingWrapper)) {
                throw new GeneralSecurityException(
                        "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + primitiveType.toString()
                );
            }

        } else {

            wrappers.put(primitiveType, wrapper);
        }
    }

    /**
     * Same rule as addToPrimary, applied to second.
     */
    public void addToSecondary(Provider2 element) {
        ((List) second).add(element);
    }

    @Override
    public String serialize(Object model) {
        // Kind 10 builds the JSON text of a log event. Tags, extra attributes, user data and
        // account data are first cleaned with the sanitizer in second and the logger in first.
        LogEventModel eventModel = (LogEventModel) model;

        CoreLogger sdkCore = (CoreLogger) first;

        String joinedTags = eventModel.ddtags;

        // ddtags is split on commas, sanitized as a list and joined again with commas. For
        // example, a:1,b:2 splits into a:1 and b:2 and comes back as a:1,b:2 if both pass.
        List tagsList = StringsKt.Q(joinedTags, new String[]{","}, 0, 6);

        com.datadog.android.core.constraints.a tagSanitizer =
                (com.datadog.android.core.constraints.a) second;

        List sanitizedTags = tagSanitizer.b(tagsList);

        String ddTags = CollectionsKt.Q(sanitizedTags, ",", null, null, null, 62);

        Map configTags = eventModel.additionalProperties;

        // Extra attributes are validated first. Entries whose key StringsKt.H reports true for are
        // then dropped, and the rest are written at the end of the JSON.
        LinkedHashMap sanitizedConfigTags = ConstraintDefaults.validateAttributes(
                tagSanitizer, configTags, null, null, null, 14
        );

        LinkedHashMap filteredTags = new LinkedHashMap();

        for (Map.Entry entry : (Set<Map.Entry>) sanitizedConfigTags.entrySet()) {
            String key = (String) entry.getKey();
            boolean blank = StringsKt.H(key);

            if (!blank) {
                filteredTags.put(entry.getKey(), entry.getValue());
            }
        }

        UserInfo userObj = eventModel.usr;
        UserInfo sanitizedUser = null;

        if (userObj != null) {
            LinkedHashMap userExtraMap = null;

            Map userExtra = userObj.additionalProperties;

            // User and account extras each go through validateAttributes with their own prefix and
            // label, then through b.a with the logger, and are copied into a new LinkedHashMap.
            LinkedHashMap preSanitizedUser =
                    ConstraintDefaults.validateAttributes(tagSanitizer, userExtra, "usr", "user extra information", null, 8);

            userExtraMap =
                    (LinkedHashMap) com.datadog.android.core.internal.utils.b.a(preSanitizedUser, sdkCore);

            userExtraMap = new LinkedHashMap(userExtraMap);

            String anonymousId = userObj.anonymousId;
            String id = userObj.id;
            String name = userObj.name;
            String email = userObj.email;

            sanitizedUser = new UserInfo(anonymousId, id, name, email, userExtraMap);
        }

        AccountInfo accountObj = eventModel.account;
        AccountInfo sanitizedAccount = null;

        if (accountObj != null) {
            Map accountExtra = accountObj.additionalProperties;

            LinkedHashMap preSanitizedAccount = ConstraintDefaults.validateAttributes(tagSanitizer, accountExtra, "account", "account extra information", null, 8);

            LinkedHashMap accountExtraMap = com.datadog.android.core.internal.utils.b.a(preSanitizedAccount, sdkCore);

            accountExtraMap = new LinkedHashMap(accountExtraMap);

            String accountIdValue = accountObj.id;
            String accountName = accountObj.name;

            sanitizedAccount = new AccountInfo(accountIdValue, accountName, accountExtraMap);
        }

        // Remaining top-level attributes get the same b.a step and copy.
        LinkedHashMap mergedTags = com.datadog.android.core.internal.utils.b.a(filteredTags, sdkCore);

        mergedTags = new LinkedHashMap(mergedTags);

        DeviceInfo deviceObj = eventModel.device;
        OsInfo osObj = eventModel.os;
        LogEvent.Status statusValue = eventModel.status;
        String serviceName = eventModel.service;
        String messageValue = eventModel.message;
        String isoDate = eventModel.date;
        LoggerInfo loggerObj = eventModel.logger;
        InternalInfo ddObj = eventModel.dd;
        NetworkInfo networkObj = eventModel.network;
        ErrorInfo errorObj = eventModel.error;

        String buildId = eventModel.buildId;
        String buildVersion = eventModel.buildVersion;

        JsonObject rootJson = new JsonObject();

        JsonObject deviceJson = new JsonObject();

        // device, os, status, logger and dd are dereferenced without null checks, so the event
        // must carry them; usr, account, network and error are optional.
        JsonElement deviceTypeJson = deviceObj.type.toJson();
        deviceJson.add("type", deviceTypeJson);

        // Optional fields are written only when non-null, so an absent value leaves its key out of
        // the JSON.
        String deviceName = deviceObj.name;
        if (deviceName != null) {
            deviceJson.addProperty("name", deviceName);
        }

        String deviceModel = deviceObj.model;
        if (deviceModel != null) {
            deviceJson.addProperty("model", deviceModel);
        }

        String deviceBrand = deviceObj.brand;
        if (deviceBrand != null) {
            deviceJson.addProperty("brand", deviceBrand);
        }

        String deviceArchitecture = deviceObj.architecture;
        if (deviceArchitecture != null) {
            deviceJson.addProperty("architecture", deviceArchitecture);
        }

        int logicalCpuCount = deviceObj.logicalCpuCount;
        deviceJson.addProperty("logical_cpu_count", Integer.valueOf(logicalCpuCount));

        Number totalRam = deviceObj.totalRam;
        if (totalRam != null) {
            deviceJson.addProperty("total_ram", totalRam);
        }

        Boolean isLowRam = deviceObj.isLowRam;
        if (isLowRam != null) {
            deviceJson.addProperty("is_low_ram", isLowRam);
        }

        rootJson.add("device", deviceJson);
        JsonObject osJson = new JsonObject();

        // Gson's addProperty writes JsonNull for a null value, so unchecked fields such as the os
        // name, service, message, date and logger version always appear, even as null.
        String osName = osObj.name;
        osJson.addProperty("name", osName);

        String osVersion = osObj.version;
        osJson.addProperty("version", osVersion);

        String osVersionMajor = osObj.versionMajor;
        osJson.addProperty("version_major", osVersionMajor);

        rootJson.add("os", osJson);

        JsonElement statusJson = statusValue.a();
        rootJson.add("status", statusJson);

        rootJson.addProperty("service", serviceName);

        rootJson.addProperty("message", messageValue);

        rootJson.addProperty("date", isoDate);

        JsonObject loggerJson = new JsonObject();
        String loggerName = loggerObj.name;
        loggerJson.addProperty("name", loggerName);

        String loggerThreadName = loggerObj.threadName;
        if (loggerThreadName != null) {
            loggerJson.addProperty("thread_name", loggerThreadName);
        }

        String loggerVersion = loggerObj.version;
        loggerJson.addProperty("version", loggerVersion);

        rootJson.add("logger", loggerJson);

        JsonObject ddJson = new JsonObject();

        InternalDeviceInfo ddDeviceObj = ddObj.device;

        JsonObject ddDeviceJson = new JsonObject();

        String ddDeviceArch = ddDeviceObj.architecture;
        ddDeviceJson.addProperty("architecture", ddDeviceArch);

        ddJson.add("device", ddDeviceJson);

        rootJson.add("_dd", ddJson);

        if (sanitizedUser != null) {
            JsonObject usrJson = new JsonObject();

            String anonId = sanitizedUser.anonymousId;
            if (anonId != null) {
                usrJson.addProperty("anonymous_id", anonId);
            }

            String usrIdValue = sanitizedUser.id;
            if (usrIdValue != null) {
                usrJson.addProperty("id", usrIdValue);
            }

            String usrNameValue = sanitizedUser.name;
            if (usrNameValue != null) {
                usrJson.addProperty("name", usrNameValue);
            }

            String usrEmailValue = sanitizedUser.email;
            if (usrEmailValue != null) {
                usrJson.addProperty("email", usrEmailValue);
            }

            Map usrExtra = sanitizedUser.additionalProperties;
            Set usrEntrySet = usrExtra.entrySet();

            for (Object rawEntry : usrEntrySet) {
                Map.Entry entry = (Map.Entry) rawEntry;

                String key = (String) entry.getKey();
                Object value = entry.getValue();

                // Extra user properties are written after the fixed ones and skip names in
                // UserInfo.RESERVED_PROPERTIES. JsonObject.add replaces any member of the same
                // name.
                boolean isReserved = ArrayUtils.contains(UserInfo.RESERVED_PROPERTIES, key);
                if (!isReserved) {
                    JsonElement jsonValue = com.datadog.android.core.internal.utils.b.b(value);
                    usrJson.add(key, jsonValue);
                }
            }

            rootJson.add("usr", usrJson);
        }

        if (sanitizedAccount != null) {
            JsonObject accountJson = new JsonObject();

            String accountIdValue = sanitizedAccount.id;
            if (accountIdValue != null) {
                accountJson.addProperty("id", accountIdValue);
            }

            String accountNameValue = sanitizedAccount.name;
            if (accountNameValue != null) {
                accountJson.addProperty("name", accountNameValue);
            }

            Map accountExtra = sanitizedAccount.additionalProperties;
            Set accountEntrySet = accountExtra.entrySet();

            for (Object rawEntry : accountEntrySet) {
                Map.Entry entry = (Map.Entry) rawEntry;

                String key = (String) entry.getKey();
                Object value = entry.getValue();

                // Same filtering for the account, using AccountInfo.RESERVED_PROPERTIES.
                boolean isReserved = ArrayUtils.contains(AccountInfo.RESERVED_PROPERTIES, key);
                if (!isReserved) {
                    JsonElement jsonValue = com.datadog.android.core.internal.utils.b.b(value);
                    accountJson.add(key, jsonValue);
                }
            }

            rootJson.add("account", accountJson);
        }

        // Network data is written only when present, but the client object inside it is
        // dereferenced without a check.
        if (networkObj != null) {
            JsonObject networkJson = new JsonObject();

            ClientInfo clientObj = networkObj.client;

            JsonObject clientJson = new JsonObject();

            SimCarrierInfo simCarrierObj = clientObj.simCarrier;
            if (simCarrierObj != null) {
                JsonObject simCarrierJson = new JsonObject();

                String carrierId = simCarrierObj.id;
                if (carrierId != null) {
                    simCarrierJson.addProperty("id", carrierId);
                }

                String carrierName = simCarrierObj.name;
                if (carrierName != null) {
                    simCarrierJson.addProperty("name", carrierName);
                }

                clientJson.add("sim_carrier", simCarrierJson);
            }

            String signalStrength = clientObj.signalStrength;
            if (signalStrength != null) {
                clientJson.addProperty("signal_strength", signalStrength);
            }

            String downlinkKbps = clientObj.downlinkKbps;
            if (downlinkKbps != null) {
                clientJson.addProperty("downlink_kbps", downlinkKbps);
            }

            String uplinkKbps = clientObj.uplinkKbps;
            if (uplinkKbps != null) {
                clientJson.addProperty("uplink_kbps", uplinkKbps);
            }

            String connectivityValue = clientObj.connectivity;
            clientJson.addProperty("connectivity", connectivityValue);

            networkJson.add("client", clientJson);

            rootJson.add("network", networkJson);
        }

        if (errorObj != null) {
            JsonObject errorJson = new JsonObject();

            String errorKind = errorObj.kind;
            errorJson.addProperty("kind", errorKind);

            String errorMessage = errorObj.message;
            if (errorMessage != null) {
                errorJson.addProperty("message", errorMessage);
            }

            String stack = errorObj.stack;
            if (stack != null) {
                errorJson.addProperty("stack", stack);
            }

            String fingerprint = errorObj.fingerprint;
            if (fingerprint != null) {
                errorJson.addProperty("fingerprint", fingerprint);
            }

            ArrayList threadsList = errorObj.threads;
            if (threadsList != null) {
                int threadsCount = threadsList.size();
                JsonArray jsonArray = new JsonArray(threadsCount);

                for (Object rawThread : threadsList) {
                    ThreadInfo threadObj = (ThreadInfo) rawThread;

                    JsonObject threadJson = new JsonObject();

                    String threadNull = null;
                    threadJson.addProperty("name", (String) null);
                    Boolean crashed = false;

                    threadJson.addProperty("crashed", crashed);
                    threadJson.addProperty("stack", threadNull);
                    threadJson.addProperty("state", threadNull);
                    jsonArray.add(threadJson);
                }

                errorJson.add("threads", jsonArray);
            }

            rootJson.add("error", errorJson);
        }
        if (buildId != null) {
            rootJson.addProperty("build_id", buildId);
        }
        if (buildVersion != null) {
            rootJson.addProperty("build_version", buildVersion);
        }
        // ddtags holds the sanitized, comma-joined tag string built above, even when it is empty.
        rootJson.addProperty("ddtags", ddTags);
        Set mergedTagsEntrySet = mergedTags.entrySet();

        for (Object rawTagEntry : mergedTagsEntrySet) {
            Map.Entry tagEntry = (Map.Entry) rawTagEntry;

            String tagKey = (String) tagEntry.getKey();
            Object tagValue = tagEntry.getValue();

            // Attributes are written last. Any key not in LogEventModel.RESERVED_PROPERTIES that
            // matches a field written above replaces it, since JsonObject.add overwrites members.
            boolean isReserved = ArrayUtils.contains(LogEventModel.RESERVED_PROPERTIES, tagKey);
            if (!isReserved) {
                JsonElement jsonValue = com.datadog.android.core.internal.utils.b.b(tagValue);
                rootJson.add(tagKey, jsonValue);
            }
        }

        Object finalJsonObj = rootJson;
        JsonObject finalJsonObject = (JsonObject) finalJsonObj;

        // toString yields compact JSON without added whitespace.
        String result = finalJsonObject.toString();
        return result;
    }

    /**
     * Kind 0 returns the Gservices value for the key, or null when there is no context or the read
     * fails.
     */
    public String readGservice(String str) {
        if (((Context) first) == null) {
            return null;
        }
        try {
            DeferredCall gservice = new DeferredCall(this, str, false, 25);
            try {
                return (String) gservice.invoke();
            } catch (SecurityException e) {
                // Retry with the caller's identity cleared.
                long identity = Binder.clearCallingIdentity();
                try {
                    return (String) gservice.invoke();
                } finally {
                    // The identity is restored in finally, so the thread's binder identity comes
                    // back even if the retry throws.
                    Binder.restoreCallingIdentity(identity);
                }
            }
        } catch (IllegalStateException | SecurityException | NullPointerException e) {
            // IllegalStateException, NullPointerException and a SecurityException from the retry
            // are logged with the key and turned into null.
            Log.e("GservicesLoader", "Unable to read GServices for: ".concat(String.valueOf(str)), e);
            return null;
        }
    }

    /**
     * Pairs the current first and second lists of a kind 28 instance into a ProviderLists.
     */
    public ProviderLists buildSnapshot() {
        return new ProviderLists((List) first, (List) second);
    }

    /**
     * Sends an onError event with the message and the action name in second. A null bridge in
     * first skips the dispatch.
     */
    public void dispatchError(String str) {
        try {
            JSONObject putOpt = new JSONObject()
                    .put("message", str)
                    .put("action", (String) second);
            JsBridge bridge = (JsBridge) first;

            if (bridge != null) {
                bridge.dispatchEvent("onError", putOpt);
            }

        } catch (JSONException e) {
            // A failure while building the JSON is logged as a warning, and no event is sent.
            AdLogger.warn("Error occurred while dispatching error event.", e);
        }
    }

    /**
     * Unlike dispatchError, this method and the two below do not null-check the bridge, so first
     * must hold a JsBridge.
     */
    public void dispatchSizeChanged(int i, int i2, int i3, int i4) {
        try {
            JSONObject putOpt = new JSONObject()
                    .put("x", i)
                    .put("y", i2)
                    .put("width", i3)
                    .put("height", i4);

            ((JsBridge) first).dispatchEvent("onSizeChanged", putOpt);
        } catch (JSONException e) {
            AdLogger.warn("Error occurred while dispatching size change.", e);
        }
    }

    public void dispatchStateChanged(String str) {
        try {
            JSONObject putOpt = new JSONObject()
                    .put("state", str);

            ((JsBridge) first).dispatchEvent("onStateChanged", putOpt);
        } catch (JSONException e) {
            AdLogger.warn("Error occurred while dispatching state change.", e);
        }
    }

    /**
     * density is widened to double because JSONObject.put has no float overload; for example,
     * 2.625f is sent as 2.625.
     */
    public void dispatchScreenInfo(int i, int i2, int i3, int i4, float f, int i5) {
        try {
            JSONObject putOpt = new JSONObject()
                    .put("width", i)
                    .put("height", i2)
                    .put("maxSizeWidth", i3)
                    .put("maxSizeHeight", i4)
                    .put("density", (double) f)
                    .put("rotation", i5);

            ((JsBridge) first).dispatchEvent("onScreenInfoChanged", putOpt);
        } catch (JSONException e) {
            AdLogger.warn("Error occurred while obtaining screen information.", e);
        }
    }
}
