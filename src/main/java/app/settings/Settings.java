package app.settings;

/** The settings a ConfigModule provides. */
public class Settings {
}
