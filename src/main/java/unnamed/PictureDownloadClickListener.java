/*
 * Dialog click handler that asks the system DownloadManager to save a picture from a URL into the
 * public Pictures directory under the given file name. A request that cannot be built or enqueued
 * because of an IllegalStateException or IllegalArgumentException is reported through the owner
 * dialog's showError rather than thrown.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

public final class PictureDownloadClickListener implements DialogInterface.OnClickListener {
   public final String fileName;
   public final PictureStoreDialog owner;
   public final String url;

   public PictureDownloadClickListener(PictureStoreDialog owner, String url, String fileName) {
      this.url = url;
      this.fileName = fileName;
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      PictureStoreDialog owner = this.owner;
      DownloadManager downloadManager = (DownloadManager) owner.context.getSystemService("download");
      try {
         // The Request constructor throws IllegalArgumentException for non-HTTP(S) URIs, and that
         // is caught below.
         DownloadManager.Request request = new DownloadManager.Request(Uri.parse(this.url));
         // The file name is used as given, relative to the public Pictures directory.
         request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, this.fileName);
         PlatformHelper helper = ServiceContainer.instance.helper;
         request.allowScanningByMediaScanner();
         request.setNotificationVisibility(1);
         // Enqueuing hands the download to the system service; this handler does not keep or check
         // the returned id.
         downloadManager.enqueue(request);
      } catch (IllegalStateException | IllegalArgumentException e) {
         owner.showError("Could not store picture.");
      }
   }
}
