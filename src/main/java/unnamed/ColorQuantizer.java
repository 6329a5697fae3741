/*
 * Reduces an array of pixels to at most 16 representative swatches. The constructor builds a
 * 32768-entry histogram of 5-bit-per-channel colors, drops colors that any filter rejects, and
 * lists the survivors in colors. With 16 or fewer survivors, each becomes a swatch. Otherwise
 * ColorBox ranges over colors are split, largest volume first, at their population median along
 * the widest channel, and each final box is averaged into one swatch that must pass the filters
 * again. Boxes read the outer colors and histogram arrays, so both are filled before the first box
 * is made.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.PriorityQueue;

public final class ColorQuantizer {

    // Orders boxes by volume, largest first.
    public static final Comparator<ColorBox> VOLUME_COMPARATOR = new Comparator<ColorBox>() {
        @Override
        public final int compare(ColorBox box, ColorBox other) {
            // Subtracting box volume from other's volume puts larger volumes first. Volumes are at
            // most 32 * 32 * 32 = 32768, so the difference cannot overflow.
            return other.getVolume() - box.getVolume();
        }
    };

    public final float[] hsl = new float[3];
    public final ColorPalette.Filter[] filters;
    /**
     * Indexed by a 15-bit color with red in bits 10-14, green in 5-9 and blue in 0-4. It holds
     * pixel counts, which are zeroed for filtered colors.
     */
    public final int[] histogram;
    /**
     * Distinct surviving colors in ascending 15-bit order. Box splitting reorders ranges of it in
     * place.
     */
    public final int[] colors;
    public final ArrayList<ColorPalette.Swatch> quantizedColors;

    public ColorQuantizer(int[] pixels, ColorPalette.Filter[] filters) {
        this.filters = filters;
        histogram = new int[32768];
        int index = 0;
        // Reduce every pixel to 5 bits per channel and count each resulting color.
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            // scaleBits drops the low three bits of each 8-bit channel, so red 200 becomes 25.
            int red = scaleBits(Color.red(pixel), 8, 5);
            int green = scaleBits(Color.green(pixel), 8, 5);
            int quantized = scaleBits(Color.blue(pixel), 8, 5) | (red << 10 | green << 5);
            // The caller's pixels array is overwritten with the 15-bit values.
            pixels[i] = quantized;
            histogram[quantized] = histogram[quantized] + 1;
        }
        int distinctColorCount = 0;
        for (int color = 0; color < 32768; color++) {
            if (histogram[color] > 0) {
                // Expanding back to 8 bits gives the low edge of each bucket, so pixels with red
                // 200 to 207 all come back as 200.
                int rgb = Color.rgb(scaleBits(color >> 10 & 0x1f, 5, 8), scaleBits(color >> 5 & 0x1f, 5, 8), scaleBits(color & 0x1f, 5, 8));
                float[] hsl = this.hsl;
                ColorConversions.rgbToHsl(Color.red(rgb), Color.green(rgb), Color.blue(rgb), hsl);
                ColorPalette.Filter[] activeFilters = this.filters;
                if (activeFilters != null && activeFilters.length > 0) {
                    for (ColorPalette.Filter filter : activeFilters) {
                        if (!filter.isAllowed(hsl)) {
                            // Zeroing the count removes the color from every later step, and the
                            // check below then leaves it uncounted.
                            histogram[color] = 0;
                            break;
                        }
                    }
                }
            }
            if (histogram[color] > 0) {
                distinctColorCount++;
            }
        }
        colors = new int[distinctColorCount];
        int colorIndex = 0;
        for (int color = 0; color < 32768; color++) {
            if (histogram[color] > 0) {
                colors[colorIndex] = color;
                colorIndex++;
            }
        }
        if (distinctColorCount <= 16) {
            // Few enough colors: use them as they are.
            quantizedColors = new ArrayList<>();
            for (; index < distinctColorCount; index++) {
                int color = colors[index];
                // Each swatch carries its pixel count and its 5-bit color expanded to 8 bits.
                quantizedColors.add(new ColorPalette.Swatch(Color.rgb(scaleBits(color >> 10 & 0x1f, 5, 8), scaleBits(color >> 5 & 0x1f, 5, 8), scaleBits(color & 0x1f, 5, 8)), histogram[color]));
            }
            return;
        }
        // Split the largest boxes until there are 16 of them or none can be split.
        PriorityQueue<ColorBox> queue = new PriorityQueue<>(16, VOLUME_COMPARATOR);
        // The first box spans every surviving color.
        queue.offer(new ColorBox(0, colors.length - 1));
        while (queue.size() < 16) {
            ColorBox box = queue.poll();
            if (box == null) {
                break;
            }
            int upper = box.upperIndex;
            int lower = box.lowerIndex;
            // The queue yields the largest volume first. A box with two distinct colors differs in
            // some channel and has volume at least 2, so polling a one-color box means only single
            // colors remain.
            if (upper + 1 - lower <= 1) {
                break;
            }
            if (upper + 1 - lower <= 1) {
                Checks.fail("Can not split a box with only 1 color");
                throw null;
            }
            int redLength = box.maxRed - box.minRed;
            int greenLength = box.maxGreen - box.minGreen;
            int blueLength = box.maxBlue - box.minBlue;
            int longestDimension;
            // Ties go to red, then to green. For reorderComponents, -3 means red, -2 green and -1
            // blue.
            if (redLength >= greenLength && redLength >= blueLength) {
                longestDimension = -3;
            } else if (greenLength >= redLength && greenLength >= blueLength) {
                longestDimension = -2;
            } else {
                longestDimension = -1;
            }
            // With the widest channel moved into the top bits, Arrays.sort orders the range by
            // that channel first, and the second call restores the normal layout.
            reorderComponents(colors, longestDimension, lower, upper);
            Arrays.sort(colors, lower, box.upperIndex + 1);
            reorderComponents(colors, longestDimension, lower, box.upperIndex);
            // Sums counts along the sorted range until half the box population is reached.
            // splitPoint is capped at upperIndex - 1, so the upper part keeps a color. Example:
            // counts 5,1,1,1 over 0..3 (population 8, midPoint 4) stop at i = 0 and give boxes
            // 0..0 and 1..3. Counts 1,1,1,5 stop at i = 3, which is capped to 2 and gives boxes
            // 0..2 and 3..3.
            int midPoint = box.population / 2;
            int count = 0;
            int splitPoint = lower;
            int i = lower;
            while (true) {
                int boxUpper = box.upperIndex;
                if (i > boxUpper) {
                    break;
                }
                count += histogram[colors[i]];
                if (count >= midPoint) {
                    boxUpper--;
                    splitPoint = Math.min(boxUpper, i);
                    break;
                }
                i++;
            }
            ColorBox newBox = new ColorBox(splitPoint + 1, box.upperIndex);
            // fitBox runs after upperIndex shrinks, so population and bounds match the smaller
            // range before the box re-enters the volume-ordered queue.
            box.upperIndex = splitPoint;
            box.fitBox();
            queue.offer(newBox);
            queue.offer(box);
        }
        // Average the colors of each box, weighted by population.
        ArrayList<ColorPalette.Swatch> list = new ArrayList<>(queue.size());
        boxes:
        for (ColorBox box : queue) {
            int redSum = 0;
            int totalPopulation = 0;
            int greenSum = 0;
            int blueSum = 0;
            for (int i = box.lowerIndex; i <= box.upperIndex; i++) {
                int color = colors[i];
                int colorPopulation = histogram[color];
                totalPopulation += colorPopulation;
                redSum = (color >> 10 & 0x1f) * colorPopulation + redSum;
                greenSum = (color >> 5 & 0x1f) * colorPopulation + greenSum;
                blueSum += colorPopulation * (color & 0x1f);
            }
            // Every box holds only colors with nonzero counts, so population is at least 1 and the
            // means stay within 0..31. Example: red 10 with count 3 and red 20 with count 1 give
            // round(50 / 4) = 13.
            float population = totalPopulation;
            int redMean = Math.round(redSum / population);
            int greenMean = Math.round(greenSum / population);
            int blueMean = Math.round(blueSum / population);
            ColorPalette.Swatch swatch = new ColorPalette.Swatch(Color.rgb(scaleBits(redMean, 5, 8), scaleBits(greenMean, 5, 8), scaleBits(blueMean, 5, 8)), totalPopulation);
            float[] swatchHsl = swatch.getHsl();
            ColorPalette.Filter[] activeFilters = this.filters;
            if (activeFilters != null && activeFilters.length > 0) {
                for (ColorPalette.Filter filter : activeFilters) {
                    // A swatch rejected by any filter is dropped, so fewer than 16 swatches can
                    // result.
                    if (!filter.isAllowed(swatchHsl)) {
                        continue boxes;
                    }
                }
            }
            list.add(swatch);
        }
        quantizedColors = list;
    }

    // Moves the chosen channel to the most significant position (and back again).
    public static void reorderComponents(int[] colors, int dimension, int lower, int upper) {
        // Each mapping is a swap, so calling it twice restores every value. For -1 red and blue
        // trade places, and for -2 red and green trade places. Any other code leaves values as
        // they are, since red is already on top.
        if (dimension != -2) {
            if (dimension == -1) {
                for (; lower <= upper; lower++) {
                    int color = colors[lower];
                    colors[lower] = color >> 10 & 0x1f | ((color & 0x1f) << 10 | (color >> 5 & 0x1f) << 5);
                }
            }
        } else {
            for (; lower <= upper; lower++) {
                int color = colors[lower];
                colors[lower] = color & 0x1f | ((color >> 5 & 0x1f) << 10 | (color >> 10 & 0x1f) << 5);
            }
        }
    }

    /**
     * Shifts left or right by the width difference, then masks to i3 bits: scaleBits(200, 8, 5) is
     * 25 and scaleBits(25, 5, 8) is 200. When the widths match, the value is only masked.
     */
    public static int scaleBits(int i, int i2, int i3) {
        return (i3 > i2 ? i << (i3 - i2) : i >> (i2 - i3)) & ((1 << i3) - 1);
    }

    /**
     * A contiguous range lowerIndex..upperIndex of colors with cached population and channel
     * bounds. Only upperIndex changes, and only while a box is being split.
     */
    public final class ColorBox {
        public int population;
        public int minRed;
        public int maxRed;
        public int minGreen;
        public int maxGreen;
        public int minBlue;
        public int maxBlue;
        public final int lowerIndex;
        public int upperIndex;

        public ColorBox(int lowerIndex, int upperIndex) {
            this.lowerIndex = lowerIndex;
            this.upperIndex = upperIndex;
            fitBox();
        }

        // Recomputes the population and the per-channel bounds of the colors in this box.
        public final void fitBox() {
            int[] colors = ColorQuantizer.this.colors;
            int[] histogram = ColorQuantizer.this.histogram;
            int minRed = Integer.MAX_VALUE;
            int maxGreen = Integer.MIN_VALUE;
            int maxBlue = Integer.MIN_VALUE;
            int population = 0;
            int minGreen = Integer.MAX_VALUE;
            int minBlue = Integer.MAX_VALUE;
            int maxRed = Integer.MIN_VALUE;
            for (int i = this.lowerIndex; i <= this.upperIndex; i++) {
                int color = colors[i];
                population += histogram[color];
                int red = (color >> 10) & 31;
                int green = (color >> 5) & 31;
                int blue = color & 31;
                if (red > maxRed) {
                    maxRed = red;
                }
                if (red < minRed) {
                    minRed = red;
                }
                if (green > maxGreen) {
                    maxGreen = green;
                }
                if (green < minGreen) {
                    minGreen = green;
                }
                if (blue > maxBlue) {
                    maxBlue = blue;
                }
                if (blue < minBlue) {
                    minBlue = blue;
                }
            }
            this.minRed = minRed;
            this.maxRed = maxRed;
            this.minGreen = minGreen;
            this.maxGreen = maxGreen;
            this.minBlue = minBlue;
            this.maxBlue = maxBlue;
            this.population = population;
        }

        /**
         * Counts the 5-bit grid cells enclosed by the bounds: red 3..5, green 0..0 and blue 10..11
         * give 3 * 1 * 2 = 6.
         */
        public final int getVolume() {
            return ((this.maxRed - this.minRed) + 1) * ((this.maxGreen - this.minGreen) + 1) * ((this.maxBlue - this.minBlue) + 1);
        }
    }
}
