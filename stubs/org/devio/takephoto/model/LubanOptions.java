// Stand-in for org.devio.takephoto.model.LubanOptions (TakePhoto 4.x, not served by Maven
// Central): size limits for the "Luban" compression.
package org.devio.takephoto.model;

/**
 * Limits are set only through the Builder; any limit left unset reads as 0.
 */
public class LubanOptions {
    private int maxSize;
    private int maxHeight;
    private int maxWidth;

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public Builder setMaxWidth(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
