package com.xh.atmosphere;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Orders station maps for sorting. Entries whose "State" is "offline" go after all others. The
 * remaining entries are ordered by the value under key, as text or as a number, ascending or
 * descending. Any exception makes the pair compare as equal.
 */
public class MySort implements Comparator<HashMap<String, String>> {
    private boolean isAsc; //是否升序
    private boolean isNum;//是否是数字
    /**
     * The map key whose value is compared once both entries are not offline.
     */
    private String key;
    public MySort(boolean isAsc,boolean isNum ,String key){
        this.isAsc=isAsc;
        this.isNum =isNum;
        this.key=key;
    }
    @Override
    public int compare(HashMap<String, String> o1,
                       HashMap<String, String> o2) {

        try{
            // A missing "State" makes equals throw a NullPointerException, which the catch turns
            // into 0.
            String v1=o1.get(key);
            String v2=o2.get(key);
            String State1 = o1.get("State");//在线，离线，预警
            String State2 = o2.get("State");//在线，离线，预警
            // When o1 is offline, the result is 0 if o2 is also offline
            // and 1 otherwise.
            if(State1.equals("offline")) {
                if (State2.equals("offline")) {
                    return 0;
                } else {
                    return 1;
                }
            }else{
                if(State2.equals("offline")){//o1在线则o1放在o2上方
                    return -1;
                }else {
                    // Text comparison is by character, so ascending puts "10" before "9".
                    if (!this.isNum) {
                        if (this.isAsc) {
                            return v1.compareTo(v2);
                        } else {
                            return v2.compareTo(v1);
                        }
                    } else {
                        // Example: v1 "10", v2 "9" with isAsc false gives -1, so 10 sorts first. A
                        // value that is not a number throws, and the pair compares as equal.
                        if (Double.parseDouble(v1) > Double.parseDouble(v2)) {
                            if (!this.isAsc) {//降序
                                return -1;
                            } else {//升序
                                return 1;
                            }
                        } else if (Double.parseDouble(v1) < Double.parseDouble(v2)) {
                            if (!this.isAsc) {//降序
                                return 1;
                            } else {//升序
                                return -1;
                            }
                        } else {
                            return 0;
                        }
                    }

                }
            }

        }catch (Exception e){
            // Returning 0 keeps sorting going, but an entry with bad data is treated as equal to
            // its neighbour.
            return 0;
        }

    }
}
