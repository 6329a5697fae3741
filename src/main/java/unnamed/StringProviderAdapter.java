/*
 * Exposes a LabelHolder as a LabelSource, reading the holder's text afresh on every call.
 */
package unnamed;

public final class StringProviderAdapter implements LabelSource {
    public final LabelHolder source;

    public StringProviderAdapter(LabelHolder labelHolder) {
        this.source = labelHolder;
    }

    @Override
    public String getLabel() {
        return this.source.getText();
    }
}
