/*
 * Splits text at single characters accepted by the configured matcher, supplying the separator
 * lookup and separator width that SplittingIterator drives.
 */
package text.util;

final class CharMatcherIterator extends SplittingIterator {
    final SplitterConfig config;

    @Override
    final int indexOfSeparator(int start) {
        CharMatcher delimiter = config.matcher;
        final CharSequence toSplit = input;

        final int length = toSplit.length();
        // start may equal length, for example just after a trailing separator; then the loop is
        // skipped and -1 ends the split.
        IndexChecks.checkPositionIndex(start, length, "index");

        for (int i = start; i < length; i++) {
            if (delimiter.matches(toSplit.charAt(i))) {
                return i;
            }
        }

        return -1;
    }

    CharMatcherIterator(SplitterConfig config, Strategy strategy, CharSequence toSplit) {
        super(strategy, toSplit);

        this.config = config;
    }

    @Override
    final int separatorEnd(int separatorPosition) {
        // Each separator is one char, so for "a,b" the comma at 1 puts the next token's start at
        // 2.
        return separatorPosition + 1;
    }
}
