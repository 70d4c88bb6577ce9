/*
 * QR code record that Jackson reads while skipping unknown keys. The constructors add nothing:
 * they pass every argument, in the same order, to LeadsQRCodeBase.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LeadsQRCode extends LeadsQRCodeBase {

    public LeadsQRCode() {
    }

    public LeadsQRCode(Long id) {
        super(id);
    }

    /**
     * Argument order must match the LeadsQRCodeBase constructor exactly, because several
     * neighbouring parameters share the type String.
     */
    public LeadsQRCode(Long id, String idModule, String type, String format, String separator, String prefix, String validity, String content, String encode, Boolean hasLandingPage, Integer fieldsCount, Long idQRCodeEncrypt) {
        super(id, idModule, type, format, separator, prefix, validity, content, encode, hasLandingPage, fieldsCount, idQRCodeEncrypt);
    }

}
