/*
 * Draws one line of anti-aliased white sans-serif text centred over a standard progress bar; the
 * text and its colour can be changed after construction.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.telbenex.launcher.theme.base.R;

public class TextProgressBar extends ProgressBar {

    /**
     * Static, so it is shared by every instance; the value is in sp and each instance converts it
     * to pixels once in init.
     */
    private static int textSize = 17;
    private String text;
    private Paint paint;

    public TextProgressBar(Context context) {
        super(context);
        init();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every constructor calls this after super, so paint and text are set before any onDraw.
     */
    private void init() {

        // For example, 17 sp at a scaled density of 2.0 gives 34 pixels; the cast drops any
        // fraction.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics());

        text = getResources().getString(R.string.launcher_guide_downloading);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(px);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setARGB(255, 255, 255, 255);

    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        // Center the text on the bar
        int x = (getWidth() / 2) - r.centerX();
        // Text bounds are measured from the baseline, so their top is negative; subtracting
        // centerY rather than half the height puts the glyphs' visual middle at the view's middle.
        int y = (getHeight() / 2) - r.centerY();
        canvas.drawText(text, x, y, paint);
    }

    public synchronized  void setText(String text) {
        // A null becomes an empty string so that onDraw's text.length() never runs on null.
        this.text = text == null ? "" : text;
        this.invalidate();
    }

    public void setTextColor(int color) {
        // The colour includes alpha and replaces the opaque white set in init.
        paint.setColor(color);
        this.invalidate();
    }

}
