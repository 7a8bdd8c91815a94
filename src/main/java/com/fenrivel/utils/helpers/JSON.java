/*
 * Reads JSON text from a file path or a UTF-8 stream into a JSONObject and copies six update
 * fields from it into a Configuration. The readers return null on any read or parse error after
 * printing the stack trace.
 */
package com.fenrivel.utils.helpers;

import com.fenrivel.base.models.Configuration;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class JSON {

    /**
     * Fills config while checking; a missing or mistyped key stops it there, e.g. no zipSize
     * leaves releaseVersion, forceClean and storeVersion already set and returns false.
     */
    public Boolean isValid(JSONObject jsonObject, Configuration config) {

        try {

            config.releaseVersion = jsonObject.getString("releaseVersion");
            config.forceClean = jsonObject.getBoolean("forceClean");
            config.storeVersion = jsonObject.getString("storeVersion");
            config.zipSize = jsonObject.getLong("zipSize");
            config.wwwSize = jsonObject.getLong("wwwSize");
            // The JSON key is zipUrl while the field is zipURL.
            config.zipURL = jsonObject.getString("zipUrl");

        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
        return true;
    }

    public JSONObject createJSONObject(String file) {

        JSONObject json = null;

        try {
            BufferedReader in = new BufferedReader(new FileReader(file));
            json = createObject(in);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    public JSONObject createJSONObject(InputStream stream) {
        JSONObject json = null;

        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            json = createObject(in);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    private JSONObject createObject(BufferedReader in) {
        JSONObject json = null;

        try {

            StringBuilder builder = new StringBuilder();
            String line = in.readLine();
            while (line != null) {
                // Lines are joined with no separator, which JSON parsing tolerates since line
                // breaks only count as whitespace between tokens.
                builder.append(line);
                line = in.readLine();
            }
            String jsonString = builder.toString();
            in.close();
            json = new JSONObject(jsonString);

        } catch (Exception e) {
            e.printStackTrace();
        }
       return json;
    }

}
