// Stands in for the slots of a ReporterConfig's handler table.
package unnamed;

public enum HookSlot {
    PRIMARY
}
