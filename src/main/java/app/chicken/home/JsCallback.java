/*
 * Every method pushes state one way into the screen and returns nothing, so anything the user does
 * on the screen reaches the presenter only through calls the screen makes on its own.
 */
package app.chicken.home;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;

/**
 * The home screen as ChickenHomePresenter drives it (RaiseChickFragment implements it).
 */
public interface JsCallback {
    void onIndexDataLoaded(IndexData indexData);

    void showWithdrawInfo(CharSequence money, boolean enableChicken, boolean showPbGroup);

    void updateProgress(CharSequence weightText, boolean animating, int progress, int max);

    void refreshItem(int section, String data);

    /**
     * Takes work to run later, once the screen's current animation is done, rather than at once.
     */
    void postAfterAnimation(Runnable runnable);

    void showBalance(int balance);

    void showFeedMark(int canFeedTime);

    void playEatAnimation();

    void refreshData();
}
