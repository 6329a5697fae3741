/*
 * Loader that serves MediaStore image URIs from the thumbnail store when the requested size is
 * small. b accepts a URI only if it is a MediaStore URI whose path segments do not contain
 * "video". a then returns load data keyed by the URI for sizes up to 512 by 384, or null
 * otherwise. Factory builds a new loader from its context on each transform call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class MediaStoreUriLoader implements jg6 {
   public final Context context;

   public MediaStoreUriLoader(Context context) {
      // Keeping the application context avoids holding on to whatever shorter-lived context was
      // passed in.
      context = context.getApplicationContext();
      this.context = context;
   }

   @Override
   public final jg6.a a(Object model, int width, int height, LoadOptions options) {
      Uri uri = (Uri)model;
      jg6.a loadData;
      // Only small requested sizes are served from the thumbnail store.
      if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
         UriKey key = new UriKey(uri);
         Object columns = ThumbnailFetcher.ImageQuery.COLUMNS;
         Context context = this.context;
         ContentResolver resolver = context.getContentResolver();
         ThumbnailFetcher.ImageQuery query = new ThumbnailFetcher.ImageQuery(resolver);
         loadData = new jg6.a<>(key, ThumbnailFetcher.build(context, uri, query));
      } else {
         loadData = null;
      }

      return loadData;
   }

   @Override
   public final boolean b(Object model) {
      Uri uri = (Uri)model;
      boolean isMediaStore = MediaStoreUris.isMediaStoreUri(uri);
      boolean result = false;
      if (isMediaStore && !uri.getPathSegments().contains("video")) {
         result = true;
      }

      return result;
   }

   public static final class Factory implements Transformer2<Uri, InputStream> {
      public final Context context;

      public Factory(Context context) {
         this.context = context;
      }

      @Override
      public final jg6<Uri, InputStream> transform(yi6 registry) {
         // The registry argument is unused, and each call returns a new loader.
         return new MediaStoreUriLoader(this.context);
      }
   }
}
