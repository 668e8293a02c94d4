/*
 * State that carries one mutable LoaderHandle reference, initially null.
 */
package unnamed;

public final class LoaderState extends StateBase {
   public LoaderHandle loader;
}
