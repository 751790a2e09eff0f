// Stand-in for Crashlytics' version-3 settings transform: settings read from the JSON
package measurement;

import clock.TimeSource;
import crashsettings.Settings;
import crashsettings.SettingsParser;
import org.json.JSONObject;

public class VersionedSettingsParser implements SettingsParser {
    public VersionedSettingsParser(int kind) {
    }

    @Override
    public Settings parse(TimeSource clock, JSONObject json) {
        return new Settings(json);
    }
}
