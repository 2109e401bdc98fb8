/*
 * Lazy iterable view of a split. Nothing is computed until iterator() asks the strategy for a
 * fresh iterator over the input, so each traversal splits the text again.
 */
package text.util;

import java.io.IOException;
import java.util.Iterator;

final class SplitCollection implements Iterable<String> {
    final Strategy strategy;
    final CharSequence input;

    /**
     * Wraps the pieces in brackets, separated by ", ", giving "[]" when the split yields nothing.
     * An IOException from TextParts.toText is treated as impossible.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        Iterator<String> iterator = iterator();
        try {
            if (iterator.hasNext()) {
                sb.append(TextParts.toText(iterator.next(), ", "));
                while (iterator.hasNext()) {
                    sb.append(", ").append(TextParts.toText(iterator.next(), ", "));
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        sb.append(']');
        return sb.toString();
    }

    SplitCollection(Strategy strategy, CharSequence input) {
        this.strategy = strategy;
        this.input = input;
    }

    @Override
    public final Iterator<String> iterator() {
        return strategy.iterate(input);
    }
}
