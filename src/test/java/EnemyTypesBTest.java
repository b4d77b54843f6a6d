import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import org.junit.Test;

/** Enemy types 110, 111, 113, 114 and 116 on the level as GameWorld builds it. */
public class EnemyTypesBTest {

  private final Graphics g = Device.screen();
  private final GameWorld world;

  public EnemyTypesBTest() {
    world = Device.level();
  }

  private Player player() {
    return world.players[0];
  }

  // The level as the player reaches a slot: the enemies before it gone, this one at x.
  private Enemy reach(int slot, int x) {
    for (int i = 0; i < slot; i++) {
      world.enemies[i] = null;
    }
    world.scroll(x - world.enemies[slot].posX, 0);
    return world.enemies[slot];
  }

  private void tick(int n) {
    for (int i = 0; i < n; i++) {
      world.paint(g);
    }
  }

  private void tickUntil(BooleanSupplier done, int limit) {
    for (int i = 0; !done.getAsBoolean(); i++) {
      assertTrue("not within " + limit + " ticks", i < limit);
      tick(1);
    }
  }

  private void key(int action, boolean down) {
    if (down) {
      world.keyPressed(world.getKeyCode(action));
    } else {
      world.keyReleased(world.getKeyCode(action));
    }
  }

  private void strike(int n) {
    for (int i = 0; i < n; i++) {
      key(Canvas.FIRE, true);
      key(Canvas.FIRE, false);
    }
  }

  // The player walks right until the enemy, standing still, starts its attack.
  private void walkUpTo(Enemy e, int x) {
    key(Canvas.RIGHT, true);
    tickUntil(() -> e.animDone, 30);
    key(Canvas.RIGHT, false);
    assertEquals(x, e.posX);
  }

  // A strike is shown for 3 ticks with the attack held, then its attackerId counts as seen.
  private void assertThreeTickReaction(Enemy e) {
    strike(1);
    byte step = e.attackTick;
    tick(2);
    assertNotEquals(e.attackerId, e.lastAttackerId);
    tick(1);
    assertEquals(e.attackerId, e.lastAttackerId);
    assertEquals(step, e.attackTick);
  }

  // A defeated enemy stops the player (pose 6, keys let go), then after its death of n ticks
  // marks its slot, counts the kill and leaves the level.
  private void assertDiesInto(int slot, int n) {
    key(Canvas.RIGHT, true);
    tick(1);
    assertFalse(world.rightKeyHeld);
    assertEquals(6, player().state);
    tick(n - 2);
    assertFalse(world.enemyDefeated[slot]);
    tick(1);
    assertTrue(world.enemyDefeated[slot]);
    assertNull(world.enemies[slot]);
    assertEquals(1, world.killCount);
  }

  @Test
  public void type110ShootsOneShotAtATimeFromTheRightEdgeUntilDefeated() {
    Enemy e = reach(10, 100);
    tick(1);
    Projectile shot = (Projectile) world.projectiles.firstElement();
    assertEquals(1, world.projectiles.size());
    assertEquals(237, shot.posX);
    assertEquals(228, shot.posY);
    tick(80);
    assertEquals(-3, shot.posX);
    assertEquals(1, world.projectiles.size());
    tick(1);
    assertTrue(world.projectiles.isEmpty());
    tick(1);
    assertNotSame(shot, world.projectiles.firstElement());
    player().posX = 70;
    strike(5);
    assertTrue(e.defeated);
    tick(200);
    assertTrue(world.projectiles.isEmpty());
    assertSame(e, world.enemies[10]);
  }

  @Test
  public void type111WaitsPunchesReactsToAStrikeAndFallsIntoItsSlot() {
    Enemy e = reach(11, 100);
    walkUpTo(e, 100);
    assertEquals(30, e.posX - player().posX);
    tickUntil(() -> world.playerHit, 60);
    assertEquals(90, world.playerHealth);
    assertEquals(90, world.healthBar);
    assertEquals(201, player().state);
    assertThreeTickReaction(e);
    // The punch was held: no further hit landed during the reaction.
    assertEquals(90, world.playerHealth);
    strike(5);
    assertTrue(e.defeated);
    assertDiesInto(11, 60);
  }

  @Test
  public void type111ResumesItsPunchUnlessThePlayerWentBeyond70px() {
    Enemy e = reach(11, 100);
    player().posX = 70;
    tick(20);
    byte frame = e.kickFrame;
    assertTrue(e.animDone && frame > 1);
    player().posX = 50;
    tick(1);
    assertTrue(e.animDone);
    assertEquals(frame, e.kickFrame);
    player().posX = 20;
    tick(1);
    assertFalse(e.animDone);
    assertEquals(1, e.kickFrame);
  }

  @Test
  public void type113WaitsPunchesOnceReactsToAStrikeAndSpinsIntoItsSlot() {
    Enemy e = reach(12, 100);
    walkUpTo(e, 100);
    assertEquals(54, e.posX - player().posX);
    tickUntil(() -> world.playerHit, 20);
    assertEquals(50, world.playerHealth);
    assertEquals(50, world.healthBar);
    assertEquals(212, player().state);
    // The rest of the punch and the next one leave a player in 212 alone.
    tick(30);
    assertEquals(50, world.playerHealth);
    player().posX = 70;
    assertThreeTickReaction(e);
    strike(4);
    assertTrue(e.defeated);
    assertDiesInto(12, 80);
  }

  @Test
  public void type113HoldsItsPunchInBossModeAndWhileThePlayerIsDown() {
    Enemy e = reach(12, 100);
    player().posX = 70;
    for (int i = 0; i < 2; i++) {
      world.bossMode = i == 0;
      player().state = i == 0 ? 0 : 201;
      player().stateFrame = 1;
      tick(20);
      assertFalse(e.animDone);
      assertFalse(player().underAttack);
      assertEquals(100, world.playerHealth);
    }
  }

  @Test
  public void type114BladeSweepsItsBarAndCutsThePlayerOnItOncePerPass() {
    Enemy e = reach(13, 40);
    player().posX = 100;
    tick(18);
    assertEquals(100, world.playerHealth);
    tick(1);
    // checkHit's 10, then the blade's own 25.
    assertEquals(65, world.playerHealth);
    assertEquals(65, world.healthBar);
    assertEquals(201, player().state);
    assertTrue(world.playerHit);
    // Out to 90 and back to 2: the way back over the player cuts once more.
    int min = e.offsetX;
    int max = e.offsetX;
    for (int i = 0; i < 70; i++) {
      tick(1);
      min = Math.min(min, e.offsetX);
      max = Math.max(max, e.offsetX);
    }
    assertEquals(2, min);
    assertEquals(90, max);
    assertEquals(30, world.playerHealth);
  }

  @Test
  public void type114SparesThePlayerWhilePlayerHitOrSpecialOrOffTheBar() {
    reach(13, 40);
    for (int i = 0; i < 3; i++) {
      world.playerHit = i == 0;
      world.specialActive = i == 1;
      player().posX = i == 2 ? 10 : 100;
      tick(90);
      assertEquals(100, world.playerHealth);
      assertEquals(0, player().state);
    }
  }

  @Test
  public void type114ClampsHealthAtZeroAndSendsTheBladeBackToItsStart() {
    Enemy e = reach(13, 40);
    player().posX = 100;
    world.playerHealth = 10;
    tickUntil(() -> world.playerHit, 30);
    assertEquals(0, world.playerHealth);
    assertEquals(0, e.offsetX);
    tick(1);
    assertEquals(2, e.offsetX);
  }

  @Test
  public void type116WalksInGrabsSwingsAndGrabsAgain() {
    Enemy e = reach(15, 100);
    tick(21);
    // 48 px in a 21-tick walk cycle.
    assertEquals(52, e.posX);
    assertFalse(world.enemyEngaged);
    tickUntil(() -> world.playerCaught, 30);
    assertEquals(75, world.playerHealth);
    assertEquals(300, player().state);
    assertEquals(player().posX + 20, e.posX);
    tick(12);
    // The swing's end steps back 7 px and restarts the countdown.
    assertEquals(player().posX + 13, e.posX);
    assertEquals(25, e.maxHealth);
    // The player gets up 24 ticks after the grab, before the countdown ends in the next one.
    tick(12);
    assertEquals(0, player().state);
    assertFalse(world.playerCaught);
    tickUntil(() -> world.playerCaught, 30);
    assertEquals(50, world.playerHealth);
    assertEquals(300, player().state);
  }

  // The countdown's last step, with the player dx px away.
  private Enemy endCountdown(int dx) {
    Enemy e = reach(15, player().posX + dx);
    world.enemyEngaged = true;
    e.maxHealth = 2;
    e.draw2(g);
    return e;
  }

  @Test
  public void type116LetsAFreePlayerBeyond35pxGoButNotACaughtOne() {
    Enemy e = endCountdown(36);
    assertFalse(world.enemyEngaged);
    assertEquals(20, e.maxHealth);
    world.playerCaught = true;
    endCountdown(36);
    assertTrue(world.enemyEngaged);
    assertEquals(100, world.playerHealth);
  }

  @Test
  public void type116CounteredGrabPlaysTheCutterAndEndsItOn16pxFurtherRight() {
    key(Canvas.UP, true);
    Enemy e = endCountdown(30);
    assertEquals(75, world.playerHealth);
    for (int i = 0; i < 8; i++) {
      e.draw2(g);
    }
    assertTrue(world.playerCountering);
    assertEquals(player().posX + 20, e.posX);
    e.draw2(g);
    assertFalse(world.playerCountering);
    assertEquals(player().posX + 36, e.posX);
    assertEquals(25, e.maxHealth);
    assertEquals(75, world.playerHealth);
  }

  @Test
  public void type116HoldsItsCountdownAndGrabWhileThePlayerBlocksAndLosesTheStruggle() {
    Enemy e = reach(15, 100);
    key(Canvas.DOWN, true);
    tick(60);
    assertTrue(world.enemyEngaged);
    assertEquals(25, e.maxHealth);
    assertFalse(world.playerCaught);
    assertEquals(100, world.playerHealth);
    tickUntil(() -> world.enemyDefeated[15], 200);
    assertTrue(e.defeated);
    assertNull(world.enemies[15]);
    assertEquals(100, world.playerHealth);
    assertFalse(world.enemyEngaged || world.enemyVisible);
  }
}
