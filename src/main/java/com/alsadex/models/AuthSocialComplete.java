/*
 * Concrete social-complete entity whose JSON list is built from every SocialCompleteItem row the
 * session's DAO loads, not from this record's own list.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.utils.CollectionUtils;

import java.util.List;

import org.json.JSONArray;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthSocialComplete extends AuthSocialCompleteBase {

	public AuthSocialComplete() {
	}

	public AuthSocialComplete(String id) {
		super(id);
	}

	public AuthSocialComplete(String id, Boolean isActivated) {
		super(id, isActivated);
	}

	@Override
	public JSONArray getListJSONArray() {
		JSONArray array = null;

		List<SocialCompleteItem> dataList = daoSession.getSocialCompleteItemDao().loadAll();
		// No rows gives null rather than an empty array.
		if (!CollectionUtils.isEmpty(dataList)) {
			array = new JSONArray();
			for (SocialCompleteItem item : dataList) {
				array.put(item.toJSONObject());
			}
		}

		return array;
	}
	
}
