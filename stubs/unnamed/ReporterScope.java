// Stands in for a library configuration scope that its callers only name; TextRuleFunction 6 sets one of its config's handlers.
package unnamed;

public class ReporterScope {
    public final ReporterConfig config = new ReporterConfig();
}
