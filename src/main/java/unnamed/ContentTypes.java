/*
 * Holds shared media-type constants and rebuilds a content type with a chosen charset.
 */
package unnamed;

public abstract class ContentTypes {
	public static final MediaTypeValue formDataType;
	public static final MediaTypeValue json = new MediaTypeValue("application", "json", EmptyParamList.INSTANCE);
	
	static {
		EmptyParamList emptyList = EmptyParamList.INSTANCE;
		new MediaTypeValue("multipart", "*", emptyList);
		new MediaTypeValue("multipart", "mixed", emptyList);
		new MediaTypeValue("multipart", "alternative", emptyList);
		new MediaTypeValue("multipart", "related", emptyList);
		formDataType = new MediaTypeValue("multipart", "form-data", emptyList);
		new MediaTypeValue("multipart", "signed", emptyList);
		new MediaTypeValue("multipart", "encrypted", emptyList);
		new MediaTypeValue("multipart", "byteranges", emptyList);
	}

	/** The type with its charset parameter set to the given charset. */
	public static ContentTypeValue withCharset(ContentTypeValue type, java.nio.charset.Charset charset) {
		// Copies every parameter except charset, matched case-insensitively, then appends the new
		// charset last, so a form-data type with CHARSET=ascii and a boundary comes back with the
		// boundary first and charset set to the charset's name. Each parameter must be a Map.Entry
		// with a String key, or the casts throw.
		java.util.ArrayList params = new java.util.ArrayList();
		for (Object p : type.params) {
			if (!((String) ((java.util.Map.Entry) p).getKey()).equalsIgnoreCase("charset")) params.add(p);
		}
		params.add(new java.util.AbstractMap.SimpleEntry("charset", charset.name()));
		return new ContentTypeValue(type.type, type.subtype, params);
	}
}
