/*
 * Lists local HTML entries, each with a title, a content line and an optional icon, and opens the
 * entry's page from the app's assets folder when its row is tapped. Navigation goes through the
 * login service from SdkCore, using the Context given at construction. setItems supplies the list;
 * until then the adapter shows no rows.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import navigation.NavigationRequest;

import app.services.SdkCore;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocalHtmlAdapter extends RecyclerView.Adapter<LocalHtmlAdapter.LocalHtmlViewHolder> {
    /**
     * Held weakly so the adapter alone does not keep the Context alive; get() can then return
     * null, and that null is passed on to open.
     */
    private WeakReference<Context> contextRef;
    private List<LocalHtmlBean> items;

    public LocalHtmlAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @NonNull
    @Override
    public LocalHtmlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_html, parent, false);
        return new LocalHtmlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocalHtmlViewHolder holder, int position) {
        LocalHtmlBean item = items.get(position);
        if (item != null) {
            // Every field is either set or cleared on each bind, so a reused row never shows
            // values left from an earlier item.
            if (!StringUtils.isEmpty(item.getTitle())) {
                holder.titleView.setText(item.getTitle());
            } else {
                holder.titleView.setText("");
            }

            if (!StringUtils.isEmpty(item.getContent())) {
                holder.contentView.setText(item.getContent());
            } else {
                holder.contentView.setText("");
            }

            if (item.getIconDrawable() != null) {
                holder.iconView.setImageDrawable(item.getIconDrawable());
            } else {
                holder.iconView.setImageDrawable(null);
            }

            // The click action captures the item bound in this call, so each tap opens the entry
            // currently shown in that row.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                openDetail(item);
            });
        }
    }


    public void setItems(List<LocalHtmlBean> items) {
        // A null list is ignored and the current items stay; otherwise the given list reference is
        // stored and every row is redrawn.
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return items == null ? 0: items.size();
    }

    private void openDetail(LocalHtmlBean item) {
        if (!StringUtils.isEmpty(item.getUrl())) {
            NavigationRequest request = new NavigationRequest()
                    .setUrl("file:///android_asset/" + item.getUrl())
                    .setShowTitleBar(true)
                    .setTitle("详情")
                    .setShareEnabled(false)
                    .setFullScreen(false)
                    .setNeedLogin(false);

            openPage(request);
        }
    }

    private void openPage(NavigationRequest request) {
        // Nothing opens when the login service is not available.
        if (SdkCore.getLoginService() != null && request != null) {
            SdkCore.getLoginService().open(contextRef.get(), request);
        }
    }


    public class LocalHtmlViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView contentView;
        private ImageView iconView;
        public LocalHtmlViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }
}
