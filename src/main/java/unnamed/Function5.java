/*
 * Action that takes five arguments and returns one result through invoke2.
 */
package unnamed;

public interface Function5 extends ActionBase {
    Object invoke2(Object first, Object second, Object third, Object fourth, Object fifth);
}
