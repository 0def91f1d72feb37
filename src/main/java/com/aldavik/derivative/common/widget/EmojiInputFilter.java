/*
 * Removes emoji from text entering an Android text field, working as an InputFilter. filter scans
 * the incoming chars, keeps each one for which getIsEmoji returns false, and returns the kept text
 * in place of the original. Spans survive only when nothing was removed. The StringBuilder field
 * is shared by every call, so its contents belong to the latest call.
 */
package com.aldavik.derivative.common.widget;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

public class EmojiInputFilter implements InputFilter {
    /**
     * Cleared at the start of each filter call; when the source isn't Spanned this very object is
     * returned, so its text changes on the next call.
     */
    StringBuilder builder = new StringBuilder();

    /**
     * Scans from index 0 up to end, not from start. Example: a high surrogate such as 0xD83D lies
     * outside every listed range, so getIsEmoji returns true, the char is dropped and the
     * following low surrogate is skipped with it.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        builder.delete(0, builder.length());
        int index = 0;
        for (; index < end; index++) {
            char codePoint = source.charAt(index);
            if (!getIsEmoji(codePoint)) {
                builder.append(codePoint);
            } else {
                // also drop the second half of a surrogate pair
                if (Character.isHighSurrogate(codePoint) && index + 1 < end
                        && Character.isLowSurrogate(source.charAt(index + 1))) {
                    index+=1;
                }
            }
        }
        // Spans are copied only when no chars were removed, since their offsets must fit the result.
        if (source instanceof Spanned) {
            SpannableString sp = new SpannableString(builder);
            // The length equals end only when no char was dropped, because the scan began at index
            // 0.
            if (builder.length() == end) {
                TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
            }
            return sp;
        } else {
            return builder;
        }
    }
    /**
     * Returns true for any char outside all the listed ranges; 'A' (0x41) falls in 0x40–0xA8, so
     * it returns false and the char is kept.
     */
    public  boolean getIsEmoji(char i) {
        return !((i == 0x0) ||
                (i == 0x9) ||
                (i == 0xA) ||
                (i == 0xD) ||
                ((i >= 0x20) && (i <= 0x29)) ||
                ((i >= 0x2A) && (i <= 0x3A)) ||
                ((i >= 0x40) && (i <= 0xA8)) ||
                ((i >= 0xAF) && (i <= 0x203B)) ||
                ((i >= 0x203D) && (i <= 0x2048)) ||
                ((i >= 0x2050) && (i <= 0x20E2)) ||
                ((i >= 0x20E4) && (i <= 0x2100)) ||
                ((i >= 0x21AF) && (i <= 0x2300)) ||
                ((i >= 0x23FF) && (i <= 0x24C1)) ||
                ((i >= 0x24C3) && (i <= 0x2500)) ||
                ((i >= 0x2800) && (i <= 0x2933)) ||
                ((i >= 0x2936) && (i <= 0x2AFF)) ||
                ((i >= 0x2C00) && (i <= 0x3029)) ||
                ((i >= 0x3031) && (i <= 0x303C)) ||
                ((i >= 0x303E) && (i <= 0x3296)) ||
                ((i >= 0x32A0) && (i <= 0xD7FF)) ||
                ((i >= 0xE000) && (i <= 0xFE0E)) ||
                ((i >= 0xFE10) && (i <= 0xFFFD)) ||
                ((i >= 0x10000) && (i <= 0x10FFFF)));
    }
}
