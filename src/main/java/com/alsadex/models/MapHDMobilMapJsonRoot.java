/*
 * Concrete root record whose constructors hand id, instance and customer_name to
 * MapHDMobilMapJsonRootBase unchanged; unknown JSON keys are ignored on reading.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MapHDMobilMapJsonRoot extends MapHDMobilMapJsonRootBase {

    public MapHDMobilMapJsonRoot() {
    }

    public MapHDMobilMapJsonRoot(Long id) {
        super(id);
    }

    public MapHDMobilMapJsonRoot(Long id, String instance, String customer_name) {
        super(id, instance, customer_name);
    }

}
