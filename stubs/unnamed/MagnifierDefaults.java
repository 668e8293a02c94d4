// Stands in for Compose foundation's selection magnifier defaults under their short name: the Offset converter (b) and the visibility threshold, half a pixel each way (c).
package unnamed;

public final class MagnifierDefaults {
    public static final MemberlessCompanion b = new MemberlessCompanion() {
    };
    public static final long c = PointerOrigin.pack(0.5F, 0.5F);

    private MagnifierDefaults() {
    }
}
