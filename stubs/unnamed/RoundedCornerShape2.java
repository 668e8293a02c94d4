// Stand-in for Compose foundation's RoundedCornerShape under its obfuscated name; RoundedShape is the full class.
package unnamed;

public class RoundedCornerShape2 extends RoundedShape {
    public RoundedCornerShape2(SizeResolver topStart, SizeResolver topEnd, SizeResolver bottomEnd, SizeResolver bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
    }
}
