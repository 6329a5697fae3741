/*
 * Adds one named value to a RequestAssembler, as a query parameter when kind is 0 or as a form
 * field for any other kind. The constructor sets the same three fields in both cases and rejects a
 * null name. handleEvent turns the value into text with toString and passes the encoded flag
 * through unchanged.
 */
package unnamed;

import java.util.Objects;

public final class FormFieldParameter extends SharedUtils2 {
   public final AlignmentDefaults valueConverter;
   public final boolean encoded;
   public final int kind;
   public final String name;

   public FormFieldParameter(String name, int kind, boolean encoded) {
      super();
      this.kind = kind;
      AlignmentDefaults converter;
      switch(kind) {
         case 0:
            converter = AlignmentDefaults.INSTANCE;
            // A null name throws NullPointerException with the message "name == null" before any
            // field is set.
            Objects.requireNonNull(name, "name == null");
            this.name = name;
            this.valueConverter = converter;
            this.encoded = encoded;
            break;
         default:
            converter = AlignmentDefaults.INSTANCE;
            Objects.requireNonNull(name, "name == null");
            this.name = name;
            this.valueConverter = converter;
            this.encoded = encoded;
            break;
      }
   }

   @Override
   public final void handleEvent(RequestAssembler builder, Object value) {
      AlignmentDefaults converter;
      boolean isEncoded;
      String paramName;
      switch(this.kind) {
         case 0:
            converter = this.valueConverter;
            // A null value adds nothing to the builder, and neither does a toString result of
            // null.
            if (value != null) {
               // getClass only requires the converter to be non-null; the text comes from
               // value.toString, not from the converter.
               converter.getClass();
               String queryValue = value.toString();
               if (queryValue != null) {
                  isEncoded = this.encoded;
                  paramName = this.name;
                  builder.addQueryParam(paramName, queryValue, isEncoded);
               }
            }

            return;
         // Same steps as kind 0, except that the text goes to addFormField instead of
         // addQueryParam.
         default:
            converter = this.valueConverter;
            if (value != null) {
               converter.getClass();
               String fieldValue = value.toString();
               if (fieldValue != null) {
                  isEncoded = this.encoded;
                  paramName = this.name;
                  builder.addFormField(paramName, fieldValue, isEncoded);
               }
            }

            return;
      }
   }
}
