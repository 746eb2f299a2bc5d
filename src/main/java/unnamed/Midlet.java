/*
 * Registers itself with App and passes lifecycle events on: startApp starts App.engine and
 * destroyApp calls App.shutdown. showScreen builds the main screen on its first call only, then
 * prepares it and shows it on this MIDlet's display.
 */
package unnamed;

import game.App;

import java.util.Timer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class Midlet extends MIDlet {
    
  private boolean initialized;

  public MainScreen mainScreen;
  public Display display;

  public Midlet() {
      // Set in the constructor so App can reach this MIDlet before startApp runs.
      App.midlet = this;
  }
  
  public void destroyApp(boolean unconditional) {
    App.shutdown();
  }

  public void pauseApp() {
  }
   
  public void startApp() {  
      App.engine.start();
  }
  
  public void showScreen() {
    // The flag limits init to one run, so mainScreen is created only once.
    if (!initialized){
      initialized = true;
      init();
    }
    display = Display.getDisplay(this);

    mainScreen.prepare();
    App.show(display, mainScreen);
  }

  public void init() {
    mainScreen = new MainScreen(this);
    new Timer();
    new Timer();
    new CommandListener() {
        public final void commandAction(Command command, Displayable displayable) {

        }
    };
  }
  
}
