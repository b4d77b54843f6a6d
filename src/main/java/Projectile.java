import javax.microedition.lcdui.Graphics;

/**
 * A shot that flies by (stepX, stepY) each tick, drawn as a filled square, and leaves
 * game.projectiles once it is off the screen.
 */
public class Projectile {

  public int posX;
  public int posY;
  private int stepX;
  private int stepY;
  private int size;
  private GameWorld game;

  public Projectile(int x, int y, boolean flag, int variant, int stepX, int stepY, int size,
                    GameWorld game) {
    posX = x;
    posY = y;
    this.stepX = stepX;
    this.stepY = stepY;
    this.size = size;
    this.game = game;
  }

  // Moves one step and draws; off the screen, it leaves the game's list instead.
  public void update(Graphics g) {
    posX += stepX;
    posY += stepY;
    if (posX + size < 0 || posX > GameWorld.screenWidth) {
      game.projectiles.removeElement(this);
      return;
    }
    g.setColor(0);
    g.fillRect(posX, posY, size, size);
  }
}
