/*
 * Checks Enemy.checkHit both through full paint ticks and by calling it directly through
 * reflection. Each test gets a fresh level from Device.level, places an enemy's attack box
 * relative to players[0], and asserts on the world's playerHealth, healthBar, the player's state
 * and the fight flags. assertDamage chains hits, so each expected value follows from the one
 * before it. damageMode is static, so it is reset after every test.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Method;
import javax.microedition.lcdui.Canvas;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Enemy.checkHit: the box each type tests against the player, and what a hit costs. */
public class CheckHitTest {

  private GameWorld world;
  private Player player;

  @Before
  public void setUp() {
    world = Device.level();
    player = world.players[0];
  }

  @After
  public void resetDamageMode() {
    GameWorld.damageMode = 0;
  }

  @Test
  public void type100AttackDamagesPlayerThroughDraw2() {
    // enemies[0] holds type 100, since slot(100) is 0. The test expects a landed hit to clear the
    // active flag of slot 8.
    Enemy kicker = world.enemies[0];
    kicker.posX = player.posX + 30;
    world.enemies[8].active = true;
    javax.microedition.lcdui.Graphics g = Device.screen();
    // The loop stops on the first change to health, so exactly one hit is measured.
    for (int i = 0; i < 60 && world.playerHealth == 100; i++) {
      world.paint(g);
    }
    assertEquals(90, world.playerHealth);
    assertEquals(90, world.healthBar);
    assertEquals(201, player.state);
    assertTrue(world.playerHit);
    assertFalse(world.enemies[8].active);
  }

  @Test
  public void heldDownBlocksType100sKicksUntilReleased() {
    world.enemies[0].posX = player.posX + 30;
    javax.microedition.lcdui.Graphics g = Device.screen();
    // Holding DOWN sets playerBlocking, and paint turns pose 0 into 203. Releasing DOWN puts 203
    // back to 0.
    world.keyPressed(world.getKeyCode(Canvas.DOWN));
    for (int i = 0; i < 60; i++) {
      world.paint(g);
    }
    assertEquals(203, player.state);
    assertEquals(100, world.playerHealth);
    world.keyReleased(world.getKeyCode(Canvas.DOWN));
    assertEquals(0, player.state);
    for (int i = 0; i < 60 && world.playerHealth == 100; i++) {
      world.paint(g);
    }
    assertEquals(90, world.playerHealth);
  }

  @Test
  public void eachTypeTestsItsOwnBox() throws Exception {
    // {type, attack box's x and y from the player's, hit?}; the attack box is 10x10.
    int[][] cases = {
        {100, 21, 0, 1}, {100, 22, 0, 0}, {100, -9, 0, 1}, {100, -10, 0, 0},
        {100, 0, 48, 1}, {100, 0, 49, 0}, {100, 0, -9, 1}, {100, 0, -10, 0},
        {111, 46, 0, 1}, {111, 47, 0, 0}, {111, 16, 0, 1}, {111, 15, 0, 0},
        {113, 74, 0, 1}, {113, 75, 0, 0}, {113, 44, 0, 1}, {113, 43, 0, 0}};
    // For type 100, a 10x10 box overlaps the 21x49 player from dx -9 to 21 and from dy -9 to 48.
    // Types 111 and 113 use the same width, shifted right by 25 and by 53. These are the offsets
    // that hit and assertDamage use.
    for (int[] c : cases) {
      assertEquals(c[0] + " at " + c[1] + "," + c[2], c[3] == 1, hit(c[0], c[1], c[2]));
    }
  }

  @Test
  public void damageByTypeWithClampAndBar() throws Exception {
    world.enemies[8].active = true;
    // Damage is cumulative: 103 costs 0, 100 costs 10, 111 costs 10 and 113 costs 50, giving 100,
    // 90, 80 and then 30.
    assertDamage(103, 100, 100); // hits without damage
    assertTrue(world.enemies[8].active);
    assertDamage(100, 90, 90);
    assertDamage(111, 80, 80);
    assertDamage(113, 30, 30);
    world.healthBar = 5;
    // Health 30 with the bar at 5: 100's 10 lowers health to 20 and leaves the bar alone. 113's 50
    // would then go below zero, so health stops at 0.
    assertDamage(100, 20, 5); // the bar drops only when it covers the cost
    assertDamage(113, 0, 5); // health stops at 0
  }

  @Test
  public void noDamageForNewAttackerOrInDamageMode1() throws Exception {
    // An attackerId ahead of lastAttackerId, as strike leaves it, makes checkHit deal nothing.
    enemy(100).attackerId = 1;
    enemy(113).attackerId = 1;
    assertDamage(100, 100, 100);
    assertDamage(113, 100, 100);
    // Once type 100's ids match again, only damageMode 1 keeps health and bar at 100.
    enemy(100).lastAttackerId = 1;
    GameWorld.damageMode = 1;
    assertDamage(100, 100, 100);
    assertDamage(111, 100, 100);
  }

  @Test
  public void noHitInDodgeStates() throws Exception {
    // Blocking (203) avoids types 100 and 111 but not 113. State 212 avoids only 113.
    player.state = 203;
    assertFalse(hit(100, 0, 0));
    assertFalse(hit(111, 25, 0));
    assertTrue(hit(113, 53, 0));
    player.state = 212;
    assertFalse(hit(113, 53, 0));
    assertTrue(hit(100, 0, 0));
  }

  private Enemy enemy(int type) {
    return world.enemies[GameWorld.slot(type)];
  }

  // Places the type's 10x10 attack box at (dx, dy) from the player and runs checkHit.
  private boolean hit(int type, int dx, int dy) throws Exception {
    Enemy e = enemy(type);
    e.hitX = player.posX + dx;
    e.hitY = player.posY + dy;
    e.frameWidth = 10;
    e.frameHeight = 10;
    // checkHit is private, so it is reached through getDeclaredMethod and setAccessible.
    Method checkHit = Enemy.class.getDeclaredMethod("checkHit");
    checkHit.setAccessible(true);
    return (Boolean) checkHit.invoke(e);
  }

  // A hit right on the player's box leaves this health and bar.
  private void assertDamage(int type, int health, int bar) throws Exception {
    assertTrue(hit(type, type == 113 ? 53 : type == 111 ? 25 : 0, 0));
    assertEquals(type + " health", health, world.playerHealth);
    assertEquals(type + " bar", bar, world.healthBar);
  }
}
