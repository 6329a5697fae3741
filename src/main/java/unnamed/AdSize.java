/*
 * Models an ad size and parses a JSON array of size objects into a list of them, using the
 * platform's streaming JsonReader.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class AdSize
{
    public final int width;
    public final int height;
    public final boolean isFluidHeight;
    
    public AdSize(final int width, final int height, final boolean isFluidHeight) {
        this.width = width;
        this.height = height;
        this.isFluidHeight = isFluidHeight;
    }
    
    /**
     * Expects the reader to sit at an array of objects, and each object yields one AdSize, so an
     * empty array gives an empty list. Unknown keys are skipped, and missing keys default to 0, 0
     * and false. For example, {"width":320} gives 320 by 0, not fluid. Malformed input throws from
     * the reader.
     */
    public static ArrayList parseSizes(final JsonReader jsonReader) throws IllegalStateException, IOException, NumberFormatException {
        final ArrayList<AdSize> list = new ArrayList<AdSize>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            jsonReader.beginObject();
            int height = 0;
            int width = 0;
            boolean fluidHeight = false;
            while (jsonReader.hasNext()) {
                final String nextName = jsonReader.nextName();
                if ("width".equals(nextName)) {
                    width = jsonReader.nextInt();
                }
                else {
                    if ("height".equals(nextName)) {
                        height = jsonReader.nextInt();
                        continue;
                    }
                    if ("is_fluid_height".equals(nextName)) {
                        fluidHeight = jsonReader.nextBoolean();
                    }
                    else {
                        jsonReader.skipValue();
                    }
                }
            }
            // Closing the object here keeps the reader aligned for the next array element.
            jsonReader.endObject();
            list.add(new AdSize(width, height, fluidHeight));
        }
        jsonReader.endArray();
        return list;
    }
}
