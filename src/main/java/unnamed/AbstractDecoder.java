/*
 * A kotlinx.serialization decoder base where each typed element reader forwards to its matching
 * single-value reader, and the boolean, float, char, double, enum and string readers throw a
 * SerializationException through throwUntypedError. Nested structures and inline values reuse this
 * same instance: beginStructure and decodeInline return this, and endStructure does nothing. The
 * class also holds static helpers. One lazily creates a shared MainHandler under lock. Another
 * pair round-trips a HashMap through Java serialization and Base64: decodeHashMap reads it, and
 * toString writes it when size is 16. A third picks a subclass by VM name. Many abstract hooks are
 * left to subclasses.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Path;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class AbstractDecoder implements Decoder, CompositeDecoder {
    public abstract Path createPath(float startX, float startY, float endX, float endY);
    /**
     * Monitor for getSharedHandler, so the null check and the creation of sharedHandler happen as
     * one step.
     */
    public static final Object lock = new Object();
    public static MainHandler sharedHandler;
    public static HandlerThread handlerThread;
    public final static TypedKey imageDestinationKey = new TypedKey<>("image-destination");
    public final static TypedKey imageReplacementTextIsLinkKey = new TypedKey<>("image-replacement-text-is-link");
    public final static TypedKey imageSizeKey = new TypedKey<>("image-size");

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return decodeBoolean();
    }

    /**
     * Names the Kotlin class of the runtime subclass in the message, so the error identifies the
     * concrete decoder. It returns only by throwing.
     */
    public void throwUntypedError() {
        Class type = getClass();
        String message = ClassNames.factory.getKotlinClass(type) + " can't retrieve untyped values";
        throw new SerializationException(message);
    }

    @Override
    public boolean decodeBoolean() {
        throwUntypedError();
        // Unreachable, since throwUntypedError always throws. The statement lets the method end
        // without a return value; the same pattern repeats in the other untyped readers.
        throw null;
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decodeInt();
    }

    @Override
    public float decodeFloat() {
        throwUntypedError();
        throw null;
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        return decodeFloat();
    }

    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        return decodeByte();
    }

    /**
     * The first caller's application context and main looper build the handler. Later calls ignore
     * their context and get the same instance. The return reads sharedHandler after the locked
     * block, when it has already been set.
     */
    public static MainHandler getSharedHandler(Context context) {
        synchronized (lock) {
            if (sharedHandler == null) {
                sharedHandler = new MainHandler(context.getApplicationContext(), context.getMainLooper());
            }
        }
        return sharedHandler;
    }

    @Override
    public abstract int decodeInt();

    @Override
    public abstract long decodeLong();

    @Override
    public char decodeChar() {
        throwUntypedError();
        throw null;
    }

    @Override
    public abstract short decodeShort();

    @Override
    public abstract byte decodeByte();

    @Override
    public int decodeEnum(SerialDescriptor enumDescriptor) {
        throwUntypedError();
        throw null;
    }

    @Override
    public String decodeString() {
        throwUntypedError();
        throw null;
    }

    @Override
    public boolean supportsNull() {
        return true;
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return decodeString();
    }

    public abstract void setName(String name);

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        return decodeChar();
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return decodeLong();
    }

    /**
     * Reverses the size-16 toString encoding: Base64 decode with flags 0, then Java
     * deserialization cast to HashMap. A null or empty string returns null without decoding.
     * IOException and ClassNotFoundException are logged at debug level and also give null. Only
     * those two exception types are caught here.
     */
    public static HashMap decodeHashMap(String encoded) {
        try {
            if (!TextUtils.isEmpty(encoded)) {
                byte[] data = Base64.decode(encoded.getBytes(), 0);
                ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
                ObjectInputStream objectStream = new ObjectInputStream(byteStream);
                return (HashMap) objectStream.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            Log.d("lc4", "decode object failure");
        }
        return null;
    }

    public static AbstractDecoder createForClass(Class type) {
        // The VM name is compared with "Dalvik" ignoring case. A match gives an AndroidDecoder;
        // any other name gives a JuliLoggerAdapter. Both get the class's simple name, for example
        // "Foo" for a class Foo.
        String vmName = System.getProperty("java.vm.name");
        if (vmName.equalsIgnoreCase("Dalvik")) {
            return new AndroidDecoder(type.getSimpleName());
        }
        return new JuliLoggerAdapter(type.getSimpleName());
    }

    @Override
    public double decodeDouble() {
        throwUntypedError();
        throw null;
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return decodeDouble();
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        // Resolves the element's own descriptor at index and passes it to decodeInline, which
        // returns this, so inline elements are read by the same decoder.
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        // Returning this means nested structures share one decoder and keep no per-structure
        // state. That is why endStructure has nothing to undo.
        return this;
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        return decodeShort();
    }

    @Override
    public String toString() {
        // Only instances built with capacity 16 encode toMap() into a Base64 string (flags 0) that
        // decodeHashMap can read back. All other sizes fall back to Object.toString. An
        // IOException while encoding makes the method return null.
        switch (size) {
            case 16: {
                String encoded = null;
                try {
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
                    objectStream.writeObject(toMap());
                    // Closing flushes the object stream's buffered data into byteStream before its
                    // bytes are read. Without it, the encoded string could be cut short.
                    objectStream.close();
                    encoded = Base64.encodeToString(byteStream.toByteArray(), 0);
                } catch (IOException e) {
                    // encoding failed, null is returned
                }
                return encoded;
            }
            default:
                return super.toString();
        }
    }

    /**
     * Fixed by the constructor; toString switches on it to choose between map encoding and the
     * default text.
     */
    public final int size;
    public AbstractDecoder(int capacity) {
        this.size = capacity;
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        // Decodes when the deserializer's descriptor is nullable or supportsNull() returns true,
        // which this class always does unless a subclass overrides it; otherwise it yields null.
        // In both element readers previousValue is not used.
        return deserializer.getDescriptor().isNullable() || supportsNull() ? decodeSerializableValue(deserializer) : null;
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return decodeSerializableValue(deserializer);
    }

    public abstract void writeValue(FieldWriter writer, Object value);

    public abstract void addItem(Item item);

    public abstract String getFieldName();

    // Writes the value under getFieldName(); nothing is written for null.
    public void writeField(StructWriter parent, Object value) {
        if (value == null) {
            return;
        }
        // The field is opened under getFieldName(). On success writeValue runs, then endField,
        // then the writer is closed with a null cause, and last the parent is completed.
        FieldWriter writer = parent.beginField(getFieldName());
        try {
            writeValue(writer, value);
            writer.endField();
        } catch (Throwable e) {
            // Any throwable from writing closes the writer with that throwable as the cause and is
            // rethrown unchanged. The code after the catch, including StructWriters.complete, then
            // never runs for that call.
            try {
                throw e;
            } finally {
                Closeables.closeFinally(writer, e);
            }
        }
        Closeables.closeFinally(writer, null);
        StructWriters.complete(parent);
    }

    public abstract void removeItem(Item item);

    public abstract void onFrame(Frame frame);

    public abstract void onValue(Object value);

    public abstract ConnectionResult bindService(ServiceConfig config, com.google.android.gms.common.internal.h connection, String tag, Executor executor);

    public abstract Object getPrimitive(KeyData keyData, KeyFormat keyFormat, Class primitiveClass) throws GeneralSecurityException;

    public abstract HashMap toMap();

    public abstract Template createTemplate();

    public abstract void setSeenExceptions(com.google.android.gms.internal.ads.wa state, Set update);

    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract int decrementAndGetRemainingCount(com.google.android.gms.internal.ads.wa state);

    public abstract Integer getIntValue();

    public abstract void putThread(Waiter waiter, Thread thread);

    public abstract void unbindService(ServiceConfig config, ServiceConnection connection);

    public abstract boolean casListeners(FutureState future, FutureListener expect, FutureListener update);

    public abstract boolean casValue(FutureState future, Object expect, Object update);

    public abstract boolean casWaiters(FutureState future, Waiter expect, Waiter update);
}
