/*
 * Shared static hub that holds the midlet and one engine, switches the displayed screen, and ends
 * the midlet on shutdown.
 */
package game;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import unnamed.Midlet;

public class App {

  public static Midlet midlet;
  public static Engine engine = new Engine();

  public static void show(Display display, Displayable displayable) {
    display.setCurrent(displayable);
  }

  public static void shutdown() {
    midlet.notifyDestroyed();
  }

}
