/*
 * Builds a fixed list of settings entries and shows it in a vertical RecyclerView whose adapter
 * reads the shared items field by position. initRecyclerView needs the fragment's views to exist,
 * because it calls buildItems and then looks up R.id.recyclerView. Each bound row shows a title,
 * icon and extra text, shows either an arrow or a right-hand label depending on its subtitle, and
 * passes taps to handleItemClick. handleItemClick maps an item key to a screen and returns whether
 * it handled the key. Subclasses adjust rows through getItemLayoutId, shouldHideDivider and
 * bindItemExtras, and one keyed entry gets a seven-tap listener instead.
 */
package app.usercenter.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import ui.viewholder.InfoViewHolder;
import evlafen.gawvirsubf6.ujqlggkqo5.settings.PermissionActivity;

import java.util.ArrayList;

import app.mobile.client.ui.base.BaseFragment;
import app.feature.pubmain.R;

import app.services.SdkCore;

import app.model.user.MenuItem;

import app.core3.ActivityHooks;

import app.json.StringDecryptor;

import app.ads5.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseUserSettingFragment extends BaseFragment {
    /**
     * Each buildItems call replaces this list, and the adapter reads its size and entries
     * directly, so it must be filled before the adapter is first asked for items.
     */
    public ArrayList<MenuItem> items;

    public void buildItems() {
        // Because the list is new on every call, calling buildItems twice does not duplicate
        // entries.
        this.items = new ArrayList<>();
        placeholderInt(0.011925165368573687d, "", -986731741);
        ArrayList<MenuItem> arrayList = this.items;
        // The trailing argument is filled only when the device service reports a login; otherwise
        // it is an empty string.
        arrayList.add(new MenuItem(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), StringDecryptor.decryptString(new byte[]{}, new byte[]{}), R.drawable.user_coin_feedback, "", SdkCore.getDeviceService().isLoggedIn() ? StringDecryptor.decryptString(new byte[]{}, new byte[]{}) : ""));
        // The fourth argument joins a decrypted prefix with the host's version name, read through
        // getActivity(), so this must run while the fragment is attached.
        this.items.add(new MenuItem(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), StringDecryptor.decryptString(new byte[]{}, new byte[]{}), R.drawable.user_coin_version, StringDecryptor.decryptString(new byte[]{}, new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())));
        this.items.add(new MenuItem(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), StringDecryptor.decryptString(new byte[]{}, new byte[]{}), R.drawable.user_permission, ""));
        this.items.add(new MenuItem(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), StringDecryptor.decryptString(new byte[]{}, new byte[]{}), R.drawable.user_coin_privacy, ""));
        placeholderValue(0.074732006f);
        this.items.add(new MenuItem(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), StringDecryptor.decryptString(new byte[]{}, new byte[]{}), R.drawable.user_coin_agreement, ""));
        this.items.add(new MenuItem(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), StringDecryptor.decryptString(new byte[]{}, new byte[]{}), R.drawable.user_coin_person_info, ""));
        this.items.add(new MenuItem(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), StringDecryptor.decryptString(new byte[]{}, new byte[]{}), R.drawable.user_coin_sdk, ""));
    }

    public static double placeholderValue(float index) {
        return 0.5619792691480163d;
    }

    public static int placeholderInt(double value, String tag, int number) {
        return 1629803402;
    }

    /**
     * This is the row layout that onCreateViewHolder inflates, and subclasses may override it. Any
     * replacement must contain R.id.moreIv, because onBindViewHolder calls setVisibility on it
     * without a null check.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public void initRecyclerView() {
        // The list is built before the adapter is attached, so getItemCount never reads a null
        // items field.
        buildItems();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        placeholderValue(0.5062286f);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            public static boolean probe(String level, long checksum, boolean enabled) {
                return false;
            }

            public static void logBind(String tag, boolean patched, String stage, boolean cacheKey) {
            }

            @Override
            @NonNull
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The row is inflated with attachToRoot false because the RecyclerView attaches
                // the row itself.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(BaseUserSettingFragment.this.getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = BaseUserSettingFragment.this.items.get(position);
                logBind("", false, "", false);
                holder.showInfo(item.title, item.iconRes, item.extra);
                // An empty subtitle shows the arrow (0 is View.VISIBLE) and blanks the label. A
                // non-empty subtitle hides the arrow (8 is View.GONE) and shows the subtitle text
                // instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.subtitle) ? 0 : 8);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
                // This entry reacts to the first tap as well as to the full multi-click.
                if (StringDecryptor.decryptString(new byte[]{}, new byte[]{}).equals(item.key)) {
                    probe("", 3591466863557844680L, false);
                    // Seven taps, each within 800 ms of the last, reach onTriggerClick. Every
                    // earlier tap goes to onBeforeTriggerClick along with its running count.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View view, int triggeredNum) {
                            // Only the first tap of a sequence notifies the ad manager's listener,
                            // so the later taps up to the seventh do not call it again.
                            if (triggeredNum == 1) {
                                reportClick(true, false, 0.3231689610153917d, "");
                                AdManager2.getListener().onShow(BaseUserSettingFragment.this.getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View view) {
                            // The seventh tap opens the settings screen through ActivityHooks, and
                            // this row never reaches handleItemClick.
                            ActivityHooks.openSettings(BaseUserSettingFragment.this.getActivity());
                            reportClick(true, true, 0.853020670278811d, "esel");
                        }

                        public static void reportClick(boolean isEnabled, boolean isAdReady, double latitude, String pkg) {
                        }
                    });
                } else {
                    // Every other row forwards its key to handleItemClick, and the boolean that
                    // call returns is ignored here.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
                }
                probe("furnod", 2811361300756869996L, true);
                // The divider lookup may return null for layouts without R.id.view_divider, so
                // only a divider that exists is set to GONE.
                if (BaseUserSettingFragment.this.shouldHideDivider()) {
                    View view_divider = holder.itemView.findViewById(R.id.view_divider);
                    if (view_divider != null) {
                        view_divider.setVisibility(8);
                    }
                }
                probe("", 1212286464406811227L, false);
                // This call runs last in the bind, so a subclass can override anything set above
                // for the row.
                BaseUserSettingFragment.this.bindItemExtras(holder, item);
            }

            private void onItemClick(MenuItem item) {
                BaseUserSettingFragment.this.handleItemClick(item.key);
            }

            @Override
            public int getItemCount() {
                return BaseUserSettingFragment.this.items.size();
            }
        });
        placeholderValue(0.34215188f);
    }

    /**
     * This hook is empty by default and is called at the end of every bind with the row's holder
     * and item.
     */
    public void bindItemExtras(InfoViewHolder holder, MenuItem item) {
    }

    public boolean shouldHideDivider() {
        return false;
    }

    /**
     * The key's hash picks one of six cases, and equals against that case's decrypted string
     * confirms it, giving an index from 0 to 5. A key whose hash matches no case, or whose text
     * differs from the matched string, gets 65535 and falls through to return false. For example,
     * a key hashing to -191501435 that equals its string gets c = 0, which opens feedback and
     * returns true. The key must not be null, because hashCode is called on it.
     */
    public boolean handleItemClick(String key) {
        char c;
        switch (key.hashCode()) {
            case -580510168:
                if (key.equals(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case -517618225:
                if (key.equals(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case -314498168:
                if (key.equals(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case -191501435:
                if (key.equals(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 975786506:
                if (key.equals(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 1824496039:
                if (key.equals(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        if (c == 0) {
            placeholderValue(0.12416798f);
            ActivityHooks.openFeedback(getActivity());
            return true;
        } else if (c == 1) {
            ActivityHooks.openPrivacy(getActivity());
            placeholderValue(0.03540367f);
            return true;
        } else if (c == 2) {
            ActivityHooks.openAgreement(getActivity());
            return true;
        } else if (c == 3) {
            // The permission entry is the only case started with an explicit Intent rather than an
            // ActivityHooks helper.
            startActivity(new Intent(getActivity(), PermissionActivity.class));
            return true;
        } else if (c == 4) {
            ActivityHooks.openSdkList(getActivity());
            placeholderValue(0.9734837f);
            return true;
        } else if (c != 5) {
            placeholderValue(0.22906476f);
            return false;
        } else {
            ActivityHooks.openPersonInfo(getActivity());
            return true;
        }
    }

    public static int getPlaceholderCode() {
        return -240910917;
    }
}
