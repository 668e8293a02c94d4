// Stands in for the Compose runtime's ValueHolder: how a composition local's value is read where no provider gives one.
package unnamed;

public interface StateHolderTemplate {
    Object readValue(ComposeOwner locals);
}
