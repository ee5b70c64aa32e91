/*
 * Lets the user pick an image through the system content picker and shows the text of the QR code
 * found in it. onClick(0) starts the picker, and onActivityResult hands the chosen Uri to the io
 * pool. There, decode loads a downsampled bitmap with loadBitmap and runs the ZXing QR reader on
 * it. The text, or a no-code message, is then set on result on the UI thread, and the layout bound
 * as variable 1 shows it.
 */
package com.velvolor.clean.nature.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.databinding.ObservableField;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lhl.databinding.BindData;
import com.lhl.databinding.ui.BaseActivity;
import com.lhl.thread.PoolManager;
import com.qingfengtools.gongju.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the QR code of an image the user picks and shows its text.
 */
public class Qrcode extends BaseActivity implements BindData.OnClickListener {

    private static final int REQUEST_PICK = 1;
    /**
     * Larger images are decoded at a power-of-two fraction so that the longer side fits this.
     */
    private static final int MAX_SIDE = 1024;

    public ObservableField<String> result = new ObservableField<>();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, Qrcode.class));
    }

    @Override
    public int layout() {
        return R.layout.activity_qr_code_qf;
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    /**
     * Id 0 opens the image picker.
     */
    @Override
    public void onClick(int id) {
        if (id == 0) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // REQUEST_PICK lets onActivityResult tell this result apart from results of any other
            // request.
            startActivityForResult(intent, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker gives a code other than RESULT_OK, and a result without data or a
        // Uri is dropped too, so result keeps its previous text.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // Loading and decoding run on the io pool. Only the set on result goes back to the UI
        // thread, so the bound views change on the main thread.
        PoolManager.io(() -> {
            String text = decode(uri);
            PoolManager.runUiThread(() -> result.set(text));
        });
    }

    /**
     * An image that cannot be read counts as one without a code.
     */
    private String decode(Uri uri) {
        Bitmap bitmap;
        try {
            bitmap = loadBitmap(uri);
        } catch (IOException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            return getString(R.string.qr_no_code);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // getPixels gives one ARGB int per pixel. RGBLuminanceSource turns these into grey levels,
        // and HybridBinarizer then splits them into black and white for the reader.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new QRCodeReader().decode(binaryBitmap).getText();
        } catch (NotFoundException | ChecksumException | FormatException e) {
            return getString(R.string.qr_no_code);
        }
    }

    private Bitmap loadBitmap(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds pass consumes the stream, so the image is opened a second time for the real
        // decode. try-with-resources closes each stream, even when decoding throws.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        // Example: a 3000x4000 image gives 4000, 2000 and then 1000 at sample 4, so it decodes to
        // about 750x1000. An image already within 1024 stays at sample 1.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
