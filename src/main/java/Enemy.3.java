import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Enemy extends Sprite {

    public byte state = 1;
    /**
     * Shared by every Enemy; it must be loaded before any draw method runs, and entries 0 and 4
     * are read.
     */
    public static Image[] images;
    public int animFrame = 0;
    private GameWorld game;
    public boolean dead = false;
    public int frameHeight;
    public int frameWidth;
    public int hitX;
    public int hitY;
    public byte attackType = 0;
    /**
     * an incremental animation frame counter
     */
    private byte animFrame3 = 0;
    
    /**
     * a tick counter used to pace the spin animation
     */
    private byte frameTick;
    /**
     * direction to move
     */
    public int dirX = 1;
    public int dirY = -1;
    /**
     * animation frame counters
     */
    public byte kickFrame = 1;
    /**
     * doubleKickState and animFrame2 are shared by the kick, spin and slide routines, and
     * animFrame2 also paces drawSideKickJump, so running one of them mid-sequence changes the
     * others' timing.
     */
    public byte doubleKickState = 1;
    public byte animFrame2 = 1;
    /**
     * kickFrame and boomFrame are shared by drawBigPunch, drawSumoPunch, drawSideKickRun and
     * spawnSideKick. Switching routines carries on from whatever frame the last one left, and a
     * value outside a routine's range lands in its default case and restarts at 1.
     */
    public byte boomFrame = 1;
    
    public boolean animDone = false;

    
    /**
     * Step counter for drawSideKickJump; it runs 1 to 5 and is reset to 1 on completion.
     */
    public byte slideStep = 1;

    /**
     * Spin cycle over frames 1 to 11, stepping left 8 px at a time. animFrame3 only advances when
     * frameTick is even, so each frame is held for two calls. Cases 3, 6 and 9 therefore move on
     * both calls: one 21-call cycle moves posX 48 px left (3 frames × 2 calls × 8). Frame 11 lasts
     * one call because the call that reaches it also resets the counters.
     */
    private void drawSpin(Graphics g) {
        // the frame advances every second tick
        if (frameTick % 2 == 0) {
            animFrame3++;
        }
        frameTick++;
        switch (animFrame3) {
            case 0: {
                posX -= 8;
                drawImageClipped(g, posX, posY + 4, images[0], 0, 82, 21, 47);
                break;
            }
            case 1:
            case 2: {
                drawImageClipped(g, posX, posY + 4, images[0], 0, 82, 21, 47);
                break;
            }
            // Falls through on purpose: frame 3 moves and then draws the pose used by frames 4 and
            // 5.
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
            // Falls through into default, so frame 9 moves and then shares the pose of frames 10
            // and 11.
            case 9: {
                posX -= 8;
            }
            default: {
                drawImageClipped(g, posX - 2, posY, images[0], 57, 0, 30, 51);
                if (animFrame3 == 11) {
                    animFrame3 = 0;
                    // frameTick must go back to 0 together with animFrame3, so the next call, on
                    // an even tick, goes straight to frame 1.
                    frameTick = 0;                   
                }
                break;
            }

        }
    }

    /**
     * Sets movement per state; nothing changes while paused. States 1, 3, 5 and 7 leave movement
     * alone, and state 9 moves only during phase 1. Any exception is printed and the tick is
     * dropped.
     */
    public final void updateMovement() {
      
        try {
            if (paused) {
                return;
            }
            switch (state) {
                case 1:
                case 7:
                case 3:
                case 5: {
                    break;
                }

                case 2: {
                    moveDir = -1;
                    break;
                }
                case 4: {
                    // moveDir is -1 while animFrame is positive, and 1 for zero or negative
                    // values.
                    if (animFrame > 0) {
                        moveDir = -1;
                    } else {
                        moveDir = 1;
                    }
                    break;
                }
                case 9: {
                    switch (GameWorld.phase) {
                        case 1: {
                            // Bounce inside the top-left third in 2 px steps. A tick that finds
                            // the position at or past an edge only reverses that axis. With
                            // screenWidth 240, x moves while it is within 1 to 79.
                            if (posX < (GameWorld.screenWidth / 3) && posX > 0) {
                                posX += dirX * 2;
                            } else {
                                dirX = -1 * dirX;
                            }
                            if (posY < (GameWorld.screenHeight / 3) && posY > 0) {
                                posY += dirY * 2;
                            } else {
                                dirY = -1 * dirY;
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
            System.out.println("Error  : " + e.toString());
        }
    }

    /**
     * Big punch over frames 1 to 3 with a hit test only on frame 3. Wrapping sets animFrame3 to 1,
     * which restarts drawSpin at frame 1 without clearing frameTick.
     */
    private void drawBigPunch(Graphics g, int x, int y, byte stepTime, Image image) {
        try {
            switch (kickFrame) {
                case 1: {
                    game.players[0].active = true;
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
                    // The test is skipped while player 0 is in 208 or in a state this hit sets, so
                    // frame 3, held for several calls, doesn't re-apply a hit still being shown.
                    switch (game.players[0].animState) {
                        case 208:
                        case 212:
                        case 301:
                        case 302: {
                            break;
                        }
                        default: {
                            if (checkHit()) {
                                // comboLeft takes precedence over comboRight. If neither is set,
                                // the player's state stays as it is, but comboUsed is still set.
                                if (game.hasCombo) {
                                    if (game.comboLeft) {
                                        game.players[0].animState = 301;
                                    } else if (game.comboRight) {
                                        game.players[0].animState = 302;
                                    }
                                } else {
                                    game.players[0].animState = 212;
                                    game.players[0].animStep = 1;
                                }                                
                                game.comboUsed = true;
                            }
                            break;
                        }
                    }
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
            // boomFrame is reset to 0 here and incremented below, so each frame sees 1..stepTime
            // and lasts stepTime calls; with stepTime 3 a frame runs three calls.
            if (boomFrame >= stepTime) {
                boomFrame = 0;
                ++kickFrame;
                if (kickFrame >= 4) {
                    kickFrame = 1;
                    animFrame3 = 1;
                    animDone = false;
                }
            }
            boomFrame++;
        } catch (Exception e) {
            System.out.println("err in showBigSumoPunchAnimation12 >> " + e);
        }
    }

    /**
     * Sumo punch over frames 1 to 8 with a hit test only on frame 5. A hit without a combo sets
     * player state 201; the sequence wraps after frame 8.
     */
    private void drawSumoPunch(Graphics g, int x, int y, byte stepTime, Image image) {
        try {
            switch (kickFrame) {
                case 1: {
                    game.players[0].active = true;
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
                    switch (game.players[0].animState) {
                        case 208: {
                            break;
                        }
                        default: {
                            if (checkHit()) {
                                if (game.hasCombo) {
                                    if (game.comboLeft) {
                                        game.players[0].animState = 301;
                                    } else if (game.comboRight) {
                                        game.players[0].animState = 302;
                                    }
                                } else {
                                    game.players[0].animState = 201;
                                    game.players[0].animStep = 1;
                                }
                                game.comboUsed = true;
                            }
                            break;
                        }
                    }
                    break;
                }

                case 6:
                    // On frame 6 a used combo restarts at frame 1 but still draws the idle pose
                    // this call. boomFrame ends the call at 2, so the restarted frame 1 lasts
                    // stepTime - 1 calls. Frames 6 to 8 share this pose.
                    if (game.comboUsed) {
                        kickFrame = 1;
                        boomFrame = 1;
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
            if (boomFrame >= stepTime) {
                boomFrame = 0;
                ++kickFrame;
                if (kickFrame >= 9) {
                    kickFrame = 1;
                    animFrame3 = 1;
                    animDone = false;
                }
            }
            boomFrame++;
        } catch (Exception e) {
            System.out.println("err in showSumoPunchAnimation11 >> " + e);
        }
    }

    /**
     * Adds a projectile only when the list is empty, so this never stacks a second one. It starts
     * at the right screen edge at y + 23. Advances kickFrame like the draw routines but draws
     * nothing and wraps only after 9.
     */
    private void spawnSideKick(int y, byte animTime) {
        if (game.projectiles.size() == 0) {
            game.firing = false;
            game.projectiles.addElement(new Projectile(GameWorld.screenWidth, y + 47 - 24, false, 0, -3, 0, 4, game));
        }
        try {
            if (boomFrame >= animTime) {
                boomFrame = 0;
                ++kickFrame;
                if (kickFrame > 9) {
                    kickFrame = 1;
                    animDone = false;
                }

            }
            boomFrame++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

    /**
     * State 1 clears the three press flags and falls through to the state 2 pose. Each state lasts
     * animTime calls; states 10 to 15 draw the default pose, and passing 15 marks defeated[11].
     */
    private void drawSideKickKick(Graphics g, int y, byte animTime, Image image) {
        try {
            switch (doubleKickState) {
                case 1: {
                    game.pressLeft = false;
                    game.pressRight = false;
                    game.pressFire = false;

                }
                case 2:
                case 3: {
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
                    drawImageClipped(g, posX - 4, posY + 28, image, 139, 86, 62, 20);
                    break;
                }
            }
            tickCountdown();
            if (animFrame2 >= animTime) {
                animFrame2 = 0;
                ++doubleKickState;
                if (doubleKickState > 15) {
                    // done
                    game.defeated[11] = true;
                    doubleKickState = 1;
                    // animFrame2 restarts at 1 and is incremented below, so state 1 of the next
                    // run lasts animTime - 1 calls. The same holds for the spin and slide
                    // routines.
                    animFrame2 = 1;
                    // bonusCounted keeps the bonus from being counted more than once while it
                    // stays true.
                    if (game.bonusActive) {
                        if (!game.bonusCounted) {
                            game.bonusCount++;
                            game.bonusCounted = true;
                        }
                    }
                }
            }
            animFrame2++;

        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

  
    /**
     * State 1 clears the press flags and falls into the pose of states 2 to 10. States 11 to 20
     * draw the default pose, and passing 20 marks defeated[12].
     */
    private void drawSideKickSpin(Graphics g, int y, byte animTime, Image image) {
        try {
            switch (doubleKickState) {
                case 1: {
                    game.pressLeft = false;
                    game.pressRight = false;
                    game.pressFire = false;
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
                    game.setPlayerPose(6);
                    drawImageClipped(g, posX + 8, posY + 20, image, 62, 83, 76, 43);
                    drawImageClipped(g, posX, y + 15, images[4], 0, 44, 12, 12);
                    break;
                }
                default: {
                    drawImageClipped(g, posX - 4, posY + 28, image, 138, 94, 132, 32);
                    break;
                }
            }
            tickCountdown();
            if (animFrame2 >= animTime) {
                animFrame2 = 0;
                ++doubleKickState;
                if (doubleKickState > 20) {
                    // done
                    game.defeated[12] = true;
                    doubleKickState = 1;
                    animFrame2 = 1;
                    if (game.bonusActive) {
                        if (!game.bonusCounted) {
                            game.bonusCount++;
                            game.bonusCounted = true;
                        }
                    }
                }
            }
            animFrame2++;

        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

    /**
     * Slide over states 1 to 5. posX moves on calls where animFrame2 is 1, the first call of a
     * normally reached state: -5, +20, +27, +14, net +56. A completed run leaves animFrame2 at 2,
     * so the -5 of state 1 runs only when animFrame2 starts at 1. State 5 keeps the hit box set by
     * state 4. Finishing marks defeated[0].
     */
    private void drawSideKickSlide(Graphics g, int x, int y, byte animTime, Image image) {
        try {
            switch (doubleKickState) {
                case 1: {
                    game.pressLeft = false;
                    game.pressRight = false;
                    game.pressFire = false;
                    game.setPlayerPose(11);
                    switch (animFrame2) {
                        case 1: {
                            posX -= 5;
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
                case 2: {
                    switch (animFrame2) {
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
                    switch (animFrame2) {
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
                    switch (animFrame2) {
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
                    drawImageClipped(g, posX, y + 40, image, 126, 67, 55, 15);
                    break;
                }
            }
            tickCountdown();
            if (animFrame2 >= animTime) {
                animFrame2 = 0;
                ++doubleKickState;
                if (doubleKickState > 5) {
                    // done
                    game.defeated[0] = true;
                    doubleKickState = 1;
                    animFrame2 = 1;
                    if (game.bonusActive) {
                        if (!game.bonusCounted) {
                            game.bonusCount++;
                            game.bonusCounted = true;
                        }
                    }
                }
            }
            animFrame2++;

        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

    /**
     * Run over frames 1 to 7. On the first call of each frame (boomFrame 1) posX moves 0, -10, -9,
     * -10, +2, +6 and 0, -21 in total; these steps are skipped while player 0's state is 208. Hit
     * tests run on frames 2 to 5.
     */
    private void drawSideKickRun(Graphics g, int x, int y, byte animTime, Image image) {
        try {
            switch (kickFrame) {
                case 1: {
                    game.players[0].active = true;
                    if (boomFrame == 1 && game.players[0].animState != 208) {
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
                    if (boomFrame == 1 && game.players[0].animState != 208) {
                        posX -= 10;
                    }
                    drawImageClipped(g, posX, y - 7, image, 87, 1, 25, 50);
                    hitX = posX;
                    hitY = y - 7;
                    frameWidth = 26;
                    frameHeight = 49;
                    switch (game.players[0].animState) {
                        case 208: {
                            break;
                        }
                        default: {
                            if (checkHit()) {
                                if (game.hasCombo) {
                                    if (game.comboLeft) {
                                        game.players[0].animState = 301;
                                    } else if (game.comboRight) {
                                        game.players[0].animState = 302;
                                    }
                                } else {
                                    game.players[0].animState = 201;
                                    game.players[0].animStep = 1;
                                }
                                game.comboUsed = true;
                                // A hit on frame 2 or 3 jumps to frame 5 with boomFrame at 1. With
                                // animTime above 1, boomFrame ends this call at 2, so frame 5's +2
                                // step is skipped and frame 5 lasts animTime - 1 calls.
                                kickFrame = 5;
                                boomFrame = 1;
                            }
                            break;
                        }
                    }
                    break;
                }
                case 3: {
                    if (boomFrame == 1 && game.players[0].animState != 208) {
                        posX -= 9;
                    }
                    drawImageClipped(g, posX, y - 11, image, 112, 0, 25, 43);
                    hitX = posX;
                    hitY = y - 11;
                    frameWidth = 26;
                    frameHeight = 43;
                    switch (game.players[0].animState) {
                        case 208: {
                            break;
                        }
                        default: {
                            if (checkHit()) {
                                if (game.hasCombo) {
                                    if (game.comboLeft) {
                                        game.players[0].animState = 301;
                                    } else if (game.comboRight) {
                                        game.players[0].animState = 302;
                                    }
                                } else {
                                    game.players[0].animState = 201;
                                    game.players[0].animStep = 1;
                                }
                                game.comboUsed = true;
                                kickFrame = 5;
                                boomFrame = 1;
                            }
                            break;
                        }
                    }
                    break;
                }
                case 4: {
                    if (boomFrame == 1 && game.players[0].animState != 208) {
                        posX -= 10;
                    }
                    drawImageClipped(g, posX, y - 8, image, 0, 52, 36, 28);
                    hitX = posX;
                    hitY = y;
                    frameWidth = 36;
                    frameHeight = 40;
                    switch (game.players[0].animState) {
                        case 208: {
                            break;
                        }
                        default: {
                            if (checkHit()) {
                                if (game.hasCombo) {
                                    if (game.comboLeft) {
                                        game.players[0].animState = 301;
                                    } else if (game.comboRight) {
                                        game.players[0].animState = 302;
                                    }
                                } else {
                                    game.players[0].animState = 201;
                                    game.players[0].animStep = 1;
                                }
                                game.comboUsed = true;

                            }
                            break;
                        }
                    }
                    break;
                }
                case 5: {
                    if (boomFrame == 1 && game.players[0].animState != 208) {
                        posX += 2;
                    }
                    drawImageClipped(g, posX, y + 1, image, 36, 52, 45, 28);
                    hitX = posX;
                    hitY = y + 1;
                    frameWidth = 40;
                    frameHeight = 28;
                    switch (game.players[0].animState) {
                        case 208: {
                            break;
                        }
                        default: {
                            if (checkHit()) {
                                if (game.hasCombo) {
                                    if (game.comboLeft) {
                                        game.players[0].animState = 301;
                                    } else if (game.comboRight) {
                                        game.players[0].animState = 302;
                                    }
                                } else {
                                    game.players[0].animState = 201;
                                    game.players[0].animStep = 1;
                                }
                                game.comboUsed = true;

                            }
                            break;
                        }
                    }
                    break;
                }
                case 6: {
                    if (boomFrame == 1 && game.players[0].animState != 208) {
                        posX += 6;
                    }
                    drawImageClipped(g, posX, y + 4, image, 137, 0, 27, 39);
                    hitX = posX;
                    hitY = y;
                    frameWidth = 18;
                    frameHeight = 26;
                    
                    break;
                }
                case 7: {
                    if (boomFrame == 1 && game.players[0].animState != 208) {
                        posX += 0;
                    }
                    drawImageClipped(g, posX, y + 3, image, 0, 0, 21, 48);
                    hitX = posX;
                    hitY = y;
                    frameWidth = 14;
                    frameHeight = 26;
                    // Frame 7 sets player 0's stance to 1.
                    game.players[0].stance = 1;
                    break;
                }
                
                // An out-of-range kickFrame, such as 8 or 9 left by another routine, draws nothing
                // this call and restarts at 1.
                default:{
                    kickFrame = 1;
                    animDone = false;
                    break;
                }
            }
            if (boomFrame >= animTime) {
                boomFrame = 0;
                ++kickFrame;
                if (kickFrame > 7) {
                    kickFrame = 1;
                    animDone = false;
                }
            }
            boomFrame++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

    

    /**
     * Jump in steps 1 to 5; step 5 draws nothing. From the snap, steps 2 to 4 move +13, +24 and
     * +27, ending 86 px right of player 0 (22 + 64). Each step has its own try, so a failure while
     * drawing still lets the counters below advance. Finishing marks defeated[1].
     */
    private void drawSideKickJump(Graphics g, int x, int y, byte animTime, Image image) {
        try {
            switch (slideStep) {
                case 1: {
                    try {
                        game.pressLeft = false;
                        game.pressRight = false;
                        game.pressFire = false;
                        game.setPlayerPose(11);
                        // With animFrame2 at 1, snap to 22 px right of player 0 and advance to
                        // step 2 in the same call. animFrame2 is left at 0 and ends the call at 1,
                        // so step 2 applies its +13 on the very next call. After a completed run
                        // animFrame2 is 2, so step 1 then lasts animTime - 1 calls without
                        // snapping.
                        switch (animFrame2) {
                            case 1: {
                                posX = game.players[0].posX + 22;
                                posX -= 0;
                                animFrame2 = 0;
                                slideStep++;
                                break;
                            }
                        }
                        drawImageClipped(g, posX, y, image, 0, 0, 21, 42);
                        drawImageClipped(g, posX - 3, y + 3, images[4], 0, 44, 12, 12);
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
                        switch (animFrame2) {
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
                        switch (animFrame2) {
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
                        switch (animFrame2) {
                            case 1: {
                                posX += 27;
                                break;
                            }
                        }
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
            if (animFrame2 >= animTime) {
                animFrame2 = 0;
                ++slideStep;
                if (slideStep > 5) {
                    // done
                    game.defeated[1] = true;
                    slideStep = 1;
                    animFrame2 = 1;
                    if (game.bonusActive) {
                        if (!game.bonusCounted) {
                            game.bonusCount++;
                            game.bonusCounted = true;
                        }
                    }
                }
            }
            animFrame2++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }
}
