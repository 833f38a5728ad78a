/*
 * Builds styled text with a stack of open spans. pushSpan records the current text length as a
 * span's start, and the append methods add text. popSpan closes the most recently pushed span from
 * its start to the current end. build closes any spans still open and returns the underlying
 * builder itself, not a copy.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

public class SpannableBuilder {

    /**
     * Pairs a span with the text offset where it was opened.
     */
    private static final class SpanStart {
        final int    start;
        final Object span;

        public SpanStart(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }

    private final SpannableStringBuilder builder    = new SpannableStringBuilder();
    private final Deque<SpanStart>       spanStack  = new ArrayDeque<>();


    public SpannableBuilder append(String rightWord) {
            builder.append(rightWord);
        return this;
    }

    public CharSequence build() {
        // Spans close in last-in, first-out order, so inner spans close before the spans that
        // enclose them.
        while (!spanStack.isEmpty()) {
            popSpan();
        }
        // The returned text is the live builder, so later appends through this object also change
        // it.
        return builder;
    }

    public SpannableBuilder popSpan() {
        // Each pop must match an earlier push; popping with no open span throws
        // NoSuchElementException.
        SpanStart spanStart = spanStack.removeLast();
        // For example, push bold at length 3, append "abc" and pop: bold covers 3 to 6. With
        // INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins it and text at its end does
        // not.
        builder.setSpan(spanStart.span, spanStart.start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableBuilder append(CharSequence text) {
        builder.append(text);
        return this;
    }

    public SpannableBuilder append(char c) {
        builder.append(c);
        return this;
    }

    /**
     * Appends the number's decimal digits, unlike append(char), which adds one character.
     */
    public SpannableBuilder append(int number) {
        builder.append(String.valueOf(number));
        return this;
    }

    public SpannableBuilder pushSpan(Object span) {
        spanStack.addLast(new SpanStart(this.builder.length(), span));
        return this;
    }
}
