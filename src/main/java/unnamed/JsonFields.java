package unnamed;

/** Fields of an entity's JSON object as sync reads them, and the JSON format its queue stores changes in. */
public final class JsonFields {
    public static final JsonFormat json = JsonFormats.json;

    private JsonFields() {
    }

    /** The field's primitive content, or null when it is missing or JSON null. */
    public static String getString(UpdateValues entity, String name) {
        Object value = entity.get(name);
        if (!(value instanceof JsonScalar) || value instanceof JsonNullValue) {
            return null;
        }
        return ((JsonScalar) value).getContent();
    }

    /** The field as a whole number, or null when it is missing, JSON null or not one. */
    public static Long getLong(UpdateValues entity, String name) {
        String content = getString(entity, name);
        if (content == null) {
            return null;
        }
        try {
            return Long.valueOf(content);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
