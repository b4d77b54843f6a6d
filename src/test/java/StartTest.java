/*
 * Runs GameMidlet through start, pause, resume and destroy on the device prepared by Device.setUp,
 * with the game loop running on its own thread. Tests therefore poll shared state with waitFor
 * instead of ticking by hand, reading the first player's hitState as a count of ticks run. The
 * after-step stops the loop and reloads the enemy sheets.
 */
import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Display;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The MIDlet's life cycle: start shows the running level, pause and resume, destroy. */
public class StartTest {

  private GameMidlet midlet;
  private GameWorld world;

  @Before
  public void start() throws Exception {
    Device.setUp();
    midlet = new GameMidlet();
    midlet.startApp();
    world = midlet.world;
    waitFor(() -> Display.getDisplay(midlet).getCurrent() == world);
  }

  @After
  public void stop() throws InterruptedException {
    world.stop();
    // Sheets are reloaded because the destroy test unloads them.
    Thread.sleep(120); // lets the loop finish its last tick
    Enemy.loadImages();
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Polls at most 250 times, 20 ms apart (about 5 s), then fails if the condition still does not
    // hold.
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
    }
    assertTrue(condition.getAsBoolean());
  }

  // Waits until the loop has run n more ticks.
  private void waitTicks(int n) throws InterruptedException {
    int end = world.players[0].hitState + n;
    waitFor(() -> world.players[0].hitState >= end);
  }

  @Test
  public void startShowsRunningLevelWithEveryTypeInItsSlot() throws Exception {
    // A 0 marks a slot the level leaves empty, slots 9 and 14.
    int[] types = {100, 101, 102, 103, 104, 105, 106, 107, 108, 0, 110, 111, 113, 114, 0, 116,
        117, 118, 119};
    assertEquals(types.length, world.enemies.length);
    for (int i = 0; i < types.length; i++) {
      if (types[i] == 0) {
        assertNull("slot " + i, world.enemies[i]);
      } else {
        assertEquals("slot " + i, types[i], world.enemies[i].enemyType);
      }
    }
    Enemy first = world.enemies[0];
    int x = first.posX;
    waitTicks(3);
    waitFor(() -> first.posX < x);
  }

  @Test
  public void pauseFreezesEnemiesAndStartResumesThem() throws Exception {
    Enemy first = world.enemies[0];
    // Pausing flags every present enemy; the sleep lets any tick then running finish before the
    // position is read.
    midlet.pauseApp();
    for (Enemy e : world.enemies) {
      assertTrue(e == null || e.paused);
    }
    Thread.sleep(100);
    int x = first.posX;
    // Unpaused, the spin moves it at least once in any 5 ticks.
    waitTicks(6);
    assertEquals(x, first.posX);
    midlet.startApp();
    // startApp again resumes the same world rather than building a new one.
    assertSame(world, midlet.world);
    for (Enemy e : world.enemies) {
      assertTrue(e == null || !e.paused);
    }
    waitFor(() -> first.posX < x);
  }

  @Test
  public void destroyStopsLoopAndUnloadsSheets() throws Exception {
    // Destroy unloads the sheets; a tick count unchanged over 250 ms shows the loop has stopped.
    midlet.destroyApp(true);
    assertNull(Enemy.images);
    Thread.sleep(150);
    int ticks = world.players[0].hitState;
    Thread.sleep(250);
    assertEquals(ticks, world.players[0].hitState);
  }
}
