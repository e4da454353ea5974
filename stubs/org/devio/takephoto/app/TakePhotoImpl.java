// Stand-in for org.devio.takephoto.app.TakePhotoImpl (TakePhoto 4.x, not served by Maven Central).
// Camera and gallery go through the system's intents; cropping (centre crop to the aspect ratio,
// or scaling to the output size) and compression (longest side, then JPEG quality until the file
// fits) are done here with Bitmap operations.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {
    static final int REQUEST_CAPTURE = 1001;
    static final int REQUEST_PICK_ONE = 1002;
    static final int REQUEST_PICK_MULTIPLE = 1003;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private int limit;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("outPutUri");
            limit = savedInstanceState.getInt("limit");
            if (savedInstanceState.getBoolean("crop")) {
                cropOptions = new CropOptions.Builder()
                        .setAspectX(savedInstanceState.getInt("aspectX"))
                        .setAspectY(savedInstanceState.getInt("aspectY"))
                        .setOutputX(savedInstanceState.getInt("outputX"))
                        .setOutputY(savedInstanceState.getInt("outputY"))
                        .setWithOwnCrop(true).create();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", outPutUri);
        outState.putInt("limit", limit);
        outState.putBoolean("crop", cropOptions != null);
        if (cropOptions != null) {
            outState.putInt("aspectX", cropOptions.getAspectX());
            outState.putInt("aspectY", cropOptions.getAspectY());
            outState.putInt("outputX", cropOptions.getOutputX());
            outState.putInt("outputY", cropOptions.getOutputY());
        }
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(outPutUri, options);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK_ONE);
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = limit;
        this.cropOptions = null;
        // Opens the system picker, which knows no limit, and extra picks are dropped in
        // onActivityResult; the library opens its own album screen, which stops at the limit.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        activity.startActivityForResult(intent, REQUEST_PICK_MULTIPLE);
    }

    /**
     * The compression dialog of the library is not shown here; compression runs on the calling
     * thread when the result arrives.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.takePhotoOptions = options;
    }

    private void capture(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        File file = new File(outPutUri.getPath());
        // The camera app writes through a content Uri of the app's FileProvider.
        Uri target = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, target)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK_ONE && requestCode != REQUEST_PICK_MULTIPLE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            if (requestCode == REQUEST_CAPTURE) {
                File photo = new File(outPutUri.getPath());
                if (cropOptions != null) {
                    writeJpeg(crop(decode(photo)), photo, 100);
                }
                images.add(new TImage(photo.getPath()));
            } else if (requestCode == REQUEST_PICK_ONE) {
                File out = new File(outPutUri.getPath());
                copy(data.getData(), out);
                if (cropOptions != null) {
                    writeJpeg(crop(decode(out)), out, 100);
                }
                images.add(new TImage(out.getPath()));
            } else {
                ArrayList<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount() && uris.size() < limit; i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                File dir = new File(activity.getCacheDir(), "takephoto");
                dir.mkdirs();
                for (int i = 0; i < uris.size(); i++) {
                    File out = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
                    copy(uris.get(i), out);
                    images.add(new TImage(out.getPath()));
                }
            }
            for (TImage image : images) {
                compress(image);
            }
        } catch (IOException | RuntimeException e) {
            listener.takeFail(new TResult(images), e.getMessage());
            return;
        }
        listener.takeSuccess(new TResult(images));
    }

    private void copy(Uri from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = activity.getContentResolver().openInputStream(from);
             OutputStream out = new FileOutputStream(to)) {
            if (in == null) {
                throw new IOException("cannot read " + from);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** Decodes the file, turned upright by its EXIF orientation when correctImage is set. */
    private Bitmap decode(File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        if (takePhotoOptions != null && takePhotoOptions.isCorrectImage()) {
            int degrees = new ExifInterface(file.getPath()).getRotationDegrees();
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        return bitmap;
    }

    /** Centre crop to aspectX:aspectY, then scale to outputX x outputY when those are set. */
    private Bitmap crop(Bitmap source) {
        // No crop screen is shown and the area is always taken from the centre, whereas the
        // library lets the user choose it in a crop activity.
        Bitmap result = source;
        if (cropOptions.getAspectX() > 0 && cropOptions.getAspectY() > 0) {
            int w = source.getWidth();
            int h = source.getHeight();
            if (w * cropOptions.getAspectY() > h * cropOptions.getAspectX()) {
                w = h * cropOptions.getAspectX() / cropOptions.getAspectY();
            } else {
                h = w * cropOptions.getAspectY() / cropOptions.getAspectX();
            }
            result = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        }
        if (cropOptions.getOutputX() > 0 && cropOptions.getOutputY() > 0) {
            result = Bitmap.createScaledBitmap(result, cropOptions.getOutputX(), cropOptions.getOutputY(), true);
        }
        return result;
    }

    /**
     * Scales the longest side down to maxPixel, then lowers the JPEG quality until the file is at
     * most maxSize bytes (or quality 10 is reached).
     */
    private void compress(TImage image) throws IOException {
        if (compressConfig == null) {
            return;
        }
        File original = new File(image.getOriginalPath());
        Bitmap bitmap = decode(original);
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (compressConfig.isEnablePixelCompress() && compressConfig.getMaxPixel() > 0 && longest > compressConfig.getMaxPixel()) {
            float scale = (float) compressConfig.getMaxPixel() / longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        int quality = 90;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > compressConfig.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File out = compressConfig.isEnableReserveRaw()
                ? new File(original.getParentFile(), "compress_" + original.getName())
                : original;
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
        image.setCompressPath(out.getPath());
    }

    private void writeJpeg(Bitmap bitmap, File file, int quality) throws IOException {
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }
    }
}
