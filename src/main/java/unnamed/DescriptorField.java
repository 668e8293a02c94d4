package unnamed;

/** Small two-argument callbacks; caseId picks the body. */
public final class DescriptorField implements kotlin.jvm.functions.Function2 {
    public final int caseId;

    public DescriptorField(int caseId, byte unused) {
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        // case 24: MediaLoader.SAVER keeps the registrar's id counter.
        return Long.valueOf(((MediaLoader) value).position.get());
    }
}
