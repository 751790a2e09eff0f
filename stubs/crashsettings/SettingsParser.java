// Stand-in for Crashlytics' settings JSON transform
package crashsettings;

import clock.TimeSource;
import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    Settings parse(TimeSource clock, JSONObject json) throws JSONException;
}
