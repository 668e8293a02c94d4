/*
 * Builds text that carries styled and link spans. Plain appends go straight into the character
 * buffer. Annotated appends copy their text and shift each span by the buffer length at the moment
 * of the append. pushSpan or pushLink opens a span at the current end and records it both in the
 * open stack and in the full span list. pop closes every open span from the given index upward by
 * setting its end to the current length. toAnnotatedString turns the collected spans, in insertion
 * order, into an AnnotatedText.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {
    public final StringBuilder text = new StringBuilder(16);
    /**
     * Stack of spans opened by pushSpan or pushLink and not yet popped. The same objects also sit
     * in spans, so setting an end here updates the final result.
     */
    public final ArrayList<MutableSpan> openSpans = new ArrayList<>();
    /**
     * All spans in the order they were added, whether still open or already closed.
     */
    public final ArrayList<MutableSpan> spans = new ArrayList<>();

    @Override
    public Appendable append(char c) {
        text.append(c);
        return this;
    }

    @Override
    public Appendable append(CharSequence value) {
        if (value instanceof AnnotatedText) {
            appendAnnotated((AnnotatedText) value);
        } else {
            text.append(value);
        }
        return this;
    }

    @Override
    public Appendable append(CharSequence value, int i, int i2) {
        if (value instanceof AnnotatedText) {
            appendAnnotatedRange((AnnotatedText) value, i, i2);
            return this;
        }
        text.append(value, i, i2);
        return this;
    }

    public AnnotatedStringBuilder(AnnotatedText annotatedText) {
        this();
        appendAnnotated(annotatedText);
    }

    public final void appendText(String text) {
        this.text.append(text);
    }

    public final void appendAnnotated(AnnotatedText str) {
        StringBuilder sb = this.text;
        // The offset where the appended text begins; every copied span is moved by it. For
        // example, a span 0..3 appended after 5 existing chars becomes 5..8.
        int length = sb.length();
        sb.append(str.text);
        List<SpanRecord> spans = str.spans;
        if (spans != null) {
            for (SpanRecord span : spans) {
                MutableSpan mutableSpan = new MutableSpan(span.style, span.start + length, span.end + length, span.tag);
                this.spans.add(mutableSpan);
            }
        }
    }

    public final void appendAnnotatedRange(AnnotatedText str, int i, int i2) {
        StringBuilder sb = this.text;
        int length = sb.length();
        sb.append(str.text, i, i2);
        // sliceSpans selects the spans for the i..i2 window. Each returned span is then shifted by
        // the buffer length from before the append.
        List spans2 = SpanUtils.sliceSpans(str, i, i2, null);
        if (spans2 != null) {
            Iterator it = spans2.iterator();
            while (it.hasNext()) {
                SpanRecord spanRecord = (SpanRecord) it.next();
                MutableSpan mutableSpan = new MutableSpan(spanRecord.style, spanRecord.start + length, spanRecord.end + length, spanRecord.tag);
                this.spans.add(mutableSpan);
            }
        }
    }

    /**
     * The span starts at the current length with an open end until pop sets it; the returned index is
     * what pop expects.
     */
    public final int pushSpan(SpanStyle style) {
        MutableSpan mutableSpan = new MutableSpan(style, this.text.length(), 0, 12);
        this.openSpans.add(mutableSpan);
        this.spans.add(mutableSpan);
        return this.openSpans.size() - 1;
    }

    /** As pushSpan, for a link annotation (a ClickableLink) over the text appended until pop. */
    public final int pushLink(Object link) {
        MutableSpan mutableSpan = new MutableSpan(link, this.text.length(), 0, 12);
        this.openSpans.add(mutableSpan);
        this.spans.add(mutableSpan);
        return this.openSpans.size() - 1;
    }

    public final void pop(int index) {
        // An index at or past the open-stack size is reported through StateGraph.check before any
        // span is closed.
        if (index >= this.openSpans.size()) {
            StateGraph.check(index + " should be less than " + this.openSpans.size());
        }
        // Closes spans from the top of the stack down to index, so pop(0) closes every open span.
        // Each closed span gets the current text length as its end.
        while (this.openSpans.size() - 1 >= index) {
            if (this.openSpans.isEmpty()) {
                StateGraph.check("Nothing to pop.");
            }
            this.openSpans.remove(this.openSpans.size() - 1).end = this.text.length();
        }
    }

    public final AnnotatedText toAnnotatedString() {
        StringBuilder sb = this.text;
        String string = sb.toString();
        ArrayList<MutableSpan> list = this.spans;
        ArrayList<SpanRecord> arrayList = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Spans keep their insertion order. The builder is not cleared, so appends after this
            // call keep working on the same buffer and spans.
            arrayList.add(list.get(i).toSpan(sb.length()));
        }
        return new AnnotatedText(string, arrayList);
    }

    public AnnotatedStringBuilder() {
        new ArrayList<>();
    }
}
