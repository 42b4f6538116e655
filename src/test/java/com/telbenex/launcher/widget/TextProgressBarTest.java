/*
 * Robolectric tests that lay out a TextProgressBar and draw it onto a Canvas whose drawText
 * override captures the caption, position and Paint into shared fields. Each test changes the bar,
 * draws, then asserts on what the last drawText call recorded.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.*;

import android.graphics.*;
import com.telbenex.launcher.theme.base.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TextProgressBarTest {

    TextProgressBar bar = new TextProgressBar(RuntimeEnvironment.getApplication());
    String text;
    float x, y;
    Paint paint;

    /**
     * Layout before drawing fixes the 300 by 40 size the centring checks rely on.
     */
    void draw(TextProgressBar view) {
        view.layout(0, 0, 300, 40);
        view.draw(new Canvas() {
            @Override
            public void drawText(String t, float tx, float ty, Paint p) {
                text = t; x = tx; y = ty; paint = p;
            }
        });
    }

    @Test
    public void drawsCaptionCentredFromEachConstructor() {
        var context = bar.getContext();
        for (var view : new TextProgressBar[] {bar, new TextProgressBar(context, null),
                new TextProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)}) {
            draw(view);
            assertEquals(context.getString(R.string.launcher_guide_downloading), text);
            assertEquals(Color.WHITE, paint.getColor());
            assertEquals(Typeface.SANS_SERIF, paint.getTypeface());
            assertEquals(34, paint.getTextSize(), 0);
            Rect r = new Rect();
            paint.getTextBounds(text, 0, text.length(), r);
            // Centred means x plus the text bounds' centre equals half the width, so bounds
            // centred at 40 require x of 110.
            assertEquals(150, x + r.centerX(), 0);
            assertEquals(20, y + r.centerY(), 0);
        }
    }

    @Test
    public void setTextChangesCaption() {
        // A null caption is drawn as an empty string.
        bar.setText(null);
        draw(bar);
        assertEquals("", text);
        bar.setText("Done");
        // setText must leave the view dirty so it redraws.
        assertTrue(bar.isDirty());
        draw(bar);
        assertEquals("Done", text);
    }

    @Test
    public void setTextColorChangesCaptionColour() {
        bar.setTextColor(Color.RED);
        draw(bar);
        assertEquals(Color.RED, paint.getColor());
    }
}
