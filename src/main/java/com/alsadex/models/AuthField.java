/*
 * Concrete field entity whose constructors only forward, in order, to AuthFieldBase; Jackson skips
 * unknown JSON keys for it.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthField extends AuthFieldBase {

    public AuthField() {
    }

    public AuthField(Long id) {
        super(id);
    }

    public AuthField(Long id, String idField, String fdid, String label, String tp, String tg, Integer min, Integer max) {
        super(id, idField, fdid, label, tp, tg, min, max);
    }

}
