/*
 * Calls Enemy.updateMovement on enemies built directly with a chosen type and position. It checks
 * the move direction of walking types, the edge bounce of type 9, which moves only while the
 * static GameWorld.phase is 1, and that a paused enemy keeps still. resetPhase puts the static
 * phase back after each test.
 */
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Enemy.updateMovement: the move direction by type, type 9's bounce in phase 1, and pausing. */
public class MovementTest {

  private GameWorld world;

  @Before
  public void setUp() {
    world = Device.level();
  }

  @After
  public void resetPhase() {
    GameWorld.phase = 0;
  }

  private Enemy enemy(int type, int x, int y) {
    return new Enemy(0, 0, x, y, 0, false, 21, 49, (byte) 0, (byte) type, world);
  }

  @Test
  public void moveDirFollowsType() {
    // Type 2 always moves left; type 4 moves left while distanceX is 5 and right once it is 0.
    Enemy walker = enemy(2, 100, 100);
    walker.updateMovement();
    assertEquals(-1, walker.moveDir);
    Enemy chaser = enemy(4, 100, 100);
    chaser.distanceX = 5;
    chaser.updateMovement();
    assertEquals(-1, chaser.moveDir);
    chaser.distanceX = 0;
    chaser.updateMovement();
    assertEquals(1, chaser.moveDir);
  }

  @Test
  public void type9BouncesInsideTopLeftThirdOnlyInPhase1() {
    // Steps are 2 on each axis: from (78, 2) to (80, 0), at the right and top edges. The next call
    // turns both directions and steps back to (78, 2), then on to (76, 4).
    Enemy e = enemy(9, 78, 2);
    e.updateMovement();
    assertPosition(e, 78, 2); // phase 0: still
    GameWorld.phase = 1;
    e.updateMovement();
    assertPosition(e, 80, 0);
    e.updateMovement(); // at the right and top edges: turn and step back inside
    assertPosition(e, 78, 2);
    assertEquals(-1, e.dirX);
    assertEquals(1, e.dirY);
    e.updateMovement();
    assertPosition(e, 76, 4);
  }

  @Test
  public void pausedEnemyKeepsItsMovement() {
    GameWorld.phase = 1;
    Enemy bouncer = enemy(9, 40, 40);
    Enemy walker = enemy(2, 100, 100);
    bouncer.paused = true;
    walker.paused = true;
    // Paused, type 9 keeps its place even in phase 1, and type 2 keeps a moveDir of 0.
    bouncer.updateMovement();
    walker.updateMovement();
    assertPosition(bouncer, 40, 40);
    assertEquals(0, walker.moveDir);
  }

  private static void assertPosition(Enemy e, int x, int y) {
    assertEquals(x, e.posX);
    assertEquals(y, e.posY);
  }
}
