// Stands in for the value side of Compose animation-core's Animatable (its value getter), under the app's name.
package unnamed;

public interface FloatSource {
    Object get();
}
