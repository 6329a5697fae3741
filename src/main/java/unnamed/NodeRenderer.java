/*
 * Writes tree nodes into a text sink that carries spans. Kind 0 handles a TextNode: it writes the
 * node's children and, when a TextNode renderer is registered, attaches that renderer's spans.
 * Every other kind treats the node as a block that starts on a new line, with spans covering
 * everything its children wrote.
 */
package unnamed;

public final class NodeRenderer implements NodeHandler {
   public final int kind;

   public NodeRenderer(int kind) {
      this.kind = kind;
   }

   @Override
   public final void visit(Visitor visitor, ChainNode node) {
      switch(this.kind) {
      case 0: {
         Sink builder = visitor.builder;
         TextNode textNode = (TextNode)node;
         RenderContext context = visitor.configuration;
         TypeRenderer typeRenderer = context.spansFactory.factories.get(TextNode.class);
         // With no registered renderer, only the children's text is written and no spans are
         // added.
         if (typeRenderer == null) {
            visitor.visitChildren(textNode);
         } else {
            int start = visitor.length();
            visitor.visitChildren(textNode);
            // Insert a placeholder character when the node produced no text of its own.
            if (start == visitor.length()) {
               builder.append('\ufffc');
            }

            boolean isLink = textNode.parent instanceof LinkNode;
            Outcome.Default processor = context.destinationProcessor;
            String destination = textNode.destination;
            processor.getClass();
            ServiceValue renderProps = visitor.renderProps;
            // The destination, the link flag and a cleared size are written into the shared render
            // props before render reads them, so a size set for an earlier node is not reused.
            AbstractDecoder.imageDestinationKey.set(renderProps, destination);
            AbstractDecoder.imageReplacementTextIsLinkKey.set(renderProps, isLink);
            AbstractDecoder.imageSizeKey.set(renderProps, null);
            Object spans = typeRenderer.render(context, renderProps);
            StringBuilder text = builder.text;
            int length = text.length();
            int length1 = text.length();
            // For example, a start of 5 with no child text becomes length 6 after the placeholder,
            // so the spans cover 5 to 6.
            if (length > start && start >= 0 && length <= length1) {
               Sink.setSpans(builder, spans, start, length);
            }
         }
         return;
      }
      default: {
         // The block starts on a fresh line, its spans cover everything its children wrote from
         // start on, and blockEnd runs only after those spans are set.
         visitor.ensureNewLine();
         int start = visitor.length();
         visitor.visitChildren(node);
         visitor.setSpansForNode(node, start);
         visitor.blockEnd(node);
         return;
      }
      }
   }
}
