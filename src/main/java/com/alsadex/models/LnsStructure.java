/*
 * Concrete structure entity whose JSON leaves out the module object and the binds array, and which
 * finds its params by querying for the params row whose IdStructure equals this structure's id. It
 * also reports whether any of its lazily loaded actions has type "toc".
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.dao.LnsStructureParamsDao;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LnsStructure extends LnsStructureBase {

    private Boolean mTableOfContents;

    public LnsStructure() {
        super();
    }

    public LnsStructure(String id) {
        super(id);
    }

    public LnsStructure(String id, String unik, String name, Boolean profilEditable, Boolean photoEditable, String emailField, String idModule, Long idBadgeStructure, Long idLnsStructureParams) {
        super(id, unik, name, profilEditable, photoEditable, emailField, idModule, idBadgeStructure, idLnsStructureParams);
    }

    public boolean hasTableOfContents(){
        // Only a true result is cached; when no "toc" action is found, or actions cannot be loaded
        // while detached, the field stays null and the next call scans again.
        if (mTableOfContents == null) {
            List<LnsAction> actions = getActions();
            if (actions != null) {
                for (LnsAction action : actions) {
                    if ("toc".equals(action.getType())) {
                        mTableOfContents = true;
                        break;
                    }
                }
            }
        }
        return Boolean.TRUE.equals(mTableOfContents);
    }

    @Override
    public JSONObject getLnsModuleJSONObject(){
        return null;
    }

    @Override
    public JSONObject getParamsJSONObject(){
        // Needs an attached session; unique() gives null when no row matches and throws when
        // several rows match.
        LnsStructureParams params = daoSession.getLnsStructureParamsDao().queryBuilder().where(LnsStructureParamsDao.Properties.IdStructure.eq(this.id)).build().unique();
        return (params != null)? params.toJSONObject(): null;
    }

    @Override
    public JSONArray getStructureParamsBindsListJSONArray(){
        return null;
    }
}
