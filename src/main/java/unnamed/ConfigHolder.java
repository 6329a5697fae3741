/*
 * Mutable box holding one ConfigData reference in a public field, read and replaced directly.
 */
package unnamed;

public final class ConfigHolder {
   public ConfigData config;
}
