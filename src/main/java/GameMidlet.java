import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Starts the game: loads the enemy sheets, shows the level and runs its loop.
 */
public class GameMidlet extends MIDlet {

  GameWorld world;

  protected void startApp() {
    if (world == null) {
      Enemy.loadImages();
      world = new GameWorld();
      Display.getDisplay(this).setCurrent(world);
      world.start();
    } else {
      world.setPaused(false);
    }
  }

  protected void pauseApp() {
    world.setPaused(true);
  }

  protected void destroyApp(boolean unconditional) {
    world.stop();
    Enemy.unloadImages();
  }
}
