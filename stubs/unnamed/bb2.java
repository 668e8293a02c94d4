// Stands in for Compose's MotionDurationScale under its obfuscated name: a coroutine context element (xa0 of the
// context type za0, key type ya0) whose F() scales animation durations. E is minusKey, o plus, u get, y fold.
package unnamed;

public interface bb2 extends xa0, za0 {
    ya0 KEY = new ya0() {
    };

    za0 E(ya0 key);

    float F();

    za0 o(za0 other);

    xa0 u(ya0 key);

    Object y(c61 operation, Object initial);
}
