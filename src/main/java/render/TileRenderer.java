/*
 * Paints tiles on a Canvas, picking a painter by each tile's colour index: 1 uses a SlideAnimator,
 * 2 an AccelerateSlideAnimator, and registerPainter() can add other indexes. addTiles() appends to
 * the pending list, and each draw() visits at most 30 of its tiles. It places focusable ones in
 * the row holder chosen by their tint and paints those that are pressed. initTiles() must run
 * first, because drawing indexes the row holders it builds. isIdle() reports an empty pending
 * list, and the render thread sleeps while it does.
 */
package render;

import android.content.Context;
import android.graphics.Canvas;

import app.animation.AccelerateSlideAnimator;
import app.animation.ItemRenderer;
import app.animation.SlideAnimator;
import app.display.DisplayUtils;
import app.speed.AdRenderListener;
import app.view.FlowLayout;
import app.widget2.CardItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TileRenderer {
    private static final int tileSize = 40, batchSize = 30;
    private Context context;
    private FlowLayout[] tiles;
    private AdRenderListener listener;

    /**
     * <p>Dispatch to corresponding painter by CardItem.getColorIndex()</p>
     */
    private HashMap<Integer, ItemRenderer> painters = new HashMap<>();

    /**
     * Set while drawTiles runs, and cleared at its end or by isIdle() when nothing is pending.
     */
    private boolean busy;
    private volatile ArrayList<CardItem> pending = new ArrayList<>();

    public TileRenderer(Context context) {
        super();
        this.context = context.getApplicationContext();
        registerPainters();
        setPaintersDisabled(false);
    }

    private ItemRenderer getPainter(CardItem tile) {
        int index = tile.getColorIndex();
        // Null when no painter is registered for the tile's index.
        return painters.get(index);
    }

    /**
     * 分批次绘制
     */
    private synchronized void drawTiles(ArrayList<CardItem> pool, Canvas cvs) {
        busy = true;
        if (pool == null || pool.size() == 0) {
            return;
        }

        // The bound is re-read on each pass; a recycled tile is removed and re-added, so the size
        // stays the same and --i revisits the slot that the shift filled.
        for (int i = 0; i < (pool.size() <= batchSize ? pool.size() : batchSize); i++) {
            final CardItem tile = pool.get(i);
            // getTint() must be a valid row index, from 0 to tilesCount - 1.
            final FlowLayout holder = tiles[tile.getTint()];
            // 显示Tile
            if (tile.isFocusable()) {
                ItemRenderer painter = getPainter(tile);
                holder.addChild(tile);
                // Draw to canvas
                if (tile.isPressed()) {
                    // Focusable but unpressed tiles are placed in their row without being painted.
                    drawTile(tile, painter, cvs, holder);
                }
            } else {
                // Reset the tile and move it to the end of the pool
                pool.remove(i);
                --i;
                tile.setPressed(false);
                if (tile.getColorIndex() == 1) {
                    // Index 1 tiles restart at x = holder.maxLength and index 2 tiles at minus
                    // their own width, so a width of 200 gives a start of -200.
                    tile.setDownX(holder.maxLength);
                } else if (tile.getColorIndex() == 2) {
                    tile.setDownX(-tile.getMaxWidth());
                }
                tile.setFocusable(true);
                // Re-added as focusable, so it is handled as a visible tile when it comes up again
                // in this or a later batch.
                pool.add(tile);
            }
        }

        busy = false;
    }

    private int randomOffset() {
        // Yields 15 to 34: Math.random() is in [0, 1), so the product stays below 20 and the cast
        // truncates.
        return (int) (Math.random() * 20.0d + 15.0d);
    }

    private void drawTile(CardItem tile, ItemRenderer painter, Canvas cvs, FlowLayout holder) {
        painter.draw(cvs, tile, holder);
    }

    /**
     * 注册图元绘制接口
     */
    private void registerPainters() {
        ItemRenderer slidePainter = new SlideAnimator();
        ItemRenderer batchAnimPainter = new AccelerateSlideAnimator();

        painters.put(2, batchAnimPainter);
        painters.put(1, slidePainter);
    }

    public boolean isIdle() {
        if (pending == null || pending.size() == 0) {
            busy = false;
            return true;
        }
        return false;
    }

    /**
     * 绘制方法
     * Main render method
     *
     * @param canvas Canvas
     */
    public void draw(Canvas canvas) {
        drawTiles(pending, canvas);
    }

    public void initTiles(int maxLength, int maxHeight) {
        final int pxTileSize = DisplayUtils.dpToPx(context, TileRenderer.tileSize);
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

    /**
     * 添加Tiles
     *
     * @param items tiles 需要被Draw的一组Tile
     */
    public void addTiles(ArrayList<CardItem> items) {
        if (items == null || items.size() <= 0) {
            return;
        }
        pending.addAll(items);
    }

    /**
     * 注册自定义图元绘制接口Painter
     *
     * @param painter ItemRenderer(A Custom CellPainter)
     * @param index   Dispatch value for CardItem's getColorIndex()
     */
    public void registerPainter(ItemRenderer painter, int index) {
        if (painter == null) {
            return;
        }
        // Keys 1 and 2 are filled by the constructor, so those painters cannot be replaced here.
        if (painters.containsKey(index)) {
            // Can not override the key value
            throw new IllegalArgumentException(
                    "Already has the key of painter");
        }
        painters.put(index, painter);
    }

    /**
     * 设置监听对象
     *
     * @param listener a instance of AdRenderListener
     */
    public void setListener(AdRenderListener listener) {
        this.listener = listener;
    }

    public void setPaintersHidden(boolean hidden) {
        Set<Integer> keys = painters.keySet();
        for (Integer integer : keys) {
            ItemRenderer painter = painters.get(integer);
            // Applies to every registered painter, including ones added by registerPainter().
            painter.setHidden(hidden);
        }
    }

    public void setPaintersDisabled(boolean disabled) {
        Set<Integer> keys = painters.keySet();
        for (Integer key : keys) {
            ItemRenderer painter = painters.get(key);
            painter.setDisabled(disabled);
        }
    }

}
