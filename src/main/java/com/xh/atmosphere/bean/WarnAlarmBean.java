/*
 * Holds one city alarm list with its envelope; each DataBean is an alarm row carrying the city,
 * the alarm name, the HightColor and HightImg strings, the alarm text, its time and a count, plus
 * a flag set on the client.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * City alarms (getcityalarmtopinfo / getcityalarminfo), wrapped by the app as {msg, result,
 * sumcount, data: [...]}. ishave is not sent: the list marks the first row of each alarm time.
 */
public class WarnAlarmBean {

    private String msg;
    private int result;
    /**
     * sumcount is an int and reads 0 if its key is absent; nothing here ties it to the size of
     * data.
     */
    private int sumcount;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getSumcount() {
        return sumcount;
    }

    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String CityName;
        private String AlarmName;
        private String HightColor;
        private String HightImg;
        private String AlarmInfo;
        private String AlarmTime;
        /**
         * NUM is text, like the other row fields, so a count of 3 comes as "3" and must be parsed
         * before any arithmetic.
         */
        private String NUM;
        /**
         * A primitive boolean starts false on every row, so a row counts as the first of its time
         * only after the list sets it; with times 08:00, 08:00, 09:00, the first and third rows
         * end up true.
         */
        private boolean ishave;

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getAlarmName() {
            return AlarmName;
        }

        public void setAlarmName(String AlarmName) {
            this.AlarmName = AlarmName;
        }

        public String getHightColor() {
            return HightColor;
        }

        public void setHightColor(String HightColor) {
            this.HightColor = HightColor;
        }

        public String getHightImg() {
            return HightImg;
        }

        public void setHightImg(String HightImg) {
            this.HightImg = HightImg;
        }

        public String getAlarmInfo() {
            return AlarmInfo;
        }

        public void setAlarmInfo(String AlarmInfo) {
            this.AlarmInfo = AlarmInfo;
        }

        public String getAlarmTime() {
            return AlarmTime;
        }

        public void setAlarmTime(String AlarmTime) {
            this.AlarmTime = AlarmTime;
        }

        public String getNUM() {
            return NUM;
        }

        public void setNUM(String NUM) {
            this.NUM = NUM;
        }

        public boolean isIshave() {
            return ishave;
        }

        public void setIshave(boolean ishave) {
            this.ishave = ishave;
        }
    }
}
