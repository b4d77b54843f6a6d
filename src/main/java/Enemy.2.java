import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Enemy sprite whose behaviour, frames and hit handling are all chosen by enemyType inside
 * draw2(), which the owner calls once per frame.
 */
public final class Enemy extends Sprite {
    /**
     * The default 1 matches no case in draw2(), so nothing is drawn for this enemy until another
     * handled type is set.
     */
    public byte enemyType = 1;
    /**
     * Sprite sheets shared by every Enemy and indexed by slot. Slots 0 to 4, 6 and 10 to 15 must
     * be loaded before draw2() reaches a type that uses them.
     */
    public static Image[] images;
    // Horizontal distance to the player
    public int animFrame = 0;
    // Vertical distance to the player
    public int animTimer = 0;
    private GameWorld game;
    public boolean defeated = false;
    /**
     * frameWidth, frameHeight, hitX and hitY form the hit box. Only types 103 and 114 refresh it,
     * just before or after their own checkHit() calls.
     */
    public int frameHeight;
    public int frameWidth;
    public int hitX;
    public int hitY;
    /**
     * Counts strikes the player blocked during type 117's sequence. At 15 that enemy is defeated,
     * and the count also drives health.
     */
    public int hitCount = 0;
    /**
     * Several types use this as a per-call countdown rather than as a health value. Types 111,
     * 116, 117, 118 and 119 reset it to 20 or 25.
     */
    public int maxHealth = 25;
    /**
     * Starts at 50, which is the value the type 117 formula gives when hitCount is 0.
     */
    public int health = 50;
    public int lastAttackerId;
    /**
     * A hit is signalled when attackerId differs from lastAttackerId. The hit-reaction branches
     * copy it across after 3 calls, so each new id gets exactly one reaction.
     */
    public int attackerId;
    /**
     * Counts calls within a hit reaction. It runs 0, 1, 2 and resets on reaching 3.
     */
    public int hitTimer;
    public int offsetX;
    private boolean movingRight = true;
    public boolean triggered = false;
    public boolean canSpawn = true;
    public byte attackType = 0;
    /**
     * Pose counter for the walk and idle cycles of every type. The cycles share it, so a type
     * switching between branches carries the value across.
     */
    private byte animFrame3 = 0;
    /**
     * Byte offset of type 103's shot from posX. It moves 2 px left per call, so it is 0 or
     * negative while the shot is in flight.
     */
    private byte rollState = 0;
    private byte defeatFrame = 1;
    private byte swingStep = 1;
    private byte cutterStep = 1;
    /**
     * Parity of this byte halves the animation rate. animFrame3 only advances on calls where it is
     * even. Wrapping from 127 to -128 keeps odd and even calls alternating.
     */
    private byte frameTick;
    public boolean invincible = false;
    public int delay = 0;
    public byte stance = 1;
    public byte boomFrame = 1;
    public byte animIndex = 1;
    public boolean animDone = false;

    /**
     * Draws and updates this enemy for one frame according to enemyType. Returns false only when
     * an exception was caught and logged. While paused, nothing inside the switch runs, but
     * updateMovement() still does.
     */
    public final boolean draw2(Graphics graphics) {
        boolean ok = true;
        try {
            if (!paused) {
                // Recomputed every call before the dispatch, because every type reads these. A
                // positive animFrame means the enemy is to the right of the player. Example: enemy
                // posX 150, player posX 110 gives 40.
                this.animFrame = this.posX - this.game.players[0].posX;
                this.animTimer = this.posY - this.game.players[0].posY;
                // "break byType" leaves the whole type switch. Inner cases use it to skip the
                // fallback frame drawn after their pose switch, while a plain break inside an
                // inner switch falls through to that fallback.
                byType:
                switch (this.enemyType) {
                    case 100:
                        // Raised once posX + range is left of the screen width. The defeated
                        // branch below lowers it again.
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            this.game.enemyVisible = false;
                            drawSideKickSlide(graphics, this.posX, this.posY, (byte) 6, images[0]);
                            break;
                        }
                        // Approach phase: 40 or more px right of the player and not yet attacking.
                        // The spin only plays while the gap is under the screen width; farther
                        // out, a still frame is drawn.
                        if (this.animFrame >= 40 && !this.animDone) {
                            if (this.animFrame < GameWorld.screenWidth) {
                                drawSpin(graphics);
                                break;
                            }
                            drawImageClipped(graphics, this.posX, this.posY, images[0], 0, 0, 21, 49);
                            break;
                        }
                        // Hit reaction. Sound 6 plays and the hit frame shows for 3 calls, then
                        // the id is recorded and the enemy is knocked back 20 px.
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
                        // Attacks only while the player's energy is below 25. animDone then keeps
                        // the approach branch above from running again, even if the player backs
                        // off to 40 px or more.
                        if (this.game.players[0].energy < 25) {
                            this.animDone = true;
                            drawSideKickRun(graphics, this.posX, this.posY, (byte) 6, images[0]);
                            break;
                        }
                        drawImageClipped(graphics, this.posX, this.posY, images[0], 0, 0, 21, 49);
                        break;
                    case 101:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            this.game.enemyVisible = false;
                            drawSideKickJump(graphics, this.posX, this.posY, (byte) 12, images[1]);
                            break;
                        }
                        // Draws nothing on frames where the enemy is 10 px or less right of the
                        // player.
                        if (this.animFrame > 10) {
                            showRollingEnemyAnimation(graphics, this.posY + 6, (byte) 12, images[1]);
                        }
                        break;
                    case 102:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            this.game.enemyVisible = false;
                            showKickEnemyDieAnimation2(graphics, this.posY, (byte) 4, images[2]);
                            break;
                        }
                        // Walk cycle. Each animFrame3 value lasts two calls, and the counter
                        // resets when it reaches 11. One cycle is 21 calls and moves 48 px left: 8
                        // px on each of the two calls at values 3, 6 and 9.
                        if (this.animFrame >= 30 && !this.animDone) {
                            // Advance the pose only on even ticks, so the cycle runs at half the
                            // call rate.
                            if (this.frameTick % 2 == 0) {
                                this.animFrame3 = (byte) (this.animFrame3 + 1);
                            }
                            this.frameTick = (byte) (this.frameTick + 1);
                            switch (this.animFrame3) {
                                case (byte) 0:
                                    this.posX -= 8;
                                    break;
                                case (byte) 1:
                                case (byte) 2:
                                    break;
                                // Case 3 takes its step and then falls into the 4–5 draw, so one
                                // pose covers values 3 to 5.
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
                                // Values 9 to 11 and anything outside 0–8 share this frame. Only
                                // reaching exactly 11 restarts the cycle, so a larger value
                                // carried in from another branch keeps drawing this frame until
                                // the byte wraps round.
                                default:
                                    drawImageClipped(graphics, this.posX - 2, this.posY + 5, images[2], 99, 0, 42, 49);
                                    if (this.animFrame3 == (byte) 11) {
                                        this.animFrame3 = (byte) 0;
                                        this.frameTick = (byte) 0;
                                    }
                                    break byType;
                            }
                            // Reached only for animFrame3 0 to 2. Every other inner case has
                            // already left via break byType.
                            drawImageClipped(graphics, this.posX, this.posY + 5, images[2], 0, 0, 21, 49);
                            break;
                        }
                        // Same 3-call hit reaction and 20 px knockback as type 100, drawn with
                        // this sheet's frames.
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
                        // animDone stops the approach walk from resuming once the attack has
                        // started.
                        if (this.game.players[0].energy < 25) {
                            this.animDone = true;
                            showKickEnemyAttackAnimation(graphics, this.posY + 6, (byte) 4, images[2]);
                        }
                        break;
                    case 103:
                        // This type never touches enemyVisible.
                        if (this.defeated) {
                            showKickDieAnimation(graphics, this.posY + 4, (byte) 4, images[3]);
                            break;
                        }
                        pose:
                        {
                            // Player in state 44. A contact from checkHit() catches the player,
                            // pins them to this enemy and ends this enemy.
                            if (this.game.players[0].state == 44) {
                                drawImageClipped(graphics, this.posX, this.posY + 2, images[3], 0, 0, 36, 29);
                                drawImageClipped(graphics, this.posX + 16, (this.posY + 29) + 2, images[3], 36, 0, 23, 21);
                                if (checkHit()) {
                                    this.game.playerCaught = true;
                                    // The camera only shifts if canScroll accepts the target
                                    // position. The shift is the player's distance to posX + 8, so
                                    // the player ends up drawn at that point on screen.
                                    if (this.game.canScroll(this.game.cameraX + ((this.posX + 8) - this.game.players[0].posX), this.game.cameraY)) {
                                        this.game.scroll(-((this.posX + 8) - this.game.players[0].posX), 0);
                                    }
                                    // Equivalent to setting the player's posY to this.posY - 10.
                                    // Example: enemy posY 100, player posY 80 gives 80 + (100 - 10
                                    // - 80) = 90.
                                    this.game.players[0].posY += this.posY - 10 - this.game.players[0].posY;
                                    this.game.players[0].state = 104;
                                    this.game.players[0].stateFrame = 1;
                                    // From the next call on, the defeated branch above takes over.
                                    this.defeated = true;
                                }
                            } else if (this.animFrame < 90 && this.animFrame >= 0 && this.animTimer <= 1 && this.game.players[0].state != 44) {
                                drawImageClipped(graphics, this.posX, this.posY + 2, images[3], 0, 0, 36, 29);
                                drawImageClipped(graphics, this.posX + 16, (this.posY + 29) + 2, images[3], 36, 0, 23, 21);
                                // While the player is in state 204, no new catch is tested and the
                                // shot timer does not advance. The shot drawn below still moves.
                                if (this.game.players[0].state != 204) {
                                    // The shot counts as touching when the distance it has
                                    // travelled (-rollState) is between animFrame - 20 and
                                    // animFrame, exclusive. With the player low (jumpHeight < 3),
                                    // checkHit() also catches. Example: at animFrame 50, with 2 px
                                    // steps, travels of 32 to 48 px catch.
                                    if (((-this.rollState) + 20 > this.animFrame && (-this.rollState) + 20 < this.animFrame + 20 && this.game.players[0].jumpHeight < 3 && this.invincible) || checkHit()) {
                                        this.game.players[0].state = 204;
                                        this.game.players[0].stateFrame = 1;
                                        this.game.playerCaught = true;
                                        // This clears the flag on slot 3 of the enemies array, not
                                        // this enemy's own shot.
                                        this.game.enemies[3].invincible = false;
                                    } else if ((-this.rollState) - 50 > this.animFrame + 10 && this.game.enemies[3] != null) {
                                        this.game.enemies[3].invincible = false;
                                    }
                                    // Fires a new shot every 71 calls: delay counts from 0 to 70,
                                    // then the shot starts back at the muzzle.
                                    if (this.delay >= 70 && this.game.players[0].state != 44) {
                                        this.delay = 0;
                                        this.invincible = true;
                                        this.rollState = (byte) 0;
                                    } else {
                                        this.delay++;
                                    }
                                }
                                // Shot travelling toward the player
                                if (this.invincible) {
                                    // The shot is a 3x2 black rectangle 19 px below posY, offset
                                    // by rollState.
                                    graphics.setColor(0);
                                    graphics.fillRect(this.posX + this.rollState, this.posY + 19, 3, 2);
                                    this.rollState = (byte) (this.rollState - 2);
                                    // The shot ends once it passes screen x 0.
                                    if (this.posX + this.rollState < 0) {
                                        this.invincible = false;
                                    }
                                }
                            } else {
                                // Out of range, any live shot jumps back to the muzzle but stays
                                // active.
                                if (this.invincible) {
                                    this.rollState = (byte) 0;
                                }
                                // Patrol walk, left while direction is -1. Values 1 to 8 last two
                                // calls each and 9 lasts one call, so a cycle is 17 calls and
                                // moves 14 px: 4 px twice at value 3 and 3 px twice at value 6.
                                if (this.direction == -1) {
                                    if (this.frameTick % 2 == 0) {
                                        this.animFrame3 = (byte) (this.animFrame3 + 1);
                                    }
                                    this.frameTick = (byte) (this.frameTick + 1);
                                    switch (this.animFrame3) {
                                        case (byte) 0:
                                            this.posX -= 3;
                                            break;
                                        case (byte) 1:
                                        case (byte) 2:
                                            break;
                                        // The 4 px step falls into the 4–5 draw, as in the other
                                        // walk cycles.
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
                                            // Each completed cycle bumps boomFrame. It goes from 1
                                            // to 6 in five cycles, so the enemy turns after about
                                            // 70 px, or 85 calls.
                                            if (this.animFrame3 == (byte) 9) {
                                                this.animFrame3 = (byte) 0;
                                                this.frameTick = (byte) 0;
                                                this.boomFrame = (byte) (this.boomFrame + 1);
                                                if (this.boomFrame >= (byte) 6) {
                                                    this.boomFrame = (byte) 1;
                                                    this.direction *= -1;
                                                }
                                            }
                                            break pose;
                                    }
                                    // Reached only for animFrame3 0 to 2. The other cases leave
                                    // the pose block by "break pose".
                                    drawImageClipped(graphics, this.posX, this.posY + 4, images[3], 0, 0, 36, 28);
                                    drawImageClipped(graphics, this.posX + 17, (this.posY + 29) + 3, images[3], 36, 0, 23, 20);
                                } else {
                                    // Mirror of the left walk. The same 14 px per cycle and five
                                    // cycles per direction apply, using the lower row of the
                                    // sheet.
                                    if (this.frameTick % 2 == 0) {
                                        this.animFrame3 = (byte) (this.animFrame3 + 1);
                                    }
                                    this.frameTick = (byte) (this.frameTick + 1);
                                    switch (this.animFrame3) {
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
                                            if (this.animFrame3 == (byte) 9) {
                                                this.animFrame3 = (byte) 0;
                                                this.frameTick = (byte) 0;
                                                this.boomFrame = (byte) (this.boomFrame + 1);
                                                if (this.boomFrame >= (byte) 6) {
                                                    this.boomFrame = (byte) 1;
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
                        // The hit box is refreshed from posX on every call that is not defeated,
                        // after any walk step, so it is 15x25 at the enemy's current position.
                        this.hitX = this.posX;
                        this.hitY = this.posY;
                        this.frameWidth = 15;
                        this.frameHeight = 25;
                        break;
                    case 104:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            this.game.enemyVisible = false;
                            showPunchEnemyDieAnimation(graphics, this.posX, this.posY, (byte) 6, images[0]);
                            break;
                        }
                        // This type's approach is the spin alone. It starts at 18 px and, unlike
                        // type 100, has no far-away still frame.
                        if (this.animFrame >= 18 && !this.animDone) {
                            drawSpin(graphics);
                            break;
                        }
                        // Same 3-call hit reaction with a 20 px knockback.
                        if (this.attackerId != this.lastAttackerId) {
                            this.game.playSound(6);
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
                        // animDone keeps the approach from restarting once this attack starts.
                        if (this.game.players[0].energy < 25) {
                            this.animDone = true;
                            showJumpRoundKickAnimation(graphics, this.posY, (byte) 6, images[0]);
                        }
                        break;
                    case 105:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            this.game.enemyVisible = false;
                            showFrontKickEnemyDieAnimation5(graphics, this.posY, (byte) 6, images[2]);
                            break;
                        }
                        // Same 21-call, 48 px walk cycle as type 102, starting at 35 px.
                        if (this.animFrame >= 35 && !this.animDone) {
                            if (this.frameTick % 2 == 0) {
                                this.animFrame3 = (byte) (this.animFrame3 + 1);
                            }
                            this.frameTick = (byte) (this.frameTick + 1);
                            switch (this.animFrame3) {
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
                                    if (this.animFrame3 == (byte) 11) {
                                        this.animFrame3 = (byte) 0;
                                        this.frameTick = (byte) 0;
                                    }
                                    break byType;
                            }
                            drawImageClipped(graphics, this.posX, this.posY + 4, images[2], 0, 0, 21, 49);
                            break;
                        }
                        // Same 3-call hit reaction with a 20 px knockback.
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
                        // animDone keeps the approach from restarting.
                        if (this.game.players[0].energy < 25) {
                            this.animDone = true;
                            showFrontKickEnemyAnimation5Alt(graphics, this.posY + 5, (byte) 5, images[2]);
                        }
                        break;
                    case 106:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            this.game.enemyVisible = false;
                            showKickEnemyDieAnimation22(graphics, this.posY, (byte) 6, images[2]);
                            break;
                        }
                        // Same walk cycle, entered only when strictly more than 30 px away. Each
                        // walking call clears playerCountering.
                        if (this.animFrame > 30 && !this.animDone) {
                            this.game.playerCountering = false;
                            if (this.frameTick % 2 == 0) {
                                this.animFrame3 = (byte) (this.animFrame3 + 1);
                            }
                            this.frameTick = (byte) (this.frameTick + 1);
                            switch (this.animFrame3) {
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
                                    if (this.animFrame3 == (byte) 11) {
                                        this.animFrame3 = (byte) 0;
                                        this.frameTick = (byte) 0;
                                    }
                                    break byType;
                            }
                            drawImageClipped(graphics, this.posX, this.posY + 3, images[2], 0, 0, 21, 49);
                            break;
                        }
                        // Set on every call once in range, so the walk above does not resume until
                        // the reset below.
                        this.animDone = true;
                        // A player closer than 10 px snaps the enemy to 15 px right of them.
                        if (this.animFrame < 10) {
                            this.posX = this.game.players[0].posX + 15;
                        }
                        // Player states 106 and 103 get the counter animation. Any other state
                        // gets the attack, and only while energy is below 25.
                        if (this.game.players[0].state != 106 && this.game.players[0].state != 103) {
                            if (this.game.players[0].energy < 25) {
                                showFrontKickEnemyAnimation5(graphics, this.posY + 6, (byte) 10, images[2]);
                            }
                            break;
                        }
                        showKickEnemyAnimation2(graphics, this.posY + 6, images[2]);
                        // Once the player has moved more than 30 px away, animDone and the pose
                        // counter are reset, so the walk-in plays again from its start.
                        if (this.animFrame > 30) {
                            this.animDone = false;
                            this.animFrame3 = (byte) 0;
                        }
                        break;
                    case 107:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            this.game.enemyVisible = false;
                            showDoubleKickAnimation(graphics, this.posX, this.posY, (byte) 6, images[0]);
                            break;
                        }
                        // Same walk cycle, starting at 40 px.
                        if (this.animFrame >= 40 && !this.animDone) {
                            if (this.frameTick % 2 == 0) {
                                this.animFrame3 = (byte) (this.animFrame3 + 1);
                            }
                            this.frameTick = (byte) (this.frameTick + 1);
                            switch (this.animFrame3) {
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
                                    if (this.animFrame3 == (byte) 11) {
                                        this.animFrame3 = (byte) 0;
                                        this.frameTick = (byte) 0;
                                    }
                                    break byType;
                            }
                            drawImageClipped(graphics, this.posX, this.posY + 4, images[0], 0, 82, 21, 46);
                            break;
                        }
                        // Same 3-call hit reaction with a 20 px knockback.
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
                        // animDone keeps the approach from restarting.
                        if (this.game.players[0].energy < 25) {
                            this.animDone = true;
                            showDoubleKickAttackAnimation(graphics, this.posY, (byte) 4, images[0]);
                        }
                        break;
                    case 108:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            this.game.enemyVisible = false;
                            // Blocks the calling thread for 20 ms on each death frame, which
                            // stretches this animation.
                            Thread.sleep(20L);
                            showStickEnemyDieAnimation(graphics, this.posY, (byte) 6, images[12]);
                            break;
                        }
                        // Same walk cycle as type 106, drawn from sheet 12.
                        if (this.animFrame >= 30 && !this.animDone) {
                            this.game.playerCountering = false;
                            if (this.frameTick % 2 == 0) {
                                this.animFrame3 = (byte) (this.animFrame3 + 1);
                            }
                            this.frameTick = (byte) (this.frameTick + 1);
                            switch (this.animFrame3) {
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
                                    if (this.animFrame3 == (byte) 11) {
                                        this.animFrame3 = (byte) 0;
                                        this.frameTick = (byte) 0;
                                    }
                                    break byType;
                            }
                            drawImageClipped(graphics, this.posX, this.posY + 3, images[12], 0, 0, 21, 49);
                            break;
                        }
                        // Same rules as type 106: snap within 10 px, counter animation for states
                        // 106 and 103, and attack below 25 energy. There is no reset, so the walk
                        // does not restart here.
                        this.animDone = true;
                        if (this.animFrame < 10) {
                            this.posX = this.game.players[0].posX + 15;
                        }
                        if (this.game.players[0].state != 106 && this.game.players[0].state != 103) {
                            if (this.game.players[0].energy < 25) {
                                showFrontKickEnemyAnimation(graphics, this.posY + 2, (byte) 10, images[12]);
                            }
                            break;
                        }
                        showDefenceEnemyAnimation(graphics, this.posY + 2, images[12]);
                        break;
                    case 110:
                        if (this.defeated) {
                            break;
                        }
                        // Draws nothing itself. It only calls spawnSideKick each frame until
                        // defeated.
                        spawnSideKick(this.posY + 4, (byte) 5);
                        break;
                    case 111:
                        // Moving more than 70 px away re-arms the approach branch below.
                        if (this.animFrame > 70) {
                            this.animDone = false;
                        }
                        if (this.defeated) {
                            drawSideKickKick(graphics, this.posY - 4, (byte) 4, images[10]);
                            break;
                        }
                        // Approach and idle. Under 100 px the pose cycle plays; at 100 px or more
                        // a single fixed frame is drawn at 716.
                        if (this.animFrame >= 40 && !this.animDone) {
                            this.stance = (byte) 1;
                            this.offsetX = this.posX;
                            // Ten counter values per pose at two calls each gives 20 calls per
                            // pose. The full run to 99 is about 200 calls.
                            if (this.animFrame < 100) {
                                if (this.frameTick % 2 == 0) {
                                    this.animFrame3 = (byte) (this.animFrame3 + 1);
                                }
                                this.frameTick = (byte) (this.frameTick + 1);
                                switch (this.animFrame3) {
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
                                    // Covers 91 to 98 and anything outside 1–99. Only reaching 99
                                    // or more restarts at 1.
                                    default:
                                        drawImageClipped(graphics, this.posX, this.posY, images[10], 0, 6, 32, 47);
                                        if (this.animFrame3 >= (byte) 99) {
                                            this.animFrame3 = (byte) 1;
                                            this.frameTick = (byte) 0;
                                        }
                                        break byType;
                                }
                            }
                            // Reached only when the player is 100 px or more away. Every inner
                            // case leaves by "break byType".
                            drawImageClipped(graphics, this.posX + 6, this.posY - 23, images[10], 206, 11, 24, 70);
                            break;
                        }
                        // Hit reaction without knockback. The 3-call timing is the same as the
                        // other types.
                        if (this.attackerId != this.lastAttackerId) {
                            this.game.playSound(6);
                            drawImageClipped(graphics, this.posX - 4, this.posY - 2, images[10], 96, 4, 36, 49);
                            drawImageClipped(graphics, this.posX - 3, this.posY + 3, images[4], 0, 44, 12, 12);
                            this.hitTimer++;
                            if (this.hitTimer == 3) {
                                this.lastAttackerId = this.attackerId;
                                this.hitTimer = 0;
                            }
                            // The countdown keeps running while being hit. Each step takes it from
                            // 25 down to 0, then -1 resets it to 25, so a loop is 26 calls.
                            this.maxHealth--;
                            if (this.maxHealth < 0) {
                                this.maxHealth = 25;
                            }
                            break;
                        }
                        // At 34 px or more, it guards when the player is in state 301, 302 or 201
                        // (the states type 114 assigns on a hit) and otherwise stands. Closer than
                        // that, it attacks and sets animDone.
                        if (this.animFrame >= 34 && this.maxHealth >= 0) {
                            if (this.game.players[0].state != 301 && this.game.players[0].state != 302 && this.game.players[0].state != 201) {
                                drawImageClipped(graphics, this.posX, this.posY, images[10], 0, 6, 32, 47);
                            } else {
                                drawImageClipped(graphics, this.posX - 4, this.posY, images[10], 132, 0, 38, 53);
                            }
                        } else {
                            this.animDone = true;
                            drawBigPunch(graphics, this.posX, this.posY, (byte) 13, images[10]);
                        }
                        this.maxHealth--;
                        if (this.maxHealth < 0) {
                            this.maxHealth = 25;
                        }
                        break;
                    case 113:
                        // Cleared on every call, so this type never leaves enemyVisible raised.
                        this.game.enemyVisible = false;
                        if (this.defeated) {
                            drawSumoPunch(graphics, this.posY, (byte) 4, images[11]);
                            break;
                        }
                        if (!this.game.bossMode) {
                            // Idle cycle between 60 and 129 px away, using the same halved tick.
                            // The two poses alternate every 5 counter values (10 calls).
                            if (this.animFrame >= 60 && !this.animDone) {
                                if (this.animFrame < 130) {
                                    if (this.frameTick % 2 == 0) {
                                        this.animFrame3 = (byte) (this.animFrame3 + 1);
                                    }
                                    this.frameTick = (byte) (this.frameTick + 1);
                                    switch (this.animFrame3) {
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
                                            // 130 px or more only the fixed frame at 805 is drawn.
                                            if (this.animFrame3 >= (byte) 39) {
                                                this.animFrame3 = (byte) 1;
                                                this.frameTick = (byte) 0;
                                            }
                                            break byType;
                                    }
                                }
                                drawImageClipped(graphics, this.posX + 4, this.posY, images[11], 62, 0, 61, 63);
                                break;
                            }
                            // Hit reaction without knockback.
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
                            // && binds tighter than ||. It stands when 55 or more px away and not
                            // yet attacking, or whenever the player is in state 301, 302 or 201.
                            // Otherwise it attacks.
                            if (this.animFrame >= 55 && !this.animDone || this.game.players[0].state == 301 || this.game.players[0].state == 302 || this.game.players[0].state == 201) {
                                drawImageClipped(graphics, this.posX, this.posY + 4, images[11], 0, 4, 62, 59);
                                break;
                            }
                            this.animDone = true;
                            drawSumoAttack(graphics, this.posX, this.posY + 4, (byte) 6, images[11]);
                            break;
                        }
                        // Boss mode: a hit reaction of the same 3 calls, with no knockback.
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
                        // counter climbs from below 21. The reset at 886 keeps later passes inside
                        // the default range.
                        if (this.frameTick % 2 == 0) {
                            this.animFrame3 = (byte) (this.animFrame3 + 1);
                        }
                        this.frameTick = (byte) (this.frameTick + 1);
                        // Every branch leaves the outer switch
                        switch (this.animFrame3) {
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
                                // Picks the overlay by 5-value bands: 21–24, 25–29, 30–34 and
                                // 35–39. A value of 40 or more carried in from another branch
                                // draws no overlay.
                                if (this.animFrame3 < (byte) 25) {
                                    drawImageClipped(graphics, this.posX + 7, this.posY - 3, images[11], 270, 94, 22, 13);
                                } else if (this.animFrame3 < (byte) 30) {
                                    drawImageClipped(graphics, this.posX + 7, this.posY - 3, images[11], 292, 94, 22, 17);
                                } else if (this.animFrame3 < (byte) 35) {
                                    drawImageClipped(graphics, this.posX + 3, this.posY - 3, images[11], 314, 94, 22, 18);
                                } else if (this.animFrame3 < (byte) 40) {
                                    drawImageClipped(graphics, this.posX + 7, this.posY - 3, images[11], 307, 77, 22, 17);
                                }
                                drawImageClipped(graphics, this.posX - 1, this.posY + 3, images[11], 0, 4, 62, 59);
                                // Restarting at 21 rather than 1 keeps the loop on the default
                                // frames. The tick is zeroed, so the next call advances straight
                                // to 22.
                                if (this.animFrame3 >= (byte) 39) {
                                    this.animFrame3 = (byte) 21;
                                    this.frameTick = (byte) 0;
                                }
                                break byType;
                        }
                    case 114:
                        // Black bar 117 px wide. The blade rides on it between offsets 2 and 90,
                        // and 90 plus the 24 px sprite width is 114, which stays within the bar.
                        graphics.setColor(0);
                        graphics.fillRect(this.posX, this.posY, 117, 3);
                        if (this.frameTick % 2 == 0) {
                            if (this.movingRight) {
                                this.animFrame3 = (byte) (this.animFrame3 + 1);
                            } else {
                                this.animFrame3 = (byte) (this.animFrame3 - 1);
                            }
                        }
                        this.frameTick = (byte) (this.frameTick + 1);
                        // Moves 2 px per call. A sweep between the two ends takes 44 calls, and
                        // movingRight flips on reaching 90 or more, or 2 or less.
                        if (this.movingRight) {
                            this.offsetX += 2;
                            // Moving right, the frame index climbs 1 to 4 and wraps to 1. Moving
                            // left, it falls and wraps from 0 to 4, so the blade frames play in
                            // reverse.
                            if (this.animFrame3 > 4) {
                                this.animFrame3 = (byte) 1;
                            }
                            if (this.offsetX >= 90) {
                                this.movingRight = false;
                            }
                        } else {
                            this.offsetX -= 2;
                            if (this.animFrame3 < 1) {
                                this.animFrame3 = (byte) 4;
                            }
                            if (this.offsetX <= 2) {
                                this.movingRight = true;
                            }
                        }
                        // Value 4, and any other value, uses the default frame.
                        switch (this.animFrame3) {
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
                        // Refreshed ahead of checkHit() below, so the box matches the blade
                        // position drawn this frame.
                        this.hitX = this.posX + this.offsetX;
                        this.hitY = this.posY - 12;
                        this.frameWidth = 24;
                        this.frameHeight = 12;
                        // Failures in the hit handling are printed here, so the frame still
                        // completes and draw2 still returns true.
                        try {
                            // The test is skipped while playerHit or specialActive is set. One
                            // contact therefore costs 25 only once, until playerHit is cleared.
                            if (!this.game.playerHit && !this.game.specialActive && checkHit()) {
                                this.game.canAttack = false;
                                if (this.game.specialActive) {
                                    if (this.game.specialFirst) {
                                        this.game.players[0].state = 301;
                                    } else if (this.game.specialSecond) {
                                        this.game.players[0].state = 302;
                                    }
                                } else {
                                    this.game.players[0].state = 201;
                                }
                                // At zero or less, health is clamped to 0 and the blade returns to
                                // offset 0, moving right.
                                if (this.game.playerHealth <= 0) {
                                    this.game.playerHealth = 0;
                                    this.movingRight = true;
                                    this.offsetX = 0;
                                } else {
                                    // healthBar only drops when it holds at least 25, so it never
                                    // goes below 0. playerHealth itself can pass below 0 here; the
                                    // branch above clamps it on a later hit.
                                    this.game.playerHealth -= 25;
                                    if (this.game.healthBar >= 25) {
                                        this.game.healthBar -= 25;
                                    }
                                }
                                this.game.playerHit = true;
                                drawImageClipped(graphics, (this.posX + this.offsetX) - 8, (this.posY - 12) - 8, images[4], 0, 18, 26, 25);
                            }
                        } catch (Exception ex) {
                            System.out.println("Exception in callin cutterCollision==>" + ex);
                        }
                        graphics.setColor(0);
                        break;
                    case 116:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        // Walk-in uses the same 21-call, 48 px cycle. It stops once enemyEngaged
                        // is set and stays stopped until some branch clears it.
                        if (this.animFrame >= 35 && !this.game.enemyEngaged) {
                            if (this.frameTick % 2 == 0) {
                                this.animFrame3 = (byte) (this.animFrame3 + 1);
                            }
                            this.frameTick = (byte) (this.frameTick + 1);
                            switch (this.animFrame3) {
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
                                    if (this.animFrame3 == (byte) 11) {
                                        this.animFrame3 = (byte) 0;
                                        this.frameTick = (byte) 0;
                                    }
                                    break byType;
                            }
                            drawImageClipped(graphics, this.posX, this.posY, images[12], 0, 0, 21, 49);
                            break;
                        }
                        // Set on every call past the walk, so the walk stays skipped until a reset
                        // branch clears it.
                        this.game.enemyEngaged = true;
                        // Wait phase, counting maxHealth down while the player does not block. At
                        // 1 or below, the enemy moves to 20 px right of the player and the
                        // countdown is zeroed.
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
                        // This can run on the same call as the block above. When both run, the
                        // countdown drops by 2 per call.
                        if (this.animFrame > 25 && this.maxHealth > 0 && !this.game.playerBlocking) {
                            drawImageClipped(graphics, this.posX, this.posY + 2, images[12], 162, 0, 21, 49);
                            this.maxHealth--;
                            if (this.maxHealth <= 1) {
                                this.posX = this.game.players[0].posX + 20;
                                this.maxHealth = 0;
                            }
                            break;
                        }
                        // Countdown finished with no block and no wait. This is either a disengage
                        // or the grab.
                        if (this.maxHealth <= 0 && !this.game.playerBlocking && !this.game.enemyWaiting) {
                            // A player more than 35 px away who is not caught ends the engagement.
                            // The walk-in can then run again with a 20-call countdown.
                            if (this.animFrame > 35 && !this.game.playerCaught) {
                                this.game.enemyEngaged = false;
                                this.maxHealth = 20;
                            } else if (this.game.players[0].state != 300 && !this.game.playerCaught) {
                                this.game.players[0].state = 300;
                                this.game.playerHealth -= 25;
                                this.game.players[0].stateFrame = 1;
                                this.game.playerBlocking = false;
                                this.swingStep = (byte) 1;
                                this.cutterStep = (byte) 1;
                                this.defeatFrame = (byte) 1;
                                this.game.enemyWaiting = false;
                                this.game.playerLocked = true;
                                this.game.playerFree = false;
                                this.game.playerCaught = true;
                                this.posX = this.game.players[0].posX + 20;
                            }
                            // Without a counter, the swing plays. With one, the cutter sequence
                            // below plays.
                            if (!this.game.playerCountering) {
                                // Steps 1 to 12 draw in groups of 3, with sound 8 on step 1. Step
                                // 13 hits the default, which frees everything, restarts the 25
                                // countdown and steps back 7 px. The increment below turns its 0
                                // into 1.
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
                                        this.swingStep = (byte) 0;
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
                            // Steps 1 to 9 draw, with sound 7 on step 1. Step 10 resets the same
                            // way and moves the enemy 16 px right.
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
                                    this.cutterStep = (byte) 0;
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
                        // Reached while the countdown is still running or the player is blocking
                        // or waiting. The player is left free to act.
                        drawStruggle(graphics, this.posX, this.posY);
                        this.game.playerFree = true;
                        this.game.playerLocked = false;
                        break;
                    case 117:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            // Blocks the calling thread 40 ms on each death frame.
                            Thread.sleep(40L);
                            // The death frames follow the player's stateFrame, not a counter of
                            // this enemy's own.
                            this.animIndex = this.game.players[0].stateFrame;
                            switch (this.animIndex) {
                                case (byte) 1:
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
                                // Steps 20 to 22 leave only the inner switch, so the frame at 1201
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
                                // Any step outside 1–36, including 0, marks slot 16 defeated and
                                // resets the shared fight flags. It then falls into the 35–36
                                // frame, so the last image stays on screen.
                                default:
                                    this.game.defeatedEnemies[16] = true;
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
                        // Walk-in with no tick halving. Each value lasts one call, so a cycle is
                        // 11 calls and moves 24 px.
                        if (this.animFrame >= 35 && !this.game.enemyEngaged) {
                            this.game.playerCountering = false;
                            this.animFrame3 = (byte) (this.animFrame3 + 1);
                            switch (this.animFrame3) {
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
                                    if (this.animFrame3 == (byte) 11) {
                                        this.animFrame3 = (byte) 0;
                                    }
                                    break byType;
                            }
                            drawImageClipped(graphics, this.posX, this.posY - 2, images[12], 0, 0, 21, 49);
                            break;
                        }
                        this.game.enemyEngaged = true;
                        // Blocking during the countdown skips the wait and places the enemy 20 px
                        // right of the player.
                        if (this.maxHealth > 0 && this.game.playerBlocking) {
                            this.posX = this.game.players[0].posX + 20;
                            this.maxHealth = 0;
                        }
                        // The wait runs only while the player is more than 25 px away. Expiry or
                        // closeness sets player state 402.
                        if (this.animFrame > 25 && this.maxHealth > 0 && !this.game.playerBlocking) {
                            drawImageClipped(graphics, this.posX, this.posY, images[12], 162, 0, 21, 49);
                            this.maxHealth--;
                            if (this.maxHealth <= 1) {
                                this.posX = this.game.players[0].posX + 20;
                                this.game.players[0].state = 402;
                                this.maxHealth = 0;
                            }
                            break;
                        }
                        // A player under 25 px away ends the wait at once.
                        if (this.animFrame < 25 && this.maxHealth > 0 && !this.game.playerBlocking) {
                            this.maxHealth = 0;
                            this.posX = this.game.players[0].posX + 20;
                            this.game.players[0].state = 402;
                            break;
                        }
                        // Until the player is caught, each strike step mirrors the player's
                        // stateFrame.
                        if (!this.game.playerCaught) {
                            this.cutterStep = this.game.players[0].stateFrame;
                        }
                        // Strike sequence in 3-step groups, with sound 6 on step 1 and sound 8 on
                        // each of steps 19 to 21.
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
                                // Damage lands only on the last step of the group, so a 3-step
                                // group applies it once.
                                if (this.cutterStep == (byte) 21) {
                                    if (!this.game.playerBlocking) {
                                        this.game.playerHealth -= 10;
                                    } else {
                                        // A blocked strike counts as a hit on this enemy instead
                                        // of the player.
                                        this.hitCount++;
                                    }
                                    // The block is used up by each strike, so the player must
                                    // block again for the next one.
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
                                if (this.cutterStep == (byte) 39) {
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
                        // Multiply before dividing to keep the rounding small. Example: hitCount 1
                        // gives 50 - 50/15 = 47, and hitCount 15 gives 0. Dividing 50/15 first
                        // would give 45 at 15.
                        this.health = 50 - this.hitCount * 50 / 15;
                        // The player is grabbed once their health reaches 15 or less. This costs
                        // 20 more and restarts the sequence at step 1.
                        if (this.game.playerHealth <= 15 && this.game.players[0].state != 300) {
                            this.game.playSound(5);
                            this.game.players[0].state = 300;
                            this.game.playerHealth -= 20;
                            this.game.players[0].stateFrame = 1;
                            this.game.playerBlocking = false;
                            this.cutterStep = (byte) 1;
                            this.game.playerCaught = true;
                            this.game.playerLocked = true;
                            this.game.playerFree = false;
                            break;
                        }
                        // Fewer than 15 blocked hits with no counter keeps the fight going. From
                        // 10 hits on, playerHit and canSpawn are raised each call.
                        if (this.hitCount < 15 && !this.game.playerCountering) {
                            if (this.hitCount >= 10) {
                                this.game.playerHit = true;
                                this.canSpawn = true;
                            }
                            break;
                        }
                        // Fifteen blocked hits, or a counter, ends this enemy. It sits 45 px right
                        // of the player in state 403.
                        this.game.players[0].state = 403;
                        this.posX = this.game.players[0].posX + 45;
                        this.game.players[0].stateFrame = 1;
                        this.defeated = true;
                        this.game.playerLocked = true;
                        this.game.playerFree = false;
                        break;
                    case 118:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            // Blocks the calling thread 40 ms on each death frame.
                            Thread.sleep(40L);
                            // Uses its own counter, advanced once per call at 1432, not the
                            // player's stateFrame.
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
                                // Past 21, every call lands here. Slot 17 and the fight flags are
                                // re-applied each frame and the last frame keeps drawing.
                                default:
                                    this.game.defeatedEnemies[17] = true;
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
                            this.animIndex = (byte) (this.animIndex + 1);
                            break;
                        }
                        // Same 11-call, 24 px walk-in. The step at value 6 also releases the
                        // player lock.
                        if (this.animFrame >= 35 && !this.game.enemyEngaged) {
                            this.animFrame3 = (byte) (this.animFrame3 + 1);
                            switch (this.animFrame3) {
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
                                    if (this.animFrame3 == (byte) 11) {
                                        this.animFrame3 = (byte) 0;
                                    }
                                    break byType;
                            }
                            drawImageClipped(graphics, this.posX, this.posY - 2, images[12], 0, 0, 21, 49);
                            break;
                        }
                        this.game.enemyEngaged = true;
                        // Like type 117, but the close position is 24 px right of the player.
                        if (this.maxHealth > 0 && this.game.playerBlocking) {
                            this.posX = this.game.players[0].posX + 24;
                            this.maxHealth = 0;
                        }
                        // Wait phase. Unlike type 116, it always ends the call, so the countdown
                        // drops by 1 per call.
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
                        // Same disengage or grab rules as type 116, with sound 11 on the grab.
                        if (this.maxHealth <= 0 && !this.game.playerBlocking && !this.game.enemyWaiting) {
                            if (this.animFrame > 35 && !this.game.playerCaught) {
                                this.game.enemyEngaged = false;
                                this.maxHealth = 20;
                            } else if (this.game.players[0].state != 300 && !this.game.playerCaught) {
                                this.game.playSound(11);
                                this.game.players[0].state = 300;
                                this.game.playerHealth -= 25;
                                this.game.players[0].stateFrame = 1;
                                this.game.playerBlocking = false;
                                this.swingStep = (byte) 1;
                                this.cutterStep = (byte) 1;
                                this.defeatFrame = (byte) 1;
                                this.game.enemyWaiting = false;
                                this.game.playerLocked = true;
                                this.game.playerFree = false;
                                this.game.playerCaught = true;
                                this.posX = this.game.players[0].posX + 24;
                            }
                            // Same 13-call swing and 10-call cutter sequences as type 116.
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
                                        this.swingStep = (byte) 0;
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
                                    this.cutterStep = (byte) 0;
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
                        // Until caught, the step follows the player's stateFrame.
                        if (!this.game.playerCaught) {
                            this.cutterStep = this.game.players[0].stateFrame;
                        }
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
                            // the frame at 1697.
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
                            // Step 63 sets defeated and falls into the 61–62 frame, so that pose
                            // shows once before the death branch takes over.
                            case (byte) 63:
                                this.defeated = true;
                            case (byte) 61:
                            case (byte) 62:
                                drawImageClipped(graphics, (this.posX + 2) - 3, (this.posY + 12) - 2, images[4], 12, 48, 18, 14);
                                drawImageClipped(graphics, this.posX + 2, this.posY + 12, images[15], 198, 79, 23, 25);
                                break byType;
                            // Steps outside 1–63, including 0, draw nothing.
                            default:
                                break byType;
                        }
                        drawImageClipped(graphics, this.posX - 4, this.posY + 7, images[15], 103, 63, 26, 41);
                        break;
                    case 119:
                        if (!this.game.enemyVisible && this.posX + this.range < GameWorld.screenWidth) {
                            this.game.enemyVisible = true;
                        }
                        if (this.defeated) {
                            // Blocks the calling thread 50 ms on each death frame.
                            Thread.sleep(50L);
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
                                // Past 23, every call marks slot 18 and resets the fight flags,
                                // then keeps the last frame drawn.
                                default:
                                    this.game.defeatedEnemies[18] = true;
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
                        // Same 11-call, 24 px walk-in. Value 6 releases the player lock.
                        if (this.animFrame >= 35 && !this.game.enemyEngaged) {
                            this.animFrame3 = (byte) (this.animFrame3 + 1);
                            switch (this.animFrame3) {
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
                                    if (this.animFrame3 == (byte) 11) {
                                        this.animFrame3 = (byte) 0;
                                    }
                                    break byType;
                            }
                            drawImageClipped(graphics, this.posX, this.posY - 2, images[12], 0, 0, 21, 49);
                            break;
                        }
                        this.game.enemyEngaged = true;
                        // Same wait, grab and sequence rules as type 118, with 24 px placement.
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
                            if (this.animFrame > 35 && !this.game.playerCaught) {
                                this.game.enemyEngaged = false;
                                this.maxHealth = 20;
                            } else if (this.game.players[0].state != 300 && !this.game.playerCaught) {
                                this.game.players[0].state = 300;
                                this.game.playerHealth -= 25;
                                this.game.players[0].stateFrame = 1;
                                this.game.playerBlocking = false;
                                this.swingStep = (byte) 1;
                                this.cutterStep = (byte) 1;
                                this.defeatFrame = (byte) 1;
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
                                        this.swingStep = (byte) 0;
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
                                    this.cutterStep = (byte) 0;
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
                        // Until caught, the step follows the player's stateFrame.
                        if (!this.game.playerCaught) {
                            this.cutterStep = this.game.players[0].stateFrame;
                        }
                        // A player more than 40 px away, or in state 0, ends the engagement. The
                        // current step is still drawn on this call.
                        if (this.animFrame > 40 || this.game.players[0].state == 0) {
                            this.game.enemyEngaged = false;
                            this.game.playerBlocking = false;
                            this.maxHealth = 20;
                        }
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
                            // frame at 2014.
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
                            // Step 57 sets defeated and falls into the 55–56 frame before the
                            // death branch takes over.
                            case (byte) 57:
                                this.defeated = true;
                            case (byte) 55:
                            case (byte) 56:
                                drawImageClipped(graphics, this.posX + 13, this.posY + 12, images[12], 98, 51, 35, 36);
                                break byType;
                            // Steps outside 1–57, including 0, draw nothing.
                            default:
                                break byType;
                        }
                        drawImageClipped(graphics, this.posX - 1, this.posY - 3, images[13], 195, 68, 22, 51);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception ex) {
            // Any failure, including an interrupted sleep, is logged and reported through the
            // return value. The frame is not retried.
            this.game.log("Exception : Error in Enemy draw()::" + ex.toString(), true);
            ok = false;
        }
        // Runs after every call, even when paused or when drawing failed.
        updateMovement();
        return ok;
    }
}
