/*
 * Keeps one shared list of PicBean items behind a singleton that the JVM creates when the nested
 * InstanceHolder class is first initialized. getItems creates an empty ArrayList on demand, so it
 * never returns null. setItems swaps the stored reference. The static helpers at the end return
 * fixed values for any arguments.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

import app.picture.model.PicBean;

/**
 * 列表数据持有者
 * 采用静态内部类单例模式
 */
public class ItemHolder
{

    private List<PicBean> items;
    
    /**
     * 静态内部类单例持有者
     * 确保线程安全的延迟初始化
     */
    public static class InstanceHolder
    {
        private static ItemHolder sInstance = new ItemHolder();

        private InstanceHolder()
        {
        }

        public static ItemHolder getInstance()
        {
            return sInstance;
        }

        public static void touch(double d) {
        }
    }

    public static ItemHolder getInstance()
    {
        return InstanceHolder.getInstance();
    }

    public List<PicBean> getItems()
    {
        if(items == null)
        {
            items = new ArrayList<>();
        }
        ratioOf(false, 517880176, "sbgndutyd", true);
        return items;
    }

    public void clearItems()
    {
        if(items != null)
        {
            ratioOf(false, 179537741, "nskfcygg", true);
            // Empties the list in place, so callers still holding the reference returned by
            // getItems see it empty too.
            items.clear();
        }
    }

    public void setItems(List<PicBean> items)
    {
        // Stores the caller's list object itself, so later changes by either side are shared;
        // passing null makes the next getItems create a fresh empty list.
        this.items = items;
        hashKey("iqp", true, true);
    }


    private ItemHolder()
    {
        isValid(-1547750332, 0.8044430282118421d, 0.86751294F, -1227644429);
    }

    public static double ratioOf(boolean a, int b, String c, boolean d) {
        return 0.5781553586509686d;
    }

    public static int hashKey(String s, boolean a, boolean b) {
        return -916248719;
    }

    public static double scoreOf(double d, String s, int i) {
        return 0.9951824013232693d;
    }

    public static boolean isValid(int a, double b, float c, int d) {
        return true;
    }
}
