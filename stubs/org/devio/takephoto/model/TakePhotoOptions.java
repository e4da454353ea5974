// Stand-in for org.devio.takephoto.model.TakePhotoOptions (TakePhoto 4.x, not served by Maven
// Central). withOwnGallery asks for the library's own picker; this stand-in always uses the
// system's. correctImage turns photos upright by their EXIF orientation.
package org.devio.takephoto.model;

public class TakePhotoOptions {
    private boolean withOwnGallery;
    private boolean correctImage;

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
