/*
 * MP4 metadata frame with id "----" that carries a domain, a description and a data string,
 * compared by value.
 */
package unnamed;

public final class FreeformMp4Frame extends MetadataFrame {
   public final String data;
   public final String description;
   public final String domain;

   public FreeformMp4Frame(String domain, String description, String data) {
      super("----");
      this.domain = domain;
      this.description = description;
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            // Requires the exact same class, so a subclass instance never equals this one.
            if (FreeformMp4Frame.class == otherClass) {
               FreeformMp4Frame frame = (FreeformMp4Frame) other;
               if (this.description.equals(frame.description) && this.domain.equals(frame.domain) && this.data.equals(frame.data)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from 527, which is 17 * 31, then computes (((527 + domain) * 31 + description) *
      // 31) + data.
      return this.data.hashCode() + (this.description.hashCode() + (this.domain.hashCode() + 527) * 31) * 31;
   }

   @Override
   public final String toString() {
      String id = this.id;
      String domain = this.domain;
      String description = this.description;
      // Presizes the buffer; 9 and 14 are the lengths of ": domain=" and ", description=". The
      // data string is not part of this text.
      StringBuilder builder = new StringBuilder(id.length() + 9 + 14 + domain.length() + description.length());
      StringBuilders.appendAll(builder, id, ": domain=", domain, ", description=");
      return builder.append(description).toString();
   }
}
