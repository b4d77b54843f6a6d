import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Enemy sprite whose methods draw one frame of an attack or knockdown per call and move on their
 * own frame counters. Each method advances only as it is called again.
 */
public final class Enemy extends Sprite
{

	// Reference to the game world, or main game object
	private GameWorld game;
	
	// Game state variables
	
	
	public int idleTimer = 50;
	
	
	public boolean hitFlag = false;
	
	// Animation frame counters
	public byte doubleKickState = 1; 
	public byte animFrame2 = 1; 
	public byte boomFrame = 1; 
	public boolean animDone = false; 
	public byte bossFrame = 1; 
	public byte dieIndex = 1; 

	// static Image to be used with other classes
	public static Image[] images;

	// Hit detection variables
	public int hitX;
	/**
	 * Box for the pose just drawn. Only some frames update it, so between updates it keeps the
	 * last pose's values.
	 */
	public int hitY;
	public int frameWidth;
	public int frameHeight;
	
	
	private void showKickEnemyAnimation2(Graphics g, int y, Image i) {
		// An exception is printed and swallowed. It also skips the state reset in the default
		// branch, so the next call tries the same frame again.
		try {
			// Driven by fighter 0's frame, not this sprite's own counter, so the kick stays in
			// step with that fighter.
			switch (game.fighters[0].frame) { 
			case 1:
				drawImageClipped(g, x, y, i, 0, 0, 21, 49); //stay
				hitX = x;
				hitY = y;
				frameWidth = 21;
				frameHeight = 49;
				break;
			case 2:
				// The cases fall through on purpose: the first frame of each group of four shifts
				// x and may play a sound, and the next three only redraw. Net shift over frames 2
				// to 21 is -2+2-2+2+0 = 0.
				x -= 2;
				game.playSound(8);
			case 3:
			case 4:
			case 5:
				drawImageClipped(g, x, y + 2, i, 162, 0, 21, 49);
				drawImageClipped(g, x - 5, y + 2, images[4], 12, 44, 14, 8);
				break;
			case 6:
				x += 2;
			case 7:
			case 8:
			case 9:
				drawImageClipped(g, x, y + 1, i, 153, 51, 21, 49);
				drawImageClipped(g, x - 1, y + 1, images[4], 0, 44, 12, 12);
				break;
			case 10:
				x -= 2;
			case 11:
			case 12:
			case 13:
				drawImageClipped(g, x, y + 1, i, 153, 51, 21, 49);
				drawImageClipped(g, x, y + 1 - 1, images[4], 12, 44, 14, 8);
				break;
			case 14:
				x += 2;
				game.playSound(8);
			case 15:
			case 16:
			case 17:
				drawImageClipped(g, x, y + 5, i, 146, 164, 25, 45);
				drawImageClipped(g, x + 3, y + 5, images[4], 0, 42, 12, 12);
				break;
			case 18:
				x += 0;
			case 19:
			case 20:
			case 21:
				drawImageClipped(g, x, y + 2, i, 162, 0, 21, 49);
				drawImageClipped(g, x - 5, y + 2, images[4], 12, 44, 14, 8);
				break;
			// Past frame 21 the kick is over. This sprite goes back to frame 1, state 0 with tick
			// 1, and the game's bounce and pending-kick flags are cleared.
			default:
				drawImageClipped(g, x, y, i, 0, 0, 21, 49); //default stay
				game.inBounce = false;
				tick = 1;
				game.kickPending = false;
				frame = 1;
				state = 0;
				break;
			}
		} catch (Exception e) {
			System.out.println("err in showKickEnemyAnimation2 >> " + e);
		}
	}
	
	
	/**
	 * Seven-step knockdown. Each step lasts bp calls, so bp = 3 takes 21 calls.
	 */
	private void showKickEnemyDieAnimation22(Graphics g, int y,
			byte bp, Image i) {
		try {
			switch (dieIndex) {
			case 1:
				// Input is cleared and the sound is requested on every call of step 1, which is bp
				// times.
				game.leftHeld = false;
	            game.rightHeld = false;
	            game.actionHeld = false;
				game.playSound(11);
				// The offset is applied only on the first call of a step. Across steps 1 to 6 x
				// moves 8+9+10+25+17+15 = 84 pixels.
				switch (animFrame2) {
				case 1:
					x = x + 8;
					break;
				}
				drawImageClipped(g, x, y + 4, i, 102, 100, 27, 45);
				drawImageClipped(g, x + 4, y + 4+1, images[4], 0, 44, 12, 12);
				break;        
			case 2:
				switch (animFrame2) {
				case 1:
					x = x + 9;
					break;
				}
				drawImageClipped(g, x, y + 10, i, 98, 51, 34, 36);
				drawImageClipped(g, x + 9, y - 5 + 10, images[4], 12, 44, 14, 8); 
				break;        
			case 3:
				switch (animFrame2) {
				case 1:
					x = x + 10;
					break;
				}
				drawImageClipped(g, x, y + 11, i, 57, 149, 55, 15);
				drawImageClipped(g, x + 27, y + 11 - 8, images[4], 26, 44, 10, 12);
				break;        
			case 4:
				switch (animFrame2) {
				case 1:
					x = x + 25;
					break;
				}
				drawImageClipped(g, x, y + 17, i, 0, 149, 57, 12);
				drawImageClipped(g, x + 30, y + 17, images[4], 26, 44, 10, 12);
				break;        
			case 5:
				switch (animFrame2) {
				case 1:
					x = x + 17;
					break;
				}
				drawImageClipped(g, x, y + 39, i, 57, 149, 55, 15);
				drawImageClipped(g, x + 27, y + 39 - 7, images[4], 26, 44, 10, 12);
				break;        
			case 6:
				switch (animFrame2) {
				case 1:
					x = x + 15;
					break;
				}
				drawImageClipped(g, x, y + 44, i, 0, 149, 57, 12);
				drawImageClipped(g, x + 30, y + 44 - 1, images[4], 26, 44, 10, 12);
				break;        
			case 7:
				drawImageClipped(g, x, y + 44, i, 0, 149, 57, 12);
				break;        
			default:
				break;        
			}
			mayIdle();
			// Setting the counter to 0 lets the increment below bring it back to 1 for the next
			// step.
			if (animFrame2 >= bp) {
				animFrame2 = 0;
				// end frames here
				dieIndex++;
				if (dieIndex > 7) {
					game.enemyDefeated[6] = true;
					dieIndex = 1;
					animFrame2 = 1;
					// Counts one defeat at most while defeatCounted stays set, and only while
					// counting is on.
					if (game.countingDefeats && !game.defeatCounted) {
						game.defeatCount++;
						game.defeatCounted = true;
					}
				}
			}
			animFrame2++;
		} catch (Exception e) {
			System.out.println("err in showKickEnemyDieAnimation2 >> " + e);
		}
	}
	

	//front Kick 5
	
	private void showFrontKickEnemyAnimation5(Graphics g, int y, byte bp,
			Image i) {
		try {
			
			// Seven-frame kick. bossFrame picks the pose and boomFrame counts bp calls within it.
			// The x shifts 0-5-6-6+4+13+0 sum to 0, so the sprite ends where it started.
			switch (bossFrame){
			case 1:
				game.fighters[0].underAttack = true;
				// While fighter 0 is in state 208 the sprite does not move and frames 3 to 5 land
				// no hit.
				if (boomFrame == 1) {
					if (game.fighters[0].state != 208)
						x += 0;
				}
				drawImageClipped(g, x, y, i, 0, 0, 21, 49);// stay
				hitX = x;
				hitY = y;
				frameWidth = 21;
				frameHeight = 49;
				break;
			case 2:
				if (boomFrame==1) {
					if (game.fighters[0].state != 208)
						x -=5;
				}
				drawImageClipped(g, x, y, i, 1, 164, 32, 49);// turn
				hitX = x;
				hitY = y + 2;
				frameWidth = 32;
				frameHeight = 49;
				break;
			case 3:
				if (boomFrame==1) {
					if (game.fighters[0].state != 208)
						x -=6;
				}
				drawImageClipped(g, x, y, i, 32, 164, 42, 49);// front 
				hitX = x;
				hitY = y + 10;
				frameWidth = 42;
				frameHeight = 49;  
				// Tested on every call of frames 3 to 5, so one kick can set fighter 0's state
				// more than once.
				if (game.fighters[0].state != 208) {
					if (checkHit()) {
						// In a bounce with neither bounceFront nor bounceBack set, fighter 0's
						// state is left unchanged.
						if (game.inBounce) {
							if (game.bounceFront) {
								game.fighters[0].state = 301;
							} else if (game.bounceBack) {
								game.fighters[0].state = 302;
							}
						} else {
							game.fighters[0].state = 201;
							game.fighters[0].tick = 1;
						}
						actionTimer = 0;
						idleTimer = 50;
						hitFlag = false;
					}
				}
				
				break;
			case 4:
				if (boomFrame==1) {
					if (game.fighters[0].state != 208)
						x -=6;
				}
				drawImageClipped(g, x, y - 1, i, 74, 164, 30, 51);// front turn
				hitX = x;
				hitY = y + 12;
				frameWidth = 30;
				frameHeight = 51;
				if (game.fighters[0].state != 208) {
					if (checkHit()) {
						if (game.inBounce) {
							if (game.bounceFront) {
								game.fighters[0].state = 301;
							} else if (game.bounceBack) {
								game.fighters[0].state = 302;
							}
						} else {
							game.fighters[0].state = 201;
							game.fighters[0].tick = 1;
						}
						actionTimer = 0;
						idleTimer = 50;
						hitFlag = false;
					}
				}             
				break;
			case 5:
				if (boomFrame==1) {
					if (game.fighters[0].state != 208)
						x +=4;
				}
				drawImageClipped(g, x, y+1, i, 104, 164,  42, 49);
				hitX = x;
				hitY = y+1;
				frameWidth = 42;
				frameHeight = 49;
				if (game.fighters[0].state != 208) {
					if (checkHit()) {
						if (game.inBounce) {
							if (game.bounceFront) {
								game.fighters[0].state = 301;
							} else if (game.bounceBack) {
								game.fighters[0].state = 302;
							}
						} else {
							game.fighters[0].state = 201;
							game.fighters[0].tick = 1;
						}
						actionTimer = 0;
						idleTimer = 50;
						hitFlag = false;
					}
				} else {
					actionTimer = 0;
					idleTimer = 50;
				}
				break;             
			case 6:
				if (boomFrame==1){
					if (game.fighters[0].state != 208)
						x +=13;
				}
				drawImageClipped(g, x, y, i, 0, 0, 21, 49);
				hitX = x;
				hitY = y;
				frameWidth = 25;
				frameHeight = 49;
				break;             
			case 7:
				if (boomFrame==1) {
					if (game.fighters[0].state != 208)
						x += 0;
				}
				
				
				drawImageClipped(g, x, y, i, 0, 0,  21, 49);// stay 
				hitX = x;
				hitY = y;
				frameWidth = 21;
				frameHeight = 49;
				game.fighters[0].recoveryState = 1;
				break;             
			default:
				break;             
			}
			
			
			
			// Wrapping after frame 7 clears animDone so the kick can be started again.
			if (boomFrame >= bp) {
				boomFrame = 0;
				bossFrame++;
				if (bossFrame > 7) {
					bossFrame = 1;
					animDone = false;
				}
			}
			boomFrame++;
		} catch (Exception e) {
			System.out.println("err in showFrontKickEnemyAnimation5 >> " + e);
		}
	}
	
	private void showFrontKickEnemyDieAnimation5(Graphics g, int y, byte bp, Image i) {
		try {
			switch (dieIndex) {
			case 1:
				game.leftHeld = false;
	            game.rightHeld = false;
	            game.actionHeld = false;
				game.playSound(6);
				switch (animFrame2) {
				case 1:
					x = x + 8;
					break;
				}
				drawImageClipped(g, x, y + 4, i, 102, 100, 27, 45);
				drawImageClipped(g, x + 4, y + 4+1, images[4], 0, 44, 12, 12);
				break;        
			case 2:
				switch (animFrame2) {
				case 1:
					x = x + 9;
					break;
				}
				drawImageClipped(g, x, y + 10, i, 98, 51, 34, 36);
				drawImageClipped(g, x + 9, y - 5 + 10, images[4], 26, 44, 10, 12);
				break;        
			case 3:
				switch (animFrame2) {
				case 1:
					x = x + 10;
					break;
				}
				drawImageClipped(g, x, y + 11, i, 57, 149, 55, 15);
				drawImageClipped(g, x + 27, y + 11 - 8, images[4], 37, 44, 12, 12);
				break;        
			case 4:
				switch (animFrame2) {
				case 1:
					x = x + 25;
					break;
				}
				drawImageClipped(g, x, y + 17, i, 0, 149, 57, 12);
				drawImageClipped(g, x + 30, y + 17, images[4], 37, 44, 12, 12);
				break;        
			case 5:
				switch (animFrame2) {
				case 1:
					x = x + 17;
					break;
				}
				drawImageClipped(g, x, y + 40, i, 57, 149, 55, 15);
				drawImageClipped(g, x + 27, y + 40 - 7, images[4], 37, 44, 12, 12);
				break;        
			case 6:
				switch (animFrame2) {
				case 1:
					x = x + 15;
					break;
				}
				drawImageClipped(g, x, y + 44, i, 0, 149, 57, 12);
				drawImageClipped(g, x + 30, y + 44 - 1, images[4], 37, 44, 12, 12);
				break;        
			case 7:
				drawImageClipped(g, x, y + 39, i, 57, 149, 55, 15);
				break;			  
			default:
				break;        
			}
			mayIdle();
			if (animFrame2 >= bp) {
				animFrame2 = 0;
				// end frames here
				dieIndex++;
				if (dieIndex > 7) {
					game.enemyDefeated[5] = true;
					dieIndex = 1;
					animFrame2 = 1;
					if (game.countingDefeats && !game.defeatCounted) {
						game.defeatCount++;
						game.defeatCounted = true;
					}
				}
			}
			animFrame2++;
		} catch (Exception e) {
			System.out.println("err in showFrontKickEnemyDieAnimation5 >> " + e);
		}
	}
	
	/**
	 * Same kick with a slightly different hit box. A hit does not reset actionTimer, idleTimer or
	 * hitFlag here.
	 */
	private void showFrontKickEnemyAnimation5Alt(Graphics g, int y, byte bp,
			Image i) {
		try {
			
			switch (bossFrame){
			case 1:
				game.fighters[0].underAttack = true;
				if (boomFrame == 1) {
					if (game.fighters[0].state != 208)
						x += 0;
				}
				drawImageClipped(g, x, y, i, 0, 0, 21, 49);// stay
				hitX = x;
				hitY = y;
				frameWidth = 25;
				frameHeight = 49;
				break;
			case 2:
				if (boomFrame==1) {
					if (game.fighters[0].state != 208)
						x -=5;
				}
				drawImageClipped(g, x, y+2, i, 0, 164, 32, 49);// turn
				hitX = x;
				hitY = y+2;
				frameWidth = 32;
				frameHeight = 49;
				if (game.fighters[0].state != 208) {
					if (checkHit()) {
						if (game.inBounce) {
							if (game.bounceFront) {
								game.fighters[0].state = 301;
							} else if (game.bounceBack) {
								game.fighters[0].state = 302;
							}
						} else {
							game.fighters[0].state = 201;
							game.fighters[0].tick = 1;
						}
						
						// A hit on frame 2 skips frame 3. The boomFrame++ below turns 1 into 2, so
						// with bp above 1 frame 4's x shift is skipped too and the cycle ends 12
						// pixels right of its start.
						bossFrame = 4;
						boomFrame = 1;
					}
				}
				break;
			case 3:
				if (boomFrame==1) {
					if (game.fighters[0].state != 208)
						x -=6;
				}
				drawImageClipped(g, x, y, i, 32, 164, 42, 49);// front 
				hitX = x;
				hitY = y+10;
				frameWidth = 42;
				frameHeight = 49;  
				if (game.fighters[0].state != 208) {
					if (checkHit()) {
						if (game.inBounce) {
							if (game.bounceFront) {
								game.fighters[0].state = 301;
							} else if (game.bounceBack) {
								game.fighters[0].state = 302;
							}
						} else {
							game.fighters[0].state = 201;
							game.fighters[0].tick = 1;
						}
					}
				}
				
				break;
			case 4:
				if (boomFrame==1) {
					if (game.fighters[0].state != 208)
						x -=6;
				}
				drawImageClipped(g, x, y, i, 74, 164, 30, 51);// front turn
				hitX = x;
				hitY = y + 12;
				frameWidth = 34;
				frameHeight = 51;
				if (game.fighters[0].state != 208) {
					if (checkHit()) {
						if (game.inBounce) {
							if (game.bounceFront) {
								game.fighters[0].state = 301;
							} else if (game.bounceBack) {
								game.fighters[0].state = 302;
							}
						} else {
							game.fighters[0].state = 201;
							game.fighters[0].tick = 1;
						}
					}
				}             
				break;
			case 5:
				if (boomFrame==1) {
					if (game.fighters[0].state != 208)
						x +=4;
				}
				drawImageClipped(g, x, y+1, i, 103, 164,  43, 49);
				hitX = x;
				hitY = y+1;
				frameWidth = 43;
				frameHeight = 49;
				if (game.fighters[0].state != 208) {
					if (checkHit()) {
						if (game.inBounce) {
							if (game.bounceFront) {
								game.fighters[0].state = 301;
							} else if (game.bounceBack) {
								game.fighters[0].state = 302;
							}
						} else {
							game.fighters[0].state = 201;
							game.fighters[0].tick = 1;
						}
					}
				}
				break;             
			case 6:
				if (boomFrame==1){
					if (game.fighters[0].state != 208)
						x +=13;
				}
				drawImageClipped(g, x, y, i, 0, 0, 21, 49);
				hitX = x;
				hitY = y;
				frameWidth = 24;
				frameHeight = 49;
				break;             
			case 7:
				game.fighters[0].recoveryState = 1;
				if (boomFrame==1) {
					if (game.fighters[0].state != 208)
						x += 0;
				}
				
				
				drawImageClipped(g, x, y, i, 0, 0,  21, 49);// stay 
				hitX = x;
				hitY = y;
				frameWidth = 25;
				frameHeight = 49;
				break;             
			default:
				break;             
			}
			
			
			
			if (boomFrame >= bp) {
				boomFrame = 0;
				bossFrame++;
				if (bossFrame > 7) {
					bossFrame = 1;
					animDone = false;
				}
			}
			boomFrame++;
		} catch (Exception e) {
			System.out.println("err in showFrontKickEnemyAnimation5 >> " + e);
		}
	}
	
	/**
	 * Knockdown after a jump round kick. x2 fixes the hit box's x while the drawn pose moves by
	 * -5+15+18+10 = 38 pixels.
	 */
	private void showJumpRoundKickEnemyAnimation(Graphics g, int x2, int y,
			byte bp, Image i) {
		try {
			switch (doubleKickState) {
			case 1:
				game.leftHeld = false;
	            game.rightHeld = false;
	            game.actionHeld = false;
				game.playSound(11);
				switch (animFrame2) {
				case 1:
					x = x - 5;
					break;
				}
				drawImageClipped(g, x, y + 6, i, 81, 52, 45, 29);
				drawImageClipped(g, x + 13, y + 6+4, images[4], 0, 44, 12, 12);
				hitX = x2;
				hitY = y;
				frameWidth = 45;
				frameHeight = 29;
				break;        
			case 2:
				switch (animFrame2) {
				case 1:
					x = x + 15;
					break;
				}
				drawImageClipped(g, x, y + 6, i, 81, 52, 45, 29);
				drawImageClipped(g, x + 13, y + 6 + 4, images[4], 0, 44, 12, 12);
				hitX = x2;
				hitY = y;
				frameWidth = 24;
				frameHeight = 26;
				break;        
			case 3:
				switch (animFrame2) {
				case 1:
					x = x + 18;
					break;
				}
				drawImageClipped(g, x, y + 20, i, 126, 52, 49, 15);//fall
				drawImageClipped(g, x + 20, y + 20 - 6, images[4], 26, 44, 10, 12);
				hitX = x2;
				hitY = y;
				frameWidth = 49;
				frameHeight = 49;
				break;        
			case 4:
				switch (animFrame2) {
				case 1:
					x = x + 10;
					break;
				}
				drawImageClipped(g, x, y + 40, i, 126, 67, 55, 15);//fall on it
				drawImageClipped(g, x + 20, y + 40 - 12, images[4], 26, 44, 10, 12);
				hitX = x2;
				hitY = y;
				frameWidth = 55;
				frameHeight = 49;
				break;        
			case 5:
			// Steps 5 to 7 only hold the final pose for 3 × bp calls before the enemy counts as
			// defeated.
			case 6:
			case 7:
				drawImageClipped(g, x, y + 42, i, 126, 67, 55, 15);//fall on it
				break;
			default:
				break;        
			}
			mayIdle();
			if (animFrame2 >= bp) {
				animFrame2 = 0;
				// end frames here
				doubleKickState++;
				if (doubleKickState > 7) {
					game.enemyDefeated[4] = true;
					doubleKickState = 1;
					animFrame2 = 1;
					if (game.countingDefeats && !game.defeatCounted) {
						game.defeatCount++;
						game.defeatCounted = true;
					}
				}
			}
			animFrame2++;
		} catch (Exception e) {
			System.out.println("err in showJumpRoundKickEnemyAnimation >> " + e);
		}
	}
	
	
	

	

}
