/*
 * Drives GameWorld's key handlers with codes from getKeyCode, using paint as one tick, on the
 * level from Device.level(). It checks walking and camera scrolling, strikes on the nearest enemy,
 * the flags of held moves, the removal of a defeated enemy and the range canScroll accepts.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import org.junit.Before;
import org.junit.Test;

/** The keys through GameWorld's key handlers: walking, scrolling, striking and held moves. */
public class KeysTest {

  private GameWorld world;
  private Player player;
  private Graphics g;

  @Before
  public void setUp() {
    world = Device.level();
    player = world.players[0];
    g = Device.screen();
  }

  private void press(int action) {
    world.keyPressed(world.getKeyCode(action));
  }

  private void release(int action) {
    world.keyReleased(world.getKeyCode(action));
  }

  @Test
  public void rightWalksThenScrollsPastMidScreenUntilAnEnemyShows() {
    Enemy far = world.enemies[5];
    int farX = far.posX;
    // At x 120 the first tick scrolls instead of walking: the camera moves 4 and each enemy shifts
    // 4 left. Once enemyVisible is up the next tick walks the player 4 and the camera stays.
    player.posX = 120;
    press(Canvas.RIGHT);
    world.paint(g);
    assertEquals(120, player.posX);
    assertEquals(4, world.cameraX);
    assertEquals(farX - 4, far.posX);
    // The first enemy, now fully on screen, raised enemyVisible: the player walks instead.
    assertTrue(world.enemyVisible);
    world.paint(g);
    assertEquals(124, player.posX);
    assertEquals(4, world.cameraX);
    assertEquals(farX - 4, far.posX);
    release(Canvas.RIGHT);
    assertFalse(world.rightKeyHeld);
  }

  @Test
  public void leftWalksLeftUntilReleased() {
    // One tick with LEFT held puts the player at 6; after release a further tick leaves it there.
    press(Canvas.LEFT);
    world.paint(g);
    assertEquals(6, player.posX);
    release(Canvas.LEFT);
    assertFalse(world.leftKeyHeld);
    world.paint(g);
    assertEquals(6, player.posX);
  }

  @Test
  public void fireStrikesNearestEnemyWithin40px() {
    Enemy near = world.enemies[1];
    Enemy next = world.enemies[0];
    // Of enemies 10 and 30 px away only the nearer is struck: the player enters state 103 at frame
    // 1, the target's attackerId becomes 1 and its maxHealth reads 20, while the other stays at
    // 25.
    near.posX = player.posX + 10;
    next.posX = player.posX + 30;
    press(Canvas.FIRE);
    assertEquals(103, player.state);
    assertEquals(1, player.stateFrame);
    assertEquals(1, player.hitState);
    assertEquals(1, near.attackerId);
    assertEquals(20, near.maxHealth);
    assertFalse(near.defeated);
    assertEquals(0, next.attackerId);
    assertEquals(25, next.maxHealth);
    release(Canvas.FIRE);
    assertFalse(world.fireKeyHeld);
    // Left with 5, the target is defeated by the next strike.
    near.maxHealth = 5;
    press(Canvas.FIRE);
    assertTrue(near.defeated);
    // At exactly 40 px the enemy is still in reach (attackerId now 3 after the third press); one
    // at 41 px is not struck.
    near.posX = player.posX + 40;
    next.posX = player.posX + 41;
    press(Canvas.FIRE);
    assertEquals(3, near.attackerId);
    assertEquals(25, next.maxHealth);
  }

  @Test
  public void aStrikeThatCutsAHitShortLetsGoOfItsFlagsWhenItEnds() {
    // A strike begun during hit state 201 lasts 21 ticks with hit and caught still raised; the
    // 22nd returns the player to state 0 and clears both.
    player.state = 201;
    player.stateFrame = 1;
    world.playerHit = true;
    world.playerCaught = true;
    press(Canvas.FIRE);
    for (int i = 0; i < 21; i++) {
      world.paint(g);
    }
    assertEquals(103, player.state);
    assertTrue(world.playerHit && world.playerCaught);
    world.paint(g);
    assertEquals(0, player.state);
    assertFalse(world.playerHit || world.playerCaught);
  }

  @Test
  public void heldMovesSetTheirFlagsUntilReleased() {
    // DOWN and UP set independent flags that can be held together. GAME_A and GAME_B each raise
    // specialActive with their own flag and leave the other's down.
    press(Canvas.DOWN);
    assertTrue(world.playerBlocking);
    press(Canvas.UP);
    assertTrue(world.playerCountering);
    release(Canvas.DOWN);
    release(Canvas.UP);
    assertFalse(world.playerBlocking || world.playerCountering);
    press(Canvas.GAME_A);
    assertTrue(world.specialActive && world.specialFirst && !world.specialSecond);
    release(Canvas.GAME_A);
    assertFalse(world.specialActive || world.specialFirst);
    press(Canvas.GAME_B);
    assertTrue(world.specialActive && world.specialSecond && !world.specialFirst);
    release(Canvas.GAME_B);
    assertFalse(world.specialActive || world.specialSecond);
  }

  @Test
  public void defeatedEnemyLeavesOnNextTickAndNextKillCounts() {
    // A slot already marked defeated is emptied on the next tick, its neighbour kept, and
    // killCounted lowered so the next kill counts.
    world.enemies[5].defeated = true;
    world.enemyDefeated[5] = true;
    world.killCounted = true;
    world.paint(g);
    assertNull(world.enemies[5]);
    assertNotNull(world.enemies[4]);
    assertFalse(world.killCounted);
  }

  @Test
  public void canScrollOnlyAcrossTheLevel() {
    // Scrolling is allowed for x from 0 to the posX of the enemy in type 119's slot, inclusive;
    // (4, 4) is refused even with x in range.
    int last = world.enemies[GameWorld.slot(119)].posX;
    assertTrue(world.canScroll(0, 0));
    assertTrue(world.canScroll(last, 0));
    assertFalse(world.canScroll(last + 1, 0));
    assertFalse(world.canScroll(-1, 0));
    assertFalse(world.canScroll(4, 4));
  }
}
