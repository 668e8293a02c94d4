package unnamed

/** The theme packs' JSON format under the name the repository uses. */
val themeJson: Serializer get() = ThemeValidator.themeSerializer
