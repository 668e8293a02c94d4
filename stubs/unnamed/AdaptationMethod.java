// Stand-in for Compose graphics' Adaptation: the cone-response matrix a white-point adaptation goes through.
package unnamed;

public final class AdaptationMethod {
    // The Bradford cone-response matrix, column-major.
    public static final AdaptationMethod standard = new AdaptationMethod(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    public final float[] matrix;

    public AdaptationMethod(float[] matrix) {
        this.matrix = matrix;
    }
}
