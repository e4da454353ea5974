/*
 * Wraps the activity_photo_preview layout, whose root is itself a PhotoView, so there are no child
 * lookups and the root and imageView fields refer to the same object.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.Objects;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
    private final PhotoView rootView;
    public final PhotoView imageView;

    private ActivityPhotoPreviewBinding(PhotoView rootView, PhotoView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public PhotoView getRoot() {
        return rootView;
    }

    public static ActivityPhotoPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPhotoPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * requireNonNull rejects a null root with a NullPointerException carrying the text rootView. A
     * non-null root of any other type fails the cast with ClassCastException, so the layout's top
     * element must stay a PhotoView.
     */
    public static ActivityPhotoPreviewBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        PhotoView photoView = (PhotoView) rootView;
        return new ActivityPhotoPreviewBinding(photoView, photoView);
    }
}
