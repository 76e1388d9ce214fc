package app.ui;

import app.screens.Screen;

/**
 * The app's screen.
 */
public class MainScreen extends Screen {
}
