/*
 * A Mapper whose behaviour is chosen by kind. Kind 0 treats the captured argument as a URL and
 * merges an incoming token into it, guided by three flag values. Any other kind ignores its
 * Throwable input and returns an AdIdInfo holding the device's android_id.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

public final class UrlRewriter implements Mapper {
    public final int kind;
    public final Object argument;

    public UrlRewriter(int n, Object object) {
        this.kind = n;
        this.argument = object;
    }

    @Override
    public final Object apply(Object object) {
        int kind = this.kind;
        Object v = this.argument;
        switch (kind) {
            case 0: {
                String token = (String) object;
                AdFlagSource flagSource = AdFlagRegistry.defaults;
                String url = (String) v;
                // A null token returns the URL untouched.
                if (token != null) {
                    checkHost: {
                        // When restricted, only URLs on the known ad hosts are rewritten.
                        if ((Boolean) AdUrlFlags.restrictToAdHosts.get()) {
                            String[] adHostSuffixes = {".doubleclick.net", ".googleadservices.com", ".googlesyndication.com"};
                            String host = Uri.parse(url).getHost();
                            // A null host, or a host such as doubleclick.net that lacks the
                            // leading dot, matches no suffix, and the URL comes back unchanged.
                            for (int i = 0; i < 3; i++) {
                                if (host != null && host.endsWith(adHostSuffixes[i])) {
                                    break checkHost;
                                }
                            }
                            return url;
                        }
                    }
                    String placeholder = (String) AdUrlFlags.placeholderToken.get();
                    String parameterName = (String) AdUrlFlags.queryParameterName.get();
                    if (!TextUtils.isEmpty(placeholder)) {
                        // Every occurrence of the placeholder is replaced, not just the first.
                        url = url.replace(placeholder, token);
                    }
                    if (!TextUtils.isEmpty(parameterName)) {
                        Uri uri = Uri.parse(url);
                        // The token is appended as the named parameter only when that parameter is
                        // absent or has an empty value.
                        if (TextUtils.isEmpty(uri.getQueryParameter(parameterName))) {
                            url = uri.buildUpon().appendQueryParameter(parameterName, token).toString();
                        }
                    }
                }
                return url;
            }
            default: {
                AdIdProvider provider = (AdIdProvider) v;
                Throwable error = (Throwable) object;
                SdkComponent component = SdkComponentRegistry.current.component;
                ContentResolver contentResolver = provider.context.getContentResolver();
                // A null ContentResolver gives a null android_id instead of an exception.
                String androidId = contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id");
                return new AdIdInfo(null, androidId, new TimestampedValue());
            }
        }
    }

}
