/*
 * Dialog click listener that fails the download session with a user-cancel message; the button
 * index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class DownloadCancelListener implements DialogInterface.OnClickListener {
   public final DownloadSession handler;

   public DownloadCancelListener(DownloadSession handler) {
      this.handler = handler;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      this.handler.fail("User canceled the download.");
   }
}
