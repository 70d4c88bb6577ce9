/*
 * Form entry of an agenda, linked through myagendaId; MyAgendaFormBase holds its fields and JSON
 * building, and this subclass only overrides the hook that supplies the agenda's JSON.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyAgendaForm extends MyAgendaFormBase {

    public MyAgendaForm() {
    }

    public MyAgendaForm(Long id) {
        super(id);
    }

    public MyAgendaForm(Long id, String type, String name, String fieldId, Boolean secure, Long myagendaId) {
        super(id, type, name, fieldId, secure, myagendaId);
    }

    /**
     * Returning null makes toJSONObject leave the agenda out, which would otherwise lead back here.
     */
    @Override
    public JSONObject getMyAgendaJSONObject() {
        return null;
    }

}
