/*
 * Holds the stored layout fields of a component and lazily resolves its container, header, footer,
 * redirect and data rows through an attached DaoSession. Jackson maps the short JSON keys to
 * fields, and toJSONObject writes them back by hand along with the nested header, footer, redirect
 * and data list. __setDaoSession has to be called before a relation getter, delete, update or
 * refresh can reach storage; until then getters return only what is already cached, or null. Each
 * to-one relation keeps a resolved key, so changing the raw id makes the cached object stale and
 * the next get reloads it.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.ComponentDao;
import com.alsadex.dao.DaoSession;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ComponentBase {

    /**
     * Jackson ignores this field and toJSONObject never writes it, so it is set only through the
     * constructors, setId, updateNotNull or the DAO.
     */
    @JsonIgnore
	protected Long id;

    @JsonProperty("mg")
	protected String margin;

    @JsonProperty("w")
	protected String width;

    @JsonProperty("bdr")
	protected String border;

    @JsonProperty("bdrCol")
	protected String border_color;

    @JsonProperty("tp")
	protected Integer type;

    @JsonProperty("rot")
	protected Integer rotation;

    @JsonProperty("dataDisp")
	protected Integer data_display;
	
	/**
	 * Ignored by Jackson and left out of toJSONObject, unlike the redirect, header and footer ids
	 * below.
	 */
	@JsonIgnore
	protected Long idContainer;
    
    /**
     * These three have no annotation, so Jackson binds them through their getters and setters
     * under their own names, which are the same keys toJSONObject writes.
     */
    protected Long idRedirect;

	protected Long idComponentHeader;

	protected Long idComponentFooter;

	public ComponentBase() {
	}
	
	public ComponentBase(Long id) {
		this.id = id;
	}

	public ComponentBase(Long id, String margin, String width, String border, String border_color, Integer type, Integer rotation, Integer data_display, Long idContainer, Long idRedirect, Long idComponentHeader, Long idComponentFooter) {
		this.id = id;
		this.margin = margin;
		this.width = width;
		this.border = border;
		this.border_color = border_color;
		this.type = type;
		this.rotation = rotation;
		this.data_display = data_display;
		this.idContainer = idContainer;
		this.idRedirect = idRedirect;
		this.idComponentHeader = idComponentHeader;
		this.idComponentFooter = idComponentFooter;
	}

    @JsonIgnore
	protected transient ComponentDao myDao;

    @JsonIgnore
	protected transient DaoSession daoSession;

	/**
	 * Passing null detaches the entity: myDao becomes null, delete, update and refresh then throw
	 * DaoException, and unloaded lazy getters return null.
	 */
	public void __setDaoSession(DaoSession daoSession) {
		this.daoSession = daoSession;
		myDao = daoSession != null ? daoSession.getComponentDao() : null;
	}

	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}


	public String getMargin() {
		return margin;
	}

	public void setMargin(String margin) {
		this.margin = margin;
	}

	
	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	
	public String getBorder() {
		return border;
	}

	public void setBorder(String border) {
		this.border = border;
	}

	
	public String getBorder_color() {
		return border_color;
	}

	public void setBorder_color(String border_color) {
		this.border_color = border_color;
	}

	
	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	
	public Integer getRotation() {
		return rotation;
	}

	public void setRotation(Integer rotation) {
		this.rotation = rotation;
	}

	
	public Integer getData_display() {
		return data_display;
	}

	public void setData_display(Integer data_display) {
		this.data_display = data_display;
	}

	public Long getIdContainer() {
		return idContainer;
	}

	public void setIdContainer(Long idContainer) {
		this.idContainer = idContainer;
	}

	public Long getIdRedirect() {
		return idRedirect;
	}

	public void setIdRedirect(Long idRedirect) {
		this.idRedirect = idRedirect;
	}

	public Long getIdComponentHeader() {
		return idComponentHeader;
	}

	public void setIdComponentHeader(Long idComponentHeader) {
		this.idComponentHeader = idComponentHeader;
	}

	public Long getIdComponentFooter() {
		return idComponentFooter;
	}

	public void setIdComponentFooter(Long idComponentFooter) {
		this.idComponentFooter = idComponentFooter;
	}

    @JsonIgnore
	protected Long container__resolvedKey;
    @JsonIgnore
	protected Container container;
	
	/**
	 * Reloads whenever the resolved key is null or not equal to idContainer, so after
	 * setIdContainer the next call fetches the new container. While idContainer is null the
	 * resolved key stays null too, so every call goes back to the session, or returns null when
	 * none is attached.
	 */
	public Container getContainer() {
		if(container__resolvedKey == null || container__resolvedKey.equals(idContainer) == false) {
			if (daoSession == null) {
				return null;
			}
			container = daoSession.getContainerDao().load(idContainer);
			container__resolvedKey = idContainer;
		}
		return container;
	}

	/**
	 * Keeps the object, the raw id and the resolved key in step, so the next getContainer returns
	 * this object without a query; passing null clears idContainer and leaves the key null, so the
	 * next get goes back to the session.
	 */
	public void setContainer(Container container) {
		this.container = container;
		idContainer = container == null ? null : container.getId();
		container__resolvedKey = idContainer;
	}

    @JsonIgnore
	protected Long header__resolvedKey;
    @JsonIgnore
	protected ComponentHeader header;
	
	/**
	 * Uses the same resolved-key check as getContainer, keyed on idComponentHeader. For example,
	 * with a header cached under key 5, setIdComponentHeader(7) makes the next call load row 7 and
	 * cache it under 7.
	 */
	public ComponentHeader getHeader() {
		if(header__resolvedKey == null || header__resolvedKey.equals(idComponentHeader) == false) {
			if (daoSession == null) {
				return null;
			}
			header = daoSession.getComponentHeaderDao().load(idComponentHeader);
			header__resolvedKey = idComponentHeader;
		}
		return header;
	}

	public void setHeader(ComponentHeader header) {
		this.header = header;
		idComponentHeader = header == null ? null : header.getId();
		header__resolvedKey = idComponentHeader;
	}

    @JsonIgnore
	protected Long footer__resolvedKey;
    @JsonIgnore
	protected ComponentFooter footer;
	
	/**
	 * Works like getHeader, keyed on idComponentFooter.
	 */
	public ComponentFooter getFooter() {
		if(footer__resolvedKey == null || footer__resolvedKey.equals(idComponentFooter) == false) {
			if (daoSession == null) {
				return null;
			}
			footer = daoSession.getComponentFooterDao().load(idComponentFooter);
			footer__resolvedKey = idComponentFooter;
		}
		return footer;
	}

	public void setFooter(ComponentFooter footer) {
		this.footer = footer;
		idComponentFooter = footer == null ? null : footer.getId();
		footer__resolvedKey = idComponentFooter;
	}

    @JsonIgnore
	protected Long r__resolvedKey;
    @JsonIgnore
	protected Redirect r;
	
	/**
	 * Works like getHeader, keyed on idRedirect; r holds the loaded Redirect.
	 */
	public Redirect getR() {
		if(r__resolvedKey == null || r__resolvedKey.equals(idRedirect) == false) {
			if (daoSession == null) {
				return null;
			}
			r = daoSession.getRedirectDao().load(idRedirect);
			r__resolvedKey = idRedirect;
		}
		return r;
	}

	public void setR(Redirect r) {
		this.r = r;
		idRedirect = r == null ? null : r.getId();
		r__resolvedKey = idRedirect;
	}

    @JsonIgnore
    protected List<ComponentData> componentDataList;
	
	/**
	 * Queries the data rows for this id once and caches the result, even an empty list, until
	 * resetComponentDataList. It is synchronized so that two threads cannot both run the query and
	 * replace each other's list.
	 */
	public synchronized List<ComponentData> getComponentDataList() {
		if(componentDataList == null) {
			if (daoSession == null) {
				return null;
			}
			componentDataList = daoSession.getComponentDataDao()._queryComponent_ComponentDataList(id);
		}
		return componentDataList;
	}

	/**
	 * Clears the cache so the next getComponentDataList queries again and picks up rows changed
	 * since the first load.
	 */
	public synchronized void resetComponentDataList() {
		componentDataList = null;
	}

	
	/**
	 * Casts this to Component, so the instance must be a Component for the DAO call to succeed.
	 */
	public void delete() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}    
		myDao.delete((Component) this);
	}

	
	public void update() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.update((Component) this);
	}

	
	public void refresh() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.refresh((Component) this);
	}

	/**
	 * Non-null fields from entity overwrite ours, and nulls never clear a value. The plain id
	 * fields are copied first, then the relation setters overwrite idContainer, idComponentHeader,
	 * idComponentFooter and idRedirect from the loaded objects. Those getters on entity may query
	 * its session, and return null, so nothing is copied, when it is detached and unloaded.
	 */
	public void updateNotNull(Component entity){
				// Skipped for the same instance, because it would only copy each field onto itself
				// and trigger relation loads.
				if( this == entity )
	return;


   if(entity.id !=null){
    this.id = entity.id;
}



   if(entity.margin !=null){
    this.margin = entity.margin;
}



   if(entity.width !=null){
    this.width = entity.width;
}



   if(entity.border !=null){
    this.border = entity.border;
}



   if(entity.border_color !=null){
    this.border_color = entity.border_color;
}



   if(entity.type !=null){
    this.type = entity.type;
}



   if(entity.rotation !=null){
    this.rotation = entity.rotation;
}



   if(entity.data_display !=null){
    this.data_display = entity.data_display;
}



   if(entity.idContainer !=null){
    this.idContainer = entity.idContainer;
}



   if(entity.idRedirect !=null){
    this.idRedirect = entity.idRedirect;
}



   if(entity.idComponentHeader !=null){
    this.idComponentHeader = entity.idComponentHeader;
}



   if(entity.idComponentFooter !=null){
    this.idComponentFooter = entity.idComponentFooter;
}



   // Each relation getter is called twice. The first call caches under the resolved key, so the
   // second normally reuses it, but while the id is null both calls query the session.
   if(entity.getContainer() !=null){
    this.setContainer(entity.getContainer());
}



   if(entity.getHeader() !=null){
    this.setHeader(entity.getHeader());
}



   if(entity.getFooter() !=null){
    this.setFooter(entity.getFooter());
}



   if(entity.getR() !=null){
    this.setR(entity.getR());
}



   // Shares entity's list instance instead of copying it, so later changes to either list show in
   // both.
   if(entity.getComponentDataList() !=null){
    this.componentDataList = entity.getComponentDataList();
}

}




    /**
     * Any exception, including a RuntimeException from a nested toJSONObject, yields an empty
     * object. org.json removes a key when its value is null, so null fields, relations that cannot
     * be loaded and an empty data list all leave their keys out. id and idContainer are never
     * written. The relation getters here may query the session.
     */
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("mg", margin);
            json.put("w", width);
            json.put("bdr", border);
            json.put("bdrCol", border_color);
            json.put("tp", type);
            json.put("rot", rotation);
            json.put("dataDisp", data_display);
            json.put("idRedirect", idRedirect);
            json.put("idComponentHeader", idComponentHeader);
            json.put("idComponentFooter", idComponentFooter);
            json.put("header", getHeaderJSONObject());
            json.put("footer", getFooterJSONObject());
            json.put("r", getRJSONObject());
            // The key comes from getComponentDataListJSONArrayName, which a subclass can override;
            // Component uses "data".
            json.put(getComponentDataListJSONArrayName(), getComponentDataListJSONArray());
        } catch (Exception e) {
            json = new JSONObject();
        }
        return json;
    }

    /**
     * Returns null when no header is loaded or can be loaded, which makes toJSONObject drop the
     * "header" key.
     */
    public JSONObject getHeaderJSONObject() {
        return getHeader() != null ? getHeader().toJSONObject() : null;
    }

    public JSONObject getFooterJSONObject() {
        return getFooter() != null ? getFooter().toJSONObject() : null;
    }

    public JSONObject getRJSONObject() {
        return getR() != null ? getR().toJSONObject() : null;
    }

    /**
     * Returns null unless CollectionUtils.isEmpty reports the list as non-empty, so toJSONObject
     * omits the key instead of writing an empty array.
     */
    public JSONArray getComponentDataListJSONArray() {
        JSONArray array = null;
        if (!CollectionUtils.isEmpty(getComponentDataList())) {
            array = new JSONArray();
            for (ComponentData data : getComponentDataList()) {
                array.put(data.toJSONObject());
            }
        }
        return array;
    }

    public String getComponentDataListJSONArrayName() {
        return "componentDataList";
    }

    /**
     * Does nothing at this level, and Component does not override it.
     */
    public void onBeforeSave() {
    }
}
