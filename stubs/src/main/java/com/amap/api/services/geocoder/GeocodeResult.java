/* Stand-in for the AMap search/services SDK (not available here): the answer to an address search. The app never
 * makes one, so none is ever produced. */
package com.amap.api.services.geocoder;

public class GeocodeResult {

    GeocodeResult() {
    }
}
