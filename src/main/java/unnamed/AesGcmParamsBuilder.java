/*
 * This class serves two roles through its four Object fields. Built with the no-argument
 * constructor, setKeySize, setIvSize and setTagSize store Integers in keySize, ivSize and tagSize,
 * and build turns them, with variant, into AesGcmKeyParams. Built with the three-argument
 * constructor, the same fields hold an ad config, an AdRequestService and an AdFormat, which
 * getConfig and showAd cast back out.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.zzdmb;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class AesGcmParamsBuilder implements ShowableAd {
    public Object keySize;
    public Object ivSize;
    public Object tagSize;
    public Object variant;

    /**
     * variant starts null here, so showAd can notify only after something assigns a ShowNotifier
     * to this public field.
     */
    public AesGcmParamsBuilder(com.google.android.gms.internal.ads.w6 config, AdRequestService adapter, AdFormat adFormat) {
        this.variant = null;
        this.keySize = config;
        this.ivSize = adapter;
        this.tagSize = adFormat;
    }

    public AesGcmParamsBuilder() {
        this.keySize = null;
        this.ivSize = null;
        this.tagSize = null;
        this.variant = ServiceValue.NO_PREFIX;
    }

    public void setKeySize(int keySizeInBytes) throws GeneralSecurityException {
        // Only 16, 24 or 32 bytes are accepted. Any other size, for example 20, throws
        // InvalidAlgorithmParameterException, a GeneralSecurityException subtype, and leaves
        // keySize unchanged.
        if (keySizeInBytes == 16 || keySizeInBytes == 24 || keySizeInBytes == 32) {
            this.keySize = Integer.valueOf(keySizeInBytes);
            return;
        }
        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySizeInBytes)));
    }

    @Override
    public com.google.android.gms.internal.ads.w6 getConfig() {
        return (com.google.android.gms.internal.ads.w6) this.keySize;
    }

    public void setIvSize(int ivSizeInBytes) throws GeneralSecurityException {
        if (ivSizeInBytes == 12 || ivSizeInBytes == 16) {
            this.ivSize = Integer.valueOf(ivSizeInBytes);
            return;
        }
        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSizeInBytes)));
    }

    /**
     * Takes no argument and always stores 16. build only checks that tagSize is non-null and does
     * not pass a tag size to AesGcmKeyParams.
     */
    public void setTagSize() throws GeneralSecurityException {
        this.tagSize = 16;
    }

    public AesGcmKeyParams build() throws GeneralSecurityException {
        // Key size, then IV size, then tag size are checked in that order, so the first missing
        // one is the one reported.
        if (this.keySize == null) {
            AndroidCompatUtils.throwSecurityException("Key size is not set");
            return null;
        }
        if (this.ivSize == null) {
            AndroidCompatUtils.throwSecurityException("IV size is not set");
            return null;
        }
        if (this.tagSize != null) {
            return new AesGcmKeyParams(((Integer) this.keySize).intValue(), ((Integer) this.ivSize).intValue(), (ServiceValue) this.variant);
        }
        AndroidCompatUtils.throwSecurityException("Tag size is not set");
        return null;
    }

    @Override
    public void showAd(boolean isRewarded, Context context, ShowEventListener notifier) throws zzdmb {
        AdRequestService adapter = (AdRequestService) this.ivSize;
        boolean isSuccess = false;
        try {
            // Only AdFormat ordinals 1, 2 and 5 call the adapter. Any other ordinal leaves
            // isSuccess false and ends in the failure exception below. Anything the adapter throws
            // is wrapped in zzdmb.
            switch (((AdFormat) this.tagSize).ordinal()) {
                case 1:
                    isSuccess = adapter.isDisplayed(new WrappedObject<>(context));
                    break;
                case 2:
                    isSuccess = adapter.isReady(new WrappedObject<>(context));
                    break;
                case 5:
                    isSuccess = adapter.isLoaded(new WrappedObject<>(context));
                    break;
            }
        } catch (Throwable th) {
            throw new zzdmb(th);
        }
        if (isSuccess) {
            ShowNotifier showNotifier = (ShowNotifier) this.variant;
            // Both branches return normally. notifyShown runs only when a notifier is present, the
            // show-callback flag reads false and the config's Y equals 2.
            if (showNotifier != null && !((Boolean) Settings2.instance.flagStore.read(ExperimentFlags.SHOW_CALLBACK_FLAG)).booleanValue() && ((com.google.android.gms.internal.ads.w6) this.keySize).Y == 2) {
                showNotifier.notifyShown();
                return;
            }
            return;
        }
        throw new zzdmb("Adapter failed to show.");
    }

}
