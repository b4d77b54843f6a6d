import javax.microedition.lcdui.Image;

/**
 * Base of every figure on the level: where it stands, the pose it is in and how far that pose has
 * run. Enemy and Player extend it.
 */
public class Sprite {

  public int posX;
  public int posY;
  public int state;
  public byte stateFrame;
  public int hitState;
  // While set, Enemy.draw2 skips the enemy's logic.
  public boolean paused;
  // How far right of posX the sprite reaches.
  public int range;
  // 1 facing right, -1 facing left.
  public int direction;
  public int moveDir;

  public Sprite(Image[] images, int img, int variant, int x, int y, int frame, boolean facingRight,
                int dx, int dy, int w, int h, byte type) {
    posX = x;
    posY = y;
    range = w;
    direction = facingRight ? 1 : -1;
  }
}
