/*
 * Argument record for QR code encryption that Jackson reads while skipping unknown keys; its
 * constructors pass shift and password unchanged to LeadsQRCodeEncryptArgumentsBase.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LeadsQRCodeEncryptArguments extends LeadsQRCodeEncryptArgumentsBase {

    public LeadsQRCodeEncryptArguments() {
    }

    public LeadsQRCodeEncryptArguments(Long id) {
        super(id);
    }

    public LeadsQRCodeEncryptArguments(Long id, Long idLeadsQRCodeEncrypt, Integer shift, String password) {
        super(id, idLeadsQRCodeEncrypt, shift, password);
    }

}
