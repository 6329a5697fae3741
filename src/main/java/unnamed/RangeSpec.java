/*
 * Holds three Buffer4 values labelled base, min and max. Only base receives the given string; min
 * and max start with null.
 */
package unnamed;

public final class RangeSpec implements RangeConfig {
    public final Buffer4 base;
    public final Buffer4 min;
    public final Buffer4 max;

    public RangeSpec(String str) {
        this.base = new Buffer4(str, "base");
        this.min = new Buffer4(null, "min");
        this.max = new Buffer4(null, "max");
    }
}
