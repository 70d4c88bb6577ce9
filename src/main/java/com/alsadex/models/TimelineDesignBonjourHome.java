/*
 * Adds only Jackson's skipping of unknown keys to TimelineDesignBonjourHomeBase; each constructor
 * forwards the id, module key, bckg, txt, btnBckg and btnTxt unchanged.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimelineDesignBonjourHome extends TimelineDesignBonjourHomeBase {

    public TimelineDesignBonjourHome() {
    }

    public TimelineDesignBonjourHome(Long id) {
        super(id);
    }

    public TimelineDesignBonjourHome(Long id, String idModule, String bckg, String txt, String btnBckg, String btnTxt) {
        super(id, idModule, bckg, txt, btnBckg, btnTxt);
    }

}
