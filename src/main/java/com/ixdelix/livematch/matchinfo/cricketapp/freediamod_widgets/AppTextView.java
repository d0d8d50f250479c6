/*
 * A TextView whose every constructor replaces its typeface with the bundled font.ttf asset in bold
 * style.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppTextView extends TextView {

    public AppTextView(Context context) {
        super(context);
        applyFont();
    }

    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public AppTextView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        applyFont();
    }


    /**
     * Loads the typeface again on each call. Typeface.createFromAsset throws a RuntimeException if
     * the asset is absent, so construction fails then. BOLD makes the platform fake a bold weight
     * when the font has none.
     */
    public void applyFont() {
        Typeface typeFace=Typeface.createFromAsset(getContext().getAssets(),"font.ttf");
        setTypeface(typeFace,Typeface.BOLD);
    }
}
