/*
 * Models a banner list: the outer object holds a list of items, and each item has a target url and
 * a picture string. BannerItemData is a non-static inner class, so every item instance is tied to
 * an enclosing BannerData instance.
 */
package app.banner;

import java.io.Serializable;
import java.util.List;

public class BannerData implements Serializable {

    /**
     * setList stores the caller's list without copying it, so later changes made through that
     * reference show up here. The field is null until it is set.
     */
    private List<BannerItemData> list;

    public List<BannerItemData> getList() {
        return list;
    }

    public void setList(List<BannerItemData> list) {
        this.list = list;
        listUpdated("lguf", false, "fmeqtlbdig");
    }

    // Does nothing; the arguments are ignored.
    public static void listUpdated(String first, boolean flag, String second) {}

    /**
     * Being an inner class, each item carries a hidden reference to a BannerData, so direct
     * construction needs an outer instance, as in outer.new BannerItemData().
     */
    public class BannerItemData implements Serializable {
        private String url;
        private String pic;

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public void setPic(String pic) {
            this.pic = pic;
            fixedPicTag(true, 8206347538588386887L);
        }

        public void setUrl(String url) {
            this.url = url;
            fixedUrlCode(459509532299114898L, "tkwsyt", 0.497795326625037);
        }

        @Override
        public String toString() {
            // The label at the start of the output differs from the class name.
            return "IndexBannerBean{" +
                    "url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }

        // The following helpers return fixed values or do nothing; their arguments are ignored.
        public static int fixedUrlCode(long seed, String text, double value) {
            return -1751490501;
        }

        public static void itemIdle() {}

        public static String fixedItemTag(int number) {
            return "dqt";
        }

        public static String fixedPicTag(boolean flag, long seed) {
            return "juiwaeujf";
        }
    }
}
