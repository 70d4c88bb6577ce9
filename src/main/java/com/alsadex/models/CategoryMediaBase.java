package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.CategoryMediaDao;
import com.alsadex.dao.DaoSession;
import com.alsadex.entities.AbstractPojo;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class CategoryMediaBase extends AbstractPojo {

    @JsonProperty("id")
	protected String id;
	
	@JsonProperty("name")
	protected String name;
	
	protected Integer count;

	@JsonProperty("prio")
	protected Integer prio;

    @JsonIgnore
	protected String parentId;
	
	@JsonIgnore
	protected String moduleId;
	
	public CategoryMediaBase() {
	}
	
	public CategoryMediaBase(String id) {
		this.id = id;
	}

	public CategoryMediaBase(String id, String name, Integer count, Integer prio, String parentId, String moduleId) {
		this.id = id;
		this.name = name;
		this.count = count;
		this.prio = prio;
		this.parentId = parentId;
		this.moduleId = moduleId;
	}

    
    @JsonIgnore
	protected transient CategoryMediaDao myDao;

    @JsonIgnore
	protected transient DaoSession daoSession;

	/**
	 * Passing null detaches the entity: myDao becomes null, and delete, update and refresh then
	 * throw DaoException, while any unloaded lazy getter returns null.
	 */
	public void __setDaoSession(DaoSession daoSession) {
		this.daoSession = daoSession;
		myDao = daoSession != null ? daoSession.getCategoryMediaDao() : null;
	}


	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	
	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	
	public Integer getPrio() {
		return prio;
	}

	public void setPrio(Integer prio) {
		this.prio = prio;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

    @JsonIgnore
	protected String parent__resolvedKey;
    @JsonIgnore
	protected CategoryMedia parent;
	
	/**
	 * Loads the parent through the session when it is not yet resolved. Returns null instead if no
	 * session is attached.
	 */
	public CategoryMedia getParent() {
		if(parent__resolvedKey == null || !parent__resolvedKey.equals(parentId)) {
			if (daoSession == null) {
				return null;
			}
			parent = daoSession.getCategoryMediaDao().load(parentId);
			parent__resolvedKey = parentId;
		}
		return parent;
	}

	/**
	 * Keeps parentId and the resolved key in step with the given object, so getParent returns this
	 * instance without a lookup until parentId is reassigned. Passing null clears parentId.
	 */
	public void setParent(CategoryMedia parent) {
		this.parent = parent;
		parentId = parent == null ? null : parent.getId();
		parent__resolvedKey = parentId;
	}

    @JsonIgnore
	protected String module__resolvedKey;
    @JsonIgnore
	protected MediaModule module;
	
	public MediaModule getModule() {
		if(module__resolvedKey == null || !module__resolvedKey.equals(moduleId)) {
			if (daoSession == null) {
				return null;
			}
			module = daoSession.getMediaModuleDao().load(moduleId);
			module__resolvedKey = moduleId;
		}
		return module;
	}

	public void setModule(MediaModule module) {
		this.module = module;
		moduleId = module == null ? null : module.getId();
		module__resolvedKey = moduleId;
	}

    @JsonIgnore
    protected List<CategoryMedia> children;
	
	/**
	 * Loaded once and cached, so later changes in storage are not seen until resetChildren. Returns
	 * null when detached and not yet loaded.
	 */
	public synchronized List<CategoryMedia> getChildren() {
		if(children == null) {
			if (daoSession == null) {
				return null;
			}
			children = daoSession.getCategoryMediaDao()._queryCategoryMedia_Children(id);
		}
		return children;
	}

	public synchronized void resetChildren() {
		children = null;
	}
	
	@JsonIgnore
    protected List<AMediaCate> medias;
	
	public synchronized List<AMediaCate> getMedias() {
		if(medias == null) {
			if (daoSession == null) {
				return null;
			}
			medias = daoSession.getAMediaCateDao()._queryCategoryMedia_Medias(id);
		}
		return medias;
	}

	public synchronized void resetMedias() {
		medias = null;
	}

	
	/**
	 * The cast requires this instance to be a CategoryMedia.
	 */
	public void delete() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}    
		myDao.delete((CategoryMedia) this);
	}

	
	public void update() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.update((CategoryMedia) this);
	}

	
	public void refresh() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.refresh((CategoryMedia) this);
	}

	/**
	 * Copies only non-null fields, so a null in entity never clears a value here. The relation
	 * getters on entity may query its session; they return null, so the relation is skipped, when
	 * entity is detached and the relation is not already resolved.
	 */
	public void updateNotNull(CategoryMedia entity){
				if( this == entity )
	return;


   if(entity.id !=null){
    this.id = entity.id;
}



   if(entity.name !=null){
    this.name = entity.name;
}



   if(entity.count !=null){
    this.count = entity.count;
}



   if(entity.prio !=null){
    this.prio = entity.prio;
}



   if(entity.parentId !=null){
    this.parentId = entity.parentId;
}



   if(entity.moduleId !=null){
    this.moduleId = entity.moduleId;
}



   if(entity.getParent() !=null){
    this.setParent(entity.getParent());
}



   if(entity.getModule() !=null){
    this.setModule(entity.getModule());
}



   if(entity.getChildren() !=null){
    this.children = entity.getChildren();
}



   if(entity.getMedias() !=null){
    this.medias = entity.getMedias();
}

}




    /**
     * Any failure yields an empty object rather than a partial one; lists a detached entity cannot
     * load are just left out. parentId and moduleId are not written. org.json drops a key whose
     * value is null, so an empty children list leaves out "children" entirely.
     */
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("name", name);
            json.put("count", count);
            json.put("prio", prio);
            json.put(getChildrenJSONArrayName(), getChildrenJSONArray());
            json.put(getMediasJSONArrayName(), getMediasJSONArray());
        } catch (Exception e) {
            json = new JSONObject();
        }
        return json;
    }

    /**
     * Returns null, not an empty array, when there are no children.
     */
    public JSONArray getChildrenJSONArray() {
        JSONArray array = null;
        if (!CollectionUtils.isEmpty(getChildren())) {
            array = new JSONArray();
            for (CategoryMedia child : getChildren()) {
                array.put(child.toJSONObject());
            }
        }
        return array;
    }

    public JSONArray getMediasJSONArray() {
        JSONArray array = null;
        if (!CollectionUtils.isEmpty(getMedias())) {
            array = new JSONArray();
            for (AMediaCate media : getMedias()) {
                array.put(media.toJSONObject());
            }
        }
        return array;
    }

    public String getChildrenJSONArrayName() {
        return "children";
    }

    public String getMediasJSONArrayName() {
        return "medias";
    }



    public void onBeforeSave() {
    }
}
