// Stands in for a choice picker under its short name: told which option was picked.
package unnamed;

public interface OptionPicker {
    void select(String option);
}
