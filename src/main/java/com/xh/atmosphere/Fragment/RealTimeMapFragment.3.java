package com.xh.atmosphere.Fragment;

import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.TextOptions;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A map fragment that is also its own listener for marker clicks, map loading, info windows, view
 * clicks and camera changes, so whatever registers it on the map or on views gets those callbacks
 * on this same instance.
 */
public class RealTimeMapFragment extends Fragment implements AMap.OnMarkerClickListener,
        AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, View.OnClickListener, AMap.OnCameraChangeListener {
    /**
     * Each entry is one station, with every reading stored as a string under its pollutant key
     * plus "stationType" and "State". drawMarker2 calls equals on "stationType" and "State"
     * directly, so an entry missing either one throws and ends the whole redraw.
     */
    private ArrayList<HashMap<String, String>> listItem_S;
    MyApp myApp;
    private AMap aMap;
    private ArrayList<MarkerOptions> markerOptions;
    private List<Marker> tMarkers;
    private ArrayList<TextOptions> textOptions;
    /**
     * Only the AQI and VOC branches write zIdex. Every other item leaves it at whatever the last
     * AQI or VOC pass set, and it starts at 0.
     */
    private int zIdex = 0;
    /**
     * Picks the reading drawMarker2 shows: 1 AQI, 2 PM2.5, 3 PM10, 4 SO2, 5 NO2, 6 O3, 7 CO, 8
     * VOC, 9 TP, 10 TD, 11 wind. It starts at 1, so AQI is drawn until something changes it.
     */
    private int tvNum = 1;

    // Rebuilds the station markers for the selected item (tvNum), choosing icons
    // and z-index levels from the station readings; mobile stations are drawn as cars.
    private void drawMarker2() {
        // Any exception, such as a non-numeric reading or a missing key, stops the loop and skips
        // the addMarkers call at the end. The map has already been cleared by then, and the
        // options collected so far are never added. The failure is only logged.
        try {
            // clear() removes every overlay on the map, not only the previous pass's markers. This
            // lets each pass start from an empty map instead of piling new markers on old ones.
            aMap.clear();
            // New lists each pass. Marker options gather here and are added to the map in one
            // batch after the switch.
            markerOptions = new ArrayList<>();
            textOptions = new ArrayList<>();

            // imageNum and num are declared once, outside the per-station loops, so a value left
            // by one station carries into the next unless a branch overwrites it. Every station
            // that reaches a level ladder does overwrite imageNum.
            int imageNum = R.drawable.wra_1;
            int num = 0;
            String val = "";
            double doubleVal;
            // A tvNum with no matching case draws nothing and adds an empty batch, which leaves
            // the map cleared.
            switch (tvNum) {
                case 1:
                    //AQI
                    for (int i = 0; i < listItem_S.size(); i++) {
                        // A null "stationType" throws here, before the car check, under every
                        // item.
                        String stationType = listItem_S.get(i).get("stationType");
                        // Types "08" and "10" go to drawCar and skip the ladder, so no icon, level
                        // or label is computed for them under any item.
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }

                        // AQI has no null check, unlike the other items. Integer.parseInt throws
                        // NumberFormatException on a missing or decimal string, e.g. "52.0", and
                        // that ends the whole pass.
                        num = Integer.parseInt(listItem_S.get(i).get("AQI"));

                        // Each test "num >= t && num != t" means num > t, so a value exactly on a
                        // bound stays in the lower level. AQI: 0 or below → _2 (zIdex 1), 1–50 →
                        // _3, 51–100 → _4, 101–150 → _5, 151–200 → _6, 201–300 → _7, above 300 →
                        // _8 (zIdex 7). So 50 gives _3 with zIdex 2, and 51 gives _4 with zIdex 3.
                        if (num >= 0 && num != 0) {
                            if (num >= 50 && num != 50) {
                                if (num >= 100 && num != 100) {
                                    if (num >= 150 && num != 150) {
                                        if (num >= 200 && num != 200) {
                                            if (num >= 300 && num != 300) {
                                                zIdex = 7;
                                                // Types "01" and "02" use the agk_ icons; every
                                                // other non-car type uses wra_. The number suffix is
                                                // the same level in both sets.
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_8;
                                                } else {
                                                    imageNum = R.drawable.wra_8;
                                                }
                                            } else {
                                                zIdex = 6;
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_7;
                                                } else {
                                                    imageNum = R.drawable.wra_7;
                                                }
                                            }
                                        } else {
                                            zIdex = 5;
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_6;
                                            } else {
                                                imageNum = R.drawable.wra_6;
                                            }
                                        }
                                    } else {
                                        zIdex = 4;
                                        if (stationType.equals("01") || stationType.equals("02")) {
                                            imageNum = R.drawable.agk_5;
                                        } else {
                                            imageNum = R.drawable.wra_5;
                                        }
                                    }
                                } else {
                                    zIdex = 3;
                                    if (stationType.equals("01") || stationType.equals("02")) {
                                        imageNum = R.drawable.agk_4;
                                    } else {
                                        imageNum = R.drawable.wra_4;
                                    }
                                }
                            } else {
                                zIdex = 2;
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            }
                        } else {
                            zIdex = 1;
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_2;
                            } else {
                                imageNum = R.drawable.wra_2;
                            }
                        }
                        // The offline check runs after the ladder. It replaces the level icon with
                        // _1 but keeps the zIdex chosen from the reading.
                        String State = listItem_S.get(i).get("State");
                        if (State.equals("offline")) {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_1;
                            } else {
                                imageNum = R.drawable.wra_1;
                            }
                        }

                        // A reading of 0 or below counts as no data: it keeps the _2 icon and
                        // shows "--". An offline station also shows "--", whatever its reading.
                        if (num < 0 || num == 0 || State.equals("offline")) {
                            val = "--";
                            drawMarker(i, imageNum, val);
                        } else {
                            drawMarker(i, imageNum, num);
                        }
                    }
                    break;
                case 2:
                    //PM2.5
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        // Resetting to 0 makes a missing key count as no data instead of reusing
                        // the previous station's value. A key that is present but not an integer
                        // still throws.
                        num = 0;
                        if (listItem_S.get(i).get("PM25") != null) {
                            num = Integer.parseInt(listItem_S.get(i).get("PM25"));
                        }
                        // PM2.5, strictly above each bound: 0 or below → _2, 1–35 → _3, 36–75 →
                        // _4, 76–115 → _5, 116–150 → _6, 151–250 → _7, above 250 → _8. This branch
                        // does not touch zIdex.
                        if (num >= 0 && num != 0) {
                            if (num >= 35 && num != 35) {
                                if (num >= 75 && num != 75) {
                                    if (num >= 115 && num != 115) {
                                        if (num >= 150 && num != 150) {
                                            if (num >= 250 && num != 250) {

                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_8;
                                                } else {
                                                    imageNum = R.drawable.wra_8;
                                                }
                                            } else {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_7;
                                                } else {
                                                    imageNum = R.drawable.wra_7;
                                                }
                                            }
                                        } else {
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_6;
                                            } else {
                                                imageNum = R.drawable.wra_6;
                                            }
                                        }
                                    } else {
                                        if (stationType.equals("01") || stationType.equals("02")) {
                                            imageNum = R.drawable.agk_5;
                                        } else {
                                            imageNum = R.drawable.wra_5;
                                        }
                                    }
                                } else {
                                    if (stationType.equals("01") || stationType.equals("02")) {
                                        imageNum = R.drawable.agk_4;
                                    } else {
                                        imageNum = R.drawable.wra_4;
                                    }
                                }
                            } else {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            }
                        } else {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_2;
                            } else {
                                imageNum = R.drawable.wra_2;
                            }
                        }

                        // A null "State" throws here, just as with AQI.
                        String State = listItem_S.get(i).get("State");
                        if (State.equals("offline")) {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_1;
                            } else {
                                imageNum = R.drawable.wra_1;
                            }
                        }

                        if (num < 0 || num == 0 || State.equals("offline")) {
                            val = "--";
                            drawMarker(i, imageNum, val);
                        } else {
                            drawMarker(i, imageNum, num);
                        }
                    }
                    break;
                case 3:
                    //PM10
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        // Same reset as PM2.5: a missing "PM10" counts as 0 and shows "--".
                        num = 0;
                        if (listItem_S.get(i).get("PM10") != null) {
                            num = Integer.parseInt(listItem_S.get(i).get("PM10"));
                        }
                        // PM10 bounds are 50, 150, 250, 350, 420, using the same strict
                        // comparison. For example, 150 → _4, 151 → _5, 421 → _8.
                        if (num >= 0 && num != 0) {
                            if (num >= 50 && num != 50) {
                                if (num >= 150 && num != 150) {
                                    if (num >= 250 && num != 250) {
                                        if (num >= 350 && num != 350) {
                                            if (num >= 420 && num != 420) {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_8;
                                                } else {
                                                    imageNum = R.drawable.wra_8;
                                                }
                                            } else {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_7;
                                                } else {
                                                    imageNum = R.drawable.wra_7;
                                                }
                                            }
                                        } else {
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_6;
                                            } else {
                                                imageNum = R.drawable.wra_6;
                                            }
                                        }
                                    } else {
                                        if (stationType.equals("01") || stationType.equals("02")) {
                                            imageNum = R.drawable.agk_5;
                                        } else {
                                            imageNum = R.drawable.wra_5;
                                        }
                                    }
                                } else {
                                    if (stationType.equals("01") || stationType.equals("02")) {
                                        imageNum = R.drawable.agk_4;
                                    } else {
                                        imageNum = R.drawable.wra_4;
                                    }
                                }
                            } else {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            }
                        } else {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_2;
                            } else {
                                imageNum = R.drawable.wra_2;
                            }
                        }
                        String State = listItem_S.get(i).get("State");
                        if (State.equals("offline")) {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_1;
                            } else {
                                imageNum = R.drawable.wra_1;
                            }
                        }
                        if (num < 0 || num == 0 || State.equals("offline")) {
                            val = "--";
                            drawMarker(i, imageNum, val);
                        } else {
                            drawMarker(i, imageNum, num);
                        }
                    }
                    break;
                case 4:
                    //SO2
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        // Same reset: a missing "SO2" counts as no data.
                        num = 0;
                        if (listItem_S.get(i).get("SO2") != null) {
                            num = Integer.parseInt(listItem_S.get(i).get("SO2"));
                        }
                        // SO2 has one bound fewer (0, 150, 500, 650, 800), so its top level is _7
                        // and _8 never appears. For example, 500 → _4, 501 → _5, 801 → _7.
                        if (num >= 0 && num != 0) {
                            if (num >= 150 && num != 150) {
                                if (num >= 500 && num != 500) {
                                    if (num >= 650 && num != 650) {
                                        if (num >= 800 && num != 800) {
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_7;
                                            } else {
                                                imageNum = R.drawable.wra_7;
                                            }
                                        } else {
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_6;
                                            } else {
                                                imageNum = R.drawable.wra_6;
                                            }
                                        }
                                    } else {
                                        if (stationType.equals("01") || stationType.equals("02")) {
                                            imageNum = R.drawable.agk_5;
                                        } else {
                                            imageNum = R.drawable.wra_5;
                                        }
                                    }
                                } else {
                                    if (stationType.equals("01") || stationType.equals("02")) {
                                        imageNum = R.drawable.agk_4;
                                    } else {
                                        imageNum = R.drawable.wra_4;
                                    }
                                }
                            } else {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            }
                        } else {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_2;
                            } else {
                                imageNum = R.drawable.wra_2;
                            }
                        }
                        String State = listItem_S.get(i).get("State");
                        if (State.equals("offline")) {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_1;
                            } else {
                                imageNum = R.drawable.wra_1;
                            }
                        }
                        if (num < 0 || num == 0 || State.equals("offline")) {
                            val = "--";
                            drawMarker(i, imageNum, val);
                        } else {
                            drawMarker(i, imageNum, num);
                        }
                    }
                    break;
                case 5:
                    //NO2
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        // Same reset: a missing "NO2" counts as no data.
                        num = 0;
                        if (listItem_S.get(i).get("NO2") != null) {
                            num = Integer.parseInt(listItem_S.get(i).get("NO2"));
                        }
                        // NO2 bounds are 100, 200, 700, 1200, 2340. For example, 700 → _5, 701 →
                        // _6, 2341 → _8.
                        if (num >= 0 && num != 0) {
                            if (num >= 100 && num != 100) {
                                if (num >= 200 && num != 200) {
                                    if (num >= 700 && num != 700) {
                                        if (num >= 1200 && num != 1200) {
                                            if (num >= 2340 && num != 2340) {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_8;
                                                } else {
                                                    imageNum = R.drawable.wra_8;
                                                }
                                            } else {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_7;
                                                } else {
                                                    imageNum = R.drawable.wra_7;
                                                }
                                            }
                                        } else {
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_6;
                                            } else {
                                                imageNum = R.drawable.wra_6;
                                            }
                                        }
                                    } else {
                                        if (stationType.equals("01") || stationType.equals("02")) {
                                            imageNum = R.drawable.agk_5;
                                        } else {
                                            imageNum = R.drawable.wra_5;
                                        }
                                    }
                                } else {
                                    if (stationType.equals("01") || stationType.equals("02")) {
                                        imageNum = R.drawable.agk_4;
                                    } else {
                                        imageNum = R.drawable.wra_4;
                                    }
                                }
                            } else {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            }
                        } else {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_2;
                            } else {
                                imageNum = R.drawable.wra_2;
                            }
                        }
                        String State = listItem_S.get(i).get("State");
                        if (State.equals("offline")) {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_1;
                            } else {
                                imageNum = R.drawable.wra_1;
                            }
                        }
                        if (num < 0 || num == 0 || State.equals("offline")) {
                            val = "--";
                            drawMarker(i, imageNum, val);
                        } else {
                            drawMarker(i, imageNum, num);
                        }
                    }
                    break;
                case 6:
                    //O3
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        // Same reset: a missing "O3" counts as no data.
                        num = 0;
                        if (listItem_S.get(i).get("O3") != null) {
                            num = Integer.parseInt(listItem_S.get(i).get("O3"));
                        }
                        // O3 bounds are 160, 200, 300, 400, 800. For example, 160 → _3, 161 → _4,
                        // 801 → _8.
                        if (num >= 0 && num != 0) {
                            if (num >= 160 && num != 160) {
                                if (num >= 200 && num != 200) {
                                    if (num >= 300 && num != 300) {
                                        if (num >= 400 && num != 400) {
                                            if (num >= 800 && num != 800) {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_8;
                                                } else {
                                                    imageNum = R.drawable.wra_8;
                                                }
                                            } else {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_7;
                                                } else {
                                                    imageNum = R.drawable.wra_7;
                                                }
                                            }
                                        } else {
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_6;
                                            } else {
                                                imageNum = R.drawable.wra_6;
                                            }
                                        }
                                    } else {
                                        if (stationType.equals("01") || stationType.equals("02")) {
                                            imageNum = R.drawable.agk_5;
                                        } else {
                                            imageNum = R.drawable.wra_5;
                                        }
                                    }
                                } else {
                                    if (stationType.equals("01") || stationType.equals("02")) {
                                        imageNum = R.drawable.agk_4;
                                    } else {
                                        imageNum = R.drawable.wra_4;
                                    }
                                }
                            } else {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            }
                        } else {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_2;
                            } else {
                                imageNum = R.drawable.wra_2;
                            }
                        }
                        String State = listItem_S.get(i).get("State");
                        if (State.equals("offline")) {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_1;
                            } else {
                                imageNum = R.drawable.wra_1;
                            }
                        }
                        if (num < 0 || num == 0 || State.equals("offline")) {
                            val = "--";
                            drawMarker(i, imageNum, val);
                        } else {
                            drawMarker(i, imageNum, num);
                        }
                    }
                    break;
                case 7:
                    //CO
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        // CO keeps its decimals, so it is parsed as a double. Its bounds are 5,
                        // 10, 35, 60, 90, and it uses the "a" variant of each level icon. For
                        // example, 5.0 → _3a, 5.1 → _4a, 90.5 → _8a.
                        doubleVal = 0;
                        if (listItem_S.get(i).get("CO") != null) {
                            doubleVal = Double.parseDouble(listItem_S.get(i).get("CO"));
                        }
                        // "!(x < t) && x != t" equals x > t for every number except NaN, which
                        // passes every test. A "NaN" string therefore gets the top _8a icon. It
                        // also fails both the "< 0" and "== 0" checks below, so it is drawn as a
                        // value rather than "--".
                        if (!(doubleVal < 0) && doubleVal != 0) {
                            if (!(doubleVal < 5) && doubleVal != 5) {
                                if (!(doubleVal < 10) && doubleVal != 10) {
                                    if (!(doubleVal < 35) && doubleVal != 35) {
                                        if (!(doubleVal < 60) && doubleVal != 60) {
                                            if (!(doubleVal < 90) && doubleVal != 90) {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_8a;
                                                } else {
                                                    imageNum = R.drawable.wra_8a;
                                                }
                                            } else {
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_7a;
                                                } else {
                                                    imageNum = R.drawable.wra_7a;
                                                }
                                            }
                                        } else {
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_6a;
                                            } else {
                                                imageNum = R.drawable.wra_6a;
                                            }
                                        }
                                    } else {
                                        if (stationType.equals("01") || stationType.equals("02")) {
                                            imageNum = R.drawable.agk_5a;
                                        } else {
                                            imageNum = R.drawable.wra_5a;
                                        }
                                    }
                                } else {
                                    if (stationType.equals("01") || stationType.equals("02")) {
                                        imageNum = R.drawable.agk_4a;
                                    } else {
                                        imageNum = R.drawable.wra_4a;
                                    }
                                }
                            } else {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3a;
                                } else {
                                    imageNum = R.drawable.wra_3a;
                                }
                            }
                        } else {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_2a;
                            } else {
                                imageNum = R.drawable.wra_2a;
                            }
                        }
                        String State = listItem_S.get(i).get("State");
                        if (State.equals("offline")) {
                            if (stationType.equals("01") || stationType.equals("02")) {
                                // Offline CO stations use the "a" variant of the offline icon as
                                // well.
                                imageNum = R.drawable.agk_1a;
                            } else {
                                imageNum = R.drawable.wra_1a;
                            }
                        }
                        // The CO label is the parsed double, decimals included, rather than an int
                        // as in the integer items.
                        if (doubleVal < 0 || doubleVal == 0 || State.equals("offline")) {
                            val = "--";
                            drawMarker(i, imageNum, val);
                        } else {
                            drawMarker(i, imageNum, doubleVal);
                        }
                    }
                    break;
                case 8:
                    //VOC
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        // Reset so a missing VOC key counts as no data.
                        num = 0;
                        // PublicData.VocUnit decides which key is read: "VOC" when it is "ppb",
                        // otherwise "VOC2". Strings with a decimal point are truncated, not
                        // rounded: "12.9" → 12, and "0.7" → 0, which then shows as "--".
                        if (PublicData.VocUnit.equals("ppb")) {
                            if (listItem_S.get(i).get("VOC") != null) {
                                if (listItem_S.get(i).get("VOC").contains(".")) {
                                    num = (int) Double.parseDouble(listItem_S.get(i).get("VOC"));
                                } else {
                                    num = Integer.parseInt(listItem_S.get(i).get("VOC"));
                                }
                            }
                        } else {
                            if (listItem_S.get(i).get("VOC2") != null) {
                                if (listItem_S.get(i).get("VOC2").contains(".")) {
                                    num = (int) Double.parseDouble(listItem_S.get(i).get("VOC2"));
                                } else {
                                    num = Integer.parseInt(listItem_S.get(i).get("VOC2"));
                                }
                            }
                        }
                        // VOC bounds are 60, 100, 200, 300, 500, applied to the truncated reading,
                        // with zIdex 1–7 as for AQI. For example, 60 → _3 (zIdex 2), 61 → _4
                        // (zIdex 3).
                        if (num >= 0 && num != 0) {
                            if (num >= 60 && num != 60) {
                                if (num >= 100 && num != 100) {
                                    if (num >= 200 && num != 200) {
                                        if (num >= 300 && num != 300) {
                                            if (num >= 500 && num != 500) {
                                                zIdex = 7;
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_8;
                                                } else {
                                                    imageNum = R.drawable.wra_8;
                                                }
                                            } else {
                                                zIdex = 6;
                                                if (stationType.equals("01") || stationType.equals("02")) {
                                                    imageNum = R.drawable.agk_7;
                                                } else {
                                                    imageNum = R.drawable.wra_7;
                                                }
                                            }
                                        } else {
                                            zIdex = 5;
                                            if (stationType.equals("01") || stationType.equals("02")) {
                                                imageNum = R.drawable.agk_6;
                                            } else {
                                                imageNum = R.drawable.wra_6;
                                            }
                                        }
                                    } else {
                                        zIdex = 4;
                                        if (stationType.equals("01") || stationType.equals("02")) {
                                            imageNum = R.drawable.agk_5;
                                        } else {
                                            imageNum = R.drawable.wra_5;
                                        }
                                    }
                                } else {
                                    zIdex = 3;
                                    if (stationType.equals("01") || stationType.equals("02")) {
                                        imageNum = R.drawable.agk_4;
                                    } else {
                                        imageNum = R.drawable.wra_4;
                                    }
                                }
                            } else {
                                zIdex = 2;
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            }
                        } else {
                            zIdex = 1;
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_2;
                            } else {
                                imageNum = R.drawable.wra_2;
                            }
                        }
                        String State = listItem_S.get(i).get("State");
                        if (State.equals("offline")) {
                            // Only the VOC branch lowers offline stations to zIdex 0. The AQI
                            // branch keeps the zIdex from the reading.
                            zIdex = 0;
                            if (stationType.equals("01") || stationType.equals("02")) {
                                imageNum = R.drawable.agk_1;
                            } else {
                                imageNum = R.drawable.wra_1;
                            }
                        }
                        if (num < 0 || num == 0 || State.equals("offline")) {
                            val = "--";
                            drawMarker(i, imageNum, val);
                        } else {
                            // The label's unit comes from myApp.getVocUnit(), while the key and
                            // the level above come from PublicData.VocUnit. When the unit here is
                            // not "ppb", the truncated reading is multiplied by 2.5, e.g. 40 →
                            // 100.0. The level was already picked from the unscaled 40.
                            if (!myApp.getVocUnit().equals("ppb")) {
                                doubleVal = num * 2.5;
                                drawMarker(i, imageNum, doubleVal);
                            } else {
                                drawMarker(i, imageNum, num);
                            }
                        }
                    }
                    break;
                case 9:
                    //TP
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        // A station with no "TP" key gets no marker at all under this item. The
                        // pollutant items instead draw such a station as no data.
                        if (listItem_S.get(i).get("TP") != null) {
                            // -999 marks "no reading", and a "-" string maps to it. The checks
                            // below treat anything under -98 the same way, so any parsed value
                            // below -98 also gets the _2 icon and "--".
                            doubleVal = -999;
                            if (listItem_S.get(i).get("TP") != null && !listItem_S.get(i).get("TP").equals("-")) {
                                doubleVal = Double.parseDouble(listItem_S.get(i).get("TP"));
                            }

                            // TP has no levels. Any usable reading gets _3, no data gets _2, and
                            // offline gets _1.
                            if (doubleVal < -98) {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_2;
                                } else {
                                    imageNum = R.drawable.wra_2;
                                }
                            } else {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            }
                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_1;
                                } else {
                                    imageNum = R.drawable.wra_1;
                                }
                            }
                            if (doubleVal < -98 || State.equals("offline")) {
                                val = "--";
                                drawMarker(i, imageNum, val);
                            } else {
                                // The label is the parsed double as is; negative values down to
                                // -98 are shown normally.
                                drawMarker(i, imageNum, doubleVal);
                            }
                        }
                    }
                    break;
                case 10:
                    //TD
                    for (int i = 0; i < listItem_S.size(); i++) {
                        String stationType = listItem_S.get(i).get("stationType");
                        if (stationType.equals("08") || stationType.equals("10")) {
                            drawCar(i);
                            continue;
                        }
                        // Same as TP: a station with no "TD" key gets no marker.
                        if (listItem_S.get(i).get("TD") != null) {
                            // Same -999 convention as TP: a "-" string or any value below -98
                            // counts as no data.
                            doubleVal = -999;
                            if (listItem_S.get(i).get("TD") != null && !listItem_S.get(i).get("TD").equals("-")) {
                                doubleVal = Double.parseDouble(listItem_S.get(i).get("TD"));
                            }
                            if (doubleVal < -98) {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_2;
                                } else {
                                    imageNum = R.drawable.wra_2;
                                }
                            } else if (doubleVal < 60 || doubleVal == 60) {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_3;
                                } else {
                                    imageNum = R.drawable.wra_3;
                                }
                            } else if (doubleVal < 80 || doubleVal == 80) {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_4;
                                } else {
                                    imageNum = R.drawable.wra_4;
                                }
                            } else {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_5;
                                } else {
                                    imageNum = R.drawable.wra_5;
                                }
                            }
                            String State = listItem_S.get(i).get("State");
                            if (State.equals("offline")) {
                                if (stationType.equals("01") || stationType.equals("02")) {
                                    imageNum = R.drawable.agk_1;
                                } else {
                                    imageNum = R.drawable.wra_1;
                                }
                            }
                            if (doubleVal < -98 || State.equals("offline")) {
                                val = "--";
                                drawMarker(i, imageNum, val);
                            } else {
                                drawMarker(i, imageNum, doubleVal);
                            }
                        }
                    }
                    break;
                case 11:
                    //风速风向
                    initWind();
                    break;
            }
            // All markers are added in one batch after the switch. The false argument tells AMap
            // not to move the camera to fit them, so the current view stays put. tMarkers then
            // holds only this pass's markers.
            tMarkers = aMap.addMarkers(markerOptions, false);

        } catch (Exception E) {
            // The exception is logged and swallowed, so the caller gets no sign that the pass
            // failed.
            Log.e("err", "err" + E);
        }
    }
}
