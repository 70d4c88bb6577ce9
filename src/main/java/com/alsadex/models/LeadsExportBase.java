package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LeadsExportDao;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base for the persisted leads-export entity. id and idModule are ignored by Jackson, so only the
 * two export flags come from JSON. The DAO calls cast to LeadsExport.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class LeadsExportBase {

    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient LeadsExportDao myDao;

    @JsonIgnore
    protected Long id;
    @JsonIgnore
    protected String idModule;
    @JsonProperty("exportComments")
    protected Boolean exportComments;
    @JsonProperty("exportDates")
    protected Boolean exportDates;
    @JsonIgnore
    protected LeadsModule leadsModule;
    /**
     * Cache key for leadsModule; it is a String because the module id is a String.
     */
    @JsonIgnore
    protected String leadsModule__resolvedKey;

    @JsonIgnore
     protected List<LeadsExportFormat> exportFormat;

    public LeadsExportBase() {
    }

    public LeadsExportBase(Long id) {
        this.id = id;
    }

    public LeadsExportBase(Long id, String idModule, Boolean exportComments, Boolean exportDates) {
        this.id = id;
        this.idModule = idModule;
        this.exportComments = exportComments;
        this.exportDates = exportDates;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLeadsExportDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdModule() {
        return idModule;
    }

    public void setIdModule(String idModule) {
        this.idModule = idModule;
    }

    public Boolean getExportComments() {
        return exportComments;
    }

    public void setExportComments(Boolean exportComments) {
        this.exportComments = exportComments;
    }

    public Boolean getExportDates() {
        return exportDates;
    }

    public void setExportDates(Boolean exportDates) {
        this.exportDates = exportDates;
    }

    /** To-one relationship, resolved on first access. */
    public LeadsModule getLeadsModule() {
        if (leadsModule__resolvedKey == null || !leadsModule__resolvedKey.equals(idModule)) {
            if (daoSession == null) {
                return null;
            }
            leadsModule = daoSession.getLeadsModuleDao().load(idModule);
            leadsModule__resolvedKey = idModule;
        }
        return leadsModule;
    }

    public void setLeadsModule(LeadsModule leadsModule) {
        this.leadsModule = leadsModule;
        // Keeps idModule and the cached module in step; null clears both.
        idModule = leadsModule == null ? null : leadsModule.getId();
        leadsModule__resolvedKey = idModule;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public synchronized List<LeadsExportFormat> getExportFormat() {
        if (exportFormat == null) {
            if (daoSession == null) {
                return null;
            }
            // Loaded once by id and kept until resetExportFormat. Synchronized with the reset.
            exportFormat = daoSession.getLeadsExportFormatDao()._queryLeadsExport_ExportFormat(id);
        }
        return exportFormat;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetExportFormat() {
        exportFormat = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        // The cast requires the runtime type to be LeadsExport.
        myDao.delete((LeadsExport)this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update((LeadsExport)this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh((LeadsExport)this);
    }
    
    /**
     * Merges other's non-null values into this object. Null means keep the current value, and
     * merging an object into itself is skipped.
     */
    public void updateNotNull(LeadsExport other){
	    if(this != other){
	        if(other.id != null) this.id = other.id;
	        if(other.idModule != null) this.idModule = other.idModule;
	        if(other.exportComments != null) this.exportComments = other.exportComments;
	        if(other.exportDates != null) this.exportDates = other.exportDates;

	        // Calling getLeadsModule on a detached other returns null unless its module was
	        // already resolved, and the module is then skipped. Otherwise the foreign key copied
	        // above can be replaced by the module's own id.
	        if(other.getLeadsModule() != null) this.setLeadsModule(other.getLeadsModule());
	        // The list is shared with other, not copied.
	        if(other.getExportFormat() != null) this.exportFormat = other.getExportFormat();
	    }	 
  }
    public void onBeforeSave() {
};

    /**
     * Writes only the export flags and the format list, matching what Jackson reads. id, idModule
     * and the module are left out, as is a format list a detached entity cannot load. Any
     * failure yields an empty object.
     */
    public JSONObject toJSONObject() {
        JSONObject objectResult = new JSONObject();
        try {
            objectResult.put("exportComments", this.exportComments);
            objectResult.put("exportDates", this.exportDates);
            objectResult.put(this.getExportFormatJSONArrayName(), this.getExportFormatJSONArray());
        } catch (Exception e) {
            objectResult = new JSONObject();
        }
        return objectResult;
    }
    
  public JSONArray getExportFormatJSONArray() {
      JSONArray json = null;
      
      // Returns null for an empty or missing list, so put drops the exportFormat key entirely.
      if(!CollectionUtils.isEmpty(this.getExportFormat())) {
          json = new JSONArray();
          for(LeadsExportFormat leadsExportformat : this.getExportFormat()) {
              json.put(leadsExportformat.toJSONObject());
          }
      }

     return json;
  }

  public String getExportFormatJSONArrayName() {
      return "exportFormat";
  }

}
