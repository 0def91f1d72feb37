// Stand-in for FlycoRoundView's RoundViewDelegate (com.flyco.roundview), which no registry serves.
// Only the members the app calls. Radii are in dp; each setter redraws the owner's background
// as a GradientDrawable. Until a setter runs, the owner keeps the background its layout gave it
// (a plain colour there becomes the starting background colour).
package com.flyco.roundview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private final float density;
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth = 1;
    private int cornerRadius;
    private int cornerRadius_TL;
    private int cornerRadius_TR;
    private int cornerRadius_BR;

    /**
     * This stub ignores attrs. FlycoRoundView reads its rv_ attributes from there, so a radius,
     * stroke or colour set in XML applies in the library but not here.
     */
    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.density = context.getResources().getDisplayMetrics().density;
        Drawable bg = view.getBackground();
        if (bg instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) bg).getColor();
        }
    }

    public int getBackgroundColor() { return backgroundColor; }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public int getStrokeColor() { return strokeColor; }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public int getCornerRadius() { return cornerRadius; }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    public int getCornerRadius_TL() { return cornerRadius_TL; }

    public void setCornerRadius_TL(int cornerRadius_TL) {
        this.cornerRadius_TL = cornerRadius_TL;
        setBgSelector();
    }

    public int getCornerRadius_TR() { return cornerRadius_TR; }

    public void setCornerRadius_TR(int cornerRadius_TR) {
        this.cornerRadius_TR = cornerRadius_TR;
        setBgSelector();
    }

    public int getCornerRadius_BR() { return cornerRadius_BR; }

    public void setCornerRadius_BR(int cornerRadius_BR) {
        this.cornerRadius_BR = cornerRadius_BR;
        setBgSelector();
    }

    private int dp2px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    /** Any single-corner radius set wins over cornerRadius; bottom-left then stays square. */
    public void setBgSelector() {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(backgroundColor);
        if (cornerRadius_TL > 0 || cornerRadius_TR > 0 || cornerRadius_BR > 0) {
            float tl = dp2px(cornerRadius_TL), tr = dp2px(cornerRadius_TR), br = dp2px(cornerRadius_BR);
            gd.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, 0, 0});
        } else {
            gd.setCornerRadius(dp2px(cornerRadius));
        }
        gd.setStroke(dp2px(strokeWidth), strokeColor);
        view.setBackground(gd);
    }
}
