// Stands in for the HTTP client's request pipeline phases (ktor HttpRequestPipeline.Before and Transform), in run order.
package unnamed;

public final class PipelinePhases {
    public static final Phase interceptPhase = new Phase("Before");
    public static final Phase transformPhase = new Phase("Transform");
}
