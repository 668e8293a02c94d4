// Stands in for the HTTP client's pipeline phase (ktor PipelinePhase): a named step of a Pipeline.
package unnamed;

public final class Phase {
    public final String name;

    public Phase(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Phase('" + name + "')";
    }
}
