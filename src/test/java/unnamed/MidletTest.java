/*
 * JUnit tests that boot the midlet once in a headless emulator with in-memory record storage, then
 * check the shown screen after start and resume, level persistence, and destruction, all through
 * the static App.midlet.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import game.App;

import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// One emulator per JVM: the tests run in name order, the ending one last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MidletTest {

  @BeforeClass
  public static void startEmulator() throws Exception {
    System.setProperty("java.awt.headless", "true");
    Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "unnamed.Midlet"});
    // Checks that App.midlet was set during emulator startup.
    assertNotNull(App.midlet);
  }

  // Display.setCurrent takes effect a moment later.
  private static Displayable current() throws InterruptedException {
    // Polls up to 100 times at 50 ms, about five seconds, and stops early once the main screen is
    // current.
    for (int i = 0; i < 100 && App.midlet.display.getCurrent() != App.midlet.mainScreen; i++) {
      Thread.sleep(50);
    }
    return App.midlet.display.getCurrent();
  }

  @Test
  public void t1_startShowsMainScreen() throws Exception {
    assertNotNull(App.midlet.mainScreen);
    assertSame(App.midlet.mainScreen, current());
  }

  @Test
  public void t2_resumeKeepsMainScreen() throws Exception {
    MainScreen screen = App.midlet.mainScreen;
    // A second startApp call acts as a resume.
    App.midlet.startApp();
    assertSame(screen, App.midlet.mainScreen);
    assertSame(screen, current());
  }

  @Test
  public void t3_levelsComeBackInOrderSaved() {
    LevelStore store = LevelStore.getInstance();
    store.openStore();
    store.saveLevels("<a/>", "<b/>", "<c/>");
    // Loading right after saving, before reopening, yields three nulls.
    assertArrayEquals(new String[3], store.loadLevels());
    store.openStore();
    assertArrayEquals(new String[] {"<a/>", "<b/>", "<c/>"}, store.loadLevels());
    assertEquals(3, store.getRecordCount());
    store.saveLevels("<d/>", "<e/>", "<f/>");
    // After reopening, only the second batch is loaded back.
    store.openStore();
    assertArrayEquals(new String[] {"<d/>", "<e/>", "<f/>"}, store.loadLevels());
  }

  @Test
  public void t9_destroyEndsMidlet() {
    App.midlet.destroyApp(true);
    // Once destroyed, the emulator holds no context for the midlet.
    assertNull(MIDletBridge.getMIDletContext(App.midlet));
  }

}
