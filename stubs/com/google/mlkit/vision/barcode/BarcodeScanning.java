// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning: a scanner that decodes with ZXing.
package com.google.mlkit.vision.barcode;

import android.graphics.Rect;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public final class BarcodeScanning {
    private BarcodeScanning() {}

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats(options.getFormats()));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return image -> {
            try {
                return Tasks.forResult(decode(image, hints));
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
        };
    }

    /** ML Kit format flags (as named in the scanner's caller) to ZXing formats. */
    private static EnumSet<BarcodeFormat> formats(int flags) {
        int[] bits = {1, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 4096};
        BarcodeFormat[] zxing = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
                BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};
        EnumSet<BarcodeFormat> set = EnumSet.noneOf(BarcodeFormat.class);
        for (int i = 0; i < bits.length; i++) {
            if (flags == 0 || (flags & bits[i]) != 0) set.add(zxing[i]);
        }
        return set;
    }

    /** Decodes in the upright frame (the image turned by its rotation); the box is in that frame. */
    private static List<Barcode> decode(InputImage image, Map<DecodeHintType, Object> hints) {
        int rotation = ((image.getRotationDegrees() % 360) + 360) % 360;
        int w = image.getWidth();
        int h = image.getHeight();
        byte[] src = image.getLuminance();
        byte[] data = src;
        int outW = w, outH = h;
        if (rotation != 0) {
            boolean swap = rotation == 90 || rotation == 270;
            outW = swap ? h : w;
            outH = swap ? w : h;
            data = new byte[src.length];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int nx, ny;
                    if (rotation == 90) { nx = h - 1 - y; ny = x; }
                    else if (rotation == 180) { nx = w - 1 - x; ny = h - 1 - y; }
                    else { nx = y; ny = w - 1 - x; }
                    data[ny * outW + nx] = src[y * w + x];
                }
            }
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, outW, outH, 0, 0, outW, outH, false);
        MultiFormatReader reader = new MultiFormatReader();
        Result result;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (NotFoundException e) {
            return Collections.emptyList();
        } catch (ReaderException e) {
            return Collections.emptyList();
        }
        List<Barcode> barcodes = new ArrayList<>();
        barcodes.add(new Barcode(result.getText(), box(result.getResultPoints(), outW, outH)));
        return barcodes;
    }

    private static Rect box(ResultPoint[] points, int width, int height) {
        if (points == null || points.length == 0) return null;
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (ResultPoint p : points) {
            if (p == null) continue;
            left = Math.min(left, p.getX());
            top = Math.min(top, p.getY());
            right = Math.max(right, p.getX());
            bottom = Math.max(bottom, p.getY());
        }
        if (left > right) return null;
        return new Rect(Math.max(0, (int) left), Math.max(0, (int) top),
                Math.min(width, (int) Math.ceil(right)), Math.min(height, (int) Math.ceil(bottom)));
    }
}
