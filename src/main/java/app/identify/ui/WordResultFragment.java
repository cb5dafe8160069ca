/*
 * Displays one text result passed in through the "content" argument, and exposes that string
 * through getContent.
 */
package app.identify.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.scanner.identify.R;
import app.mobile.client.ui.base.BaseFragment;

public class WordResultFragment extends BaseFragment {

    private TextView contentText;
    private String content;

    public static WordResultFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        WordResultFragment fragment = new WordResultFragment();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showContent(String content) {
        // An empty or null string, or a missing text view, leaves the view untouched.
        if (StringUtils.isEmpty(content) || contentText == null) {
            return;
        }
        //简单展示逻辑
        contentText.setText(content);
    }

    private void findViews() {
        contentText = findViewById(R.id.tv_content);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_word_result;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
        findViews();
        showContent(content);
    }

    /**
     * Returns null until onCreateView has read the arguments, or when no content was passed.
     */
    public String getContent() {
        return content;
    }
}
