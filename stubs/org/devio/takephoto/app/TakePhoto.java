// Stand-in for org.devio.takephoto.app.TakePhoto (TakePhoto 4.x, not served by Maven Central): takes
// a photo with the camera or picks images from the gallery, optionally crops and compresses them,
// and hands the files to a TakeResultListener. The host activity forwards onCreate,
// onSaveInstanceState and onActivityResult.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

public interface TakePhoto {
    /** Camera photo written to outPutUri (a file: Uri). */
    void onPickFromCapture(Uri outPutUri);

    /** Up to limit images from the gallery. */
    void onPickMultiple(int limit);

    /** Camera photo, cropped, written to outPutUri. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** One gallery image, cropped, written to outPutUri. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void setTakePhotoOptions(TakePhotoOptions options);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
