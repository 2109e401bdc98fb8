package text.util;

import org.jspecify.nullness.Nullable;

abstract class SplittingIterator extends AbstractIterator<String> {
    /**
     * A value of -1 means the last token has been produced.
     */
    int nextStart = 0;
    /**
     * Starts at Integer.MAX_VALUE and drops by one per token. When it reaches 1, the next token
     * takes the rest of the input.
     */
    int limit;

    final boolean omitEmptyStrings;
    final CharMatcher strategy;
    final CharSequence input;

    protected SplittingIterator(Strategy strategy, CharSequence input) {
        this.strategy = strategy.matcher;
        this.omitEmptyStrings = strategy.omitEmptyStrings;
        this.limit = Integer.MAX_VALUE;

        this.input = input;
    }

    @Override
    protected final @Nullable String computeNext() {
        /*
         * The returned string will be from the end of the last match to the beginning of the next
         * one. nextStart is the start position of the returned substring, while offset is the place
         * to start looking for a separator.
         */
        int nextStart = this.nextStart;
        int end;
        while (true) {
            int offset = this.nextStart;
            if (offset == -1) {
                return endOfData();
            }

            end = indexOfSeparator(offset);
            int afterSeparator;
            // With no further separator, the token runs to the end of input and the following call
            // ends iteration.
            if (end == -1) {
                end = input.length();
                this.nextStart = -1;
                afterSeparator = -1;
            } else {
                afterSeparator = separatorEnd(end);
                this.nextStart = afterSeparator;
            }

            // Only a separator that ends where the current token starts can trigger this.
            if (afterSeparator == nextStart) {
                // This occurs when some pattern has an empty match, even if it doesn't match the
                // empty string -- for example, if it requires lookahead or the like. The offset
                // must be increased to look for separators beyond this point, without changing the
                // start position of the next returned substring -- so nextStart stays the same.
                afterSeparator++;
                this.nextStart = afterSeparator;
                if (afterSeparator > input.length()) {
                    this.nextStart = -1;
                }
                continue;
            }

            // Reads of the token's first and last characters; they only check bounds
            if (nextStart < end) {
                input.charAt(nextStart);
            }
            if (nextStart < end) {
                input.charAt(end - 1);
            }

            // With omitEmptyStrings, "a,,b" split on ',' yields "a" and "b" instead of "a", "" and
            // "b".
            if (!omitEmptyStrings || nextStart != end) {
                break;
            }
            // Empty token, skip it.
            nextStart = this.nextStart;
        }

        // Separators in the remaining text are not split on.
        if (limit == 1) {
            // The limit has been reached, return the rest of the sequence as completing token.
            end = input.length();
            this.nextStart = -1;
            if (end > nextStart) {
                input.charAt(end - 1);
            }
        } else {
            limit--;
        }

        // A trailing separator still produces a final empty token unless empties are omitted: "a,"
        // yields "a" and "".
        return input.subSequence(nextStart, end).toString();
    }

    abstract int separatorEnd(int separatorPosition);

    abstract int indexOfSeparator(int start);
}
