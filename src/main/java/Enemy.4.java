import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Animation routines for the rolling, kick, punch and defence poses of an enemy,
// plus the countdown used while an enemy is dying.
public final class Enemy extends Sprite
{    
    /**
     * Type 8 is the only value given special handling here. For it, tickCountdown ends the
     * countdown at once when hitFlag and active are both set.
     */
    public byte enemyType = 1;
    /**
     * Shared by every enemy. Only eft[4] is read here, as the overlay sheet for the die and
     * defence poses.
     */
    public static Image[] eft;
    private GameWorld game;
    public boolean dead = false;
    /**
     * hitX, hitY, frameWidth and frameHeight are rewritten with each pose drawn by the rolling and
     * kick animations, so they describe the current pose rather than one fixed size.
     */
    public int frameHeight;
    public int frameWidth;
    public int hitX;
    public int hitY;
    // counts down by 5 per die-animation tick while the enemy is dead
    public int dieTimer = 50;
    public boolean hitFlag = false;
    public boolean active = false;
    /**
     * Tick counter inside one die pose. The pose's posX step is taken only when it is 1.
     */
    public byte animFrame2 = 1;
    /**
     * Tick counter inside one pose of the rolling, kick and front kick animations. Movement is
     * applied only when it is 1, so once per pose rather than once per call.
     */
    public byte boomFrame = 1;
    public boolean animDone = false;
    /**
     * Pose index 1 to 5 of the rolling animation.
     */
    public byte hitFrame = 1;
    /**
     * Pose index 1 to 7, shared by the kick and front kick animations.
     */
    public byte bossFrame = 1;
    /**
     * Pose index 1 to 7, shared by both die animations.
     */
    public byte dieIndex = 1;
    
    /**
     * Draws one tick of the five pose roll. Each pose moves posX left once, at its first tick, so
     * a full cycle moves 5+10+8+12+7 = 42 pixels. A pose that begins while actors[0].state is 208
     * does not move, and no hit is checked during that state.
     */
    private void showRollingEnemyAnimation(Graphics g,int y,byte delay,Image rollEnemy) {
        try {
           
            switch (hitFrame) {
                case 1:
                    if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    	posX-=5;
                    }
                    drawImageClipped(g,posX, y,rollEnemy,0,0,21,42);
                      hitX=posX;
                        hitY=y;
                    frameWidth = 21;
                    frameHeight = 42;
                    switch(game.actors[0].state)
                    {
                    case 208:
                        break;
                   default:
                        // On a hit while a boss is active, state becomes 301 or 302 by kick mode,
                        // and stays unchanged in neither mode. Otherwise state becomes 201 and
                        // frame restarts at 1.
                        if(checkHit())
                        {
                            if (game.bossActive) {
                                if (game.bossFrontKickMode) {
                                    game.actors[0].state = 301;
                                } else if (game.bossKickMode) {
                                    game.actors[0].state = 302;
                                }

                            } else {
                                game.actors[0].state = 201;
                                game.actors[0].frame = 1;

                            }
                        }
                        break;
                    }
                    break;
                

                case 2:
                	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX-=10;
                	}
                	drawImageClipped(g,posX, y+9,rollEnemy,21,0,42, 30);
         	 	  hitX=posX;
                   hitY=y+5;
                    frameWidth = 42;
                    frameHeight = 30;
                    switch(game.actors[0].state)
                    {
                    case 208:
                        break;
                    default:
                        if(checkHit())
                        {
                            if (game.bossActive) {
                                if (game.bossFrontKickMode) {
                                    game.actors[0].state = 301;
                                } else if (game.bossKickMode) {
                                    game.actors[0].state = 302;
                                }

                            } else {
                                game.actors[0].state = 201;
                                game.actors[0].frame = 1;

                            }
                        }
                        break;
                    }
                    break;
                

                case 3:
                	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX-=8;
                	}
                	drawImageClipped(g,posX, y+1,rollEnemy,63,0,21, 40);
                 	 	  hitX=posX;
                            hitY=y+1;
                    frameWidth = 21;
                    frameHeight = 40;
                    switch(game.actors[0].state)
                    {
                    case 208:
                        break;
                    default:
                        if(checkHit())
                        {
                            if (game.bossActive) {
                                if (game.bossFrontKickMode) {
                                    game.actors[0].state = 301;
                                } else if (game.bossKickMode) {
                                    game.actors[0].state = 302;
                                }

                            } else {
                                game.actors[0].state = 201;
                                game.actors[0].frame = 1;

                            }
                        }
                        break;
                    }
                    break;

                case 4:
                	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX-=12;
                	}
                	drawImageClipped(g,posX, y+7,rollEnemy,84,0,36, 32);
                 	 	  hitX=posX;
                            hitY=y+4;
                    frameWidth = 36;
                    frameHeight = 32;
                    switch(game.actors[0].state)
                    {
                    case 208:
                        break;
                    default:
                        if(checkHit())
                        {
                            if (game.bossActive) {
                                if (game.bossFrontKickMode) {
                                    game.actors[0].state = 301;
                                } else if (game.bossKickMode) {
                                    game.actors[0].state = 302;
                                }

                            } else {
                                game.actors[0].state = 201;
                                game.actors[0].frame = 1;

                            }
                        }
                        break;
                    }
                    break;

                case 5:
                	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX-=7;
                	}
                	drawImageClipped(g,posX, y+3,rollEnemy,120,0,36, 38);
                 	 	  hitX=posX;
                           hitY=y+1;
                   frameWidth = 36;
                   frameHeight = 38;
                   switch(game.actors[0].state)
                   {
               case 208:
                       break;
                   default:
                       if(checkHit())
                       {
                           if (game.bossActive) {
                               if (game.bossFrontKickMode) {
                                   game.actors[0].state = 301;
                               } else if (game.bossKickMode) {
                                   game.actors[0].state = 302;
                               }

                           } else {
                               game.actors[0].state = 201;
                               game.actors[0].frame = 1;

                           }
                       }
                       break;
                   }
                   break;

                default:

                    break;

            }
            // Each pose lasts delay calls. With delay 3, boomFrame runs 1, 2, 3, is set to 0, and
            // the ++ below brings it back to 1. A delay of 1 or less advances the pose on every
            // call.
            if (boomFrame >= delay) {
                boomFrame = 0;
                hitFrame++;
                if (hitFrame > 5) {
                    hitFrame = 1;
                }
            }
            boomFrame++;
        } catch (Exception ex) {
            // Any exception is printed and swallowed here, so it never reaches the caller.
            System.out.println("err in showRollingEnemyAnimation >> " + ex);
        }
    }
    
    /**
     * Draws one tick of the seven pose die animation of the kick enemy. Over poses 1 to 6 the
     * enemy slides right by 8+9+10+25+17+15 = 84 pixels; pose 7 holds still and draws no overlay.
     * After pose 7 it restarts from pose 1 and marks enemyDefeated[2].
     */
    private void showKickEnemyDieAnimation2(Graphics g, int y, byte delay, Image kickEnemy) {
        try {

            switch (dieIndex) {

                case 1:
                	// This block runs on every call during pose 1. The movement flags are cleared
                	// and sound 11 requested once per tick of that pose, not once per death.
                	game.moveLeft=false;
           		 game.moveRight=false;
           		 game.moveJump=false;
                    game.playSound(11);                
                    switch (animFrame2) {
                        case 1:
                            posX+=8;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g,posX, y+4, kickEnemy,102, 100,27, 45);
                    drawImageClipped(g,posX + 4, (y+4) + 1, eft[4], 0, 44, 12, 12);
                    break;
                case 2:

                    switch (animFrame2) {
                        case 1:
                            posX+=9;
                            break;
                        default:
                            break;

                    }

                    drawImageClipped(g,posX, y+10,kickEnemy, 98,51, 34, 36);
                    drawImageClipped(g,posX + 9, (y-5) + 10,eft[4], 12, 44, 14, 8);

                    break;
                case 3:

                    switch (animFrame2) {
                        case 1:
                            posX+=10;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g, posX, y+11,kickEnemy, 57,149, 55, 15);
                    drawImageClipped(g,posX + 27, (y-8) + 11,eft[4], 26, 44,10, 12);
                    break;
                case 4:

                    switch (animFrame2) {
                        case 1:
                            posX+=25;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g,posX, y+17,kickEnemy, 0,149, 57, 12);
                    drawImageClipped(g,posX + 30, y+17,eft[4], 26, 44, 10, 12);

                    break;
                case 5:

                    switch (animFrame2) {
                        case 1:
                            posX+=17;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g, posX, y+22, kickEnemy,57, 149, 55, 15);
                    drawImageClipped(g, posX + 27, (y-7) + 22,eft[4], 26, 44, 10, 12);

                    break;
                case 6:

                    switch (animFrame2) {
                        case 1:
                            posX+=15;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g, posX, y+30, kickEnemy,45, 100,57, 15);
                    drawImageClipped(g, posX + 30, (y-1) + 30,eft[4], 26, 44, 10, 12);

                    break;
                case 7:

                    drawImageClipped(g, posX, y+40, kickEnemy,57, 149, 55, 15);

                    break;

                default:
                    break;

            }
            // The countdown runs before the pose check, so it ticks on every call, including those
            // of pose 7.
            tickCountdown();            
            if (animFrame2 >= delay) {
                animFrame2 = 0;
                dieIndex++;
                if (dieIndex > 7) {
                    game.enemyDefeated[2] = true;
                    dieIndex = 1;
                    animFrame2 = 1;
                    // Nothing is counted while scoringEnabled is false. While killCounted stays
                    // true, later wraps add nothing, so a death is counted at most once.
                    if (game.scoringEnabled && !game.killCounted) {
                        game.killCount++;
                        game.killCounted = true;
                    }

                }
            }
            
            animFrame2++;
        } catch (Exception ex) {
            System.out.println("err in showKickEnemyDieAnimation2 >> " + ex);
        }
    }
    /**
     * Steps dieTimer only while dead and still above 0. From 50 it reaches 0 after 10 calls and
     * stays there. For type 8 with hitFlag and active set, it drops to 0 at once.
     */
    private void tickCountdown() {
    	  if (dead) {
    		    if (dieTimer > 0) {
    		        dieTimer -= 5;
    		      }
    		      if ((enemyType == 8) && (hitFlag) && (active)) {
    		        dieTimer = 0;
    		      }
    		    }
   }
    /**
     * Draws one tick of the seven pose kick. Hits are checked only in poses 2 to 5. With no hit
     * and no state 208, the posX steps 0+7-16+1+6-2+4 sum to 0, so a cycle ends where it began.
     * Pose 7 sets actors[0].phase to 1.
     */
    private void showKickEnemyAnimation2(Graphics g,int y,byte delay,Image kickEnemy) {
        try
        {
           
        switch(bossFrame)
        {
            case 1:
            	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX+=0;
                	}
                drawImageClipped(g, posX, y,kickEnemy,0,0,21,49);
                      hitX=posX;
                      hitY=y;
                frameWidth = 21;
                frameHeight = 49;
                break;

            case 2:
            	// Set on every tick of pose 2, not only its first.
            	game.actors[0].kicking = true;
            	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX+=7;
                	}
                drawImageClipped(g, posX, y+2,kickEnemy,141,0,21,47);
                      hitX=posX;
                        hitY=y+2;
                frameWidth = 21;
                frameHeight = 47;
                switch(game.actors[0].state)
                {
                case 208:
                    break;
                default:
                    if(checkHit())
                    {
                        if (game.bossActive) {
                            if (game.bossFrontKickMode) {
                                game.actors[0].state = 301;
                            } else if (game.bossKickMode) {
                                game.actors[0].state = 302;
                            }

                        } else {
                            game.actors[0].state = 202;
                            game.actors[0].frame = 1;

                        }
                        // A hit in pose 2 or 3 jumps to pose 5, skipping pose 4. With delay 3,
                        // boomFrame ends this call at 2, so pose 5 shows for two more calls and
                        // its +6 step is not taken.
                        bossFrame=5;
                        boomFrame=1;
                    }
                    break;
                }
 
                break;

            case 3:
            	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX-=16;
                	}
                drawImageClipped(g,posX, y+12,kickEnemy,0,51,51,36);
                      hitX=posX;
                      hitY=y+10;
                frameWidth = 51;
                frameHeight = 36;
                switch(game.actors[0].state)
                {
                case 208:
                    break;
                default:
                    if(checkHit())
                    {
                        if (game.bossActive) {
                            if (game.bossFrontKickMode) {
                                game.actors[0].state = 301;
                            } else if (game.bossKickMode) {
                                game.actors[0].state = 302;
                            }

                        } else {
                            game.actors[0].state = 202;
                            game.actors[0].frame = 1;

                        }
                        bossFrame=5;
                        boomFrame=1;
                    }
                    break;
                }
                break;

            case 4:
            	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX+=1;
                	}
                drawImageClipped(g,posX, y+15,kickEnemy,51,51,47,34);
                      hitX=posX;
                            hitY=y+12;
                frameWidth = 47;
                frameHeight = 34;
                switch(game.actors[0].state)
                {
                case 208:
                    break;
                default:
                    if(checkHit())
                    {
                        if (game.bossActive) {
                            if (game.bossFrontKickMode) {
                                game.actors[0].state = 301;
                            } else if (game.bossKickMode) {
                                game.actors[0].state = 302;
                            }

                        } else {
                            game.actors[0].state = 202;
                            game.actors[0].frame = 1;

                        }
                    }
                    break;
                }
                break;

            case 5:
            	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX+=6;
                	}
                drawImageClipped(g,posX, y+13,kickEnemy,98,51,34,36);
                      hitX=posX;
                            hitY=y+1;
                frameWidth = 34;
                frameHeight = 36;
                switch(game.actors[0].state)
                {
                case 208:
                    break;
                default:
                    if(checkHit())
                    {
                        if (game.bossActive) {
                            if (game.bossFrontKickMode) {
                                game.actors[0].state = 301;
                            } else if (game.bossKickMode) {
                                game.actors[0].state = 302;
                            }

                        } else {
                            game.actors[0].state = 202;
                            game.actors[0].frame = 1;

                        }
                    }
                    break;
                }
                break;

            case 6:
            	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX-=2;
                	}
                drawImageClipped(g,posX, y+5,kickEnemy,132,51,21,45);
                      hitX=posX;
                      hitY=y;
                frameWidth = 21;
                frameHeight = 45;
                break;

            case 7:
            	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX+=4;
                	}
                drawImageClipped(g,posX, y+0,kickEnemy,0,0,21,49);
                      hitX=posX;
                        hitY=y;
                frameWidth = 21;
                frameHeight = 49;
                // Set on every tick of pose 7.
                game.actors[0].phase=1;
                break;

            default:
                break;

        }
        
        // Same timing as the rolling animation: each pose lasts delay calls.
        if (boomFrame >= delay) {
            boomFrame = 0;
            bossFrame++;
            if (bossFrame > 7) {
                bossFrame = 1;
                // animDone is cleared only when the cycle wraps.
                animDone=false;
            }
        }
        boomFrame++;
        }
        catch(Exception ex)
        {
            System.out.println("err in showKickEnemyAnimation2 >> "+ex);
        }
    }
   
    /**
     * Driven by actors[0].hitState rather than its own tick counter, so the pace follows whatever
     * advances that value. States come in groups of four that share one pose. The first state of
     * each group does a one-off step and falls through to the drawing. The steps -2, +2, -2, +2, 0
     * sum to 0, so a pass from 2 to 21 leaves posX where it began.
     */
    private void showDefenceEnemyAnimation(Graphics g, int y,Image spr) {
        try {
            switch (game.actors[0].hitState) {
                case 1:
                    drawImageClipped(g,posX, y,spr,0,0,21,49);
                    hitX=posX;
                    hitY=y;
                    frameWidth = 21;
                    frameHeight = 49;

                    break;

                case 2:
                	// Falls through into cases 3 to 5 to draw the same pose. Sound 8 is requested
                	// only at hitState 2.
                	posX-=2;
                	game.playSound(8);
                case 3:
                case 4:
                case 5:   
                    drawImageClipped(g,posX, y+2,spr,162,0,21,49);
                    drawImageClipped(g,posX-5, y+2,eft[4],12, 44,14, 8);
                    break;

                case 6:
                	// Falls through into cases 7 to 9.
                	posX+=2;
                case 7:
                case 8:
                case 9:   
                    drawImageClipped(g,posX, y+1,spr,153,51,21,49);
                    drawImageClipped(g,posX-1, y+1,eft[4], 0, 44, 12, 12);
                    break;

                case 10:
                	// Falls through into cases 11 to 13.
                	posX-=2;
                case 11:
                case 12:
                case 13: 
                    drawImageClipped(g,posX, y+1,spr,153,51,21,49);
                    drawImageClipped(g,posX, (y+1)-1,eft[4],12, 44,14, 8);

                    break;

                case 14:
                	// Falls through into cases 15 to 17. Sound 11 is requested only at hitState
                	// 14.
                	posX+=2;
                	game.playSound(11);
               case 15:
                case 16:
                case 17:   
                    drawImageClipped(g, posX, y+5,spr,146,164, 25, 45);
                    drawImageClipped(g, posX+3, y+5,eft[4], 0, 42, 12, 12);

                    break;

                case 18:
                	posX+=0;
                case 19:
                case 20:
                case 21: 
                    drawImageClipped(g,posX, y+2,spr,162, 0,21, 49);
                    drawImageClipped(g,posX-5, y+2,eft[4],12, 44,14, 8);
                    break;



                // Any hitState outside 1 to 21, including 0 and negatives, draws the standing pose
                // and ends the defence. The boss and defence flags are cleared, frame and hitState
                // set to 1, and state to 0.
                default:
                    drawImageClipped(g,posX, y,spr,0,0,21,49);
                    game.bossActive = false;
                    frame = 1;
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
     * Same pose timing and 84 pixel slide as the kick die animation. Here poses 5 to 7 are drawn
     * lower, at y+39 and y+44, and the wrap marks enemyDefeated[8].
     */
    private void showPunchEnemyDieAnimation(Graphics g,int y,byte delay,Image pEnemy) {
        try
        {

        switch (dieIndex) {

                case 1:
                	game.moveLeft=false;
               		 game.moveRight=false;
               		 game.moveJump=false;
                    // Runs on every tick of pose 1, so the sound is requested once per tick of
                    // that pose.
                    game.playSound(11);                
                    switch (animFrame2) {
                        case 1:
                            posX+=8;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g,posX, y+4, pEnemy,102, 100,27, 45);
                    drawImageClipped(g,posX + 4, (y+4) + 1, eft[4], 0, 44, 12, 12);
                    break;
                case 2:

                    switch (animFrame2) {
                        case 1:
                            posX+=9;
                            break;
                        default:
                            break;

                    }

                    drawImageClipped(g,posX, y+10,pEnemy, 98,51, 34, 36);
                    drawImageClipped(g,posX + 9, (y-5) + 10,eft[4], 12, 44, 14, 8);

                    break;
                case 3:

                    switch (animFrame2) {
                        case 1:
                            posX+=10;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g, posX, y+11,pEnemy, 57,149, 55, 15);
                    drawImageClipped(g,posX + 27, (y-8) + 11,eft[4], 26, 44,10, 12);
                    break;
                case 4:

                    switch (animFrame2) {
                        case 1:
                            posX+=25;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g,posX, y+17,pEnemy, 0,149, 57, 12);
                    drawImageClipped(g,posX + 30, y+17,eft[4], 26, 44, 10, 12);

                    break;
                case 5:

                    switch (animFrame2) {
                        case 1:
                            posX+=17;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g, posX, y+39, pEnemy,57, 149, 55, 15);
                    drawImageClipped(g, posX + 27, (y-7) + 39,eft[4], 26, 44, 10, 12);

                    break;
                case 6:

                    switch (animFrame2) {
                        case 1:
                            posX+=15;
                            break;
                        default:
                            break;

                    }
                    drawImageClipped(g, posX, y+44, pEnemy,0, 149,57, 12);
                    drawImageClipped(g, posX + 30, (y-1) + 44,eft[4], 26, 44, 10, 12);

                    break;
                case 7:

                    drawImageClipped(g, posX, y+44, pEnemy,0, 149, 57, 12);

                    break;

                default:
                    break;

            }
            // Ticks on every call, including those of pose 7.
            tickCountdown();
            if (animFrame2 >= delay) {
                animFrame2 = 0;
                dieIndex++;
                if (dieIndex > 7) {
                    game.enemyDefeated[8] = true;
                    dieIndex = 1;
                    animFrame2 = 1;
                    // killCounted limits this to a single increment while it stays true.
                    if (game.scoringEnabled && !game.killCounted) {
                        game.killCount++;
                        game.killCounted = true;
                    }

                }
            }
            animFrame2++;
        }
        catch(Exception ex)
        {
            System.out.println("err in Punch enemy Die 8 >> "+ex);
        }
    }
      
    /**
     * Draws one tick of the seven pose front kick. Hits are checked in poses 3 to 5 and, unlike
     * the kick, do not change the pose. With no state 208, the posX steps 0-5-6-6+4+13+0 sum to 0
     * over a cycle. Pose 7 sets actors[0].phase to 1.
     */
    private void showFrontKickEnemyAnimation(Graphics g,int y,byte delay,Image frontKick) {
        try
        {
           
        switch(bossFrame)
        {
            case 1:
            	// Set on every tick of pose 1.
            	game.actors[0].kicking = true;
            	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX+=0;
                	}
                drawImageClipped(g, posX, y,frontKick,0,0,21,49);
                      hitX=posX;
                      hitY=y;
                frameWidth = 21;
                frameHeight = 49;
                break;

            case 2:
            	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX-=5;
                	}
                drawImageClipped(g, posX, y,frontKick,1,164,32,49);
                      hitX=posX;
                      hitY=y+2;
                frameWidth = 32;
                frameHeight = 49;
                break;

            case 3:
            	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX-=6;
                	}
                drawImageClipped(g,posX, y,frontKick,32,164,42,49);
                                    hitX=posX;
                   hitY=y+10;
                frameWidth = 42;
                frameHeight = 49;
                switch(game.actors[0].state)
                {
                case 208:
                    break;
                default:
                    if(checkHit())
                    {
                        if (game.bossActive) {
                            if (game.bossFrontKickMode) {
                                game.actors[0].state = 301;
                            } else if (game.bossKickMode) {
                                game.actors[0].state = 302;
                            }

                        } else {
                            game.actors[0].state = 201;
                            game.actors[0].frame = 1;

                        }
                        // A hit restarts the countdown at 50, the field's initial value, and
                        // clears hitCounter and hitFlag.
                        hitCounter=0;
                		dieTimer=50;
                		hitFlag=false;
                    }
                    break;
                }

                break;

            case 4:
            	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX-=6;
                	}
                drawImageClipped(g, posX, y-1,frontKick,74,164,30,51);
                      hitX=posX;
                      hitY=y+12;
                frameWidth = 30;
                frameHeight = 51;
                switch(game.actors[0].state)
                {
                case 208:
                    break;
                default:
                    if(checkHit())
                    {
                        if (game.bossActive) {
                            if (game.bossFrontKickMode) {
                                game.actors[0].state = 301;
                            } else if (game.bossKickMode) {
                                game.actors[0].state = 302;
                            }

                        } else {
                            game.actors[0].state = 201;
                            game.actors[0].frame = 1;

                        }
                        hitCounter=0;
                		dieTimer=50;
                		hitFlag=false;
                		// Only a hit in pose 4 also requests sound 11.
                		game.playSound(11);
                    }
                    break;
                }
                break;

            case 5:
            	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX+=4;
                	}
                drawImageClipped(g,posX, y+1,frontKick,104,164,42,49);
                      hitX=posX;
                      hitY=y+1;
                frameWidth = 42;
                frameHeight = 49;
                switch(game.actors[0].state)
                {
                case 208:
                	  // While actors[0].state is 208, pose 5 still resets hitCounter and dieTimer
                	  // on every tick, but leaves hitFlag as it is.
                	  hitCounter=0;
                	      		dieTimer=50;
                	        	break;
                default:
                    if(checkHit())
                    {
                        if (game.bossActive) {
                            if (game.bossFrontKickMode) {
                                game.actors[0].state = 301;
                            } else if (game.bossKickMode) {
                                game.actors[0].state = 302;
                            }

                        } else {
                            game.actors[0].state = 201;
                            game.actors[0].frame = 1;

                        }
                        hitCounter=0;
                		dieTimer=50;
                		hitFlag=false;
                    }

                    break;
                }
                break;

            case 6:
            	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX+=13;
                	}
                drawImageClipped(g,posX, y,frontKick,0,0,21,49);
                      hitX=posX;
                            hitY=y;
                frameWidth = 25;
                frameHeight = 49;
                break;

            case 7:
            	if ((boomFrame == 1) && (game.actors[0].state != 208)) {
                    posX+=0;
                	}
                drawImageClipped(g,posX, y,frontKick,0,0,21,49);
                      hitX=posX;
                        hitY=y;
                frameWidth = 21;
                frameHeight = 49;
                // Set on every tick of pose 7.
                game.actors[0].phase=1;
                break;

            default:
                break;

        }
        
        // Each pose lasts delay calls. A delay of 1 or less advances the pose on every call.
        if (boomFrame >= delay) {
            boomFrame = 0;
            bossFrame++;
            if (bossFrame > 7) {
                bossFrame = 1;
                animDone=false;
            }
        }
        boomFrame++;
        }
        catch(Exception ex)
        {
            System.out.println("err in showFrontKickEnemyAnimation5 >> "+ex);
        }
    }

}
