/*
 * Buffers tiles that are waiting to be rendered in two lists: a priority list filled in bulk by
 * addPriority() and a pending list filled one tile at a time by add(). takeBatch() drains the
 * priority list first and lays out each tile it takes through the TileSink onto its row holders.
 * setSink() and initTiles() therefore need to run before the first batch is taken.
 */
package render;

import android.content.Context;

import app.display.DisplayUtils;
import app.layout.TileSink;
import app.view.FlowLayout;
import app.widget2.CardItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 每加载进来一组新的需要展示的Item变添加到这个缓冲池中
 * 然后经过LoaderHandler逐个渲染
 */
public class TileQueue {

    private static final int tileSize = 40, batchSize = 30;

    private Context context;
    private TileSink sink;
    private FlowLayout[] tiles;
    private volatile ArrayList<CardItem> pending = new ArrayList<>();
    private volatile ArrayList<CardItem> priority = new ArrayList<>();
    private ReentrantLock lock = new ReentrantLock();

    public TileQueue(Context context) {
        super();
        this.context = context.getApplicationContext();
    }

    public boolean isEmpty() {
        return priority.size() == 0 && pending.size() == 0;
    }

    public void clear() {
        priority.clear();
        pending.clear();
        context = null;
    }

    public void initTiles(int maxLength, int maxHeight) {
        final int pxTileSize = DisplayUtils.dpToPx(context, tileSize);
        // Integer division: if dpToPx yields 120 and the height is 1000, 8 rows are made, at
        // extents 0, 120, ..., 840.
        final int tilesCount = maxHeight / pxTileSize;
        tiles = new FlowLayout[tilesCount];
        for (int i = 0; i < tilesCount; i++) {
            FlowLayout holder = new FlowLayout();
            holder.maxLength = maxLength;
            holder.gap = pxTileSize;
            holder.extent = i * pxTileSize;
            tiles[i] = holder;
        }
    }

    public synchronized ArrayList<CardItem> takeBatch() {
        if (isEmpty()) {
            return null;
        }

        // The pending list is used only when the priority list is empty, so a single batch never
        // mixes the two lists.
        ArrayList<CardItem> source = priority.size() > 0 ? priority : pending;
        final ArrayList<CardItem> queue = new ArrayList<>();
        // Drains the source list
        while (queue.size() < batchSize && source.size() > 0) {
            final CardItem item = source.get(0);
            // Let the sink place the item on the tiles
            sink.render(item, tiles);
            queue.add(item);
            source.remove(0);
        }
        if (queue.size() > 0) {
            return queue;
        }
        return null;
    }

    public synchronized void add(int index, CardItem tile) {
        lock.lock();
        try {
            if (index > -1) {
                // index must lie between 0 and the list size, or ArrayList throws
                // IndexOutOfBoundsException.
                pending.add(index, tile);
            } else {
                pending.add(tile);
            }
        } finally {
            lock.unlock();
        }
    }

    public void setSink(TileSink sink) {
        this.sink = sink;
    }

    public synchronized void addPriority(List<CardItem> viewed) {
        lock.lock();
        try {
            priority.addAll(viewed);
        } finally {
            lock.unlock();
        }
    }

}
