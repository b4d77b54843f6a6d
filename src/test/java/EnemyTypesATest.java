import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import org.junit.Before;
import org.junit.Test;

/**
 * Enemy types 100 to 108 on the level as GameWorld builds it (type 1xx in slot 1xx - 100): how
 * each approaches, attacks, reacts to a strike and dies, then the rules these rest on.
 */
public class EnemyTypesATest {

  // Slots whose death counts a kill; 103 (slot 3) dies by catching the player instead.
  private static final int[] DYING = {0, 1, 2, 4, 5, 6, 7, 8};

  private GameWorld w;
  private Player p;
  private Graphics g;

  @Before
  public void fresh() {
    GameWorld.damageMode = 0;
    w = Device.level();
    p = w.players[0];
    g = Device.screen();
  }

  // Puts the slot's enemy gap px right of the player; slot 0's enemy, the only one on screen at
  // the start, is moved off screen when another is tested.
  private Enemy put(int slot, int gap) {
    if (slot != 0) {
      w.enemies[0].posX = 1000;
    }
    Enemy e = w.enemies[slot];
    e.posX = p.posX + gap;
    return e;
  }

  private void tick(int n) {
    for (int i = 0; i < n; i++) {
      w.paint(g);
    }
  }

  private int gap(int slot) {
    return w.enemies[slot].posX - p.posX;
  }

  private void strike() {
    w.keyPressed(w.getKeyCode(Canvas.FIRE));
  }

  private void tickUntilGone(int slot) {
    for (int i = 0; i < 80 && !w.enemyDefeated[slot]; i++) {
      tick(1);
    }
    assertTrue(w.enemyDefeated[slot]);
    assertNull(w.enemies[slot]);
  }

  // From 100 px away it comes px closer in the given ticks.
  private void approaches(int slot, int ticks, int px) {
    fresh();
    put(slot, 100);
    tick(ticks);
    assertEquals(100 - px, gap(slot));
  }

  // Within reach, with energy just under 25, its attack puts the player in a state and takes 10.
  private void attacks(int slot, int gap, int state) {
    fresh();
    p.energy = 24;
    put(slot, gap);
    for (int i = 0; i < 40 && p.state != state; i++) {
      tick(1);
    }
    assertEquals(state, p.state);
    assertEquals(90, w.playerHealth);
  }

  // A strike shows the hit frame for three ticks; only the third knocks it back 20 px.
  private void recoils(int slot, int gap) {
    fresh();
    put(slot, gap);
    strike();
    tick(2);
    assertEquals(gap, gap(slot));
    tick(1);
    assertEquals(gap + 20, gap(slot));
  }

  // A strike puts the player in state 103, and instead of attacking the enemy plays its counter
  // in step with the player's hitState: 2 px back at hitState 2, forward again at 6. The strike
  // ends after 21 ticks, and the enemy attacks again.
  private void counters(int slot) {
    fresh();
    put(slot, 20);
    strike();
    tick(2);
    assertEquals(18, gap(slot));
    tick(4);
    assertEquals(20, gap(slot));
    tick(15);
    assertEquals(103, p.state);
    assertEquals(100, w.playerHealth);
    tick(1);
    assertEquals(0, p.state);
    for (int i = 0; i < 40 && p.state != 201; i++) {
      tick(1);
    }
    assertEquals(201, p.state);
  }

  // Defeated, its death animation ends in its enemyDefeated slot, paint removes it, one kill.
  private void dies(int slot) {
    fresh();
    put(slot, 60).defeated = true;
    tickUntilGone(slot);
    assertEquals(1, w.killCount);
  }

  @Test
  public void type100SpinsInRunKicksRecoilsAndSlidesAway() {
    approaches(0, 21, 48);
    attacks(0, 30, 201);
    recoils(0, 30);
    dies(0);
  }

  @Test
  public void type101RollsIntoThePlayerAndJumpsAwayDying() {
    approaches(1, 60, 42);
    attacks(1, 30, 201);
    dies(1);
  }

  @Test
  public void type102WalksInKicksRecoilsAndDies() {
    approaches(2, 21, 48);
    attacks(2, 20, 202);
    recoils(2, 20);
    dies(2);
  }

  @Test
  public void type103PatrolsShootsAndDiesCatchingThePlayer() {
    // Five 14 px steps left, a turn, five back.
    Enemy e = put(3, 170);
    tick(86);
    assertEquals(100, gap(3));
    assertEquals(1, e.direction);
    tick(85);
    assertEquals(170, gap(3));
    // In range its shot reaches a player on the ground: caught, without damage.
    fresh();
    put(3, 60);
    for (int i = 0; i < 100 && p.state != 204; i++) {
      tick(1);
    }
    assertEquals(204, p.state);
    assertTrue(w.playerCaught);
    assertEquals(100, w.playerHealth);
    // Touching a player in state 44 ends it, its death reaching slot 3.
    fresh();
    e = put(3, 10);
    p.state = 44;
    tick(2);
    assertTrue(e.defeated);
    tickUntilGone(3);
  }

  @Test
  public void type104SpinsInJumpKicksRecoilsAndDies() {
    approaches(4, 21, 48);
    attacks(4, 10, 202);
    recoils(4, 10);
    dies(4);
  }

  @Test
  public void type105WalksInFrontKicksRecoilsAndDies() {
    approaches(5, 21, 48);
    attacks(5, 20, 201);
    recoils(5, 20);
    dies(5);
  }

  @Test
  public void type106WalksInKicksCountersAStrikeAndDies() {
    approaches(6, 21, 48);
    attacks(6, 20, 201);
    counters(6);
    dies(6);
  }

  @Test
  public void type107WalksInDoubleKicksRecoilsAndDies() {
    approaches(7, 21, 48);
    attacks(7, 30, 202);
    recoils(7, 30);
    dies(7);
  }

  @Test
  public void type108WalksInPunchesDefendsAStrikeAndDies() {
    approaches(8, 21, 48);
    attacks(8, 20, 201);
    counters(8);
    dies(8);
  }

  @Test
  public void eachWalkerStartsWalkingExactlyAtItsReach() {
    // {slot, nearest gap that still walks}; with energy 25 nothing attacks once in reach.
    int[][] reach = {{0, 40}, {2, 30}, {4, 18}, {5, 35}, {6, 31}, {7, 40}, {8, 30}};
    for (int[] r : reach) {
      for (int d = 0; d < 2; d++) {
        fresh();
        p.energy = 25;
        put(r[0], r[1] - d);
        tick(5);
        assertEquals("slot " + r[0] + " at " + (r[1] - d), r[1] - d - 8 * (1 - d), gap(r[0]));
      }
    }
  }

  // Standing within reach for 60 ticks, it leaves the player's health and state alone.
  private void holdsOff(int slot, int gap, int energy, int state) {
    fresh();
    p.energy = energy;
    p.state = state;
    put(slot, gap);
    tick(60);
    assertEquals("slot " + slot, 100, w.playerHealth);
    assertEquals("slot " + slot, state, p.state);
  }

  @Test
  public void noAttackWhileEnergyIs25OrPlayerInState208() {
    int[][] reachable = {{0, 30}, {2, 20}, {4, 10}, {5, 20}, {6, 20}, {7, 30}, {8, 20}, {1, 30}};
    for (int[] r : reachable) {
      // The roller (slot 1) has no energy rule.
      if (r[0] != 1) {
        holdsOff(r[0], r[1], 25, 0);
      }
      holdsOff(r[0], r[1], 0, 208);
    }
  }

  @Test
  public void eachStrikeGetsOneHitReaction() {
    for (int slot : new int[] {0, 2, 4, 5, 7}) {
      fresh();
      p.energy = 25;
      Enemy e = put(slot, 5);
      // Already in reach, so it neither walks nor attacks after the knockback.
      e.animDone = true;
      strike();
      tick(9);
      assertEquals("slot " + slot, 25, gap(slot));
      strike();
      tick(3);
      assertEquals("slot " + slot, 45, gap(slot));
    }
  }

  @Test
  public void enemyKnockedPastTheRightEdgeWalksBackAndDies() {
    p.posX = 205;
    Enemy e = put(2, 20);
    strike();
    tick(3);
    assertEquals(GameWorld.screenWidth + 5, e.posX);
    for (int i = 0; i < 20 && e.posX >= GameWorld.screenWidth; i++) {
      tick(1);
    }
    assertTrue(e.posX < GameWorld.screenWidth);
    e.defeated = true;
    tickUntilGone(2);
  }

  @Test
  public void rollerStandsStillWithin10PxOfThePlayer() {
    put(1, 10);
    tick(30);
    assertEquals(10, gap(1));
    assertEquals(100, w.playerHealth);
  }

  @Test
  public void types106And108SnapTo15PxWhenCloserThan10() {
    for (int slot : new int[] {6, 8}) {
      fresh();
      p.energy = 25;
      put(slot, 5);
      tick(1);
      assertEquals(15, gap(slot));
    }
  }

  @Test
  public void type106WalksInAgainWhenThePlayerLeavesItsCounter108DoesNot() {
    for (int slot : new int[] {6, 8}) {
      fresh();
      p.posX = 100;
      p.state = 106;
      p.hitState = 1;
      put(slot, 20);
      tick(25);
      assertEquals(100, w.playerHealth);
      assertEquals(20, gap(slot));
      p.posX = 50;
      tick(21);
      if (slot == 6) {
        assertTrue(gap(6) < 70);
      } else {
        assertEquals(70, gap(8));
      }
    }
  }

  @Test
  public void type103CatchSetsState204OnContactOrPins104InState44() {
    Enemy e = put(3, 10);
    tick(2);
    assertEquals(204, p.state);
    assertTrue(w.playerCaught);
    assertFalse(e.defeated);
    // The catch lets go after 24 ticks, and the next contact catches again.
    tick(23);
    assertEquals(204, p.state);
    p.posX -= 100;
    tick(1);
    assertEquals(0, p.state);
    assertFalse(w.playerCaught);
    p.posX += 100;
    tick(1);
    assertEquals(204, p.state);
    assertTrue(w.playerCaught);
    // Caught in state 44: the view scrolls so the player stands 8 px right of the enemy, 10 px
    // above its posY, in state 104.
    fresh();
    e = put(3, 10);
    p.state = 44;
    tick(2);
    assertEquals(104, p.state);
    assertTrue(w.playerCaught);
    assertEquals(e.posX + 8, p.posX);
    assertEquals(e.posY - 10, p.posY);
    assertEquals(18, w.cameraX);
  }

  @Test
  public void type103FiresEvery71TicksOverAJumpingPlayerButNotInState204() {
    Enemy e = put(3, 60);
    p.jumpHeight = 3;
    for (int shot = 0; shot < 2; shot++) {
      tick(70);
      assertFalse(e.shotActive);
      tick(1);
      assertTrue(e.shotActive);
    }
    assertEquals(0, p.state);
    // While the player is caught (204) the timer stands still.
    fresh();
    e = put(3, 60);
    p.state = 204;
    tick(80);
    assertFalse(e.shotActive);
  }

  @Test
  public void enemyVisibleRaisedOnceOnScreenAndLoweredByDeath() {
    for (int slot : DYING) {
      fresh();
      Enemy e = w.enemies[slot];
      e.posX = GameWorld.screenWidth - e.range;
      e.draw2(g);
      assertFalse("slot " + slot, w.enemyVisible);
      e.posX = GameWorld.screenWidth - e.range - 1;
      e.draw2(g);
      assertTrue("slot " + slot, w.enemyVisible);
      e.defeated = true;
      e.draw2(g);
      assertFalse("slot " + slot, w.enemyVisible);
    }
  }

  @Test
  public void killCountedNeitherWhileKillCountedIsSetNorWithScoringOff() {
    for (int slot : DYING) {
      for (int scoring = 0; scoring < 2; scoring++) {
        fresh();
        w.scoringEnabled = scoring == 1;
        w.killCounted = scoring == 1;
        put(slot, 60).defeated = true;
        tickUntilGone(slot);
        assertEquals("slot " + slot, 0, w.killCount);
      }
    }
  }
}
