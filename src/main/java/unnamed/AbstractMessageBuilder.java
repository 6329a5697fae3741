/*
 * Merges a serialized message from a byte array into the builder's instance, using a schema looked
 * up by the instance's class. It also has a helper that cuts a list back to a given size before
 * failing on a null element.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzicg;

import java.io.IOException;
import java.util.List;

public abstract class AbstractMessageBuilder<MessageType extends com.google.android.gms.internal.ads.od<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements Duplicable {

   /**
    * With 5 elements and i = 3, the message names index 2 and the list is cut back to 3 elements.
    * The capacity 26 covers the fixed text (17 + 9 characters), and the digit count is added to
    * it.
    */
   public static void failOnNullElement(int i, List<?> list) {
      final int nullIndex = list.size() - i;
      String message = CallbackAdapter4.appendAll(nullIndex, "Element at index ", " is null.", new StringBuilder(String.valueOf(nullIndex).length() + 26));
      // Drop the elements added from index i on before failing.
      int size = list.size();
      while (--size >= i) {
         list.remove(size);
      }
      throw new NullPointerException(message);
   }


   public final void mergeFrom(byte[] bArr, j5g extensionRegistry) throws zzicg {
      int length = bArr.length;
      AdViewBase2 adViewBase = (AdViewBase2) this;
      adViewBase.ensureMutable();
      try {
         // Parses bytes 0 to length. A read past the end becomes the truncation failure and an
         // IOException is wrapped, while zzicg passes through unchanged.
         SchemaRegistry.INSTANCE.forClass(adViewBase.instance.getClass()).mergeFrom(adViewBase.instance, bArr, 0, length, new ReadState(extensionRegistry));
      } catch (zzicg e) {
         throw e;
      } catch (IndexOutOfBoundsException unused) {
         PlatformCompat.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
      } catch (IOException e2) {
         Helpers.throwRuntime("Reading from byte array should not throw IOException.", e2);
      }
   }

}
