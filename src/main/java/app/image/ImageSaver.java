/*
 * Downloads an image on an IO thread with OkHttp, decodes it and saves it as a JPEG to the device
 * album, then reports back through a ListCallback. The background task yields the saved file's
 * absolute path or null. onSuccess turns null into a toast and onCancel, and turns a path into a
 * toast plus a one-item list. Any thrown error, such as a network failure, lands in onFail, which
 * toasts and cancels.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.core3.ToastUtils2;

import app.config3.StringDecryptor;

import app.util.callback.ListCallback;

public class ImageSaver {

    public static void saveImageFromUrl(Context context, String imagePath, String watermarkPath, final ListCallback<String> finallyList) {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() throws Throwable {
                String str = null;
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(imagePath).build();
                // execute blocks, which is acceptable because doInBackground runs off the main
                // thread; a non-2xx response skips decoding and ends with null.
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    InputStream inputStream = response.body().byteStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    if (bitmap != null) {
                        // The album name comes from StringDecryptor.decrypt; a null file from
                        // save2Album also ends as null.
                        File file = ImageUtils.save2Album(bitmap, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Bitmap.CompressFormat.JPEG);
                        if (file != null) {
                            //资源文件
                            str = file.getAbsolutePath();
                        }
                    }
                }
                return str;
            }

            @Override
            public void onSuccess(String result) {
                // Null and empty results both count as failure here.
                if (StringUtils.isEmpty(result)) {
                    ToastUtils2.show(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (finallyList != null)
                        finallyList.onCancel();
                } else {
                    //把保存到本地得到的资源文件给finallyList
                    ToastUtils2.show(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (finallyList != null) {
                        ArrayList<String> finallyItems = new ArrayList<>();
                        finallyItems.add(result);
                        finallyList.onSuccess(finallyItems);
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                // finallyList may be null; each callback path checks it before use.
                ToastUtils2.show(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (finallyList != null)
                    finallyList.onCancel();
            }
        });
    }
}
