/*
 * Exercises the three enemy types in slots 16 to 18 against the level from Device.level(), driving
 * the game only through the key handlers and world.paint, which each test counts as one tick.
 * Helpers move an enemy to a gap right of the player, mark it engaged with its wait counter
 * (maxHealth) at zero, and press or release keys by game action. Tests set player.stateFrame or
 * the enemy's animIndex by hand to jump straight to the step where a strike, grab or death lands.
 * They then check health, player state and the fight flags shared on the world.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import org.junit.Before;
import org.junit.Test;

/** Enemy types 117, 118 and 119 (slots 16 to 18): the struggle fights, on the level as built. */
public class EnemyTypesCTest {

  private GameWorld world;
  private Player player;
  private Graphics g;

  @Before
  public void setUp() {
    // Reassigned before every test, so enemy slots and flags set by one test are not read through
    // these fields by the next.
    world = Device.level();
    player = world.players[0];
    g = Device.screen();
    // Slot 0 starts on screen; moved off so that only the enemy under test acts.
    world.enemies[0].posX = 1000;
  }

  /**
   * Only posX moves. The wait counter, flags and hitCount keep what the level or an earlier step
   * of the same test left, which the tests that call at twice on one slot rely on.
   */
  private Enemy at(int slot, int gap) {
    Enemy e = world.enemies[slot];
    e.posX = player.posX + gap;
    return e;
  }

  // Engaged, its wait over.
  private Enemy engaged(int slot, int gap) {
    Enemy e = at(slot, gap);
    // Zero here means the wait is over: the tests below see it drop to 0 when a wait ends, and 118
    // and 119 set it back to 25 or 20 when a struggle ends.
    e.maxHealth = 0;
    // Set directly so the test skips the walk-in that would otherwise raise it.
    world.enemyEngaged = true;
    return e;
  }

  private void tick(int n) {
    for (int i = 0; i < n; i++) {
      world.paint(g);
    }
  }

  private void key(int action, boolean held) {
    // The handlers get a real key code from getKeyCode, as on a device, not the Canvas action
    // constant.
    int code = world.getKeyCode(action);
    if (held) {
      world.keyPressed(code);
    } else {
      world.keyReleased(code);
    }
  }

  // --- 117 ---

  @Test
  public void type117WalksInWaitsThenStrikesThePlayer() {
    Enemy e = at(16, 40);
    // Three walk-in steps leave the enemy at 42 and not yet engaged; by 24 more it has engaged,
    // put the player in strike state 402 and stopped at 30.
    tick(3);
    assertEquals(42, e.posX);
    assertFalse(world.enemyEngaged);
    tick(24);
    assertTrue(world.enemyEngaged);
    assertEquals(402, player.state);
    assertEquals(30, e.posX);
    // Jumping the player's animation to step 19 brings the strike within three ticks; it takes 10
    // of 100 health.
    player.stateFrame = 19;
    tick(3);
    assertEquals(90, world.playerHealth);
  }

  @Test
  public void type117FallsAfterFifteenBlockedStrikesAndDies() {
    Enemy e = engaged(16, 20);
    // Each pass blocks one strike: DOWN held, frame 21 where the strike lands, one tick, release.
    // The enemy loses 50 * i / 15 in total, so pass 15 leaves exactly 0 while the player keeps all
    // 100 health.
    for (int i = 1; i <= 15; i++) {
      assertFalse(e.defeated);
      key(Canvas.DOWN, true);
      player.stateFrame = 21;
      tick(1);
      key(Canvas.DOWN, false);
      if (i == 4) {
        // 50 - 4 * 50 / 15; dividing first would give 38.
        assertEquals(37, e.health);
      }
    }
    assertEquals(100, world.playerHealth);
    assertEquals(0, e.health);
    assertTrue(e.defeated);
    assertEquals(403, player.state);
    // A defeat throws the enemy 45 px right of the player.
    assertEquals(player.posX + 45, e.posX);
    // From death frame 35 the slot still holds the enemy after two ticks and is cleared on the
    // third, which also records the defeat.
    player.stateFrame = 35;
    tick(2);
    assertSame(e, world.enemies[16]);
    tick(1);
    assertNull(world.enemies[16]);
    assertTrue(world.enemyDefeated[16]);
  }

  @Test
  public void type117StepThirtyNineAlsoStrikesAndEachStrikeUsesUpTheBlock() {
    Enemy e = engaged(16, 20);
    key(Canvas.DOWN, true);
    player.stateFrame = 21;
    // The block absorbs the strikes at frames 21 and 22. From 38 the first tick costs nothing, but
    // the second, at 39, lands because the earlier strike used the block up.
    tick(2);
    assertEquals(100, world.playerHealth);
    player.stateFrame = 38;
    tick(1);
    assertEquals(100, world.playerHealth);
    tick(1);
    assertEquals(90, world.playerHealth);
    // Pressing DOWN again re-arms the block, so the strike at 39 is blocked and hitCount reaches
    // 2; the next strike at 21, with no fresh press, costs another 10.
    key(Canvas.DOWN, true);
    player.stateFrame = 39;
    tick(1);
    assertEquals(2, e.hitCount);
    player.stateFrame = 21;
    tick(1);
    assertEquals(80, world.playerHealth);
  }

  @Test
  public void type117CounterDefeatsItOnceEngagedButNotDuringTheWalkIn() {
    Enemy e = at(16, 40);
    // During the walk-in a held UP does not start a counter. Once engaged the same press defeats
    // the enemy at once, with no blocked strikes counted.
    key(Canvas.UP, true);
    tick(1);
    assertFalse(world.playerCountering);
    engaged(16, 20);
    key(Canvas.UP, true);
    tick(1);
    assertTrue(e.defeated);
    assertEquals(403, player.state);
    assertEquals(0, e.hitCount);
  }

  @Test
  public void type117WaitEndsAtOnceWhenThePlayerIsCloseOrBlocks() {
    // A 24 px gap ends the wait in one tick; the strike starts and the enemy stands at 30. With a
    // 25-tick wait left at 30 px, a held block also ends it at once and the player enters state
    // 203.
    Enemy e = at(16, 24);
    tick(1);
    assertEquals(0, e.maxHealth);
    assertEquals(402, player.state);
    assertEquals(30, e.posX);
    player.state = 0;
    e.maxHealth = 25;
    at(16, 30);
    key(Canvas.DOWN, true);
    tick(1);
    assertEquals(0, e.maxHealth);
    assertEquals(30, e.posX);
    assertEquals(203, player.state);
  }

  @Test
  public void type117GrabsOnceAtFifteenHealthAndStopsFollowingTheStateFrame() {
    engaged(16, 20);
    // At 16 health nothing happens. At 15 the grab takes 20 (15 to -5), sets caught and locked,
    // clears free, and restarts the player's frame at 2.
    world.playerHealth = 16;
    tick(1);
    assertEquals(0, player.state);
    world.playerHealth = 15;
    tick(1);
    assertEquals(300, player.state);
    assertEquals(-5, world.playerHealth);
    assertTrue(world.playerCaught && world.playerLocked && !world.playerFree);
    assertEquals(2, player.stateFrame);
    // Frame 21, a strike step before, no longer costs health once the player is grabbed.
    player.stateFrame = 21;
    tick(1);
    assertEquals(-5, world.playerHealth);
  }

  @Test
  public void type117TenBlockedHitsRaisePlayerHitAndCanSpawn() {
    Enemy e = engaged(16, 20);
    e.canSpawn = false;
    // Nine blocked hits raise nothing; the tenth raises playerHit and canSpawn but does not defeat
    // the enemy.
    e.hitCount = 9;
    tick(1);
    assertFalse(world.playerHit || e.canSpawn);
    e.hitCount = 10;
    tick(1);
    assertTrue(world.playerHit && e.canSpawn);
    assertFalse(e.defeated);
  }

  @Test
  public void type117DeathFollowsThePlayerStateFrameAndResetsTheFightFlags() {
    Enemy e = engaged(16, 20);
    e.defeated = true;
    player.stateFrame = 36;
    // draw2 is called directly, with no tick. Two calls at frame 36 record nothing; frame 37
    // finishes the death.
    e.draw2(g);
    e.draw2(g);
    assertFalse(world.enemyDefeated[16]);
    // Raised first so that their clearing at frame 37 can be seen.
    world.playerBlocking = true;
    world.playerCountering = true;
    player.stateFrame = 37;
    e.draw2(g);
    assertTrue(world.enemyDefeated[16]);
    assertTrue(world.enemyWaiting);
    assertFalse(world.enemyEngaged || world.playerBlocking || world.playerCountering
        || world.enemyVisible);
  }

  // --- 118 and 119 ---

  private void walksInWaitsGrabsAndSwings(int slot) {
    // For both types: three steps to 42, engaged and waiting on the fourth, wait over 23 ticks
    // later at 34 with the player still idle. The next tick grabs, taking 25 health, and the
    // struggle holds for 11 ticks; on the 12th it ends with a 25-tick wait and the enemy at 27.
    Enemy e = at(slot, 40);
    tick(3);
    assertEquals(42, e.posX);
    tick(1);
    assertTrue(world.enemyEngaged && world.enemyWaiting);
    tick(23);
    assertFalse(world.enemyWaiting);
    assertEquals(34, e.posX);
    assertEquals(0, player.state);
    tick(1);
    assertEquals(300, player.state);
    assertEquals(75, world.playerHealth);
    assertTrue(world.playerCaught && world.playerLocked);
    tick(11);
    assertTrue(world.enemyEngaged);
    tick(1);
    assertFalse(world.enemyEngaged);
    assertTrue(world.enemyWaiting);
    assertEquals(25, e.maxHealth);
    assertEquals(27, e.posX);
    assertEquals(75, world.playerHealth);
  }

  // Held from the wait, the block runs the strike sequence to lastStep; lastFrame is the death's.
  private void heldBlockDefeats(int slot, int lastStep, int lastFrame) {
    Enemy e = at(slot, 30);
    // A player in state 0 ends 119's struggle.
    player.state = 402;
    key(Canvas.DOWN, true);
    // Two steps before lastStep, two ticks leave the enemy at 34 and standing; the third, at
    // lastStep, defeats it with the player unhurt and still in state 402.
    player.stateFrame = (byte) (lastStep - 2);
    tick(2);
    assertEquals(34, e.posX);
    assertFalse(e.defeated);
    tick(1);
    assertTrue(e.defeated);
    assertEquals(100, world.playerHealth);
    assertEquals(402, player.state);
    // Jumps the enemy's own animation to its death's last frame: the slot still holds it one tick
    // later and is cleared on the next.
    e.animIndex = (byte) lastFrame;
    tick(1);
    assertSame(e, world.enemies[slot]);
    tick(1);
    assertNull(world.enemies[slot]);
    assertTrue(world.enemyDefeated[slot]);
  }

  private void counterTurnsTheGrabIntoTheCutter(int slot) {
    Enemy e = engaged(slot, 24);
    // Countering at 24 px still grabs, taking 25 health. The hold ends on the tenth tick, clearing
    // countering and throwing the enemy to 50.
    key(Canvas.UP, true);
    tick(1);
    assertEquals(300, player.state);
    assertEquals(75, world.playerHealth);
    tick(8);
    assertTrue(world.enemyEngaged);
    tick(1);
    assertFalse(world.enemyEngaged || world.playerCountering);
    assertEquals(50, e.posX);
  }

  private void stepRaisesPlayerHit(int slot, int step) {
    Enemy e = at(slot, 24);
    e.canSpawn = false;
    player.state = 402;
    key(Canvas.DOWN, true);
    // One step before the given step, a tick raises nothing; the tick that reaches it raises
    // playerHit and canSpawn together.
    player.stateFrame = (byte) (step - 1);
    tick(1);
    assertFalse(world.playerHit || e.canSpawn);
    tick(1);
    assertTrue(world.playerHit && e.canSpawn);
  }

  @Test
  public void type118WalksInWaitsThenGrabsAndSwings() {
    walksInWaitsGrabsAndSwings(17);
  }

  @Test
  public void type119WalksInWaitsThenGrabsAndSwings() {
    walksInWaitsGrabsAndSwings(18);
  }

  @Test
  public void type118HeldBlockRunsItsStrikesToItsDeath() {
    heldBlockDefeats(17, 63, 21);
  }

  @Test
  public void type119HeldBlockRunsItsStrikesToItsDeath() {
    heldBlockDefeats(18, 57, 23);
  }

  @Test
  public void type118CounterTurnsTheGrabIntoTheCutter() {
    counterTurnsTheGrabIntoTheCutter(17);
  }

  @Test
  public void type119CounterTurnsTheGrabIntoTheCutter() {
    counterTurnsTheGrabIntoTheCutter(18);
  }

  @Test
  public void type118StepFortyNineRaisesPlayerHitAndCanSpawn() {
    stepRaisesPlayerHit(17, 49);
  }

  @Test
  public void type119StepFortyThreeRaisesPlayerHitAndCanSpawn() {
    stepRaisesPlayerHit(18, 43);
  }

  @Test
  public void types118And119WalkInReleasesThePlayerLockOnItsSixthStep() {
    for (int slot = 17; slot <= 18; slot++) {
      // A 100 px gap keeps the enemy walking in; the lock survives five steps and is released,
      // with free raised, on the sixth.
      Enemy e = at(slot, 100);
      world.playerLocked = true;
      tick(5);
      assertTrue(world.playerLocked);
      tick(1);
      assertTrue(!world.playerLocked && world.playerFree);
      // Moved off screen so the next slot's pass runs with only its own enemy acting, as setUp
      // does for slot 0.
      e.posX = 1000;
    }
  }

  @Test
  public void types118And119LetAPlayerOver35PxAwayGoAfterTheWait() {
    for (int slot = 17; slot <= 18; slot++) {
      // 38 px is past the 35 px reach: the wait ends with no grab, a 20-tick wait is set and the
      // player keeps state 0 and full health.
      Enemy e = engaged(slot, 38);
      tick(1);
      assertFalse(world.enemyEngaged);
      assertEquals(20, e.maxHealth);
      assertEquals(0, player.state);
      assertEquals(100, world.playerHealth);
      e.posX = 1000;
    }
  }

  @Test
  public void type119StruggleEndsForAnIdlePlayerOrOneOver40PxAway() {
    // Past its wait, a waiting 119 neither waits nor grabs: its sequence sees the player idle.
    Enemy e = engaged(18, 24);
    world.enemyWaiting = true;
    tick(1);
    assertFalse(world.enemyEngaged);
    assertEquals(20, e.maxHealth);
    // With the player in strike state and blocking, the struggle holds at a 40 px gap and ends at
    // 41; engaged re-arms the wait and the flag on each pass.
    player.state = 402;
    for (int gap = 40; gap <= 41; gap++) {
      engaged(18, gap);
      key(Canvas.DOWN, true);
      tick(1);
      assertEquals(gap == 40, world.enemyEngaged);
    }
  }
}
