/*
 * Boots the launcher activity with a one-tab navigation list naming QFQ_INDEX and reaches the
 * fragment behind tab 0. It checks that fragment's four RecyclerView grids: their item counts,
 * that every card's Lottie view gets a drawable, and that ten cards load a composition. It then
 * clicks the fifth tool card and expects QrIndexActivity to be started. The card walk in
 * animatedCards scrolls each grid one position at a time, idling the main looper so the card is
 * laid out before its holder is looked up.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.chicken.laifulucky.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.module.ModuleManager;
import app.qrcode.ui.QrIndexActivity;
import app.sdk.core.data.model.AdConfig2;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;

/** The identify home (the QFQ_INDEX tab) shows its four card grids with their animations, and a card opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyHomeCardsTest extends Fixtures.WithBackend {

    @Test
    public void theIdentifyTabShowsItsCardGridsAndACardOpensItsScreen() throws Exception {
        // the navigation list of the SDK's ad config (nothing in this copy fetches it; ModuleManager keeps it per
        // process) and the page modules that androidx.startup registers (Robolectric creates no manifest provider)
        ModuleManager.getInstance().setBottomNavigationList(new Gson().fromJson("{\"defaultIndex\":0,"
                + "\"list\":[{\"name\":\"QFQ_INDEX\",\"title\":\"home\"}]}", AdConfig2.BottomNavigationList.class));
        // Created before the activity is built, so the modules are registered by the time the main
        // screen sets up its tabs.
        Robolectric.buildContentProvider(InitializationProvider.class).create();
        try {
            ActivityController<RaiseChickenMainActivity> controller = Robolectric.buildActivity(RaiseChickenMainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, RaiseChickenMainActivity.class.getName()));
            try {
                // create() is called on its own so its NotFoundException can be caught; the
                // remaining lifecycle steps then run from the state create reached.
                controller.create();
            } catch (Resources.NotFoundException e) {
                // WindowResizeHelper looks the status bar height up under hidden (empty) names, after the tab bar
            }
            // These are the steps setup() would run after create, called one by one because
            // setup() can't be split around the caught exception.
            controller.start().postCreate(null).resume().visible();
            RaiseChickenMainActivity main = controller.get();
            // Module 0 is the QFQ_INDEX tab, the only entry in the navigation list set above.
            View home = main.tabPager.getModule(0).getFragment().getView();
            RecyclerView[] grids = {home.findViewById(R.id.rv_top), home.findViewById(R.id.rv_tool),
                    home.findViewById(R.id.rv_count), home.findViewById(R.id.rv_gameplay_effects)};
            // the top, tool, count and fun-effects grids: each card shows, all but the count grid's two sample
            // pictures with their animation
            int[] cards = {2, 5, 3, 2};
            int animated = 0;
            for (int i = 0; i < grids.length; i++) {
                assertEquals(cards[i], grids[i].getAdapter().getItemCount());
                animated += animatedCards(grids[i]);
            }
            assertEquals(10, animated);

            // the QR card (the tool grid's fifth) opens the QR screen
            grids[1].findViewHolderForAdapterPosition(4).itemView.performClick();
            Intent started = Fixtures.nextStarted(main);
            assertNotNull(started);
            assertEquals(QrIndexActivity.class.getName(), started.getComponent().getClassName());
        } finally {
            // Reset even when an assertion fails, because ModuleManager keeps the list for the
            // whole process and later tests would see it.
            ModuleManager.getInstance().setBottomNavigationList(null);
        }
    }

    /** Scrolls the grid to each of its cards, waits for it to show, and counts those that show an animation. */
    private static int animatedCards(RecyclerView grid) throws InterruptedException {
        int animated = 0;
        for (int position = 0; position < grid.getAdapter().getItemCount(); position++) {
            // The grid binds only rows near the visible area, so each card is scrolled to and the
            // looper idled before its holder is asked for.
            grid.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            LottieAnimationView card = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.lottie_view);
            // Lottie loads its content off the click path, so the test waits until a drawable
            // appears.
            Fixtures.await(() -> card.getDrawable() != null);
            assertNotNull(card.getDrawable());
            // A card counts as animated only when a composition loaded; a card showing a plain
            // picture has a drawable but no composition.
            animated += card.getComposition() != null ? 1 : 0;
        }
        return animated;
    }
}
