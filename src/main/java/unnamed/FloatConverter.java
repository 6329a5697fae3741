/*
 * Declares a pair of float conversions, named for px and dp.
 */
package unnamed;

public interface FloatConverter {
    float convertToDp(float px);

    float convertToPx(float dp);
}
