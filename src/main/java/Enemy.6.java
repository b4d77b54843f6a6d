import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An enemy that plays its attack, death and defence animations frame by frame, writes its current
 * hit box into hitX/hitY/hitWidth/hitHeight, and tests that box against world.players[0].
 */
public final class Enemy extends Sprite
{

	/**
	 * Selects the overlap rule in hitsPlayer: 111 and 113 use shifted boxes, 103 registers hits
	 * without damage, and every other value uses the plain box.
	 */
	public byte type = 1;
	public static Image images[];
	private GameWorld world;

	public boolean defenceFlag = false;
	public int hitHeight;
	public int hitWidth;
	/**
	 * The attack box, rewritten by each attack frame before hitsPlayer reads it. A frame that does
	 * not write these fields leaves the previous frame's box in place.
	 */
	public int hitX;
	public int hitY;
	public int damageFrame;
	public int currentFrame;
	/**
	 * Advanced once per call and never reset in this class. Because it is a byte, it wraps from
	 * 127 to -128.
	 */
	private byte defenceFrame = 1;
	public byte doubleKickFrame = 1;
	/**
	 * Shared by the double-kick and kick-die animations, so only one of them should run at a time.
	 */
	public byte frameTick = 1;
	public byte attackTick = 1;
	public byte kickDieFrame = 1;
	public boolean attacking = false;
	public byte attackFrame = 1;

	/**
	 * The player's box size used by hitsPlayer. It matches the 21x49 standing frame.
	 */
	public int playerWidth = 21;
	public int playerHeight = 49;

	/**
	 * Seven-frame attack. Each frame is held for ticksPerFrame calls, and attackTick counts those
	 * calls from 1.
	 */
	private void showJumpRoundKickEnemyAnimation2(Graphics graphics, int y, byte ticksPerFrame, Image image)
	{
		try
		{
			switch(attackFrame)
			{
			case 1: // '\001'
				world.players[0].underAttack = true;
				// The x step is applied only on the first tick of a frame, and not while the
				// player is in state 208. A full run with no early hit moves 0+2-4-5-9+16 = 0,
				// which returns the enemy to its start.
				if(attackTick == 1 && world.players[0].state != 208)
				{
					super.x += 0;
				}
				drawClipped(graphics, super.x, y + 8, image, 0, 82, 21, 47);
				hitX = super.x;
				hitY = y;
				hitWidth = 21;
				hitHeight = 49;
				break;

			case 2: // '\002'
				if(attackTick == 1 && world.players[0].state != 208)
				{
					super.x += 2;
				}
				drawClipped(graphics, super.x, y - 3, image, 21, 82, 26, 50);
				hitX = super.x;
				hitY = y - 3;
				hitWidth = 26;
				hitHeight = 50;
				// No hit test runs while the player is in state 208.
				switch(world.players[0].state)
				{
				case 208: 
					break;

				default:
					if(hitsPlayer())
					{
						// hitsPlayer has already taken health and energy before this point, so
						// guarding changes only the player state. If the player is guarding but
						// neither guardHigh nor guardLow is set, the state is left unchanged.
						if(world.guarding)
						{
							if(world.guardHigh)
							{
								world.players[0].state = 301;
							} else
							if(world.guardLow)
							{
								world.players[0].state = 302;
							}
						} else
						{
							world.players[0].state = 202;
							world.players[0].hitStep = 1;
						}
						// A hit on frame 2 or 3 jumps ahead to frame 5, skipping the x steps of
						// the frames in between. Resetting attackTick to 1 lets frame 5 apply its
						// own step.
						attackFrame = 5;
						attackTick = 1;
					}
					break;
				}
				break;

			case 3: // '\003'
				if(attackTick == 1 && world.players[0].state != 208)
				{
					super.x -= 4;
				}
				drawClipped(graphics, super.x, y - 6, image, 47, 82, 22, 40);
				hitX = super.x;
				hitY = y - 6;
				hitWidth = 22;
				hitHeight = 40;
				switch(world.players[0].state)
				{
				case 208: 
					break;

				default:
					if(hitsPlayer())
					{
						if(world.guarding)
						{
							if(world.guardHigh)
							{
								world.players[0].state = 301;
							} else
							if(world.guardLow)
							{
								world.players[0].state = 302;
							}
						} else
						{
							world.players[0].state = 202;
							world.players[0].hitStep = 1;
						}
						attackFrame = 5;
						attackTick = 1;
					}
					break;
				}
				break;

			case 4: // '\004'
				if(attackTick == 1 && world.players[0].state != 208)
				{
					super.x -= 5;
				}
				drawClipped(graphics, super.x, y - 9, image, 69, 82, 30, 41);
				hitX = super.x;
				hitY = y - 5;
				hitWidth = 30;
				hitHeight = 41;
				switch(world.players[0].state)
				{
				case 208: 
					break;

				default:
					if(hitsPlayer())
					{
						if(world.guarding)
						{
							if(world.guardHigh)
							{
								world.players[0].state = 301;
							} else
							if(world.guardLow)
							{
								world.players[0].state = 302;
							}
						} else
						{
							world.players[0].state = 202;
							world.players[0].hitStep = 1;
						}
					}
					break;
				}
				break;

			case 5: // '\005'
				if(attackTick == 1 && world.players[0].state != 208)
				{
					super.x -= 9;
				}
				drawClipped(graphics, super.x, y - 6, image, 99, 82, 49, 40);
				hitX = super.x;
				hitY = y + 1;
				hitWidth = 49;
				hitHeight = 40;
				switch(world.players[0].state)
				{
				case 208: 
					break;

				default:
					if(hitsPlayer())
					{
						if(world.guarding)
						{
							if(world.guardHigh)
							{
								world.players[0].state = 301;
							} else
							if(world.guardLow)
							{
								world.players[0].state = 302;
							}
						} else
						{
							world.players[0].state = 202;
							world.players[0].hitStep = 1;
						}
					}
					break;
				}
				break;

			case 6: // '\006'
				if(attackTick == 1 && world.players[0].state != 208)
				{
					super.x += 16;
				}
				drawClipped(graphics, super.x, y + 5, image, 0, 0, 21, 49);
				break;

			case 7: // '\007'
				drawClipped(graphics, super.x, y + 5, image, 0, 0, 21, 49);
				// Set on every tick of the closing frame, not just once.
				world.players[0].attackFinished = 1;
				break;

			default:
				break;
			}
			// After frame 7 the attack restarts at frame 1 and clears attacking, so the next call
			// plays nothing new until attacking is set again.
			if(attackTick >= ticksPerFrame)
			{
				attackTick = 0;
				attackFrame++;
				if(attackFrame > 7)
				{
					attackFrame = 1;
					attacking = false;
				}
			}
			attackTick++;
		}
		catch(Exception exception)
		{
			System.out.println((new StringBuffer()).append("err in showJumpRoundKickEnemyAnimation2 >> ").append(exception).toString());
		}
	}

	/**
	 * Seven-frame double kick. Frames 1 to 4 move the enemy by -5+20+27+14 = 56 in total, and
	 * frames 5 to 7 hold the last pose.
	 */
	private void showDoubleKickEnemyAnimation(Graphics graphics, int x, int y, byte ticksPerFrame, Image image)
	{
		try
		{
			switch(doubleKickFrame)
			{
			case 1: // '\001'
				// Frame 1 runs on each of its ticks, so the held keys are cleared and sound 11 is
				// requested on every one of those ticks.
				world.leftKeyHeld = false;
				world.rightKeyHeld = false;
				world.fireKeyHeld = false;
				world.playSound(11);
				switch(frameTick)
				{
				case 1: // '\001'
					super.x -= 5;
					break;

				default:
					break;
				}
				drawClipped(graphics, super.x, y + 6, image, 81, 52, 45, 29);
				drawClipped(graphics, super.x + 12, y + 3 + 6, images[4], 0, 44, 12, 12);
				// The box is taken from the x parameter, not from super.x, so the steps above move
				// the drawing but not the box.
				hitX = x;
				hitY = y;
				hitWidth = 45;
				hitHeight = 29;
				break;

			case 2: // '\002'
				switch(frameTick)
				{
				case 1: // '\001'
					super.x += 20;
					break;

				default:
					break;
				}
				drawClipped(graphics, super.x, y + 6, image, 81, 52, 45, 29);
				drawClipped(graphics, super.x + 12, y + 3 + 6, images[4], 0, 44, 12, 12);
				hitX = x;
				hitY = y;
				hitWidth = 30;
				hitHeight = 38;
				break;

			case 3: // '\003'
				switch(frameTick)
				{
				case 1: // '\001'
					super.x += 27;
					break;

				default:
					break;
				}
				drawClipped(graphics, super.x, y + 33, image, 126, 52, 49, 15);
				drawClipped(graphics, super.x + 12, (y - 8) + 33, images[4], 12, 44, 14, 8);
				hitX = x;
				hitY = y;
				hitWidth = 30;
				hitHeight = 26;
				break;

			case 4: // '\004'
				switch(frameTick)
				{
				case 1: // '\001'
					super.x += 14;
					break;

				default:
					break;
				}
				drawClipped(graphics, super.x, y + 40, image, 126, 67, 55, 15);
				drawClipped(graphics, super.x + 26, (y + 40) - 1, images[4], 26, 44, 10, 12);
				hitX = x;
				hitY = y;
				hitWidth = 30;
				hitHeight = 26;
				break;

			case 5: // '\005'
			case 6: // '\006'
			case 7: // '\007'
				drawClipped(graphics, super.x, y + 42, image, 126, 67, 55, 15);
				break;

			default:
				break;
			}
			updateState();
			if(frameTick >= ticksPerFrame)
			{
				frameTick = 0;
				doubleKickFrame++;
				if(doubleKickFrame > 7)
				{
					world.animationDone[7] = true;
					doubleKickFrame = 1;
					frameTick = 1;
					// killCounted guards the kill count so one finished animation adds at most one
					// kill, even though the animation can loop.
					if(world.countingKills && !world.killCounted)
					{
						world.killCount++;
						world.killCounted = true;
					}
				}
			}
			frameTick++;
		}
		catch(Exception exception)
		{
			System.out.println((new StringBuffer()).append("err in showDoubleKickEnemyAnimation >> ").append(exception).toString());
		}
	}

	/**
	 * Nine-frame attack. The first-tick steps total 0-4-10+5+2-7-11+13-5 = -17, so a full run
	 * leaves the enemy 17 pixels left of its start.
	 */
	private void showDoubleKickEnemyAnimation7(Graphics graphics, int y, byte ticksPerFrame, Image image)
	{
		try
		{
			switch(attackFrame)
			{
			case 1: // '\001'
				world.players[0].underAttack = true;
				if(attackTick == 1 && world.players[0].state != 208)
				{
					super.x += 0;
				}
				drawClipped(graphics, super.x, y, image, 0, 82, 21, 47);
				hitX = super.x;
				hitY = y;
				hitWidth = 21;
				hitHeight = 47;
				break;

			case 2: // '\002'
				if(attackTick == 1 && world.players[0].state != 208)
				{
					super.x -= 4;
				}
				drawClipped(graphics, super.x, y - 12, image, 0, 132, 32, 49);
				hitX = super.x;
				hitY = y - 12;
				hitWidth = 22;
				hitHeight = 49;
				break;

			case 3: // '\003'
				if(attackTick == 1 && world.players[0].state != 208)
				{
					super.x -= 10;
				}
				drawClipped(graphics, super.x, y - 16, image, 32, 132, 39, 49);
				hitX = super.x;
				hitY = y - 16;
				hitWidth = 18;
				hitHeight = 47;
				// Hits are tested only on frames 3 and 7. Unlike the jump round kick, a hit here
				// does not skip ahead.
				switch(world.players[0].state)
				{
				case 208: 
					break;

				default:
					if(hitsPlayer())
					{
						if(world.guarding)
						{
							if(world.guardHigh)
							{
								world.players[0].state = 301;
							} else
							if(world.guardLow)
							{
								world.players[0].state = 302;
							}
						} else
						{
							world.players[0].state = 202;
							world.players[0].hitStep = 1;
						}
					}
					break;
				}
				break;

			case 4: // '\004'
				if(attackTick == 1 && world.players[0].state != 208)
				{
					super.x += 5;
				}
				drawClipped(graphics, super.x, y - 10, image, 86, 132, 27, 46);
				hitX = super.x;
				hitY = y - 10;
				hitWidth = 27;
				hitHeight = 46;
				break;

			case 5: // '\005'
				if(attackTick == 1 && world.players[0].state != 208)
				{
					super.x += 2;
				}
				drawClipped(graphics, super.x, y - 12, image, 71, 132, 15, 53);
				hitX = super.x;
				hitY = y - 12;
				hitWidth = 15;
				hitHeight = 53;
				break;

			case 6: // '\006'
				if(attackTick == 1 && world.players[0].state != 208)
				{
					super.x -= 7;
				}
				drawClipped(graphics, super.x, y - 7, image, 86, 132, 27, 46);
				hitX = super.x;
				hitY = y - 7;
				hitWidth = 27;
				hitHeight = 46;
				break;

			case 7: // '\007'
				if(attackTick == 1 && world.players[0].state != 208)
				{
					super.x -= 11;
				}
				drawClipped(graphics, super.x, y - 2, image, 113, 132, 43, 43);
				hitX = super.x;
				hitY = y - 2;
				hitWidth = 43;
				hitHeight = 43;
				switch(world.players[0].state)
				{
				case 208: 
					break;

				default:
					if(hitsPlayer())
					{
						if(world.guarding)
						{
							if(world.guardHigh)
							{
								world.players[0].state = 301;
							} else
							if(world.guardLow)
							{
								world.players[0].state = 302;
							}
						} else
						{
							world.players[0].state = 202;
							world.players[0].hitStep = 1;
						}
					}
					break;
				}
				break;

			case 8: // '\b'
				if(attackTick == 1 && world.players[0].state != 208)
				{
					super.x += 13;
				}
				drawClipped(graphics, super.x, y - 9, image, 71, 132, 15, 53);
				hitX = super.x;
				hitY = y - 9;
				hitWidth = 15;
				hitHeight = 53;
				break;

			case 9: // '\t'
				if(attackTick == 1 && world.players[0].state != 208)
				{
					super.x -= 5;
				}
				drawClipped(graphics, super.x, y, image, 0, 82, 21, 47);
				world.players[0].attackFinished = 1;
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
					attacking = false;
				}
			}
			attackTick++;
		}
		catch(Exception exception)
		{
			System.out.println((new StringBuffer()).append("err in showDoubleKickEnemyAnimation7 >> ").append(exception).toString());
		}
	}

	/**
	 * Nine-frame death animation. It finishes by setting animationDone[3] and resetting its
	 * counters.
	 */
	private void showKickEnemyDieAnimation2(Graphics graphics, int y, byte ticksPerFrame, Image image)
	{
		try
		{
			switch(kickDieFrame)
			{
			// Frame 1 also clears the held keys and requests sound 8 on each of its ticks, then
			// falls through to draw the same pose as frame 2.
			case 1: // '\001'
				world.playSound(8);
				world.leftKeyHeld = false;
				world.rightKeyHeld = false;
				world.fireKeyHeld = false;
				// fall through

			case 2: // '\002'
				drawClipped(graphics, super.x, y, image, 0, 58, 38, 44);
				drawClipped(graphics, super.x + 9, y + 3, images[4], 0, 44, 12, 12);
				break;

			case 3: // '\003'
				drawClipped(graphics, super.x + 2, y + 28, image, 38, 58, 55, 14);
				drawClipped(graphics, super.x + 2 + 19, y + 26, images[4], 0, 44, 12, 12);
				break;

			case 4: // '\004'
				drawClipped(graphics, super.x + 10, y + 28, image, 38, 72, 42, 19);
				break;

			case 5: // '\005'
				drawClipped(graphics, super.x + 2, y + 38, image, 38, 58, 55, 14);
				break;

			case 6: // '\006'
			case 7: // '\007'
			case 8: // '\b'
			case 9: // '\t'
				drawClipped(graphics, super.x + 2, y + 38, image, 38, 58, 55, 14);
				break;

			default:
				break;
			}
			updateState();
			if(frameTick >= ticksPerFrame)
			{
				frameTick = 0;
				kickDieFrame++;
				if(kickDieFrame > 9)
				{
					world.animationDone[3] = true;
					kickDieFrame = 1;
					frameTick = 1;
				}
			}
			frameTick++;
		}
		catch(Exception exception)
		{
			System.out.println((new StringBuffer()).append("err in showKickEnemyDieAnimation2 >> ").append(exception).toString());
		}
	}

	/**
	 * Scripted defence sequence with one frame per call and no tick divider, so most poses last
	 * four calls. Drawing uses the x and y parameters, so moving super.x here does not move the
	 * drawing.
	 */
	private void showEnemyDefenceAnimation(Graphics graphics, int x, int y)
	{
		try
		{
			switch(defenceFrame)
			{
			case 1: // '\001'
				// Places the enemy 20 pixels right of the player and blocks input until the
				// sequence ends.
				super.x = world.players[0].x + 20;
				world.inputEnabled = false;
				// fall through

			case 2: // '\002'
			case 3: // '\003'
			case 4: // '\004'
				drawClipped(graphics, x, y, images[12], 0, 0, 21, 49);
				break;

			case 5: // '\005'
				world.playSound(6);
				// fall through

			case 6: // '\006'
			case 7: // '\007'
			case 8: // '\b'
			case 9: // '\t'
				drawClipped(graphics, x + 1, y, images[12], 0, 164, 32, 49);
				break;

			case 10: // '\n'
			case 11: // '\013'
			case 12: // '\f'
			case 13: // '\r'
			case 14: // '\016'
				drawClipped(graphics, x - 1, y - 2, images[13], 1, 4, 32, 52);
				break;

			case 15: // '\017'
			case 16: // '\020'
			case 17: // '\021'
			case 18: // '\022'
				drawClipped(graphics, x, y - 4, images[13], 35, 2, 25, 53);
				break;

			case 19: // '\023'
			case 20: // '\024'
			case 21: // '\025'
			case 22: // '\026'
				drawClipped(graphics, x, y - 1, images[13], 62, 5, 27, 50);
				break;

			case 23: // '\027'
			case 24: // '\030'
			case 25: // '\031'
			case 26: // '\032'
				drawClipped(graphics, x - 3, y + 4, images[13], 91, 10, 33, 45);
				break;

			case 27: // '\033'
				world.playSound(7);
				// fall through

			case 28: // '\034'
			case 29: // '\035'
			case 30: // '\036'
				drawClipped(graphics, x, y + 2, images[13], 126, 7, 37, 48);
				drawClipped(graphics, x - 6, (y + 2) + 4, images[4], 12, 44, 14, 18);
				break;

			case 31: // '\037'
			case 32: // ' '
			case 33: // '!'
			case 34: // '"'
				drawClipped(graphics, x + 6, y - 2, images[13], 165, 3, 28, 51);
				break;

			case 35: // '#'
			case 36: // '$'
			case 37: // '%'
			case 38: // '&'
				drawClipped(graphics, x + 12, y, images[13], 195, 4, 22, 50);
				drawClipped(graphics, x + 12 + 3, y + 1, images[4], 0, 44, 12, 12);
				break;

			case 39: // '\''
			case 40: // '('
			case 41: // ')'
			case 42: // '*'
				drawClipped(graphics, x + 18, y + 16, images[13], 2, 85, 27, 34);
				drawClipped(graphics, x + 18 + 12, (y + 16) - 7, images[4], 12, 44, 14, 18);
				break;

			case 43: // '+'
			case 44: // ','
			case 45: // '-'
			case 46: // '.'
				drawClipped(graphics, x + 17, y + 4, images[13], 31, 74, 22, 46);
				break;

			case 47: // '/'
			case 48: // '0'
			case 49: // '1'
			case 50: // '2'
				drawClipped(graphics, x + 17, y - 2, images[13], 55, 68, 25, 52);
				break;

			case 51: // '3'
			case 52: // '4'
			case 53: // '5'
			case 54: // '6'
				drawClipped(graphics, x + 16, y - 10, images[13], 82, 60, 14, 60);
				// Places the enemy again, this time 14 pixels right of the player.
				super.x = world.players[0].x + 14;
				break;

			case 55: // '7'
				world.playSound(8);
				// fall through

			case 56: // '8'
			case 57: // '9'
			case 58: // ':'
				drawClipped(graphics, x + 6, y - 3, images[13], 98, 66, 25, 53);
				break;

			case 59: // ';'
			case 60: // '<'
			case 61: // '='
			case 62: // '>'
				drawClipped(graphics, x + 5, y - 3, images[13], 126, 68, 29, 51);
				break;

			case 63: // '?'
			case 64: // '@'
			case 65: // 'A'
			case 66: // 'B'
				drawClipped(graphics, x + 10, y + 5, images[13], 157, 75, 35, 44);
				drawClipped(graphics, x + 10 - 4, (y + 5) - 6, images[4], 0, 44, 12, 12);
				break;

			case 67: // 'C'
			case 68: // 'D'
			case 69: // 'E'
			case 70: // 'F'
				drawClipped(graphics, x + 15, y + 8, images[13], 157, 75, 35, 44);
				break;

			case 71: // 'G'
			case 72: // 'H'
			case 73: // 'I'
			case 74: // 'J'
				drawClipped(graphics, x + 13, y - 1, images[13], 195, 68, 22, 51);
				defenceFlag = true;
				break;

			case 75: // 'K'
				world.playSound(11);
				// fall through

			case 76: // 'L'
			case 77: // 'M'
			case 78: // 'N'
				drawClipped(graphics, x + 30, y + 10, images[12], 98, 51, 35, 36);
				drawClipped(graphics, x + 30 + 30, (y + 10) - 12, images[4], 12, 44, 14, 18);
				break;

			case 79: // 'O'
			case 80: // 'P'
			case 81: // 'Q'
			case 82: // 'R'
				drawClipped(graphics, x + 38, y + 26, images[12], 0, 100, 45, 21);
				drawClipped(graphics, x + 38 + 30, y + 26, images[4], 21, 44, 10, 8);
				break;

			case 83: // 'S'
			case 84: // 'T'
			case 85: // 'U'
				drawClipped(graphics, x + 42, y + 39, images[12], 0, 149, 57, 12);
				break;

			// Every call past frame 85 redraws the final pose and repeats the cleanup, re-enabling
			// input and clearing the defence flags.
			default:
				drawClipped(graphics, x + 42, y + 39, images[12], 0, 149, 57, 12);
				world.animationDone[15] = true;
				world.inputEnabled = true;
				world.defenceActive = false;
				world.counterActive = false;
				world.defenceStarted = false;
				world.defenceHit = false;
				break;
			}
			defenceFrame++;
		}
		catch(Exception exception)
		{
			System.out.println((new StringBuffer()).append("err  in showEnemyDefecneAnimation>>").append(exception).toString());
		}
	}

	// Draws one frame of a sprite sheet by clipping to the frame's rectangle
	private static boolean drawClipped(Graphics graphics, int x, int y, Image image, int srcX, int srcY, int width, int height)
	{
		try
		{
			// The clip is the on-screen frame rectangle, and the whole sheet is drawn shifted by
			// the frame's source offset. For example, source (21,82) drawn at (100,50) places the
			// sheet's origin at (79,-32).
			graphics.setClip(x, y, width, height);
			graphics.drawImage(image, x - srcX, y - srcY, 0);
			// Restores the full-screen clip so later drawing is not confined to this frame.
			graphics.setClip(0, 0, GameWorld.screenWidth, GameWorld.screenHeight);
		}
		catch(Exception exception)
		{
			System.out.println((new StringBuffer()).append("9 ").append(exception.toString()).toString());
		}
		// Always returns false. Callers ignore the result.
		return false;
	}

	// Tests the attack box against the player and applies damage on the damage frame
	private boolean hitsPlayer()
	{
		boolean flag = false;

		switch(type)
		{
		case 111: // 'o'
			// Type 111 shifts the player's box 25 pixels right and ignores hits while the player
			// is in state 203.
			if(((world.players[0].x + 25 >= hitX && world.players[0].x + 25 < hitX + hitWidth) || (hitX >= world.players[0].x + 25 && hitX <= world.players[0].x + 25 + playerWidth)) && ((world.players[0].y >= hitY && world.players[0].y < hitY + hitHeight) || (hitY >= world.players[0].y && hitY < world.players[0].y + playerHeight)) && world.players[0].state != 203)
			{
				// Overlap alone returns true, but health and energy are taken only when
				// currentFrame equals damageFrame. Damage mode 1 takes nothing.
				if(currentFrame == damageFrame)
				{
					switch(GameWorld.damageMode)
					{
					case 1: // '\001'
						break;

					default:
						world.playerHealth -= 10;
						// Energy is reduced only when it can cover the full cost, so it never goes
						// negative.
						if(world.energy >= 10)
						{
							world.energy -= 10;
						}
						break;
					}
				}
				flag = true;
			}
			break;

		case 113: // 'q'
			// Type 113 also moves the attack box 28 pixels left, ignores hits in state 212 instead
			// of 203, and costs 50 rather than 10.
			if(((world.players[0].x + 25 >= hitX - 28 && world.players[0].x + 25 < hitX - 28 + hitWidth) || (hitX - 28 >= world.players[0].x + 25 && hitX - 28 <= world.players[0].x + 25 + playerWidth)) && ((world.players[0].y >= hitY && world.players[0].y < hitY + hitHeight) || (hitY >= world.players[0].y && hitY < world.players[0].y + playerHeight)) && world.players[0].state != 212)
			{
				if(currentFrame == damageFrame)
				{
					switch(GameWorld.damageMode)
					{
					case 1: // '\001'
						break;

					default:
						world.playerHealth -= 50;
						if(world.energy >= 50)
						{
							world.energy -= 50;
						}
						break;
					}
				}
				flag = true;
			}
			break;

		default:
			if(((world.players[0].x >= hitX && world.players[0].x < hitX + hitWidth) || (hitX >= world.players[0].x && hitX <= world.players[0].x + playerWidth)) && ((world.players[0].y >= hitY && world.players[0].y < hitY + hitHeight) || (hitY >= world.players[0].y && hitY < world.players[0].y + playerHeight)) && world.players[0].state != 203)
			{
				// Type 103 still reports the hit but never takes damage. For other types, a
				// damaging hit also deactivates world.enemies[8] if it is present.
				if(type != 103 && currentFrame == damageFrame)
				{
					if(world.enemies[8] != null)
					{
						world.enemies[8].active = false;
					}
					switch(GameWorld.damageMode)
					{
					case 1: // '\001'
						break;

					default:
						world.playerHealth -= 10;
						if(world.energy >= 10)
						{
							world.energy -= 10;
						}
						break;
					}
				}
				flag = true;
			}
			break;
		}
		// Health can drop below zero after a subtraction, so it is clamped to 0 on every call.
		if(world.playerHealth < 0)
		{
			world.playerHealth = 0;
		}
		return flag;
	}
}
