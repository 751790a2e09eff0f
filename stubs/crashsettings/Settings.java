// Stand-in for Crashlytics' Settings: holds the settings JSON
package crashsettings;

import org.json.JSONObject;

public class Settings {
    public final JSONObject json;

    public Settings(JSONObject json) {
        this.json = json;
    }
}
