/*
 * Combines several small unrelated callbacks behind one kind code. call dispatches a consumer
 * action by kind, and getPrimitive parses a serialized HMAC key into a key object. Two static
 * helpers convert a seconds count to a Date and invoke a callback on a reference's current value.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzian;
import com.google.android.gms.internal.ads.zzicg;

import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiTypeDispatcher implements ThrowingConsumer, PrimitiveFactory2, KeyTypeGroup {
    public final int kind;
    /**
     * Shared instances for kinds 1 and 3; kind 1 makes call invoke report().
     */
    public static final MultiTypeDispatcher SINGLE_CALLBACK = new MultiTypeDispatcher(1);
    public static final MultiTypeDispatcher TRIPLE_CALLBACK = new MultiTypeDispatcher(3);

    public MultiTypeDispatcher(int kind) {
        this.kind = kind;
    }

    // Both arguments are ignored; this form always selects kind 5
    public MultiTypeDispatcher(int ignoredKind, int ignoredFlags) {
        this.kind = 5;
    }

    /**
     * Subtracts 2,082,844,800 seconds and scales to milliseconds, so a timestamp of 2,082,844,800
     * maps to Date(0) and smaller values map to negative times.
     */
    public static Date fromMacTime(long timestamp) {
        return new Date(((timestamp + -2082844800L) * 1000));
    }

    public static void invokeIfPresent(AtomicReference ref, Invoker func2) {
        // The reference is read once, and a null value skips the call. Only RemoteException and
        // NullPointerException are logged and swallowed; other exceptions propagate.
        Object obj = ref.get();
        if (obj != null) {
            try {
                func2.call(obj);
            } catch (RemoteException e22) {
                ExceptionThrowers.logNoStackTrace("#007 Could not call remote method.", e22);
            } catch (NullPointerException e23) {
                ExceptionThrowers.logError("NullPointerException occurs when invoking a method from a delegating listener.", e23);
            }
        }
    }

    @Override
    public void call(Object obj) {
        // Kind 1 calls report and kind 5 closes the Session. Kind 6 and any other kind only cast
        // the argument, so a wrong type still fails with ClassCastException.
        switch (this.kind) {
            case 1:
                ((Reporter) obj).report();
            break;
            case 5: {
                Session session = (Session) obj;
                int adsField = com.google.android.gms.internal.ads.zf.e0;
                session.close();
            break;
            }
            case 6: {
                StreamListener streamListener = (StreamListener) obj;
            break;
            }
            default: {
                StreamListener streamListener = (StreamListener) obj;
            break;
            }
        }
    }

    @Override
    public ParsedKey getPrimitive(KeyParams keyWithMaterial) throws GeneralSecurityException {
        KeyTypeRegistry registry = Registries.registry;
        String typeUrl = keyWithMaterial.id;
        // Only the HMAC key type URL is accepted; any other id is logged and rejected with
        // GeneralSecurityException.
        if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            Logger2.error("Wrong type URL in call to HmacProtoSerialization.parseKey");
            throw new GeneralSecurityException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            zzian value = keyWithMaterial.keyData;
            ExtensionRegistry emptyRegistry = ExtensionRegistry.INSTANCE;
            int defaultFlags = MemoryAccessConstants.DEFAULT_FLAGS;
            com.google.android.gms.internal.ads.ic hmacKey = com.google.android.gms.internal.ads.ic.G(value, ExtensionRegistry.DEFAULT_REGISTRY);
            // A parsed key whose D() is non-zero is rejected, as the message says.
            if (hmacKey.D() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            HmacKeyBuilder hmacKeyBuilder = new HmacKeyBuilder();
            hmacKeyBuilder.setKey(hmacKey.F().k());
            hmacKeyBuilder.setTagSize(hmacKey.E().E());
            // The hash algorithm comes from a lookup on the parsed key's E().D(), and keyFormat
            // comes from a registry lookup on the variant.
            hmacKeyBuilder.hashAlgorithm = (HashAlgorithm) Registries.hashTypes.lookup(hmacKey.E().D());
            hmacKeyBuilder.keyFormat = (KeyFormat) Registries.registry.lookup(keyWithMaterial.variant);
            HmacKeyResult parametersImpl = hmacKeyBuilder.build();
            HmacKeyHolder hmacKeyImpl = new HmacKeyHolder();
            hmacKeyImpl.parameters = parametersImpl;
            hmacKeyImpl.keyBytes = SecretBytesFactory.wrap(hmacKey.F().O());
            hmacKeyImpl.idRequirement = keyWithMaterial.idRequirement;
            return hmacKeyImpl.build();
        } catch (zzicg | IllegalArgumentException e2) {
            SecurityFailures.fail("Parsing HmacKey failed");
            return null;
        }
    }
}
