/*
 * Text view that, when built from a layout, switches its font to the bundled OpenSans regular
 * asset.
 */
package com.jaldebex.diycraftcreativeideasstepbystep.func;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    private void applyFont() {
        // Loads the font file again for every view created; a missing asset throws during
        // construction.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        setTypeface(typeface, Typeface.NORMAL);
    }
}
