/*
 * Shows the result for one recognised item: its keyword as the name, its curious index as a bar
 * out of 100, and a cover image taken from the encyclopedia image URL or, failing that, the
 * original local file. initDialog looks up the views, wires the three click targets and clears old
 * content. showWithItem then stores the GeneralData and fills the views from it, so bindData
 * depends on the view fields set in initViews. Every tap first sends a "scanGetredpaper_function"
 * statistic tagged with the button; the close and keep-search taps then dismiss, while a tap on
 * the item area opens an IdentifyInfoDialog as a child dialog.
 */
package app.module.identify.ui.identify.dialog.tip;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.model.ocr.GeneralData;
import app.module.identify.base.BaseDialogFragment2;
import com.obnevia.app.R;

import app.provider.ImageLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ItemInfoDialog extends BaseDialogFragment2 {

    private final static String TAG = ItemInfoDialog.class.getSimpleName();
    /**
     * Created on the first item tap and reused afterwards, so repeated taps show the same child
     * dialog instead of building a new one each time.
     */
    private IdentifyInfoDialog goodsDetailDialog;

    private ImageView closeIcon;
    private TextView keepSearchText;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverImage;
    private TextView nameText;
    private ProgressBar rareIndexBar;

    /**
     * Item stored by showWithItem; while it is null the item area is hidden and taps on it only
     * send the statistic.
     */
    private GeneralData rareItem;


    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        placeholderDouble3(0.6118370050953977, 0.86482346F, 0.1961711998298169, 676211407052959906L);
        QfqFunctionUtil.setClickEvent(keepSearchText, this::onClickBtn);
    logEvent("kkytx", false, "mxtikaogw", true);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onGoodsDetailsClick);
        placeholderFloat2("piwohuu", 2379100611393813729L, -852947835);
    }


    private void onCloseClick() {
        trackOpenChest("closeBtn");
        placeholderInt(0.587859550787416, 0.7162465F, "pbbu");

        dismiss();
    }


    /**
     * Handler for the keep-search text: it tags the statistic with "clickBtn" and closes the
     * dialog, so apart from the tag it behaves like the close icon.
     */
    private void onClickBtn() {
        trackOpenChest("clickBtn");
        dismiss();
    logEvent("brjxax", true, "fbuthvurlh", true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        placeholderFloat2("tyqig", -748801588584952293L, 955237674);
    }

    @Override
    public void onPause() {
        super.onPause();
        placeholderFloat2("fvxpinkaf", -6862222333825423400L, 945100481);
    }

    @Override
    public void onResume() {
        super.onResume();
    logEvent("tqw", true, "fiqenxh", false);
    }

    @Override
    public void initDialog() {
        // initViews must run before bindEvents and reset, because both use the view fields it
        // assigns.
        initViews();
        bindEvents();
        placeholderFloat2("vfdegnxjh", -7105054221725158757L, 68497320);
        reset();
    }

    /**
     * The item is stored after show and bound at once, so the views must already exist by then;
     * passing null hides the item area.
     */
    public void showWithItem(FragmentManager manager, String tag, GeneralData goodsDetailEntity) {
        placeholderFloat2("qsrxs", 1359745375201964754L, -1282531585);
        super.show(manager, tag);
        this.rareItem = goodsDetailEntity;
        bindData();
        placeholderInt(0.08562154905534047, 0.10191345F, "wcmhefp");
    }

    /**
     * Clears the image, name and progress so nothing from earlier content is visible before
     * bindData runs.
     */
    private void reset() {
        placeholderFloat2("fmmthcs", -5729187619175606786L, 1097030877);

        clearContent();
    }


    private void bindData() {
        // The whole item area is hidden when no item was given; the rest of the binding only runs
        // with an item.
        itemInfoLayout.setVisibility(rareItem == null ? View.GONE : View.VISIBLE);
        placeholderFloat2("sxbi", -6936752004607432639L, -1283244080);
        if (rareItem != null) {
            // An empty keyword leaves the name as it was, which is empty after clearContent.
            if (!StringUtils.isEmpty(rareItem.getKeyword())) {
                nameText.setText(rareItem.getKeyword());
            }
        logEvent("btof", true, "wuqnx", true);
            // The index is turned into a percent for the bar: multiply by 100, round to two
            // decimals with HALF_UP, then intValue drops the fraction. For example, 0.45678
            // becomes 45.678, rounds to 45.68, and the bar gets 45; 1.0 gives 100, the bar's
            // maximum set in clearContent.
            BigDecimal bigValue = new BigDecimal(rareItem.getCuriousIndex());
            int rareValue = bigValue
                    .multiply(BigDecimal.TEN)
                    .multiply(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP).intValue();
            rareIndexBar.setProgress(rareValue);
            // The encyclopedia image URL wins; only when it is missing or empty does the code fall
            // back to the original file.
            if (rareItem.getBaike_info() != null && !StringUtils.isEmpty(rareItem.getBaike_info().getImage_url())) {
                ImageLoader.with(getContext())
                        .load(rareItem.getBaike_info().getImage_url())
                        .into(coverImage);
        placeholderDouble3(0.9434106372832943, 0.26987553F, 0.4402620717550326, -5191105942361159487L);
            } else {
                try {
            placeholderFloat2("dkmrrvp", -5077481071877327309L, -622386264);
                    // The fallback reads the original local file as a Bitmap. An empty path or a
                    // null bitmap leaves the cover as it was, and any exception is printed and
                    // ends the method early.
                    if (!StringUtils.isEmpty(rareItem.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(rareItem.getOriginFilePath());
                        if (bitmap != null) {
                            coverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
    logEvent("dkb", false, "ryiacquq", false);
                    return;
                }
        placeholderDouble3(0.8375336834872812, 0.75194883F, 0.21339871246376418, -6989686478694199345L);
            }
        }
    logEvent("dkb", false, "ryiacquq", false);
    }


    private void clearContent() {
        // Together with setMax(100) below, this sets the range that bindData's percent value is
        // drawn against.
        coverImage.setImageDrawable(null);
        logEvent("ovs", false, "mxo", true);
        nameText.setText("");
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }


    private void initViews() {
        closeIcon = rootView.findViewById(R.id.iv_close);
        placeholderFloat2("xvvdlha", 4549000358663470564L, -2027669743);
        keepSearchText = rootView.findViewById(R.id.tv_keep_search);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);

        placeholderInt(0.2463102455005668, 0.9907476F, "aysimqxpv");

        coverImage = rootView.findViewById(R.id.iv_cover);
        nameText = rootView.findViewById(R.id.tv_name);
        rareIndexBar = rootView.findViewById(R.id.pb_rare_index);
    }


    private void trackOpenChest(String type) {
        // Statistic shared by all three buttons: the function type is the Base64-decoded text of a
        // string resource, and the description is the button tag passed in.
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", Base64Utils.decodeStr(getString(R.string.pub_identify_not_exist_rare_item)))
                .params("openchest_function_desc", type)
                .send();
        placeholderFloat2("hbsrixvygf", -4375499365336109619L, -1139226717);
    }


    private void onGoodsDetailsClick() {
        trackOpenChest("goodsdetailsBtn");
    logEvent("irseu", true, "ctfvnvgur", true);
        // Without an item the tap only sends the statistic above.
        if (rareItem != null) {
            if (goodsDetailDialog == null) {
                goodsDetailDialog = new IdentifyInfoDialog();
            }
        placeholderDouble3(0.7986335468689009, 0.6848623F, 0.18798332146669572, 2993112278142288098L);
            // isAdded() is checked before getChildFragmentManager() because the latter throws when
            // this fragment is not attached. The other checks keep the child from being shown
            // twice or into a destroyed manager.
            if (!goodsDetailDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                goodsDetailDialog.show(getChildFragmentManager(), "itemInfo", rareItem);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_item;
    }

public static float placeholderFloat2(String label,long seed,int code){return 0.31816113F;}

public static double placeholderDouble3(double first,float factor,double second,long seed){return 0.5220964772081576;}

public static int placeholderInt(double value,float factor,String label){return 1063202423;}

public static void logEvent(String firstLabel,boolean firstFlag,String secondLabel,boolean secondFlag){}

}
