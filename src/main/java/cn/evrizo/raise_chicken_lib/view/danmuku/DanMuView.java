/*
 * A transparent view that hands the drawing of CardItem entries to an AdViewController built with
 * this view as its host. It also keeps its own list of tappable items for hit-testing and for the
 * exist check. Each onDraw first drops items that are no longer focusable and reports whether any
 * remain. It then draws through the controller and sets a flag under drawLock, which wakes a
 * thread blocked in postDrawAndWait. On ACTION_UP the first hit item that has metrics receives
 * onClick; otherwise the parent callback is told whether tappable items exist. After release()
 * nulls the controller, adding items and setDanMuConfig do nothing.
 */
package cn.evrizo.raise_chicken_lib.view.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ad.view.AdViewController;
import app.speed.AdRenderListener;
import app.widget2.CardItem;
import miscutil.AdHostView;
import miscutil.ParentTouchCallback;
import miscutil.ResponseCallback;

public class DanMuView extends View implements AdHostView {

    /**
     * Every element is cast to CardItem in onTouchEvent and updateDanMuExist, so only CardItem
     * instances may be put here; volatile covers only the list reference, not its contents.
     */
    private volatile ArrayList<ResponseCallback> danMus;

    private AdViewController controller;
    /**
     * Set by onDraw and cleared by postDrawAndWait, so a waiter whose frame finished before it
     * reached its check does not block.
     */
    private boolean frameReady = false;
    private boolean addingDanMu = false;
    /**
     * Items recorded by addDanMuItem while the controller existed, selected or not; release()
     * calls release on each of them.
     */
    public List<CardItem> allDanMus = new ArrayList<>();
    private ParentTouchCallback parentTouchCallback;
    public OnDanMuExistListener existListener;
    private Object drawLock = new Object();

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The flag is set before notifyAll under the same lock, so a waiter that checks later sees
     * true and one already waiting is woken.
     */
    private void releaseDrawLock() {
        synchronized (drawLock) {
            frameReady = true;
            drawLock.notifyAll();
        }
    }

    private void init(Context context) {
        setBackgroundColor(Color.TRANSPARENT);
        danMus = new ArrayList<>();
        if (controller == null) {
            controller = new AdViewController(this);
        }
    }

    /**
     * Nothing is recorded once release() has nulled the controller. Only selected items become
     * tappable. Index -1 goes to insertItem here, while insertDanMu passes an explicit index.
     */
    private void addDanMuItem(CardItem item) {
        if (item == null) return;
        if (controller != null) {
            if (item.isSelected()) {
                danMus.add(item);
            }
            allDanMus.add(item);
            controller.insertItem(-1, item);
        }
    }

    @Override
    public void clear() {
        // Only the tappable list is emptied; allDanMus and the controller are untouched, so items
        // are still released later.
        danMus.clear();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pruning runs before drawing, so the listener and hasDanMu reflect the state of this
        // frame.
        updateDanMuExist();
        if (controller != null) {
            controller.initDraw(canvas);
            controller.onDraw(canvas);
        }
        // Runs even when the controller is null, so a caller waiting for this frame is still
        // woken.
        releaseDrawLock();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // While tappable items exist, the parent is asked not to intercept, so the whole gesture
        // reaches this view.
        if (hasDanMu()) getParent().requestDisallowInterceptTouchEvent(true);
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Only ACTION_UP does work, but every action falls through to return true;
                // consuming ACTION_DOWN is what lets Android deliver the later UP.
                int count = danMus.size();
                for (int i = 0; i < count; i++) {
                    ResponseCallback responseCallback = danMus.get(i);
                    boolean hitTest = responseCallback.contains(event.getX(), event.getY());
                    CardItem tempItem = (CardItem) responseCallback;
                    // Items without metrics are skipped even when hit; the first hit in list order
                    // wins and returns at once, so the parent callback is not called.
                    if (tempItem.getMetrics() != null) {
                        if (hitTest) {
                            tempItem.getMetrics().onClick(tempItem);
                            return true;
                        }
                    }
                }
                // No item was hit: the callback chosen depends only on whether the tappable list
                // is empty.
                if (!hasDanMu()) {
                    if (parentTouchCallback != null) {
                        parentTouchCallback.onNoDanMuTouch();
                    }
                } else {
                    if (parentTouchCallback != null) parentTouchCallback.onDanMuTouch();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
        }
        return true;
    }

    @Override
    public void release() {
        // Listeners are dropped and the list cleared before the controller is destroyed and
        // nulled; from then on addDanMuItem and setDanMuConfig are no-ops.
        existListener = null;
        parentTouchCallback = null;
        clear();
        if (controller != null) controller.destroy();
        controller = null;
        for (CardItem item : allDanMus) {
            item.release();
        }
    }

    public void setAddDanMu(boolean addDanMu) {
        this.addingDanMu = addDanMu;
    }

    public void setOnDanMuExistListener(OnDanMuExistListener listener) {
        this.existListener = listener;
    }

    public void setOnDanMuParentViewTouchCallBackListener(ParentTouchCallback parentTouchCallback) {
        this.parentTouchCallback = parentTouchCallback;
    }

    @Override
    public void pause() {
        controller.pause();

    }

    @Override
    public void addDanMu(CardItem item) {
        // addingDanMu becomes true even when addDanMuItem records nothing because the item is null
        // or the view was released.
        item.setClickable(true);
        addDanMuItem(item);
        setAddDanMu(true);
    }

    @Override
    public void setDanMuDisabled(boolean disabled) {
        controller.setDisabled(disabled);

    }

    @Override
    public void addDanMus(List<CardItem> list) {
        // Items added this way take part in hit-testing and the exist check, but they are not
        // passed to the controller or recorded in allDanMus.
        danMus.addAll(list);

    }

    @Override
    public void removeDanMu(CardItem item) {
        danMus.remove(item);

    }

    @Override
    public void insertDanMu(int index, CardItem item) {
        // The index goes to the controller as given; the item is not added to the tappable list or
        // to allDanMus.
        controller.insertItem(index, item);

    }

    public void start() {
        setDanMuConfig(null);

    }

    @Override
    public void setDanMuHidden(boolean hidden) {
        controller.setHidden(hidden);
    }

    @Override
    public void setDanMuList(List<CardItem> list) {
        controller.setItems(list);
    }

    public boolean isAddingDanMu() {
        return addingDanMu;
    }

    @Override
    public boolean hasDanMu() {
        // Reflects the list as of the last pruning, so an item that stopped being focusable still
        // counts until the next onDraw.
        return danMus.size() > 0;
    }

    public interface OnDanMuExistListener {
        void onDanMuExist(boolean exist);
    }

    /**
     * 移除已失效的弹幕，并通知监听者当前是否还有弹幕
     */
    public void updateDanMuExist() {
        // Stepping i back after a removal rechecks the slot the next item shifted into. For [A, B]
        // with A unfocusable, A is removed at 0, i goes to -1 and then 0, and B is checked.
        for (int i = 0; i < danMus.size(); i++) {
            CardItem infoFlowItem = (CardItem) danMus.get(i);
            if (!infoFlowItem.isFocusable()) {
                danMus.remove(i);
                i--;
            }
        }

        // The listener is called on every draw, not only when the answer changes.
        if (danMus.size() == 0) {
            if (existListener != null) existListener.onDanMuExist(false);
        } else {
            if (existListener != null) existListener.onDanMuExist(true);
        }
    }

    /**
     * 请求重绘，并等待 onDraw 完成
     */
    @Override
    public void postDrawAndWait() {
        // Returns without blocking until the controller reports it has drawn.
        if (!controller.isDrawn()) return;
        synchronized (drawLock) {
            // From API 16 the redraw is scheduled for the next animation frame; older versions use
            // postInvalidate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                postInvalidateOnAnimation();
            } else {
                postInvalidate();
            }
            // Must run off the UI thread: onDraw runs there, and wait releases drawLock so
            // releaseDrawLock can take it. An interrupt ends the wait silently.
            if (!frameReady) {
                try {
                    drawLock.wait();
                } catch (InterruptedException e) {

                }
            }
            // Reset so the next call waits for a fresh frame.
            frameReady = false;
        }
    }

    @Override
    public void resume() {
        controller.resume();

    }

    /**
     * start passes null here. The controller is started after its listener is swapped.
     * This does nothing after release().
     */
    public void setDanMuConfig(AdRenderListener config) {
        if (controller != null) {
            controller.setRenderListener(config);
            controller.start();
        }
    }

}
