package com.yalantis.ucrop;

/*
 * Stand-in for uCrop's crop screen (no registry serves uCrop in a usable form): it crops the input image to the
 * centre of the requested aspect ratio, scales it down to the requested maximum size and writes it as JPEG at the
 * requested quality to the output Uri, then answers with that Uri. Only what the app's picker sends and reads.
 */

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final String PREFIX = "com.yalantis.ucrop.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        Uri input = extras.getParcelable(PREFIX + "InputUri");
        Uri output = extras.getParcelable(PREFIX + "OutputUri");
        try (InputStream in = getContentResolver().openInputStream(input)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            float ratioX = extras.getFloat(PREFIX + "AspectRatioX", 0);
            float ratioY = extras.getFloat(PREFIX + "AspectRatioY", 0);
            if (ratioX > 0 && ratioY > 0) {
                int width = Math.min(image.getWidth(), Math.round(image.getHeight() * ratioX / ratioY));
                int height = Math.min(image.getHeight(), Math.round(width * ratioY / ratioX));
                image = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
            }
            int maxX = extras.getInt(PREFIX + "MaxSizeX", 0);
            int maxY = extras.getInt(PREFIX + "MaxSizeY", 0);
            if (maxX > 0 && maxY > 0 && (image.getWidth() > maxX || image.getHeight() > maxY)) {
                float scale = Math.min((float) maxX / image.getWidth(), (float) maxY / image.getHeight());
                image = Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * scale), Math.round(image.getHeight() * scale), true);
            }
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                image.compress(Bitmap.CompressFormat.JPEG, extras.getInt(PREFIX + "CompressionQuality", 90), out);
            }
            setResult(RESULT_OK, new Intent().putExtra(PREFIX + "OutputUri", output));
        } catch (Exception e) {
            setResult(96, new Intent().putExtra(PREFIX + "Error", e));
        }
        finish();
    }
}
