/*
 * Exports record that Jackson reads while skipping unknown keys; every constructor hands its
 * arguments unchanged to LeadsExportBase.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LeadsExport extends LeadsExportBase {

    public LeadsExport() {
    }

    /**
     * Forwards only the id; the other values keep whatever the base class gives them.
     */
    public LeadsExport(Long id) {
        super(id);
    }

    public LeadsExport(Long id, String idModule, Boolean exportComments, Boolean exportDates) {
        super(id, idModule, exportComments, exportDates);
    }

}
