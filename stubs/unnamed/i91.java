// Stands in for androidx.lifecycle's HasDefaultViewModelProviderFactory under its short name: c() the factory, d() the creation extras.
package unnamed;

public interface i91 {
    tm4 c();

    bc0 d();
}
