/*
 * Writes a TokenNode by passing its text, its raw text and the node itself to
 * TokenRendering.writeToken.
 */
package unnamed;

public final class ItemWriter implements NodeWriter<TokenNode> {
    @Override
    public final void write(Visitor visitor, ChainNode node) {
        TokenNode token = (TokenNode) node;
        TokenRendering.writeToken(visitor, token.text, token.rawText, token);
    }
}
