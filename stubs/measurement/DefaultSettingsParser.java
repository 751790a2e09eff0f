// Stand-in for Crashlytics' default settings transform: settings with default values
package measurement;

import clock.TimeSource;
import crashsettings.Settings;
import crashsettings.SettingsParser;
import org.json.JSONObject;

public class DefaultSettingsParser implements SettingsParser {
    public DefaultSettingsParser(int kind) {
    }

    @Override
    public Settings parse(TimeSource clock, JSONObject json) {
        return new Settings(json);
    }
}
