import javax.microedition.lcdui.Image;

public final class Enemy
  extends Sprite {

  public byte state = 1;
  public static Image[] images;
  public int animFrame = 0;
  public int animTimer = 0;
  private GameWorld game;

  public boolean dead = false;
  public int frameHeight;
  public int frameWidth;
  public int hitX;
  public int hitY;
  public int hitCount = 0;
  public int maxHealth = 25;
  public int healthCap = 50;
  public int boundWidth;
  public int attackerId;
  public int offsetX;
  public int offsetY;
  private boolean active2 = true;
  public boolean attacking = false;
  public boolean hitFlag = false;
  public boolean active = false;
  public boolean canSpawn = true;
  public byte attackType= 0;
  public int comboCount = 0;
  private byte animFrame3 = 0;
  private byte rollState = 0;
  private byte defeatFrame = 1;
  private byte swingStep = 1;
  private byte cutterStep = 1;


  private byte frameTick;
  public boolean invincible = false;
  public int delay = 0;
  public int dirX = 1;
  public int dirY = -1;
  public byte kickFrame = 1;
  public byte doubleKickState = 1;
  public byte animFrame2 = 1;
  public byte boomFrame = 1;
  public byte animIndex = 1;
  public boolean animDone = false;
  public byte hitFrame = 1;
  public byte slideStep = 1;
  public byte bossFrame = 1;
  public byte dieIndex = 1;

  public int frameWidth2 = 21;
  public int frameHeight2 = 49;

  public static void loadImages() {
    // Slots 5, 8 and 9 are never filled and stay null, so an img index of 5, 8 or 9 has no image
    // behind it.
    images = new Image[16];
    // The first failed load ends the whole block: later slots stay null while earlier ones keep
    // their images, and the error is only printed.
    try {
      images[0] = Image.createImage("/enemy_side kick.png");
      images[1] = Image.createImage("/enemy_roling.png");
      images[2] = Image.createImage("/enemy_roundkick.png");
      images[3] = Image.createImage("/enemy_gun.png");
      images[4] = Image.createImage("/blood.png");
      images[6] = Image.createImage("/wheel.png");
      images[7] = Image.createImage("/boomrang_enemy.png");
      images[10] = Image.createImage("/sumowalk.png");
      images[11] = Image.createImage("/SumoStripe.png");
      images[12] = Image.createImage("/enemy_boss.png");
      images[13] = Image.createImage("/e-sequence1.png");
      images[14] = Image.createImage("/e-sequence2.png");
      images[15] = Image.createImage("/e-sequence3.png");
    }
    catch (Exception e) {
      System.out.println("Error in Enemy initResources : " + e.toString());
    }
  }

  public static void unloadImages() {
    try {
      // Enemies constructed after this receive a null array until loadImages runs again.
      images = null;
      System.gc();
    }
    catch (Exception e) {
      System.out.println("Error in Enemy UnLoadImage : " + e.toString());
    }
  }

  public Enemy(int img, int variant, int x, int y, int frame, boolean flag, int w, int h,
               byte type, byte inistate, GameWorld game) {
    // The shared static array is passed as it stands, so loadImages must have run before any Enemy
    // is built.
    super(images, img, variant, x, y, frame, flag, 0, 0, w, h, type);
    this.game = game;
    // The constructor argument always replaces the field's default of 1.
    this.state = inistate;
    this.x = x;
    this.y = y;
  }

}
