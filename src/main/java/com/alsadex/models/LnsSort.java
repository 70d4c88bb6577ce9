/*
 * Concrete sort entry that forwards its constructors to LnsSortBase, passing id, module, field
 * description id, name, type and the two ordering flags in that order. Its only change is how the
 * field description is serialized.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LnsSort extends LnsSortBase {

    public LnsSort() {
    }

    public LnsSort(String id) {
        super(id);
    }

    public LnsSort(String id, String idModule, String fieldDescriptionId, String name, String type, Boolean defaultSort, Boolean orderAsc) {
        super(id, idModule, fieldDescriptionId, name, type, defaultSort, orderAsc);
    }

    /**
     * Returning null makes toJSONObject leave the field description out, which would otherwise lead back here.
     */
    @Override
    public JSONObject getLnsFieldDescriptionJSONObject() {
        return null;
    }

}
