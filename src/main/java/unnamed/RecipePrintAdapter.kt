/*
 * Prints a recipe to PDF through Android's print framework. onLayout adjusts the attributes,
 * converts the page size from mils to printer pixels, lays out a PrintedRecipeView at page width
 * and splits its height into page start offsets that avoid cutting spans. These results are kept
 * in fields and recomputed only when the content size changes. onWrite, which relies on the fields
 * set by onLayout, draws one slice of the view per PDF page, writes the file and records success.
 * onFinish then reports that success to onFinished.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.pdf.PrintedPdfDocument
import android.view.View

import com.peltador.cooking.R
import com.peltador.cooking.activity.RecipePrintActivity

import java.io.FileOutputStream
import java.io.IOException

class RecipePrintAdapter(
    private val activity: RecipePrintActivity,
    private val printData: PrintData,
    private val onFinished: OnFinishedCallback
) : PrintDocumentAdapter() {

    private lateinit var printedView: PrintedRecipeView
    private lateinit var printAttributes: PrintAttributes
    private lateinit var printContext: Context
    /**
     * Holds view pixels per PDF content unit; onWrite scales the canvas by its inverse.
     */
    private var scale = 0f
    private var contentWidth = 0
    private var contentHeight = 0
    /**
     * Each entry is the view y at which a page starts, so before any layout there is a single page
     * starting at 0.
     */
    private var pageBreaks: List<Int> = listOf(0)
    /**
     * Marks where the last page ends in onWrite.
     */
    private var printedHeight = 0
    /**
     * Sets the vertical offset applied to the top of each drawn page.
     */
    private var pageMargin = 0
    /** Whether onWrite wrote the document, told to [onFinished]. */
    private var written = false

    /**
     * Reports false if onWrite never completed, was cancelled or failed.
     */
    override fun onFinish() {
        onFinished.invoke(written)
    }

    override fun onLayout(
        oldAttributes: PrintAttributes,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal,
        callback: PrintDocumentAdapter.LayoutResultCallback,
        extras: Bundle
    ) {
        // Cancellation is checked only here, before any work starts.
        if (cancellationSignal.isCanceled) {
            callback.onLayoutCancelled()
            return
        }
        printAttributes = newAttributes
        val horizontalDpi = printAttributes.resolution?.horizontalDpi ?: 0
        // The larger of the two resolutions is used; with no resolution dpi is 0, so every scaled
        // size becomes 0.
        val dpi = maxOf(horizontalDpi, printAttributes.resolution?.verticalDpi ?: 0)

        // The incoming attributes are replaced by margins of 100 mils on each side and the given
        // media size, or A4 when none is given.
        val customAttrs = PrintAttributes.Builder().apply {
            setMinMargins(PrintAttributes.Margins(100, 100, 100, 100))
            setMediaSize(printAttributes.mediaSize ?: PrintAttributes.MediaSize.ISO_A4)
        }.build()
        printAttributes = customAttrs
        // Converts thousandths of an inch to pixels; for example, 100 mils at 300 dpi gives 30 px.
        val scaleMils = { value: Int -> (value.toFloat() * dpi / 1000).toInt() }

        val leftMargin: Int
        val rightMargin: Int
        val topMargin: Int
        val bottomMargin: Int
        val minMargins = customAttrs.minMargins
        if (minMargins != null) {
            leftMargin = scaleMils(minMargins.leftMils)
            rightMargin = scaleMils(minMargins.rightMils)
            topMargin = scaleMils(minMargins.topMils)
            bottomMargin = scaleMils(minMargins.bottomMils)
        } else {
            leftMargin = 0
            rightMargin = 0
            bottomMargin = 1
            topMargin = 1
        }

        val pageWidth: Int
        val pageHeight: Int
        val mediaSize = printAttributes.mediaSize
        if (mediaSize != null) {
            // For example, an A4 width of 8268 mils at 300 dpi gives 2480 px, and subtracting two
            // 30 px margins leaves 2420.
            pageWidth = scaleMils(mediaSize.widthMils) - leftMargin - rightMargin
            pageHeight = scaleMils(mediaSize.heightMils) - topMargin - bottomMargin
        } else {
            pageHeight = 0
            pageWidth = 0
        }

        var contentSizeChanged = false
        // When the size is unchanged, the earlier view and pageBreaks are reused and the callback
        // is told that the content did not change.
        if (contentWidth != pageWidth || contentHeight != pageHeight) {
            contentSizeChanged = true
            contentWidth = pageWidth
            contentHeight = pageHeight

            // A context whose density equals the printer dpi makes the view's dp sizes come out in
            // printer pixels.
            printContext = if (activity.resources.configuration.densityDpi != dpi) {
                activity.createConfigurationContext(
                    Configuration().apply { densityDpi = dpi }
                )
            } else {
                activity
            }
            printContext.setTheme(R.style.Theme_Cooking)

            printedView = PrintedRecipeView(printContext).apply { setup(printData) }
            // The PDF is opened only to read its page content rect; the Rect is copied so it stays
            // usable after close.
            val pageContentRect = PrintedPdfDocument(activity, printAttributes).let { pdf ->
                try {
                    Rect(pdf.pageContentRect)
                } finally {
                    pdf.close()
                }
            }
            // Relates the view width in pixels to the PDF content width.
            scale = contentWidth.toFloat() / pageContentRect.width()

            // Layout at full width to calculate text heights
            printedView.measure(
                View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            printedView.layout(0, 0, printedView.measuredWidth, printedView.measuredHeight)
            pageMargin = printedView.pageMargin

            // Gives the page height in view pixels, and the next line removes the top and bottom
            // margin.
            val scaledContentHeight = (pageContentRect.height() * scale).toInt()
            val pageHeightSansMargin = scaledContentHeight - (pageMargin * 2)
            printedHeight = printedView.measuredHeight

            val breaksBottomMarginAllowance =
                printedView.paddingBottom + (pageHeightSansMargin * 0.02f).toInt()
            var contentBottom = printedHeight
            val spans = ArrayList<VerticalSpan>()
            val childRect = Rect()
            // Each child is passed to collectUnbreakableSpans together with spans, and the
            // resulting entries are treated as ranges that a page break must not cut.
            for (child in ChildViewSequence(printedView)) {
                collectUnbreakableSpans(childRect, printedView, spans, child)
            }
            // Throws IllegalArgumentException when the usable page height is not positive, as
            // happens with a dpi of 0.
            require(pageHeightSansMargin > 0) {
                "pageHeight must be positive, was $pageHeightSansMargin"
            }

            // Ignore trailing space below the last span when it fits in the bottom allowance
            spans.maxOfOrNull { it.bottom }?.let { lastSpanBottom ->
                if (contentBottom - lastSpanBottom in 1..breaksBottomMarginAllowance) {
                    // For example, with a printedHeight of 5000, a last span ending at 4950 and an
                    // allowance of 60, content ends at 4950, so trailing padding cannot add a
                    // page.
                    contentBottom = lastSpanBottom
                }
            }

            // A break moved above 75% of a page is given up, which keeps pages from getting too
            // short.
            val minimumPageHeight = (pageHeightSansMargin * 0.75f).toInt()
                .coerceAtLeast(1)

            val breaks = arrayListOf(0)
            var nextPageStart = 0
            // For example, with a page of 1000 and a span from 900 to 1100, the break moves to 900
            // (at least 750), and the next page starts there; a span from 600 to 1100 would move
            // it to 600, which is below 750, so the cut stays at 1000.
            while (contentBottom - nextPageStart > pageHeightSansMargin) {
                val nextPageEnd = nextPageStart + pageHeightSansMargin
                var breakPoint = nextPageEnd
                // Move the break up until it no longer cuts through a span
                while (true) {
                    val crossing = spans.filter { it.top < breakPoint && breakPoint < it.bottom }
                    if (crossing.isEmpty()) {
                        nextPageStart =
                            if (breakPoint >= nextPageStart + minimumPageHeight) {
                                breakPoint
                            } else {
                                nextPageEnd
                            }
                        breaks.add(nextPageStart)
                        break
                    }
                    // Each move goes strictly upward to the highest crossing top, and a new
                    // crossing can trigger another move, so the loop ends because the list of
                    // spans is finite.
                    breakPoint = crossing.minOf { it.top }
                }
            }
            pageBreaks = breaks
        }
        // Spaces in the recipe name become underscores in the file name.
        val title = "${printData.recipe.name.replace(' ', '_')}.pdf"
        val info = PrintDocumentInfo.Builder(title)
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(pageBreaks.size)
            .build()
        callback.onLayoutFinished(info, contentSizeChanged)
    }

    override fun onWrite(
        pages: Array<PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal,
        callback: PrintDocumentAdapter.WriteResultCallback
    ) {
        if (cancellationSignal.isCanceled) {
            callback.onWriteCancelled()
            return
        }

        // Uses the context and attributes set by onLayout; lateinit throws if onLayout never
        // computed a layout.
        val document = PrintedPdfDocument(printContext, printAttributes)
        // Every page is drawn, whatever page ranges were requested.
        for ((page, position) in pageBreaks.withIndex()) {
            val nextPage =
                pageBreaks.getOrNull(page + 1)
                    ?: printedHeight

            val pdfPage = document.startPage(page)
            val canvas = pdfPage.canvas
            // The canvas is scaled to PDF units, moved down by pageMargin and clipped to the slice
            // height, then the view is shifted up by the page start; for example, a page from 900
            // to 1800 draws a slice 900 high.
            canvas.scale(1f / scale, 1f / scale)
            canvas.translate(0f, pageMargin.toFloat())
            canvas.clipRect(0, 0, printedView.width, nextPage - position)
            canvas.translate(0f, -position.toFloat())
            printedView.draw(canvas)
            document.finishPage(pdfPage)
        }
        // On an IOException the write is reported as failed and written stays false; the document
        // is closed in every case.
        try {
            document.writeTo(FileOutputStream(destination.fileDescriptor))
        } catch (ioException: IOException) {
            callback.onWriteFailed(activity.getString(R.string.print_error_message))
            return
        } finally {
            document.close()
        }
        written = true
        // Reports the full range from 0 to the last page as written.
        callback.onWriteFinished(arrayOf(PageRange(0, pageBreaks.size - 1)))
    }
}
