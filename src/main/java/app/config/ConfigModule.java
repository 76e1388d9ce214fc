package app.config;

import app.settings.Settings;

/** Holds the settings it provides. */
public class ConfigModule {
    public Settings settings;
}
