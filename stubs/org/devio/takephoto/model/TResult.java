// Stand-in for org.devio.takephoto.model.TResult (TakePhoto 4.x, not served by Maven Central): the
// images one take or pick produced.
package org.devio.takephoto.model;

import java.util.ArrayList;

public class TResult {
    private final ArrayList<TImage> images;

    public TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
