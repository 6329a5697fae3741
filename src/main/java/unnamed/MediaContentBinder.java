/*
 * Serves media content through a binder under the IMediaContent interface name. The main image is
 * the mainImage field when set, else the data source's details; a static helper derives an aspect
 * ratio from an image's drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public final class MediaContentBinder extends BinderStub {
   public final MediaContentState mediaContent;
   public VideoControllerHandle mainImage;

   public MediaContentBinder(MediaContentState mediaContent) {
      super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
      this.mediaContent = mediaContent;
   }

   public static float computeAspectRatio(VideoControllerHandle mainImage) {
      if (mainImage != null) {
         Drawable drawable = (Drawable)WrapperUtils.unwrap(mainImage);
         // A drawable reports -1 when it has no intrinsic size; e.g. 1600 by 900 gives about 1.78,
         // while an unsized or missing image gives 0.
         if (drawable != null && drawable.getIntrinsicWidth() != -1 && drawable.getIntrinsicHeight() != -1) {
            return (float)drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
         }
      }

      return 0.0F;
   }

   @Override
   public final VideoControllerHandle getMainImage() throws RemoteException {
      if (this.mainImage != null) {
         return this.mainImage;
      } else {
         SignalDataSource source = this.mediaContent.getDataSource();
         return source == null ? null : source.getDetails();
      }
   }
}
