package unnamed;

import android.net.NetworkRequest;
import android.os.Build;

import androidx.work.NetworkType;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import androidx.work.Constraints;

/**
 * A builder for {@link Constraints} objects.
 */
public final class ConstraintsBuilder {
    /**
     * requiredNetworkType and networkRequest are exclusive. Each setter sets one and resets the
     * other, so the later call wins.
     */
    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;

    public NetworkRequestHolder networkRequest;

    public final long contentUpdateDelay;
    public final long contentMaxDelay;
    public final LinkedHashSet contentUriTriggers;

    {
        // Both delays stay at -1 and the trigger set stays empty. These fields are final, so only
        // this block assigns them.
        contentUpdateDelay = -1;
        contentMaxDelay = -1;
        contentUriTriggers = new LinkedHashSet<>();

        // Start from a holder that wraps null, so build() gets a holder even when no request was
        // set.
        networkRequest = new NetworkRequestHolder(null);
    }

    /**
     * Construct a {@link Constraints} object from this {@link ConstraintsBuilder}.
     */
    public Constraints build() {
        // The four false flags are fixed, because this builder has no setter for them.
        return new Constraints(
                networkRequest,
                requiredNetworkType,
                false,
                false,
                false,
                false,
                contentUpdateDelay,
                contentMaxDelay,
                CollectionsKt.u0(contentUriTriggers)
        );
    }

    /**
     * Default constructor for a {@link ConstraintsBuilder}.
     */
    public ConstraintsBuilder() { }


    /**
     * Sets the required {@link NetworkRequest} and resets the required {@link NetworkType} to
     * {@link NetworkType#NOT_REQUIRED}. On API 31 and above a request with a network specifier
     * is not supported and is ignored.
     *
     * @param networkRequest a {@link NetworkRequest}
     */
    public final void setRequiredNetworkRequest(NetworkRequest networkRequest) {
        // On API 31 and above, a request with a specifier is only logged. The earlier request and
        // network type are kept unchanged.
        if (Build.VERSION.SDK_INT >= 31 && networkRequest.getNetworkSpecifier() != null) {
            LogUtil.log("NetworkRequests with NetworkSpecifiers set aren't supported.");
            return;
        }

        this.networkRequest = new NetworkRequestHolder(networkRequest);
        requiredNetworkType = NetworkType.NOT_REQUIRED;
    }

    /**
     * Requires a connected network and clears any {@link NetworkRequest}.
     */
    public final void setConnected() {
        requiredNetworkType = NetworkType.CONNECTED;
        networkRequest = new NetworkRequestHolder(null);
    }
}
