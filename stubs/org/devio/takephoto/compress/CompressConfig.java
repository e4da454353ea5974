// Stand-in for org.devio.takephoto.compress.CompressConfig (TakePhoto 4.x, not served by Maven
// Central): the longest side allowed (maxPixel, when pixel compression is on), the file size
// allowed in bytes, and whether the uncompressed file is kept.
package org.devio.takephoto.compress;

import org.devio.takephoto.model.LubanOptions;

public class CompressConfig {
    private int maxPixel = 1200;
    private int maxSize = 100 * 1024;
    private boolean enablePixelCompress = true;
    private boolean enableReserveRaw = true;

    /** Luban's limits as one config: its larger side limit becomes maxPixel. */
    public static CompressConfig ofLuban(LubanOptions options) {
        CompressConfig config = new CompressConfig();
        config.maxPixel = Math.max(options.getMaxWidth(), options.getMaxHeight());
        config.maxSize = options.getMaxSize();
        return config;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean isEnablePixelCompress() {
        return enablePixelCompress;
    }

    public boolean isEnableReserveRaw() {
        return enableReserveRaw;
    }

    public void enableReserveRaw(boolean reserveRaw) {
        this.enableReserveRaw = reserveRaw;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public Builder enablePixelCompress(boolean enable) {
            config.enablePixelCompress = enable;
            return this;
        }

        public Builder enableReserveRaw(boolean reserveRaw) {
            config.enableReserveRaw = reserveRaw;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
