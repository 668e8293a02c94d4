// Stand-in for the blur-effect provider interface that DefaultInstance implements; callers need no members of it.
package unnamed;

public interface GaussianBlurProvider {
}
