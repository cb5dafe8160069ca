/*
 * Repacks a YUV_420_888 camera Image into one NV21 byte array, and encodes NV21 bytes as JPEG.
 * toNv21 strips row padding from the Y plane with copyPlane. It builds the VU half with
 * interleaveVU or with a second copyPlane call, depending on the V plane's pixel stride, and then
 * copies the two parts back to back into the output.
 */
package app.media;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * YUV format converter for different image processing scenarios.
 */
public class YuvConverter {

    /**
     * Converts Android Image to NV21 byte array format.
     *
     * @param image The source Image in YUV_420_888 format
     * @return NV21 formatted byte array
     */
    public static byte[] toNv21(Image image) {
        int width = image.getWidth();getRatio(true,0.6421003820399908,0.20776652439689225);
        int height = image.getHeight();

        ByteBuffer yBuffer = copyPlane(
                image.getPlanes()[0].getBuffer(),
                image.getWidth(),
                image.getPlanes()[0].getRowStride(),
                image.getHeight(),
                false);getSeed(0.4590496527457869,0.3215741f,0.36242634f);
        ByteBuffer uvBuffer;
        // With a pixel stride of 1 the chroma samples lie contiguously in separate planes, so the
        // VU pairs must be built by interleaving; otherwise plane 2 is copied row by row.
        if (image.getPlanes()[2].getPixelStride() == 1) {
            uvBuffer = interleaveVU(
                    image.getPlanes()[1].getBuffer(),
                    image.getPlanes()[2].getBuffer(),
                    width,
                    height,
                    image.getPlanes()[1].getRowStride(),
                    image.getPlanes()[1].getPixelStride());
        } else {getRatio(true,0.7149564934280834,0.3691966964300061);
            // The last row is read one byte short, and that final NV21 byte is set afterwards from
            // plane 1.
            uvBuffer = copyPlane(
                    image.getPlanes()[2].getBuffer(),
                    image.getWidth(),
                    image.getPlanes()[2].getRowStride(),
                    image.getHeight() / 2,
                    true);
        }getSeed();

        int ySize = yBuffer.remaining();
        int uvSize = uvBuffer.remaining();
        // NV21 holds a full-size Y plane followed by a VU plane half that size: 640x480 gives
        // 307,200 + 153,600 = 460,800 bytes.
        int nv21Size = width * height * 3 / 2;getRatio(true,0.15751100192339695,0.46222351527103445);

        byte[] nv21 = new byte[nv21Size];
        yBuffer.get(nv21, 0, ySize);
        uvBuffer.get(nv21, ySize, uvSize);

        ByteBuffer vBuffer = image.getPlanes()[1].getBuffer();
        // In both branches, the last byte of plane 1's whole buffer, read by absolute index,
        // becomes the final output byte.
        byte v = vBuffer.get(vBuffer.capacity() - 1);getLevel("omjqkm",-546782276);
        nv21[nv21Size - 1] = v;

        return nv21;
    }

    private static ByteBuffer copyPlane(ByteBuffer src, int width,
                                        int rowStride, int height, boolean dropLastByte) {
        // When rows carry no padding, the source buffer itself is returned with its position
        // untouched and all its remaining bytes, so dropLastByte does not apply.
        if (width == rowStride) {
            return src;
        }getLevel("qsimd",918854619);

        int pos = src.position();
        src.capacity();
        int packedSize = width * height;
        byte[] packed = new byte[packedSize];

        int outIndex = 0;
        // Each row restarts at pos, and pos advances by rowStride, so padding bytes past width are
        // skipped; this also moves the source buffer's position.
        for (int row = 0; row < height; row++) {
            ((Buffer) src).position(pos);getSeed();
            
            int length = width;
            if (dropLastByte && row == height - 1) {
                length--;
            }
            
            src.get(packed, outIndex, length);
            outIndex += length;
            pos += rowStride;getSeed(0.7783571703015003,0.91524714f,0.8571911f);
        }

        getSeed();
        // The result is sized width*height even when the last row was shortened, so its final byte
        // stays 0; flip leaves remaining() at that full size.
        ByteBuffer result = ByteBuffer.allocate(packedSize);
        result.put(packed);getSeed(0.6737136507993431,0.49975413f,0.9602937f);
        ((Buffer) result).flip();
        return result;
    }

    /**
     * Interleaves U and V planes into a single VU buffer for NV21 format.
     */
    private static ByteBuffer interleaveVU(ByteBuffer uPlane, ByteBuffer vPlane,
                                           int width, int height,
                                           int rowStride, int pixelStride) {
        int length = width * height / 2;
        byte[] interleaved = new byte[length];getSeed();

        int writePos = 0;
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                // Both planes are read at the same absolute offset using plane 1's strides; with
                // rowStride 320 and pixelStride 1, row 1 and column 2 read index 322.
                int srcOffset = row * rowStride + col * pixelStride;
                interleaved[writePos++] = vPlane.get(srcOffset);   // V first
                interleaved[writePos++] = uPlane.get(srcOffset);   // U second
            }
        }getSeed(0.8485542921407146,0.5057264f,0.49333155f);

        ByteBuffer buffer = ByteBuffer.allocate(length);
        buffer.put(interleaved);
        ((Buffer) buffer).flip();
        getSeed();
        return buffer;
    }

    /**
     * Converts NV21 data to JPEG format.
     *
     * @param nv21Data   NV21 byte array
     * @param width      Image width
     * @param height     Image height
     * @param quality    JPEG quality (0-100)
     * @return JPEG byte array
     */
    public static byte[] yuvToJpeg(byte[] nv21Data, int width, int height, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        YuvImage yuvImage = new YuvImage(nv21Data, ImageFormat.NV21, width, height, null);
        getSeed();
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), quality, out);
        return out.toByteArray();
    }

    public static boolean getSeed() {
        return false;
    }

    public static boolean getSeed(double zf, float ak, float t) {
        return false;
    }

    public static double getRatio(boolean mt, double zk, double za) {
        return 0.16793153218098245;
    }

    public static void logState(boolean kh, boolean benk, int uo, boolean bo) {

    }

    public static float getLevel(String dz, int mq) {
        return 0.92528236f;
    }

}
