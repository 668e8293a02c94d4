/*
 * Holds two shared instances, a Defaults8 and an EmptyDefaults.
 */
package unnamed;

public final class Defaults8 {
   public static final Defaults8 NONE = new Defaults8();
   public static final EmptyDefaults EMPTY = new EmptyDefaults();
}
