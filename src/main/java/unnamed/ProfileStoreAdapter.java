/*
 * WebView ProfileStore that forwards each call to a ProfileStoreBoundaryInterface, but only after
 * checking FEATURE_PROFILE. When the feature is unsupported, every method throws the exception
 * from unsupportedException. Profile lookups return InvocationHandlers. These are turned into
 * ProfileBoundaryInterface proxies through CookingUtils2.createProxy and wrapped in
 * ProfileAdapterImpl.
 */
package unnamed;

import androidx.webkit.ProfileStore;

import java.lang.reflect.InvocationHandler;
import java.util.List;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

public final class ProfileStoreAdapter implements ProfileStore {
    public static ProfileStoreAdapter instance;
    public final ProfileStoreBoundaryInterface boundary;

    public ProfileStoreAdapter(ProfileStoreBoundaryInterface boundary) {
        super();
        this.boundary = boundary;
    }

    @Override
    public final boolean deleteProfile(String name) {
        if(WebViewFeatures.FEATURE_PROFILE.isSupported()) {
            // Results come straight from the boundary; this adapter keeps no state besides it.
            return this.boundary.deleteProfile(name);
        } else {
            throw WebViewFeatures.unsupportedException();
        }
    }

    @Override
    public final List getAllProfileNames() {
        if(WebViewFeatures.FEATURE_PROFILE.isSupported()) {
            return this.boundary.getAllProfileNames();
        } else {
            throw WebViewFeatures.unsupportedException();
        }
    }

    @Override
    public final hv7 getOrCreateProfile(String name) {
        if(WebViewFeatures.FEATURE_PROFILE.isSupported()) {
            InvocationHandler handler = this.boundary.getOrCreateProfile(name);
            // Each call builds a new proxy and adapter around the returned handler.
            return new ProfileAdapterImpl(15, (ProfileBoundaryInterface)CookingUtils2.createProxy(ProfileBoundaryInterface.class, handler));
        } else {
            throw WebViewFeatures.unsupportedException();
        }
    }

    @Override
    public final hv7 getProfile(String name) {
        if(WebViewFeatures.FEATURE_PROFILE.isSupported()) {
            InvocationHandler handler = this.boundary.getProfile(name);
            // A null handler from the boundary is returned as null rather than wrapped.
            if(handler != null) {
                return new ProfileAdapterImpl(15, (ProfileBoundaryInterface)CookingUtils2.createProxy(ProfileBoundaryInterface.class, handler));
            }

            return null;
        } else {
            throw WebViewFeatures.unsupportedException();
        }
    }
}
