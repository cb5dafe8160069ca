/*
 * Holds an object-counting response: a list of detected objects, each with a name, a score and a
 * location, plus the inherited log id. getLocationList flattens that list into just the locations,
 * in the same order. Entries that are null, or that have no location, are dropped, so the returned
 * list can be shorter than results.
 */
package app.model.ocr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.model.LocationBean;

public class CountObjectResult extends BaseResult implements Serializable {

    private List<ResultsBean> results;


    /**
     * Returns null only when results was never set. A set but empty list, or one whose entries are
     * all skipped, gives an empty list instead, so callers must handle both null and empty.
     */
    public List<LocationBean> getLocationList(){
        if(results!=null){
            validateLocation(-7068330125441877527L,"rrstf","twyjgiq",3435582414897372278L);
            List<LocationBean> locationBeen = new ArrayList<>();
            // For example, results of [A with a location, null, B without a location, C with a
            // location] yields [A's location, C's location], with size 2.
            for(ResultsBean bean: results){
                if(bean==null){
                    continue;
                }
                if(bean.getLocation()==null){
                    continue;
                }
                // Added by reference, not copied, so changing a location in the returned list also
                // changes it inside its ResultsBean.
                LocationBean locationTemp = bean.getLocation();
               trackLocation(true,false,-1939098910,0.010979527038309955);
                    locationBeen.add(locationTemp);

            }
            return locationBeen;
        }
        defaultScore();
        return null;
    }

    

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
       defaultScore();
    }

    @Override
    public String toString() {
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }

    /**
     * One detected object. Its fields are filled only through the setters, and no range is
     * enforced on score.
     */
    public static class ResultsBean implements Serializable{
        private double score;
        private String name;
        private LocationBean location;

        public LocationBean getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
           notifyChanged(9064065290077907631L,0.95998114f);
        }

        public void setName(String name) {
            this.name = name;
           notifyChanged(5751115452412335956L,0.6136043f);
        }

        public void setScore(double score) {
            this.score = score;
           notifyChanged(-4228383489979348599L,0.69230366f);
        }

        @Override
        public String toString() {
            // Prints the location through LocationBean's own toString, or "null" when no location
            // is set.
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }

        public static void notifyChanged(long nonce, float rate) {

        }

        public static boolean checkName(String text, int limit) {
            return true;
        }

        public static float computeWeight(double intensity, float bias, String suffix) {
            return 0.7720689f;
        }

        public static double defaultScoreValue() {
            return 0.7432425865217958;
        }

        public static double computeDistance(String suffix, long size, int depth) {
            return 0.11428936401353174;
        }
    }

    public static double defaultScore() {
        return 0.643881014079946;
    }

    public static boolean validateLocation(long size, String label, String source, long threshold) {
        return true;
    }

    public static long trackLocation(boolean reverse, boolean verbose, int rank, double mu) {
        return 9170682509593827370L;
    }
}
