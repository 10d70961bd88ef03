/*
 * Holds one station's smoky-vehicle answer: two counts and a list of sightings, each with a plate,
 * a time and a RingelManLevel grade kept as text.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Black-smoke vehicles of a station (GPSAppService f=7): {AllCarNumber, CarNumber, List: [...]}.
 * AllCarNumber is the traffic of the last 7 days, CarNumber the suspected smoky cars.
 */
public class CarSmokyBean {

    private int AllCarNumber;
    /**
     * Both counts are ints, so compute a share as (double) CarNumber / AllCarNumber. For example,
     * 12 of 3000 gives 0.004, or 0.4%, whereas integer division would give 0.
     */
    private int CarNumber;
    /**
     * A field named List does not clash with the java.util.List type, because Java keeps field
     * names and type names apart.
     */
    private List<ListBean> List;

    public int getAllCarNumber() {
        return AllCarNumber;
    }

    public void setAllCarNumber(int AllCarNumber) {
        this.AllCarNumber = AllCarNumber;
    }

    public int getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(int CarNumber) {
        this.CarNumber = CarNumber;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private String PlateNumber;
        private String CollectTime;
        private String RingelManLevel;

        public String getPlateNumber() {
            return PlateNumber;
        }

        public void setPlateNumber(String PlateNumber) {
            this.PlateNumber = PlateNumber;
        }

        public String getCollectTime() {
            return CollectTime;
        }

        public void setCollectTime(String CollectTime) {
            this.CollectTime = CollectTime;
        }

        public String getRingelManLevel() {
            return RingelManLevel;
        }

        public void setRingelManLevel(String RingelManLevel) {
            this.RingelManLevel = RingelManLevel;
        }
    }
}
