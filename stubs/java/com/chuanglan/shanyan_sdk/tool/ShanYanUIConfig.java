// Stand-in for ShanYan's auth page look (com.chuanglan.shanyan_sdk.tool): the builder keeps every
// setting the app gives, by name, for the auth page.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each setter overwrites any earlier value under its name, while addCustomView appends, so repeats
 * and call order are kept. build snapshots both into read-only copies, so later builder calls
 * leave configs already built unchanged. get gives null for a name never set.
 */
public final class ShanYanUIConfig {

    private final Map<String, Object> settings;
    private final List<CustomView> customViews;

    private ShanYanUIConfig(Builder builder) {
        settings = Collections.unmodifiableMap(new HashMap<>(builder.settings));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    public Object get(String name) {
        return settings.get(name);
    }

    public List<CustomView> getCustomViews() {
        return customViews;
    }

    public static final class CustomView {
        public final View view;
        public final boolean finishOnClick;
        public final boolean inNavBar;
        public final ShanYanCustomInterface listener;

        CustomView(View view, boolean finishOnClick, boolean inNavBar, ShanYanCustomInterface listener) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.inNavBar = inNavBar;
            this.listener = listener;
        }
    }

    public static final class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();

        private Builder set(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setAuthBGImgPath(Drawable d) { return set("authBGImg", d); }
        public Builder setNavText(String s) { return set("navText", s); }
        public Builder setNavReturnImgPath(Drawable d) { return set("navReturnImg", d); }
        public Builder setNavReturnBtnWidth(int v) { return set("navReturnBtnWidth", v); }
        public Builder setNavReturnBtnHeight(int v) { return set("navReturnBtnHeight", v); }
        public Builder setNavReturnBtnOffsetX(int v) { return set("navReturnBtnOffsetX", v); }
        public Builder setLogoHidden(boolean b) { return set("logoHidden", b); }
        public Builder setNumFieldOffsetY(int v) { return set("numFieldOffsetY", v); }
        public Builder setNumberSize(int v) { return set("numberSize", v); }
        public Builder setNumberBold(boolean b) { return set("numberBold", b); }
        public Builder setSloganOffsetY(int v) { return set("sloganOffsetY", v); }
        public Builder setSloganHidden(boolean b) { return set("sloganHidden", b); }
        public Builder setLogBtnTextSize(int v) { return set("logBtnTextSize", v); }
        public Builder setLogBtnTextBold(boolean b) { return set("logBtnTextBold", b); }
        public Builder setLogBtnOffsetY(int v) { return set("logBtnOffsetY", v); }
        public Builder setLogBtnWidth(int v) { return set("logBtnWidth", v); }
        public Builder setLogBtnHeight(int v) { return set("logBtnHeight", v); }
        public Builder setLogBtnImgPath(Drawable d) { return set("logBtnImg", d); }
        public Builder setPrivacyState(boolean b) { return set("privacyState", b); }
        public Builder setAppPrivacyOne(String name, String url) { return set("privacyOne", new String[]{name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return set("privacyTwo", new String[]{name, url}); }
        public Builder setPrivacyText(String s1, String s2, String s3, String s4, String s5) {
            return set("privacyText", new String[]{s1, s2, s3, s4, s5});
        }
        public Builder setAppPrivacyColor(int base, int link) { return set("privacyColor", new int[]{base, link}); }
        public Builder setPrivacyTextSize(int v) { return set("privacyTextSize", v); }
        public Builder setCheckBoxWH(int w, int h) { return set("checkBoxWH", new int[]{w, h}); }
        public Builder setCheckedImgPath(Drawable d) { return set("checkedImg", d); }
        public Builder setUncheckedImgPath(Drawable d) { return set("uncheckedImg", d); }
        public Builder setPrivacyOffsetX(int v) { return set("privacyOffsetX", v); }
        public Builder setCheckBoxMargin(int l, int t, int r, int b) { return set("checkBoxMargin", new int[]{l, t, r, b}); }
        public Builder setcheckBoxOffsetXY(int x, int y) { return set("checkBoxOffsetXY", new int[]{x, y}); }
        public Builder setPrivacyOffsetGravityLeft(boolean b) { return set("privacyOffsetGravityLeft", b); }
        public Builder setPrivacyOffsetBottomY(int v) { return set("privacyOffsetBottomY", v); }
        public Builder setLoadingView(View v) { return set("loadingView", v); }

        public Builder addCustomView(View view, boolean finishOnClick, boolean inNavBar, ShanYanCustomInterface listener) {
            customViews.add(new CustomView(view, finishOnClick, inNavBar, listener));
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
