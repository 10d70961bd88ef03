/*
 * Holds a state string, a message string and a list of Content rows, where each row carries a Rank
 * int and a long run of String fields starting with a city code, city name and data time. The
 * outer class only stores and returns these three values; Content is a non-static inner class, so
 * every row is tied to an enclosing CityRankBean instance. Values are kept exactly as set, with no
 * parsing, validation, copying or computed fields, so any numeric use of the strings is left to
 * callers.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and all three fields
 * start as null.
 */
public class CityRankBean {

        /**
         * Nothing in this class reads or compares state or message; they are only stored and
         * returned.
         */
        private String state;
        private String message;
        /**
         * The field has the same name as the inner class Content; Java tells them apart by
         * context, so List<Content> names the class while the return statement in getContent names
         * the field.
         */
        private List<Content> Content;

        public void setState(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Keeps the caller's list object itself; adding to or clearing that list afterwards
         * changes what getContent returns.
         */
        public void setContent(List<Content> Content) {
            this.Content = Content;
        }

        /**
         * Returns null until setContent is called, so callers looping over the rows need a null
         * check first.
         */
        public List<Content> getContent() {
            return Content;
        }


        /**
         * Declared without static, so a row can only be built with an enclosing instance, e.g.
         * outer.new Content(), or from inside CityRankBean's own instance code; each row also
         * keeps a hidden reference to the CityRankBean it was created from.
         */
        public class Content {

            /**
             * Rank is the only int field; a row whose Rank was never set reads 0, and nothing
             * checks that ranks in the list are unique or in order.
             */
            private int Rank;
            private String CityCode;
            private String CityName;
            private String DataTime;
            /**
             * Every value from here down is a String, even where it looks numeric, so sorting or
             * comparing by these fields works on text: "9" sorts after "10" unless the caller
             * parses them first.
             */
            private String SO2;
            private String NO2;
            private String PM10;
            private String PM25;
            private String CO;
            private String O3;
            private String O3H8;
            private String AQI;
            private String AirIndex;
            private String PriPollute;
            /**
             * yyday, Lastyyday and Preyyday are kept as separate strings; nothing ties the Last
             * and Pre forms to the plain one.
             */
            private String yyday;
            private String Lastyyday;
            private String Preyyday;
            /**
             * The _Mark and _Max fields are stored beside the value fields with no link between
             * them; setting PM10 leaves PM10_Mark unchanged.
             */
            private String SO2_Mark;
            private String NO2_Mark;
            private String PM10_Mark;
            private String PM25_Mark;
            private String PM10_Max;
            private String PM25_Max;
            private String CO_Mark;
            private String O3_Mark;
            private String O3H8_Mark;
            /**
             * Pre and Last fields mirror the plain value names but are independent strings, each
             * set and read on its own.
             */
            private String PreSO2;
            private String PreNO2;
            private String PrePM10;
            private String PrePM25;
            private String PreCO;
            private String PreO3;
            private String PreO3H8;
            private String PreAQI;
            private String LastSO2;
            private String LastNO2;
            private String LastPM10;
            private String LastPM25;
            private String LastCO;
            private String LastO3;
            private String LastO3H8;
            private String LastAQI;
            private String LastAirIndex;
            /**
             * The _Rate fields are stored, not derived: setting LastSO2 and SO2 does not fill
             * SO2_Rate, which stays null until setSO2_Rate is called.
             */
            private String SO2_Rate;
            private String NO2_Rate;
            private String PM10_Rate;
            private String PM25_Rate;
            private String CO_Rate;
            private String O3_Rate;
            private String O3H8_Rate;
            private String AirIndex_Rate;
            /**
             * ylday, Lastylday and YLDay_Rate follow the same pattern as the value and rate
             * fields, with no link kept between them.
             */
            private String ylday;
            private String Lastylday;
            private String YLDay_Rate;

            /**
             * The _ND fields form a further group next to the Last fields; each is a separate
             * String with its own accessor pair.
             */
            private String Lastyyday_ND;
            private String LastSO2_ND;
            private String LastNO2_ND;
            private String LastPM10_ND;
            private String LastPM25_ND;
            private String LastCO_ND;
            private String LastO3_ND;
            private String LastO3H8_ND;
            private String LastAQI_ND;
            private String LastAirIndex_ND;

            /**
             * Accessors are not in field order: the ylday and rate pairs come first and the _ND
             * pairs come last, which has no effect on behaviour.
             */
            public String getYlday() {
                return ylday;
            }

            public void setYlday(String ylday) {
                this.ylday = ylday;
            }

            public String getLastylday() {
                return Lastylday;
            }

            /**
             * No this. is needed because the parameter lastylday starts with a lower-case letter
             * and so does not hide the field Lastylday; if the parameter were renamed to match the
             * field, this line would only assign the parameter and the field would stay unchanged.
             */
            public void setLastylday(String lastylday) {
                Lastylday = lastylday;
            }

            public String getYLDay_Rate() {
                return YLDay_Rate;
            }

            /**
             * Here the parameter has the field's exact name, so this. is what makes the assignment
             * reach the field.
             */
            public void setYLDay_Rate(String YLDay_Rate) {
                this.YLDay_Rate = YLDay_Rate;
            }

            public String getSO2_Rate() {
                return SO2_Rate;
            }

            public void setSO2_Rate(String SO2_Rate) {
                this.SO2_Rate = SO2_Rate;
            }

            public String getNO2_Rate() {
                return NO2_Rate;
            }

            public void setNO2_Rate(String NO2_Rate) {
                this.NO2_Rate = NO2_Rate;
            }

            public String getCO_Rate() {
                return CO_Rate;
            }

            public void setCO_Rate(String CO_Rate) {
                this.CO_Rate = CO_Rate;
            }

            public String getO3_Rate() {
                return O3_Rate;
            }

            public void setO3_Rate(String O3_Rate) {
                this.O3_Rate = O3_Rate;
            }

            public String getO3H8_Rate() {
                return O3H8_Rate;
            }

            public void setO3H8_Rate(String O3H8_Rate) {
                this.O3H8_Rate = O3H8_Rate;
            }

            public String getPM10_Rate() {
                return PM10_Rate;
            }

            public void setPM10_Rate(String PM10_Rate) {
                this.PM10_Rate = PM10_Rate;
            }

            public String getPM25_Rate() {
                return PM25_Rate;
            }

            public void setPM25_Rate(String PM25_Rate) {
                this.PM25_Rate = PM25_Rate;
            }

            public String getAirIndex_Rate() {
                return AirIndex_Rate;
            }

            public void setAirIndex_Rate(String AirIndex_Rate) {
                this.AirIndex_Rate = AirIndex_Rate;
            }

            /**
             * Takes a primitive int, so null cannot be stored; a caller passing an Integer that is
             * null gets a NullPointerException when it is unboxed.
             */
            public void setRank(int Rank) {
                this.Rank = Rank;
            }

            public int getRank() {
                return Rank;
            }

            public void setCityCode(String CityCode) {
                this.CityCode = CityCode;
            }

            public String getCityCode() {
                return CityCode;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public String getCityName() {
                return CityName;
            }

            /**
             * DataTime is kept as a String; no date format is checked or parsed here.
             */
            public void setDataTime(String DataTime) {
                this.DataTime = DataTime;
            }

            public String getDataTime() {
                return DataTime;
            }

            public void setSO2(String SO2) {
                this.SO2 = SO2;
            }

            public String getSO2() {
                return SO2;
            }

            public void setNO2(String NO2) {
                this.NO2 = NO2;
            }

            public String getNO2() {
                return NO2;
            }

            public void setPM10(String PM10) {
                this.PM10 = PM10;
            }

            public String getPM10() {
                return PM10;
            }

            public void setPM25(String PM25) {
                this.PM25 = PM25;
            }

            public String getPM25() {
                return PM25;
            }

            public void setCO(String CO) {
                this.CO = CO;
            }

            public String getCO() {
                return CO;
            }

            public void setO3(String O3) {
                this.O3 = O3;
            }

            public String getO3() {
                return O3;
            }

            public void setO3H8(String O3H8) {
                this.O3H8 = O3H8;
            }

            public String getO3H8() {
                return O3H8;
            }

            /**
             * AQI, like the other values, is text; a non-numeric or null value is stored without
             * complaint and parsing is left to callers.
             */
            public void setAQI(String AQI) {
                this.AQI = AQI;
            }

            public String getAQI() {
                return AQI;
            }

            public void setAirIndex(String AirIndex) {
                this.AirIndex = AirIndex;
            }

            public String getAirIndex() {
                return AirIndex;
            }

            /**
             * PriPollute is stored as given; null and an empty string are both accepted.
             */
            public void setPriPollute(String PriPollute) {
                this.PriPollute = PriPollute;
            }

            public String getPriPollute() {
                return PriPollute;
            }

            public void setYyday(String yyday) {
                this.yyday = yyday;
            }

            /**
             * The getter capitalizes the first letter of yyday in its name while the field itself
             * stays lower-case.
             */
            public String getYyday() {
                return yyday;
            }

            public void setLastyyday(String Lastyyday) {
                this.Lastyyday = Lastyyday;
            }

            public String getLastyyday() {
                return Lastyyday;
            }

            public void setPreyyday(String Preyyday) {
                this.Preyyday = Preyyday;
            }

            public String getPreyyday() {
                return Preyyday;
            }

            public void setSO2_Mark(String SO2_Mark) {
                this.SO2_Mark = SO2_Mark;
            }

            public String getSO2_Mark() {
                return SO2_Mark;
            }

            public void setNO2_Mark(String NO2_Mark) {
                this.NO2_Mark = NO2_Mark;
            }

            public String getNO2_Mark() {
                return NO2_Mark;
            }

            public void setPM10_Mark(String PM10_Mark) {
                this.PM10_Mark = PM10_Mark;
            }

            public String getPM10_Mark() {
                return PM10_Mark;
            }

            public void setPM25_Mark(String PM25_Mark) {
                this.PM25_Mark = PM25_Mark;
            }

            public String getPM25_Mark() {
                return PM25_Mark;
            }

            /**
             * The Max and Mark values for PM10 are held in two separate fields, so reading one
             * never reflects a change to the other.
             */
            public void setPM10_Max(String PM10_Max) {
                this.PM10_Max = PM10_Max;
            }

            public String getPM10_Max() {
                return PM10_Max;
            }

            public void setPM25_Max(String PM25_Max) {
                this.PM25_Max = PM25_Max;
            }

            public String getPM25_Max() {
                return PM25_Max;
            }

            public void setCO_Mark(String CO_Mark) {
                this.CO_Mark = CO_Mark;
            }

            public String getCO_Mark() {
                return CO_Mark;
            }

            public void setO3_Mark(String O3_Mark) {
                this.O3_Mark = O3_Mark;
            }

            public String getO3_Mark() {
                return O3_Mark;
            }

            public void setO3H8_Mark(String O3H8_Mark) {
                this.O3H8_Mark = O3H8_Mark;
            }

            public String getO3H8_Mark() {
                return O3H8_Mark;
            }

            /**
             * The Pre accessors begin here; each pair reads and writes one field, and there is no
             * bulk setter to fill a group at once.
             */
            public void setPreSO2(String PreSO2) {
                this.PreSO2 = PreSO2;
            }

            public String getPreSO2() {
                return PreSO2;
            }

            public void setPreNO2(String PreNO2) {
                this.PreNO2 = PreNO2;
            }

            public String getPreNO2() {
                return PreNO2;
            }

            public void setPrePM10(String PrePM10) {
                this.PrePM10 = PrePM10;
            }

            public String getPrePM10() {
                return PrePM10;
            }

            public void setPrePM25(String PrePM25) {
                this.PrePM25 = PrePM25;
            }

            public String getPrePM25() {
                return PrePM25;
            }

            public void setPreCO(String PreCO) {
                this.PreCO = PreCO;
            }

            public String getPreCO() {
                return PreCO;
            }

            public void setPreO3(String PreO3) {
                this.PreO3 = PreO3;
            }

            public String getPreO3() {
                return PreO3;
            }

            public void setPreO3H8(String PreO3H8) {
                this.PreO3H8 = PreO3H8;
            }

            public String getPreO3H8() {
                return PreO3H8;
            }

            public void setPreAQI(String PreAQI) {
                this.PreAQI = PreAQI;
            }

            public String getPreAQI() {
                return PreAQI;
            }

            /**
             * LastSO2 and LastSO2_ND are different fields, so setting one leaves the other as it
             * was.
             */
            public void setLastSO2(String LastSO2) {
                this.LastSO2 = LastSO2;
            }

            public String getLastSO2() {
                return LastSO2;
            }

            public void setLastNO2(String LastNO2) {
                this.LastNO2 = LastNO2;
            }

            public String getLastNO2() {
                return LastNO2;
            }

            public void setLastPM10(String LastPM10) {
                this.LastPM10 = LastPM10;
            }

            public String getLastPM10() {
                return LastPM10;
            }

            public void setLastPM25(String LastPM25) {
                this.LastPM25 = LastPM25;
            }

            public String getLastPM25() {
                return LastPM25;
            }

            public void setLastCO(String LastCO) {
                this.LastCO = LastCO;
            }

            public String getLastCO() {
                return LastCO;
            }

            public void setLastO3(String LastO3) {
                this.LastO3 = LastO3;
            }

            public String getLastO3() {
                return LastO3;
            }

            public void setLastO3H8(String LastO3H8) {
                this.LastO3H8 = LastO3H8;
            }

            public String getLastO3H8() {
                return LastO3H8;
            }

            public void setLastAQI(String LastAQI) {
                this.LastAQI = LastAQI;
            }

            public String getLastAQI() {
                return LastAQI;
            }

            public void setLastAirIndex(String LastAirIndex) {
                this.LastAirIndex = LastAirIndex;
            }

            public String getLastAirIndex() {
                return LastAirIndex;
            }


            /**
             * The _ND setters keep this. because each parameter repeats the field name exactly.
             */
            public void setLastSO2_ND(String LastSO2_ND) {
                this.LastSO2_ND = LastSO2_ND;
            }

            public String getLastSO2_ND() {
                return LastSO2_ND;
            }

            public void setLastNO2_ND(String LastNO2_ND) {
                this.LastNO2_ND = LastNO2_ND;
            }

            public String getLastNO2_ND() {
                return LastNO2_ND;
            }

            public void setLastPM10_ND(String LastPM10_ND) {
                this.LastPM10_ND = LastPM10_ND;
            }

            public String getLastPM10_ND() {
                return LastPM10_ND;
            }

            public void setLastPM25_ND(String LastPM25_ND) {
                this.LastPM25_ND = LastPM25_ND;
            }

            public String getLastPM25_ND() {
                return LastPM25_ND;
            }

            public void setLastCO_ND(String LastCO_ND) {
                this.LastCO_ND = LastCO_ND;
            }

            public String getLastCO_ND() {
                return LastCO_ND;
            }

            public void setLastO3_ND(String LastO3_ND) {
                this.LastO3_ND = LastO3_ND;
            }

            public String getLastO3_ND() {
                return LastO3_ND;
            }

            public void setLastO3H8_ND(String LastO3H8_ND) {
                this.LastO3H8_ND = LastO3H8_ND;
            }

            public String getLastO3H8_ND() {
                return LastO3H8_ND;
            }

            public void setLastAQI_ND(String LastAQI_ND) {
                this.LastAQI_ND = LastAQI_ND;
            }

            public String getLastAQI_ND() {
                return LastAQI_ND;
            }

            public void setLastAirIndex_ND(String LastAirIndex_ND) {
                this.LastAirIndex_ND = LastAirIndex_ND;
            }

            public String getLastAirIndex_ND() {
                return LastAirIndex_ND;
            }

            /**
             * Lastyyday_ND is declared first among the _ND fields but its accessors come last;
             * declaration order does not change how they work.
             */
            public void setLastyyday_ND(String Lastyyday_ND) {
                this.Lastyyday_ND = Lastyyday_ND;
            }

            public String getLastyyday_ND() {
                return Lastyyday_ND;
            }
        }
    }
