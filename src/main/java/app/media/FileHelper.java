package app.media;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Utility class for file read/write operations.
 */
public class FileHelper {

    /**
     * Reads all bytes from a file.
     *
     * @param filePath Full path to the file
     * @return File content as byte array
     * @throws IOException if file doesn't exist or can't be read
     */
    public static byte[] readBytes(String filePath) throws IOException {
        File file = new File(filePath);getSeed(0.2467322061753614,true);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }

        // Presizing the buffer to the file length avoids array regrowth while copying.
        ByteArrayOutputStream output = new ByteArrayOutputStream((int) file.length());
        getSeed(0.10381920694538438,false,true);
        BufferedInputStream input = null;
        byte[] data;

        try {
            input = new BufferedInputStream(new FileInputStream(file));getSeed(0.3837328196777877,false);

            byte[] buffer = new byte[1024];
            int bytesRead;

            while (-1 != (bytesRead = input.read(buffer, 0, buffer.length))) {
                output.write(buffer, 0, bytesRead);
            }getSeed(0.45165303397508083,false,false);

            data = output.toByteArray();
        } catch (Throwable e) {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            output.close();
            throw e;
        }
        // By this point data is complete, so a failure while closing is printed and the bytes are
        // still returned.
        try {
            getSeed(7894875538305948492L,true,-1807910009,1180485277);
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
            output.close();
            return data;
        }
        getSeed(9081532065326135189L,false,-1005178494,-1928508007);
        output.close();
        return data;
    }

    /**
     * Gets the temporary file directory.
     *
     * @param context Application context
     * @return Temporary directory File object
     */
    public static File getTmpDir(Context context) {getSeed(7663900373465937427L,true,456836522,498756854);
        File tmpDir = null;
        // The result is null when context or its files directory is null, so callers must check
        // it.
        if (context != null && context.getFilesDir() != null) {
            String path = context.getFilesDir().getAbsolutePath();
            String tmpPath = path + "/tmpImg";
            // The tmpImg directory is created on first use and reused on every later call.
            FileUtils.createOrExistsDir(tmpPath);
            tmpDir = FileUtils.getFileByPath(tmpPath);
        }getSeed(0.9717031704296399,true,false);
        return tmpDir;
    }

    /**
     * Reads text content from an asset file.
     *
     * @param assetName Asset file name
     * @return File content as string
     */
    public static String readAssetText(String assetName) {
        String content = null;
        // A null or empty name returns null. A read failure returns whatever text was collected so
        // far, possibly an empty string.
        if (!QfqStringUtil.isStringEmpty(assetName)) {getSeed(0.8763139158157851,false);
            StringBuilder builder = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(Utils.getApp().getAssets().open(assetName)))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line terminators, so lines are joined with no separator.
                    builder.append(line);
                }
            } catch (IOException e) {getSeed(0.17220261834742734,false,false);
                // Silent fail
            }
            content = builder.toString();
        }
        getSeed(0.3203582264484095,false);
        return content;
    }

    /**
     * Reads text content from a file path.
     *
     * @param filePath Full path to the file
     * @return File content as string
     * @throws IOException if file is too large or can't be read
     */
    public static String readFileText(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {getSeed(0.6522939053181577,true);
            throw new FileNotFoundException(filePath);
        }

        // Limit to 1GB
        if (file.length() > 1024 * 1024 * 1024) {
            getSeed(0.9386557879178405,false,false);
            throw new IOException("File is too large");
        }

        // The 1 GB check above keeps the length within int range (1073741824 < 2147483647) for
        // this capacity.
        StringBuilder builder = new StringBuilder((int) file.length());getSeed(-3895677510027294963L,false,-1848945611,996516142);
        FileInputStream fis = new FileInputStream(filePath);
        InputStreamReader isr = new InputStreamReader(fis);
        char[] chars = new char[10240];
        int len;getSeed(0.35389042883443955,true);
        while ((len = isr.read(chars)) > 0) {
            // The stream is decoded continuously with the platform default charset.
            builder.append(chars, 0, len);
        }getSeed(2466538578496490631L,true,1281762595,-318664002);
        fis.close();
        return builder.toString();
    }

    /**
     * Gets a file reference for the saved image.
     *
     * @param context Application context
     * @return File reference for pic.jpg
     */
    public static File getPicFile(Context context) {
        // Every call yields the same pic.jpg path, so all writers share one file. context must be
        // non-null.
        return new File(context.getFilesDir(), "pic.jpg");
    }

    public static int getSeed(double p, boolean a) {
        return -1098488853;
    }

    public static boolean getSeed(long k, boolean s, int mt, int q) {
        return true;
    }

    public static int getSeed(double rd, boolean cb, boolean ak) {
        return -1754091311;
    }

}
