package unnamed;

public final class SliceCursor implements OperationArgsCursor {
    public Object backing;

    public int end;

    public final int kind;
    public int start;
    public int intFlag;

    /**
     * Empty cursor.
     */
    public SliceCursor() {
        // Leaves backing null, so getIntAt and getObjectAt throw NullPointerException on this
        // cursor.
        kind = 0;
    }

    /**
     * No ordering of start and end is enforced; end below start gives a negative size.
     */
    public int size() {
        return this.end - this.start;
    }

    /**
     * Get the int at the given offset from the start.
     *
     * @param index the offset.
     * @return the int value at that position.
     */
    public int getIntAt(int index) {
        return ((InstructionBuffer) this.backing).ints[this.start + index];
    }

    /**
     * Get the Object at the given offset from the end.
     *
     * @param index the offset.
     * @return the object value at that position.
     */
    public Object getObjectAt(int index) {
        return ((InstructionBuffer) this.backing).objects[this.end + index];
    }

    public Object get(int index) {
        return getObjectAt(index);
    }

    public Object getObject(int index) {
        return getObjectAt(index);
    }

    @Override
    public Object c(int index) {
        return getObjectAt(index);
    }

    /**
     * Cursor over the given {@link InstructionBuffer}.
     */
    public SliceCursor(InstructionBuffer backing) {
        kind = 1;

        this.backing = backing;
    }

    @Override
    public String toString() {
        // kind 0 prints as an empty string; kind 1 falls back to Object.toString.
        switch (kind) {
            case 0:
                return "";

            default:
                return super.toString();
        }
    }
}
