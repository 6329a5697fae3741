/*
 * Sizes a replacement span for a glyph described by an EmojiMetadataTable. It scales the glyph's
 * stored dimensions to the line height of the current paint's font and reports the line's metrics
 * unchanged. getSize loads the table on each lookup. It leaves the computed factor in scale and
 * the scaled width in cachedWidth.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public abstract class GlyphSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public final EmojiMetadataTable rasterizer;
    /**
     * Starts at -1 and holds the scaled width from the most recent getSize.
     */
    public short cachedWidth = -1;
    /**
     * Starts at 1.0 and holds the line-height factor from the most recent getSize.
     */
    public float scale = 1.0f;

    public GlyphSpan(EmojiMetadataTable emojiMetadataTable) {
        ComposeUtils.checkNotNullWithMessage(emojiMetadataTable, "rasterizer cannot be null");
        this.rasterizer = emojiMetadataTable;
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        // Android ascent is negative, so for example ascent -40 and descent 10 give a height of
        // 50.
        float height = Math.abs(metrics.descent - metrics.ascent) * 1.0f;
        EmojiMetadataTable emojiMetadataTable = this.rasterizer;
        // Scale the stored glyph height to the font's line height.
        RbspReader heightTable = emojiMetadataTable.loadTable();
        // Each lookup adds the returned offset to the table's limit field to index the buffer.
        int heightOffset = heightTable.readShort(14);
        short fallback = 0;
        this.scale = height / (heightOffset != 0 ? ((ByteBuffer) heightTable.buffer).getShort(heightOffset + heightTable.limit) : (short) 0);
        RbspReader repeatTable = emojiMetadataTable.loadTable();
        int repeatOffset = repeatTable.readShort(14);
        if (repeatOffset != 0) {
            ((ByteBuffer) repeatTable.buffer).getShort(repeatOffset + repeatTable.limit);
        }
        RbspReader loadTable = emojiMetadataTable.loadTable();
        int widthOffset = loadTable.readShort(12);
        // Width is the stored short times scale, truncated to a short, or 0 when the offset is
        // zero. For example, a stored height of 100 against a height of 50 gives scale 0.5, so a
        // stored width of 120 becomes 60.
        short s2 = this.cachedWidth = (short) (int) ((widthOffset != 0 ? ((ByteBuffer) loadTable.buffer).getShort(widthOffset + loadTable.limit) : fallback) * this.scale);
        // Copying the font's own metrics keeps the span from changing the line's height.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return s2;
    }
}
