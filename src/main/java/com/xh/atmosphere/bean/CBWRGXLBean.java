/*
 * Holds a parsed response as a tree of plain mutable objects: a state and a message string at the
 * top, and one ContentBean below them that carries a text summary, a per-pollutant breakdown and
 * two lists of per-city rows. Nothing in the tree computes or checks anything; each getter returns
 * exactly the reference or value its setter last stored. A reader walks downward through the
 * getters, for example getContent(), then getOverStandardContents(), then getPM25(), then
 * getOSCB(), to reach single records. Every field starts as null, there is no required call order,
 * and instances share no state.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Top of the tree; state and message are free-form strings that are neither parsed nor checked
 * here, so any meaning given to particular values lives with whoever reads them.
 */
public class CBWRGXLBean {

    private String state;
    private String message;
    /**
     * Null until setContent is called; getContent hands back this same object rather than a copy,
     * so edits made through the returned ContentBean show up in this bean.
     */
    private ContentBean Content;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A freshly constructed bean returns null here, so a chained call such as
     * getContent().getOverStandardList() throws NullPointerException unless the result is checked
     * first.
     */
    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Groups four independent parts of the payload; none is derived from another, so each may be
     * null on its own, and the summary text, the per-pollutant breakdown and the two row lists can
     * disagree without anything here noticing.
     */
    public static class ContentBean {

        /**
         * A single String with no structure imposed by this class; any splitting, trimming or
         * formatting is left to the reader.
         */
        private String OverStandardContent;
        private OverStandardContentsBean OverStandardContents;
        /**
         * Its rows differ from the OverStandardList rows only by the extra CollectTime and
         * DateTime fields.
         */
        private List<OverStandardLineBean> OverStandardLine;
        private List<OverStandardListBean> OverStandardList;

        public String getOverStandardContent() {
            return OverStandardContent;
        }

        public void setOverStandardContent(String OverStandardContent) {
            this.OverStandardContent = OverStandardContent;
        }

        public OverStandardContentsBean getOverStandardContents() {
            return OverStandardContents;
        }

        public void setOverStandardContents(OverStandardContentsBean OverStandardContents) {
            this.OverStandardContents = OverStandardContents;
        }

        /**
         * Returns the stored list object itself, so adding or removing rows through the returned
         * list changes this bean directly.
         */
        public List<OverStandardLineBean> getOverStandardLine() {
            return OverStandardLine;
        }

        /**
         * Stores the caller's list without copying it; if the same list is passed to two beans, a
         * change made through either one is seen by both.
         */
        public void setOverStandardLine(List<OverStandardLineBean> OverStandardLine) {
            this.OverStandardLine = OverStandardLine;
        }

        public List<OverStandardListBean> getOverStandardList() {
            return OverStandardList;
        }

        public void setOverStandardList(List<OverStandardListBean> OverStandardList) {
            this.OverStandardList = OverStandardList;
        }

        /**
         * One slot per pollutant, six in all; each slot has its own class even though all six
         * share the same CBContent plus OSCB layout, so code written for one pollutant cannot take
         * another's object without converting it first.
         */
        public static class OverStandardContentsBean {

            private PM10Bean PM10;
            private PM25Bean PM25;
            private SO2Bean SO2;
            private NO2Bean NO2;
            private COBean CO;
            private O3Bean O3;

            /**
             * Any of the six slots may be null independently, for example when only PM25 has been
             * set, so callers should check each slot rather than assume all six are present.
             */
            public PM10Bean getPM10() {
                return PM10;
            }

            public void setPM10(PM10Bean PM10) {
                this.PM10 = PM10;
            }

            public PM25Bean getPM25() {
                return PM25;
            }

            public void setPM25(PM25Bean PM25) {
                this.PM25 = PM25;
            }

            public SO2Bean getSO2() {
                return SO2;
            }

            public void setSO2(SO2Bean SO2) {
                this.SO2 = SO2;
            }

            public NO2Bean getNO2() {
                return NO2;
            }

            public void setNO2(NO2Bean NO2) {
                this.NO2 = NO2;
            }

            public COBean getCO() {
                return CO;
            }

            public void setCO(COBean CO) {
                this.CO = CO;
            }

            public O3Bean getO3() {
                return O3;
            }

            public void setO3(O3Bean O3) {
                this.O3 = O3;
            }

            /**
             * CBContent is one text value for this pollutant, and OSCB is a list of records whose
             * element type OSCBBean belongs to this class alone.
             */
            public static class PM10Bean {

                private String CBContent;
                private List<OSCBBean> OSCB;

                public String getCBContent() {
                    return CBContent;
                }

                public void setCBContent(String CBContent) {
                    this.CBContent = CBContent;
                }

                /**
                 * Returns the stored list reference; it is null if never set, while an empty list
                 * that was set stays empty rather than turning into null, so callers must handle
                 * both cases.
                 */
                public List<OSCBBean> getOSCB() {
                    return OSCB;
                }

                public void setOSCB(List<OSCBBean> OSCB) {
                    this.OSCB = OSCB;
                }

                /**
                 * Holds nothing but five String fields; CBValue and CBLevel are not parsed here,
                 * so a numeric comparison needs something like Double.parseDouble, which throws
                 * NullPointerException on null and NumberFormatException on non-numeric text.
                 */
                public static class OSCBBean {
                    /**
                     * 超标因子：CityName 城市； channelName 街道； CBValue 数值； CBLevel 等级； CBDate 日期
                     */

                    private String CityName;
                    private String channelName;
                    private String CBValue;
                    private String CBLevel;
                    /**
                     * Kept as unparsed text; sorting records by this field as strings only matches
                     * time order when every value uses the same fixed-width format.
                     */
                    private String CBDate;

                    public String getCityName() {
                        return CityName;
                    }

                    public void setCityName(String CityName) {
                        this.CityName = CityName;
                    }

                    public String getChannelName() {
                        return channelName;
                    }

                    public void setChannelName(String channelName) {
                        this.channelName = channelName;
                    }

                    public String getCBValue() {
                        return CBValue;
                    }

                    public void setCBValue(String CBValue) {
                        this.CBValue = CBValue;
                    }

                    public String getCBLevel() {
                        return CBLevel;
                    }

                    public void setCBLevel(String CBLevel) {
                        this.CBLevel = CBLevel;
                    }

                    public String getCBDate() {
                        return CBDate;
                    }

                    public void setCBDate(String CBDate) {
                        this.CBDate = CBDate;
                    }
                }
            }

            /**
             * Same layout as PM10Bean; its element type OSCBBeanX has the same fields as OSCBBean
             * but is a separate class, so a List<OSCBBean> cannot be passed to setOSCB here.
             */
            public static class PM25Bean {

                private String CBContent;
                private List<OSCBBeanX> OSCB;

                public String getCBContent() {
                    return CBContent;
                }

                public void setCBContent(String CBContent) {
                    this.CBContent = CBContent;
                }

                public List<OSCBBeanX> getOSCB() {
                    return OSCB;
                }

                public void setOSCB(List<OSCBBeanX> OSCB) {
                    this.OSCB = OSCB;
                }

                /**
                 * Field-for-field copy of OSCBBean, with CityName, channelName, CBValue, CBLevel
                 * and CBDate, all String and all null until set.
                 */
                public static class OSCBBeanX {

                    private String CityName;
                    private String channelName;
                    private String CBValue;
                    private String CBLevel;
                    private String CBDate;

                    public String getCityName() {
                        return CityName;
                    }

                    public void setCityName(String CityName) {
                        this.CityName = CityName;
                    }

                    public String getChannelName() {
                        return channelName;
                    }

                    public void setChannelName(String channelName) {
                        this.channelName = channelName;
                    }

                    public String getCBValue() {
                        return CBValue;
                    }

                    public void setCBValue(String CBValue) {
                        this.CBValue = CBValue;
                    }

                    public String getCBLevel() {
                        return CBLevel;
                    }

                    public void setCBLevel(String CBLevel) {
                        this.CBLevel = CBLevel;
                    }

                    public String getCBDate() {
                        return CBDate;
                    }

                    public void setCBDate(String CBDate) {
                        this.CBDate = CBDate;
                    }
                }
            }

            /**
             * Same layout as PM10Bean with OSCBBeanXX as the element type; apart from Object, the
             * six pollutant classes share no supertype, so a loop over all pollutants has to call
             * each getter separately.
             */
            public static class SO2Bean {

                private String CBContent;
                private List<OSCBBeanXX> OSCB;

                public String getCBContent() {
                    return CBContent;
                }

                public void setCBContent(String CBContent) {
                    this.CBContent = CBContent;
                }

                public List<OSCBBeanXX> getOSCB() {
                    return OSCB;
                }

                public void setOSCB(List<OSCBBeanXX> OSCB) {
                    this.OSCB = OSCB;
                }

                /**
                 * Same five String fields as OSCBBean; to move records between pollutants, each
                 * field has to be copied by hand through the getters and setters.
                 */
                public static class OSCBBeanXX {

                    private String CityName;
                    private String channelName;
                    private String CBValue;
                    private String CBLevel;
                    private String CBDate;

                    public String getCityName() {
                        return CityName;
                    }

                    public void setCityName(String CityName) {
                        this.CityName = CityName;
                    }

                    public String getChannelName() {
                        return channelName;
                    }

                    public void setChannelName(String channelName) {
                        this.channelName = channelName;
                    }

                    public String getCBValue() {
                        return CBValue;
                    }

                    public void setCBValue(String CBValue) {
                        this.CBValue = CBValue;
                    }

                    public String getCBLevel() {
                        return CBLevel;
                    }

                    public void setCBLevel(String CBLevel) {
                        this.CBLevel = CBLevel;
                    }

                    public String getCBDate() {
                        return CBDate;
                    }

                    public void setCBDate(String CBDate) {
                        this.CBDate = CBDate;
                    }
                }
            }

            /**
             * Same layout as the other pollutant classes; the OSCB list may be null or empty
             * independently of CBContent, so a present text value does not guarantee any records.
             */
            public static class NO2Bean {

                private String CBContent;
                private List<OSCBBeanXXX> OSCB;

                public String getCBContent() {
                    return CBContent;
                }

                public void setCBContent(String CBContent) {
                    this.CBContent = CBContent;
                }

                public List<OSCBBeanXXX> getOSCB() {
                    return OSCB;
                }

                public void setOSCB(List<OSCBBeanXXX> OSCB) {
                    this.OSCB = OSCB;
                }

                /**
                 * Same five String fields as OSCBBean, and, like every record type in this file,
                 * it has no equals or hashCode override, so two records with identical values are
                 * still unequal under equals.
                 */
                public static class OSCBBeanXXX {

                    private String CityName;
                    private String channelName;
                    private String CBValue;
                    private String CBLevel;
                    private String CBDate;

                    public String getCityName() {
                        return CityName;
                    }

                    public void setCityName(String CityName) {
                        this.CityName = CityName;
                    }

                    public String getChannelName() {
                        return channelName;
                    }

                    public void setChannelName(String channelName) {
                        this.channelName = channelName;
                    }

                    public String getCBValue() {
                        return CBValue;
                    }

                    public void setCBValue(String CBValue) {
                        this.CBValue = CBValue;
                    }

                    public String getCBLevel() {
                        return CBLevel;
                    }

                    public void setCBLevel(String CBLevel) {
                        this.CBLevel = CBLevel;
                    }

                    public String getCBDate() {
                        return CBDate;
                    }

                    public void setCBDate(String CBDate) {
                        this.CBDate = CBDate;
                    }
                }
            }

            /**
             * Carries CO through the same String fields as the other pollutants; nothing here
             * records a unit or scale, so the meaning of CBValue depends entirely on whoever
             * filled it in.
             */
            public static class COBean {

                private String CBContent;
                private List<OSCBBeanXXXX> OSCB;

                public String getCBContent() {
                    return CBContent;
                }

                public void setCBContent(String CBContent) {
                    this.CBContent = CBContent;
                }

                public List<OSCBBeanXXXX> getOSCB() {
                    return OSCB;
                }

                public void setOSCB(List<OSCBBeanXXXX> OSCB) {
                    this.OSCB = OSCB;
                }

                /**
                 * Same five String fields as OSCBBean; channelName is the only field here whose
                 * name starts in lower case, so its accessors are getChannelName and
                 * setChannelName.
                 */
                public static class OSCBBeanXXXX {

                    private String CityName;
                    private String channelName;
                    private String CBValue;
                    private String CBLevel;
                    private String CBDate;

                    public String getCityName() {
                        return CityName;
                    }

                    public void setCityName(String CityName) {
                        this.CityName = CityName;
                    }

                    public String getChannelName() {
                        return channelName;
                    }

                    public void setChannelName(String channelName) {
                        this.channelName = channelName;
                    }

                    public String getCBValue() {
                        return CBValue;
                    }

                    public void setCBValue(String CBValue) {
                        this.CBValue = CBValue;
                    }

                    public String getCBLevel() {
                        return CBLevel;
                    }

                    public void setCBLevel(String CBLevel) {
                        this.CBLevel = CBLevel;
                    }

                    public String getCBDate() {
                        return CBDate;
                    }

                    public void setCBDate(String CBDate) {
                        this.CBDate = CBDate;
                    }
                }
            }

            /**
             * Last of the six pollutant slots; its element type OSCBBeanXXXXX is again a distinct
             * class with the shared field layout.
             */
            public static class O3Bean {

                private String CBContent;
                private List<OSCBBeanXXXXX> OSCB;

                public String getCBContent() {
                    return CBContent;
                }

                public void setCBContent(String CBContent) {
                    this.CBContent = CBContent;
                }

                public List<OSCBBeanXXXXX> getOSCB() {
                    return OSCB;
                }

                public void setOSCB(List<OSCBBeanXXXXX> OSCB) {
                    this.OSCB = OSCB;
                }

                /**
                 * Same five String fields as OSCBBean; as in the other record classes, the setters
                 * accept null and empty strings without complaint.
                 */
                public static class OSCBBeanXXXXX {

                    private String CityName;
                    private String channelName;
                    private String CBValue;
                    private String CBLevel;
                    private String CBDate;

                    public String getCityName() {
                        return CityName;
                    }

                    public void setCityName(String CityName) {
                        this.CityName = CityName;
                    }

                    public String getChannelName() {
                        return channelName;
                    }

                    public void setChannelName(String channelName) {
                        this.channelName = channelName;
                    }

                    public String getCBValue() {
                        return CBValue;
                    }

                    public void setCBValue(String CBValue) {
                        this.CBValue = CBValue;
                    }

                    public String getCBLevel() {
                        return CBLevel;
                    }

                    public void setCBLevel(String CBLevel) {
                        this.CBLevel = CBLevel;
                    }

                    public String getCBDate() {
                        return CBDate;
                    }

                    public void setCBDate(String CBDate) {
                        this.CBDate = CBDate;
                    }
                }
            }
        }

        /**
         * One row per city and time point: Code and CityName identify it, CollectTime and DateTime
         * are two separate time strings with no link enforced between them, and the remaining
         * seven fields hold the pollutant readings and airIndex, all as String.
         */
        public static class OverStandardLineBean {

            private String Code;
            private String CityName;
            private String CollectTime;
            private String DateTime;
            private String PM10;
            private String PM25;
            private String SO2;
            private String NO2;
            private String CO;
            private String O3;
            private String airIndex;

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public String getCollectTime() {
                return CollectTime;
            }

            public void setCollectTime(String CollectTime) {
                this.CollectTime = CollectTime;
            }

            public String getDateTime() {
                return DateTime;
            }

            public void setDateTime(String DateTime) {
                this.DateTime = DateTime;
            }

            /**
             * Readings are strings, so sorting rows by this column as text puts "100" before "25";
             * parse each value to a number first to get numeric order.
             */
            public String getPM10() {
                return PM10;
            }

            public void setPM10(String PM10) {
                this.PM10 = PM10;
            }

            public String getPM25() {
                return PM25;
            }

            public void setPM25(String PM25) {
                this.PM25 = PM25;
            }

            public String getSO2() {
                return SO2;
            }

            public void setSO2(String SO2) {
                this.SO2 = SO2;
            }

            public String getNO2() {
                return NO2;
            }

            public void setNO2(String NO2) {
                this.NO2 = NO2;
            }

            public String getCO() {
                return CO;
            }

            public void setCO(String CO) {
                this.CO = CO;
            }

            public String getO3() {
                return O3;
            }

            public void setO3(String O3) {
                this.O3 = O3;
            }

            /**
             * airIndex is not computed from the six pollutant fields; it is whatever was last set,
             * so it can disagree with them.
             */
            public String getAirIndex() {
                return airIndex;
            }

            public void setAirIndex(String airIndex) {
                this.airIndex = airIndex;
            }
        }

        /**
         * Same columns as OverStandardLineBean without CollectTime and DateTime, which leaves nine
         * String fields; no method converts one row type into the other.
         */
        public static class OverStandardListBean {

            private String Code;
            private String CityName;
            private String PM10;
            private String PM25;
            private String SO2;
            private String NO2;
            private String CO;
            private String O3;
            private String airIndex;

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            /**
             * Returns the raw text that was set, or null; an empty or non-numeric value is stored
             * as it is, so any parsing done by callers must handle failure.
             */
            public String getPM10() {
                return PM10;
            }

            public void setPM10(String PM10) {
                this.PM10 = PM10;
            }

            public String getPM25() {
                return PM25;
            }

            public void setPM25(String PM25) {
                this.PM25 = PM25;
            }

            public String getSO2() {
                return SO2;
            }

            public void setSO2(String SO2) {
                this.SO2 = SO2;
            }

            public String getNO2() {
                return NO2;
            }

            public void setNO2(String NO2) {
                this.NO2 = NO2;
            }

            public String getCO() {
                return CO;
            }

            public void setCO(String CO) {
                this.CO = CO;
            }

            public String getO3() {
                return O3;
            }

            public void setO3(String O3) {
                this.O3 = O3;
            }

            public String getAirIndex() {
                return airIndex;
            }

            public void setAirIndex(String airIndex) {
                this.airIndex = airIndex;
            }
        }
    }
}
