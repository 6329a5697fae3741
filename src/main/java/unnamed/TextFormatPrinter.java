/*
 * Renders a ProtoMessage as indented, protobuf-text-style output by reflecting over its declared
 * methods. printMessage collects the names of set methods and the public no-argument has and get
 * methods. It classifies each getter as a list, a map or a singular field, and sends each value to
 * printField. printField writes a newline, the indentation, the name in snake_case, and a value
 * form chosen by type. The two methods recurse into each other for nested messages, and map
 * entries print as key and value blocks. appendIndent fills indentation from the shared 80-space
 * SPACES buffer.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfp;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * Read-only source of spaces, filled once when the class loads. appendIndent copies at most 80
     * characters from it per append.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void printField(StringBuilder builder, int indent, String name, Object value) {
        // Lists and maps are flattened into one line per element under the same name, so a
        // repeated field prints as repeated lines and an empty collection prints nothing.
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                printField(builder, indent, name, item);
            }
            return;
        }
        if (value instanceof Map) {
            // Each Map.Entry recurses into the Entry branch below, which prints it as a key and
            // value block.
            for (Object item : ((Map<?, ?>) value).entrySet()) {
                printField(builder, indent, name, item);
            }
            return;
        }
        builder.append('\n');
        appendIndent(indent, builder);

        // Convert name to snake_case.
        if (!name.isEmpty()) {
            StringBuilder nameBuilder = new StringBuilder();
            // The first letter is lowercased with no underscore, and each later capital adds one.
            // For example, ItemCount becomes item_count and URLValue becomes u_r_l_value. Names
            // made of digits are unchanged.
            nameBuilder.append(Character.toLowerCase(name.charAt(0)));
            for (int i = 1; i < name.length(); i++) {
                char ch = name.charAt(i);
                if (Character.isUpperCase(ch)) {
                    nameBuilder.append("_");
                }
                nameBuilder.append(Character.toLowerCase(ch));
            }
            name = nameBuilder.toString();
        }

        builder.append(name);
        if (value instanceof String) {
            String sanitizedValue = (String) value;
            builder.append(": \"");
            boolean isNotNormalAscii = false;
            boolean isEscaped = false;
            boolean isSingleQuote = false;
            boolean isDoubleQuote = false;
            for (int i = 0; i < sanitizedValue.length(); i++) {
                char ch = sanitizedValue.charAt(i);
                // Any character outside the range from space to tilde stops the scan, and the
                // whole string is then byte-escaped from its UTF-8 form. Otherwise only
                // backslashes and quotes are escaped.
                if (ch < ' ' || ch > '~') {
                    isNotNormalAscii = true;
                    break;
                }
                if (ch == '"') {
                    isDoubleQuote = true;
                } else if (ch == '\'') {
                    isSingleQuote = true;
                } else if (ch == '\\') {
                    isEscaped = true;
                }
            }

            if (isNotNormalAscii) {
                sanitizedValue = MediaUtils.escapeBytes(sanitizedValue.getBytes(StandardCharsets.UTF_8));
            } else {
                if (isEscaped) {
                    // Backslashes are doubled before the quotes are escaped. Doing it later would
                    // double the backslashes that the quote replacements add. For example, it's
                    // becomes it\'s.
                    sanitizedValue = sanitizedValue.replace("\\", "\\\\");
                }
                if (isSingleQuote) {
                    sanitizedValue = sanitizedValue.replace("'", "\\'");
                }
                if (isDoubleQuote) {
                    sanitizedValue = sanitizedValue.replace("\"", "\\\"");
                }
            }
            builder.append(sanitizedValue);
            builder.append('"');
        } else if (value instanceof zzfp) {
            builder.append(": \"");
            zzfp bytes = (zzfp) value;
            int size = bytes.h();
            byte[] data;
            // A zero size uses ByteArrays.EMPTY and skips both the allocation and the j copy.
            if (size == 0) {
                data = ByteArrays.EMPTY;
            } else {
                data = new byte[size];
                bytes.j(data, size);
            }
            builder.append(MediaUtils.escapeBytes(data));
            builder.append('"');
        } else if (value instanceof ProtoMessage) {
            // A nested message prints its fields at indent + 2, then closes with a brace at the
            // parent's indent.
            builder.append(" {");
            printMessage((ProtoMessage) value, builder, indent + 2);
            builder.append("\n");
            appendIndent(indent, builder);
            builder.append("}");
        } else if (value instanceof Entry) {
            // The key and value print one level deeper, as fields named key and value, so a map
            // entry with a message value nests again.
            int subIndent = indent + 2;
            builder.append(" {");
            Entry<?, ?> entry = (Entry<?, ?>) value;
            printField(builder, subIndent, "key", entry.getKey());
            printField(builder, subIndent, "value", entry.getValue());
            builder.append("\n");
            appendIndent(indent, builder);
            builder.append("}");
        } else {
            // Numbers, booleans, enums and any other object are appended through
            // StringBuilder.append(Object), which uses toString, or writes null for null.
            builder.append(": ");
            builder.append(value);
        }
    }

    public static void appendIndent(int indent, StringBuilder builder) {
        // Appends in chunks of at most 80 so that indents longer than the buffer still work. For
        // example, 170 appends 80, 80, then 10. Zero or a negative indent appends nothing.
        while (indent > 0) {
            int n = Math.min(80, indent);
            builder.append(SPACES, 0, n);
            indent -= n;
        }
    }

    public static void printMessage(ProtoMessage message, StringBuilder builder, int indent) {
        // Only the set method names are needed. They decide below whether a getter counts as a
        // singular field.
        Set<String> setters = new HashSet<>();
        Map<String, Method> hasMethods = new HashMap<>();
        // A TreeMap makes fields print in alphabetical order of getter name, independent of the
        // order reflection returns.
        Map<String, Method> getters = new TreeMap<>();

        Method[] methods = message.getClass().getDeclaredMethods();
        for (Method method : methods) {
            if (Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            // Names shorter than three characters cannot hold a set, has or get prefix, so they
            // are skipped.
            if (method.getName().length() < 3) {
                continue;
            }
            // Any non-static set method counts, whatever its visibility or arity. Only has and get
            // methods must be public and take no arguments.
            if (method.getName().startsWith("set")) {
                setters.add(method.getName());
            } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                if (method.getName().startsWith("has")) {
                    hasMethods.put(method.getName(), method);
                } else if (method.getName().startsWith("get")) {
                    getters.put(method.getName(), method);
                }
            }
        }

        for (Entry<String, Method> getterEntry : getters.entrySet()) {
            // Removes the get prefix, so getFooList gives FooList.
            String name = getterEntry.getKey().substring(3);

            // Attempt to print as a list.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                // A getter returning List prints each element under the name without the List
                // suffix. OrBuilderList getters and a bare getList are left for the singular
                // check.
                Method getter = getterEntry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    String singular = name.substring(0, name.length() - 4);
                    Object list = ProtoMessage.invokeMethod(getter, message);
                    printField(builder, indent, singular, list);
                    continue;
                }
            }

            // Attempt to print as a map.
            if (name.endsWith("Map") && !name.equals("Map")) {
                // Map getters must also be public and not @Deprecated. For example, getFooMap
                // prints its entries under Foo.
                Method getter = getterEntry.getValue();
                if (getter != null
                        && getter.getReturnType().equals(Map.class)
                        && !getter.isAnnotationPresent(Deprecated.class)
                        && Modifier.isPublic(getter.getModifiers())) {
                    String normal = name.substring(0, name.length() - 3);
                    Object map = ProtoMessage.invokeMethod(getter, message);
                    printField(builder, indent, normal, map);
                    continue;
                }
            }

            // Attempt to print a normal field.
            if (setters.contains("set" + name)) {
                // Skips a FooBytes getter when getFoo also exists, so a string field is not
                // printed a second time as bytes.
                if (!(name.endsWith("Bytes")
                        && getters.containsKey("get" + name.substring(0, name.length() - 5)))) {
                    Method getter = getterEntry.getValue();
                    Method hazzer = hasMethods.get("has" + name);
                    if (getter != null) {
                        Object result = ProtoMessage.invokeMethod(getter, message);
                        boolean defaultValue;
                        // The variable defaultValue is true when the field should print. A has
                        // method decides if one exists. Otherwise the value prints only when it
                        // differs from its type's zero.
                        if (hazzer != null) {
                            defaultValue = (Boolean) ProtoMessage.invokeMethod(hazzer, message);
                        } else if (result instanceof Boolean) {
                            defaultValue = (boolean) result;
                        } else if (result instanceof Integer) {
                            defaultValue = (int) result != 0;
                        } else if (result instanceof Float) {
                            // Comparing raw bits means -0.0 and NaN print while +0.0 is skipped.
                            defaultValue = Float.floatToRawIntBits((float) result) != 0;
                        } else if (result instanceof Double) {
                            defaultValue = Double.doubleToRawLongBits((double) result) != 0;
                        } else if (result instanceof String) {
                            defaultValue = !result.equals("");
                        } else if (result instanceof zzfp) {
                            // Byte values print when they are not equal to zzfp.a.
                            defaultValue = !result.equals(zzfp.a);
                        } else if (result instanceof MessageLite) {
                            // A nested message is compared by identity with the result of its
                            // dynamicMethod(6). It prints when the two are different objects.
                            defaultValue = result != ((ProtoMessage) ((ProtoMessage) (MessageLite) result).dynamicMethod(6));
                        } else if (result instanceof Enum) {
                            // An enum prints when its ordinal is not 0.
                            defaultValue = ((Enum<?>) result).ordinal() != 0;
                        } else {
                            // Types not listed above always print.
                            defaultValue = true;
                        }

                        if (defaultValue) {
                            printField(builder, indent, name, result);
                        }
                    }
                }
            }
        }

        // Print unknown fields; the low three bits of a tag hold the wire type.
        UnknownFieldSet unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; ++i) {
                // The unsigned shift keeps the field number. For example, tag 26 gives 3, so the
                // value prints under the name 3.
                long fieldId = unknownFields.tags[i] >>> 3;
                printField(builder, indent, String.valueOf(fieldId), unknownFields.values[i]);
            }
        }
    }
}
