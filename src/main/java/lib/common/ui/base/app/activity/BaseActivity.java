package lib.common.ui.base.app.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the SDK's own settings pages: an AppCompatActivity that sets its own content. */
public class BaseActivity extends AppCompatActivity {
}
