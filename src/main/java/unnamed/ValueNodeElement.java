package unnamed;

final class ValueNodeElement extends u92 {
    public final rn2 value;

    public ValueNodeElement(rn2 value) {
        this.value = value;
    }

    /**
     * Equality and hashCode depend only on value, so an element with an equal value is treated as
     * the same.
     */
    @Override
    public final boolean equals(Object that) {
        if (that instanceof ValueNodeElement) {
            return gm1.h(this.value, ((ValueNodeElement) that).value);
        }
        return false;
    }

    @Override
    public final o92 g() {
        sn2 node = new sn2();
        node.t = this.value;
        return node;
    }

    /**
     * g builds a node holding value, and h updates an existing one in place. Both must set the
     * same field or reused nodes go stale.
     */
    @Override
    public final void h(o92 state) {
        ((sn2) state).t = this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
