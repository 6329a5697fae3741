/*
 * Keeps custom and built-in serializers in two maps keyed by class. Registering a class in one map
 * removes it from the other, so each class sits in at most one map and the last registration wins.
 * The constructor seeds String, Boolean and Date built-ins.
 */
package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class SerializerRegistry2 implements SerializerConfig<SerializerRegistry2> {
   public static final DefaultObjectSerializer objectSerializer = new DefaultObjectSerializer(0);
   public static final StringValueSerializer stringSerializer = new StringValueSerializer();
   public static final BooleanValueSerializer booleanSerializer = new BooleanValueSerializer();
   public static final DateSerializer dateSerializer = new DateSerializer();
   public final HashMap customSerializers = new HashMap();
   public final HashMap builtinSerializers = new HashMap();
   public final DefaultObjectSerializer defaultSerializer = objectSerializer;
   public boolean serializeNulls = false;

   public SerializerRegistry2() {
      this.builtinSerializers.put(String.class, stringSerializer);
      this.customSerializers.remove(String.class);
      this.builtinSerializers.put(Boolean.class, booleanSerializer);
      this.customSerializers.remove(Boolean.class);
      this.builtinSerializers.put(Date.class, dateSerializer);
      this.customSerializers.remove(Date.class);
   }

   public final SerializerConfig registerSerializer(Class cls, ObjectSerializer encoder) {
      this.customSerializers.put(cls, encoder);
      // Registering Date.class, for example, drops the built-in dateSerializer so the custom
      // encoder replaces it.
      this.builtinSerializers.remove(cls);
      return this;
   }

   public static final class DateSerializer implements ValueSerializer {
      /**
       * 'Z' is a literal letter; the UTC zone set below makes it accurate.
       */
      public static final SimpleDateFormat ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

      static {
         ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
      }

      @Override
      public final void serialize(Object value, Object context) throws IOException {
         Date date = (Date) value;
         String formatted;
         // SimpleDateFormat is not thread-safe, and this instance is shared statically, so each
         // format call holds its lock.
         synchronized (ISO_FORMAT) {
            formatted = ISO_FORMAT.format(date);
         }
         ((JsonValueWriter2) context).name2(formatted);
      }
   }
}
