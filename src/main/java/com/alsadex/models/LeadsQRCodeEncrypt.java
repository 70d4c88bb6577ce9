/*
 * Encryption record for a QR code that Jackson reads while skipping unknown keys; its constructors
 * only forward to LeadsQRCodeEncryptBase.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LeadsQRCodeEncrypt extends LeadsQRCodeEncryptBase {

    public LeadsQRCodeEncrypt() {
    }

    public LeadsQRCodeEncrypt(Long id) {
        super(id);
    }

    public LeadsQRCodeEncrypt(Long id, Long idLeadsQRCode, String name, Long idQRCodeEncryptArguments) {
        super(id, idLeadsQRCode, name, idQRCodeEncryptArguments);
    }

}
