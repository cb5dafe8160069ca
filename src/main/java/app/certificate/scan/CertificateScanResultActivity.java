/*
 * Shows the fields recognized from an ID card or a bank card as a list, with actions to copy them
 * all or to start another scan. initContent reads the certificate type from the launching intent,
 * then wires the views and click handlers. init then builds the rows from data taken out of
 * KeyValueStore under a type-specific key and hands them to the adapter. The items list is shared
 * by the adapter and copyResult, so copying does something only after init has found data of the
 * expected type. Continuing checks IdentifyManager2's free quota for the same type before
 * reopening the scanner.
 */
package app.certificate.scan;

import com.chicken.laifulucky.R;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.decor.LinearSpacingDecoration;
import app.dialog.tip.ReachedLimitDialog;
import app.history.IdentifyManager2;
import app.identify.adapter.CertificateResultAdapter;
import app.media.KeyValueStore;
import app.model.CertificateResultItem;
import app.model.ocr.IdCardInfo;

import app.common.pub.activity.base.BaseToolbarActivity;

import metadata.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanResultActivity extends BaseToolbarActivity {

	/**
	 * Read from the "certificateType" extra with -1 as the default; any value other than the two
	 * handled in init makes the screen close itself.
	 */
	private int certificateType;
	private TextView tvCopy;
	private TextView tvContinue;
	private RecyclerView recyclerView;
	private ImageView ivBack;
	private CertificateResultAdapter adapter;
	private IdCardInfo idCardInfo;
	private BankCardInfo bankCardInfo;
	private String[] idCardLabels;
	private String[] bankCardLabels;
	/**
	 * Stays null when no recognized data of the expected type was stored; in that case the adapter
	 * receives null and copying does nothing.
	 */
	private List<CertificateResultItem> items;
	/**
	 * Created on first need and then reused, so repeated taps on continue work with one dialog
	 * instance.
	 */
	private ReachedLimitDialog limitDialog;

	@Override
	public void initContent(@Nullable @NotNull Bundle bundle) {
		// bindViews must run before init, because init ends by passing the rows to the adapter
		// that bindViews creates.
		if (getIntent() != null) {
			certificateType = getIntent().getIntExtra("certificateType", -1);
			bindViews();
			bindClickListeners();
			init();
		}else {
			finish();
		}
	}

	@Override
	public int getThemeColor() {
		return getResources().getColor(R.color.pub_identify_ffeeeff3);
	}

	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_activity_certificate_scan_result;
	}

	private void bindViews() {
		ivBack = findViewById(R.id.iv_back);
		recyclerView = findViewById(R.id.rv_content);
		tvCopy = findViewById(R.id.tv_copy);
		tvContinue = findViewById(R.id.tv_continue);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// The spacing is 10 dp, converted to pixels for the current screen density.
		recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), 1, false));
		adapter =new CertificateResultAdapter();
		recyclerView.setAdapter(adapter);
	}

	private void bindClickListeners() {
		QfqFunctionUtil.setClickEvent(ivBack, () -> {onBackClick();});

		QfqFunctionUtil.setClickEvent(tvCopy, () -> {copyResult();});
		QfqFunctionUtil.setClickEvent(tvContinue, () -> {onContinueClick();});
	}

	private void onBackClick() {
		finish();
	}

	private void onContinueClick() {
		// Quota is checked per certificate type, so ID card and bank card counts are looked up
		// separately.
		boolean hasFreeQuota = IdentifyManager2.getInstance().hasFreeQuota(certificateType);
		if (hasFreeQuota) {
			Intent intent = new Intent(this,CertificateScanActivity.class);
			intent.putExtra("certificate_type",certificateType);
			startActivity(intent);
			// Finishing here replaces this result screen with the new scan instead of leaving it
			// underneath.
			finish();
		} else {
			// No quota left: show the limit dialog instead of scanning again
			if (limitDialog == null) {
				limitDialog = new ReachedLimitDialog();
			}
			// Showing a dialog through a destroyed fragment manager would fail, and the isAdded
			// check keeps a second tap from adding the same fragment twice.
			if (!getSupportFragmentManager().isDestroyed()) {
				if (!limitDialog.isAdded()) {
					limitDialog.show(getSupportFragmentManager(),"reachedLimit");
				}
			}
		}
	}
	private void copyResult() {
		if (items != null) {
			StringBuilder builder = new StringBuilder();
			for (CertificateResultItem item : items) {
				// Each row's data becomes one line, so the six ID card rows give six
				// newline-terminated lines.
				builder.append(item.getData() + "\n");
			}
			ClipboardUtils.copyText(builder);
			ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
		}
	}

	private void init() {
		// 100: ID card, 101: bank card; the recognized data is taken once from the store
		if (certificateType == 100) {
			idCardLabels = new String[]{
					getResources().getString(R.string.pub_identify_name),
					getResources().getString(R.string.pub_identify_sex),
					getResources().getString(R.string.pub_identify_national),
					getResources().getString(R.string.pub_identify_birth),
					getResources().getString(R.string.pub_identify_address),
					getResources().getString(R.string.pub_identify_id_card_number)};
			Object obj = KeyValueStore.getInstance().get("IDENTIFY_ID_CARD_DATA");
			// Removing the entry right after reading it means the data is consumed once; a later
			// init finds nothing and leaves items null.
			KeyValueStore.getInstance().remove("IDENTIFY_ID_CARD_DATA");
			if (obj instanceof IdCardInfo) {
				idCardInfo = (IdCardInfo) obj;
				items = new ArrayList<>();
				for (String s : idCardLabels) {
					CertificateResultItem item = new CertificateResultItem();
					item.setDesc(s);
					// Rows are matched by comparing the label text from resources with these
					// literals, so a label whose resource text matches no case gets null content
					// through the default branch.
					switch (s) {
						case "姓名":
							item.setContent(idCardInfo.getName());
							break;
						case "性别":
							item.setContent(idCardInfo.getGender());
							break;
						case "民族":
							item.setContent(idCardInfo.getEthnic());
							break;
						case "出生":
							item.setContent(idCardInfo.getBirthday());
							break;
						case "住址":
							item.setContent(idCardInfo.getAddress());
							break;
						case "公民身份证号码":
							item.setContent(idCardInfo.getIdNumber());
							break;
						default:
							item.setContent(null);
							break;
					}
					items.add(item);
				}
			}
		} else if (certificateType == 101) {

			bankCardLabels = new String[]{getResources().getString(R.string.pub_identify_bank_card_number),
					getResources().getString(R.string.pub_identify_expiry_date),
					getResources().getString(R.string.pub_identify_bank_name),
					getResources().getString(R.string.pub_identify_bank_card_type),
					getResources().getString(R.string.pub_identify_holder_name)};
			Object obj = KeyValueStore.getInstance().get("IDENTIFY_BANK_CARD_DATA");
			KeyValueStore.getInstance().remove("IDENTIFY_BANK_CARD_DATA");
			if (obj instanceof BankCardInfo) {
				bankCardInfo = (BankCardInfo) obj;
				items = new ArrayList<>();
				for (String bankLabel : bankCardLabels) {
					CertificateResultItem item = new CertificateResultItem();
					item.setDesc(bankLabel);
					switch (bankLabel) {
						case "银行卡卡号":
							item.setContent(bankCardInfo.getBankCardNumber());
							break;
						case "有效期":
							item.setContent(bankCardInfo.getValidDate());
							break;
						case "银行名称":
							item.setContent(bankCardInfo.getBankName());
							break;
						case "银行卡类型":
							// Any type other than Credit or Debit, including null, shows the
							// fallback text.
							BankCardInfo.BankCardType cardType = bankCardInfo.getBankCardType();
							if (cardType == BankCardInfo.BankCardType.Credit) {
								item.setContent("信用卡");
							} else if (cardType == BankCardInfo.BankCardType.Debit) {
								item.setContent("借记卡");
							} else {
								item.setContent("未知");
							}
							break;
						case "持卡人":
							item.setContent(bankCardInfo.getHolderHame());
							break;
						default:
							item.setContent(null);
							break;
					}
					items.add(item);
				}
			}
		}else {
			// Returning here skips setItems, since an unknown type has no rows to show.
			finish();
			return;
		}
		adapter.setItems(items);
	}
}
