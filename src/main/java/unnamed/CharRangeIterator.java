package unnamed;

import kotlin.collections.CharIterator;

public final class CharRangeIterator extends CharIterator {
    public final int last;
    public boolean inRange;
    public int current;

    public CharRangeIterator(char start, char end) {
        this.last = end;
        this.inRange = start <= end;
        this.current = !this.inRange ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return this.inRange;
    }

    @Override
    public final char nextChar() {
        int i = this.current;
        if (i == this.last) {
            if (!this.inRange) {
                ErrorReporter.noSuchElement();

                return '\u0000';
            }
            this.inRange = false;
        } else {
            this.current = i + 1;
        }
        return (char) i;
    }
}
