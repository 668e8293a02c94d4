// Compose foundation's text-field drag state, as TimelineTask case 2 reads it: the pointer position (an hs3) and the layout that maps it to a character.
package unnamed;

public final class TimelineHolder {
    public interface Resolver {
        Object lookup(long position);
    }

    public final MutableStateHandle state;
    public final Resolver resolver;

    public TimelineHolder(MutableStateHandle state, Resolver resolver) {
        this.state = state;
        this.resolver = resolver;
    }
}
