/*
 * Combines several delimiter handlers for one character, sorted by minimum length from longest to
 * shortest. Each call goes to the first handler whose minimum fits the run length. If none fits,
 * the first, longest handler is used. add keeps that order and rejects a second handler with the
 * same minimum.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

public final class DelimiterStack implements DelimiterHandler {
    public final char delimiter;
    /**
     * This holds the smallest minimum among the handlers, because it is updated only when a
     * handler is appended at the tail, which happens only when its minimum is below every existing
     * one.
     */
    public int minLength = 0;
    public final LinkedList<DelimiterHandler> processors = new LinkedList<>();

    public DelimiterStack(char c) {
        this.delimiter = c;
    }

    @Override
    public final void process(TextNode opener, TextNode closer, int length) {
        Iterator<DelimiterHandler> it = this.processors.iterator();
        DelimiterHandler selected;
        do {
            if (!it.hasNext()) {
                // No handler fits, so the longest-minimum handler is used; with handlers 3, 2, 1
                // and length 0, that is the handler with minimum 3. An empty list throws
                // NoSuchElementException here.
                selected = this.processors.getFirst();
                break;
            }
            selected = it.next();
        } while (selected.minLength() > length);
        // Example: handlers 3, 2, 1 with length 2 skip 3 and select 2.
        selected.process(opener, closer, length);
    }

    @Override
    public final char openingChar() {
        return this.delimiter;
    }

    @Override
    public final int minLength() {
        return this.minLength;
    }

    @Override
    public final int delimiterUse(DelimiterRun opener, DelimiterRun closer) {
        // Handler selection here uses the opener's run length, while process uses its length
        // argument.
        int length = opener.length;
        Iterator<DelimiterHandler> it = this.processors.iterator();
        while (true) {
            DelimiterHandler handler;
            if (it.hasNext()) {
                handler = it.next();
                if (handler.minLength() > length) {
                    continue;
                }
            } else {
                handler = this.processors.getFirst();
            }
            return handler.delimiterUse(opener, closer);
        }
    }

    @Override
    public final char closingChar() {
        return this.delimiter;
    }

    public final void add(DelimiterHandler handler) {
        int newLength = handler.minLength();
        ListIterator<DelimiterHandler> listIterator = this.processors.listIterator();
        while (listIterator.hasNext()) {
            int existingLength = listIterator.next().minLength();
            if (newLength > existingLength) {
                // Stepping back before the smaller entry makes add insert ahead of it. Example:
                // adding 2 to [3, 1] stops at 1 and gives [3, 2, 1].
                listIterator.previous();
                listIterator.add(handler);
                return;
            } else if (newLength == existingLength) {
                throw new IllegalArgumentException("Cannot add two delimiter processors for char '" + this.delimiter + "' and minimum length " + newLength);
            }
        }
        this.processors.add(handler);
        this.minLength = newLength;
    }
}
