/*
 * Shows a QR-code prompt whose titles and image URL come from a parcelable model passed in the
 * launching intent, filling eight text views and loading the QR image asynchronously into mImg and
 * the field mBitmap. A long press on the save button asks for write-storage permission. When
 * permission is granted, the bitmap held in mBitmap at that moment is written as a JPEG into the
 * MediaStore image collection, and the activity finishes after a successful save. Touches outside
 * the window do not dismiss it, while the close button finishes it.
 */
package app.bratalor.com.activity.second;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.bratalor.com.R;
import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.image.GlideImageLoader;
import app.bratalor.com.image.ImageLoaderFacade;
import app.bratalor.com.model.MyClassDetailModel;
import app.bratalor.com.permission.PermissionRequester;
import app.bratalor.com.permission.PermissionSettingsHelper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public class BuyClassActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mClosebt;
    private LinearLayout mViewroot;
    private ImageView mImg;
    private TextView mTeacherwxtv;
    private TextView mProcesstv;
    private TextView mLefttoptv;
    private TextView mLefttopbottomtv;
    private TextView mCentertoptv;
    private TextView mCenterbottomtv;
    private TextView mRighttoptv;
    private TextView mRightbottomtv;

    /**
     * Read from the "model" intent extra in onCreate and dereferenced at once, so callers must
     * always supply it.
     */
    private MyClassDetailModel.QrCodePromptModel model;

    /**
     * Stays null until the QR image load completes; a save attempted before then shows the error
     * toast and writes nothing.
     */
    private Bitmap mBitmap;

    private void initViews() {
        mImg = findViewById(R.id.img);
        mTeacherwxtv = findViewById(R.id.teacher_wx_tv);
        mProcesstv = findViewById(R.id.process_tv);
        mLefttoptv = findViewById(R.id.left_top_tv);
        mLefttopbottomtv = findViewById(R.id.left_top_bottom_tv);
        mCentertoptv = findViewById(R.id.center_top_tv);
        mCenterbottomtv = findViewById(R.id.center_bottom_tv);
        mRighttoptv = findViewById(R.id.right_top_tv);
        mRightbottomtv = findViewById(R.id.right_bottom_tv);
        mViewroot = findViewById(R.id.view_root);
        mClosebt = findViewById(R.id.close_bt);
        mClosebt.setOnClickListener(this);
    }

    /**
     * Both callbacks run later, so the grant path saves whatever mBitmap holds when permission is
     * granted, not a bitmap captured when the request was made.
     */
    private void requestSafeQrCodePermission(Bitmap bitmap) {
        PermissionRequester.getInstance().requestPermissions(BuyClassActivity.this,
                new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        saveImageToGallerys(BuyClassActivity.this, mBitmap);
                    }

                    @Override
                    public void onDenied() {
                        // A denial shows the same storage-permission explanation dialog as
                        // makeHintDialog.
                        makeHintDialog();
                    }

                    @Override
                    public void makeHintDialog() {
                        PermissionSettingsHelper
                                .showPermissionDialog(BuyClassActivity.this,
                                        "为保存图片及文件，请您允许读写手机存储权限。");
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_bt) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 取消掉点击边界时返回
        setFinishOnTouchOutside(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_class_activity);
        initViews();
        // Saving is started by a long press only; returning false leaves the long click
        // unconsumed.
        findViewById(R.id.save_bt).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                requestSafeQrCodePermission(mBitmap);
                return false;
            }
        });
        // getParcelableExtra returns null when the extra is absent, and the next line would then
        // throw.
        model = getIntent().getParcelableExtra("model");
        mTeacherwxtv.setText(model.getTitle());
        mProcesstv.setText(model.getSubTitle());
        mLefttoptv.setText(model.getSaveTitle());
        mLefttopbottomtv.setText(model.getSaveSubTitle());
        mCentertoptv.setText(model.getOpenWechatTitle());
        mCenterbottomtv.setText(model.getOpenWechatSubTitle());
        mRighttoptv.setText(model.getScanningTitle());
        mRightbottomtv.setText(model.getScanningSubTitle());
        // On failure nothing is set, so mImg stays empty and mBitmap stays null.
        ImageLoaderFacade.INSTANCE.loadBitmap(this, model.getqRcodeImgUrl(), new GlideImageLoader.Callback() {
            @Override
            public void complete(Bitmap resource) {
                mImg.setImageBitmap(resource);
                mBitmap = resource;
            }

            @Override
            public void failure() {
            }
        });
    }


    /**
     * Creates an empty MediaStore image entry, opens a stream to it and compresses the bitmap into
     * it, reporting the outcome with a toast; a null bitmap stops before any entry is created.
     */
    public void saveImageToGallerys(Context context, Bitmap bmp) {
        if (bmp == null) {
            Toast.makeText(context, "保存出错了...", Toast.LENGTH_SHORT).show();
            return;
        }
        ContentResolver resolver = getContentResolver();
        // Inserting empty ContentValues creates a new entry with default metadata, and the
        // returned Uri is the write target.
        Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new ContentValues());
        if (insertUri == null || TextUtils.isEmpty(insertUri.toString())) {
            Toast.makeText(this, "保存失败！", Toast.LENGTH_SHORT).show();
            return;
        }
        // A FileNotFoundException is only logged, which leaves os null for the compress call.
        OutputStream os = null;
        try {
            os = resolver.openOutputStream(insertUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        boolean saved;
        try {
            // The JPEG quality is 90; the finally block closes the stream even if compress throws.
            saved = bmp.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // On success the prompt closes itself after the toast; on failure it stays open so the
        // user can retry.
        if (saved) {
            Toast.makeText(this, "保存成功！", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "保存失败！", Toast.LENGTH_SHORT).show();
        }
    }
}
