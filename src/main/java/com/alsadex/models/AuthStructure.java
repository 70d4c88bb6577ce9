/*
 * Concrete AuthStructure entity that only changes how the fields array for toJSONObject is built.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.utils.CollectionUtils;

import java.util.List;

import org.json.JSONArray;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthStructure extends AuthStructureBase {

	public AuthStructure() {
	}

	public AuthStructure(String id) {
		super(id);
	}

	public AuthStructure(String _id, Long idAuthStructure, String title, String moderation, String moderationTitle,
			String moderationDesc, String moderationButton) {
		super(_id, idAuthStructure, title, moderation, moderationTitle, moderationDesc, moderationButton);
	}

	@Override
	public JSONArray getFieldsJSONArray() {
		JSONArray array = null;

		// Read once; the method returns null when this gives null or an empty list, for example a
		// detached record with no cached fields.
		List<AuthField> dataList = getFields();
		if (!CollectionUtils.isEmpty(dataList)) {
			array = new JSONArray();
			for (AuthField item : dataList) {
				array.put(item.toJSONObject());
			}
		}

		return array;
	}
	
}
