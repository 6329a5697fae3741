/*
 * ShareLink backed by a media payload entry. The title comes from the entry title, the text from
 * its optional detail, and the URL is used as given. These values are read once at construction,
 * so later changes to the entry's fields are not seen.
 */
package unnamed;

import android.net.Uri;

public final class MediaDetails implements ShareLink {
   public final String primaryText;
   public final String secondaryText;
   public final Uri url;

   public MediaDetails(MediaPayload.Entry entry, Uri url) {
      this.primaryText = entry.title;
      MediaPayload.Detail detail = entry.detail;
      // An entry without a detail gives a null text.
      this.secondaryText = detail != null ? detail.text : null;
      this.url = url;
   }

   @Override
   public final String getText() {
      return this.secondaryText;
   }

   @Override
   public final String getTitle() {
      return this.primaryText;
   }

   @Override
   public final Uri getUrl() {
      return this.url;
   }
}
