/*
 * Declares operations on a pixel store. These include reading and blending single pixels by x and
 * y; setting, filling, copying and clearing numbered regions; moving data between indexed slots
 * and ByteBuffers; and state calls such as reset, setMode, setFlags and flush. Only signatures are
 * declared here.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface PixelBuffer {
    int blendPixel(int x, int y, int color);

    void clearRegion(int region);

    void copyRegion(int source, int target, int x, int y, int size);

    void fillRegion(int region, int value);

    Object getBuffer();

    Object getHandle();

    int getPixel(int x, int y);

    Object getSnapshot();

    int getWidth();

    boolean isReady();

    void reset();

    void readInto(int index, ByteBuffer buffer);

    void setRegion(int region, int value);

    void setRange(int index, long start, long end);

    void setFlags(int flags);

    void setMode(int mode);

    void writeFrom(int index, ByteBuffer buffer);

    void flush();
}
