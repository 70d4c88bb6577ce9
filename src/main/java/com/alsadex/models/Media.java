/*
 * Concrete media entity whose categories array lists only each linked entry's category id, instead
 * of the nested objects a full serialization would give.
 */
package com.alsadex.models;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.utils.CollectionUtils;

import org.json.JSONArray;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Media
        extends MediaBase
{
    public Media()
    {
    }

    public Media( String id )
    {
        super( id );
    }

    public Media( String id, String name, String description, String link, String url, Integer order, String metadata )
    {
        super( id, name, description, link, url, order, metadata );
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {

    }

    @Override
    public JSONArray getCategoriesJSONArray()
    {
        JSONArray jsonArray = null;
        if ( ! CollectionUtils.isEmpty( getCategories() ) )
        {
            jsonArray = new JSONArray();
            // Each AMediaCate adds just its getCateId value, so two links with ids "a" and "b"
            // give ["a","b"]; when CollectionUtils reports the list empty, the method returns
            // null, not an empty array.
            for ( AMediaCate amediaCate : getCategories() )
            {
                jsonArray.put( amediaCate.getCateId() );
            }
        }
        return jsonArray;
    }
}
