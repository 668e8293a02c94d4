// Stands in for Compose UI's LayoutModifierNode under its short name: e measures the child, K and a0 are the min and
// max intrinsic width for a height, f and p the min and max intrinsic height for a width.
package unnamed;

public interface ls1 extends js1 {
    int K(f22 owner, s52 measurable, int height);

    int a0(f22 owner, s52 measurable, int height);

    int f(f22 owner, s52 measurable, int width);

    int p(f22 owner, s52 measurable, int width);
}
