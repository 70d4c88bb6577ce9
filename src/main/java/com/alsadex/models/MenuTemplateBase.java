/*
 * Persisted menu template entity made of a local Long key plus nullable style fields. Jackson
 * reads those fields under the same keys toJSONObject writes back, where linesCount travels as
 * "lines". Persistence calls need a DaoSession attached through __setDaoSession first and throw
 * DaoException otherwise. updateNotNull merges another template's non-null fields, and unlike the
 * media and map modules there are no relations to load.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.MenuTemplateDao;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)

public abstract class MenuTemplateBase
{
    /**
     * Kept out of JSON both ways: Jackson ignores it and toJSONObject never writes it, so a
     * template built from JSON has a null id until one is set.
     */
    @JsonIgnore
    protected Long id;

    /**
     * Stored raw, possibly null or empty; MenuTemplate.getTemplateType supplies the default.
     */
    @JsonProperty(value = "type")
    protected String type;

    @JsonProperty(value = "bgImage")
    protected String bgImage;

    @JsonProperty(value = "bgColor")
    protected String bgColor;

    @JsonProperty(value = "textColor")
    protected String textColor;

    @JsonProperty(value = "selectedColor")
    protected String selectedColor;

    /**
     * Color strings are kept unparsed; MenuTemplate parses layerColor and selectedColor on read.
     */
    @JsonProperty(value = "layerColor")
    protected String layerColor;

    /**
     * Boxed so that an absent value stays null instead of becoming 0; the OrDefault readers in
     * MenuTemplate rely on that.
     */
    @JsonProperty(value = "opacityMin")
    protected Float opacityMin;

    @JsonProperty(value = "opacityMax")
    protected Float opacityMax;

    @JsonProperty(value = "blurMin")
    protected Float blurMin;

    @JsonProperty(value = "blurMax")
    protected Float blurMax;

    /**
     * The JSON key differs from the field name.
     */
    @JsonProperty(value = "lines")
    protected Integer linesCount;

    /**
     * Transient, so a Java-serialized copy is detached until __setDaoSession runs again.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient MenuTemplateDao myDao;

    public MenuTemplateBase()
    {
    }

    public MenuTemplateBase(Long id)
    {
        this.id = id;
    }

    public MenuTemplateBase(Long id, String type, String bgImage, String bgColor, String textColor,
                            String selectedColor, String layerColor, Float opacityMin, Float opacityMax,
                            Float blurMin, Float blurMax, Integer linesCount)
    {
        this.id = id;
        this.type = type;
        this.bgImage = bgImage;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.selectedColor = selectedColor;
        this.layerColor = layerColor;
        this.opacityMin = opacityMin;
        this.opacityMax = opacityMax;
        this.blurMin = blurMin;
        this.blurMax = blurMax;
        this.linesCount = linesCount;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession)
    {
        this.daoSession = daoSession;
        // A null session clears the DAO too, after which delete, update and refresh throw.
        myDao = daoSession != null ? daoSession.getMenuTemplateDao() : null;
    }

    public Long getId()
    {
        return id;
    }

    public void setId( Long id )
    {
        this.id = id;
    }

    public String getType()
    {
        return type;
    }

    public void setType( String type )
    {
        this.type = type;
    }

    public String getBgImage()
    {
        return bgImage;
    }

    public void setBgImage( String bgImage )
    {
        this.bgImage = bgImage;
    }

    public String getBgColor()
    {
        return bgColor;
    }

    public void setBgColor( String bgColor )
    {
        this.bgColor = bgColor;
    }

    public String getTextColor()
    {
        return textColor;
    }

    public void setTextColor( String textColor )
    {
        this.textColor = textColor;
    }

    public String getSelectedColor()
    {
        return selectedColor;
    }

    public void setSelectedColor( String selectedColor )
    {
        this.selectedColor = selectedColor;
    }

    public String getLayerColor()
    {
        return layerColor;
    }

    public void setLayerColor( String layerColor )
    {
        this.layerColor = layerColor;
    }

    public Float getOpacityMin()
    {
        return opacityMin;
    }

    public void setOpacityMin( Float opacityMin )
    {
        this.opacityMin = opacityMin;
    }

    public Float getOpacityMax()
    {
        return opacityMax;
    }

    public void setOpacityMax( Float opacityMax )
    {
        this.opacityMax = opacityMax;
    }

    public Float getBlurMin()
    {
        return blurMin;
    }

    public void setBlurMin( Float blurMin )
    {
        this.blurMin = blurMin;
    }

    public Float getBlurMax()
    {
        return blurMax;
    }

    public void setBlurMax( Float blurMax )
    {
        this.blurMax = blurMax;
    }

    public Integer getLinesCount()
    {
        return linesCount;
    }

    public void setLinesCount( Integer linesCount )
    {
        this.linesCount = linesCount;
    }

    public void delete()
    {
        if ( myDao == null )
        {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Casts to MenuTemplate, so only that subclass can be deleted, updated or refreshed;
        // another subclass fails with ClassCastException.
        myDao.delete((MenuTemplate) this);
    }

    public void update()
    {
        if ( myDao == null )
        {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((MenuTemplate) this);
    }

    public void refresh()
    {
        if ( myDao == null )
        {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((MenuTemplate) this);
    }

    public void updateNotNull( MenuTemplate menuTemplate )
    {
        // Merging a template into itself does nothing.
        if ( this != menuTemplate )
        {
            // The id is copied like the other fields, so a merge can repoint this entity at
            // another row. Null source fields never clear values; for example, a source holding
            // only blurMax 0.8 changes just blurMax.
            if ( menuTemplate.id != null )
            {
                id = menuTemplate.id;
            }
            if ( menuTemplate.type != null )
            {
                type = menuTemplate.type;
            }
            if ( menuTemplate.bgImage != null )
            {
                bgImage = menuTemplate.bgImage;
            }
            if ( menuTemplate.bgColor != null )
            {
                bgColor = menuTemplate.bgColor;
            }
            if ( menuTemplate.textColor != null )
            {
                textColor = menuTemplate.textColor;
            }
            if ( menuTemplate.selectedColor != null )
            {
                selectedColor = menuTemplate.selectedColor;
            }
            if ( menuTemplate.layerColor != null )
            {
                layerColor = menuTemplate.layerColor;
            }
            if ( menuTemplate.opacityMin != null )
            {
                opacityMin = menuTemplate.opacityMin;
            }
            if ( menuTemplate.opacityMax != null )
            {
                opacityMax = menuTemplate.opacityMax;
            }
            if ( menuTemplate.blurMin != null )
            {
                blurMin = menuTemplate.blurMin;
            }
            if ( menuTemplate.blurMax != null )
            {
                blurMax = menuTemplate.blurMax;
            }
            if ( menuTemplate.linesCount != null )
            {
                linesCount = menuTemplate.linesCount;
            }
        }
    }

    public void onBeforeSave()
    {
    }

    public JSONObject toJSONObject()
    {
        // org.json drops a key when its value is null, so unset fields are simply absent. A NaN or
        // infinite Float makes org.json throw, and the catch then returns an empty object with
        // every key lost.
        JSONObject obj = new JSONObject();
        try
        {
            // The raw type is written, not getTemplateType, so a template with no type still
            // serializes without one.
            obj.put( "type", type );
            obj.put( "bgImage", bgImage );
            obj.put( "bgColor", bgColor );
            obj.put( "textColor", textColor );
            obj.put( "selectedColor", selectedColor );
            obj.put( "layerColor", layerColor );
            obj.put( "opacityMin", opacityMin );
            obj.put( "opacityMax", opacityMax );
            obj.put( "blurMin", blurMin );
            obj.put( "blurMax", blurMax );
            // Written under "lines", the same key Jackson reads, so output and input stay
            // compatible.
            obj.put( "lines", linesCount );
        }
        catch ( Exception e )
        {
            obj = new JSONObject();
        }
        return obj;
    }
}
