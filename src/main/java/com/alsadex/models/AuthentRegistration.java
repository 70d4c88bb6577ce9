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

	public AuthentRegistration(Long id, Long idEvent, String type, String title, String description, String button,
			String locked, Boolean isMultiLogin, String name, String logo, String hint) {
		super(idEvent, id, type, title, description, button, locked, isMultiLogin, name, logo, hint);
	}

	@Override
	public JSONArray getStructuresJSONArray() {
		JSONArray array = null;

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
