/**
 * The figure the player steers (GameWorld.players[0]), drawn as a 21x49 box.
 */
public class Player extends Sprite {

  public int energy;
  public int jumpHeight;
  // Set by an enemy while its attack is under way.
  public boolean underAttack;
  public int attackFinished;

  public Player(int x, int y) {
    super(null, 0, 0, x, y, 0, true, 0, 0, 21, 49, (byte) 0);
  }
}
