/*
 * applyColorMap reads all pixels, turns each into luma with the Rec. 601 weights and replaces its
 * RGB with mapGray's colour while keeping the alpha byte. The result is a new ARGB_8888 bitmap;
 * the source is not written to.
 */
package gpu.filter;

import android.graphics.Bitmap;

/**
 * The false-colour (thermal look) map of GlTextureFilter's colormap shader, applied to a bitmap on
 * the CPU: each pixel's luma picks a colour on the dark blue to dark red scale.
 */
public class ColorMapFilter {
    /**
     * Eight RGB stops from 0 to 1; mapGray blends between two neighbouring stops.
     */
    private static final float[][] STOPS = {
            {0f, 0f, 0.5f}, {0f, 0f, 1f}, {0f, 0.5f, 1f}, {0.5f, 1f, 0.5f},
            {1f, 1f, 0f}, {1f, 0.5f, 0f}, {1f, 0f, 0f}, {0.5f, 0f, 0f}};

    public static Bitmap applyColorMap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Example: a pure red pixel 255,0,0 gives gray 0.299, which mapGray places in the 0.25
            // to 0.375 band.
            float gray = (0.299f * ((p >> 16) & 0xff) + 0.587f * ((p >> 8) & 0xff) + 0.114f * (p & 0xff)) / 255f;
            pixels[i] = (p & 0xff000000) | mapGray(gray);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** The RGB colour for a luma of 0 to 1, the same bands as the shader. */
    public static int mapGray(float gray) {
        int from;
        int to;
        float t;
        if (gray < 0.125f) {
            from = 0; to = 1; t = gray * 8f;
        } else if (gray < 0.25f) {
            from = 1; to = 2; t = (gray - 0.125f) * 8f;
        } else if (gray < 0.375f) {
            from = 2; to = 3; t = (gray - 0.25f) * 8f;
        } else if (gray < 0.5f) {
            from = 3; to = 4; t = (gray - 0.375f) * 8f;
        } else if (gray < 0.75f) {
            from = 4; to = 5; t = (gray - 0.5f) * 4f;
        } else if (gray < 0.875f) {
            from = 5; to = 6; t = (gray - 0.75f) * 8f;
        } else {
            from = 6; to = 7; t = (gray - 0.875f) * 8f;
        }
        // Clamping keeps t in 0 to 1 for luma outside that range: a negative gray gives the first
        // stop and a gray above 1 gives the last.
        t = Math.max(0f, Math.min(1f, t));
        int rgb = 0;
        for (int c = 0; c < 3; c++) {
            float v = STOPS[from][c] + (STOPS[to][c] - STOPS[from][c]) * t;
            // Each channel is packed as one byte, red first, with no alpha. Example: gray 0.4375
            // is halfway from stop 3 to stop 4, giving 0.75,1,0.25, which packs to 0xBFFF40.
            rgb = (rgb << 8) | Math.round(v * 255f);
        }
        return rgb;
    }
}
