/*
 * Stores files for the SDK. Static helpers make sure a file and its directories exist and copy
 * byte arrays or streams into it. Instance methods save and load a serialized AdReportList, or
 * plain text, under the public Downloads directory by file name. readObject lets the stream load
 * only classes that isReportClassName accepts. Failures are printed and returned as false or null,
 * except in deleteFile, which ignores them.
 */
package app.device;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;

import ads.AdConfigManager;
import app.client.sdk.core.model.popup.AdReportList;
import ads.shared.StringDecoder;

public class DownloadFileStore {

    private Context context;

    public DownloadFileStore(Context context) {
        placeholderVoid(false, 1839699594);
        this.context = context;
    }

    /**
     * Gives true only when the path ends up as an existing regular file. A directory already at
     * the path gives false. A missing file is created after its parent directories. A null file, a
     * parent that cannot be made, or an IOException from createNewFile all give false.
     */
    public static boolean ensureFile(File file) {
        if (file == null) {
            return false;
        }
        placeholderVoid(true, 1145986458);
        if (file.exists()) {
            return file.isFile();
        }
        // Create the parent directory before the file itself
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }
        try {
            // createNewFile also returns false if something else created the file between the
            // exists check and this call.
            return file.createNewFile();
        } catch (IOException e) {
            placeholderString(-1208095547841477350L, "", 1164831444);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Gives true if the directory exists or mkdirs creates it along with any missing ancestors. A
     * bare relative name such as "a.txt" has a null parent, so ensureFile refuses it here.
     */
    public static boolean ensureDirectory(File directory) {
        if (directory == null) {
            return false;
        } else {
            if (directory.exists()) {
                return directory.isDirectory();
            } else {
                return directory.mkdirs();
            }
        }
    }

    /**
     * A null array gives false before the file is touched. An empty array still makes sure the
     * file exists and, unless appending, empties it.
     */
    public static boolean writeBytes(File file, byte[] bytes, boolean append) {
        if (bytes == null) {
            return false;
        } else {
            placeholderVoid(true, 39056763);
            return writeStream(file, new ByteArrayInputStream(bytes), append);
        }
    }

    public static boolean writeBytes(File file, byte[] bytes) {
        return writeBytes(file, bytes, false);
    }

    /**
     * Copies the stream to the end into the file, truncating the file first unless append is set.
     * Returns false for a null stream, a file that cannot be ensured, or any read or write
     * IOException. Once past the first check, the input stream is always closed, and so is the
     * output if it was opened.
     */
    public static boolean writeStream(File file, InputStream stream, boolean append) {
        if (stream == null || !ensureFile(file)) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + file + StringDecoder.decode(new byte[]{}, new byte[]{}));
            placeholderLong(true, 0.48468402988767745);
            return false;
        }
        OutputStream outputStream = null;
        try {
            placeholderLong(true, 0.021612749438556844);
            try {
                // 512 * 1024 = 524288 bytes, used both as the output buffer size and as the copy
                // buffer.
                int bufferSize = 512 * 1024;
                outputStream = new BufferedOutputStream(new FileOutputStream(file, append), bufferSize);



                // Copy the input into the file
                byte[] buffer = new byte[bufferSize];
                int len = 0;
                while ((len = stream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                placeholderBool("", -1124453021, 995716464198201202L);
                placeholderString(-7233992418703632137L, "", 1421267457);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }

        }
        finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Closing flushes the buffered bytes to the file; a failure here is only printed, and
            // true is still returned.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        placeholderVoid(false, -102533226);
        return true;
    }

    /**
     * Gives null when the file cannot be opened or read, when the stream names a class the filter
     * rejects, or when a class cannot be found. A ClassCastException, raised when the top-level
     * object is another allowed type such as an ArrayList, is not caught.
     */
    public AdReportList readObject(String fileName) {
        placeholderVoid(false, -909196766);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String dirPath = publicDir.getAbsolutePath();
        File file = new File(dirPath, fileName);
        FileInputStream in = null;
        ObjectInputStream ois = null;
        AdReportList sharedPreders = null;
        placeholderBool("", 316636936, 4936934417747091404L);
        try {
            in = new FileInputStream(file);
            placeholderString(-7166487260242877510L, "", 2032677245);
            // resolveClass runs for each class descriptor in the stream, including field and array
            // element types, before that class is loaded. A rejected name throws
            // InvalidClassException, which the IOException handler turns into a null result.
            ois = new ObjectInputStream(in) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!isReportClassName(desc.getName())) {
                        throw new InvalidClassException(desc.getName());
                    }
                    return super.resolveClass(desc);
                }
            };
            sharedPreders = (AdReportList) ois.readObject();
            placeholderVoid(true, -460773875);
            placeholderBool("", 2073814772, 374074423060774773L);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing ois also closes the FileInputStream it wraps.
                if (ois != null) ois.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        placeholderString(-4519997803468158564L, "", -997095933);
        return sharedPreders;
    }

    /**
     * Strips array brackets, then accepts a primitive code, a class in AdReportList's package or a
     * subpackage, java.util.ArrayList, or a class directly in java.lang. For example,
     * "[Ljava.lang.String;" becomes "java.lang.String" and passes, while
     * "java.lang.reflect.Method" fails because another dot follows the prefix.
     */
    private static boolean isReportClassName(String name) {
        String className = name;
        while (className.startsWith("[")) {
            className = className.substring(1);
        }
        // A single remaining character is a primitive element code, such as "I" left from "[I".
        if (className.length() == 1) {
            return true;
        }
        if (className.startsWith("L") && className.endsWith(";")) {
            className = className.substring(1, className.length() - 1);
        }
        String reportName = AdReportList.class.getName();
        // Keeping the trailing dot stops a sibling package that only shares the leading characters
        // from matching.
        String reportPackage = reportName.substring(0, reportName.lastIndexOf('.') + 1);
        if (className.startsWith(reportPackage) || className.equals("java.util.ArrayList")) {
            return true;
        }
        return className.startsWith("java.lang.") && className.indexOf('.', "java.lang.".length()) < 0;
    }

    /**
     * Replaces any existing file and gives true once writeObject completes without an IOException.
     * The Downloads directory is not created here, so if it is missing, opening the file fails and
     * the result is false.
     */
    public boolean writeObject(String fileName, AdReportList sharedPreders) {
        FileOutputStream out = null;
        ObjectOutputStream oos = null;
        boolean result = false;
        placeholderLong(true, 0.2826158526623015);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        try {
            placeholderString(-5135548545571748541L, "", -1258033117);
            out = new FileOutputStream(file);
            oos = new ObjectOutputStream(out);
            oos.writeObject(sharedPreders);
            result = true;
            placeholderBool("", 326832970, 8532719275311194997L);
            placeholderString(6975427464086525662L, "", -831152122);
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        } finally {
            try {
                if (oos != null) oos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        placeholderString(-5872043398477191753L, "", -1962478674);
        return result;
    }

    /**
     * Decodes the whole file with the platform default charset and gives null only when the file
     * does not exist. If opening or reading fails after that check, the bytes collected so far are
     * returned.
     */
    public String readText(String fileName) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        placeholderLong(false, 0.046705319986652616);
        String dirPath = publicDir.getAbsolutePath();
        File file = new File(dirPath, fileName);
        FileInputStream in = null;
        if (!file.exists()) {
            return null;
        }
        try {
            in = new FileInputStream(file);
            placeholderString(-7121921978779527823L, "", -1828749206);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, length);
            }
            placeholderVoid(true, -1165158615);
            placeholderVoid(false, 1460713709);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        placeholderString(-7642764640817079005L, "", 1748773418);
        byte[] result = byteArrayOutputStream.toByteArray();
        return new String(result);
    }

    /**
     * Gives false without touching storage unless PermissionHelper accepts the Context held by
     * AdConfigManager; the one given to this object's constructor is not used for this check.
     * Otherwise it creates Downloads if absent, replaces the file's content using the default
     * charset, and gives true once the write completes. A null text throws NullPointerException,
     * which is not caught.
     */
    public boolean writeText(String fileName, String text) {
        if(!PermissionHelper.hasSecondaryPermission(AdConfigManager.getInstance().getContext()))
            return false;

        File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String dirPath = publicDir.getAbsolutePath();
        File dir = new File(dirPath);

        File file;
        FileOutputStream out = null;
        boolean result = false;
        placeholderLong(true, 0.26253603615157517);
        try {
            placeholderVoid(false, -410793680);
            if (!dir.exists() && !dir.isDirectory()) {
                dir.mkdirs();
            }

            file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            placeholderString(-112776859189038870L, "", 57602873);
            String path = file.getAbsolutePath();
            File f = new File(path, fileName);

            out = new FileOutputStream(f);
            out.write(text.getBytes());
            placeholderLong(true, 0.3321603068738006);
            placeholderBool("", 106817320, -2927548099833617750L);
            result = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        placeholderBool("", -1349392325, -2829945424884296554L);
        return result;
    }

    /**
     * Deletes only a regular file. Missing names and directories are left alone, and neither the
     * result of delete nor any exception reaches the caller.
     */
    public void deleteFile(String fileName) {
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            placeholderLong(true, 0.7673777210203753);
            String dirPath = dir.getAbsolutePath();
            File file = new File(dirPath, fileName);

            if (file.isFile()) {
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            return;
        }
        placeholderBool("", -180299029, 350659359430501770L);
    }

    public static long placeholderLong(boolean flag, double param) {
        return -8634604755096274111L;
    }

    public static void placeholderVoid(boolean flag, int param) {
    }

    public static boolean placeholderBool(String text, int param, long param2) {
        return true;
    }

    public static String placeholderString(long param, String text, int param2) {
        return "";
    }

}
