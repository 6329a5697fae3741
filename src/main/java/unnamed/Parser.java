/*
 * Generic parser interface whose one method reads a message from a file stream with an extension
 * registry and may throw zzicg.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzicg;

import java.io.FileInputStream;

public interface Parser<MessageType> {
   com.google.android.gms.internal.ads.ud parseFrom(FileInputStream input, ExtensionRegistry registry) throws zzicg;
}
