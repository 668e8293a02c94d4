package unnamed;

/** The phase editor's view-model parameters: the timeline id and the phase id (null for a new phase). */
public final class PhaseEditorParams implements NoArgLambda {
    public final int variant;
    public final String timelineId;
    public final String phaseId;

    public PhaseEditorParams(int variant, String timelineId, String phaseId) {
        this.variant = variant;
        this.timelineId = timelineId;
        this.phaseId = phaseId;
    }

    @Override
    public Object c() {
        return new ScopeParameters(timelineId, phaseId);
    }
}
