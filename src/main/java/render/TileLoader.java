/*
 * Feeds tiles from a TileQueue to a TileRenderer through an Android Handler. start() creates the
 * handler, and requestTile() does nothing until it has run; the handler polls the queue every 100
 * ms with FILL messages and hands each batch it takes to the renderer. requestTile() posts an
 * ENQUENE message, so the insert happens on the handler's thread, while enqueue() adds priority
 * items directly. stop() drops the renderer, cancels pending polls and empties the queue.
 */
package render;

import android.os.Handler;
import android.os.Message;

import app.widget2.CardItem;

import java.util.ArrayList;
import java.util.List;

public class TileLoader {

    public static class LoadRequest {
        public int index;
        public CardItem tile;
    }

    private TileQueue queue;
    private TileRenderer renderer;
    private LoaderHandler worker;


    public TileLoader(TileQueue tileQueue, TileRenderer tileRenderer) {
        this.renderer = tileRenderer;
        queue = tileQueue;
    }

    /**
     * Clearing renderer first makes a FILL that is already being handled skip its work; ENQUENE
     * messages still queued find owner null after release() and are dropped.
     */
    public void stop() {
        renderer = null;
        if (worker != null) {
            worker.removeMessages(LoaderHandler.FILL);
            worker.release();
        }
    }

    public void enqueue(List<CardItem> visible) {
        queue.addPriority(visible);
    }

    public void requestTile(int index, CardItem tile) {
        if (worker != null) {
            LoadRequest request = new LoadRequest();
            request.index = index;
            request.tile = tile;
            Message message = worker.obtainMessage();
            message.obj = request;
            message.what = LoaderHandler.ENQUENE;
            worker.sendMessage(message);
        }
    }


    public void start() {
        // The no-argument Handler constructor binds to the calling thread's Looper, so start()
        // must run on a thread that has one.
        worker = new LoaderHandler(this);
    }

    public static class LoaderHandler extends Handler {
        private static final int FILL = 1, ENQUENE = 2;
        private TileLoader owner;
        private final int delayMillis = 100;

        public LoaderHandler(TileLoader owner) {
            super();
            this.owner = owner;
            // Posts the first FILL at once, which starts the self-rescheduling poll.
            obtainMessage(FILL).sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case FILL:
                    TileLoader owner = this.owner;
                    if (owner == null || owner.renderer == null) {
                        break;
                    }
                    if (owner.queue != null) {
                        final ArrayList<CardItem> dequeTiles = owner.queue.takeBatch();
                        if (dequeTiles != null) {
                            owner.renderer.addTiles(dequeTiles);
                        }
                    }
                    // Rescheduled even when no batch was taken; polling ends only once owner or
                    // renderer is null.
                    Message next = obtainMessage();
                    next.what = FILL;
                    // Poll the queue again after a delay
                    sendMessageDelayed(next, delayMillis);
                    break;
                case ENQUENE:
                    TileLoader loader = this.owner;
                    if (loader == null || !(msg.obj instanceof LoadRequest)) {
                        break;
                    }
                    LoadRequest request = (LoadRequest) msg.obj;
                    // An index of -1 appends; any other value is an insert position in the pending
                    // list.
                    loader.queue.add(request.index, request.tile);
                    break;
            }
        }

        public void release() {
            if (owner != null) {
                if (owner.queue != null) {
                    owner.queue.clear();
                }
                owner = null;
            }
        }
    }

}
