// Stands in for the Compose runtime's ProvidedValue as a type (ProviderValue is it).
package unnamed;

public interface EnumEntriesList {
}
