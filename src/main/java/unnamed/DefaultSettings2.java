package unnamed;

public abstract class DefaultSettings2 {

    /**
     * Built once at class initialisation and shared by every user of DefaultSettings2.
     */
    public static final DiagnosticsRegistry settings =

            new DiagnosticsRegistry(

                    new SerializerProvider2(19)

            );

}
