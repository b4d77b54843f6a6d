import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;

/**
 * The level: the player, the enemies in their slots and the shots in flight, the shared fight
 * flags the enemies read and write, the keys, and the loop that draws one tick every 50 ms.
 */
public class GameWorld extends Canvas implements Runnable {

  public static int screenWidth = 240;
  public static int screenHeight = 320;
  public static int phase;
  // 1: hits take neither health nor bar.
  public static int damageMode;

  // The player's feet stand on this line.
  private static final int FLOOR = 250;
  // Each type draw2 handles, in the order the level meets them.
  private static final int[] TYPES = {100, 101, 102, 103, 104, 105, 106, 107, 108, 110, 111, 113,
      114, 116, 117, 118, 119};

  public Player[] players = new Player[1];
  public Enemy[] enemies = new Enemy[19];
  public Vector projectiles = new Vector();
  public boolean[] enemyDefeated = new boolean[19];

  public int playerHealth = 100;
  public int healthBar = 100;
  public int killCount;
  public int cameraX;
  public int cameraY;

  public boolean specialActive;
  public boolean specialFirst;
  public boolean specialSecond;
  public boolean playerHit;
  public boolean leftKeyHeld;
  public boolean rightKeyHeld;
  public boolean fireKeyHeld;
  public boolean scoringEnabled = true;
  public boolean killCounted;
  public boolean defenceActive;
  public boolean enemyEngaged;
  public boolean enemyWaiting;
  public boolean playerCountering;
  public boolean playerBlocking;
  public boolean enemyVisible;
  public boolean firing;
  public boolean canAttack;
  public boolean bossMode;
  public boolean playerCaught;
  public boolean playerFree;
  public boolean playerLocked;

  // Set for a slot once its enemy has come on screen: from then on it acts wherever it goes.
  private boolean[] entered = new boolean[19];
  // The camera's x stays within 0 and this: one screen past the last enemy, less a screen.
  private int lastCameraX;
  private volatile boolean running;

  public GameWorld() {
    // The whole 240x320 screen, with no room kept for soft key labels.
    setFullScreenMode(true);
    players[0] = new Player(10, FLOOR - 49);
    int x = screenWidth - 40;
    for (int i = 0; i < TYPES.length; i++) {
      int type = TYPES[i];
      enemies[slot(type)] = new Enemy(0, 0, x, FLOOR - 49 + floorOffset(type), 0, false, 21, 49,
          (byte) 0, (byte) type, this);
      lastCameraX = x;
      x += screenWidth;
    }
  }

  // The slot of a type in enemies and enemyDefeated.
  static int slot(int type) {
    return type < 112 ? type - 100 : type - 101;
  }

  // How far below the player's top each type stands, so that its drawing stands on the floor:
  // 114's bar lies at the player's feet, 103 and 113 draw further below their posY.
  private static int floorOffset(int type) {
    return type == 114 ? 49 : type == 103 ? -3 : type == 113 ? -14 : 0;
  }

  public void start() {
    running = true;
    new Thread(this).start();
  }

  public void stop() {
    running = false;
  }

  public void run() {
    while (running) {
      repaint();
      serviceRepaints();
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        return;
      }
    }
  }

  // Sets every enemy's paused flag; a paused enemy's draw2 skips its logic.
  public void setPaused(boolean paused) {
    for (int i = 0; i < enemies.length; i++) {
      if (enemies[i] != null) {
        enemies[i].paused = paused;
      }
    }
  }

  // One tick: the screen, the player, the enemies on screen and the shots.
  protected void paint(Graphics g) {
    Player player = players[0];
    if (rightKeyHeld) {
      if (player.posX >= screenWidth / 2 && !enemyVisible && canScroll(cameraX + 4, cameraY)) {
        scroll(-4, 0);
      } else if (player.posX + 21 + 4 <= screenWidth) {
        player.posX += 4;
      }
    }
    if (leftKeyHeld && player.posX >= 4) {
      player.posX -= 4;
    }
    // The player's own poses: the strike ends after 21 ticks, a pose an enemy put the player in
    // after 24. Standing again lets go of playerHit and playerCaught, even where a strike cut the
    // enemy's pose short; standing while blocking is 203.
    if (player.state == 103 ? player.hitState > 21
        : player.stateFrame > 24 && isEnemyPose(player.state)) {
      player.state = 0;
      playerHit = false;
      playerCaught = false;
    }
    if (playerBlocking && player.state == 0) {
      player.state = 203;
    }
    int pose = player.state;
    g.setClip(0, 0, screenWidth, screenHeight);
    g.setColor(0xffffff);
    g.fillRect(0, 0, screenWidth, screenHeight);
    g.setColor(0);
    g.drawString("Health " + playerHealth + "  Bar " + healthBar + "  Kills " + killCount, 2, 2,
        Graphics.TOP | Graphics.LEFT);
    g.setColor(0x0000ff);
    g.fillRect(player.posX, player.posY, 21, 49);
    for (int i = 0; i < enemies.length; i++) {
      if (enemies[i] != null && (entered[i] |= enemies[i].posX < screenWidth)) {
        enemies[i].draw2(g);
      }
    }
    // A pose an enemy has just set starts from its first frame.
    if (player.state != pose) {
      player.stateFrame = 1;
    }
    for (int i = projectiles.size() - 1; i >= 0; i--) {
      ((Projectile) projectiles.elementAt(i)).update(g);
    }
    player.stateFrame++;
    player.hitState++;
    // A finished death leaves the level, and the next kill counts again.
    for (int i = 0; i < enemies.length; i++) {
      if (enemyDefeated[i] && enemies[i] != null) {
        enemies[i] = null;
        killCounted = false;
      }
    }
  }

  protected void keyPressed(int keyCode) {
    setKey(getGameAction(keyCode), true);
  }

  protected void keyReleased(int keyCode) {
    setKey(getGameAction(keyCode), false);
  }

  // Holding a key sets its flags, releasing it clears them; FIRE also strikes.
  private void setKey(int action, boolean held) {
    switch (action) {
      case LEFT:
        leftKeyHeld = held;
        break;
      case RIGHT:
        rightKeyHeld = held;
        break;
      case FIRE:
        fireKeyHeld = held;
        if (held) {
          strike();
        }
        break;
      case DOWN:
        playerBlocking = held;
        if (!held && players[0].state == 203) {
          players[0].state = 0;
        }
        break;
      case UP:
        playerCountering = held;
        break;
      case GAME_A:
        specialActive = held;
        specialFirst = held;
        break;
      case GAME_B:
        specialActive = held;
        specialSecond = held;
        break;
      default:
        break;
    }
  }

  // The player strikes the nearest enemy 0 to 40 px to the right, which reacts and loses 5.
  private void strike() {
    Player player = players[0];
    player.state = 103;
    player.stateFrame = 1;
    player.hitState = 1;
    Enemy nearest = null;
    for (int i = 0; i < enemies.length; i++) {
      Enemy e = enemies[i];
      int gap = e == null ? -1 : e.posX - player.posX;
      if (gap >= 0 && gap <= 40 && (nearest == null || e.posX < nearest.posX)) {
        nearest = e;
      }
    }
    if (nearest != null) {
      nearest.attackerId++;
      nearest.maxHealth -= 5;
      if (nearest.maxHealth <= 0) {
        nearest.defeated = true;
      }
    }
  }

  // Plays a short tone for the sound; the id picks the note.
  public void playSound(int id) {
    try {
      Manager.playTone(60 + id, 100, 80);
    } catch (Exception e) {
      log("Sound " + id + " failed: " + e, true);
    }
  }

  public void log(String message, boolean error) {
    (error ? System.err : System.out).println(message);
  }

  // The poses an enemy puts the player in and leaves to the player to end.
  private static boolean isEnemyPose(int state) {
    switch (state) {
      case 104:
      case 201:
      case 202:
      case 204:
      case 212:
      case 300:
      case 301:
      case 302:
        return true;
      default:
        return false;
    }
  }

  // Whether a camera at (x, y) still shows only the level; the level does not scroll vertically.
  public boolean canScroll(int x, int y) {
    return x >= 0 && x <= lastCameraX && y == 0;
  }

  // Moves the view: everything on the level moves by (dx, dy) on screen.
  public void scroll(int dx, int dy) {
    for (int i = 0; i < enemies.length; i++) {
      if (enemies[i] != null) {
        enemies[i].posX += dx;
        enemies[i].posY += dy;
      }
    }
    for (int i = 0; i < projectiles.size(); i++) {
      Projectile p = (Projectile) projectiles.elementAt(i);
      p.posX += dx;
      p.posY += dy;
    }
    cameraX -= dx;
    cameraY -= dy;
  }

  public void setPlayerPose(int pose) {
    players[0].state = pose;
  }
}
