/*
 * Packs an entity's module id and entity id into the arguments LnsDetailsFragment reads, and
 * builds that fragment from them.
 */
package com.alsadex.modules.lns.details;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alsadex.models.LnsEntity;

/**
 * Arguments of an entity's details screen.
 */
public class LnsDetailsArgs {

    /** The module id and entity id, under the keys the LNS screens read. */
    public static Bundle createArguments(LnsEntity entity) {
        Bundle args = new Bundle();
        // The module id stays a String, which is the form the LNS screens read under
        // "key_lns_module_id".
        args.putString("key_lns_module_id", entity.getIdModule());
        args.putString("key_entityid", entity.getId());
        return args;
    }

    public static Fragment newInstance(LnsEntity entity) {
        return LnsDetailsFragment.newInstance(createArguments(entity));
    }
}
