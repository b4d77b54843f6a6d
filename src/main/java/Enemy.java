/*
 * Draws and runs one enemy fighter for each instance. The owner calls draw2 once per frame. draw2
 * measures the distance to game.players[0], runs the branch chosen by enemyType, draws one pose
 * from the shared sheets, and then calls updateMovement. Most branches walk toward the player,
 * show a hurt pose when attackerId differs from lastAttackerId, attack when close, and play a
 * death routine once defeated is set. These routines are state machines built on byte counters
 * kept in fields, so each advances one tick per call, and several share counters. Attack frames
 * write a hit box that checkHit tests against player 0, taking health from the GameWorld.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Enemy sprite whose behaviour, frames and hit handling are all chosen by enemyType inside
 * draw2(), which the owner calls once per frame.
 */
// Animation routines for the rolling, kick, punch and defence poses of an enemy,
// plus the countdown used while an enemy is dying.
/**
 * Enemy sprite whose methods draw one frame of an attack or knockdown per call and move on their
 * own frame counters. Each method advances only as it is called again.
 * An enemy that plays its attack, death and defence animations frame by frame, writes its current
 * hit box into hitX/hitY/frameWidth/frameHeight, and tests that box against game.players[0].
 */
public final class Enemy
  extends Sprite {

  /**
   * The default 1 matches no case in draw2(), so nothing is drawn for this enemy until another
   * handled type is set.
   * Type 8 is the only value given special handling here. For it, tickCountdown ends the
   * countdown at once when hitFlag and active are both set.
   * Selects the overlap rule in checkHit: 111 and 113 use shifted boxes, 103 registers hits
   * without damage, and every other value uses the plain box.
   */
  public byte enemyType = 1;
  /**
   * Sprite sheets shared by every Enemy and indexed by slot. Slots 0 to 4, 6 and 10 to 15 must
   * be loaded before draw2() reaches a type that uses them.
   * Shared by every Enemy; it must be loaded before any draw method runs, and entries 0 and 4
   * are read.
   * Shared by every enemy. Only images[4] is read here, as the overlay sheet for the die and
   * defence poses.
   */
  // static Image to be used with other classes
  public static Image[] images;
  // Horizontal distance to the player
  public int distanceX = 0;
  // Vertical distance to the player
  public int distanceY = 0;
  // Reference to the game world, or main game object
  private GameWorld game;

  /**
   * Switches draw2 to the type's death routine. Inside this class it is set in four places: by
   * type 103 when its grab lands, at the ends of the type 117, 118 and 119 attack sequences, and
   * by frames 71 to 74 of showEnemyDefenceAnimation. Nothing in this class clears it again.
   */
  public boolean defeated = false;
  /**
   * frameWidth, frameHeight, hitX and hitY form the hit box. Only types 103 and 114 refresh it,
   * just before or after their own checkHit() calls.
   * hitX, hitY, frameWidth and frameHeight are rewritten with each pose drawn by the rolling and
   * kick animations, so they describe the current pose rather than one fixed size.
   */
  public int frameHeight;
  /**
   * Width of the attack box. checkHit counts a horizontal overlap when player 0's left edge lies
   * from hitX up to but not including hitX + frameWidth, or when hitX lies within the player's own
   * width.
   */
  public int frameWidth;
  // Hit detection variables
  /**
   * The attack box, rewritten by each attack frame before checkHit reads it. A frame that does
   * not write these fields leaves the previous frame's box in place.
   */
  public int hitX;
  /**
   * Top of the attack box. A vertical overlap needs player 0's posY to lie from hitY up to but not
   * including hitY + frameHeight, or hitY to lie inside the player's height. Several attack poses
   * set it a few pixels away from the y they are drawn at.
   */
  public int hitY;
  /**
   * Counts blows that the player blocked during type 117's attack sequence. On damage steps 21 and
   * 39, a blocking player adds one here instead of losing 10 health. The count feeds the health
   * formula, raises playerHit and canSpawn from 10 on, and ends the fight at 15.
   */
  public int hitCount = 0;
  /**
   * Used as a call countdown, not as health. Type 111 counts it down on each call and wraps from
   * below 0 back to 25. Types 116 to 119 count it down as a wait before their grab. Their
   * end-of-swing paths restore it to 25, and their disengage paths set it to 20.
   */
  public int maxHealth = 25;
  /**
   * Starts at 50, which is the value the type 117 formula gives when hitCount is 0.
   */
  // counts down by 5 per die-animation tick while the enemy is defeated
  // Game state variables
  public int health = 50;
  /**
   * While this differs from attackerId, draw2 shows the hurt pose. After three such calls,
   * hitTimer copies attackerId here. checkHit only takes player health while the two ids are
   * equal, so no damage is dealt during a hurt reaction.
   */
  public int lastAttackerId;
  /**
   * Nothing in this class assigns it. A value different from lastAttackerId starts the three-call
   * hurt reaction in draw2.
   */
  public int attackerId;
  /**
   * Counts the calls of a hurt reaction. On the third call it resets to 0 and the two ids are
   * synced. Types 100, 102, 104, 105 and 107 also step 20 px right at that point, while types 111
   * and 113 stay in place.
   */
  public int hitTimer;
  /**
   * Type 114 keeps the wheel's offset from posX here and moves it 2 px per call. Type 111 also
   * stores posX in it on each of its approach calls.
   */
  public int offsetX;
  /**
   * Direction of type 114's wheel. It flips at the ends of the 2 to 90 range. It is forced back to
   * true, with offsetX set to 0, when the wheel touches a player whose health is already 0.
   */
  private boolean movingRight = true;
  public boolean triggered = false;
  /**
   * Cleared by showPunchEnemyFrontKickAnimation and showKickEnemyFrontKickAnimation when their
   * kick lands. No code in this class sets it.
   */
  public boolean hitFlag = false;
  /**
   * checkHit clears this flag on game.enemies[8] whenever another enemy deals damage through the
   * default overlap rule.
   */
  public boolean active = false;
  /**
   * Raised by type 117 on each call once hitCount reaches 10, by type 118 at attack step 49 and by
   * type 119 at step 43. Nothing in this class lowers it.
   */
  public boolean canSpawn = true;
  public byte attackType= 0;
  /**
   * Reset to 0 by the two front kick routines when their kick lands, in the same step that
   * restarts health at 50.
   */
  public int comboCount = 0;
  /**
   * Pose counter for the walk and idle cycles of every type. The cycles share it, so a type
   * switching between branches carries the value across.
   * an incremental animation frame counter
   */
  private byte cycleFrame = 0;
  /**
   * Offset of type 103's shot from posX. It moves 2 px left per call, so it is 0 or
   * negative while the shot is in flight.
   */
  private int shotOffset = 0;
  /**
   * Frame of showEnemyDefenceAnimation, incremented once per call with no tick divider. Types 116,
   * 118 and 119 set it back to 1 when they grab the player, so the next defence sequence starts
   * again from its opening pose.
   */
  private byte defeatFrame = 1;
  /**
   * Step of the swing played while playerCountering is false. Steps 1 to 12 each draw a pose. The
   * thirteenth call ends the swing and sets this to 0, and the shared increment then makes it 1,
   * so a full swing takes 13 calls.
   */
  private byte swingStep = 1;
  /**
   * Step counter of two things. It drives the counter sequence, which runs steps 1 to 9 and ends
   * on the tenth call. It also drives the attack sequences of types 117 to 119, where it is copied
   * from player 0's stateFrame while playerCaught is false.
   */
  private byte cutterStep = 1;


  /**
   * Parity of this byte halves the animation rate. cycleFrame only advances on calls where it is
   * even. Wrapping from 127 to -128 keeps odd and even calls alternating.
   * a tick counter used to pace the spin animation
   */
  private byte frameTick;
  /**
   * Set when type 103 fires. It is cleared when the shot leaves the screen, travels past the
   * player or catches the player. The catch and the overshoot paths clear it on game.enemies[3]
   * rather than on this object.
   */
  public boolean shotActive = false;
  /**
   * Counts calls between type 103's shots. It only counts while type 103 is aiming and player 0 is
   * outside state 204.
   */
  public int shotTimer = 0;
  /**
   * direction to move
   */
  public int dirX = 1;
  /**
   * Vertical step sign for type 9's bounce. Starting at -1, the first in-range step moves posY 2
   * px up the screen. It flips whenever posY leaves the top third.
   */
  public int dirY = -1;
  /**
   * animation frame counters
   */
  public byte kickFrame = 1;
  /**
   * doubleKickState and dieTick are shared by the two falls and the slide, and
   * dieTick also paces drawRollingJump, so running one of them mid-sequence changes the
   * others' timing.
   */
  // Animation frame counters
  public byte doubleKickState = 1;
  /**
   * Tick counter inside one die pose. The pose's posX step is taken only when it is 1.
   * Shared by the double-kick and kick-die animations, so only one of them should run at a time.
   */
  public byte dieTick = 1;
  /**
   * kickFrame and attackTick are shared by drawBigPunch, drawSumoPunch, drawSideKickRun and
   * spawnProjectile. Switching routines carries on from whatever frame the last one left, and a
   * value outside a routine's range lands in its default case and restarts at 1.
   * Tick counter inside one pose of the rolling, kick and front kick animations. Movement is
   * applied only when it is 1, so once per pose rather than once per call.
   */
  public byte attackTick = 1;
  /**
   * Step counter of showGunEnemyDieAnimation and of the type 118 and 119 deaths. Type 117's death
   * overwrites it with player 0's stateFrame on each call, so all these uses share one value.
   */
  public byte animIndex = 1;
  /**
   * Set when an attack begins, so the approach test fails and the attack keeps running even if the
   * player backs off. The attack routines clear it when their cycle wraps, which lets the next
   * call approach again if the player is far away.
   */
  public boolean animDone = false;
  /**
   * Current pose, 1 to 5, of showRollingEnemyAnimation. It wraps from 5 back to 1, and no other
   * routine uses it.
   */
  public byte hitFrame = 1;
  /**
   * Step counter for drawRollingJump; it runs 1 to 5 and is reset to 1 on completion.
   */
  public byte slideStep = 1;
  /**
   * Pose counter shared by the kick, front kick, jump round kick and double kick routines. Each
   * routine wraps it back to 1 at its own length: 7 poses, or 9 for the double kick.
   */
  public byte attackFrame = 1;
  /**
   * Step counter shared by the kick death, the punch death, the knockdown and the front kick
   * death. Each runs it from 1 to 7 and resets it to 1 on completion.
   */
  public byte dieIndex = 1;

  /**
   * The player's box size used by checkHit. It matches the 21x49 standing frame.
   */
  public int playerWidth = 21;
  /**
   * Height of player 0's box in checkHit. With 49, a hit box whose top lies from posY up to but
   * not including posY + 49 counts as overlapping vertically.
   */
  public int playerHeight = 49;

  /**
   * Creates a new 16-slot array on each call, so any earlier sheets are released. Slots 5, 8 and 9
   * are never filled. An exception on one file skips every later slot and only prints a message.
   * Draws that later use a null slot throw inside drawImageClipped, which prints and returns.
   */
  public static void loadImages() {
    images = new Image[16];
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

  /**
   * Releases the shared array and requests a garbage collection. Until loadImages runs again,
   * draw2 branches that index images dereference null. They throw, log through game.log and return
   * false.
   */
  public static void unloadImages() {
    try {
      images = null;
      System.gc();
    }
    catch (Exception e) {
      System.out.println("Error in Enemy UnLoadImage : " + e.toString());
    }
  }

  /**
   * Hands the shared sheets and the position, frame and size arguments to Sprite. It then stores
   * game and takes enemyType from inistate; the type argument goes only to Sprite. posX and posY
   * are assigned again here from x and y.
   */
  public Enemy(int img, int variant, int x, int y, int frame, boolean facingRight, int w, int h,
               byte type, byte inistate, GameWorld game) {
    super(images, img, variant, x, y, frame, facingRight, 0, 0, w, h, type);
    this.game = game;
    this.enemyType = inistate;
    this.posX = x;
    this.posY = y;
  }


    /**
     * Runs one frame of this enemy's behaviour and drawing. It returns false only when an
     * exception escapes the type branch, after logging it through game.log. updateMovement runs
     * afterwards in either case.
     */
    public final boolean draw2(Graphics graphics) {
        boolean ok = true;
        try {
            // paused comes from Sprite. While it is set, no branch runs and the two distances keep
            // their previous values.
            if (!paused) {
                // Recomputed every call before the dispatch, because every type reads these. A
                // positive distanceX means the enemy is to the right of the player. Example: enemy
                // posX 150, player posX 110 gives 40.
                this.distanceX = this.posX - this.game.players[0].posX;
                // Graphics places y 0 at the top of the screen. So a positive distanceY means the
                // enemy stands lower on screen than player 0, and type 103's test of at most 1
                // keeps it from aiming when it is more than one pixel lower.
                this.distanceY = this.posY - this.game.players[0].posY;
                // Inside an inner switch, break byType leaves the whole dispatch. This skips the
                // fallback pose that the branch draws after that switch, so each call draws
                // exactly one pose.
                byType:
                switch (this.enemyType) {
                    // Uses sheet 0. The enemy spins in, shows a hurt pose on a new attacker id,
                    // and runs drawSideKickRun while player 0's energy is below 25. Otherwise it
                    // stands on the 21x49 frame.
                    case 100:
                        // enemyVisible is shared through game. This sets it once posX + range
                        // falls below screenWidth, and the defeated branch below clears it again
                        // on every call.
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            this.game.enemyVisible = false;
                            // animTime 6 gives each of the slide's five steps six calls on a first
                            // run, 30 calls in all. drawSideKickSlide moves posX itself.
                            drawSideKickSlide(graphics, this.posX, this.posY, (byte) 6, images[0]);
                            break;
                        }
                        // The approach runs until the enemy is under 40 px from the player or an
                        // attack has set animDone. The approach also draws the spin, so no other
                        // pose appears on those calls.
                        if (this.distanceX >= 40 && !this.animDone) {
                            if (this.distanceX < GameWorld.screenWidth) {
                                drawSpin(graphics);
                                break;
                            }
                            // When the enemy is at least a full screen width away, it holds still
                            // on the standing frame instead of spinning forward. Its position then
                            // changes only through updateMovement or other code.
                            drawImageClipped(graphics, this.posX, this.posY, images[0], 0, 0, 21, 49);
                            break;
                        }
                        // A changed attackerId takes priority over the attack. For three calls the
                        // enemy shows a shortened 21x42 frame with a blood overlay from sheet 4,
                        // and sound 6 is requested on every one of those calls.
                        if (this.attackerId != this.lastAttackerId) {
                            this.game.playSound(6);
                            drawImageClipped(graphics, this.posX, this.posY, images[0], 0, 0, 21, 42);
                            drawImageClipped(graphics, this.posX - 3, this.posY + 3, images[4], 0, 44, 12, 12);
                            this.hitTimer++;
                            if (this.hitTimer == 3) {
                                this.lastAttackerId = this.attackerId;
                                // The 20 px push-back happens once per reaction, on its third
                                // call. The reaction then ends because the two ids now match.
                                this.posX += 20;
                                this.hitTimer = 0;
                            }
                            break;
                        }
                        // If energy rises to 25 or more while animDone is set, the standing frame
                        // below is drawn instead. drawSideKickRun then stays frozen at whatever
                        // frame it had reached until energy drops again.
                        if (this.game.players[0].energy < 25) {
                            this.animDone = true;
                            drawSideKickRun(graphics, this.posX, this.posY, (byte) 6, images[0]);
                            break;
                        }
                        drawImageClipped(graphics, this.posX, this.posY, images[0], 0, 0, 21, 49);
                        break;
                    // Rolling enemy on sheet 1. While it is more than 10 px right of the player,
                    // it rolls with showRollingEnemyAnimation, which moves it and tests hits.
                    // Otherwise nothing is drawn until it is defeated.
                    case 101:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            this.game.enemyVisible = false;
                            // animTime 12 holds each jump step for 12 calls. drawRollingJump first
                            // snaps the enemy to 22 px right of player 0, so the death always
                            // starts next to the player wherever the roll ended.
                            drawRollingJump(graphics, this.posX, this.posY, (byte) 12, images[1]);
                            break;
                        }
                        // At 10 px or less from the player, and while not defeated, this branch
                        // draws nothing at all for the call.
                        if (this.distanceX > 10) {
                            // delay 12 holds each of the five roll poses for 12 calls, so one full
                            // roll lasts 60 calls. The roll is drawn 6 px below posY.
                            showRollingEnemyAnimation(graphics, this.posY + 6, (byte) 12, images[1]);
                        }
                        break;
                    // Kick enemy on sheet 2. It walks in until it is under 30 px away, reacts to
                    // hits, and kicks with showKickEnemyAnimation while player 0's energy is under
                    // 25.
                    case 102:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            this.game.enemyVisible = false;
                            // delay 4 gives the seven fall steps 28 calls on a first run. The fall
                            // ends by marking enemyDefeated[2].
                            showKickEnemyDieAnimation(graphics, this.posY, (byte) 4, images[2]);
                            break;
                        }
                        // Walk cycle. Each cycleFrame value lasts two calls, and the counter
                        // resets when it reaches 11. One cycle is 21 calls and moves 48 px left: 8
                        // px on each of the two calls at values 3, 6 and 9.
                        if (this.distanceX >= 30 && !this.animDone) {
                            if (this.frameTick % 2 == 0) {
                                this.cycleFrame = (byte) (this.cycleFrame + 1);
                            }
                            this.frameTick = (byte) (this.frameTick + 1);
                            switch (this.cycleFrame) {
                                case (byte) 0:
                                    this.posX -= 8;
                                    break;
                                case (byte) 1:
                                case (byte) 2:
                                    break;
                                case (byte) 3:
                                    this.posX -= 8;
                                case (byte) 4:
                                case (byte) 5:
                                    drawImageClipped(graphics, this.posX - 7, this.posY + 3, images[2], 21, 0, 34, 51);
                                    break byType;
                                case (byte) 6:
                                    this.posX -= 8;
                                case (byte) 7:
                                case (byte) 8:
                                    drawImageClipped(graphics, this.posX - 7, this.posY + 3, images[2], 55, 0, 44, 45);
                                    break byType;
                                case (byte) 9:
                                    this.posX -= 8;
                                default:
                                    drawImageClipped(graphics, this.posX - 2, this.posY + 5, images[2], 99, 0, 42, 49);
                                    // Values 9, 10 and 11 draw this pose, as does any value a
                                    // different branch left above 11. Only the exact value 11
                                    // resets the counters.
                                    if (this.cycleFrame == 11) {
                                        this.cycleFrame = 0;
                                        this.frameTick = 0;
                                    }
                                    break byType;
                            }
                            // Reached only for cycleFrame 0 to 2. Every other inner case has
                            // already left via break byType.
                            drawImageClipped(graphics, this.posX, this.posY + 5, images[2], 0, 0, 21, 49);
                            break;
                        }
                        // Same three-call hurt reaction as type 100. It uses the sheet 2 frame
                        // that also opens the death fall, with the blood overlay 4 px right of
                        // posX.
                        if (this.attackerId != this.lastAttackerId) {
                            this.game.playSound(6);
                            drawImageClipped(graphics, this.posX, this.posY + 4, images[2], 102, 100, 27, 45);
                            drawImageClipped(graphics, this.posX + 4, (this.posY + 4) + 1, images[4], 0, 44, 12, 12);
                            this.hitTimer++;
                            if (this.hitTimer == 3) {
                                this.lastAttackerId = this.attackerId;
                                this.posX += 20;
                                this.hitTimer = 0;
                            }
                            break;
                        }
                        // When the enemy is close, energy is 25 or more and no reaction is
                        // pending, this branch draws nothing for the call.
                        if (this.game.players[0].energy < 25) {
                            this.animDone = true;
                            // With delay 4, the seven-pose kick lasts 28 calls when no hit cuts it
                            // short. It is drawn 6 px below posY.
                            showKickEnemyAnimation(graphics, this.posY + 6, (byte) 4, images[2]);
                        }
                        break;
                    // Gun enemy on sheet 3; it never changes enemyVisible. In player state 44 it
                    // grabs the player. It aims and fires when the player is 0 to 89 px to its
                    // left and distanceY is at most 1. Otherwise it patrols, turning after every
                    // five walk cycles.
                    case 103:
                        if (this.defeated) {
                            // ticksPerFrame 4 gives the nine death steps 36 calls. This death
                            // routine counts no kill.
                            showGunEnemyDieAnimation(graphics, this.posY + 4, (byte) 4, images[3]);
                            break;
                        }
                        // The labelled block lets the patrol cases skip their fallback pose with
                        // break pose. The hit box update after the block still runs on those
                        // calls.
                        pose:
                        {
                            // checkHit here reads the 15x25 box stored at the end of the previous
                            // call, so the grab test lags the drawing by one call.
                            if (this.game.players[0].state == 44) {
                                drawImageClipped(graphics, this.posX, this.posY + 2, images[3], 0, 0, 36, 29);
                                drawImageClipped(graphics, this.posX + 16, (this.posY + 29) + 2, images[3], 36, 0, 23, 21);
                                // A grab does four things. It sets playerCaught, scrolls so player
                                // 0 lines up with posX + 8 when canScroll allows, lifts player 0
                                // to 10 px above posY in state 104, and marks this enemy defeated
                                // so its death plays from the next call.
                                if (checkHit()) {
                                    this.game.playerCaught = true;
                                    // Example: posX 100 and player posX 90 give a gap of 18.
                                    // canScroll is asked about cameraX + 18, and scroll receives
                                    // -18 and 0.
                                    if (this.game.canScroll(this.game.cameraX + ((this.posX + 8) - this.game.players[0].posX), this.game.cameraY)) {
                                        this.game.scroll(-((this.posX + 8) - this.game.players[0].posX), 0);
                                    }
                                    // Adding the difference sets player 0's posY to exactly posY -
                                    // 10. With the enemy at posY 120, the player ends at 110.
                                    this.game.players[0].posY += this.posY - 10 - this.game.players[0].posY;
                                    this.game.players[0].state = 104;
                                    this.game.players[0].stateFrame = 1;
                                    this.defeated = true;
                                }
                            } else if (this.distanceX < 90 && this.distanceX >= 0 && this.distanceY <= 1 && this.game.players[0].state != 44) {
                                drawImageClipped(graphics, this.posX, this.posY + 2, images[3], 0, 0, 36, 29);
                                drawImageClipped(graphics, this.posX + 16, (this.posY + 29) + 2, images[3], 36, 0, 23, 21);
                                // While player 0 is in state 204, the catch test and the fire
                                // timer pause. A shot already in flight keeps moving and drawing
                                // below.
                                if (this.game.players[0].state != 204) {
                                    // The shot counts as touching when the distance it has
                                    // travelled (-shotOffset) is between distanceX - 20 and
                                    // distanceX, exclusive. With the player low (jumpHeight < 3),
                                    // checkHit() also catches. Example: at distanceX 50, with 2 px
                                    // steps, travels of 32 to 48 px catch.
                                    if (((-this.shotOffset) + 20 > this.distanceX && (-this.shotOffset) + 20 < this.distanceX + 20 && this.game.players[0].jumpHeight < 3 && this.shotActive) || checkHit()) {
                                        // The catch puts player 0 in state 204 with stateFrame 1.
                                        // Because state 204 skips this whole block, the catch is
                                        // applied only once.
                                        this.game.players[0].state = 204;
                                        this.game.players[0].stateFrame = 1;
                                        this.game.playerCaught = true;
                                        this.game.enemies[3].shotActive = false;
                                    } else if ((-this.shotOffset) - 50 > this.distanceX + 10 && this.game.enemies[3] != null) {
                                        this.game.enemies[3].shotActive = false;
                                    }
                                    // Fires a new shot every 71 calls: shotTimer counts from 0 to
                                    // 70, then the shot starts back at the muzzle.
                                    if (this.shotTimer >= 70 && this.game.players[0].state != 44) {
                                        this.shotTimer = 0;
                                        this.shotActive = true;
                                        // The new shot starts at the muzzle because shotOffset
                                        // returns to 0 at the same time.
                                        this.shotOffset = 0;
                                    } else {
                                        this.shotTimer++;
                                    }
                                }
                                // Shot travelling toward the player
                                if (this.shotActive) {
                                    // The shot is a 3x2 black rectangle 19 px below posY, offset
                                    // by shotOffset.
                                    graphics.setColor(0);
                                    graphics.fillRect(this.posX + this.shotOffset, this.posY + 19, 3, 2);
                                    // The shot moves 2 px per call after being drawn, so its first
                                    // frame appears at posX itself.
                                    this.shotOffset -= 2;
                                    // A shot that passes the left screen edge ends even if it
                                    // never reached the player.
                                    if (this.posX + this.shotOffset < 0) {
                                        this.shotActive = false;
                                    }
                                }
                            } else {
                                // Leaving the aiming range rewinds an in-flight shot to the muzzle
                                // without clearing shotActive. The shot therefore reappears at
                                // posX as soon as aiming resumes.
                                if (this.shotActive) {
                                    this.shotOffset = 0;
                                }
                                // direction is a Sprite field. A value of -1 walks left on the
                                // upper row of sheet 3; any other value walks right on the lower
                                // row, and each row has its own leg frames.
                                if (this.direction == -1) {
                                    if (this.frameTick % 2 == 0) {
                                        this.cycleFrame = (byte) (this.cycleFrame + 1);
                                    }
                                    this.frameTick = (byte) (this.frameTick + 1);
                                    // Values 3 and 6 last two calls each, so one 17-call cycle
                                    // moves 4 x 2 + 3 x 2 = 14 px. Value 9 lasts one call because
                                    // that call also resets the counters.
                                    switch (this.cycleFrame) {
                                        case (byte) 0:
                                            this.posX -= 3;
                                            break;
                                        case (byte) 1:
                                        case (byte) 2:
                                            break;
                                        case (byte) 3:
                                            this.posX -= 4;
                                        case (byte) 4:
                                        case (byte) 5:
                                            drawImageClipped(graphics, this.posX, this.posY + 4, images[3], 0, 0, 36, 28);
                                            drawImageClipped(graphics, this.posX + 22, (this.posY + 29) + 3, images[3], 59, 0, 12, 20);
                                            break pose;
                                        case (byte) 6:
                                            this.posX -= 3;
                                        default:
                                            drawImageClipped(graphics, this.posX, this.posY + 4, images[3], 0, 0, 36, 28);
                                            drawImageClipped(graphics, this.posX + 18, (this.posY + 29) + 2, images[3], 71, 0, 17, 22);
                                            // Each completed cycle bumps attackTick. It goes from 1
                                            // to 6 in five cycles, so the enemy turns after about
                                            // 70 px, or 85 calls.
                                            if (this.cycleFrame == 9) {
                                                this.cycleFrame = 0;
                                                this.frameTick = 0;
                                                this.attackTick = (byte) (this.attackTick + 1);
                                                if (this.attackTick >= 6) {
                                                    this.attackTick = 1;
                                                    this.direction *= -1;
                                                }
                                            }
                                            break pose;
                                    }
                                    // Reached only for cycleFrame 0 to 2. The other cases leave
                                    // the pose block by "break pose".
                                    drawImageClipped(graphics, this.posX, this.posY + 4, images[3], 0, 0, 36, 28);
                                    drawImageClipped(graphics, this.posX + 17, (this.posY + 29) + 3, images[3], 36, 0, 23, 20);
                                } else {
                                    if (this.frameTick % 2 == 0) {
                                        this.cycleFrame = (byte) (this.cycleFrame + 1);
                                    }
                                    this.frameTick = (byte) (this.frameTick + 1);
                                    // Mirror of the left walk. It uses the same counter handling
                                    // and the same 14 px per cycle, stepping right instead of
                                    // left.
                                    switch (this.cycleFrame) {
                                        case (byte) 0:
                                            this.posX += 3;
                                            break;
                                        case (byte) 1:
                                        case (byte) 2:
                                            break;
                                        case (byte) 3:
                                            this.posX += 4;
                                        case (byte) 4:
                                        case (byte) 5:
                                            drawImageClipped(graphics, this.posX, this.posY + 4, images[3], 0, 29, 36, 28);
                                            drawImageClipped(graphics, this.posX + 2, this.posY + 32, images[3], 59, 29, 12, 20);
                                            break pose;
                                        case (byte) 6:
                                            this.posX += 3;
                                        default:
                                            drawImageClipped(graphics, this.posX, this.posY + 4, images[3], 0, 29, 36, 29);
                                            drawImageClipped(graphics, this.posX, this.posY + 31, images[3], 71, 29, 17, 22);
                                            if (this.cycleFrame == 9) {
                                                this.cycleFrame = 0;
                                                this.frameTick = 0;
                                                this.attackTick = (byte) (this.attackTick + 1);
                                                if (this.attackTick >= 6) {
                                                    this.attackTick = 1;
                                                    this.direction *= -1;
                                                }
                                            }
                                            break pose;
                                    }
                                    drawImageClipped(graphics, this.posX, this.posY + 4, images[3], 0, 29, 36, 28);
                                    drawImageClipped(graphics, this.posX - 3, this.posY + 32, images[3], 36, 29, 23, 20);
                                }
                            }
                        }
                        // The box is refreshed after every type 103 call that is not defeated,
                        // whether it grabbed, aimed or patrolled. The next call's checkHit
                        // therefore sees a fixed 15x25 box at the enemy's latest position.
                        this.hitX = this.posX;
                        this.hitY = this.posY;
                        this.frameWidth = 15;
                        this.frameHeight = 25;
                        break;
                    // Jump round kick enemy on sheet 0. It spins in until it is under 18 px away,
                    // reacts to hits with a crouched frame, and attacks with
                    // showJumpRoundKickEnemyAnimation while player 0's energy is under 25.
                    case 104:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            this.game.enemyVisible = false;
                            // ticksPerFrame 6 gives the seven knockdown steps 42 calls. The
                            // knockdown marks enemyDefeated[4] when it wraps.
                            showJumpRoundKickEnemyDieAnimation(graphics, this.posX, this.posY, (byte) 6, images[0]);
                            break;
                        }
                        // This branch has no screen-width test, so the spin runs even while the
                        // enemy is still far off screen. Each 21-call spin cycle moves it 48 px.
                        if (this.distanceX >= 18 && !this.animDone) {
                            drawSpin(graphics);
                            break;
                        }
                        if (this.attackerId != this.lastAttackerId) {
                            this.game.playSound(6);
                            // The hurt frame is the same 45x29 crouch that the death routine opens
                            // with, drawn 6 px below posY.
                            drawImageClipped(graphics, this.posX, this.posY + 6, images[0], 81, 52, 45, 29);
                            drawImageClipped(graphics, this.posX + 13, (this.posY + 6) + 4, images[4], 0, 44, 12, 12);
                            this.hitTimer++;
                            if (this.hitTimer == 3) {
                                this.lastAttackerId = this.attackerId;
                                this.posX += 20;
                                this.hitTimer = 0;
                            }
                            break;
                        }
                        if (this.game.players[0].energy < 25) {
                            this.animDone = true;
                            // ticksPerFrame 6 makes one jump round kick 42 calls long, unless a
                            // hit on frame 2 or 3 skips ahead to frame 5.
                            showJumpRoundKickEnemyAnimation(graphics, this.posY, (byte) 6, images[0]);
                        }
                        break;
                    // Front kick enemy on sheet 2. It walks in until it is under 35 px away,
                    // reacts to hits, and uses showFrontKickEnemyAnimation while player 0's energy
                    // is under 25.
                    case 105:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            this.game.enemyVisible = false;
                            // ticksPerFrame 6 gives the seven fall steps 42 calls. This death
                            // requests sound 6, where the kick enemy's fall requests sound 11.
                            showFrontKickEnemyDieAnimation(graphics, this.posY, (byte) 6, images[2]);
                            break;
                        }
                        if (this.distanceX >= 35 && !this.animDone) {
                            if (this.frameTick % 2 == 0) {
                                this.cycleFrame = (byte) (this.cycleFrame + 1);
                            }
                            this.frameTick = (byte) (this.frameTick + 1);
                            switch (this.cycleFrame) {
                                case (byte) 0:
                                    this.posX -= 8;
                                    break;
                                case (byte) 1:
                                case (byte) 2:
                                    break;
                                case (byte) 3:
                                    this.posX -= 8;
                                case (byte) 4:
                                case (byte) 5:
                                    drawImageClipped(graphics, this.posX - 7, this.posY + 4, images[2], 21, 0, 34, 51);
                                    break byType;
                                case (byte) 6:
                                    this.posX -= 8;
                                case (byte) 7:
                                case (byte) 8:
                                    drawImageClipped(graphics, this.posX - 7, this.posY + 4, images[2], 55, 0, 44, 45);
                                    break byType;
                                case (byte) 9:
                                    this.posX -= 8;
                                default:
                                    drawImageClipped(graphics, this.posX - 2, this.posY + 6, images[2], 99, 0, 42, 49);
                                    if (this.cycleFrame == 11) {
                                        this.cycleFrame = 0;
                                        this.frameTick = 0;
                                    }
                                    break byType;
                            }
                            drawImageClipped(graphics, this.posX, this.posY + 4, images[2], 0, 0, 21, 49);
                            break;
                        }
                        if (this.attackerId != this.lastAttackerId) {
                            this.game.playSound(6);
                            drawImageClipped(graphics, this.posX, this.posY, images[2], 0, 0, 21, 49);
                            drawImageClipped(graphics, this.posX - 3, this.posY + 3, images[4], 0, 44, 12, 12);
                            this.hitTimer++;
                            if (this.hitTimer == 3) {
                                this.lastAttackerId = this.attackerId;
                                this.posX += 20;
                                this.hitTimer = 0;
                            }
                            break;
                        }
                        if (this.game.players[0].energy < 25) {
                            this.animDone = true;
                            // ticksPerFrame 5 makes the kick 35 calls long, drawn 5 px below posY.
                            showFrontKickEnemyAnimation(graphics, this.posY + 5, (byte) 5, images[2]);
                        }
                        break;
                    // Kick enemy that defends. It walks in while more than 30 px away, then stays
                    // engaged. It defends while player 0 is in state 103 or 106, and otherwise
                    // kicks when energy is under 25.
                    case 106:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            this.game.enemyVisible = false;
                            // ticksPerFrame 6 gives the knockdown 42 calls. Its end marks
                            // enemyDefeated[6] and may count a kill.
                            showKickEnemyKnockdownAnimation(graphics, this.posY, (byte) 6, images[2]);
                            break;
                        }
                        if (this.distanceX > 30 && !this.animDone) {
                            // The approach clears game.playerCountering on every call.
                            this.game.playerCountering = false;
                            if (this.frameTick % 2 == 0) {
                                this.cycleFrame = (byte) (this.cycleFrame + 1);
                            }
                            this.frameTick = (byte) (this.frameTick + 1);
                            switch (this.cycleFrame) {
                                case (byte) 0:
                                    this.posX -= 8;
                                    break;
                                case (byte) 1:
                                case (byte) 2:
                                    break;
                                case (byte) 3:
                                    this.posX -= 8;
                                case (byte) 4:
                                case (byte) 5:
                                    drawImageClipped(graphics, this.posX - 7, this.posY + 3, images[2], 21, 0, 34, 51);
                                    break byType;
                                case (byte) 6:
                                    this.posX -= 8;
                                case (byte) 7:
                                case (byte) 8:
                                    drawImageClipped(graphics, this.posX - 7, this.posY + 3, images[2], 55, 0, 44, 45);
                                    break byType;
                                case (byte) 9:
                                    this.posX -= 8;
                                default:
                                    drawImageClipped(graphics, this.posX - 2, this.posY + 3, images[2], 99, 0, 42, 49);
                                    if (this.cycleFrame == 11) {
                                        this.cycleFrame = 0;
                                        this.frameTick = 0;
                                    }
                                    break byType;
                            }
                            drawImageClipped(graphics, this.posX, this.posY + 3, images[2], 0, 0, 21, 49);
                            break;
                        }
                        // Set on every close-range call. The approach therefore stays off until
                        // the re-approach test below, or the end of a kick cycle, clears it.
                        this.animDone = true;
                        if (this.distanceX < 10) {
                            // Keeps a gap: under 10 px, the enemy is placed 15 px right of the
                            // player. Example: player at 100 and enemy at 105 give distanceX 5, so
                            // posX becomes 115.
                            this.posX = this.game.players[0].posX + 15;
                        }
                        // Outside states 103 and 106, the enemy kicks when energy is under 25 and
                        // otherwise draws nothing.
                        if (this.game.players[0].state != 106 && this.game.players[0].state != 103) {
                            if (this.game.players[0].energy < 25) {
                                // ticksPerFrame 10 stretches the seven-pose kick to 70 calls.
                                showKickEnemyFrontKickAnimation(graphics, this.posY + 6, (byte) 10, images[2]);
                            }
                            break;
                        }
                        // The defence poses are paced by player 0's hitState rather than by a
                        // counter of this enemy.
                        showKickEnemyDefenceAnimation(graphics, this.posY + 6, images[2]);
                        // Only while defending can this type leave combat. More than 30 px away,
                        // it re-enables the approach and restarts the walk cycle at 0 for the next
                        // call.
                        if (this.distanceX > 30) {
                            this.animDone = false;
                            this.cycleFrame = 0;
                        }
                        break;
                    // Double kick enemy on sheet 0. It walks in until it is under 40 px away using
                    // sheet 0's walking frames, reacts to hits, and runs
                    // showDoubleKickEnemyAnimation while player 0's energy is under 25.
                    case 107:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            this.game.enemyVisible = false;
                            // ticksPerFrame 6 gives seven fall steps of six calls each. The
                            // routine marks enemyDefeated[7] at the end.
                            showDoubleKickEnemyDieAnimation(graphics, this.posX, this.posY, (byte) 6, images[0]);
                            break;
                        }
                        if (this.distanceX >= 40 && !this.animDone) {
                            if (this.frameTick % 2 == 0) {
                                this.cycleFrame = (byte) (this.cycleFrame + 1);
                            }
                            this.frameTick = (byte) (this.frameTick + 1);
                            switch (this.cycleFrame) {
                                case (byte) 0:
                                    this.posX -= 8;
                                    break;
                                case (byte) 1:
                                case (byte) 2:
                                    break;
                                case (byte) 3:
                                    this.posX -= 8;
                                case (byte) 4:
                                case (byte) 5:
                                    drawImageClipped(graphics, this.posX - 7, this.posY + 4, images[0], 21, 0, 36, 48);
                                    break byType;
                                case (byte) 6:
                                    this.posX -= 8;
                                case (byte) 7:
                                case (byte) 8:
                                    drawImageClipped(graphics, this.posX - 7, this.posY + 4, images[0], 148, 82, 42, 48);
                                    break byType;
                                case (byte) 9:
                                    this.posX -= 8;
                                default:
                                    drawImageClipped(graphics, this.posX - 2, this.posY + 4, images[0], 57, 0, 30, 50);
                                    if (this.cycleFrame == 11) {
                                        this.cycleFrame = 0;
                                        this.frameTick = 0;
                                    }
                                    break byType;
                            }
                            drawImageClipped(graphics, this.posX, this.posY + 4, images[0], 0, 82, 21, 46);
                            break;
                        }
                        if (this.attackerId != this.lastAttackerId) {
                            this.game.playSound(6);
                            drawImageClipped(graphics, this.posX, this.posY, images[0], 0, 0, 21, 42);
                            drawImageClipped(graphics, this.posX - 3, this.posY + 3, images[4], 0, 44, 12, 12);
                            this.hitTimer++;
                            if (this.hitTimer == 3) {
                                this.lastAttackerId = this.attackerId;
                                this.posX += 20;
                                this.hitTimer = 0;
                            }
                            break;
                        }
                        if (this.game.players[0].energy < 25) {
                            this.animDone = true;
                            // ticksPerFrame 4 gives nine frames of four calls, 36 calls in all.
                            // When state 208 does not block the steps, each cycle moves the enemy
                            // 17 px left.
                            showDoubleKickEnemyAnimation(graphics, this.posY, (byte) 4, images[0]);
                        }
                        break;
                    // Punch enemy on sheet 12, with the same combat shape as type 106. Unlike type
                    // 106, no defence call here re-enables the approach; only a finished kick
                    // cycle clears animDone.
                    case 108:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            this.game.enemyVisible = false;
                            // Sleeps the calling thread for 20 ms on every call of the death
                            // animation. This slows the whole frame, not only this enemy.
                            Thread.sleep(20L);
                            // ticksPerFrame 6 gives the punch fall 42 calls, ending with
                            // enemyDefeated[8].
                            showPunchEnemyDieAnimation(graphics, this.posY, (byte) 6, images[12]);
                            break;
                        }
                        if (this.distanceX >= 30 && !this.animDone) {
                            this.game.playerCountering = false;
                            if (this.frameTick % 2 == 0) {
                                this.cycleFrame = (byte) (this.cycleFrame + 1);
                            }
                            this.frameTick = (byte) (this.frameTick + 1);
                            switch (this.cycleFrame) {
                                case (byte) 0:
                                    this.posX -= 8;
                                    break;
                                case (byte) 1:
                                case (byte) 2:
                                    break;
                                case (byte) 3:
                                    this.posX -= 8;
                                case (byte) 4:
                                case (byte) 5:
                                    drawImageClipped(graphics, this.posX - 7, this.posY + 3, images[12], 21, 0, 34, 51);
                                    break byType;
                                case (byte) 6:
                                    this.posX -= 8;
                                case (byte) 7:
                                case (byte) 8:
                                    drawImageClipped(graphics, this.posX - 7, this.posY + 3, images[12], 55, 0, 44, 45);
                                    break byType;
                                case (byte) 9:
                                    this.posX -= 8;
                                default:
                                    drawImageClipped(graphics, this.posX - 2, this.posY + 3, images[12], 99, 0, 42, 49);
                                    if (this.cycleFrame == 11) {
                                        this.cycleFrame = 0;
                                        this.frameTick = 0;
                                    }
                                    break byType;
                            }
                            drawImageClipped(graphics, this.posX, this.posY + 3, images[12], 0, 0, 21, 49);
                            break;
                        }
                        this.animDone = true;
                        // Same 10 px gap rule as type 106, placing the enemy 15 px right of the
                        // player.
                        if (this.distanceX < 10) {
                            this.posX = this.game.players[0].posX + 15;
                        }
                        if (this.game.players[0].state != 106 && this.game.players[0].state != 103) {
                            if (this.game.players[0].energy < 25) {
                                // The kick is drawn 2 px below posY, with ten calls per pose.
                                showPunchEnemyFrontKickAnimation(graphics, this.posY + 2, (byte) 10, images[12]);
                            }
                            break;
                        }
                        // Once the enemy is engaged, this path has no distance test, so it defends
                        // at any range until a kick cycle ends.
                        showPunchEnemyDefenceAnimation(graphics, this.posY + 2, images[12]);
                        break;
                    case 110:
                        if (this.defeated) {
                            break;
                        }
                        // Draws nothing itself. It only calls spawnProjectile each frame until
                        // defeated.
                        spawnProjectile(this.posY + 4, (byte) 5);
                        break;
                    // Sumo on sheet 10. It idles or shuffles while 40 px or more away, reacts to
                    // hits in place, holds a stance, and punches with drawSumoPunch. maxHealth is
                    // counted down on every call that gets past the approach.
                    case 111:
                        // Moving more than 70 px away re-enables the approach, even in the middle
                        // of a punch.
                        if (this.distanceX > 70) {
                            this.animDone = false;
                        }
                        if (this.defeated) {
                            // animTime 4 gives the fall's fifteen states 60 calls on a first run,
                            // with y passed 4 px above posY.
                            drawSumoFall(graphics, this.posY - 4, (byte) 4, images[10]);
                            break;
                        }
                        // Approach and idle. Under 100 px the pose cycle plays; at 100 px or more
                        // a single fixed frame is drawn below it.
                        if (this.distanceX >= 40 && !this.animDone) {
                            // Every approach call rewinds the punch to frame 1, so a punch always
                            // starts at its first frame.
                            this.kickFrame = 1;
                            this.offsetX = this.posX;
                            if (this.distanceX < 100) {
                                if (this.frameTick % 2 == 0) {
                                    this.cycleFrame = (byte) (this.cycleFrame + 1);
                                }
                                this.frameTick = (byte) (this.frameTick + 1);
                                // Each pose covers ten counter values at two calls each, so a pose
                                // holds 20 calls. After the reset at 99, the counter restarts at 1
                                // with frameTick 0, and the next call bumps it straight to 2.
                                switch (this.cycleFrame) {
                                    case (byte) 1:
                                    case (byte) 2:
                                    case (byte) 3:
                                    case (byte) 4:
                                    case (byte) 5:
                                    case (byte) 6:
                                    case (byte) 7:
                                    case (byte) 8:
                                    case (byte) 9:
                                    case (byte) 10:
                                        drawImageClipped(graphics, this.posX, this.posY, images[10], 0, 6, 32, 47);
                                        break byType;
                                    case (byte) 11:
                                    case (byte) 12:
                                    case (byte) 13:
                                    case (byte) 14:
                                    case (byte) 15:
                                    case (byte) 16:
                                    case (byte) 17:
                                    case (byte) 18:
                                    case (byte) 19:
                                    case (byte) 20:
                                        drawImageClipped(graphics, this.posX - 1, this.posY, images[10], 32, 6, 32, 47);
                                        break byType;
                                    case (byte) 21:
                                    case (byte) 22:
                                    case (byte) 23:
                                    case (byte) 24:
                                    case (byte) 25:
                                    case (byte) 26:
                                    case (byte) 27:
                                    case (byte) 28:
                                    case (byte) 29:
                                    case (byte) 30:
                                        drawImageClipped(graphics, this.posX, this.posY, images[10], 0, 6, 32, 47);
                                        break byType;
                                    case (byte) 31:
                                    case (byte) 32:
                                    case (byte) 33:
                                    case (byte) 34:
                                    case (byte) 35:
                                    case (byte) 36:
                                    case (byte) 37:
                                    case (byte) 38:
                                    case (byte) 39:
                                    case (byte) 40:
                                        drawImageClipped(graphics, this.posX + 2, this.posY, images[10], 64, 6, 32, 47);
                                        break byType;
                                    case (byte) 41:
                                    case (byte) 42:
                                    case (byte) 43:
                                    case (byte) 44:
                                    case (byte) 45:
                                    case (byte) 46:
                                    case (byte) 47:
                                    case (byte) 48:
                                    case (byte) 49:
                                    case (byte) 50:
                                        drawImageClipped(graphics, this.posX, this.posY, images[10], 0, 6, 32, 47);
                                        break byType;
                                    case (byte) 51:
                                    case (byte) 52:
                                    case (byte) 53:
                                    case (byte) 54:
                                    case (byte) 55:
                                    case (byte) 56:
                                    case (byte) 57:
                                    case (byte) 58:
                                    case (byte) 59:
                                    case (byte) 60:
                                        drawImageClipped(graphics, this.posX - 4, this.posY - 1, images[10], 96, 4, 36, 49);
                                        break byType;
                                    case (byte) 61:
                                    case (byte) 62:
                                    case (byte) 63:
                                    case (byte) 64:
                                    case (byte) 65:
                                    case (byte) 66:
                                    case (byte) 67:
                                    case (byte) 68:
                                    case (byte) 69:
                                    case (byte) 70:
                                        drawImageClipped(graphics, this.posX, this.posY - 2, images[10], 170, 3, 33, 50);
                                        break byType;
                                    case (byte) 71:
                                    case (byte) 72:
                                    case (byte) 73:
                                    case (byte) 74:
                                    case (byte) 75:
                                    case (byte) 76:
                                    case (byte) 77:
                                    case (byte) 78:
                                    case (byte) 79:
                                    case (byte) 80:
                                        drawImageClipped(graphics, this.posX - 4, this.posY - 1, images[10], 96, 4, 36, 49);
                                        break byType;
                                    case (byte) 81:
                                    case (byte) 82:
                                    case (byte) 83:
                                    case (byte) 84:
                                    case (byte) 85:
                                    case (byte) 86:
                                    case (byte) 87:
                                    case (byte) 88:
                                    case (byte) 89:
                                    case (byte) 90:
                                        drawImageClipped(graphics, this.posX, this.posY - 2, images[10], 170, 3, 33, 50);
                                        break byType;
                                    default:
                                        drawImageClipped(graphics, this.posX, this.posY, images[10], 0, 6, 32, 47);
                                        if (this.cycleFrame >= 99) {
                                            this.cycleFrame = 1;
                                            this.frameTick = 0;
                                        }
                                        break byType;
                                }
                            }
                            // This 24x70 frame is drawn 23 px above posY. None of type 111's
                            // branches change posX, so distanceX only changes as the player moves.
                            drawImageClipped(graphics, this.posX + 6, this.posY - 23, images[10], 206, 11, 24, 70);
                            break;
                        }
                        // Hurt reaction without the push-back. It also spends one tick of
                        // maxHealth before leaving.
                        if (this.attackerId != this.lastAttackerId) {
                            this.game.playSound(6);
                            drawImageClipped(graphics, this.posX - 4, this.posY - 2, images[10], 96, 4, 36, 49);
                            drawImageClipped(graphics, this.posX - 3, this.posY + 3, images[4], 0, 44, 12, 12);
                            this.hitTimer++;
                            if (this.hitTimer == 3) {
                                this.lastAttackerId = this.attackerId;
                                this.hitTimer = 0;
                            }
                            // The reaction spends maxHealth like the stance and punch path below,
                            // with the same wrap to 25.
                            this.maxHealth--;
                            if (this.maxHealth < 0) {
                                this.maxHealth = 25;
                            }
                            break;
                        }
                        // Reached when the enemy is under 40 px away or animDone is set. From 34
                        // px outward it holds a stance, switching to the raised 38x53 frame while
                        // player 0 is in state 301, 302 or 201. Closer than that, it starts or
                        // continues the punch.
                        if (this.distanceX >= 34 && this.maxHealth >= 0) {
                            if (this.game.players[0].state != 301 && this.game.players[0].state != 302 && this.game.players[0].state != 201) {
                                drawImageClipped(graphics, this.posX, this.posY, images[10], 0, 6, 32, 47);
                            } else {
                                drawImageClipped(graphics, this.posX - 4, this.posY, images[10], 132, 0, 38, 53);
                            }
                        } else {
                            this.animDone = true;
                            // stepTime 13 gives the eight punch frames 104 calls. The punch only
                            // advances on calls made under 34 px.
                            drawSumoPunch(graphics, this.posX, this.posY, (byte) 13, images[10]);
                        }
                        // maxHealth is counted down on every call that gets here and wraps from -1
                        // to 25, so it stays within 0 to 25 between calls.
                        this.maxHealth--;
                        if (this.maxHealth < 0) {
                            this.maxHealth = 25;
                        }
                        break;
                    // Big sumo on sheet 11. Without bossMode it approaches, reacts to hits,
                    // guards, and punches with drawBigPunch. With bossMode it stays in place,
                    // reacts to hits, and loops an overlay animation.
                    case 113:
                        // Cleared on every call of this type, so type 113 never leaves
                        // enemyVisible set.
                        this.game.enemyVisible = false;
                        if (this.defeated) {
                            // animTime 4 gives the twenty fall states 80 calls on a first run.
                            drawBigSumoFall(graphics, this.posY, (byte) 4, images[11]);
                            break;
                        }
                        // bossMode is read from game on each call, so switching it changes the
                        // behaviour at once.
                        if (!this.game.bossMode) {
                            // The approach runs from 60 px outward while no punch is under way.
                            // The pose cycle plays only under 130 px.
                            if (this.distanceX >= 60 && !this.animDone) {
                                if (this.distanceX < 130) {
                                    if (this.frameTick % 2 == 0) {
                                        this.cycleFrame = (byte) (this.cycleFrame + 1);
                                    }
                                    this.frameTick = (byte) (this.frameTick + 1);
                                    switch (this.cycleFrame) {
                                        case (byte) 1:
                                        case (byte) 2:
                                        case (byte) 3:
                                        case (byte) 4:
                                        case (byte) 5:
                                        case (byte) 6:
                                        case (byte) 7:
                                        case (byte) 8:
                                        case (byte) 9:
                                        case (byte) 10:
                                            drawImageClipped(graphics, this.posX + 3, this.posY + 4, images[11], 0, 4, 62, 59);
                                            break byType;
                                        case (byte) 11:
                                        case (byte) 12:
                                        case (byte) 13:
                                        case (byte) 14:
                                        case (byte) 15:
                                            drawImageClipped(graphics, this.posX + 4, this.posY, images[11], 62, 0, 61, 63);
                                            break byType;
                                        case (byte) 16:
                                        case (byte) 17:
                                        case (byte) 18:
                                        case (byte) 19:
                                        case (byte) 20:
                                            drawImageClipped(graphics, this.posX + 3, this.posY + 4, images[11], 0, 4, 62, 59);
                                            break byType;
                                        case (byte) 21:
                                        case (byte) 22:
                                        case (byte) 23:
                                        case (byte) 24:
                                        case (byte) 25:
                                            drawImageClipped(graphics, this.posX + 4, this.posY, images[11], 62, 0, 61, 63);
                                            break byType;
                                        default:
                                            drawImageClipped(graphics, this.posX + 3, this.posY + 4, images[11], 0, 4, 62, 59);
                                            // A reset at 39 or more restarts the counter at 1. At
                                            // 130 px or more only the fixed frame below is drawn.
                                            if (this.cycleFrame >= 39) {
                                                this.cycleFrame = 1;
                                                this.frameTick = 0;
                                            }
                                            break byType;
                                    }
                                }
                                // Fixed frame for 130 px or more, the only path in this approach
                                // that reaches it.
                                drawImageClipped(graphics, this.posX + 4, this.posY, images[11], 62, 0, 61, 63);
                                break;
                            }
                            // Hurt reaction without the push-back, drawn 4 px left of and 2 px
                            // above the enemy's position.
                            if (this.attackerId != this.lastAttackerId) {
                                this.game.playSound(6);
                                drawImageClipped(graphics, this.posX - 4, this.posY - 2, images[11], 5, 73, 57, 53);
                                drawImageClipped(graphics, this.posX - 3, this.posY + 3, images[4], 0, 44, 12, 12);
                                this.hitTimer++;
                                if (this.hitTimer == 3) {
                                    this.lastAttackerId = this.attackerId;
                                    this.hitTimer = 0;
                                }
                                break;
                            }
                            // Java binds && before ||, so any of states 301, 302 or 201 forces the
                            // guard pose. This holds even with animDone set, which pauses a punch
                            // in progress.
                            if (this.distanceX >= 55 && !this.animDone || this.game.players[0].state == 301 || this.game.players[0].state == 302 || this.game.players[0].state == 201) {
                                drawImageClipped(graphics, this.posX, this.posY + 4, images[11], 0, 4, 62, 59);
                                break;
                            }
                            // Any other close call starts or continues the punch and keeps
                            // animDone set until drawBigPunch wraps.
                            this.animDone = true;
                            // stepTime 6 gives the three punch frames 18 calls, drawn 4 px below
                            // posY.
                            drawBigPunch(graphics, this.posX, this.posY + 4, (byte) 6, images[11]);
                            break;
                        }
                        // In boss mode the hurt frame is drawn 8 px right and 9 px down, the same
                        // offset that the boss loop uses for the body.
                        if (this.attackerId != this.lastAttackerId) {
                            this.game.playSound(6);
                            drawImageClipped(graphics, this.posX + 8, this.posY + 9, images[11], 5, 73, 57, 53);
                            drawImageClipped(graphics, this.posX + 3, this.posY + 14, images[4], 0, 44, 12, 12);
                            this.hitTimer++;
                            if (this.hitTimer == 3) {
                                this.lastAttackerId = this.attackerId;
                                this.hitTimer = 0;
                            }
                            break;
                        }
                        // Boss-mode loop on the halved tick. Cases 1 to 20 play only while the
                        // counter climbs from below 21. The default's reset keeps later passes in
                        // the default range.
                        if (this.frameTick % 2 == 0) {
                            this.cycleFrame = (byte) (this.cycleFrame + 1);
                        }
                        this.frameTick = (byte) (this.frameTick + 1);
                        // Every branch leaves the outer switch
                        switch (this.cycleFrame) {
                            case (byte) 1:
                            case (byte) 2:
                            case (byte) 3:
                            case (byte) 4:
                            case (byte) 5:
                                drawImageClipped(graphics, this.posX + 8, this.posY + 9, images[11], 5, 73, 57, 53);
                                break byType;
                            case (byte) 6:
                            case (byte) 7:
                            case (byte) 8:
                            case (byte) 9:
                            case (byte) 10:
                                drawImageClipped(graphics, this.posX + 8, this.posY + 9, images[11], 5, 73, 57, 53);
                                drawImageClipped(graphics, this.posX + 3, this.posY - 3, images[11], 292, 94, 22, 17);
                                break byType;
                            case (byte) 11:
                            case (byte) 12:
                            case (byte) 13:
                            case (byte) 14:
                            case (byte) 15:
                                drawImageClipped(graphics, this.posX + 8, this.posY + 9, images[11], 5, 73, 57, 53);
                                drawImageClipped(graphics, this.posX + 3, this.posY - 3, images[11], 314, 94, 22, 18);
                                break byType;
                            case (byte) 16:
                            case (byte) 17:
                            case (byte) 18:
                            case (byte) 19:
                            case (byte) 20:
                                drawImageClipped(graphics, this.posX + 8, this.posY + 9, images[11], 5, 73, 57, 53);
                                drawImageClipped(graphics, this.posX + 3, this.posY - 3, images[11], 307, 77, 22, 17);
                                break byType;
                            default:
                                // From 21 on, the overlay changes every five values, which is
                                // every ten calls: 21 to 24, 25 to 29, 30 to 34 and 35 to 39.
                                if (this.cycleFrame < 25) {
                                    drawImageClipped(graphics, this.posX + 7, this.posY - 3, images[11], 270, 94, 22, 13);
                                } else if (this.cycleFrame < 30) {
                                    drawImageClipped(graphics, this.posX + 7, this.posY - 3, images[11], 292, 94, 22, 17);
                                } else if (this.cycleFrame < 35) {
                                    drawImageClipped(graphics, this.posX + 3, this.posY - 3, images[11], 314, 94, 22, 18);
                                } else if (this.cycleFrame < 40) {
                                    drawImageClipped(graphics, this.posX + 7, this.posY - 3, images[11], 307, 77, 22, 17);
                                }
                                drawImageClipped(graphics, this.posX - 1, this.posY + 3, images[11], 0, 4, 62, 59);
                                if (this.cycleFrame >= 39) {
                                    this.cycleFrame = 21;
                                    this.frameTick = 0;
                                }
                                break byType;
                        }
                    case 114:
                        // Type 114 ignores defeated and the distances. It always draws a 117x3
                        // black bar at posX, posY and a 24x13 wheel 12 px above it that travels
                        // along the bar.
                        graphics.setColor(0);
                        graphics.fillRect(this.posX, this.posY, 117, 3);
                        // The wheel frame changes every second call. It counts up through 1 to 4
                        // while moving right and down through 4 to 1 while moving left, wrapping
                        // at the ends.
                        if (this.frameTick % 2 == 0) {
                            if (this.movingRight) {
                                this.cycleFrame = (byte) (this.cycleFrame + 1);
                            } else {
                                this.cycleFrame = (byte) (this.cycleFrame - 1);
                            }
                        }
                        this.frameTick = (byte) (this.frameTick + 1);
                        if (this.movingRight) {
                            this.offsetX += 2;
                            if (this.cycleFrame > 4) {
                                this.cycleFrame = 1;
                            }
                            // From 0, the first pass takes 45 calls to reach 90. Later passes run
                            // between 2 and 90, 44 calls each way.
                            if (this.offsetX >= 90) {
                                this.movingRight = false;
                            }
                        } else {
                            this.offsetX -= 2;
                            if (this.cycleFrame < 1) {
                                this.cycleFrame = 4;
                            }
                            if (this.offsetX <= 2) {
                                this.movingRight = true;
                            }
                        }
                        switch (this.cycleFrame) {
                            case (byte) 1:
                                drawImageClipped(graphics, this.posX + this.offsetX, this.posY - 12, images[6], 72, 0, 24, 13);
                                break;
                            case (byte) 2:
                                drawImageClipped(graphics, this.posX + this.offsetX, this.posY - 12, images[6], 48, 0, 24, 13);
                                break;
                            case (byte) 3:
                                drawImageClipped(graphics, this.posX + this.offsetX, this.posY - 12, images[6], 24, 0, 24, 13);
                                break;
                            default:
                                drawImageClipped(graphics, this.posX + this.offsetX, this.posY - 12, images[6], 0, 0, 24, 13);
                                break;
                        }
                        // The hit box is the wheel's frame, one pixel shorter than the 13 px
                        // drawn.
                        this.hitX = this.posX + this.offsetX;
                        this.hitY = this.posY - 12;
                        this.frameWidth = 24;
                        this.frameHeight = 12;
                        try {
                            // No test runs while playerHit or specialActive is already set. A hit
                            // raises playerHit, so the wheel cannot hurt again until that flag is
                            // cleared.
                            if (!this.game.playerHit && !this.game.specialActive && checkHit()) {
                                this.game.canAttack = false;
                                if (this.game.specialActive) {
                                    if (this.game.specialFirst) {
                                        this.game.players[0].state = 301;
                                    } else if (this.game.specialSecond) {
                                        this.game.players[0].state = 302;
                                    }
                                } else {
                                    // A hit puts player 0 in state 201 and clears canAttack.
                                    this.game.players[0].state = 201;
                                }
                                // In damage modes other than 1, checkHit has already taken 10
                                // health. Example: health 100 drops to 90 there and to 65 here.
                                // Health 10 drops to 0 there, so instead of more damage the wheel
                                // is sent back to its start.
                                if (this.game.playerHealth <= 0) {
                                    this.game.playerHealth = 0;
                                    this.movingRight = true;
                                    this.offsetX = 0;
                                } else {
                                    this.game.playerHealth -= 25;
                                    // healthBar is only reduced when it holds at least 25, so it
                                    // never goes below 0.
                                    if (this.game.healthBar >= 25) {
                                        this.game.healthBar -= 25;
                                    }
                                }
                                this.game.playerHit = true;
                                // A 26x25 blood splash from sheet 4 is drawn around the wheel on
                                // the call of the hit.
                                drawImageClipped(graphics, (this.posX + this.offsetX) - 8, (this.posY - 12) - 8, images[4], 0, 18, 26, 25);
                            }
                        } catch (Exception ex) {
                            // Exceptions from the collision are caught here, so the later setColor
                            // and break still run.
                            System.out.println("Exception in callin cutterCollision==>" + ex);
                        }
                        graphics.setColor(0);
                        break;
                    // Fighter on sheets 12 and 13 with a scripted fight. It walks in and waits
                    // while maxHealth counts down. It then grabs player 0 into state 300 and plays
                    // a swing, or a counter when playerCountering is set. In the remaining cases
                    // it falls back to showEnemyDefenceAnimation.
                    case 116:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        // The approach runs from 35 px outward until game.enemyEngaged is set.
                        // This branch sets that flag on its first close call, and the end of a
                        // swing or counter clears it.
                        if (this.distanceX >= 35 && !this.game.enemyEngaged) {
                            if (this.frameTick % 2 == 0) {
                                this.cycleFrame = (byte) (this.cycleFrame + 1);
                            }
                            this.frameTick = (byte) (this.frameTick + 1);
                            switch (this.cycleFrame) {
                                case (byte) 0:
                                    this.posX -= 8;
                                    break;
                                case (byte) 1:
                                case (byte) 2:
                                    break;
                                case (byte) 3:
                                    this.posX -= 8;
                                case (byte) 4:
                                case (byte) 5:
                                    drawImageClipped(graphics, this.posX - 7, this.posY - 2, images[12], 21, 0, 34, 51);
                                    break byType;
                                case (byte) 6:
                                    this.posX -= 8;
                                case (byte) 7:
                                case (byte) 8:
                                    drawImageClipped(graphics, this.posX - 7, this.posY, images[12], 55, 0, 44, 45);
                                    break byType;
                                case (byte) 9:
                                    this.posX -= 8;
                                default:
                                    drawImageClipped(graphics, this.posX - 2, this.posY, images[12], 99, 0, 42, 49);
                                    if (this.cycleFrame == 11) {
                                        this.cycleFrame = 0;
                                        this.frameTick = 0;
                                    }
                                    break byType;
                            }
                            drawImageClipped(graphics, this.posX, this.posY, images[12], 0, 0, 21, 49);
                            break;
                        }
                        this.game.enemyEngaged = true;
                        // While waiting and not blocked, a fixed frame is drawn and maxHealth
                        // counts down. At 1 or less, the enemy snaps 20 px right of player 0 and
                        // the wait ends.
                        if (this.maxHealth > 0 && !this.game.playerBlocking) {
                            this.game.enemyWaiting = true;
                            drawImageClipped(graphics, this.posX, this.posY, images[12], 162, 0, 21, 49);
                            this.maxHealth--;
                            if (this.maxHealth <= 1) {
                                this.posX = this.game.players[0].posX + 20;
                                this.maxHealth = 0;
                                this.game.enemyWaiting = false;
                            }
                        }
                        // Beyond 25 px both wait blocks run, so maxHealth falls by two per call.
                        // From 25, the wait ends on the twelfth call instead of the twenty-fourth.
                        if (this.distanceX > 25 && this.maxHealth > 0 && !this.game.playerBlocking) {
                            drawImageClipped(graphics, this.posX, this.posY + 2, images[12], 162, 0, 21, 49);
                            this.maxHealth--;
                            if (this.maxHealth <= 1) {
                                this.posX = this.game.players[0].posX + 20;
                                this.maxHealth = 0;
                            }
                            break;
                        }
                        // Once the wait is over and the player is neither blocking nor the enemy
                        // waiting, one of two things happens. Beyond 35 px with no catch, the
                        // enemy gives up and restarts the wait at 20, yet still plays this call's
                        // swing step. Otherwise it grabs player 0.
                        if (this.maxHealth <= 0 && !this.game.playerBlocking && !this.game.enemyWaiting) {
                            if (this.distanceX > 35 && !this.game.playerCaught) {
                                this.game.enemyEngaged = false;
                                this.maxHealth = 20;
                            } else if (this.game.players[0].state != 300 && !this.game.playerCaught) {
                                // The grab puts player 0 in state 300 with stateFrame 1 and takes
                                // 25 health. It also rewinds all three sequences, locks the
                                // player, and places the enemy 20 px right of it.
                                this.game.players[0].state = 300;
                                this.game.playerHealth -= 25;
                                this.game.players[0].stateFrame = 1;
                                this.game.playerBlocking = false;
                                this.swingStep = 1;
                                this.cutterStep = 1;
                                this.defeatFrame = 1;
                                this.game.enemyWaiting = false;
                                this.game.playerLocked = true;
                                this.game.playerFree = false;
                                this.game.playerCaught = true;
                                this.posX = this.game.players[0].posX + 20;
                            }
                            // Without a counter the swing plays. Steps 1 to 12 draw poses three
                            // calls at a time, sound 8 is requested at step 1, and step 13 ends
                            // the round.
                            if (!this.game.playerCountering) {
                                switch (this.swingStep) {
                                    case (byte) 1:
                                        this.game.playSound(8);
                                    case (byte) 2:
                                    case (byte) 3:
                                        drawImageClipped(graphics, this.posX - 9, this.posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case (byte) 4:
                                    case (byte) 5:
                                    case (byte) 6:
                                        drawImageClipped(graphics, this.posX - 11, this.posY + 8, images[12], 0, 51, 49, 36);
                                        break;
                                    case (byte) 7:
                                    case (byte) 8:
                                    case (byte) 9:
                                        drawImageClipped(graphics, this.posX - 9, this.posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case (byte) 10:
                                    case (byte) 11:
                                    case (byte) 12:
                                        drawImageClipped(graphics, this.posX + 1, this.posY + 12, images[12], 98, 51, 35, 36);
                                        break;
                                    default:
                                        // Ending the swing releases the engagement, restarts the
                                        // wait at 25, sets enemyWaiting and steps the enemy 7 px
                                        // left. The increment below turns the 0 into 1 for the
                                        // next swing.
                                        this.game.playSound(5);
                                        this.swingStep = 0;
                                        this.game.playerCountering = false;
                                        this.game.enemyEngaged = false;
                                        this.game.enemyWaiting = true;
                                        this.game.playerBlocking = false;
                                        this.maxHealth = 25;
                                        drawImageClipped(graphics, this.posX, this.posY, images[12], 0, 0, 21, 49);
                                        this.posX -= 7;
                                        break;
                                }
                                this.swingStep = (byte) (this.swingStep + 1);
                                break;
                            }
                            // With playerCountering set, the counter plays instead. Steps 1 to 9
                            // are three-call poses from sheet 13, with sound 7 at step 1.
                            switch (this.cutterStep) {
                                case (byte) 1:
                                    this.game.playSound(7);
                                case (byte) 2:
                                case (byte) 3:
                                    drawImageClipped(graphics, this.posX + 6, this.posY - 3, images[13], 98, 66, 25, 53);
                                    break;
                                case (byte) 4:
                                case (byte) 5:
                                case (byte) 6:
                                    drawImageClipped(graphics, this.posX + 5, this.posY - 3, images[13], 126, 68, 29, 51);
                                    break;
                                case (byte) 7:
                                case (byte) 8:
                                case (byte) 9:
                                    drawImageClipped(graphics, this.posX + 10, this.posY + 5, images[13], 157, 75, 35, 44);
                                    break;
                                default:
                                    // The tenth step ends the counter in the same way as the swing
                                    // ends, but steps the enemy 16 px right instead of 7 px left.
                                    this.game.playSound(5);
                                    this.cutterStep = 0;
                                    this.game.playerCountering = false;
                                    this.game.enemyEngaged = false;
                                    this.game.enemyWaiting = true;
                                    this.game.playerBlocking = false;
                                    this.maxHealth = 25;
                                    drawImageClipped(graphics, this.posX + 16, this.posY, images[12], 0, 0, 21, 49);
                                    this.posX += 16;
                                    break;
                            }
                            this.cutterStep = (byte) (this.cutterStep + 1);
                            break;
                        }
                        // Reached whenever none of the breaks above fired, for example while
                        // playerBlocking is set or on close calls during the wait. Each such call
                        // plays one defence frame, sets playerFree and clears playerLocked.
                        showEnemyDefenceAnimation(graphics, this.posX, this.posY);
                        this.game.playerFree = true;
                        this.game.playerLocked = false;
                        break;
                    // Fighter whose attack is paced by player 0's stateFrame. After the walk-in
                    // and the wait, it runs a 39-step combo and counts blocked blows in hitCount.
                    // Fifteen blocks or a counter defeat it, and its death is also paced by
                    // stateFrame.
                    case 117:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            // Sleeps the calling thread for 40 ms on every death call.
                            Thread.sleep(40L);
                            // The death step is player 0's stateFrame, so this animation only
                            // advances while that counter does.
                            this.animIndex = this.game.players[0].stateFrame;
                            switch (this.animIndex) {
                                case (byte) 1:
                                    // Steps 1 to 7 hold one fixed frame from sheet 12. Steps 8 to
                                    // 19 show the falling poses from sheet 13.
                                    drawImageClipped(graphics, this.posX, this.posY, images[12], 162, 0, 21, 49);
                                    break byType;
                                case (byte) 2:
                                case (byte) 3:
                                case (byte) 4:
                                    drawImageClipped(graphics, this.posX, this.posY, images[12], 162, 0, 21, 49);
                                    break byType;
                                case (byte) 5:
                                case (byte) 6:
                                case (byte) 7:
                                    drawImageClipped(graphics, this.posX, this.posY, images[12], 162, 0, 21, 49);
                                    break byType;
                                case (byte) 8:
                                case (byte) 9:
                                case (byte) 10:
                                    drawImageClipped(graphics, this.posX + 3, this.posY + 3, images[13], 31, 74, 22, 46);
                                    break byType;
                                case (byte) 11:
                                case (byte) 12:
                                case (byte) 13:
                                    drawImageClipped(graphics, this.posX + 3, this.posY + 3, images[13], 31, 74, 22, 46);
                                    break byType;
                                case (byte) 14:
                                case (byte) 15:
                                case (byte) 16:
                                    drawImageClipped(graphics, this.posX - 1, this.posY + 1, images[13], 62, 5, 27, 50);
                                    break byType;
                                case (byte) 17:
                                case (byte) 18:
                                case (byte) 19:
                                    drawImageClipped(graphics, this.posX + 8, this.posY - 3, images[13], 1, 126, 41, 32);
                                    break byType;
                                // Steps 20 to 22 leave only the inner switch, so the frame after it
                                // is drawn for them.
                                case (byte) 20:
                                    this.game.playSound(5);
                                    break;
                                case (byte) 21:
                                case (byte) 22:
                                    break;
                                case (byte) 23:
                                case (byte) 24:
                                case (byte) 25:
                                    drawImageClipped(graphics, this.posX - 11, this.posY - 16, images[13], 68, 122, 22, 37);
                                    break byType;
                                case (byte) 26:
                                case (byte) 27:
                                case (byte) 28:
                                    drawImageClipped(graphics, this.posX - 54, this.posY + 1, images[13], 91, 125, 36, 34);
                                    break byType;
                                case (byte) 29:
                                case (byte) 30:
                                case (byte) 31:
                                    drawImageClipped(graphics, this.posX - 80, this.posY + 39, images[12], 0, 149, 57, 12);
                                    drawImageClipped(graphics, this.posX - 47, this.posY + 34, images[4], 0, 44, 12, 12);
                                    break byType;
                                case (byte) 32:
                                case (byte) 33:
                                case (byte) 34:
                                    drawImageClipped(graphics, this.posX - 80, this.posY + 39, images[12], 0, 149, 57, 12);
                                    break byType;
                                default:
                                    // From step 37 on, each call marks enemyDefeated[16] and
                                    // clears the fight flags. It then draws the same floor frame
                                    // as steps 35 and 36.
                                    this.game.enemyDefeated[16] = true;
                                    this.game.enemyWaiting = true;
                                    this.game.enemyEngaged = false;
                                    this.game.playerCountering = false;
                                    this.game.playerBlocking = false;
                                    this.game.enemyVisible = false;
                                case (byte) 35:
                                case (byte) 36:
                                    drawImageClipped(graphics, this.posX - 80, this.posY + 39, images[12], 0, 149, 57, 12);
                                    break byType;
                            }
                            drawImageClipped(graphics, this.posX + 6, this.posY - 12, images[13], 43, 125, 24, 33);
                            break;
                        }
                        // This walk advances on every call, without the frameTick halving. A cycle
                        // therefore takes 11 calls and moves 24 px left, and it also clears
                        // playerCountering.
                        if (this.distanceX >= 35 && !this.game.enemyEngaged) {
                            this.game.playerCountering = false;
                            this.cycleFrame = (byte) (this.cycleFrame + 1);
                            switch (this.cycleFrame) {
                                case (byte) 0:
                                    this.posX -= 8;
                                    break;
                                case (byte) 1:
                                case (byte) 2:
                                    break;
                                case (byte) 3:
                                    this.posX -= 8;
                                case (byte) 4:
                                case (byte) 5:
                                    drawImageClipped(graphics, this.posX - 7, this.posY, images[12], 21, 0, 34, 51);
                                    break byType;
                                case (byte) 6:
                                    this.posX -= 8;
                                case (byte) 7:
                                case (byte) 8:
                                    drawImageClipped(graphics, this.posX - 7, this.posY - 2, images[12], 55, 0, 44, 45);
                                    break byType;
                                case (byte) 9:
                                    this.posX -= 8;
                                default:
                                    drawImageClipped(graphics, this.posX - 2, this.posY - 2, images[12], 99, 0, 42, 49);
                                    if (this.cycleFrame == 11) {
                                        this.cycleFrame = 0;
                                    }
                                    break byType;
                            }
                            drawImageClipped(graphics, this.posX, this.posY - 2, images[12], 0, 0, 21, 49);
                            break;
                        }
                        // Engaged from the first close call, so the walk-in above stops for good
                        // until something clears enemyEngaged.
                        this.game.enemyEngaged = true;
                        // A block during the wait ends it at once, placing the enemy 20 px right
                        // of player 0.
                        if (this.maxHealth > 0 && this.game.playerBlocking) {
                            this.posX = this.game.players[0].posX + 20;
                            this.maxHealth = 0;
                        }
                        // Beyond 25 px, the wait draws a fixed frame and counts down. When it runs
                        // out, the enemy snaps in and player 0 is put in state 402.
                        if (this.distanceX > 25 && this.maxHealth > 0 && !this.game.playerBlocking) {
                            drawImageClipped(graphics, this.posX, this.posY, images[12], 162, 0, 21, 49);
                            this.maxHealth--;
                            if (this.maxHealth <= 1) {
                                this.posX = this.game.players[0].posX + 20;
                                this.game.players[0].state = 402;
                                this.maxHealth = 0;
                            }
                            break;
                        }
                        // Within 25 px the wait is skipped: maxHealth drops to 0, the enemy snaps
                        // 20 px right of player 0, and player 0 enters state 402.
                        if (this.distanceX < 25 && this.maxHealth > 0 && !this.game.playerBlocking) {
                            this.maxHealth = 0;
                            this.posX = this.game.players[0].posX + 20;
                            this.game.players[0].state = 402;
                            break;
                        }
                        // Once the player is caught, the step keeps its last copied value, because
                        // this branch never increments it.
                        if (!this.game.playerCaught) {
                            this.cutterStep = this.game.players[0].stateFrame;
                        }
                        // Each pose lasts three step values. Damage is tied to the single values
                        // 21 and 39, so a stateFrame that jumps past them deals nothing.
                        switch (this.cutterStep) {
                            case (byte) 1:
                                this.game.playSound(6);
                            case (byte) 2:
                            case (byte) 3:
                                drawImageClipped(graphics, this.posX - 1, this.posY - 1, images[14], 1, 8, 26, 51);
                                break;
                            case (byte) 4:
                            case (byte) 5:
                            case (byte) 6:
                                drawImageClipped(graphics, this.posX - 16, this.posY - 1, images[14], 28, 8, 42, 50);
                                break;
                            case (byte) 7:
                            case (byte) 8:
                            case (byte) 9:
                                drawImageClipped(graphics, this.posX - 8, this.posY - 1, images[14], 71, 8, 39, 50);
                                break;
                            case (byte) 10:
                            case (byte) 11:
                            case (byte) 12:
                                drawImageClipped(graphics, this.posX - 1, this.posY - 9, images[14], 111, 0, 22, 58);
                                break;
                            case (byte) 13:
                            case (byte) 14:
                            case (byte) 15:
                                drawImageClipped(graphics, this.posX - 17, this.posY, images[14], 134, 9, 39, 49);
                                break;
                            case (byte) 16:
                            case (byte) 17:
                            case (byte) 18:
                                drawImageClipped(graphics, this.posX - 5, this.posY - 4, images[14], 1, 59, 29, 53);
                                break;
                            case (byte) 19:
                            case (byte) 20:
                            case (byte) 21:
                                this.game.playSound(8);
                                drawImageClipped(graphics, this.posX - 24, this.posY + 1, images[14], 31, 63, 48, 48);
                                if (this.cutterStep == 21) {
                                    // An unblocked blow takes 10 health, while a blocked one adds
                                    // to hitCount. Either way the block is used up.
                                    if (!this.game.playerBlocking) {
                                        this.game.playerHealth -= 10;
                                    } else {
                                        this.hitCount++;
                                    }
                                    this.game.playerBlocking = false;
                                }
                                break;
                            case (byte) 22:
                            case (byte) 23:
                            case (byte) 24:
                                drawImageClipped(graphics, this.posX - 7, this.posY - 1, images[14], 79, 62, 29, 50);
                                break;
                            case (byte) 25:
                            case (byte) 26:
                            case (byte) 27:
                                drawImageClipped(graphics, this.posX - 23, this.posY + 1, images[14], 110, 63, 41, 48);
                                drawImageClipped(graphics, (this.posX - 23) + 5, (this.posY + 1) + 5, images[4], 13, 44, 17, 18);
                                break;
                            case (byte) 28:
                            case (byte) 29:
                            case (byte) 30:
                                drawImageClipped(graphics, this.posX - 6, this.posY, images[14], 152, 62, 23, 49);
                                break;
                            case (byte) 31:
                            case (byte) 32:
                            case (byte) 33:
                                drawImageClipped(graphics, this.posX - 20, this.posY + 1, images[14], 1, 115, 34, 48);
                                break;
                            case (byte) 34:
                            case (byte) 35:
                            case (byte) 36:
                                drawImageClipped(graphics, this.posX - 12, this.posY - 1, images[14], 41, 113, 25, 50);
                                break;
                            case (byte) 37:
                            case (byte) 38:
                            case (byte) 39:
                                drawImageClipped(graphics, this.posX - 20, this.posY, images[14], 71, 114, 35, 51);
                                drawImageClipped(graphics, this.posX - 20, this.posY + 3, images[4], 13, 44, 17, 18);
                                if (this.cutterStep == 39) {
                                    if (!this.game.playerBlocking) {
                                        this.game.playerHealth -= 10;
                                    } else {
                                        this.hitCount++;
                                    }
                                    this.game.playerBlocking = false;
                                }
                                break;
                            default:
                                break;
                        }
                        // The health formula uses integer arithmetic. hitCount 7 gives 50 - 350 /
                        // 15 = 50 - 23 = 27, and hitCount 15 gives 0.
                        this.health = 50 - this.hitCount * 50 / 15;
                        // At 15 health or less, if player 0 is not yet in state 300, the enemy
                        // throws it. Sound 5 is requested, player 0 enters state 300 and loses 20
                        // more health, and it is locked and marked caught.
                        if (this.game.playerHealth <= 15 && this.game.players[0].state != 300) {
                            this.game.playSound(5);
                            this.game.players[0].state = 300;
                            this.game.playerHealth -= 20;
                            this.game.players[0].stateFrame = 1;
                            this.game.playerBlocking = false;
                            this.cutterStep = 1;
                            this.game.playerCaught = true;
                            this.game.playerLocked = true;
                            this.game.playerFree = false;
                            break;
                        }
                        // Below 15 blocks and with no counter, the fight goes on. From 10 blocks
                        // on, each call also raises playerHit and canSpawn.
                        if (this.hitCount < 15 && !this.game.playerCountering) {
                            if (this.hitCount >= 10) {
                                this.game.playerHit = true;
                                this.canSpawn = true;
                            }
                            break;
                        }
                        // Fifteen blocks or a counter end the fight. Player 0 goes to state 403,
                        // the enemy moves 45 px to its right and is marked defeated, so the death
                        // branch runs from the next call.
                        this.game.players[0].state = 403;
                        this.posX = this.game.players[0].posX + 45;
                        this.game.players[0].stateFrame = 1;
                        this.defeated = true;
                        this.game.playerLocked = true;
                        this.game.playerFree = false;
                        break;
                    // Same fight shape as type 116, but with a 24 px offset and its own death
                    // counter. Its attack runs 63 steps paced by player 0's stateFrame and ends
                    // with defeat.
                    case 118:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            // Sleeps the calling thread for 40 ms on every death call.
                            Thread.sleep(40L);
                            // Uses its own counter, advanced once per call after the switch, not
                            // the player's stateFrame.
                            switch (this.animIndex) {
                                case (byte) 1:
                                    drawImageClipped(graphics, this.posX + 2, this.posY + 19, images[15], 1, 130, 23, 22);
                                    drawImageClipped(graphics, this.posX + 2, (this.posY + 19) + 9, images[4], 12, 48, 18, 14);
                                    break;
                                case (byte) 2:
                                case (byte) 3:
                                case (byte) 4:
                                    drawImageClipped(graphics, this.posX + 2, this.posY + 19, images[15], 1, 130, 23, 22);
                                    break;
                                case (byte) 5:
                                case (byte) 6:
                                case (byte) 7:
                                    drawImageClipped(graphics, this.posX + 6, this.posY + 10, images[15], 25, 117, 17, 35);
                                    break;
                                case (byte) 8:
                                case (byte) 9:
                                case (byte) 10:
                                    drawImageClipped(graphics, this.posX + 7, this.posY - 3, images[15], 43, 106, 17, 46);
                                    break;
                                case (byte) 11:
                                case (byte) 12:
                                case (byte) 13:
                                    drawImageClipped(graphics, this.posX + 5, this.posY + 13, images[15], 61, 121, 26, 31);
                                    break;
                                case (byte) 14:
                                case (byte) 15:
                                case (byte) 16:
                                    drawImageClipped(graphics, (this.posX + 12) + 11, (this.posY + 30) + 10, images[4], 33, 44, 14, 13);
                                    drawImageClipped(graphics, this.posX + 12, this.posY + 30, images[15], 88, 134, 28, 18);
                                    break;
                                case (byte) 17:
                                case (byte) 18:
                                case (byte) 19:
                                    drawImageClipped(graphics, this.posX + 16, this.posY + 34, images[15], 117, 138, 23, 14);
                                    break;
                                default:
                                    // From step 22 on, each call marks enemyDefeated[17] and
                                    // clears the fight flags, then draws the final floor frame.
                                    this.game.enemyDefeated[17] = true;
                                    this.game.enemyWaiting = true;
                                    this.game.enemyEngaged = false;
                                    this.game.playerCountering = false;
                                    this.game.playerBlocking = false;
                                    this.game.enemyVisible = false;
                                case (byte) 20:
                                case (byte) 21:
                                    drawImageClipped(graphics, this.posX + 16, this.posY + 34, images[15], 117, 138, 23, 14);
                                    break;
                            }
                            // Advanced after drawing, so step 1 is drawn on the first death call.
                            this.animIndex = (byte) (this.animIndex + 1);
                            break;
                        }
                        // Advances on every call, so a walk cycle takes 11 calls and moves 24 px.
                        if (this.distanceX >= 35 && !this.game.enemyEngaged) {
                            this.cycleFrame = (byte) (this.cycleFrame + 1);
                            switch (this.cycleFrame) {
                                case (byte) 0:
                                    this.posX -= 8;
                                    break;
                                case (byte) 1:
                                case (byte) 2:
                                    break;
                                case (byte) 3:
                                    this.posX -= 8;
                                case (byte) 4:
                                case (byte) 5:
                                    drawImageClipped(graphics, this.posX - 7, this.posY, images[12], 21, 0, 34, 51);
                                    break byType;
                                case (byte) 6:
                                    this.posX -= 8;
                                    // Reaching value 6 of the walk also unlocks player 0, on each
                                    // cycle.
                                    this.game.playerLocked = false;
                                    this.game.playerFree = true;
                                case (byte) 7:
                                case (byte) 8:
                                    drawImageClipped(graphics, this.posX - 7, this.posY - 2, images[12], 55, 0, 44, 45);
                                    break byType;
                                case (byte) 9:
                                    this.posX -= 8;
                                default:
                                    drawImageClipped(graphics, this.posX - 2, this.posY - 2, images[12], 99, 0, 42, 49);
                                    if (this.cycleFrame == 11) {
                                        this.cycleFrame = 0;
                                    }
                                    break byType;
                            }
                            drawImageClipped(graphics, this.posX, this.posY - 2, images[12], 0, 0, 21, 49);
                            break;
                        }
                        this.game.enemyEngaged = true;
                        // A block during the wait ends it and snaps the enemy 24 px right of
                        // player 0.
                        if (this.maxHealth > 0 && this.game.playerBlocking) {
                            this.posX = this.game.players[0].posX + 24;
                            this.maxHealth = 0;
                        }
                        // Only one countdown per call here, so a wait from 25 lasts 24 calls
                        // wherever the player stands. Each waiting call leaves the branch, so the
                        // grab comes at the earliest on the next call.
                        if (this.maxHealth > 0 && !this.game.playerBlocking) {
                            this.game.enemyWaiting = true;
                            drawImageClipped(graphics, this.posX, this.posY, images[12], 162, 0, 21, 49);
                            this.maxHealth--;
                            if (this.maxHealth <= 1) {
                                this.posX = this.game.players[0].posX + 24;
                                this.maxHealth = 0;
                                this.game.enemyWaiting = false;
                            }
                            break;
                        }
                        // Grab followed by a swing or counter, as in type 116, with sound 11 at
                        // the grab and a 24 px offset.
                        if (this.maxHealth <= 0 && !this.game.playerBlocking && !this.game.enemyWaiting) {
                            if (this.distanceX > 35 && !this.game.playerCaught) {
                                this.game.enemyEngaged = false;
                                this.maxHealth = 20;
                            } else if (this.game.players[0].state != 300 && !this.game.playerCaught) {
                                this.game.playSound(11);
                                this.game.players[0].state = 300;
                                this.game.playerHealth -= 25;
                                this.game.players[0].stateFrame = 1;
                                this.game.playerBlocking = false;
                                this.swingStep = 1;
                                this.cutterStep = 1;
                                this.defeatFrame = 1;
                                this.game.enemyWaiting = false;
                                this.game.playerLocked = true;
                                this.game.playerFree = false;
                                this.game.playerCaught = true;
                                this.posX = this.game.players[0].posX + 24;
                            }
                            if (!this.game.playerCountering) {
                                switch (this.swingStep) {
                                    case (byte) 1:
                                        this.game.playSound(8);
                                    case (byte) 2:
                                    case (byte) 3:
                                        drawImageClipped(graphics, this.posX - 9, this.posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case (byte) 4:
                                    case (byte) 5:
                                    case (byte) 6:
                                        drawImageClipped(graphics, this.posX - 11, this.posY + 8, images[12], 0, 51, 49, 36);
                                        break;
                                    case (byte) 7:
                                    case (byte) 8:
                                    case (byte) 9:
                                        drawImageClipped(graphics, this.posX - 9, this.posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case (byte) 10:
                                    case (byte) 11:
                                    case (byte) 12:
                                        drawImageClipped(graphics, this.posX + 1, this.posY + 12, images[12], 98, 51, 35, 36);
                                        break;
                                    default:
                                        this.game.playSound(5);
                                        this.swingStep = 0;
                                        this.game.playerCountering = false;
                                        this.game.enemyEngaged = false;
                                        this.game.enemyWaiting = true;
                                        this.game.playerBlocking = false;
                                        this.maxHealth = 25;
                                        drawImageClipped(graphics, this.posX, this.posY, images[12], 0, 0, 21, 49);
                                        this.posX -= 7;
                                        break;
                                }
                                this.swingStep = (byte) (this.swingStep + 1);
                                break;
                            }
                            switch (this.cutterStep) {
                                case (byte) 1:
                                    this.game.playSound(7);
                                case (byte) 2:
                                case (byte) 3:
                                    drawImageClipped(graphics, this.posX + 6, this.posY - 3, images[13], 98, 66, 25, 53);
                                    break;
                                case (byte) 4:
                                case (byte) 5:
                                case (byte) 6:
                                    drawImageClipped(graphics, this.posX + 5, this.posY - 3, images[13], 126, 68, 29, 51);
                                    break;
                                case (byte) 7:
                                case (byte) 8:
                                case (byte) 9:
                                    drawImageClipped(graphics, this.posX + 10, this.posY + 5, images[13], 157, 75, 35, 44);
                                    break;
                                default:
                                    this.game.playSound(5);
                                    this.cutterStep = 0;
                                    this.game.playerCountering = false;
                                    this.game.enemyEngaged = false;
                                    this.game.enemyWaiting = true;
                                    this.game.playerBlocking = false;
                                    this.maxHealth = 25;
                                    drawImageClipped(graphics, this.posX + 16, this.posY, images[12], 0, 0, 21, 49);
                                    this.posX += 16;
                                    break;
                            }
                            this.cutterStep = (byte) (this.cutterStep + 1);
                            break;
                        }
                        // Reached while playerBlocking is set, or while enemyWaiting stays set
                        // after the wait ends. The attack follows player 0's stateFrame.
                        if (!this.game.playerCaught) {
                            this.cutterStep = this.game.players[0].stateFrame;
                        }
                        // Three stateFrame values per pose. Values past 63 draw nothing at all.
                        switch (this.cutterStep) {
                            case (byte) 1:
                            case (byte) 2:
                            case (byte) 3:
                                drawImageClipped(graphics, this.posX - 7, this.posY + 1, images[15], 0, 3, 22, 48);
                                break byType;
                            case (byte) 4:
                            case (byte) 5:
                            case (byte) 6:
                                drawImageClipped(graphics, this.posX - 7, this.posY + 1, images[15], 23, 4, 23, 47);
                                break byType;
                            case (byte) 7:
                            case (byte) 8:
                            case (byte) 9:
                                drawImageClipped(graphics, this.posX - 8, this.posY + 2, images[15], 23, 4, 23, 47);
                                drawImageClipped(graphics, (this.posX - 8) - 4, (this.posY + 2) - 1, images[4], 0, 44, 12, 12);
                                break byType;
                            case (byte) 10:
                            case (byte) 11:
                            case (byte) 12:
                                drawImageClipped(graphics, this.posX - 1, this.posY + 6, images[15], 47, 9, 29, 42);
                                drawImageClipped(graphics, (this.posX - 1) + 11, (this.posY + 6) - 1, images[4], 34, 44, 13, 8);
                                break byType;
                            case (byte) 13:
                            case (byte) 14:
                            case (byte) 15:
                                drawImageClipped(graphics, this.posX + 2, this.posY + 1, images[15], 77, 3, 24, 48);
                                break byType;
                            case (byte) 16:
                            case (byte) 17:
                            case (byte) 18:
                                drawImageClipped(graphics, this.posX - 1, this.posY - 3, images[15], 102, 0, 24, 51);
                                break byType;
                            case (byte) 19:
                            case (byte) 20:
                            case (byte) 21:
                                drawImageClipped(graphics, this.posX, this.posY, images[15], 127, 3, 22, 48);
                                break byType;
                            case (byte) 22:
                            case (byte) 23:
                            case (byte) 24:
                                drawImageClipped(graphics, this.posX - 2, this.posY, images[15], 150, 3, 22, 48);
                                break byType;
                            case (byte) 25:
                            case (byte) 26:
                            case (byte) 27:
                                drawImageClipped(graphics, this.posX + 4, this.posY + 2, images[15], 173, 5, 26, 46);
                                drawImageClipped(graphics, (this.posX + 4) + 15, (this.posY + 2) + 1, images[4], 34, 44, 13, 8);
                                break byType;
                            case (byte) 28:
                            case (byte) 29:
                            case (byte) 30:
                                drawImageClipped(graphics, this.posX + 6, this.posY + 14, images[13], 2, 85, 27, 34);
                                break byType;
                            case (byte) 31:
                            case (byte) 32:
                            case (byte) 33:
                                drawImageClipped(graphics, this.posX + 3, this.posY + 3, images[15], 200, 6, 19, 45);
                                break byType;
                            case (byte) 34:
                            case (byte) 35:
                            case (byte) 36:
                                drawImageClipped(graphics, this.posX + 5, this.posY + 3, images[15], 1, 59, 19, 45);
                                drawImageClipped(graphics, (this.posX + 5) - 2, (this.posY + 3) + 1, images[4], 0, 44, 12, 12);
                                break byType;
                            case (byte) 37:
                            case (byte) 38:
                            case (byte) 39:
                                drawImageClipped(graphics, this.posX + 7, this.posY + 2, images[13], 31, 74, 22, 46);
                                drawImageClipped(graphics, (this.posX + 7) + 3, (this.posY + 2) - 1, images[4], 34, 44, 13, 8);
                                break byType;
                            case (byte) 40:
                            case (byte) 41:
                            case (byte) 42:
                                drawImageClipped(graphics, this.posX + 4, this.posY + 1, images[15], 22, 57, 30, 47);
                                break byType;
                            case (byte) 43:
                            case (byte) 44:
                            case (byte) 45:
                                drawImageClipped(graphics, this.posX + 2, this.posY + 5, images[15], 53, 61, 20, 43);
                                break byType;
                            case (byte) 46:
                            case (byte) 47:
                            case (byte) 48:
                                drawImageClipped(graphics, this.posX - 6, this.posY + 12, images[15], 74, 67, 28, 37);
                                break byType;
                            // Step 49 raises playerHit and canSpawn. Steps 49 to 51 then fall to
                            // the frame after the switch.
                            case (byte) 49:
                                this.game.playerHit = true;
                                this.canSpawn = true;
                                break;
                            case (byte) 50:
                            case (byte) 51:
                                break;
                            case (byte) 52:
                            case (byte) 53:
                            case (byte) 54:
                                drawImageClipped(graphics, this.posX, this.posY + 4, images[15], 130, 60, 22, 44);
                                break byType;
                            case (byte) 55:
                            case (byte) 56:
                            case (byte) 57:
                                drawImageClipped(graphics, this.posX + 2, this.posY - 3, images[15], 153, 53, 22, 51);
                                drawImageClipped(graphics, (this.posX + 2) + 6, (this.posY - 3) - 1, images[4], 0, 44, 12, 12);
                                break byType;
                            case (byte) 58:
                            case (byte) 59:
                            case (byte) 60:
                                drawImageClipped(graphics, this.posX - 1, this.posY + 1, images[15], 176, 57, 21, 47);
                                break byType;
                            // Step 63 marks the enemy defeated and draws the same frame as steps
                            // 61 and 62. The death branch takes over on the next call.
                            case (byte) 63:
                                this.defeated = true;
                            case (byte) 61:
                            case (byte) 62:
                                drawImageClipped(graphics, (this.posX + 2) - 3, (this.posY + 12) - 2, images[4], 12, 48, 18, 14);
                                drawImageClipped(graphics, this.posX + 2, this.posY + 12, images[15], 198, 79, 23, 25);
                                break byType;
                            default:
                                break byType;
                        }
                        drawImageClipped(graphics, this.posX - 4, this.posY + 7, images[15], 103, 63, 26, 41);
                        break;
                    // Same fight shape as type 118. Its 57-step attack draws from sheets 12, 13
                    // and 15 and ends with defeat at step 57.
                    case 119:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            // Sleeps the calling thread for 50 ms on every death call.
                            Thread.sleep(50L);
                            // The death steps advance once per call, after drawing. Steps 1 to 21
                            // slide the fallen body right, from 10 to 46 px off posX.
                            switch (this.animIndex) {
                                case (byte) 1:
                                case (byte) 2:
                                case (byte) 3:
                                    drawImageClipped(graphics, this.posX + 10, this.posY + 9, images[15], 74, 67, 28, 37);
                                    break;
                                case (byte) 4:
                                case (byte) 5:
                                case (byte) 6:
                                    drawImageClipped(graphics, this.posX + 20, this.posY + 1, images[15], 74, 67, 28, 37);
                                    drawImageClipped(graphics, (this.posX + 20) - 6, (this.posY + 1) + 6, images[4], 0, 44, 12, 12);
                                    break;
                                case (byte) 7:
                                case (byte) 8:
                                case (byte) 9:
                                    drawImageClipped(graphics, this.posX + 19, this.posY + 8, images[13], 1, 126, 41, 32);
                                    drawImageClipped(graphics, (this.posX + 19) - 5, (this.posY + 8) + 16, images[4], 12, 45, 18, 17);
                                    break;
                                case (byte) 10:
                                case (byte) 11:
                                case (byte) 12:
                                    drawImageClipped(graphics, this.posX + 36, this.posY + 16, images[13], 43, 125, 24, 33);
                                    break;
                                case (byte) 13:
                                case (byte) 14:
                                case (byte) 15:
                                    drawImageClipped(graphics, this.posX + 40, this.posY + 10, images[13], 68, 122, 22, 37);
                                    drawImageClipped(graphics, (this.posX + 40) - 5, (this.posY + 10) + 25, images[4], 31, 28, 34, 15);
                                    break;
                                case (byte) 16:
                                case (byte) 17:
                                case (byte) 18:
                                    drawImageClipped(graphics, this.posX + 44, this.posY + 12, images[13], 91, 125, 36, 34);
                                    break;
                                case (byte) 19:
                                case (byte) 20:
                                case (byte) 21:
                                    drawImageClipped(graphics, this.posX + 46, this.posY + 35, images[12], 0, 149, 57, 12);
                                    break;
                                default:
                                    // From step 24 on, each call marks enemyDefeated[18] and
                                    // clears the fight flags before drawing the last frame.
                                    this.game.enemyDefeated[18] = true;
                                    this.game.enemyWaiting = true;
                                    this.game.enemyEngaged = false;
                                    this.game.playerCountering = false;
                                    this.game.playerBlocking = false;
                                    this.game.enemyVisible = false;
                                case (byte) 22:
                                case (byte) 23:
                                    drawImageClipped(graphics, this.posX + 46, this.posY + 35, images[12], 0, 149, 57, 12);
                                    break;
                            }
                            this.animIndex = (byte) (this.animIndex + 1);
                            break;
                        }
                        // Walk without the tick halving: each cycle takes 11 calls and moves 24
                        // px.
                        if (this.distanceX >= 35 && !this.game.enemyEngaged) {
                            this.cycleFrame = (byte) (this.cycleFrame + 1);
                            switch (this.cycleFrame) {
                                case (byte) 0:
                                    this.posX -= 8;
                                    break;
                                case (byte) 1:
                                case (byte) 2:
                                    break;
                                case (byte) 3:
                                    this.posX -= 8;
                                case (byte) 4:
                                case (byte) 5:
                                    drawImageClipped(graphics, this.posX - 7, this.posY, images[12], 21, 0, 34, 51);
                                    break byType;
                                case (byte) 6:
                                    this.posX -= 8;
                                    this.game.playerLocked = false;
                                    this.game.playerFree = true;
                                case (byte) 7:
                                case (byte) 8:
                                    drawImageClipped(graphics, this.posX - 7, this.posY - 2, images[12], 55, 0, 44, 45);
                                    break byType;
                                case (byte) 9:
                                    this.posX -= 8;
                                default:
                                    drawImageClipped(graphics, this.posX - 2, this.posY - 2, images[12], 99, 0, 42, 49);
                                    if (this.cycleFrame == 11) {
                                        this.cycleFrame = 0;
                                    }
                                    break byType;
                            }
                            drawImageClipped(graphics, this.posX, this.posY - 2, images[12], 0, 0, 21, 49);
                            break;
                        }
                        // Engaged from the first close call. From here to the grab, type 119
                        // behaves as type 118 does.
                        this.game.enemyEngaged = true;
                        if (this.maxHealth > 0 && this.game.playerBlocking) {
                            this.posX = this.game.players[0].posX + 24;
                            this.maxHealth = 0;
                        }
                        if (this.maxHealth > 0 && !this.game.playerBlocking) {
                            this.game.enemyWaiting = true;
                            drawImageClipped(graphics, this.posX, this.posY, images[12], 162, 0, 21, 49);
                            this.maxHealth--;
                            if (this.maxHealth <= 1) {
                                this.posX = this.game.players[0].posX + 24;
                                this.maxHealth = 0;
                                this.game.enemyWaiting = false;
                            }
                            break;
                        }
                        if (this.maxHealth <= 0 && !this.game.playerBlocking && !this.game.enemyWaiting) {
                            if (this.distanceX > 35 && !this.game.playerCaught) {
                                this.game.enemyEngaged = false;
                                this.maxHealth = 20;
                            } else if (this.game.players[0].state != 300 && !this.game.playerCaught) {
                                this.game.players[0].state = 300;
                                this.game.playerHealth -= 25;
                                this.game.players[0].stateFrame = 1;
                                this.game.playerBlocking = false;
                                this.swingStep = 1;
                                this.cutterStep = 1;
                                this.defeatFrame = 1;
                                this.game.enemyWaiting = false;
                                this.game.playerLocked = true;
                                this.game.playerFree = false;
                                this.game.playerCaught = true;
                                this.posX = this.game.players[0].posX + 24;
                            }
                            if (!this.game.playerCountering) {
                                switch (this.swingStep) {
                                    case (byte) 1:
                                        this.game.playSound(8);
                                    case (byte) 2:
                                    case (byte) 3:
                                        drawImageClipped(graphics, this.posX - 9, this.posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case (byte) 4:
                                    case (byte) 5:
                                    case (byte) 6:
                                        drawImageClipped(graphics, this.posX - 11, this.posY + 8, images[12], 0, 51, 49, 36);
                                        break;
                                    case (byte) 7:
                                    case (byte) 8:
                                    case (byte) 9:
                                        drawImageClipped(graphics, this.posX - 9, this.posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case (byte) 10:
                                    case (byte) 11:
                                    case (byte) 12:
                                        drawImageClipped(graphics, this.posX + 1, this.posY + 12, images[12], 98, 51, 35, 36);
                                        break;
                                    default:
                                        this.game.playSound(5);
                                        this.swingStep = 0;
                                        this.game.playerCountering = false;
                                        this.game.enemyEngaged = false;
                                        this.game.enemyWaiting = true;
                                        this.game.playerBlocking = false;
                                        this.maxHealth = 25;
                                        drawImageClipped(graphics, this.posX, this.posY, images[12], 0, 0, 21, 49);
                                        this.posX -= 7;
                                        break;
                                }
                                this.swingStep = (byte) (this.swingStep + 1);
                                break;
                            }
                            switch (this.cutterStep) {
                                case (byte) 1:
                                    this.game.playSound(7);
                                case (byte) 2:
                                case (byte) 3:
                                    drawImageClipped(graphics, this.posX + 6, this.posY - 3, images[13], 98, 66, 25, 53);
                                    break;
                                case (byte) 4:
                                case (byte) 5:
                                case (byte) 6:
                                    drawImageClipped(graphics, this.posX + 5, this.posY - 3, images[13], 126, 68, 29, 51);
                                    break;
                                case (byte) 7:
                                case (byte) 8:
                                case (byte) 9:
                                    drawImageClipped(graphics, this.posX + 10, this.posY + 5, images[13], 157, 75, 35, 44);
                                    break;
                                default:
                                    this.game.playSound(5);
                                    this.cutterStep = 0;
                                    this.game.playerCountering = false;
                                    this.game.enemyEngaged = false;
                                    this.game.enemyWaiting = true;
                                    this.game.playerBlocking = false;
                                    this.maxHealth = 25;
                                    drawImageClipped(graphics, this.posX + 16, this.posY, images[12], 0, 0, 21, 49);
                                    this.posX += 16;
                                    break;
                            }
                            this.cutterStep = (byte) (this.cutterStep + 1);
                            break;
                        }
                        // While the player is not caught, the attack step mirrors player 0's
                        // stateFrame.
                        if (!this.game.playerCaught) {
                            this.cutterStep = this.game.players[0].stateFrame;
                        }
                        // Beyond 40 px, or with player 0 back in state 0, the engagement drops and
                        // the wait restarts at 20. The current attack step is still drawn this
                        // call.
                        if (this.distanceX > 40 || this.game.players[0].state == 0) {
                            this.game.enemyEngaged = false;
                            this.game.playerBlocking = false;
                            this.maxHealth = 20;
                        }
                        // Three stateFrame values per pose. Values past 57 draw nothing at all.
                        switch (this.cutterStep) {
                            case (byte) 1:
                            case (byte) 2:
                            case (byte) 3:
                                drawImageClipped(graphics, this.posX, this.posY, images[12], 162, 0, 21, 49);
                                break byType;
                            case (byte) 4:
                            case (byte) 5:
                            case (byte) 6:
                                drawImageClipped(graphics, this.posX, this.posY, images[12], 162, 0, 21, 49);
                                break byType;
                            case (byte) 7:
                            case (byte) 8:
                            case (byte) 9:
                                drawImageClipped(graphics, this.posX + 2, this.posY + 4, images[12], 147, 164, 24, 45);
                                break byType;
                            case (byte) 10:
                            case (byte) 11:
                            case (byte) 12:
                                drawImageClipped(graphics, this.posX + 2, this.posY + 4, images[12], 147, 164, 24, 45);
                                break byType;
                            case (byte) 13:
                            case (byte) 14:
                            case (byte) 15:
                                drawImageClipped(graphics, this.posX + 7, this.posY + 16, images[13], 2, 85, 27, 34);
                                drawImageClipped(graphics, (this.posX + 7) + 13, (this.posY + 16) - 2, images[4], 33, 47, 14, 9);
                                break byType;
                            case (byte) 16:
                            case (byte) 17:
                            case (byte) 18:
                                drawImageClipped(graphics, this.posX + 7, this.posY + 4, images[13], 31, 74, 22, 46);
                                break byType;
                            case (byte) 19:
                            case (byte) 20:
                            case (byte) 21:
                                drawImageClipped(graphics, this.posX + 2, this.posY + 4, images[12], 147, 164, 24, 45);
                                break byType;
                            case (byte) 22:
                            case (byte) 23:
                            case (byte) 24:
                                drawImageClipped(graphics, (this.posX + 7) + 4, this.posY + 4, images[4], 0, 44, 12, 12);
                                drawImageClipped(graphics, this.posX + 7, this.posY + 4, images[13], 31, 74, 22, 46);
                                break byType;
                            case (byte) 25:
                            case (byte) 26:
                            case (byte) 27:
                                drawImageClipped(graphics, this.posX, this.posY, images[12], 162, 0, 21, 49);
                                break byType;
                            case (byte) 28:
                            case (byte) 29:
                            case (byte) 30:
                                drawImageClipped(graphics, this.posX + 7, this.posY + 16, images[13], 2, 85, 27, 34);
                                drawImageClipped(graphics, (this.posX + 7) + 13, (this.posY + 16) - 7, images[4], 33, 44, 14, 12);
                                break byType;
                            case (byte) 31:
                            case (byte) 32:
                            case (byte) 33:
                                drawImageClipped(graphics, this.posX + 7, this.posY + 4, images[13], 31, 74, 22, 46);
                                break byType;
                            case (byte) 34:
                            case (byte) 35:
                            case (byte) 36:
                                drawImageClipped(graphics, this.posX - 1, this.posY + 5, images[13], 157, 75, 35, 44);
                                drawImageClipped(graphics, (this.posX - 1) + 7, (this.posY + 5) + 7, images[4], 51, 47, 20, 14);
                                break byType;
                            case (byte) 37:
                            case (byte) 38:
                            case (byte) 39:
                                drawImageClipped(graphics, this.posX + 7, this.posY + 4, images[13], 31, 74, 22, 46);
                                drawImageClipped(graphics, (this.posX + 7) + 7, (this.posY + 4) - 2, images[4], 33, 44, 14, 12);
                                break byType;
                            case (byte) 40:
                            case (byte) 41:
                            case (byte) 42:
                                drawImageClipped(graphics, this.posX + 2, this.posY + 4, images[12], 147, 164, 24, 45);
                                break byType;
                            // Step 43 raises playerHit and canSpawn. Steps 43 to 45 fall to the
                            // frame after the switch.
                            case (byte) 43:
                                this.game.playerHit = true;
                                this.canSpawn = true;
                                break;
                            case (byte) 44:
                            case (byte) 45:
                                break;
                            case (byte) 46:
                            case (byte) 47:
                            case (byte) 48:
                                drawImageClipped(graphics, this.posX + 8, this.posY + 2, images[13], 31, 74, 22, 46);
                                break byType;
                            case (byte) 49:
                            case (byte) 50:
                            case (byte) 51:
                                drawImageClipped(graphics, this.posX + 12, this.posY - 4, images[15], 22, 57, 30, 47);
                                drawImageClipped(graphics, (this.posX + 12) + 10, (this.posY - 4) + 6, images[4], 7, 44, 23, 18);
                                break byType;
                            case (byte) 52:
                            case (byte) 53:
                            case (byte) 54:
                                drawImageClipped(graphics, this.posX + 11, this.posY + 1, images[12], 102, 100, 27, 45);
                                break byType;
                            // Step 57 marks the enemy defeated and shares its last frame with
                            // steps 55 and 56.
                            case (byte) 57:
                                this.defeated = true;
                            case (byte) 55:
                            case (byte) 56:
                                drawImageClipped(graphics, this.posX + 13, this.posY + 12, images[12], 98, 51, 35, 36);
                                break byType;
                            default:
                                break byType;
                        }
                        drawImageClipped(graphics, this.posX - 1, this.posY - 3, images[13], 195, 68, 22, 51);
                        break;
                    // Types 2, 4, 9 and any other value without a case draw nothing here.
                    // updateMovement is their only code that runs each frame.
                    default:
                        break;
                }
            }
        } catch (Exception ex) {
            // Logged through game.log with its second argument true. ok then makes draw2 return
            // false.
            this.game.log("Exception : Error in Enemy draw()::" + ex.toString(), true);
            ok = false;
        }
        // Called outside the try block, so movement runs after an exception too. updateMovement
        // returns at once while paused.
        updateMovement();
        return ok;
    }

    /**
     * Spin cycle over frames 1 to 11, stepping left 8 px at a time. cycleFrame only advances when
     * frameTick is even, so each frame is held for two calls. Cases 3, 6 and 9 therefore move on
     * both calls: one 21-call cycle moves posX 48 px left (3 frames × 2 calls × 8). Frame 11 lasts
     * one call because the call that reaches it also resets the counters.
     */
    private void drawSpin(Graphics g) {
        // the frame advances every second tick
        if (frameTick % 2 == 0) {
            cycleFrame++;
        }
        frameTick++;
        switch (cycleFrame) {
            case 0: {
                posX -= 8;
                // Value 0 is drawn only on a call where frameTick is odd, since an even tick bumps
                // the counter first. The reset below pairs 0 with an even tick.
                drawImageClipped(g, posX, posY + 4, images[0], 0, 82, 21, 47);
                break;
            }
            case 1:
            case 2: {
                drawImageClipped(g, posX, posY + 4, images[0], 0, 82, 21, 47);
                break;
            }
            case 3: {
                posX -= 8;
            }
            case 4:
            case 5: {
                drawImageClipped(g, posX - 7, posY + 3, images[0], 21, 0, 36, 49);
                break;
            }
            case 6: {
                posX -= 8;
            }
            case 7:
            case 8: {
                drawImageClipped(g, posX - 7, posY + 3, images[0], 148, 82, 42, 49);
                break;
            }
            case 9: {
                posX -= 8;
            }
            default: {
                // Values 9, 10 and 11 land here, as does any larger value. Only 11 resets the
                // counters.
                drawImageClipped(g, posX - 2, posY, images[0], 57, 0, 30, 51);
                if (cycleFrame == 11) {
                    cycleFrame = 0;
                    // frameTick must go back to 0 together with cycleFrame, so the next call, on
                    // an even tick, goes straight to frame 1.
                    frameTick = 0;                   
                }
                break;
            }

        }
    }

    /**
     * Applies the movement that is automatic for each type. Type 2 always sets moveDir to -1. Type
     * 4 sets moveDir to -1 while the enemy is right of the player and to 1 otherwise. Type 9
     * bounces inside the top-left third during phase 1. The other types, including every type that
     * draw2 handles, do nothing here, and a paused enemy skips it all.
     */
    public final void updateMovement() {
      
        try {
            if (paused) {
                return;
            }
            switch (enemyType) {
                case 1:
                case 7:
                case 3:
                case 5: {
                    break;
                }

                case 2: {
                    // moveDir is a Sprite field, set on every unpaused call for type 2.
                    moveDir = -1;
                    break;
                }
                case 4: {
                    // moveDir is -1 while distanceX is positive, and 1 for zero or negative
                    // values.
                    if (distanceX > 0) {
                        moveDir = -1;
                    } else {
                        moveDir = 1;
                    }
                    break;
                }
                case 9: {
                    // GameWorld.phase is static, so every type 9 enemy moves only while it is 1.
                    switch (GameWorld.phase) {
                        case 1: {
                            // Bounce inside the top-left third in 2 px steps. A tick that finds
                            // the position at or past an edge reverses that axis and steps back.
                            // With screenWidth 240, x moves while it is within 1 to 79.
                            if (posX < (GameWorld.screenWidth / 3) && posX > 0) {
                                posX += dirX * 2;
                            } else {
                                dirX = -1 * dirX;
                                posX += dirX * 2;
                            }
                            // The vertical bounce works the same way inside the top third of the
                            // screen height. It starts upward, since dirY begins at -1.
                            if (posY < (GameWorld.screenHeight / 3) && posY > 0) {
                                posY += dirY * 2;
                            } else {
                                dirY = -1 * dirY;
                                posY += dirY * 2;
                            }
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so draw2's return value does not reflect them.
            System.out.println("Error  : " + e.toString());
        }
    }

    /**
     * Big punch over frames 1 to 3 with a hit test only on frame 3. Wrapping sets cycleFrame to 1,
     * which restarts drawSpin at frame 1 without clearing frameTick.
     */
    private void drawBigPunch(Graphics g, int x, int y, byte stepTime, Image image) {
        try {
            switch (kickFrame) {
                case 1: {
                    // Flags player 0 as under attack on every call of frame 1.
                    game.players[0].underAttack = true;
                    // The poses are placed 18, 30 and 26 px left of posX, while the box starts at
                    // x. checkHit's type 113 rule shifts the box 28 px left before testing.
                    drawImageClipped(g, posX - 18, y, image, 123, 4, 66, 59);
                    hitX = x;
                    hitY = y;
                    frameWidth = 66;
                    frameHeight = 59;
                    break;
                }
                case 2: {
                    drawImageClipped(g, posX - 30, y, image, 189, 4, 78, 59);
                    hitX = x;
                    hitY = y;
                    frameWidth = 78;
                    frameHeight = 59;
                    break;
                }
                case 3: {
                    drawImageClipped(g, posX - 26, y, image, 267, 4, 74, 59);
                    hitX = x;
                    hitY = y;
                    frameWidth = 74;
                    frameHeight = 59;
                    // States 208, 212, 301 and 302 skip the test. State 212 is the one this punch
                    // sets, so a landed punch is not repeated on the remaining calls of frame 3.
                    switch (game.players[0].state) {
                        case 208:
                        case 212:
                        case 301:
                        case 302: {
                            break;
                        }
                        default: {
                            if (checkHit()) {
                                // specialFirst takes precedence over specialSecond. If neither is set,
                                // the player's state stays as it is, but playerHit is still set.
                                if (game.specialActive) {
                                    if (game.specialFirst) {
                                        game.players[0].state = 301;
                                    } else if (game.specialSecond) {
                                        game.players[0].state = 302;
                                    }
                                } else {
                                    // A plain hit puts player 0 in state 212 with stateFrame 1.
                                    game.players[0].state = 212;
                                    game.players[0].stateFrame = 1;
                                }                                
                                game.playerHit = true;
                            }
                            break;
                        }
                    }
                    break;
                }
                default: {
                    // Outside 1 to 3, the guard pose is drawn with a box starting 17 px above y.
                    drawImageClipped(g, posX - 4, y, image, 132, 0, 38, 53);
                    hitX = posX;
                    hitY = y - 17;
                    frameWidth = 38;
                    frameHeight = 52;
                    kickFrame = 1;
                    animDone = false;
                    break;
                }
            }
            // attackTick is reset to 0 here and incremented below, so each frame sees 1..stepTime
            // and lasts stepTime calls; with stepTime 3 a frame runs three calls.
            if (attackTick >= stepTime) {
                attackTick = 0;
                ++kickFrame;
                if (kickFrame >= 4) {
                    kickFrame = 1;
                    cycleFrame = 1;
                    animDone = false;
                }
            }
            attackTick++;
        } catch (Exception e) {
            System.out.println("err in showBigSumoPunchAnimation12 >> " + e);
        }
    }

    /**
     * Eight-frame sumo punch, with stepTime calls per frame. Frames 1 to 4 wind up. Frame 5 tests
     * the hit with a box 17 px above y. Frames 6 to 8 hold the guard pose. At stepTime 13 a full
     * cycle takes 104 calls, after which kickFrame, cycleFrame and animDone are reset.
     */
    private void drawSumoPunch(Graphics g, int x, int y, byte stepTime, Image image) {
        try {
            switch (kickFrame) {
                case 1: {
                    // Flags player 0 as under attack on each call of frame 1.
                    game.players[0].underAttack = true;
                    drawImageClipped(g, posX - 8, y, image, 0, 6, 32, 47);
                    hitX = x;
                    hitY = y;
                    frameWidth = 32;
                    frameHeight = 47;
                    break;
                }
                case 2: {
                    drawImageClipped(g, posX, y, image, 170, 3, 33, 50);
                    hitX = x;
                    hitY = y;
                    frameWidth = 33;
                    frameHeight = 50;
                    break;
                }
                case 3:
                case 4: {
                    drawImageClipped(g, posX, y, image, 170, 3, 33, 50);
                    hitX = x;
                    hitY = y;
                    // Frames 3 and 4 draw the 33x50 pose but carry a 38x53 box.
                    frameWidth = 38;
                    frameHeight = 53;
                    break;
                }
                case 5: {
                    drawImageClipped(g, posX - 4, y, image, 132, 0, 38, 53);
                    hitX = posX;
                    hitY = y - 17;
                    frameWidth = 38;
                    frameHeight = 52;
                    // Only state 208 skips the test. So every overlapping call of frame 5 runs
                    // checkHit again, and each can take health again while the ids match.
                    switch (game.players[0].state) {
                        case 208: {
                            break;
                        }
                        default: {
                            if (checkHit()) {
                                if (game.specialActive) {
                                    if (game.specialFirst) {
                                        game.players[0].state = 301;
                                    } else if (game.specialSecond) {
                                        game.players[0].state = 302;
                                    }
                                } else {
                                    // A plain hit puts player 0 in state 201 with stateFrame 1.
                                    game.players[0].state = 201;
                                    game.players[0].stateFrame = 1;
                                }
                                game.playerHit = true;
                            }
                            break;
                        }
                    }
                    break;
                }

                case 6:
                    // On frame 6 a used combo restarts at frame 1 but still draws the idle pose
                    // this call. attackTick ends the call at 2, so the restarted frame 1 lasts
                    // stepTime - 1 calls. Frames 6 to 8 share this pose.
                    if (game.playerHit) {
                        kickFrame = 1;
                        attackTick = 1;
                    }
                case 7:
                case 8: {
                    drawImageClipped(g, posX - 4, y, image, 132, 0, 38, 53);
                    hitX = posX;
                    hitY = y - 17;
                    frameWidth = 38;
                    frameHeight = 52;
                    break;
                }
                default: {
                    drawImageClipped(g, posX - 4, y, image, 132, 0, 38, 53);
                    hitX = posX;
                    hitY = y - 17;
                    frameWidth = 38;
                    frameHeight = 52;
                    kickFrame = 1;
                    animDone = false;
                    break;
                }
            }
            // Eight frames of stepTime calls each. The wrap also resets cycleFrame to 1, so the
            // approach pose cycle restarts from its first value.
            if (attackTick >= stepTime) {
                attackTick = 0;
                ++kickFrame;
                if (kickFrame >= 9) {
                    kickFrame = 1;
                    cycleFrame = 1;
                    animDone = false;
                }
            }
            attackTick++;
        } catch (Exception e) {
            System.out.println("err in showSumoPunchAnimation11 >> " + e);
        }
    }

    /**
     * Type 110's attack. Whenever game.projectiles is empty, it clears firing and adds one
     * Projectile at the right screen edge, so the list gets a new one only after it has been
     * emptied. The kick counters then advance as a nine-frame cycle with nothing drawn.
     */
    private void spawnProjectile(int y, byte animTime) {
        // Vector.size is read on each call, so a projectile appears on the first call after the
        // list becomes empty.
        if (game.projectiles.size() == 0) {
            game.firing = false;
            // The y argument is 23 px below the y passed in (47 - 24). draw2 passes posY + 4, so
            // the projectile starts 27 px below posY.
            game.projectiles.addElement(new Projectile(GameWorld.screenWidth, y + 47 - 24, false, 0, -3, 0, 4, game));
        }
        try {
            // kickFrame and attackTick run a nine-frame cycle of animTime calls each, and animDone
            // is cleared on each wrap. These are the same counters the punches use.
            if (attackTick >= animTime) {
                attackTick = 0;
                ++kickFrame;
                if (kickFrame > 9) {
                    kickFrame = 1;
                    animDone = false;
                }

            }
            attackTick++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

    /**
     * State 1 clears the three press flags and falls through to the state 2 pose. Each state lasts
     * animTime calls; states 10 to 15 draw the default pose, and passing 15 marks
     * enemyDefeated[11].
     */
    private void drawSumoFall(Graphics g, int y, byte animTime, Image image) {
        try {
            switch (doubleKickState) {
                case 1: {
                    game.leftKeyHeld = false;
                    game.rightKeyHeld = false;
                    game.fireKeyHeld = false;

                }
                case 2:
                case 3: {
                    // game.setPlayerPose(6) is called on every call of states 1 to 3.
                    game.setPlayerPose(6);
                    drawImageClipped(g, posX - 3, posY - 6, image, 0, 53, 36, 53);
                    drawImageClipped(g, posX, y + 15, images[4], 0, 44, 12, 12);
                    break;
                }
                case 4:
                case 5:
                case 6: {
                    drawImageClipped(g, posX + 9, posY + 13, image, 36, 72, 53, 34);
                    drawImageClipped(g, posX + 25, y + 15, images[4], 0, 44, 12, 12);
                    break;
                }
                case 7:
                case 8:
                case 9: {
                    drawImageClipped(g, posX + 15, posY + 6, image, 89, 65, 50, 41);
                    drawImageClipped(g, posX, y + 15, images[4], 0, 44, 12, 12);
                    break;
                }
                default: {
                    // States 10 to 15 hold the 62x20 floor frame, drawn 28 px below posY.
                    drawImageClipped(g, posX - 4, posY + 28, image, 139, 86, 62, 20);
                    break;
                }
            }
            // tickCountdown runs on every call before the counters move, so health drops 5 per
            // call from the start of the fall.
            tickCountdown();
            if (dieTick >= animTime) {
                dieTick = 0;
                ++doubleKickState;
                // With animTime 4, the fifteen states take 60 calls on a first run.
                if (doubleKickState > 15) {
                    // done
                    game.enemyDefeated[11] = true;
                    doubleKickState = 1;
                    // dieTick restarts at 1 and is incremented below, so state 1 of the next
                    // run lasts animTime - 1 calls. The same holds for the big fall and slide
                    // routines.
                    dieTick = 1;
                    // killCounted keeps the bonus from being counted more than once while it
                    // stays true.
                    if (game.scoringEnabled) {
                        if (!game.killCounted) {
                            game.killCount++;
                            game.killCounted = true;
                        }
                    }
                }
            }
            dieTick++;

        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

  
    /**
     * State 1 clears the press flags and falls into the pose of states 2 to 10. States 11 to 20
     * draw the default pose, and passing 20 marks enemyDefeated[12].
     */
    private void drawBigSumoFall(Graphics g, int y, byte animTime, Image image) {
        try {
            switch (doubleKickState) {
                case 1: {
                    game.leftKeyHeld = false;
                    game.rightKeyHeld = false;
                    game.fireKeyHeld = false;
                }
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10: {
                    // game.setPlayerPose(6) is called on each call of states 1 to 10.
                    game.setPlayerPose(6);
                    drawImageClipped(g, posX + 8, posY + 20, image, 62, 83, 76, 43);
                    drawImageClipped(g, posX, y + 15, images[4], 0, 44, 12, 12);
                    break;
                }
                default: {
                    // The 132x32 floor frame is drawn 28 px below posY.
                    drawImageClipped(g, posX - 4, posY + 28, image, 138, 94, 132, 32);
                    break;
                }
            }
            tickCountdown();
            if (dieTick >= animTime) {
                dieTick = 0;
                ++doubleKickState;
                // Twenty states at animTime 4 give 80 calls on a first run. The kill count that
                // follows behaves as it does in drawSumoFall.
                if (doubleKickState > 20) {
                    // done
                    game.enemyDefeated[12] = true;
                    doubleKickState = 1;
                    dieTick = 1;
                    if (game.scoringEnabled) {
                        if (!game.killCounted) {
                            game.killCount++;
                            game.killCounted = true;
                        }
                    }
                }
            }
            dieTick++;

        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

    /**
     * Slide over states 1 to 5. posX moves on calls where dieTick is 1, the first call of a
     * normally reached state: -5, +20, +27, +14, net +56. A completed run leaves dieTick at 2,
     * so the -5 of state 1 runs only when dieTick starts at 1. State 5 keeps the hit box set by
     * state 4. Finishing marks enemyDefeated[0].
     */
    private void drawSideKickSlide(Graphics g, int x, int y, byte animTime, Image image) {
        try {
            switch (doubleKickState) {
                case 1: {
                    game.leftKeyHeld = false;
                    game.rightKeyHeld = false;
                    game.fireKeyHeld = false;
                    // game.setPlayerPose(11) is called on each call of state 1.
                    game.setPlayerPose(11);
                    switch (dieTick) {
                        case 1: {
                            posX -= 5;
                            break;
                        }
                    }
                    drawImageClipped(g, posX, y + 6, image, 81, 52, 45, 29);
                    drawImageClipped(g, posX + 12, y + 3 + 6, images[4], 0, 44, 12, 12);
                    // The box stays at x, the posX passed in at the start of the call, while the
                    // drawing follows the moved posX.
                    hitX = x;
                    hitY = y;

                    frameWidth = 25;
                    frameHeight = 40;
                    break;
                }
                case 2: {
                    switch (dieTick) {
                        case 1: {
                            posX += 20;
                            break;
                        }
                    }
                    drawImageClipped(g, posX, y + 6, image, 81, 52, 45, 29);
                    drawImageClipped(g, posX + 12, y + 3 + 6, images[4], 0, 44, 12, 12);
                    hitX = x;
                    hitY = y;

                    frameWidth = 25;
                    frameHeight = 40;
                    break;
                }
                case 3: {
                    switch (dieTick) {
                        case 1: {
                            posX += 27;
                            break;
                        }
                    }
                    drawImageClipped(g, posX, y + 28, image, 126, 52, 49, 15);
                    drawImageClipped(g, posX + 12, y + 25, images[4], 12, 44, 14, 8);
                    hitX = x;
                    hitY = y;

                    frameWidth = 25;
                    frameHeight = 40;
                    break;
                }
                case 4: {
                    switch (dieTick) {
                        case 1: {
                            posX += 14;
                            break;
                        }
                    }
                    drawImageClipped(g, posX, y + 38, image, 126, 67, 55, 15);
                    drawImageClipped(g, posX + 26, y + 15 - 1, images[4], 26, 44, 10, 12);
                    hitX = x;
                    hitY = y;

                    frameWidth = 25;
                    frameHeight = 40;
                    break;
                }
                case 5: {
                    // State 5 only draws the floor frame, 40 px below y.
                    drawImageClipped(g, posX, y + 40, image, 126, 67, 55, 15);
                    break;
                }
            }
            // Health drops 5 per call throughout the slide, through tickCountdown.
            tickCountdown();
            if (dieTick >= animTime) {
                dieTick = 0;
                ++doubleKickState;
                if (doubleKickState > 5) {
                    // done
                    game.enemyDefeated[0] = true;
                    doubleKickState = 1;
                    dieTick = 1;
                    if (game.scoringEnabled) {
                        if (!game.killCounted) {
                            game.killCount++;
                            game.killCounted = true;
                        }
                    }
                }
            }
            dieTick++;

        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

    /**
     * Run over frames 1 to 7. On the first call of each frame (attackTick 1) posX moves 0, -10, -9,
     * -10, +2, +6 and 0, -21 in total; these steps are skipped while player 0's state is 208. Hit
     * tests run on frames 2 to 5.
     */
    private void drawSideKickRun(Graphics g, int x, int y, byte animTime, Image image) {
        try {
            switch (kickFrame) {
                case 1: {
                    // Flags player 0 as under attack during frame 1 only.
                    game.players[0].underAttack = true;
                    if (attackTick == 1 && game.players[0].state != 208) {
                        posX += 0;
                    }
                    drawImageClipped(g, posX, y, image, 21, 0, 36, 48);
                    hitX = x;
                    hitY = y;
                    frameWidth = 36;
                    frameHeight = 48;
                    break;
                }
                case 2: {
                    if (attackTick == 1 && game.players[0].state != 208) {
                        posX -= 10;
                    }
                    // Frames 2 and 3 draw their poses 7 and 11 px above y and use those same tops
                    // for the box.
                    drawImageClipped(g, posX, y - 7, image, 87, 1, 25, 50);
                    hitX = posX;
                    hitY = y - 7;
                    frameWidth = 26;
                    frameHeight = 49;
                    switch (game.players[0].state) {
                        case 208: {
                            break;
                        }
                        default: {
                            if (checkHit()) {
                                if (game.specialActive) {
                                    if (game.specialFirst) {
                                        game.players[0].state = 301;
                                    } else if (game.specialSecond) {
                                        game.players[0].state = 302;
                                    }
                                } else {
                                    game.players[0].state = 201;
                                    game.players[0].stateFrame = 1;
                                }
                                game.playerHit = true;
                                // A hit on frame 2 or 3 jumps to frame 5 with attackTick at 1. With
                                // animTime above 1, attackTick ends this call at 2, so frame 5's +2
                                // step is skipped and frame 5 lasts animTime - 1 calls.
                                kickFrame = 5;
                                attackTick = 1;
                            }
                            break;
                        }
                    }
                    break;
                }
                case 3: {
                    if (attackTick == 1 && game.players[0].state != 208) {
                        posX -= 9;
                    }
                    drawImageClipped(g, posX, y - 11, image, 112, 0, 25, 43);
                    hitX = posX;
                    hitY = y - 11;
                    frameWidth = 26;
                    frameHeight = 43;
                    switch (game.players[0].state) {
                        case 208: {
                            break;
                        }
                        default: {
                            if (checkHit()) {
                                if (game.specialActive) {
                                    if (game.specialFirst) {
                                        game.players[0].state = 301;
                                    } else if (game.specialSecond) {
                                        game.players[0].state = 302;
                                    }
                                } else {
                                    game.players[0].state = 201;
                                    game.players[0].stateFrame = 1;
                                }
                                game.playerHit = true;
                                kickFrame = 5;
                                attackTick = 1;
                            }
                            break;
                        }
                    }
                    break;
                }
                case 4: {
                    if (attackTick == 1 && game.players[0].state != 208) {
                        posX -= 10;
                    }
                    drawImageClipped(g, posX, y - 8, image, 0, 52, 36, 28);
                    hitX = posX;
                    // Frame 4 is drawn 8 px above y, but its box starts at y and is 40 px high.
                    hitY = y;
                    frameWidth = 36;
                    frameHeight = 40;
                    switch (game.players[0].state) {
                        case 208: {
                            break;
                        }
                        default: {
                            if (checkHit()) {
                                if (game.specialActive) {
                                    if (game.specialFirst) {
                                        game.players[0].state = 301;
                                    } else if (game.specialSecond) {
                                        game.players[0].state = 302;
                                    }
                                } else {
                                    game.players[0].state = 201;
                                    game.players[0].stateFrame = 1;
                                }
                                game.playerHit = true;

                            }
                            break;
                        }
                    }
                    break;
                }
                case 5: {
                    if (attackTick == 1 && game.players[0].state != 208) {
                        posX += 2;
                    }
                    drawImageClipped(g, posX, y + 1, image, 36, 52, 45, 28);
                    hitX = posX;
                    hitY = y + 1;
                    frameWidth = 40;
                    frameHeight = 28;
                    switch (game.players[0].state) {
                        case 208: {
                            break;
                        }
                        default: {
                            if (checkHit()) {
                                if (game.specialActive) {
                                    if (game.specialFirst) {
                                        game.players[0].state = 301;
                                    } else if (game.specialSecond) {
                                        game.players[0].state = 302;
                                    }
                                } else {
                                    game.players[0].state = 201;
                                    game.players[0].stateFrame = 1;
                                }
                                game.playerHit = true;

                            }
                            break;
                        }
                    }
                    break;
                }
                case 6: {
                    if (attackTick == 1 && game.players[0].state != 208) {
                        posX += 6;
                    }
                    drawImageClipped(g, posX, y + 4, image, 137, 0, 27, 39);
                    hitX = posX;
                    hitY = y;
                    // Frames 6 and 7 carry boxes smaller than their poses and run no hit test.
                    frameWidth = 18;
                    frameHeight = 26;
                    
                    break;
                }
                case 7: {
                    if (attackTick == 1 && game.players[0].state != 208) {
                        posX += 0;
                    }
                    drawImageClipped(g, posX, y + 3, image, 0, 0, 21, 48);
                    hitX = posX;
                    hitY = y;
                    frameWidth = 14;
                    frameHeight = 26;
                    // Frame 7 sets player 0's attackFinished to 1.
                    game.players[0].attackFinished = 1;
                    break;
                }
                
                default:{
                    kickFrame = 1;
                    animDone = false;
                    break;
                }
            }
            // At animTime 6 the seven frames take 42 calls when no hit jumps ahead.
            if (attackTick >= animTime) {
                attackTick = 0;
                ++kickFrame;
                if (kickFrame > 7) {
                    kickFrame = 1;
                    animDone = false;
                }
            }
            attackTick++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

    

    /**
     * Jump in steps 1 to 5; step 5 draws nothing. From the snap, steps 2 to 4 move +13, +24 and
     * +27, ending 86 px right of player 0 (22 + 64). Each step has its own try, so a failure while
     * drawing still lets the counters below advance. Finishing marks enemyDefeated[1].
     */
    private void drawRollingJump(Graphics g, int x, int y, byte animTime, Image image) {
        try {
            switch (slideStep) {
                case 1: {
                    try {
                        game.leftKeyHeld = false;
                        game.rightKeyHeld = false;
                        game.fireKeyHeld = false;
                        // game.setPlayerPose(11) is called on each call of step 1.
                        game.setPlayerPose(11);
                        // With dieTick at 1, snap to 22 px right of player 0 and advance to
                        // step 2 in the same call. dieTick is left at 0 and ends the call at 1,
                        // so step 2 applies its +13 on the very next call. After a completed run
                        // dieTick is 2, so step 1 then lasts animTime - 1 calls without
                        // snapping.
                        switch (dieTick) {
                            case 1: {
                                posX = game.players[0].posX + 22;
                                posX -= 0;
                                dieTick = 0;
                                slideStep++;
                                break;
                            }
                        }
                        drawImageClipped(g, posX, y, image, 0, 0, 21, 42);
                        drawImageClipped(g, posX - 3, y + 3, images[4], 0, 44, 12, 12);
                        // The boxes use the x passed in, while the drawing follows posX.
                        hitX = x;
                        hitY = y;
                        frameWidth = 21;
                        frameHeight = 42;
                    } catch (Exception e) {
                        System.out.println("In case ...1 Exception==>" + e);
                    }
                    break;
                }
                case 2: {
                    try {
                        switch (dieTick) {
                            case 1: {
                                posX += 13;
                                break;
                            }
                        }
                        drawImageClipped(g, posX, y, image, 120, 0, 36, 38);
                        drawImageClipped(g, posX + 3, y - 4, images[4], 12, 44, 14, 8);
                        hitX = x;
                        hitY = y;
                        frameWidth = 36;
                        frameHeight = 38;
                    } catch (Exception e) {
                        System.out.println("In case ...2 Exception==>" + e);
                    }
                    break;
                }
                case 3: {
                    try {
                        switch (dieTick) {
                            case 1: {
                                posX += 24;
                                break;
                            }
                        }
                        drawImageClipped(g, posX, y + 3, image, 84, 0, 36, 32);
                        drawImageClipped(g, posX + 20, y + 6, images[4], 37, 44, 12, 12);
                        hitX = x;
                        hitY = y;
                        frameWidth = 36;
                        frameHeight = 32;
                    } catch (Exception e) {
                        System.out.println("In case ...3 Exception==>" + e);
                    }
                    break;
                }
                case 4: {
                    try {
                        switch (dieTick) {
                            case 1: {
                                posX += 27;
                                break;
                            }
                        }
                        // Step 4 draws the body on the floor, 36 px below y.
                        drawImageClipped(g, posX, y + 36, image, 0, 42, 57, 15);
                        hitX = x;
                        hitY = y;
                        frameWidth = 50;
                        frameHeight = 15;
                    } catch (Exception e) {
                        System.out.println("In case ...4 Exception==>" + e);
                    }
                    break;
                }
            }
            tickCountdown();
            if (dieTick >= animTime) {
                dieTick = 0;
                ++slideStep;
                // Four drawn steps and a blank fifth at animTime 12. The first step moves on at
                // once, so a first run takes 49 calls.
                if (slideStep > 5) {
                    // done
                    game.enemyDefeated[1] = true;
                    slideStep = 1;
                    dieTick = 1;
                    if (game.scoringEnabled) {
                        if (!game.killCounted) {
                            game.killCount++;
                            game.killCounted = true;
                        }
                    }
                }
            }
            dieTick++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

    /**
     * Draws one tick of the five pose roll. Each pose moves posX left once, at its first tick, so
     * a full cycle moves 5+10+8+12+7 = 42 pixels. A pose that begins while players[0].state is 208
     * does not move, and no hit is checked during that state.
     */
    private void showRollingEnemyAnimation(Graphics g,int y,byte delay,Image rollEnemy) {
        try {
           
            switch (hitFrame) {
                case 1:
                    if ((attackTick == 1) && (game.players[0].state != 208)) {
                    	posX-=5;
                    }
                    drawImageClipped(g,posX, y,rollEnemy,0,0,21,42);
                      hitX=posX;
                        hitY=y;
                    frameWidth = 21;
                    frameHeight = 42;
                    switch(game.players[0].state)
                    {
                    case 208:
                        break;
                   default:
                        // On a hit while a boss is active, state becomes 301 or 302 by kick mode,
                        // and stays unchanged in neither mode. Otherwise state becomes 201 and
                        // stateFrame restarts at 1.
                        if(checkHit())
                        {
                            if (game.specialActive) {
                                if (game.specialFirst) {
                                    game.players[0].state = 301;
                                } else if (game.specialSecond) {
                                    game.players[0].state = 302;
                                }

                            } else {
                                game.players[0].state = 201;
                                game.players[0].stateFrame = 1;

                            }
                        }
                        break;
                    }
                    break;
                

                case 2:
                	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX-=10;
                	}
                	drawImageClipped(g,posX, y+9,rollEnemy,21,0,42, 30);
         	 	  hitX=posX;
                   // Pose 2 is drawn 9 px below y, but its box starts at y + 5.
                   hitY=y+5;
                    frameWidth = 42;
                    frameHeight = 30;
                    switch(game.players[0].state)
                    {
                    case 208:
                        break;
                    default:
                        if(checkHit())
                        {
                            if (game.specialActive) {
                                if (game.specialFirst) {
                                    game.players[0].state = 301;
                                } else if (game.specialSecond) {
                                    game.players[0].state = 302;
                                }

                            } else {
                                game.players[0].state = 201;
                                game.players[0].stateFrame = 1;

                            }
                        }
                        break;
                    }
                    break;
                

                case 3:
                	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX-=8;
                	}
                	drawImageClipped(g,posX, y+1,rollEnemy,63,0,21, 40);
                 	 	  hitX=posX;
                            hitY=y+1;
                    frameWidth = 21;
                    frameHeight = 40;
                    switch(game.players[0].state)
                    {
                    case 208:
                        break;
                    default:
                        if(checkHit())
                        {
                            if (game.specialActive) {
                                if (game.specialFirst) {
                                    game.players[0].state = 301;
                                } else if (game.specialSecond) {
                                    game.players[0].state = 302;
                                }

                            } else {
                                game.players[0].state = 201;
                                game.players[0].stateFrame = 1;

                            }
                        }
                        break;
                    }
                    break;

                case 4:
                	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX-=12;
                	}
                	drawImageClipped(g,posX, y+7,rollEnemy,84,0,36, 32);
                 	 	  hitX=posX;
                            hitY=y+4;
                    frameWidth = 36;
                    frameHeight = 32;
                    switch(game.players[0].state)
                    {
                    case 208:
                        break;
                    default:
                        if(checkHit())
                        {
                            if (game.specialActive) {
                                if (game.specialFirst) {
                                    game.players[0].state = 301;
                                } else if (game.specialSecond) {
                                    game.players[0].state = 302;
                                }

                            } else {
                                game.players[0].state = 201;
                                game.players[0].stateFrame = 1;

                            }
                        }
                        break;
                    }
                    break;

                case 5:
                	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX-=7;
                	}
                	drawImageClipped(g,posX, y+3,rollEnemy,120,0,36, 38);
                 	 	  hitX=posX;
                           hitY=y+1;
                   frameWidth = 36;
                   frameHeight = 38;
                   switch(game.players[0].state)
                   {
               case 208:
                       break;
                   default:
                       if(checkHit())
                       {
                           if (game.specialActive) {
                               if (game.specialFirst) {
                                   game.players[0].state = 301;
                               } else if (game.specialSecond) {
                                   game.players[0].state = 302;
                               }

                           } else {
                               game.players[0].state = 201;
                               game.players[0].stateFrame = 1;

                           }
                       }
                       break;
                   }
                   break;

                default:

                    // A hitFrame outside 1 to 5 draws nothing, but the counters still move on.
                    break;

            }
            // Each pose lasts delay calls. With delay 3, attackTick runs 1, 2, 3, is set to 0, and
            // the ++ below brings it back to 1. A delay of 1 or less advances the pose on every
            // call.
            if (attackTick >= delay) {
                attackTick = 0;
                hitFrame++;
                if (hitFrame > 5) {
                    hitFrame = 1;
                }
            }
            attackTick++;
        } catch (Exception ex) {
            System.out.println("err in showRollingEnemyAnimation >> " + ex);
        }
    }
    
    /**
     * Seven-step fall for type 102. Steps 1 to 6 push posX right on their first call by 8, 9, 10,
     * 25, 17 and 15, 84 px in all, and step 7 holds the floor pose. Passing step 7 marks
     * enemyDefeated[2] and counts one kill if scoring is on and no kill is counted yet.
     */
    private void showKickEnemyDieAnimation(Graphics g, int y, byte delay, Image kickEnemy) {
        try {

            switch (dieIndex) {

                case 1:
                	game.leftKeyHeld=false;
           		 game.rightKeyHeld=false;
           		 game.fireKeyHeld=false;
                    // Sound 11 and the key release repeat on every call of step 1.
                    game.playSound(11);                
                    switch (dieTick) {
                        case 1:
                            posX+=8;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g,posX, y+4, kickEnemy,102, 100,27, 45);
                    drawImageClipped(g,posX + 4, (y+4) + 1, images[4], 0, 44, 12, 12);
                    break;
                case 2:

                    switch (dieTick) {
                        case 1:
                            posX+=9;
                            break;
                        default:
                            break;

                    }

                    drawImageClipped(g,posX, y+10,kickEnemy, 98,51, 34, 36);
                    drawImageClipped(g,posX + 9, (y-5) + 10,images[4], 12, 44, 14, 8);

                    break;
                case 3:

                    switch (dieTick) {
                        case 1:
                            posX+=10;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g, posX, y+11,kickEnemy, 57,149, 55, 15);
                    drawImageClipped(g,posX + 27, (y-8) + 11,images[4], 26, 44,10, 12);
                    break;
                case 4:

                    switch (dieTick) {
                        case 1:
                            posX+=25;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g,posX, y+17,kickEnemy, 0,149, 57, 12);
                    drawImageClipped(g,posX + 30, y+17,images[4], 26, 44, 10, 12);

                    break;
                case 5:

                    switch (dieTick) {
                        case 1:
                            posX+=17;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g, posX, y+22, kickEnemy,57, 149, 55, 15);
                    drawImageClipped(g, posX + 27, (y-7) + 22,images[4], 26, 44, 10, 12);

                    break;
                case 6:

                    switch (dieTick) {
                        case 1:
                            posX+=15;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g, posX, y+30, kickEnemy,45, 100,57, 15);
                    drawImageClipped(g, posX + 30, (y-1) + 30,images[4], 26, 44, 10, 12);

                    break;
                case 7:

                    // Step 7 only holds the floor frame, without a blood overlay.
                    drawImageClipped(g, posX, y+40, kickEnemy,57, 149, 55, 15);

                    break;

                default:
                    break;

            }
            tickCountdown();            
            if (dieTick >= delay) {
                dieTick = 0;
                dieIndex++;
                if (dieIndex > 7) {
                    // The wrap marks enemyDefeated[2] and rewinds both counters.
                    game.enemyDefeated[2] = true;
                    dieIndex = 1;
                    dieTick = 1;
                    if (game.scoringEnabled && !game.killCounted) {
                        game.killCount++;
                        game.killCounted = true;
                    }

                }
            }
            
            dieTick++;
        } catch (Exception ex) {
            System.out.println("err in showKickEnemyDieAnimation2 >> " + ex);
        }
    }
    /**
     * Steps health only while defeated and still above 0. From 50 it reaches 0 after 10 calls and
     * stays there. For type 8 with hitFlag and active set, it drops to 0 at once.
     */
    private void tickCountdown() {
    	  if (defeated) {
    		    if (health > 0) {
    		        health -= 5;
    		      }
    		      if ((enemyType == 8) && (hitFlag) && (active)) {
    		        health = 0;
    		      }
    		    }
   }
    /**
     * Draws one tick of the seven pose kick. Hits are checked only in poses 2 to 5. With no hit
     * and no state 208, the posX steps 0+7-16+1+6-2+4 sum to 0, so a cycle ends where it began.
     * Pose 7 sets players[0].attackFinished to 1.
     */
    private void showKickEnemyAnimation(Graphics g,int y,byte delay,Image kickEnemy) {
        try
        {
           
        switch(attackFrame)
        {
            case 1:
            	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX+=0;
                	}
                drawImageClipped(g, posX, y,kickEnemy,0,0,21,49);
                      hitX=posX;
                      hitY=y;
                frameWidth = 21;
                frameHeight = 49;
                break;

            case 2:
            	// Player 0 is flagged under attack from pose 2, not from pose 1.
            	game.players[0].underAttack = true;
            	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX+=7;
                	}
                drawImageClipped(g, posX, y+2,kickEnemy,141,0,21,47);
                      hitX=posX;
                        hitY=y+2;
                frameWidth = 21;
                frameHeight = 47;
                switch(game.players[0].state)
                {
                case 208:
                    break;
                default:
                    if(checkHit())
                    {
                        if (game.specialActive) {
                            if (game.specialFirst) {
                                game.players[0].state = 301;
                            } else if (game.specialSecond) {
                                game.players[0].state = 302;
                            }

                        } else {
                            // The kick, jump round kick and double kick send a plain hit to state
                            // 202. The other attacks use 201 or 212.
                            game.players[0].state = 202;
                            game.players[0].stateFrame = 1;

                        }
                        // A hit in pose 2 or 3 jumps to pose 5, skipping pose 4. With delay 3,
                        // attackTick ends this call at 2, so pose 5 shows for two more calls and
                        // its +6 step is not taken.
                        attackFrame=5;
                        attackTick=1;
                    }
                    break;
                }
 
                break;

            case 3:
            	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX-=16;
                	}
                drawImageClipped(g,posX, y+12,kickEnemy,0,51,51,36);
                      hitX=posX;
                      hitY=y+10;
                frameWidth = 51;
                frameHeight = 36;
                switch(game.players[0].state)
                {
                case 208:
                    break;
                default:
                    if(checkHit())
                    {
                        if (game.specialActive) {
                            if (game.specialFirst) {
                                game.players[0].state = 301;
                            } else if (game.specialSecond) {
                                game.players[0].state = 302;
                            }

                        } else {
                            game.players[0].state = 202;
                            game.players[0].stateFrame = 1;

                        }
                        attackFrame=5;
                        attackTick=1;
                    }
                    break;
                }
                break;

            case 4:
            	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX+=1;
                	}
                drawImageClipped(g,posX, y+15,kickEnemy,51,51,47,34);
                      hitX=posX;
                            hitY=y+12;
                frameWidth = 47;
                frameHeight = 34;
                switch(game.players[0].state)
                {
                case 208:
                    break;
                default:
                    if(checkHit())
                    {
                        if (game.specialActive) {
                            if (game.specialFirst) {
                                game.players[0].state = 301;
                            } else if (game.specialSecond) {
                                game.players[0].state = 302;
                            }

                        } else {
                            game.players[0].state = 202;
                            game.players[0].stateFrame = 1;

                        }
                    }
                    break;
                }
                break;

            case 5:
            	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX+=6;
                	}
                drawImageClipped(g,posX, y+13,kickEnemy,98,51,34,36);
                      hitX=posX;
                            hitY=y+1;
                frameWidth = 34;
                frameHeight = 36;
                switch(game.players[0].state)
                {
                case 208:
                    break;
                default:
                    if(checkHit())
                    {
                        if (game.specialActive) {
                            if (game.specialFirst) {
                                game.players[0].state = 301;
                            } else if (game.specialSecond) {
                                game.players[0].state = 302;
                            }

                        } else {
                            game.players[0].state = 202;
                            game.players[0].stateFrame = 1;

                        }
                    }
                    break;
                }
                break;

            case 6:
            	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX-=2;
                	}
                drawImageClipped(g,posX, y+5,kickEnemy,132,51,21,45);
                      hitX=posX;
                      hitY=y;
                frameWidth = 21;
                frameHeight = 45;
                break;

            case 7:
            	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX+=4;
                	}
                drawImageClipped(g,posX, y+0,kickEnemy,0,0,21,49);
                      hitX=posX;
                        hitY=y;
                frameWidth = 21;
                frameHeight = 49;
                game.players[0].attackFinished=1;
                break;

            default:
                break;

        }
        
        // With delay 4, the seven poses take 28 calls.
        if (attackTick >= delay) {
            attackTick = 0;
            attackFrame++;
            if (attackFrame > 7) {
                attackFrame = 1;
                animDone=false;
            }
        }
        attackTick++;
        }
        catch(Exception ex)
        {
            System.out.println("err in showKickEnemyAnimation2 >> "+ex);
        }
    }
   
    /**
     * Driven by players[0].hitState rather than its own tick counter, so the pace follows whatever
     * advances that value. States come in groups of four that share one pose. The first state of
     * each group does a one-off step and falls through to the drawing. The steps -2, +2, -2, +2, 0
     * sum to 0, so a pass from 2 to 21 leaves posX where it began.
     */
    private void showPunchEnemyDefenceAnimation(Graphics g, int y,Image spr) {
        try {
            switch (game.players[0].hitState) {
                case 1:
                    drawImageClipped(g,posX, y,spr,0,0,21,49);
                    hitX=posX;
                    hitY=y;
                    frameWidth = 21;
                    frameHeight = 49;

                    break;

                case 2:
                	posX-=2;
                	// Sound 8 is requested on each call while hitState is 2.
                	game.playSound(8);
                case 3:
                case 4:
                case 5:   
                    drawImageClipped(g,posX, y+2,spr,162,0,21,49);
                    drawImageClipped(g,posX-5, y+2,images[4],12, 44,14, 8);
                    break;

                case 6:
                	posX+=2;
                case 7:
                case 8:
                case 9:   
                    drawImageClipped(g,posX, y+1,spr,153,51,21,49);
                    drawImageClipped(g,posX-1, y+1,images[4], 0, 44, 12, 12);
                    break;

                case 10:
                	posX-=2;
                case 11:
                case 12:
                case 13: 
                    drawImageClipped(g,posX, y+1,spr,153,51,21,49);
                    drawImageClipped(g,posX, (y+1)-1,images[4],12, 44,14, 8);

                    break;

                case 14:
                	posX+=2;
                	// Sound 11 is requested on each call while hitState is 14.
                	game.playSound(11);
               case 15:
                case 16:
                case 17:   
                    drawImageClipped(g, posX, y+5,spr,146,164, 25, 45);
                    drawImageClipped(g, posX+3, y+5,images[4], 0, 42, 12, 12);

                    break;

                case 18:
                	posX+=0;
                case 19:
                case 20:
                case 21: 
                    drawImageClipped(g,posX, y+2,spr,162, 0,21, 49);
                    drawImageClipped(g,posX-5, y+2,images[4],12, 44,14, 8);
                    break;



                // Any hitState outside 1 to 21, including 0 and negatives, draws the standing pose
                // and ends the defence. The boss and defence flags are cleared, stateFrame and hitState
                // set to 1, and state to 0.
                default:
                    drawImageClipped(g,posX, y,spr,0,0,21,49);
                    game.specialActive = false;
                    // These three assignments change this enemy's own inherited fields, not player
                    // 0's. It is player 0's hitState that drives the switch above.
                    stateFrame = 1;
                    game.defenceActive = false;
                    hitState = 1;
                    state=0;
                    break;

            }

        } catch (Exception ex) {
            System.out.println("err in Defence of 8 >> " + ex);
        }
    }
    /**
     * Seven-step fall for type 108, with the same posX steps as the kick enemy's fall (84 px in
     * all). Steps 5 to 7 are drawn lower, 39 and 44 px below y. The wrap marks enemyDefeated[8]
     * and may count one kill.
     */
    private void showPunchEnemyDieAnimation(Graphics g,int y,byte delay,Image pEnemy) {
        try
        {

        switch (dieIndex) {

                case 1:
                	game.leftKeyHeld=false;
               		 game.rightKeyHeld=false;
               		 game.fireKeyHeld=false;
                    game.playSound(11);                
                    switch (dieTick) {
                        case 1:
                            posX+=8;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g,posX, y+4, pEnemy,102, 100,27, 45);
                    drawImageClipped(g,posX + 4, (y+4) + 1, images[4], 0, 44, 12, 12);
                    break;
                case 2:

                    switch (dieTick) {
                        case 1:
                            posX+=9;
                            break;
                        default:
                            break;

                    }

                    drawImageClipped(g,posX, y+10,pEnemy, 98,51, 34, 36);
                    drawImageClipped(g,posX + 9, (y-5) + 10,images[4], 12, 44, 14, 8);

                    break;
                case 3:

                    switch (dieTick) {
                        case 1:
                            posX+=10;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g, posX, y+11,pEnemy, 57,149, 55, 15);
                    drawImageClipped(g,posX + 27, (y-8) + 11,images[4], 26, 44,10, 12);
                    break;
                case 4:

                    switch (dieTick) {
                        case 1:
                            posX+=25;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g,posX, y+17,pEnemy, 0,149, 57, 12);
                    drawImageClipped(g,posX + 30, y+17,images[4], 26, 44, 10, 12);

                    break;
                case 5:

                    switch (dieTick) {
                        case 1:
                            posX+=17;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g, posX, y+39, pEnemy,57, 149, 55, 15);
                    drawImageClipped(g, posX + 27, (y-7) + 39,images[4], 26, 44, 10, 12);

                    break;
                case 6:

                    switch (dieTick) {
                        case 1:
                            posX+=15;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g, posX, y+44, pEnemy,0, 149,57, 12);
                    drawImageClipped(g, posX + 30, (y-1) + 44,images[4], 26, 44, 10, 12);

                    break;
                case 7:

                    drawImageClipped(g, posX, y+44, pEnemy,0, 149, 57, 12);

                    break;

                default:
                    break;

            }
            tickCountdown();
            if (dieTick >= delay) {
                dieTick = 0;
                dieIndex++;
                if (dieIndex > 7) {
                    game.enemyDefeated[8] = true;
                    dieIndex = 1;
                    dieTick = 1;
                    if (game.scoringEnabled && !game.killCounted) {
                        game.killCount++;
                        game.killCounted = true;
                    }

                }
            }
            dieTick++;
        }
        catch(Exception ex)
        {
            System.out.println("err in Punch enemy Die 8 >> "+ex);
        }
    }
      
    /**
     * Draws one tick of the seven pose front kick. Hits are checked in poses 3 to 5 and, unlike
     * the kick, do not change the pose. With no state 208, the posX steps 0-5-6-6+4+13+0 sum to 0
     * over a cycle. Pose 7 sets players[0].attackFinished to 1.
     */
    private void showPunchEnemyFrontKickAnimation(Graphics g,int y,byte delay,Image frontKick) {
        try
        {
           
        switch(attackFrame)
        {
            case 1:
            	// Player 0 is flagged under attack on each call of pose 1.
            	game.players[0].underAttack = true;
            	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX+=0;
                	}
                drawImageClipped(g, posX, y,frontKick,0,0,21,49);
                      hitX=posX;
                      hitY=y;
                frameWidth = 21;
                frameHeight = 49;
                break;

            case 2:
            	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX-=5;
                	}
                drawImageClipped(g, posX, y,frontKick,1,164,32,49);
                      hitX=posX;
                      hitY=y+2;
                frameWidth = 32;
                frameHeight = 49;
                break;

            case 3:
            	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX-=6;
                	}
                drawImageClipped(g,posX, y,frontKick,32,164,42,49);
                                    hitX=posX;
                   hitY=y+10;
                frameWidth = 42;
                frameHeight = 49;
                switch(game.players[0].state)
                {
                case 208:
                    break;
                default:
                    if(checkHit())
                    {
                        if (game.specialActive) {
                            if (game.specialFirst) {
                                game.players[0].state = 301;
                            } else if (game.specialSecond) {
                                game.players[0].state = 302;
                            }

                        } else {
                            game.players[0].state = 201;
                            game.players[0].stateFrame = 1;

                        }
                        // A hit restarts the countdown at 50, the field's initial value, and
                        // clears comboCount and hitFlag.
                        comboCount=0;
                		health=50;
                		hitFlag=false;
                    }
                    break;
                }

                break;

            case 4:
            	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX-=6;
                	}
                drawImageClipped(g, posX, y-1,frontKick,74,164,30,51);
                      hitX=posX;
                      hitY=y+12;
                frameWidth = 30;
                frameHeight = 51;
                switch(game.players[0].state)
                {
                case 208:
                    break;
                default:
                    if(checkHit())
                    {
                        if (game.specialActive) {
                            if (game.specialFirst) {
                                game.players[0].state = 301;
                            } else if (game.specialSecond) {
                                game.players[0].state = 302;
                            }

                        } else {
                            game.players[0].state = 201;
                            game.players[0].stateFrame = 1;

                        }
                        comboCount=0;
                		health=50;
                		hitFlag=false;
                		// Only a hit in pose 4 requests sound 11.
                		game.playSound(11);
                    }
                    break;
                }
                break;

            case 5:
            	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX+=4;
                	}
                drawImageClipped(g,posX, y+1,frontKick,104,164,42,49);
                      hitX=posX;
                      hitY=y+1;
                frameWidth = 42;
                frameHeight = 49;
                switch(game.players[0].state)
                {
                case 208:
                	  // While players[0].state is 208, pose 5 still resets comboCount and health
                	  // on every tick, but leaves hitFlag as it is.
                	  comboCount=0;
                	      		health=50;
                	        	break;
                default:
                    if(checkHit())
                    {
                        if (game.specialActive) {
                            if (game.specialFirst) {
                                game.players[0].state = 301;
                            } else if (game.specialSecond) {
                                game.players[0].state = 302;
                            }

                        } else {
                            game.players[0].state = 201;
                            game.players[0].stateFrame = 1;

                        }
                        comboCount=0;
                		health=50;
                		hitFlag=false;
                    }

                    break;
                }
                break;

            case 6:
            	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX+=13;
                	}
                drawImageClipped(g,posX, y,frontKick,0,0,21,49);
                      hitX=posX;
                            hitY=y;
                frameWidth = 21;
                frameHeight = 49;
                break;

            case 7:
            	if ((attackTick == 1) && (game.players[0].state != 208)) {
                    posX+=0;
                	}
                drawImageClipped(g,posX, y,frontKick,0,0,21,49);
                      hitX=posX;
                        hitY=y;
                frameWidth = 21;
                frameHeight = 49;
                game.players[0].attackFinished=1;
                break;

            default:
                break;

        }
        
        // ticksPerFrame 10 from draw2 makes the kick 70 calls long.
        if (attackTick >= delay) {
            attackTick = 0;
            attackFrame++;
            if (attackFrame > 7) {
                attackFrame = 1;
                animDone=false;
            }
        }
        attackTick++;
        }
        catch(Exception ex)
        {
            System.out.println("err in showFrontKickEnemyAnimation5 >> "+ex);
        }
    }

	/**
	 * Guard of the kick enemy, with the same pose table and posX steps as
	 * showPunchEnemyDefenceAnimation. It requests sound 8 at hitStates 2 and 14. It has no counter
	 * of its own, so it shows the same frame for as long as player 0's hitState holds.
	 */
	private void showKickEnemyDefenceAnimation(Graphics g, int y, Image image) {
		try {
			// Driven by player 0's hitState, not this sprite's own counter, so the kick stays in
			// step with that fighter.
			switch (game.players[0].hitState) { 
			case 1:
				drawImageClipped(g, posX, y, image, 0, 0, 21, 49); //stay
				hitX = posX;
				hitY = y;
				frameWidth = 21;
				frameHeight = 49;
				break;
			case 2:
				posX -= 2;
				game.playSound(8);
			case 3:
			case 4:
			case 5:
				drawImageClipped(g, posX, y + 2, image, 162, 0, 21, 49);
				drawImageClipped(g, posX - 5, y + 2, images[4], 12, 44, 14, 8);
				break;
			case 6:
				posX += 2;
			case 7:
			case 8:
			case 9:
				drawImageClipped(g, posX, y + 1, image, 153, 51, 21, 49);
				drawImageClipped(g, posX - 1, y + 1, images[4], 0, 44, 12, 12);
				break;
			case 10:
				posX -= 2;
			case 11:
			case 12:
			case 13:
				drawImageClipped(g, posX, y + 1, image, 153, 51, 21, 49);
				drawImageClipped(g, posX, y + 1 - 1, images[4], 12, 44, 14, 8);
				break;
			case 14:
				posX += 2;
				game.playSound(8);
			case 15:
			case 16:
			case 17:
				drawImageClipped(g, posX, y + 5, image, 146, 164, 25, 45);
				drawImageClipped(g, posX + 3, y + 5, images[4], 0, 42, 12, 12);
				break;
			case 18:
				posX += 0;
			case 19:
			case 20:
			case 21:
				drawImageClipped(g, posX, y + 2, image, 162, 0, 21, 49);
				drawImageClipped(g, posX - 5, y + 2, images[4], 12, 44, 14, 8);
				break;
			// Past frame 21 the kick is over. This sprite goes back to hitState 1, state 0 with stateFrame
			// 1, and the game's bounce and pending-kick flags are cleared.
			default:
				drawImageClipped(g, posX, y, image, 0, 0, 21, 49); //default stay
				game.specialActive = false;
				// stateFrame, hitState and state here are this sprite's own fields, not player
				// 0's.
				stateFrame = 1;
				game.defenceActive = false;
				hitState = 1;
				state = 0;
				break;
			}
		} catch (Exception e) {
			System.out.println("err in showKickEnemyAnimation2 >> " + e);
		}
	}
	
	
	/**
	 * Seven-step knockdown. Each step lasts ticksPerFrame calls, so ticksPerFrame = 3 takes 21
	 * calls.
	 */
	private void showKickEnemyKnockdownAnimation(Graphics g, int y,
			byte ticksPerFrame, Image image) {
		try {
			switch (dieIndex) {
			case 1:
				// Input is cleared and the sound is requested on every call of step 1, which is
				// ticksPerFrame times.
				game.leftKeyHeld = false;
	            game.rightKeyHeld = false;
	            game.fireKeyHeld = false;
				game.playSound(11);
				// posX moves only on a step's first call: +8, +9, +10, +25, +17 and +15 over steps
				// 1 to 6, 84 px in all.
				switch (dieTick) {
				case 1:
					posX = posX + 8;
					break;
				}
				drawImageClipped(g, posX, y + 4, image, 102, 100, 27, 45);
				drawImageClipped(g, posX + 4, y + 4+1, images[4], 0, 44, 12, 12);
				break;        
			case 2:
				switch (dieTick) {
				case 1:
					posX = posX + 9;
					break;
				}
				drawImageClipped(g, posX, y + 10, image, 98, 51, 34, 36);
				drawImageClipped(g, posX + 9, y - 5 + 10, images[4], 12, 44, 14, 8); 
				break;        
			case 3:
				switch (dieTick) {
				case 1:
					posX = posX + 10;
					break;
				}
				drawImageClipped(g, posX, y + 11, image, 57, 149, 55, 15);
				drawImageClipped(g, posX + 27, y + 11 - 8, images[4], 26, 44, 10, 12);
				break;        
			case 4:
				switch (dieTick) {
				case 1:
					posX = posX + 25;
					break;
				}
				drawImageClipped(g, posX, y + 17, image, 0, 149, 57, 12);
				drawImageClipped(g, posX + 30, y + 17, images[4], 26, 44, 10, 12);
				break;        
			case 5:
				switch (dieTick) {
				case 1:
					posX = posX + 17;
					break;
				}
				drawImageClipped(g, posX, y + 39, image, 57, 149, 55, 15);
				drawImageClipped(g, posX + 27, y + 39 - 7, images[4], 26, 44, 10, 12);
				break;        
			case 6:
				switch (dieTick) {
				case 1:
					posX = posX + 15;
					break;
				}
				drawImageClipped(g, posX, y + 44, image, 0, 149, 57, 12);
				drawImageClipped(g, posX + 30, y + 44 - 1, images[4], 26, 44, 10, 12);
				break;        
			case 7:
				drawImageClipped(g, posX, y + 44, image, 0, 149, 57, 12);
				break;        
			default:
				break;        
			}
			// Health falls 5 per call through tickCountdown while defeated.
			tickCountdown();
			if (dieTick >= ticksPerFrame) {
				dieTick = 0;
				// end frames here
				dieIndex++;
				if (dieIndex > 7) {
					// The wrap marks enemyDefeated[6] and rewinds both counters.
					game.enemyDefeated[6] = true;
					dieIndex = 1;
					dieTick = 1;
					// Counts one defeat at most while killCounted stays set, and only while
					// counting is on.
					if (game.scoringEnabled && !game.killCounted) {
						game.killCount++;
						game.killCounted = true;
					}
				}
			}
			dieTick++;
		} catch (Exception e) {
			System.out.println("err in showKickEnemyDieAnimation2 >> " + e);
		}
	}
	

	//front Kick 5
	
	private void showKickEnemyFrontKickAnimation(Graphics g, int y, byte ticksPerFrame,
			Image image) {
		try {
			
			// Seven-frame kick. attackFrame picks the pose and attackTick counts ticksPerFrame calls
			// within it.
			// The x shifts 0-5-6-6+4+13+0 sum to 0, so the sprite ends where it started.
			switch (attackFrame){
			case 1:
				// Player 0 is flagged under attack on each call of frame 1.
				game.players[0].underAttack = true;
				if (attackTick == 1) {
					if (game.players[0].state != 208)
						posX += 0;
				}
				drawImageClipped(g, posX, y, image, 0, 0, 21, 49);// stay
				hitX = posX;
				hitY = y;
				frameWidth = 21;
				frameHeight = 49;
				break;
			case 2:
				if (attackTick==1) {
					if (game.players[0].state != 208)
						posX -=5;
				}
				drawImageClipped(g, posX, y, image, 1, 164, 32, 49);// turn
				hitX = posX;
				hitY = y + 2;
				frameWidth = 32;
				frameHeight = 49;
				break;
			case 3:
				if (attackTick==1) {
					if (game.players[0].state != 208)
						posX -=6;
				}
				drawImageClipped(g, posX, y, image, 32, 164, 42, 49);// front 
				hitX = posX;
				hitY = y + 10;
				frameWidth = 42;
				frameHeight = 49;  
				// Frames 3 to 5 test hits. Frames 1, 2, 6 and 7 only move and draw.
				if (game.players[0].state != 208) {
					if (checkHit()) {
						// In a bounce with neither specialFirst nor specialSecond set, fighter 0's
						// state is left unchanged.
						if (game.specialActive) {
							if (game.specialFirst) {
								game.players[0].state = 301;
							} else if (game.specialSecond) {
								game.players[0].state = 302;
							}
						} else {
							game.players[0].state = 201;
							game.players[0].stateFrame = 1;
						}
						comboCount = 0;
						health = 50;
						hitFlag = false;
					}
				}
				
				break;
			case 4:
				if (attackTick==1) {
					if (game.players[0].state != 208)
						posX -=6;
				}
				drawImageClipped(g, posX, y - 1, image, 74, 164, 30, 51);// front turn
				hitX = posX;
				hitY = y + 12;
				frameWidth = 30;
				frameHeight = 51;
				if (game.players[0].state != 208) {
					if (checkHit()) {
						if (game.specialActive) {
							if (game.specialFirst) {
								game.players[0].state = 301;
							} else if (game.specialSecond) {
								game.players[0].state = 302;
							}
						} else {
							game.players[0].state = 201;
							game.players[0].stateFrame = 1;
						}
						comboCount = 0;
						health = 50;
						hitFlag = false;
					}
				}             
				break;
			case 5:
				if (attackTick==1) {
					if (game.players[0].state != 208)
						posX +=4;
				}
				drawImageClipped(g, posX, y+1, image, 104, 164,  42, 49);
				hitX = posX;
				hitY = y+1;
				frameWidth = 42;
				frameHeight = 49;
				if (game.players[0].state != 208) {
					if (checkHit()) {
						if (game.specialActive) {
							if (game.specialFirst) {
								game.players[0].state = 301;
							} else if (game.specialSecond) {
								game.players[0].state = 302;
							}
						} else {
							game.players[0].state = 201;
							game.players[0].stateFrame = 1;
						}
						comboCount = 0;
						health = 50;
						hitFlag = false;
					}
				} else {
					// In state 208, pose 5 resets comboCount and health without testing a hit, and
					// leaves hitFlag as it is.
					comboCount = 0;
					health = 50;
				}
				break;             
			case 6:
				if (attackTick==1){
					if (game.players[0].state != 208)
						posX +=13;
				}
				drawImageClipped(g, posX, y, image, 0, 0, 21, 49);
				hitX = posX;
				hitY = y;
				frameWidth = 21;
				frameHeight = 49;
				break;             
			case 7:
				if (attackTick==1) {
					if (game.players[0].state != 208)
						posX += 0;
				}
				
				
				drawImageClipped(g, posX, y, image, 0, 0,  21, 49);// stay 
				hitX = posX;
				hitY = y;
				frameWidth = 21;
				frameHeight = 49;
				game.players[0].attackFinished = 1;
				break;             
			default:
				break;             
			}
			
			
			
			// ticksPerFrame 10 from draw2 makes the kick 70 calls long.
			if (attackTick >= ticksPerFrame) {
				attackTick = 0;
				attackFrame++;
				if (attackFrame > 7) {
					attackFrame = 1;
					animDone = false;
				}
			}
			attackTick++;
		} catch (Exception e) {
			System.out.println("err in showFrontKickEnemyAnimation5 >> " + e);
		}
	}
	
	/**
	 * Seven-step fall for type 105. Steps 1 to 6 move posX right by 8, 9, 10, 25, 17 and 15 on
	 * their first call, and step 7 holds the floor frame 39 px below y. Sound 6 is requested on
	 * each call of step 1. The wrap marks enemyDefeated[5] and may count a kill.
	 */
	private void showFrontKickEnemyDieAnimation(Graphics g, int y, byte ticksPerFrame, Image image) {
		try {
			switch (dieIndex) {
			case 1:
				game.leftKeyHeld = false;
	            game.rightKeyHeld = false;
	            game.fireKeyHeld = false;
				// Sound 6 and the key release repeat on every call of step 1.
				game.playSound(6);
				switch (dieTick) {
				case 1:
					posX = posX + 8;
					break;
				}
				drawImageClipped(g, posX, y + 4, image, 102, 100, 27, 45);
				drawImageClipped(g, posX + 4, y + 4+1, images[4], 0, 44, 12, 12);
				break;        
			case 2:
				switch (dieTick) {
				case 1:
					posX = posX + 9;
					break;
				}
				drawImageClipped(g, posX, y + 10, image, 98, 51, 34, 36);
				drawImageClipped(g, posX + 9, y - 5 + 10, images[4], 26, 44, 10, 12);
				break;        
			case 3:
				switch (dieTick) {
				case 1:
					posX = posX + 10;
					break;
				}
				drawImageClipped(g, posX, y + 11, image, 57, 149, 55, 15);
				drawImageClipped(g, posX + 27, y + 11 - 8, images[4], 37, 44, 12, 12);
				break;        
			case 4:
				switch (dieTick) {
				case 1:
					posX = posX + 25;
					break;
				}
				drawImageClipped(g, posX, y + 17, image, 0, 149, 57, 12);
				drawImageClipped(g, posX + 30, y + 17, images[4], 37, 44, 12, 12);
				break;        
			case 5:
				switch (dieTick) {
				case 1:
					posX = posX + 17;
					break;
				}
				drawImageClipped(g, posX, y + 40, image, 57, 149, 55, 15);
				drawImageClipped(g, posX + 27, y + 40 - 7, images[4], 37, 44, 12, 12);
				break;        
			case 6:
				switch (dieTick) {
				case 1:
					posX = posX + 15;
					break;
				}
				drawImageClipped(g, posX, y + 44, image, 0, 149, 57, 12);
				drawImageClipped(g, posX + 30, y + 44 - 1, images[4], 37, 44, 12, 12);
				break;        
			case 7:
				drawImageClipped(g, posX, y + 39, image, 57, 149, 55, 15);
				break;			  
			default:
				break;        
			}
			tickCountdown();
			if (dieTick >= ticksPerFrame) {
				dieTick = 0;
				// end frames here
				dieIndex++;
				if (dieIndex > 7) {
					// The wrap marks enemyDefeated[5].
					game.enemyDefeated[5] = true;
					dieIndex = 1;
					dieTick = 1;
					if (game.scoringEnabled && !game.killCounted) {
						game.killCount++;
						game.killCounted = true;
					}
				}
			}
			dieTick++;
		} catch (Exception e) {
			System.out.println("err in showFrontKickEnemyDieAnimation5 >> " + e);
		}
	}
	
	/**
	 * Same kick with a slightly different hit box. A hit does not reset comboCount, health or
	 * hitFlag here.
	 */
	private void showFrontKickEnemyAnimation(Graphics g, int y, byte ticksPerFrame,
			Image image) {
		try {
			
			switch (attackFrame){
			case 1:
				game.players[0].underAttack = true;
				if (attackTick == 1) {
					if (game.players[0].state != 208)
						posX += 0;
				}
				drawImageClipped(g, posX, y, image, 0, 0, 21, 49);// stay
				hitX = posX;
				hitY = y;
				// The boxes here run a few pixels wider than the drawn poses: 25 for a 21 px pose,
				// 34 for a 30 px pose, and 24 for a 21 px pose.
				frameWidth = 25;
				frameHeight = 49;
				break;
			case 2:
				if (attackTick==1) {
					if (game.players[0].state != 208)
						posX -=5;
				}
				drawImageClipped(g, posX, y+2, image, 0, 164, 32, 49);// turn
				hitX = posX;
				hitY = y+2;
				frameWidth = 32;
				frameHeight = 49;
				if (game.players[0].state != 208) {
					if (checkHit()) {
						if (game.specialActive) {
							if (game.specialFirst) {
								game.players[0].state = 301;
							} else if (game.specialSecond) {
								game.players[0].state = 302;
							}
						} else {
							game.players[0].state = 201;
							game.players[0].stateFrame = 1;
						}
						
						// A hit on frame 2 skips frame 3. The attackTick++ below turns 1 into 2, so
						// with ticksPerFrame above 1 frame 4's x shift is skipped too and the cycle ends
						// 12 pixels right of its start.
						attackFrame = 4;
						attackTick = 1;
					}
				}
				break;
			case 3:
				if (attackTick==1) {
					if (game.players[0].state != 208)
						posX -=6;
				}
				drawImageClipped(g, posX, y, image, 32, 164, 42, 49);// front 
				hitX = posX;
				hitY = y+10;
				frameWidth = 42;
				frameHeight = 49;  
				if (game.players[0].state != 208) {
					if (checkHit()) {
						if (game.specialActive) {
							if (game.specialFirst) {
								game.players[0].state = 301;
							} else if (game.specialSecond) {
								game.players[0].state = 302;
							}
						} else {
							game.players[0].state = 201;
							game.players[0].stateFrame = 1;
						}
					}
				}
				
				break;
			case 4:
				if (attackTick==1) {
					if (game.players[0].state != 208)
						posX -=6;
				}
				drawImageClipped(g, posX, y, image, 74, 164, 30, 51);// front turn
				hitX = posX;
				hitY = y + 12;
				frameWidth = 34;
				frameHeight = 51;
				if (game.players[0].state != 208) {
					if (checkHit()) {
						if (game.specialActive) {
							if (game.specialFirst) {
								game.players[0].state = 301;
							} else if (game.specialSecond) {
								game.players[0].state = 302;
							}
						} else {
							game.players[0].state = 201;
							game.players[0].stateFrame = 1;
						}
					}
				}             
				break;
			case 5:
				if (attackTick==1) {
					if (game.players[0].state != 208)
						posX +=4;
				}
				drawImageClipped(g, posX, y+1, image, 103, 164,  43, 49);
				hitX = posX;
				hitY = y+1;
				frameWidth = 43;
				frameHeight = 49;
				if (game.players[0].state != 208) {
					if (checkHit()) {
						if (game.specialActive) {
							if (game.specialFirst) {
								game.players[0].state = 301;
							} else if (game.specialSecond) {
								game.players[0].state = 302;
							}
						} else {
							game.players[0].state = 201;
							game.players[0].stateFrame = 1;
						}
					}
				}
				break;             
			case 6:
				if (attackTick==1){
					if (game.players[0].state != 208)
						posX +=13;
				}
				drawImageClipped(g, posX, y, image, 0, 0, 21, 49);
				hitX = posX;
				hitY = y;
				frameWidth = 24;
				frameHeight = 49;
				break;             
			case 7:
				// attackFinished is set before the posX test, on every call of frame 7.
				game.players[0].attackFinished = 1;
				if (attackTick==1) {
					if (game.players[0].state != 208)
						posX += 0;
				}
				
				
				drawImageClipped(g, posX, y, image, 0, 0,  21, 49);// stay 
				hitX = posX;
				hitY = y;
				frameWidth = 25;
				frameHeight = 49;
				break;             
			default:
				break;             
			}
			
			
			
			// ticksPerFrame 5 from draw2 gives 35 calls per cycle.
			if (attackTick >= ticksPerFrame) {
				attackTick = 0;
				attackFrame++;
				if (attackFrame > 7) {
					attackFrame = 1;
					animDone = false;
				}
			}
			attackTick++;
		} catch (Exception e) {
			System.out.println("err in showFrontKickEnemyAnimation5 >> " + e);
		}
	}
	
	/**
	 * Knockdown after a jump round kick. x fixes the hit box's x while the drawn pose moves by
	 * -5+15+18+10 = 38 pixels.
	 */
	private void showJumpRoundKickEnemyDieAnimation(Graphics g, int x, int y,
			byte ticksPerFrame, Image image) {
		try {
			switch (doubleKickState) {
			case 1:
				game.leftKeyHeld = false;
	            game.rightKeyHeld = false;
	            game.fireKeyHeld = false;
				// Sound 11 is requested on every call of step 1.
				game.playSound(11);
				switch (dieTick) {
				case 1:
					posX = posX - 5;
					break;
				}
				drawImageClipped(g, posX, y + 6, image, 81, 52, 45, 29);
				drawImageClipped(g, posX + 13, y + 6+4, images[4], 0, 44, 12, 12);
				// The box stays at x while the drawing follows posX, and each step gives the box a
				// different size.
				hitX = x;
				hitY = y;
				frameWidth = 45;
				frameHeight = 29;
				break;        
			case 2:
				switch (dieTick) {
				case 1:
					posX = posX + 15;
					break;
				}
				drawImageClipped(g, posX, y + 6, image, 81, 52, 45, 29);
				drawImageClipped(g, posX + 13, y + 6 + 4, images[4], 0, 44, 12, 12);
				hitX = x;
				hitY = y;
				frameWidth = 24;
				frameHeight = 26;
				break;        
			case 3:
				switch (dieTick) {
				case 1:
					posX = posX + 18;
					break;
				}
				drawImageClipped(g, posX, y + 20, image, 126, 52, 49, 15);//fall
				drawImageClipped(g, posX + 20, y + 20 - 6, images[4], 26, 44, 10, 12);
				hitX = x;
				hitY = y;
				frameWidth = 49;
				frameHeight = 49;
				break;        
			case 4:
				switch (dieTick) {
				case 1:
					posX = posX + 10;
					break;
				}
				drawImageClipped(g, posX, y + 40, image, 126, 67, 55, 15);//fall on it
				drawImageClipped(g, posX + 20, y + 40 - 12, images[4], 26, 44, 10, 12);
				hitX = x;
				hitY = y;
				frameWidth = 55;
				frameHeight = 49;
				break;        
			case 5:
			// Steps 5 to 7 only hold the final pose for 3 × ticksPerFrame calls before the enemy counts
			// as defeated.
			case 6:
			case 7:
				drawImageClipped(g, posX, y + 42, image, 126, 67, 55, 15);//fall on it
				break;
			default:
				break;        
			}
			tickCountdown();
			if (dieTick >= ticksPerFrame) {
				dieTick = 0;
				// end frames here
				doubleKickState++;
				if (doubleKickState > 7) {
					// The wrap marks enemyDefeated[4] and rewinds both counters.
					game.enemyDefeated[4] = true;
					doubleKickState = 1;
					dieTick = 1;
					if (game.scoringEnabled && !game.killCounted) {
						game.killCount++;
						game.killCounted = true;
					}
				}
			}
			dieTick++;
		} catch (Exception e) {
			System.out.println("err in showJumpRoundKickEnemyAnimation >> " + e);
		}
	}

	/**
	 * Seven-frame jump round kick for type 104. Frames 2 to 5 test hits, and a hit on frame 2 or 3
	 * jumps ahead to frame 5. The posX steps 0 + 2 - 4 - 5 - 9 + 16 sum to 0 over a full cycle.
	 * Frame 7 sets player 0's attackFinished.
	 */
	private void showJumpRoundKickEnemyAnimation(Graphics graphics, int y, byte ticksPerFrame, Image image)
	{
		try
		{
			switch(attackFrame)
			{
			case 1:
				// Player 0 is flagged under attack on each call of frame 1.
				game.players[0].underAttack = true;
				if(attackTick == 1 && game.players[0].state != 208)
				{
					posX += 0;
				}
				drawImageClipped(graphics, posX, y + 8, image, 0, 82, 21, 47);
				hitX = posX;
				hitY = y;
				frameWidth = 21;
				frameHeight = 49;
				break;

			case 2:
				if(attackTick == 1 && game.players[0].state != 208)
				{
					posX += 2;
				}
				drawImageClipped(graphics, posX, y - 3, image, 21, 82, 26, 50);
				hitX = posX;
				hitY = y - 3;
				frameWidth = 26;
				frameHeight = 50;
				switch(game.players[0].state)
				{
				case 208: 
					break;

				default:
					if(checkHit())
					{
						// checkHit has already taken health and healthBar before this point, so
						// specialActive changes only the player state. If the player is specialActive but
						// neither specialFirst nor specialSecond is set, the state is left unchanged.
						if(game.specialActive)
						{
							if(game.specialFirst)
							{
								game.players[0].state = 301;
							} else
							if(game.specialSecond)
							{
								game.players[0].state = 302;
							}
						} else
						{
							game.players[0].state = 202;
							game.players[0].stateFrame = 1;
						}
						attackFrame = 5;
						attackTick = 1;
					}
					break;
				}
				break;

			case 3:
				if(attackTick == 1 && game.players[0].state != 208)
				{
					posX -= 4;
				}
				drawImageClipped(graphics, posX, y - 6, image, 47, 82, 22, 40);
				hitX = posX;
				hitY = y - 6;
				frameWidth = 22;
				frameHeight = 40;
				switch(game.players[0].state)
				{
				case 208: 
					break;

				default:
					if(checkHit())
					{
						if(game.specialActive)
						{
							if(game.specialFirst)
							{
								game.players[0].state = 301;
							} else
							if(game.specialSecond)
							{
								game.players[0].state = 302;
							}
						} else
						{
							game.players[0].state = 202;
							game.players[0].stateFrame = 1;
						}
						attackFrame = 5;
						attackTick = 1;
					}
					break;
				}
				break;

			case 4:
				if(attackTick == 1 && game.players[0].state != 208)
				{
					posX -= 5;
				}
				drawImageClipped(graphics, posX, y - 9, image, 69, 82, 30, 41);
				hitX = posX;
				hitY = y - 5;
				frameWidth = 30;
				frameHeight = 41;
				switch(game.players[0].state)
				{
				case 208: 
					break;

				default:
					if(checkHit())
					{
						if(game.specialActive)
						{
							if(game.specialFirst)
							{
								game.players[0].state = 301;
							} else
							if(game.specialSecond)
							{
								game.players[0].state = 302;
							}
						} else
						{
							game.players[0].state = 202;
							game.players[0].stateFrame = 1;
						}
					}
					break;
				}
				break;

			case 5:
				if(attackTick == 1 && game.players[0].state != 208)
				{
					posX -= 9;
				}
				drawImageClipped(graphics, posX, y - 6, image, 99, 82, 49, 40);
				hitX = posX;
				hitY = y + 1;
				frameWidth = 49;
				frameHeight = 40;
				switch(game.players[0].state)
				{
				case 208: 
					break;

				default:
					if(checkHit())
					{
						if(game.specialActive)
						{
							if(game.specialFirst)
							{
								game.players[0].state = 301;
							} else
							if(game.specialSecond)
							{
								game.players[0].state = 302;
							}
						} else
						{
							game.players[0].state = 202;
							game.players[0].stateFrame = 1;
						}
					}
					break;
				}
				break;

			case 6:
				if(attackTick == 1 && game.players[0].state != 208)
				{
					posX += 16;
				}
				// Frames 6 and 7 leave the previous frame's box in place and test nothing.
				drawImageClipped(graphics, posX, y + 5, image, 0, 0, 21, 49);
				break;

			case 7:
				drawImageClipped(graphics, posX, y + 5, image, 0, 0, 21, 49);
				game.players[0].attackFinished = 1;
				break;

			default:
				break;
			}
			// After frame 7 the attack restarts at frame 1 and clears animDone, so the next call
			// plays nothing new until animDone is set again.
			if(attackTick >= ticksPerFrame)
			{
				attackTick = 0;
				attackFrame++;
				if(attackFrame > 7)
				{
					attackFrame = 1;
					animDone = false;
				}
			}
			attackTick++;
		}
		catch(Exception exception)
		{
			System.out.println("err in showJumpRoundKickEnemyAnimation2 >> " + exception);
		}
	}

	/**
	 * Seven-step knockdown for type 107. posX moves -5, +20, +27 and +14 on the first calls of
	 * steps 1 to 4, 56 px in all, while the box stays at x. Steps 5 to 7 hold the floor frame. The
	 * wrap marks enemyDefeated[7] and may count a kill.
	 */
	private void showDoubleKickEnemyDieAnimation(Graphics graphics, int x, int y, byte ticksPerFrame, Image image)
	{
		try
		{
			switch(doubleKickState)
			{
			case 1:
				game.leftKeyHeld = false;
				game.rightKeyHeld = false;
				game.fireKeyHeld = false;
				game.playSound(11);
				switch(dieTick)
				{
				case 1:
					posX -= 5;
					break;

				default:
					break;
				}
				drawImageClipped(graphics, posX, y + 6, image, 81, 52, 45, 29);
				drawImageClipped(graphics, posX + 12, y + 3 + 6, images[4], 0, 44, 12, 12);
				// The box is taken from the x parameter, not from posX, so the steps above move
				// the drawing but not the box.
				hitX = x;
				hitY = y;
				frameWidth = 45;
				frameHeight = 29;
				break;

			case 2:
				switch(dieTick)
				{
				case 1:
					posX += 20;
					break;

				default:
					break;
				}
				drawImageClipped(graphics, posX, y + 6, image, 81, 52, 45, 29);
				drawImageClipped(graphics, posX + 12, y + 3 + 6, images[4], 0, 44, 12, 12);
				hitX = x;
				hitY = y;
				frameWidth = 30;
				frameHeight = 38;
				break;

			case 3:
				switch(dieTick)
				{
				case 1:
					posX += 27;
					break;

				default:
					break;
				}
				drawImageClipped(graphics, posX, y + 33, image, 126, 52, 49, 15);
				drawImageClipped(graphics, posX + 12, (y - 8) + 33, images[4], 12, 44, 14, 8);
				hitX = x;
				hitY = y;
				frameWidth = 30;
				frameHeight = 26;
				break;

			case 4:
				switch(dieTick)
				{
				case 1:
					posX += 14;
					break;

				default:
					break;
				}
				drawImageClipped(graphics, posX, y + 40, image, 126, 67, 55, 15);
				drawImageClipped(graphics, posX + 26, (y + 40) - 1, images[4], 26, 44, 10, 12);
				hitX = x;
				hitY = y;
				frameWidth = 30;
				frameHeight = 26;
				break;

			case 5:
			case 6:
			case 7:
				drawImageClipped(graphics, posX, y + 42, image, 126, 67, 55, 15);
				break;

			default:
				break;
			}
			tickCountdown();
			if(dieTick >= ticksPerFrame)
			{
				dieTick = 0;
				doubleKickState++;
				if(doubleKickState > 7)
				{
					// The wrap marks enemyDefeated[7].
					game.enemyDefeated[7] = true;
					doubleKickState = 1;
					dieTick = 1;
					if(game.scoringEnabled && !game.killCounted)
					{
						game.killCount++;
						game.killCounted = true;
					}
				}
			}
			dieTick++;
		}
		catch(Exception exception)
		{
			System.out.println("err in showDoubleKickEnemyAnimation >> " + exception);
		}
	}

	/**
	 * Nine-frame double kick for type 107, with hit tests only on frames 3 and 7; a hit sets state
	 * 202. Without state 208, the posX steps sum to -17, so each cycle moves the enemy 17 px left.
	 * Frame 9 sets player 0's attackFinished.
	 */
	private void showDoubleKickEnemyAnimation(Graphics graphics, int y, byte ticksPerFrame, Image image)
	{
		try
		{
			switch(attackFrame)
			{
			case 1:
				game.players[0].underAttack = true;
				if(attackTick == 1 && game.players[0].state != 208)
				{
					posX += 0;
				}
				drawImageClipped(graphics, posX, y, image, 0, 82, 21, 47);
				hitX = posX;
				hitY = y;
				frameWidth = 21;
				frameHeight = 47;
				break;

			case 2:
				if(attackTick == 1 && game.players[0].state != 208)
				{
					posX -= 4;
				}
				drawImageClipped(graphics, posX, y - 12, image, 0, 132, 32, 49);
				hitX = posX;
				hitY = y - 12;
				// Frames 2 and 3 use boxes narrower than their drawn 32 and 39 px poses.
				frameWidth = 22;
				frameHeight = 49;
				break;

			case 3:
				if(attackTick == 1 && game.players[0].state != 208)
				{
					posX -= 10;
				}
				drawImageClipped(graphics, posX, y - 16, image, 32, 132, 39, 49);
				hitX = posX;
				hitY = y - 16;
				frameWidth = 18;
				frameHeight = 47;
				switch(game.players[0].state)
				{
				case 208: 
					break;

				default:
					if(checkHit())
					{
						if(game.specialActive)
						{
							if(game.specialFirst)
							{
								game.players[0].state = 301;
							} else
							if(game.specialSecond)
							{
								game.players[0].state = 302;
							}
						} else
						{
							game.players[0].state = 202;
							game.players[0].stateFrame = 1;
						}
					}
					break;
				}
				break;

			case 4:
				if(attackTick == 1 && game.players[0].state != 208)
				{
					posX += 5;
				}
				drawImageClipped(graphics, posX, y - 10, image, 86, 132, 27, 46);
				hitX = posX;
				hitY = y - 10;
				frameWidth = 27;
				frameHeight = 46;
				break;

			case 5:
				if(attackTick == 1 && game.players[0].state != 208)
				{
					posX += 2;
				}
				drawImageClipped(graphics, posX, y - 12, image, 71, 132, 15, 53);
				hitX = posX;
				hitY = y - 12;
				frameWidth = 15;
				frameHeight = 53;
				break;

			case 6:
				if(attackTick == 1 && game.players[0].state != 208)
				{
					posX -= 7;
				}
				drawImageClipped(graphics, posX, y - 7, image, 86, 132, 27, 46);
				hitX = posX;
				hitY = y - 7;
				frameWidth = 27;
				frameHeight = 46;
				break;

			case 7:
				if(attackTick == 1 && game.players[0].state != 208)
				{
					posX -= 11;
				}
				drawImageClipped(graphics, posX, y - 2, image, 113, 132, 43, 43);
				hitX = posX;
				hitY = y - 2;
				frameWidth = 43;
				frameHeight = 43;
				switch(game.players[0].state)
				{
				case 208: 
					break;

				default:
					if(checkHit())
					{
						if(game.specialActive)
						{
							if(game.specialFirst)
							{
								game.players[0].state = 301;
							} else
							if(game.specialSecond)
							{
								game.players[0].state = 302;
							}
						} else
						{
							game.players[0].state = 202;
							game.players[0].stateFrame = 1;
						}
					}
					break;
				}
				break;

			case 8:
				if(attackTick == 1 && game.players[0].state != 208)
				{
					posX += 13;
				}
				drawImageClipped(graphics, posX, y - 9, image, 71, 132, 15, 53);
				hitX = posX;
				hitY = y - 9;
				frameWidth = 15;
				frameHeight = 53;
				break;

			case 9:
				if(attackTick == 1 && game.players[0].state != 208)
				{
					posX -= 5;
				}
				drawImageClipped(graphics, posX, y, image, 0, 82, 21, 47);
				// Frame 9 sets attackFinished on every call and leaves the previous box in place.
				game.players[0].attackFinished = 1;
				break;

			default:
				break;
			}
			if(attackTick >= ticksPerFrame)
			{
				attackTick = 0;
				attackFrame++;
				if(attackFrame > 9)
				{
					attackFrame = 1;
					animDone = false;
				}
			}
			attackTick++;
		}
		catch(Exception exception)
		{
			System.out.println("err in showDoubleKickEnemyAnimation7 >> " + exception);
		}
	}

	/**
	 * Nine-frame death animation. It finishes by setting enemyDefeated[3] and resetting its
	 * counters.
	 */
	private void showGunEnemyDieAnimation(Graphics graphics, int y, byte ticksPerFrame, Image image)
	{
		try
		{
			switch(animIndex)
			{
			case 1:
				// Sound 8 and the key release repeat on every call of step 1.
				game.playSound(8);
				game.leftKeyHeld = false;
				game.rightKeyHeld = false;
				game.fireKeyHeld = false;
				// fall through

			case 2:
				drawImageClipped(graphics, posX, y, image, 0, 58, 38, 44);
				drawImageClipped(graphics, posX + 9, y + 3, images[4], 0, 44, 12, 12);
				break;

			case 3:
				drawImageClipped(graphics, posX + 2, y + 28, image, 38, 58, 55, 14);
				drawImageClipped(graphics, posX + 2 + 19, y + 26, images[4], 0, 44, 12, 12);
				break;

			case 4:
				drawImageClipped(graphics, posX + 10, y + 28, image, 38, 72, 42, 19);
				break;

			case 5:
				drawImageClipped(graphics, posX + 2, y + 38, image, 38, 58, 55, 14);
				break;

			case 6:
			case 7:
			case 8:
			case 9:
				drawImageClipped(graphics, posX + 2, y + 38, image, 38, 58, 55, 14);
				break;

			default:
				break;
			}
			// Unlike the other death routines, this one counts no kill.
			tickCountdown();
			if(dieTick >= ticksPerFrame)
			{
				dieTick = 0;
				animIndex++;
				if(animIndex > 9)
				{
					// The wrap marks enemyDefeated[3]. animIndex is the same counter that types
					// 117 to 119 use.
					game.enemyDefeated[3] = true;
					animIndex = 1;
					dieTick = 1;
				}
			}
			dieTick++;
		}
		catch(Exception exception)
		{
			System.out.println("err in showKickEnemyDieAnimation2 >> " + exception);
		}
	}

	/**
	 * Scripted defence sequence with one frame per call and no tick divider, so most poses last
	 * four calls. Drawing uses the x and y parameters, so moving posX here does not move the
	 * drawing.
	 */
	private void showEnemyDefenceAnimation(Graphics graphics, int x, int y)
	{
		try
		{
			switch(defeatFrame)
			{
			case 1:
				// Frame 1 snaps posX 20 px right of player 0 and ends the wait. Since drawing uses
				// x, the snap shows only from the next call.
				posX = game.players[0].posX + 20;
				game.enemyWaiting = false;
				// fall through

			case 2:
			case 3:
			case 4:
				drawImageClipped(graphics, x, y, images[12], 0, 0, 21, 49);
				break;

			case 5:
				game.playSound(6);
				// fall through

			case 6:
			case 7:
			case 8:
			case 9:
				drawImageClipped(graphics, x + 1, y, images[12], 0, 164, 32, 49);
				break;

			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
				drawImageClipped(graphics, x - 1, y - 2, images[13], 1, 4, 32, 52);
				break;

			case 15:
			case 16:
			case 17:
			case 18:
				drawImageClipped(graphics, x, y - 4, images[13], 35, 2, 25, 53);
				break;

			case 19:
			case 20:
			case 21:
			case 22:
				drawImageClipped(graphics, x, y - 1, images[13], 62, 5, 27, 50);
				break;

			case 23:
			case 24:
			case 25:
			case 26:
				drawImageClipped(graphics, x - 3, y + 4, images[13], 91, 10, 33, 45);
				break;

			case 27:
				game.playSound(7);
				// fall through

			case 28:
			case 29:
			case 30:
				drawImageClipped(graphics, x, y + 2, images[13], 126, 7, 37, 48);
				drawImageClipped(graphics, x - 6, (y + 2) + 4, images[4], 12, 44, 14, 18);
				break;

			case 31:
			case 32:
			case 33:
			case 34:
				drawImageClipped(graphics, x + 6, y - 2, images[13], 165, 3, 28, 51);
				break;

			case 35:
			case 36:
			case 37:
			case 38:
				drawImageClipped(graphics, x + 12, y, images[13], 195, 4, 22, 50);
				drawImageClipped(graphics, x + 12 + 3, y + 1, images[4], 0, 44, 12, 12);
				break;

			case 39:
			case 40:
			case 41:
			case 42:
				drawImageClipped(graphics, x + 18, y + 16, images[13], 2, 85, 27, 34);
				drawImageClipped(graphics, x + 18 + 12, (y + 16) - 7, images[4], 12, 44, 14, 18);
				break;

			case 43:
			case 44:
			case 45:
			case 46:
				drawImageClipped(graphics, x + 17, y + 4, images[13], 31, 74, 22, 46);
				break;

			case 47:
			case 48:
			case 49:
			case 50:
				drawImageClipped(graphics, x + 17, y - 2, images[13], 55, 68, 25, 52);
				break;

			case 51:
			case 52:
			case 53:
			case 54:
				drawImageClipped(graphics, x + 16, y - 10, images[13], 82, 60, 14, 60);
				// Frames 51 to 54 pull posX to 14 px right of player 0 on each call.
				posX = game.players[0].posX + 14;
				break;

			case 55:
				game.playSound(8);
				// fall through

			case 56:
			case 57:
			case 58:
				drawImageClipped(graphics, x + 6, y - 3, images[13], 98, 66, 25, 53);
				break;

			case 59:
			case 60:
			case 61:
			case 62:
				drawImageClipped(graphics, x + 5, y - 3, images[13], 126, 68, 29, 51);
				break;

			case 63:
			case 64:
			case 65:
			case 66:
				drawImageClipped(graphics, x + 10, y + 5, images[13], 157, 75, 35, 44);
				drawImageClipped(graphics, x + 10 - 4, (y + 5) - 6, images[4], 0, 44, 12, 12);
				break;

			case 67:
			case 68:
			case 69:
			case 70:
				drawImageClipped(graphics, x + 15, y + 8, images[13], 157, 75, 35, 44);
				break;

			case 71:
			case 72:
			case 73:
			case 74:
				drawImageClipped(graphics, x + 13, y - 1, images[13], 195, 68, 22, 51);
				// defeated is set on each call of frames 71 to 74. The type 116 branch of draw2
				// does not test it, so the sequence keeps playing.
				defeated = true;
				break;

			case 75:
				game.playSound(11);
				// fall through

			case 76:
			case 77:
			case 78:
				drawImageClipped(graphics, x + 30, y + 10, images[12], 98, 51, 35, 36);
				drawImageClipped(graphics, x + 30 + 30, (y + 10) - 12, images[4], 12, 44, 14, 18);
				break;

			case 79:
			case 80:
			case 81:
			case 82:
				drawImageClipped(graphics, x + 38, y + 26, images[12], 0, 100, 45, 21);
				drawImageClipped(graphics, x + 38 + 30, y + 26, images[4], 21, 44, 10, 8);
				break;

			case 83:
			case 84:
			case 85:
				drawImageClipped(graphics, x + 42, y + 39, images[12], 0, 149, 57, 12);
				break;

			default:
				drawImageClipped(graphics, x + 42, y + 39, images[12], 0, 149, 57, 12);
				// From frame 86 on, every call marks enemyDefeated[15] and releases the fight
				// flags while holding the floor frame.
				game.enemyDefeated[15] = true;
				game.enemyWaiting = true;
				game.enemyEngaged = false;
				game.playerCountering = false;
				game.playerBlocking = false;
				game.enemyVisible = false;
				break;
			}
			// Advanced after drawing, one frame per call.
			defeatFrame++;
		}
		catch(Exception exception)
		{
			System.out.println("err  in showEnemyDefecneAnimation>>" + exception);
		}
	}

	// Draws one frame of a sprite sheet by clipping to the frame's rectangle
	private static boolean drawImageClipped(Graphics graphics, int x, int y, Image image, int srcX, int srcY, int width, int height)
	{
		try
		{
			// Example: a source frame at 21,0 drawn at 100,50 puts the sheet's origin at 79,50.
			// Only the sheet pixels from 21 to 21 + width then fall inside the clip.
			graphics.setClip(x, y, width, height);
			// Graphics treats anchor 0 as top-left, so x - srcX and y - srcY place the sheet's
			// top-left corner.
			graphics.drawImage(image, x - srcX, y - srcY, 0);
			// Restores a full-screen clip, not whatever clip was set before the call.
			graphics.setClip(0, 0, GameWorld.screenWidth, GameWorld.screenHeight);
		}
		catch(Exception exception)
		{
			System.out.println("9 " + exception.toString());
		}
		// Always returns false, and no caller uses the result.
		return false;
	}

	// Tests the attack box against the player and applies damage on the damage frame
	private boolean checkHit()
	{
		boolean hit = false;

		switch(enemyType)
		{
		case 111:
			// Type 111 measures from 25 px right of player 0's posX and skips player state 203.
			// Example: player posX 90 gives a left edge at 115, and a box at hitX 120 with width
			// 32 overlaps because 120 lies between 115 and 136.
			if(((game.players[0].posX + 25 >= hitX && game.players[0].posX + 25 < hitX + frameWidth) || (hitX >= game.players[0].posX + 25 && hitX <= game.players[0].posX + 25 + playerWidth)) && ((game.players[0].posY >= hitY && game.players[0].posY < hitY + frameHeight) || (hitY >= game.players[0].posY && hitY < game.players[0].posY + playerHeight)) && game.players[0].state != 203)
			{
				// Overlap alone returns true, but health and healthBar are taken only when
				// attackerId equals lastAttackerId. Damage mode 1 takes nothing.
				if(attackerId == lastAttackerId)
				{
					switch(GameWorld.damageMode)
					{
					case 1:
						break;

					default:
						game.playerHealth -= 10;
						if(game.healthBar >= 10)
						{
							game.healthBar -= 10;
						}
						break;
					}
				}
				hit = true;
			}
			break;

		case 113:
			// Type 113 moves the box 28 px left and skips player state 212 instead of 203. It
			// takes 50 health and 50 healthBar per damaging hit.
			if(((game.players[0].posX + 25 >= hitX - 28 && game.players[0].posX + 25 < hitX - 28 + frameWidth) || (hitX - 28 >= game.players[0].posX + 25 && hitX - 28 <= game.players[0].posX + 25 + playerWidth)) && ((game.players[0].posY >= hitY && game.players[0].posY < hitY + frameHeight) || (hitY >= game.players[0].posY && hitY < game.players[0].posY + playerHeight)) && game.players[0].state != 212)
			{
				if(attackerId == lastAttackerId)
				{
					switch(GameWorld.damageMode)
					{
					case 1:
						break;

					default:
						game.playerHealth -= 50;
						if(game.healthBar >= 50)
						{
							game.healthBar -= 50;
						}
						break;
					}
				}
				hit = true;
			}
			break;

		default:
			// Example: a box at hitX 100 with width 40 overlaps a player at posX 120, since 120
			// lies in 100 to 139. It also overlaps a player at posX 80, since 100 lies in 80 to
			// 101, but not one at posX 78, where 100 exceeds 99.
			if(((game.players[0].posX >= hitX && game.players[0].posX < hitX + frameWidth) || (hitX >= game.players[0].posX && hitX <= game.players[0].posX + playerWidth)) && ((game.players[0].posY >= hitY && game.players[0].posY < hitY + frameHeight) || (hitY >= game.players[0].posY && hitY < game.players[0].posY + playerHeight)) && game.players[0].state != 203)
			{
				// Type 103 still reports the hit but never takes damage. For other types, a
				// damaging hit also deactivates game.enemies[8] if it is present.
				if(enemyType != 103 && attackerId == lastAttackerId)
				{
					if(game.enemies[8] != null)
					{
						game.enemies[8].active = false;
					}
					switch(GameWorld.damageMode)
					{
					case 1:
						break;

					default:
						game.playerHealth -= 10;
						if(game.healthBar >= 10)
						{
							game.healthBar -= 10;
						}
						break;
					}
				}
				hit = true;
			}
			break;
		}
		// Health is clamped at 0 after any rule. healthBar is only reduced when it holds the full
		// amount, so it never goes below 0.
		if(game.playerHealth < 0)
		{
			game.playerHealth = 0;
		}
		return hit;
	}
}
