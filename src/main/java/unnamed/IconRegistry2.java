/*
 * Holds eleven lazily built icons, each made by a SerializerProvider with its own index.
 * getDefaultIcon forces and returns the one with index 13. createIcon builds a 24 by 24 vector
 * image from a single path parsed from data, painted with a solid black brush.
 */
package unnamed;

public final class IconRegistry2 {
    public static final Icon2 iconLazy9 = new Icon2(new SerializerProvider(9));
    public static final Icon2 iconLazy12 = new Icon2(new SerializerProvider(12));
    public static final Icon2 iconLazy13 = new Icon2(new SerializerProvider(13));
    public static final Icon2 iconLazy14 = new Icon2(new SerializerProvider(14));
    public static final Icon2 iconLazy15 = new Icon2(new SerializerProvider(15));
    public static final Icon2 iconLazy16 = new Icon2(new SerializerProvider(16));
    public static final Icon2 iconLazy17 = new Icon2(new SerializerProvider(17));
    public static final Icon2 iconLazy18 = new Icon2(new SerializerProvider(18));
    public static final Icon2 iconLazy19 = new Icon2(new SerializerProvider(19));
    public static final Icon2 iconLazy10 = new Icon2(new SerializerProvider(10));
    public static final Icon2 iconLazy11 = new Icon2(new SerializerProvider(11));

    public static TextStyle2 getDefaultIcon() {
        return (TextStyle2) iconLazy13.getValue();
    }

    public static TextStyle2 createIcon(String name, String data) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // The parsed data string must be valid path data for PathDataParser.
        ImageVectorBuilder.addPathDefaults$default(builder, PathDataParser.parse(data), null, new SolidBrush(Color2.Black), 1.8f, 15446);
        return builder.build();
    }
}
