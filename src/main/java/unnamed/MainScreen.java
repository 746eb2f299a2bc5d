/*
 * Canvas that shows how many records the level store holds; prepare reads that count and asks for
 * a repaint, which paint draws black on white.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class MainScreen extends Canvas {

  private int levelCount;

  public MainScreen(Midlet midlet) {
  }

  public void prepare() {
    // Until prepare runs, paint shows zero.
    levelCount = LevelStore.getInstance().getRecordCount();
    repaint();
  }

  protected void paint(Graphics g) {
    g.setColor(0xFFFFFF);
    g.fillRect(0, 0, getWidth(), getHeight());
    g.setColor(0x000000);
    g.drawString("Levels: " + levelCount, 0, 0, Graphics.TOP | Graphics.LEFT);
  }

}
