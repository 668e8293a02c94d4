/*
 * Picks its behaviour by kind. Kind 0 turns the packed color in the second argument into an ARGB
 * Integer, or Boolean.FALSE when the packed value is exactly 16. Any other kind merges two
 * ResultHolder values field by field.
 */
package unnamed;

public final class CombineFunction implements TwoArgFunction {
    public static final CombineFunction FIRST_KIND = new CombineFunction(0);
    public static final CombineFunction MERGE_KIND = new CombineFunction(1);
    public final int kind;

    public CombineFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke3(final Object first, final Object second) {
        switch (kind) {
            case 0: {
                long packedValue = ((Color2) second).packedValue;
                return packedValue == 16L ? (Object) Boolean.FALSE : Integer.valueOf(ChannelFactory.toArgb(packedValue));
            }
            default: {
                ResultHolder accumulated = (ResultHolder) first;
                final ResultHolder next = (ResultHolder) second;
                String label;
                // The label comes from accumulated unless accumulated or its label is null; then
                // next's label is used, and next must be non-null for that fallback.
                if (accumulated == null || (label = accumulated.label) == null) {
                    label = next.label;
                }
                kotlin.Function action;
                // The action is chosen the same way as the label, so each field of the merged
                // holder is first-non-null, independently of the other.
                if (accumulated == null || (action = (kotlin.Function) accumulated.action) == null) {
                    action = (kotlin.Function) next.action;
                }
                return new ResultHolder(label, action);
            }
        }
    }
}
