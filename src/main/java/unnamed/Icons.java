/*
 * Holds the app's icon constants and the helpers that build vector icons. Numbered ICON_ fields
 * each wrap a provider object made with a number, and named fields wrap lambdas that ask AppIcons
 * for an icon by string name. Getters cast a constant's value to TextStyle2. The buildIcon,
 * buildDefaultIcon and createIcon helpers all end in one routine. That routine builds a black 24
 * by 24 vector from a stroked path and an optional filled path. A few fields reuse objects owned
 * by AppIcons instead of creating their own.
 */
package unnamed;

public final class Icons {

   /**
    * A constant is identified by its provider class together with the number passed to it, and
    * field names do not track those numbers. For example, ICON_04 uses IconFactory with 9, while
    * ICON_44 uses IconFactory with 4. Check both the class and the number before swapping one
    * constant for another.
    */
   public static final Icon2 ICON_01 = new Icon2(new AppIconProvider(4));
   public static final Icon2 ICON_02 = new Icon2(new AppIconProvider(16));
   public static final Icon2 ICON_03 = new Icon2(new AppIconProvider(28));
   public static final Icon2 ICON_04 = new Icon2(new IconFactory(9));
   public static final Icon2 ICON_05 = new Icon2(new IconFactory(19));
   public static final Icon2 ICON_06 = new Icon2(new IconRegistry(0));
   public static final Icon2 ICON_07 = new Icon2(new IconRegistry(9));
   public static final Icon2 ICON_08 = new Icon2(new IconRegistry(13));
   public static final Icon2 ICON_09 = new Icon2(new IconRegistry(14));
   public static final Icon2 ICON_10 = new Icon2(new AppIconProvider(15));
   public static final Icon2 ICON_11 = new Icon2(new AppIconProvider(26));
   public static final Icon2 ICON_12 = new Icon2(new IconFactory(7));
   public static final Icon2 ICON_13 = new Icon2(new IconFactory(18));
   public static final Icon2 ICON_14 = new Icon2(new IconFactory(29));
   public static final Icon2 ICON_15 = new Icon2(new IconRegistry(10));
   public static final Icon2 ICON_16 = new Icon2(new IconRegistry(15));
   public static final Icon2 ICON_17 = new Icon2(new IconRegistry(16));
   public static final Icon2 ICON_18 = new Icon2(new IconRegistry(17));
   public static final Icon2 ICON_19 = new Icon2(new AppIconProvider(5));
   public static final Icon2 ICON_20 = new Icon2(new AppIconProvider(6));
   public static final Icon2 ICON_21 = new Icon2(new AppIconProvider(7));
   public static final Icon2 ICON_22 = new Icon2(new AppIconProvider(8));
   public static final Icon2 ICON_23 = new Icon2(new AppIconProvider(9));
   public static final Icon2 ICON_24 = new Icon2(new AppIconProvider(10));
   public static final Icon2 ICON_25 = new Icon2(new AppIconProvider(11));
   public static final Icon2 ICON_26 = new Icon2(new AppIconProvider(12));
   public static final Icon2 ICON_27 = new Icon2(new AppIconProvider(13));
   public static final Icon2 ICON_28 = new Icon2(new AppIconProvider(14));
   public static final Icon2 ICON_29 = new Icon2(new AppIconProvider(17));
   public static final Icon2 ICON_30 = new Icon2(new AppIconProvider(18));
   public static final Icon2 ICON_31 = new Icon2(new AppIconProvider(19));
   public static final Icon2 ICON_32 = new Icon2(new AppIconProvider(20));
   public static final Icon2 ICON_33 = new Icon2(new AppIconProvider(21));
   public static final Icon2 ICON_34 = new Icon2(new AppIconProvider(22));
   public static final Icon2 ICON_35 = new Icon2(new AppIconProvider(23));
   public static final Icon2 ICON_36 = new Icon2(new AppIconProvider(24));
   public static final Icon2 ICON_37 = new Icon2(new AppIconProvider(25));
   public static final Icon2 ICON_38 = new Icon2(new AppIconProvider(27));
   public static final Icon2 ICON_39 = new Icon2(new AppIconProvider(29));
   public static final Icon2 ICON_40 = new Icon2(new IconFactory(0));
   public static final Icon2 ICON_41 = new Icon2(new IconFactory(1));
   public static final Icon2 ICON_42 = new Icon2(new IconFactory(2));
   public static final Icon2 ICON_43 = new Icon2(new IconFactory(3));
   public static final Icon2 ICON_44 = new Icon2(new IconFactory(4));
   public static final Icon2 ICON_45 = new Icon2(new IconFactory(5));
   public static final Icon2 ICON_46 = new Icon2(new IconFactory(6));
   public static final Icon2 ICON_47 = new Icon2(new IconFactory(8));
   public static final Icon2 ICON_48 = new Icon2(new IconFactory(10));
   public static final Icon2 ICON_49 = new Icon2(new IconFactory(11));
   public static final Icon2 ICON_50 = new Icon2(new IconFactory(12));
   public static final Icon2 ICON_51 = new Icon2(new IconFactory(13));
   public static final Icon2 ICON_52 = new Icon2(new IconFactory(14));
   public static final Icon2 ICON_53 = new Icon2(new IconFactory(15));
   public static final Icon2 ICON_54 = new Icon2(new IconFactory(16));
   public static final Icon2 ICON_55 = new Icon2(new IconFactory(17));
   public static final Icon2 ICON_56 = new Icon2(new IconFactory(20));
   public static final Icon2 ICON_57 = new Icon2(new IconFactory(21));
   public static final Icon2 ICON_58 = new Icon2(new IconFactory(22));
   public static final Icon2 ICON_59 = new Icon2(new IconFactory(23));
   public static final Icon2 ICON_60 = new Icon2(new IconFactory(24));
   public static final Icon2 ICON_61 = new Icon2(new IconFactory(25));
   public static final Icon2 ICON_62 = new Icon2(new IconFactory(26));
   public static final Icon2 ICON_63 = new Icon2(new IconFactory(27));
   public static final Icon2 ICON_64 = new Icon2(new IconFactory(28));
   public static final Icon2 ICON_65 = new Icon2(new IconRegistry(1));
   public static final Icon2 ICON_66 = new Icon2(new IconRegistry(2));
   public static final Icon2 ICON_67 = new Icon2(new IconRegistry(3));
   public static final Icon2 ICON_68 = new Icon2(new IconRegistry(4));
   public static final Icon2 ICON_69 = new Icon2(new IconRegistry(5));
   public static final Icon2 ICON_70 = new Icon2(new IconRegistry(6));
   public static final Icon2 ICON_71 = new Icon2(new IconRegistry(7));
   public static final Icon2 ICON_72 = new Icon2(new IconRegistry(8));
   public static final Icon2 ICON_73 = new Icon2(new IconRegistry(11));
   public static final Icon2 ICON_74 = new Icon2(new IconRegistry(12));
   /**
    * Each getter reads one constant's value and casts it to TextStyle2, so the provider behind it
    * must yield a TextStyle2 or the cast throws ClassCastException. Getter numbers follow field
    * numbers, not provider numbers: getIcon4 reads ICON_04, whose provider is IconFactory(9). Only
    * some constants have a getter.
    */
   public static TextStyle2 getIcon3(){
      return (TextStyle2)Icons.ICON_03.getValue();
   }
   public static TextStyle2 getIcon1(){
      return (TextStyle2)Icons.ICON_01.getValue();
   }
   public static TextStyle2 getIcon16(){
      return (TextStyle2)Icons.ICON_16.getValue();
   }
   public static TextStyle2 getIcon9(){
      return (TextStyle2)Icons.ICON_09.getValue();
   }
   public static TextStyle2 getIcon4(){
      return (TextStyle2)Icons.ICON_04.getValue();
   }
   public static TextStyle2 getIcon74(){
      return (TextStyle2)Icons.ICON_74.getValue();
   }
   public static TextStyle2 getIcon2(){
      return (TextStyle2)Icons.ICON_02.getValue();
   }
   public static TextStyle2 getIcon37(){
      return (TextStyle2)Icons.ICON_37.getValue();
   }
   public static TextStyle2 getIcon40(){
      return (TextStyle2)Icons.ICON_40.getValue();
   }
   public static TextStyle2 getIcon31(){
      return (TextStyle2)Icons.ICON_31.getValue();
   }
   public static TextStyle2 getIcon22(){
      return (TextStyle2)Icons.ICON_22.getValue();
   }
   public static TextStyle2 getIcon61(){
      return (TextStyle2)Icons.ICON_61.getValue();
   }
   public static TextStyle2 getIcon42(){
      return (TextStyle2)Icons.ICON_42.getValue();
   }
   public static TextStyle2 getIcon32(){
      return (TextStyle2)Icons.ICON_32.getValue();
   }
   public static TextStyle2 getIcon10(){
      return (TextStyle2)Icons.ICON_10.getValue();
   }
   public static TextStyle2 getIcon34(){
      return (TextStyle2)Icons.ICON_34.getValue();
   }
   public static TextStyle2 getIcon38(){
      return (TextStyle2)Icons.ICON_38.getValue();
   }
   public static TextStyle2 getIcon19(){
      return (TextStyle2)Icons.ICON_19.getValue();
   }
   /**
    * Draws one outline path and, if fillPathData is given, one filled path, both parsed from
    * path-data strings and both painted in the same color.
    */
   public static TextStyle2 buildIcon(String name, String pathData, float strokeWidth, String fillPathData){
      // Coordinates in pathData and fillPathData are read against the 24 by 24 space set here; the
      // remaining arguments are passed as given.
      ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      // The stroke and the fill share this one color, so every icon built here is single-colored.
      long color = Color2.Black;
      // stroked outline path
      ImageVectorBuilder.addPathDefaults$default(builder, PathDataParser.parse(pathData), null, new SolidBrush(color), strokeWidth, 15446);
      // A null fillPathData skips the second path and gives an outline-only icon. A non-null one
      // is added after the outline, so it paints over it.
      if(fillPathData != null) {
         // optional filled path in the same color
         ImageVectorBuilder.addPathDefaults$default(builder, PathDataParser.parse(fillPathData), new SolidBrush(color), null, 0.0F, 16374);
      }

      return builder.build();
   }
   /**
    * Turns a flag word into the two choices buildIcon takes. Bit 4 replaces the caller's
    * strokeWidth with 1.8, and bit 8 drops the fixed fill path. With flags 0 the caller's width is
    * kept and the fill is added; with flags 12 the width is 1.8 and there is no fill. Other bits
    * change nothing here.
    */
   public static TextStyle2 buildDefaultIcon(String name, String pathData, float strokeWidth, int flags) {
      float width = (flags & 4) != 0 ? 1.8F : strokeWidth;
      String fillPathData;
      if((flags & 8) != 0) {
         fillPathData = null;
      } else {
         // A fixed fill path shared by every icon built with bit 8 clear.
         fillPathData = "M7 9.2a1.7 1.7 0 1 0 0-3.4 1.7 1.7 0 0 0 0 3.4zM7 13.7a1.7 1.7 0 1 0 0-3.4 1.7 1.7 0 0 0 0 3.4zM7 18.2a1.7 1.7 0 1 0 0-3.4 1.7 1.7 0 0 0 0 3.4z";
      }

      // fillPathData is declared as a String, so even when it is null this call binds to the
      // String overload of buildIcon. It does not bind to the int overload below, which would call
      // straight back into this method. Changing that variable's type would change which overload
      // runs.
      return buildIcon(name, pathData, width, fillPathData);
   }

   /** The callers pass buildDefaultIcon's flags under these two names. */
   public static TextStyle2 buildIcon(String name, String pathData, float strokeWidth, int flags) {
      return buildDefaultIcon(name, pathData, strokeWidth, flags);
   }
   public static TextStyle2 createIcon(String name, String pathData, float strokeWidth, int flags) {
      return buildDefaultIcon(name, pathData, strokeWidth, flags);
   }

   // Icons the account and settings pages name; AppIcons builds each by name.
   public static final Icon2 appearanceIcon = new Icon2(() -> AppIcons.icon("palette"));
   /**
    * Each lambda is not run while Icons loads; AppIcons.icon is called only when its Icon2 invokes
    * the lambda.
    */
   public static final Icon2 birthdayIcon = new Icon2(() -> AppIcons.icon("cake"));
   public static final Icon2 block = new Icon2(() -> AppIcons.icon("block"));
   public static final Icon2 cloudDone = new Icon2(() -> AppIcons.icon("cloud-done"));
   public static final Icon2 cloudOff = new Icon2(() -> AppIcons.icon("cloud-off"));
   public static final Icon2 keyIcon = new Icon2(() -> AppIcons.icon("key"));
   public static final Icon2 logout = new Icon2(() -> AppIcons.icon("logout"));
   public static final Icon2 phoneIcon = new Icon2(() -> AppIcons.icon("phone"));
   public static final Icon2 syncOff = new Icon2(() -> AppIcons.icon("sync-off"));
   public static final Icon2 syncOn = new Icon2(() -> AppIcons.icon("sync"));
   public static final Icon2 warningIcon = new Icon2(() -> AppIcons.icon("warning"));
   public static final Icon2 ICON_CELEBRATION = new Icon2(() -> AppIcons.icon("celebration"));

   /**
    * These three forward to AppIcons on every call, with no field holding the result, unlike the
    * Icon2 constants.
    */
   public static TextStyle2 chevronRight() {
      return AppIcons.chevronIcon();
   }

   public static TextStyle2 download() {
      return AppIcons.download();
   }

   public static TextStyle2 warning() {
      return AppIcons.warning();
   }

   /** Icons.Default, the group the app's own icons belong to. */
   public static final IconGroup defaults = new IconGroup() {
   };

   /** The icon of a row's trailing action. */
   public static TextStyle2 actionIcon() {
      // Looks the icon up by name on each call rather than keeping it in a field.
      return AppIcons.icon("action");
   }

   /** The home header's layout toggle and search field icons (SettingsScreenLambda 0), and the badge's (1). */
   public static final Icon2 baseIcon = AppIcons.registry;
   public static final kotlin.Lazy listIcon = AppIcons.listIcon;
   public static final kotlin.Lazy gridIcon = AppIcons.gridIcon;
   public static final kotlin.Lazy searchIcon = kotlin.LazyKt.lazy(() -> AppIcons.icon("search"));

   /**
    * Built by name on each call, like actionIcon.
    */
   public static TextStyle2 badgeIcon() {
      return AppIcons.icon("badge");
   }
}
