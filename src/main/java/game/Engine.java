package game;

public class Engine {

  // Runs on every startApp, the first and each resume after pauseApp.
  public void start() {
    App.midlet.showScreen();
  }

}
