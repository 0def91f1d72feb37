/*
 * Holds the options for the image selector as public fields, filled through the nested Builder.
 * Each setter writes one field on a single config object and returns the builder for chaining.
 * build hands back that same object, not a copy, so setters called after build still change the
 * returned config.
 */
package selector;

import java.util.ArrayList;
import java.util.List;

/** What the image selector shows and returns: colours, how many, the preset paths, where photos go. */
public class SelectorConfig {
    public SelectorImageLoader loader;
    public int buttonBackgroundColor;
    public int buttonTextColor;
    public int titleBackgroundColor;
    public int statusBarColor;
    /**
     * Stays 9 unless maxNum is called; the builder does not check the value, so zero or a negative
     * number passes through.
     */
    public int maxNum = 9;
    public List<String> pathList = new ArrayList<>();
    public String filePath;
    public boolean multiSelect;
    public int requestCode;

    public static class Builder {
        private final SelectorConfig config = new SelectorConfig();

        public Builder(SelectorImageLoader loader) {
            config.loader = loader;
        }

        public Builder buttonBackgroundColor(int color) {
            config.buttonBackgroundColor = color;
            return this;
        }

        public Builder buttonTextColor(int color) {
            config.buttonTextColor = color;
            return this;
        }

        public Builder titleBackgroundColor(int color) {
            config.titleBackgroundColor = color;
            return this;
        }

        public Builder statusBarColor(int color) {
            config.statusBarColor = color;
            return this;
        }

        public Builder maxNum(int maxNum) {
            config.maxNum = maxNum;
            return this;
        }

        public Builder pathList(List<String> pathList) {
            // Stores the caller's list itself, so later changes to that list show in the config,
            // and a null argument leaves the field null.
            config.pathList = pathList;
            return this;
        }

        public Builder filePath(String filePath) {
            config.filePath = filePath;
            return this;
        }

        public Builder multiSelect() {
            config.multiSelect = true;
            return this;
        }

        public Builder requestCode(int requestCode) {
            config.requestCode = requestCode;
            return this;
        }

        public SelectorConfig build() {
            return config;
        }
    }
}
