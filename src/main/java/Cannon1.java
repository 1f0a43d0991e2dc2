/*
 * A yellow shot. Each Draw call first resolves collisions through Hit and then paints and moves
 * the shot. Hit tests the shot against the shared game object's enemy, material, bullet and
 * player2 entries and credits any points to obj.player1. The shot starts with one life, and every
 * collision removes one. Once life reaches 0, Draw stops painting it and Hit is no longer reached.
 */
import java.awt.Color;
import java.awt.Graphics;

class Cannon1 extends Bullet {

	// プロパティ
	int speed = 6;
	/**
	 * Direction codes: 1 moves up (y falls), 2 down, 3 left, 4 right. Any other value makes Draw
	 * paint nothing and move nothing.
	 */
	int direction = 1;
	int xPos;
	int yPos;
	int life = 1;

	/**
	 * The shot is width by height (3x5) when moving vertically and height by width (5x3) when
	 * moving horizontally.
	 */
	final int width = 3;
	final int height = 5;
	int score = 0;
	int own;

	/**
	 * Shared game state that supplies the target arrays, their counts m, i and j, and both
	 * players.
	 */
	TTT obj;

	// コンストラクタ
	Cannon1(TTT ttt) {
		obj = ttt;
	}

	// 表示メソッド
	public void Draw(Graphics g) {
		// Collisions are checked at the current position before painting, so a shot that hits on
		// this frame is still drawn once before it disappears on the next call.
		if (life > 0) {
			Hit(0);

			if (direction == 1) {
				g.setColor(new Color(224, 224, 32));
				g.fillRect(xPos, yPos, width, height);

				yPos -= speed;
			} else if (direction == 2) {
				g.setColor(new Color(224, 224, 32));
				g.fillRect(xPos, yPos, width, height);

				yPos += speed;
			} else if (direction == 3) {
				g.setColor(new Color(224, 224, 32));
				// Height and width are passed in swapped order so the rectangle lies along the
				// horizontal path.
				g.fillRect(xPos, yPos, height, width);

				xPos -= speed;
			} else if (direction == 4) {
				g.setColor(new Color(224, 224, 32));
				g.fillRect(xPos, yPos, height, width);

				xPos += speed;
			}
		}
	}

	// スピードセット
	public void Speed(int kasokudo) {
		// Adds to the current speed rather than replacing it, so a negative value slows the shot.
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
		// Adds a delta rather than assigning. Collision code passes -1 to take off one life.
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
		// The vertical and horizontal branches use different box tests, matching the rotated
		// rectangle drawn in Draw.
		if (direction == 1 || direction == 2) {
			// The life > 0 guard ends the loop after the first hit, so a one-life shot damages at
			// most one target.
			for (int i = 0; i < obj.m && life > 0; i++) {
				// Example: an enemy at (100,100) and the shot at (98,110). 98+3=101 > 100, 98 <=
				// 125, and 110 lies strictly between 100 and 125, so it hits.
				if ((xPos + width) > obj.enemy[i].getX(0)
						&& xPos <= obj.enemy[i].getX(0) + 25
						&& yPos > obj.enemy[i].getY(0)
						&& yPos < obj.enemy[i].getY(0) + 25
						&& obj.enemy[i].getLife(0) > 0) {
					if (obj.enemy[i].getMuteki() <= 0) {
						setLife(-1);
						obj.enemy[i].setLife(-1);
						// The enemy's life is re-read after the decrement. A kill earns the full
						// score, and a survived hit earns a tenth by integer division (for
						// example, 55 gives 5, and 9 gives 0).
						if (obj.enemy[i].getLife(0) <= 0) {
							obj.player1.setScore(obj.enemy[i].getScore(0));
						} else {
							obj.player1
									.setScore(obj.enemy[i].getScore(0) / 10);
						}
					} else {
						// An enemy whose getMuteki is above 0 still uses up the shot, but it loses
						// no life and gives no points.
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
						obj.player1.setScore(obj.material[i].getScore(0));
					} else {
						obj.player1.setScore(obj.material[i].getScore(0) / 10);
					}
				}
			}

			// Indexing starts at 1, so bullet[0] is never tested by this shot.
			for (int i = 1; i < obj.j && life > 0; i++) {
				// X overlap has a 4-pixel tolerance. The y test passes when either y lies within 6
				// pixels below the other.
				if ((xPos + 4) >= obj.bullet[i].getX(0)
						&& xPos <= (obj.bullet[i].getX(0) + 4)
						&& (((yPos >= obj.bullet[i].getY(0)) && (yPos <= (obj.bullet[i]
								.getY(0) + 6)))
								|| ((yPos <= obj.bullet[i].getY(0))
										&& ((yPos + 6) >= obj.bullet[i].getY(0))))
						&& obj.bullet[i].getLife(0) > 0) {
					setLife(-1);
					obj.bullet[i].setLife(-1);
					// A shot-down bullet gives points only when its life drops to 0, and there is
					// no partial credit.
					if (obj.bullet[i].getLife(0) <= 0) {
						obj.player1.setScore(obj.bullet[i].getScore(0));
					}
				}
			}

			// This check is outside any loop, so the extra life > 0 test stops a shot that was
			// already spent this call from also hitting player2.
			if ((xPos + width) > obj.player2.getX(0)
					&& xPos <= obj.player2.getX(0) + 25
					&& yPos > obj.player2.getY(0)
					&& yPos < obj.player2.getY(0) + 25
					&& obj.player2.getLife(0) > 0) {
				if (life > 0) {
					if (obj.player2.getMuteki() <= 0) {
						setLife(-1);
						// A vulnerable player2 gets setStop(40) instead of losing life.
						obj.player2.setStop(40);
					} else {
						setLife(-1);
					}
				}
			}

		} else if (direction == 3 || direction == 4) {
			for (int i = 0; i < obj.m && life > 0; i++) {
				// For horizontal travel, xPos must lie strictly inside the 25-pixel span, and the
				// 3-pixel height is overlapped against y.
				if ((xPos > obj.enemy[i].getX(0))
						&& xPos < obj.enemy[i].getX(0) + 25
						&& (yPos + width) > obj.enemy[i].getY(0)
						&& yPos <= obj.enemy[i].getY(0) + 25
						&& obj.enemy[i].getLife(0) > 0) {
					if (obj.enemy[i].getMuteki() <= 0) {
						setLife(-1);
						obj.enemy[i].setLife(-1);
						if (obj.enemy[i].getLife(0) <= 0) {
							obj.player1.setScore(obj.enemy[i].getScore(0));
						} else {
							obj.player1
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
						obj.player1.setScore(obj.material[i].getScore(0));
					} else {
						obj.player1.setScore(obj.material[i].getScore(0) / 10);
					}
				}
			}

			// The x test accepts overlap in either order within 6 pixels, and y uses the 4-pixel
			// tolerance. This is the vertical test with the axes swapped.
			for (int i = 1; i < obj.j && life > 0; i++) {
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
							obj.player1.setScore(obj.bullet[i].getScore(0));
						}
					}
				}
			}

			if (xPos > obj.player2.getX(0)
					&& xPos < obj.player2.getX(0) + 25
					&& (yPos + width) > obj.player2.getY(0)
					&& yPos <= obj.player2.getY(0) + 25
					&& obj.player2.getLife(0) > 0) {
				if (life > 0) {
					if (obj.player2.getMuteki() <= 0) {
						setLife(-1);
						obj.player2.setStop(40);
					} else {
						setLife(-1);
					}
				}
			}
		}
	}

	public void setScore(int arg) {
		// Accumulates the value given rather than setting it.
		score += arg;
	}

	public int getScore(int arg) {
		return score;
	}
}
