/*
 * Opens the QR code screen through Qrcode.start, then answers its image picker twice: once with a
 * PNG holding an encoded code and once with an all-white PNG. The result view must show the
 * decoded text, then the qr_no_code message. Decoding finishes asynchronously, so each check polls
 * with SelectImageTest.await.
 */
package com.velvolor.clean.nature.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class QrcodeTest {

    @Test
    public void showsTheTextOfThePickedCodeOrSaysThereIsNone() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Qrcode.start(home);
        Qrcode qrcode = Robolectric.buildActivity(Qrcode.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView result = qrcode.findViewById(R.id.result);

        // The encoded text contains spaces and a URL, so the whole string must come back unchanged
        // from a 240 by 240 image.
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

    /**
     * Set matrix cells become black and clear ones white, so an empty BitMatrix yields a plain
     * white image with no code. The file is written in the app's external files directory so that
     * a file URI can point at it.
     */
    private static File png(Activity activity, String name, BitMatrix matrix) throws Exception {
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = new File(activity.getExternalFilesDir(null), name);
        ImageIO.write(image, "png", file);
        return file;
    }
}
