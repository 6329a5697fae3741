/*
 * Iterates over the characters of a TextValue's text, returning each one as a new single-character
 * TextValue.
 */
package unnamed;

import java.util.Iterator;

public final class StringCharIterator implements Iterator {
    /**
     * Index of the next character to return, running from 0 up to the text length.
     */
    public int position;
    public final TextValue source;

    public StringCharIterator(TextValue source) {
        this.source = source;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.source.text.length();
    }

    @Override
    public final Object next() {
        int index = this.position;
        String text = this.source.text;
        // The text is re-read on each call, so the bound is checked against its current length.
        if (index < text.length()) {
            this.position = index + 1;
            return new TextValue(String.valueOf(text.charAt(index)));
        }
        StringConcat.throwNoSuchElement();
        return null;
    }
}
