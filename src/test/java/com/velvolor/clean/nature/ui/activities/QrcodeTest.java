package com.velvolor.clean.nature.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.qingfengtools.gongju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrcodeTest {

    @Test
    public void showsTheTextOfThePickedCodeOrSaysThereIsNone() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Qrcode.start(home);
        Qrcode qrcode = Robolectric.buildActivity(Qrcode.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView result = qrcode.findViewById(R.id.result);

        pick(qrcode, png(qrcode, "code.png", new QRCodeWriter().encode("QR 12 https://app.example/a", BarcodeFormat.QR_CODE, 240, 240)));
        SelectImageTest.await(() -> "QR 12 https://app.example/a".equals(result.getText().toString()));

        pick(qrcode, png(qrcode, "blank.png", new BitMatrix(240, 240)));
        SelectImageTest.await(() -> qrcode.getString(R.string.qr_no_code).equals(result.getText().toString()));
    }

    private static void pick(Qrcode qrcode, File image) {
        qrcode.findViewById(R.id.pick).performClick();
        Intent picker = shadowOf(qrcode).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        shadowOf(qrcode).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    private static File png(Activity activity, String name, BitMatrix matrix) throws Exception {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        File file = new File(activity.getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
