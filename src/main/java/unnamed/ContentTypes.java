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
		// Only this multipart/form-data type, with no parameters, is kept in a field.
		formDataType = new MediaTypeValue("multipart", "form-data", emptyList);
		new MediaTypeValue("multipart", "signed", emptyList);
		new MediaTypeValue("multipart", "encrypted", emptyList);
		new MediaTypeValue("multipart", "byteranges", emptyList);
	}
}
