/*
 * Html tag handler that hooks the XML parse at one marker tag.
 */
package unnamed

import android.text.Editable
import android.text.Html

import org.xml.sax.XMLReader

class ContentHandlerTagHandler : Html.TagHandler {
    override fun handleTag(
        opening: Boolean,
        tag: String?,
        output: Editable?,
        xmlReader: XMLReader?,
    ) {
        // Only the opening ContentHandlerReplacementTag with a non-null reader and output counts:
        // the reader's current content handler is wrapped in a ContentHandlerWrapper that also
        // gets output, and every other tag or closing tag is ignored.
        if (xmlReader != null && output != null && opening && tag == "ContentHandlerReplacementTag") {
            val contentHandler = xmlReader.contentHandler
            xmlReader.contentHandler = ContentHandlerWrapper(contentHandler, output)
        }
    }
}
