/*
 * Media module entity that swaps the base JSON shape for a tagged one. The scalar fields are
 * written as in the base class, plus a fixed "tp" value. Categories and medias are each wrapped in
 * an object holding an always-empty "delete" array and the relation array under "list". The
 * wrappers reuse the base class's relation arrays.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.json.JSONArray;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)

public class MediaModule
        extends MediaModuleBase
{
    public MediaModule()
    {
    }

    public MediaModule( String id )
    {
        super( id );
    }

    public MediaModule( String id, String name, Boolean isEnabled, String pictureName, String movieName,
                        String fileName )
    {
        super( id, name, isEnabled, pictureName, movieName, fileName );
    }

    @Override
    public JSONObject toJSONObject()
    {
        JSONObject obj = new JSONObject();
        try
        {
            obj.put( "id", id );
            obj.put( "tp", "media-legacy" );
            obj.put( "name", name );
            obj.put( "isAvailable", isEnabled );
            obj.put( "picturename", pictureName );
            obj.put( "moviename", movieName );
            obj.put( "filename", fileName );
            // Unlike the base serialization, these two keys are always written, since each wrapper
            // method returns a non-null object even when its relation is empty.
            obj.put( "categories", getCategoriesJSONObject() );
            obj.put( "medias", getMediasJSONObject() );
        }
        catch ( Exception e )
        {
            // Any failure replaces the whole result with an empty object. Relations a detached
            // module has not loaded just read as null, so their "list" key is dropped.
            obj = new JSONObject();
        }
        return obj;
    }

    public JSONObject getCategoriesJSONObject()
    {
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject();
            jsonObject.put( "delete", new JSONArray() );
            // An empty category list gives null here, so the wrapper is just {"delete":[]}; if
            // building fails, the catch returns {} with neither key.
            jsonObject.put( "list", getCategoriesJSONArray() );
        }
        catch ( Exception e )
        {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    public JSONObject getMediasJSONObject()
    {
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject();
            jsonObject.put( "delete", new JSONArray() );
            jsonObject.put( "list", getMediasJSONArray() );
        }
        catch ( Exception e )
        {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }
}
