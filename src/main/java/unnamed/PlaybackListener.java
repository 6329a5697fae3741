/*
 * Declares callbacks for a source being opened, being prepared and failing, each taking strings or
 * a URI, a string map and integer codes.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface PlaybackListener {

  void onSourceOpened(String contentType, Uri url, String uri, String displayName, Map headers,
      int code, int overrideEncoding, String targetType);

  void onPrepared(String targetId, Uri source, String mimeType, String name, long apkFileSize, Map<String, String> targetWidth, int defaultFormatType, int overrideCacheType);

  void onError(String handlerIdentifier, String serviceType, Map<String, String> unhandledException, int missingIntents, int subIntents);

  /**
   * Fills the third, fourth, fifth and last arguments of onSourceOpened with null, passing path,
   * the channel URI, pos and width in the remaining slots.
   */
  static void openSource(FolderDeleteHandler listener, String path, Uri mChannelId, long mPosition, int pos, int width) {
    listener.onSourceOpened(path, mChannelId, null, null, null, pos, width, null);
  }
}
