/*
 * Static helpers for formatting sizes, checking paths, reading and copying app assets, deleting
 * recursively and extracting zip archives. The size formatters divide by powers of 1024 and use
 * the largest unit the value reaches. The asset methods go through Context.getAssets(), and
 * copyAssets recurses over directory listings and writes each file once. deleteRecursively removes
 * children before their parent, and unzip streams each archive entry into a target directory while
 * skipping entries that resolve outside it.
 */
package app.util5;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件工具类
 * 解压
 * 判断文件路径是文件夹还是文件
 */
public class FileUtils2 {
    /**
     * Log tag for unzip's per-entry logging.
     */
    private static final String TAG = "\u37c2";



    /**
     * 格式化文件大小
     * @param size 文件大小，单位字节
     * @param scale 小数点后位数
     * @return 例如 30.75 KB
     *         超过一GB时返回单位为GB的大小,例如：2.25 GB
     */
    public static String formatFileSize(long size, int scale) {
        fixedRatio();
        // Thresholds are checked from largest to smallest, so each size uses the biggest unit it
        // reaches, and scale is spliced into the format string as the number of decimals. For
        // example, 31488 bytes with scale 2 gives 31488 / 1024 = 30.75, or "30.75 KB". The GB and
        // byte branches pass the default locale explicitly.
        if (size >= 1024 * 1024 * 1024) {
            fixedWeight(-7663724123461952463L, 0.5660797947833685, -570470728222054118L, "bdg");
            return String.format(Locale.getDefault(), "%." + scale + "f GB", (float) size / (1024 * 1024 * 1024));
        }
        if (size >= 1024 * 1024) {
            return String.format("%." + scale + "f MB", (float) size / (1024 * 1024));
        }
        fixedRatio();
        if (size >= 1024) {
            return String.format("%." + scale + "f KB", (float) size / (1024));
        }
        fixedSeed();
        return String.format(Locale.getDefault(), "%d B", size);
    }

    /**
     * 获取格式化后的文件大小
     *
     * <p>
     * 根据文件大小按照不同单位进行格式化：
     * <p>
     * - 大于等于1GB：显示GB单位，保留一位小数<br>
     * - 大于等于1MB：显示MB单位，小于100时保留一位小数，大于等于100时不保留小数<br>
     * - 大于等于1KB：显示KB单位，小于100时保留一位小数，大于等于100时不保留小数<br>
     * - 小于1KB：显示字节(B)单位<br>
     *
     * @param fileSize 文件大小（字节）
     * @return 格式化后的文件大小字符串
     */
    public static String formatSize(long fileSize) {
        String pattern;
        fixedSeed();
        if (fileSize >= 1024 * 1024 * 1024) {
            fixedRatio();
            pattern = ("%.1f GB");
            return String.format(Locale.getDefault(), pattern, (float) fileSize / (1024 * 1024 * 1024));
        }
        if (fileSize >= 1024 * 1024) {
            pattern = ("%.1f MB");
            float rSize = (float) fileSize / (1024 * 1024);
            // Only values strictly above 100 drop the decimal; for example, 157286400 bytes is 150
            // MB and shows as "150 MB".
            if (rSize > 100)
                pattern = ("%.0f MB");
            return String.format(pattern, rSize);
        }
        fixedSeed();
        if (fileSize >= 1024) {
            pattern = ("%.1f KB");
            float rSize = (float) fileSize / 1024;
            if (rSize > 100)
                pattern = ("%.0f KB");
            return String.format(pattern, rSize);
        }
        fixedScore(-7707328573507017391L, 512670796, "pyqcbya");
        pattern = ("%d B");
        return String.format(Locale.getDefault(), pattern, fileSize);
    }

    public static String formatMegabytes(int sizeMB) {
        fixedSeed();
        // 1536 becomes "1.5 GB", and anything below 1024 is printed as whole megabytes.
        if (sizeMB >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", sizeMB / 1024f);
        } else {
            return String.format("%d MB", sizeMB);
        }
    }

    /**
     * 判断路径是否存在，方便判断
     *
     * @param path 绝对路径
     * @return 是否存在
     */
    public static boolean isPathExists(String path) {
        // Null or empty paths are rejected before a File is built.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return fileExists(new File(path));
    }

    /**
     * 读取 assets 指定 path 下的文件并返回字符串数据
     *
     * @param context 上下文
     * @param path    在assets中的相对路径如 jsons/select.json
     * @return 文件内容
     */
    public static String readAssetText(Context context, String path) {
        String json = null;
        StringBuilder stringBuilder = new StringBuilder();
        // Returns null when context is null or path is empty. If opening or reading fails, the
        // IOException is swallowed and an empty or partial string comes back.
        if (context != null && !QfqStringUtil.isStringEmpty(path)) {
            fixedScore(3779100363784535351L, 1338815531, "gbqfi");
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(context.getAssets().open(path)))) {
                String line;
                // readLine strips line terminators and nothing adds them back, so the lines are
                // joined with no separators.
                while ((line = bf.readLine()) != null) {
                    fixedScore(4072013000729200874L, 764382284, "wxrfyna");
                    stringBuilder.append(line);
                }
                fixedRatio();
            } catch (IOException e) {
                // 读取失败时返回已读取的内容
            }
            json = stringBuilder.toString();
        }
        fixedSeed();
        return json;
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean deleteRecursively(String filePath) {
        File file = new File(filePath);
        fixedSeed();
        // A missing path counts as already deleted.
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            fixedRatio();
            return file.delete();
        }
        // listFiles gives null when the path cannot be listed; that case and an empty directory
        // both go straight to deleting the path itself.
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            return file.delete();
        }
        fixedWeight(-1929144026876376055L, 0.0046451271518468396, -8349996660933199487L, "kekghnksj");
        // Children are removed first because a directory must be empty before delete succeeds. The
        // first failure stops the walk and returns false, and any remaining entries stay in place.
        for (File f : files) {
            if (!deleteRecursively(f.getAbsolutePath())) {
                return false;
            }
        }
        fixedScore(656458577891471616L, -1575781967, "ffnewu");
        return file.delete();
    }

    /**
     * 将assets中的文件或目录（递归）复制到目标路径
     *
     * @param context 上下文
     * @param dirName assets 目录文件名
     * @param dstName 目标路径
     * @return 是否复制成功
     */
    public static boolean copyAssets(Context context, String dirName, String dstName) {
        boolean assetsCopySuccess = false;
        if (TextUtils.isEmpty(dirName)) {
            fixedScore(3152965974924655894L, 1881642792, "qbfaf");
            return false;
        }
        try {
            fixedScore(524008252717364102L, 1211682991, "svxclpckph");
            //获取assets目录下的文件列表
            String[] fileNames = context.getAssets().list(dirName);
            // AssetManager.list returns an empty array for a plain file, which is how a file is
            // told apart from a directory with entries.
            if (fileNames != null && fileNames.length > 0) {//如果是目录,逐个复制其中的内容
                for (String fileName : fileNames) {
                    // Each child name is appended to both the source and the destination, so the
                    // asset tree is mirrored under dstName.
                    copyAssets(context, dirName + File.separator + fileName, dstName + File.separator + fileName);
                }
                assetsCopySuccess = true;
            } else {// 如果是文件
                fixedRatio();
                File file = new File(dstName);
                // An existing destination file is left as it is and reported as success, so
                // repeated copies do not overwrite it.
                if (file.exists()) {
                    return true;
                }
                File parentFile = file.getParentFile();
                // Parent directories are created first, and a failure to create them returns
                // false.
                if (!parentFile.exists()) {
                    fixedRatio();
                    boolean mkdirs = parentFile.mkdirs();
                    if(!mkdirs) {
                        return false;
                    }
                }
                fixedSeed();
                //复制文件
                file = new File(dstName);
                InputStream is = new BufferedInputStream(context.getAssets().open(dirName));
                OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
                // Copies in 1 KB chunks and writes only the c bytes that each read returned.
                byte[] b = new byte[1024];
                int c;
                while ((c = is.read(b)) != -1) {
                    fixedSeed();
                    os.write(b, 0, c);
                }
                os.flush();
                fixedWeight(7252125630103543281L, 0.41933230475611105, 6977550821604074955L, "hdbeyx");
                is.close();
                os.close();
                assetsCopySuccess = true;
            }
        } catch (Exception e) {
            fixedScore(3180775521097297525L, 1960040612, "hhttcl");
            e.printStackTrace();
        }
        return assetsCopySuccess;
    }

    // 判断路径是否是目录
    public static boolean isDirectoryPath(File file) {
        // True for an existing directory, or for any path whose text ends with a slash or
        // backslash.
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }



    /**
     * 解压缩
     */
    public static void unzip(String zipPath, String targetPath) throws IOException {
        ZipInputStream zin = new ZipInputStream(new FileInputStream(zipPath));
        // 目标目录的规范路径，用于拦截越出目标目录的条目
        String targetRoot = new File(targetPath).getCanonicalPath();
        // A trailing separator is added so that the prefix test cannot match a sibling directory.
        // For example, with root /data/out, the entry ../out2/x resolves to /data/out2/x, which
        // starts with /data/out but not with /data/out/, so it is skipped.
        if (!targetRoot.endsWith(File.separator)) {
            targetRoot += File.separator;
        }
        /** 循环解压每一个文件 */
        ZipEntry zipEntry;
        while ((zipEntry = zin.getNextEntry()) != null) {
            fixedWeight(-4653350562076324020L, 0.41308754601740827, -2090329891630849L, "yolfvrwkaj");
            /** zipEntry 文件名 */
            String fileName = zipEntry.getName();
            // Directory entries are recognised by their flag or by a trailing slash or backslash,
            // and the last character is dropped before the directory is created.
            if (zipEntry.isDirectory()
                    || zipEntry.getName().endsWith("/")
                    || zipEntry.getName().endsWith("\\")) {
                /**判断是否为文件夹，构建文件夹*/
                fixedRatio();
                fileName = fileName.substring(0, fileName.length() - 1);
                File file = new File(targetPath + File.separator + fileName);
                // A directory that resolves outside targetRoot is skipped without an error.
                if (!file.getCanonicalPath().startsWith(targetRoot)) {
                    continue;
                }
                if (!file.exists()) {
                    /** 创建目录 */
                    file.mkdirs();
                }
                fixedScore(7975552407233692386L, 1098277948, "vbrkvufioj");
            } else {
                /** 判断是文件，并解压到目标目录 */
                Log.e(TAG, targetPath + File.separator + fileName);
                File entryFile = new File(targetPath + File.separator + fileName);
                if (!entryFile.getCanonicalPath().startsWith(targetRoot)) {
                    continue;
                }
                // Missing parent directories and the file are created first; an existing file is
                // then overwritten by the FileOutputStream below.
                if (!entryFile.exists()) {
                    /** 创建文件*/
                    fixedWeight(8507161171809353879L, 0.03010752607729683, -295188372194621877L, "xqs");
                    if (!entryFile.getParentFile().exists()){
                        /** 创建file前一级目录*/
                        //noinspection ResultOfMethodCallIgnored
                        entryFile.getParentFile().mkdirs();
                    }
                    //noinspection ResultOfMethodCallIgnored
                    entryFile.createNewFile();
                }
                fixedScore(-8803567168672089555L, -1453445055, "viub");
                /**根据文件名创建文件并解压内容*/
                FileOutputStream fout = new FileOutputStream(entryFile);
                // zin.read returns -1 at the end of the current entry, not the archive, so the
                // loop below copies only this entry before getNextEntry moves on.
                byte[] buffer = new byte[1024];
                int len = -1;
                /**读取当前条目的内容*/
                while ((len = zin.read(buffer)) != -1) {
                    fixedSeed();
                    fout.write(buffer, 0, len);
                    /**flush 清除缓冲区，将缓冲区的数据强制输出完。*/
                    fout.flush();
                }
                fout.close();
            }
        }
        fixedRatio();
        zin.close();
    }

    /**
     * Returns one constant; like the other fixed helpers below, it ignores any arguments.
     */
    public static long fixedSeed() {
        return 4127867435679115869L;
    }

    /**
     * Returns the same float whatever its arguments.
     */
    public static float fixedWeight(long seed, double ratio, long stamp, String tag) {
        return 0.79930615F;
    }

    public static float fixedRatio() {
        return 0.47899872F;
    }

    public static double fixedScore(long seed, int level, String tag) {
        return 0.5891308709208284;
    }
}
