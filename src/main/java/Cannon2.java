/*
 * A blue shot that mirrors the yellow one, but for the other side. Each Draw runs Hit at the
 * current position, then paints a 3x5 or 5x3 rectangle and steps by speed in direction 1 to 4. Hit
 * checks enemies, materials of kind 6 or lower, bullets from index 2 up, bullet[0] separately, and
 * finally obj.player1. Points go to obj.player2. Every collision removes one of the shot's lives,
 * starting from 1, and the loops stop once it reaches 0.
 */
import java.awt.Color;
import java.awt.Graphics;

class Cannon2 extends Bullet {

	// プロパティ
	int speed = 6;
	/**
	 * Direction 1 is up, 2 down, 3 left and 4 right. Other values leave the shot frozen and
	 * undrawn.
	 */
	int direction = 1;
	int xPos;
	int yPos;
	/**
	 * The shot exists only while life > 0. setLife(-1) from Hit is the only decrement shown.
	 */
	int life = 1;

	final int width = 3;
	final int height = 5;
	int score = 0;
	int own;

	/**
	 * Shared game object that holds the targets, their counts and both players.
	 */
	TTT obj;

	// コンストラクタ
	Cannon2(TTT ttt) {
		obj = ttt;
	}

	// 表示メソッド
	public void Draw(Graphics g) {
		if (life > 0) {
			// Resolving hits first means a spent shot still paints and moves once this frame.
			Hit(0);

			if (direction == 1) {
				g.setColor(new Color(64, 64, 224));
				g.fillRect(xPos, yPos, width, height);

				yPos -= speed;
			} else if (direction == 2) {
				g.setColor(new Color(64, 64, 224));
				g.fillRect(xPos, yPos, width, height);

				yPos += speed;
			} else if (direction == 3) {
				g.setColor(new Color(64, 64, 224));
				// The swapped dimensions lay the rectangle flat for horizontal travel.
				g.fillRect(xPos, yPos, height, width);

				xPos -= speed;
			} else if (direction == 4) {
				g.setColor(new Color(64, 64, 224));
				g.fillRect(xPos, yPos, height, width);

				xPos += speed;
			}
		}
	}

	// スピードセット
	public void Speed(int kasokudo) {
		// Adds to the current speed, so repeated calls compound.
		speed += kasokudo;
	}

	// 方向セット
	public void setArg(int arg) {
		direction = arg;
	}

	// 方向取得
	public int getArg(int arg) {
		return direction;
	}

	// ライフセット
	public void setLife(int arg) {
		// Takes a delta that is added to life.
		life += arg;
	}

	// ライフゲット
	public int getLife(int arg) {
		return life;
	}

	// ソート
	public void sort(int arg) {

	}

	// 所有者ゲット
	public int getOwn() {
		return own;
	}

	// 所有者セット
	public void setOwn(int n) {

	}

	// 位置セット
	public void setXY(int x, int y) {
		xPos = x;
		yPos = y;
	}

	// 位置ゲットx
	public int getX(int arg) {
		return xPos;
	}

	// 位置ゲットy
	public int getY(int arg) {
		return yPos;
	}

	// 衝突
	public void Hit(int arg) {
		// Two box shapes are used, one for vertical travel and one for horizontal.
		if (direction == 1 || direction == 2) {
			// The life > 0 guard stops scanning once the single life is spent.
			for (int i = 0; i < obj.m && life > 0; i++) {
				if ((xPos + width) > obj.enemy[i].getX(0)
						&& xPos <= obj.enemy[i].getX(0) + 25
						&& yPos > obj.enemy[i].getY(0)
						&& yPos < obj.enemy[i].getY(0) + 25
						&& obj.enemy[i].getLife(0) > 0) {
					if (obj.enemy[i].getMuteki() <= 0) {
						setLife(-1);
						obj.enemy[i].setLife(-1);
						// After the decrement, a destroyed enemy gives its full score and a
						// survived hit gives score/10, truncated (for example, 37 gives 3).
						if (obj.enemy[i].getLife(0) <= 0) {
							obj.player2.setScore(obj.enemy[i].getScore(0));
						} else {
							obj.player2
									.setScore(obj.enemy[i].getScore(0) / 10);
						}
					} else {
						// An enemy with getMuteki above 0 absorbs the shot without taking damage
						// or giving points.
						setLife(-1);
					}
				}
			}

			for (int i = 0; i < obj.i && life > 0; i++) {
				if ((xPos + width) > obj.material[i].getX(0)
						&& xPos <= obj.material[i].getX(0) + 30
						&& yPos > obj.material[i].getY(0)
						&& yPos < obj.material[i].getY(0) + 30
						&& obj.material[i].getLife(0) > 0
						&& obj.material[i].getKind() <= 6) {
					setLife(-1);
					obj.material[i].setLife(-1);
					if (obj.material[i].getLife(0) <= 0) {
						obj.player2.setScore(obj.material[i].getScore(0));
					} else {
						obj.player2.setScore(obj.material[i].getScore(0) / 10);
					}
				}
			}

			// The loop starts at index 2. Index 0 is handled by the separate test below, and index
			// 1 is never tested.
			for (int i = 2; i < obj.j && life > 0; i++) {
				// X overlap has a 4-pixel tolerance. The y test passes when the two positions are
				// within 6 pixels, in either order.
				if ((xPos + 4) >= obj.bullet[i].getX(0)
						&& xPos <= (obj.bullet[i].getX(0) + 4)
						&& (((yPos >= obj.bullet[i].getY(0)) && (yPos <= (obj.bullet[i]
								.getY(0) + 6)))
								|| ((yPos <= obj.bullet[i].getY(0))
										&& ((yPos + 6) >= obj.bullet[i].getY(0))))
						&& obj.bullet[i].getLife(0) > 0) {
					setLife(-1);
					obj.bullet[i].setLife(-1);
					if (obj.bullet[i].getLife(0) <= 0) {
						obj.player2.setScore(obj.bullet[i].getScore(0));
					}
				}
			}

			// Colliding with bullet[0] destroys both shots but adds no score, unlike the loop
			// above; a shot spent earlier in this call passes it by.
			if ((xPos + 4) >= obj.bullet[0].getX(0)
					&& xPos <= (obj.bullet[0].getX(0) + 4)
					&& (((yPos >= obj.bullet[0].getY(0)) && (yPos <= (obj.bullet[0]
							.getY(0) + 6)))
							|| ((yPos <= obj.bullet[0].getY(0))
									&& ((yPos + 6) >= obj.bullet[0].getY(0))))
					&& obj.bullet[0].getLife(0) > 0 && life > 0) {
				setLife(-1);
				obj.bullet[0].setLife(-1);
			}

			// Player1 is tested last. The inner life > 0 check stops a shot spent earlier in this
			// call from also stopping player1.
			if ((xPos + width) > obj.player1.getX(0)
					&& xPos <= obj.player1.getX(0) + 25
					&& yPos > obj.player1.getY(0)
					&& yPos < obj.player1.getY(0) + 25
					&& obj.player1.getLife(0) > 0) {
				if (life > 0) {
					if (obj.player1.getMuteki() <= 0) {
						setLife(-1);
						// A vulnerable player1 is given setStop(40) rather than losing life.
						obj.player1.setStop(40);
					} else {
						setLife(-1);
					}
				}
			}

		} else if (direction == 3 || direction == 4) {
			for (int i = 0; i < obj.m && life > 0; i++) {
				// For horizontal travel, xPos must fall strictly inside the 25-pixel span, and the
				// 3-pixel height is overlapped against the enemy's y range.
				if ((xPos > obj.enemy[i].getX(0))
						&& xPos < obj.enemy[i].getX(0) + 25
						&& (yPos + width) > obj.enemy[i].getY(0)
						&& yPos <= obj.enemy[i].getY(0) + 25
						&& obj.enemy[i].getLife(0) > 0) {
					if (obj.enemy[i].getMuteki() <= 0) {
						setLife(-1);
						obj.enemy[i].setLife(-1);
						if (obj.enemy[i].getLife(0) <= 0) {
							obj.player2.setScore(obj.enemy[i].getScore(0));
						} else {
							obj.player2
									.setScore(obj.enemy[i].getScore(0) / 10);
						}
					} else {
						setLife(-1);
					}
				}
			}

			for (int i = 0; i < obj.i && life > 0; i++) {
				if ((xPos > obj.material[i].getX(0))
						&& xPos < obj.material[i].getX(0) + 30
						&& (yPos + width) > obj.material[i].getY(0)
						&& yPos <= obj.material[i].getY(0) + 30
						&& obj.material[i].getLife(0) > 0
						&& obj.material[i].getKind() <= 6) {
					setLife(-1);
					obj.material[i].setLife(-1);
					if (obj.material[i].getLife(0) <= 0) {
						obj.player2.setScore(obj.material[i].getScore(0));
					} else {
						obj.player2.setScore(obj.material[i].getScore(0) / 10);
					}
				}
			}

			// Again starts at 2, so bullet[0] falls to the separate block and bullet[1] is
			// skipped.
			for (int i = 2; i < obj.j && life > 0; i++) {
				// The 6-pixel x overlap comes first, then the 4-pixel y tolerance. This is the
				// vertical test with the axes swapped.
				if (((xPos >= obj.bullet[i].getX(0)) && (xPos <= (obj.bullet[i]
						.getX(0) + 6)))
						|| ((xPos <= obj.bullet[i].getX(0))
								&& ((xPos + 6) >= obj.bullet[i].getX(0)))) {
					if ((yPos + 4) >= obj.bullet[i].getY(0)
							&& yPos <= (obj.bullet[i].getY(0) + 4)
							&& obj.bullet[i].getLife(0) > 0) {
						setLife(-1);
						obj.bullet[i].setLife(-1);
						if (obj.bullet[i].getLife(0) <= 0) {
							obj.player2.setScore(obj.bullet[i].getScore(0));
						}
					}
				}
			}

			// The horizontal version of the bullet[0] test.
			if (((xPos >= obj.bullet[0].getX(0)) && (xPos <= (obj.bullet[0]
					.getX(0) + 6)))
					|| ((xPos <= obj.bullet[0].getX(0))
							&& ((xPos + 6) >= obj.bullet[0].getX(0)))) {
				if ((yPos + 4) >= obj.bullet[0].getY(0)
						&& yPos <= (obj.bullet[0].getY(0) + 4)
						&& obj.bullet[0].getLife(0) > 0 && life > 0) {
					setLife(-1);
					obj.bullet[0].setLife(-1);
				}
			}

			// The shot must still have life before it can affect player1.
			if (xPos > obj.player1.getX(0)
					&& xPos < obj.player1.getX(0) + 25
					&& (yPos + width) > obj.player1.getY(0)
					&& yPos <= obj.player1.getY(0) + 25
					&& obj.player1.getLife(0) > 0) {
				if (life > 0) {
					if (obj.player1.getMuteki() <= 0) {
						setLife(-1);
						obj.player1.setStop(40);
					} else {
						setLife(-1);
					}
				}
			}

		}
	}

	public void setScore(int arg) {
		// Adds to the score rather than assigning it.
		score += arg;
	}

	public int getScore(int arg) {
		return score;
	}
}
