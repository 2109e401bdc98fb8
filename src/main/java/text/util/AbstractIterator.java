package text.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jspecify.nullness.NullMarked;
import org.jspecify.nullness.Nullable;

/**
 * Iterator whose elements are produced one at a time by {@link #computeNext()}.
 *
 * @param <T> the type of element returned by this iterator
 */
@NullMarked
abstract class AbstractIterator<T extends @Nullable Object> implements Iterator<T> {
    /**
     * Lifecycle is NOT_READY, then READY after computeNext, then NOT_READY again after next().
     * DONE and FAILED are final.
     */
    private State state = State.NOT_READY;

    private enum State {
        /** We have computed the next element and haven't returned it yet. */
        READY,

        /** We haven't yet computed or have already returned the element. */
        NOT_READY,

        /** We have reached the end of the data and are finished. */
        DONE,

        /** We've suffered an exception and are kaput. */
        FAILED,
    }

    private @Nullable T nextValue;

    protected AbstractIterator() {}

    @Override
    public final boolean hasNext() {
        // An earlier computeNext threw, so the iterator cannot go on.
        if (state == State.FAILED) {
            throw new IllegalStateException();
        }
        return switch (state) {
            case DONE -> false;
            case READY -> true;
            // Only NOT_READY reaches here. FAILED is set first so that an exception from
            // computeNext leaves the iterator failed.
            default -> {
                // Stays FAILED if computeNext() throws
                state = State.FAILED;
                nextValue = computeNext();
                if (state != State.DONE) {
                    state = State.READY;
                    yield true;
                }
                yield false;
            }
        };
    }

    /**
     * Implementations must return endOfData() once input is exhausted. Otherwise iteration never
     * ends.
     */
    protected abstract @Nullable T computeNext();

    protected final @Nullable T endOfData() {
        state = State.DONE;
        return null;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = State.NOT_READY;
        T result = nextValue;
        // Dropped so the iterator holds no reference to an element it already returned.
        nextValue = null;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
