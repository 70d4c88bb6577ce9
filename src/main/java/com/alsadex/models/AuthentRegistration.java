/*
 * Concrete registration entity that builds its structures array from getStructures, each
 * AuthStructure written by its own toJSONObject, which nests that structure's fields.
 */
package com.alsadex.models;

import com.alsadex.utils.CollectionUtils;

import java.util.List;

import org.json.JSONArray;

public class AuthentRegistration extends AuthentRegistrationBase {

	public AuthentRegistration() {
	}

	public AuthentRegistration(Long id) {
		super(id);
	}

	public AuthentRegistration(Long id, Long eventId, String submitLabel, String cnilDeclaration, String cguLabel, String cguUrl,
			String cguText, Boolean isMultiLogin, String profileId, String explanatoryText, String tabName) {
		super(eventId, id, submitLabel, cnilDeclaration, cguLabel, cguUrl, cguText, isMultiLogin, profileId, explanatoryText, tabName);
	}

	@Override
	public JSONArray getStructuresJSONArray() {
		JSONArray array = null;

		// Read once so the check and the loop use the same list; a null or empty list makes the
		// method return null, not an empty array.
		List<AuthStructure> dataList = getStructures();
        if (!CollectionUtils.isEmpty(dataList)) {
            array = new JSONArray();
            for (AuthStructure item : dataList) {
                array.put(item.toJSONObject());
            }
        }

		return array;
	}
	
}
