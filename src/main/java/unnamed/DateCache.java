package unnamed;

/** The date helpers' one instance, DateUtils.cache; the helpers are DateUtils' static methods. */
public final class DateCache {
    DateCache() {
    }
}
