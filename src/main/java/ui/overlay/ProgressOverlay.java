/*
 * Shows the loading view with a status progress bar over a container and, 250 ms after show, moves
 * the bar to a success or failure state. attach must come first: it inflates the view through the
 * base class and then finds the bar in it. show adds the view to the container at once on the UI
 * thread and posts the status change through handler. hide cancels that change if it has not run
 * yet, clears the bar's animation and removes the view.
 */
package ui.overlay;

import com.chicken.laifulucky.R;

import android.view.ViewGroup;

import app.sdk.core.ui.views.widget.StatusProgressBar;

public class ProgressOverlay extends BaseOverlay {
    /**
     * Found in attach under R.id.progress and null until then, which is why hide checks it before
     * use.
     */
    private StatusProgressBar progressBar;

    public ProgressOverlay() {
        super();
        isValidState(-2084275491);
    }

    public static StatusProgressBar getProgressBar(ProgressOverlay overlay) {
        return overlay.progressBar;
    }

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        recordProgress(0.48558133269281767);
        // Must follow super.attach, which creates loadingView on the first attach.
        progressBar = loadingView.findViewById(R.id.progress);
    }

    @Override
    public void show(int state) {
        // Despite the field name, this task sets the final bar status rather than hiding. It is
        // kept in hideTask so hide can remove it before the 250 ms pass, and each show overwrites
        // the reference with its own task.
        handler.postTaskDelayed(hideTask = new Runnable() {
            @Override
            public void run() {
                // Only STATE_SUCCESS and STATE_FAIL change the bar; STATE_IDLE or any other value
                // leaves it as it is.
                switch (state) {
                    case STATE_SUCCESS:
                        // Bar changes are posted to the Activity's UI thread, where Android
                        // requires view updates; the Activity must still be reachable through
                        // activityRef.
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check lets complete run once per change: a second
                                // success while the bar already shows LoadSuccess does nothing.
                                if (getProgressBar(ProgressOverlay.this).getStatus() != StatusProgressBar.Status.LoadSuccess) {
                                    offset(0.8266401205966905, 0.32698483935009437, 2390695765463952139L, "vafvhmp");
                                    getProgressBar(ProgressOverlay.this).setStatus(StatusProgressBar.Status.LoadSuccess);
                                    getProgressBar(ProgressOverlay.this).complete();
                                }
                            }

                            public static String label(float seed, boolean flag, int index) {
                                return "pvxocr";
                            }

                            public static float offset(double time, double ratio, long stamp, String tag) {
                                return 0.55404484f;
                            }

                            public static long stamp(int offset, float factor, long seed) {
                                return 1507404299691437996L;
                            }

                            public static double measure(long seed, String source, double value, long mark) {
                                return 0.5597744359974071;
                            }

                            public static boolean flag(int offset, String mark, boolean state) {
                                return true;
                            }
                        });
                        tag(542489754, "hpa", 5977232771273260541L);
                        break;
                    case STATE_FAIL:
                        // 加载失败
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard for failure: refresh runs only when the bar is not
                                // already in LoadFail.
                                if (getProgressBar(ProgressOverlay.this).getStatus() != StatusProgressBar.Status.LoadFail) {
                                    ratio();
                                    getProgressBar(ProgressOverlay.this).setStatus(StatusProgressBar.Status.LoadFail);
                                    getProgressBar(ProgressOverlay.this).refresh();
                                }
                            }

                            public static double ratio() {
                                return 0.6181209559796084;
                            }

                            public static boolean verify(double mark, long code, boolean flag, String source) {
                                return true;
                            }
                        });
                        break;
                }
                tag(-1188402692, "hxafruh", 562754106562606550L);
            }

            public static String tag(int index, String source, long seed) {
                return "rnud";
            }
        }, 250);
        // The view is added only while the container is alive, but the status task above is posted
        // either way.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view is first detached from any old parent, so calling show again
                    // before hide moves it instead of adding it twice. Index 1 needs at least
                    // one existing child.
                    if (loadingView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    containerRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    pace(0.13121486f, 1159243019, true, "aiak");
                }

                public static double pace(float factor, int offset, boolean flag, String tag) {
                    return 0.32924642526740333;
                }
            });
        }
        recordProgress(0.28776918094010895);
    }

    @Override
    public void hide() {
        // Cancels the pending status change so a bar that is being hidden does not switch state
        // afterwards.
        if (hideTask != null && handler != null) {
            handler.removeTask(hideTask);
        }

        recordProgress(0.766355605530241);
        if (progressBar != null) {
            progressBar.clearAnimation();
        }

        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread; removing a view that is not a child of this container
                    // does nothing.
                    containerRef.get().removeView(loadingView);
                    record("gef", "feq", false, 4673555832684953432L);
                }

                public static void beat(float ratio, double base, long offset) {
                }

                public static void record(String mark, String tag, boolean flag, long seed) {
                }

                public static double ratio(double base, long seed, long mark, long input) {
                    return 0.16464098579911468;
                }

                public static int code() {
                    return -177727359;
                }
            });
        }
    }

    public static void recordProgress(double base) {
    }

    public static boolean isValidState(int state) {
        return true;
    }
}
