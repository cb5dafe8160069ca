/*
 * Lists entries read from the asset file chicken_verify/data.json, each with an optional icon
 * decoded from assets. onCreateView sets the status bar style, wires up the list and a button, and
 * calls loadData; the button calls loadData again. loadData parses the JSON and decodes the icons
 * on an IO thread, then passes the list to LocalHtmlAdapter on the main thread.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.LocalHtmlAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.mobile.client.ui.base.BaseFragment;

import app.device.DeviceInfoUtils;

import app.util5.FileUtils2;

import vch.qfq.raise_chicken_lib.R;

public class VerifyLocalHtmlFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private LocalHtmlAdapter adapter;

    public static VerifyLocalHtmlFragment newInstance() {
        return new VerifyLocalHtmlFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_local_html;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        DeviceInfoUtils.setStatusBarStyle(getActivity(), true, null, true);

        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(12), RecyclerView.HORIZONTAL, false));

        adapter = new LocalHtmlAdapter(getContext());
        recyclerView.setAdapter(adapter);


        findViewById(R.id.btn).setOnClickListener(this::onButtonClick);

        loadData();
    }

    private void onButtonClick(View v) {
        loadData();
    }

    /**
     * A read or parse failure shows a toast and leaves the current list unchanged. Each successful
     * call replaces the adapter's items with a freshly parsed list.
     */
    public void loadData() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<LocalHtmlBean>>() {
            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("获取失败");
            }

            @Override
            public List<LocalHtmlBean> doInBackground() throws Throwable {
                String jsonString = FileUtils2.readAssetText(getContext(), "chicken_verify/data.json");
                //拿到本地的json数据
                List<LocalHtmlBean> lst = GsonUtils.fromJson(jsonString, new TypeToken<List<LocalHtmlBean>>() {
                }.getType());

                // A null parse result skips icon loading, and onSuccess then ignores it.
                if (lst != null) {
                    for (LocalHtmlBean bean : lst) {
                        if (bean != null) {
                            // Entries without an iconUrl are kept in the list but get no drawable.
                            if (StringUtils.isEmpty(bean.getIconUrl())) {
                                continue;
                            }
                            //开始加载本地资源文件
                            Drawable drawable = loadDrawableFromAssets(bean.getIconUrl());
                            // If an icon cannot be opened or decoded, the entry stays in the list
                            // with no drawable set.
                            if (drawable != null) {
                                bean.setIconDrawable(drawable);
                            }
                        }
                    }
                }

                return lst;
            }

            @Override
            public void onSuccess(List<LocalHtmlBean> result) {
                if (result != null) {
                    // The list is only handed over after the views are set up, because the adapter
                    // is created in onCreateView.
                    if (adapter != null) {
                        adapter.setItems(result);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //从assets目录下加载图片
    private Drawable loadDrawableFromAssets(String diskName) {
        // iconUrl is used as a path relative to the assets folder. An IOException from opening the
        // file is swallowed and null is returned, so the caller keeps the entry without an icon.
        try {
            // 获取 Fragment 的 Context
            Context context = getContext();
            // 获取 Assets
            AssetManager assetManager = context.getAssets();
            // 打开资源文件
            InputStream inputStream = assetManager.open(diskName + "");
            // 从输入流创建 Drawable
            Drawable drawable = Drawable.createFromStream(inputStream, null);
            return drawable;
        } catch (IOException e) {
        }
        return null;
    }

}
