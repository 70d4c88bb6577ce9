/*
 * Params entity whose JSON adds a "binds" array to the base object, built from every
 * StructureParamsBinds row whose IdStructure matches this entity's idStructure.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.dao.StructureParamsBindsDao;
import com.alsadex.utils.CollectionUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LnsStructureParams extends LnsStructureParamsBase {

    public LnsStructureParams() {
        super();
    }

    public LnsStructureParams(Long id) {
        super(id);
    }

    public LnsStructureParams(Long id, String idStructure, Boolean startD, Boolean endD, Boolean img, Boolean h_img, Boolean links) {
        super(id, idStructure, startD, endD, img, h_img, links);
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject object = super.toJSONObject();

        // A detached entity has no session to load binds from, so it gets none.
        try {
            // append binds data
            List<StructureParamsBinds> binds = daoSession == null ? null : daoSession.getStructureParamsBindsDao().queryBuilder()
                    .where(StructureParamsBindsDao.Properties.IdStructure.eq(this.idStructure)).build().list();
            // No "binds" key is added when the list is null or empty, for example while detached.
            if (!CollectionUtils.isEmpty(binds)) {
                JSONArray jsonArray = new JSONArray();
                for (StructureParamsBinds bind : binds) {
                    // Each bind is nested through its own toJSONObject, in the order the query
                    // returns.
                    jsonArray.put(bind.toJSONObject());
                }
                object.put("binds", jsonArray);
            }
        } catch (Exception e) {
            // A failure here also throws away the base fields already built, leaving an empty
            // object.
            object = new JSONObject();
        }
        return object;
    }
}
