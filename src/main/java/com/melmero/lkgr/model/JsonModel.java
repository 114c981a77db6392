/*
 * Contract for a record that names its storage table and fills itself from a JSON object.
 */
package com.melmero.lkgr.model;

import org.json.JSONObject;

interface JsonModel {
    String getTableName();

    void readJson(JSONObject json);
}
