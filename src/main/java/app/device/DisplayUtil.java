package app.device;

import app.core3.ScreenUtils2;

/** The screen-size helpers, as the app names them here; the work is ScreenUtils2's. */
public class DisplayUtil extends ScreenUtils2 {
}
