/*
 * Holds one shared Icon2, created once when the class loads.
 */
package unnamed;

public abstract class DefaultSettings2 {

    public static final Icon2 settings =

            new Icon2(

                    new SerializerProvider2(19)

            );

}
