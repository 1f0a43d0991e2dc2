/*
 * A white enemy shot. Each Draw runs Hit and then paints and advances the shot like the player
 * shots. Hit tests it against materials of kind 6 or lower, both players and bullet[0] and
 * bullet[1]. It damages players directly and, when a player drops to zero life, moves that
 * player's score to the enemy indexed by own. Shooting this bullet down earns the shooter its
 * score of 1.
 */
import java.awt.Color;
import java.awt.Graphics;

class Cannon_e extends Bullet {

	// プロパティ
	int speed = 6;
	int direction = 1;
	/**
	 * The shot starts at negative coordinates until setXY places it.
	 */
	int xPos = -10;
	int yPos = -10;
	int life = 1;

	final int width = 3;
	final int height = 5;
	/**
	 * The value credited to a player whose bullet destroys this shot.
	 */
	int score = 1;
	/**
	 * Index into obj.enemy of the firing enemy, used when crediting a kill. It must be a valid
	 * index before any player can be hit.
	 */
	int own;

	TTT obj;

	// コンストラクタ
	Cannon_e(TTT ttt) {
		obj = ttt;
	}

	// 表示メソッド
	public void Draw(Graphics g) {
		if (life > 0) {
			// Hits are resolved before painting, so a shot that hits is still drawn once on this
			// frame.
			Hit(0);

			if (direction == 1) {
				g.setColor(new Color(224, 224, 224));
				g.fillRect(xPos, yPos, width, height);

				yPos -= speed;
			} else if (direction == 2) {
				g.setColor(new Color(224, 224, 224));
				g.fillRect(xPos, yPos, width, height);

				yPos += speed;
			} else if (direction == 3) {
				g.setColor(new Color(224, 224, 224));
				// The dimensions are swapped so the shot lies flat when moving left or right.
				g.fillRect(xPos, yPos, height, width);

				xPos -= speed;
			} else if (direction == 4) {
				g.setColor(new Color(224, 224, 224));
				g.fillRect(xPos, yPos, height, width);

				xPos += speed;
			}
		}
	}

	// スピードセット
	public void Speed(int kasokudo) {
		// Adds to speed rather than setting it.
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
		// Adds the given delta to life. Hit always passes -1.
		life += arg;
	}

	// ライフゲット
	public int getLife(int arg) {
		return life;
	}

	// 所有者ゲット
	public int getOwn() {
		return own;
	}

	// 所有者セット
	public void setOwn(int n) {
		// Records which enemy fired the shot, for the kill credit in Hit.
		own = n;
	}

	// ソート
	public void sort(int arg) {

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
		// The vertical and horizontal branches use box tests rotated to match the drawn shape.
		if (direction == 1 || direction == 2) {
			// Scanning stops once the shot's life is used up. A material with kind 6 or lower
			// loses one life, and no score is given.
			for (int i = 0; i < obj.i && life > 0; i++) {
				if ((xPos + width) > obj.material[i].getX(0)
						&& xPos <= obj.material[i].getX(0) + 30
						&& yPos > obj.material[i].getY(0)
						&& yPos < obj.material[i].getY(0) + 30
						&& obj.material[i].getLife(0) > 0
						&& obj.material[i].getKind() <= 6) {
					setLife(-1);
					obj.material[i].setLife(-1);
				}
			}

			// Player tests are not guarded by the shot's own life, so in one call a shot can reach
			// both players.
			if ((xPos + width) > obj.player1.getX(0)
					&& xPos < obj.player1.getX(0) + 25
					&& yPos > obj.player1.getY(0)
					&& yPos < obj.player1.getY(0) + 25
					&& obj.player1.getLife(0) > 0) {
				if (obj.player1.getMuteki() <= 0) {
					setLife(-1);
					// Unlike the player shots, this decrements the player's life instead of
					// calling setStop.
					obj.player1.setLife(-1);
					// On a kill by a still-living owner, the player's current score is given to
					// enemy[own], and setScore is called with the negated score.
					if (obj.player1.getLife(0) <= 0
							&& obj.enemy[own].getLife(0) > 0) {
						obj.enemy[own].setScore(obj.player1.getScore(0));
						obj.player1.setScore(-obj.player1.getScore(0));
					}
				} else {
					// An invulnerable player still consumes the shot but takes no damage.
					setLife(-1);
				}
			}

			if ((xPos + width) > obj.player2.getX(0)
					&& xPos < obj.player2.getX(0) + 25
					&& yPos > obj.player2.getY(0)
					&& yPos < obj.player2.getY(0) + 25
					&& obj.player2.getLife(0) > 0) {
				if (obj.player2.getMuteki() <= 0) {
					setLife(-1);
					obj.player2.setLife(-1);
					if (obj.player2.getLife(0) <= 0
							&& obj.enemy[own].getLife(0) > 0) {
						obj.enemy[own].setScore(obj.player2.getScore(0));
						obj.player2.setScore(-obj.player2.getScore(0));
					}
				} else {
					setLife(-1);
				}
			}

			// Shooting this bullet down with bullet[0] credits player1 with score (1). The life >
			// 0 test keeps a shot spent earlier in this call from also colliding here.
			if ((xPos + 4) >= obj.bullet[0].getX(0)
					&& xPos <= (obj.bullet[0].getX(0) + 4)
					&& (((yPos >= obj.bullet[0].getY(0)) && (yPos <= (obj.bullet[0]
							.getY(0) + 6)))
							|| ((yPos <= obj.bullet[0].getY(0))
									&& ((yPos + 6) >= obj.bullet[0].getY(0))))
					&& obj.bullet[0].getLife(0) > 0 && life > 0) {
				setLife(-1);
				obj.bullet[0].setLife(-1);
				obj.player1.setScore(score);
			}

			// The same test for bullet[1], with the credit going to player2.
			if ((xPos + 4) >= obj.bullet[1].getX(0)
					&& xPos <= (obj.bullet[1].getX(0) + 4)
					&& (((yPos >= obj.bullet[1].getY(0)) && (yPos <= (obj.bullet[1]
							.getY(0) + 6)))
							|| ((yPos <= obj.bullet[1].getY(0))
									&& ((yPos + 6) >= obj.bullet[1].getY(0))))
					&& obj.bullet[1].getLife(0) > 0 && life > 0) {
				setLife(-1);
				obj.bullet[1].setLife(-1);
				obj.player2.setScore(score);
			}
		} else if (direction == 3 || direction == 4) {
			for (int i = 0; i < obj.i && life > 0; i++) {
				// For horizontal travel, xPos must be strictly inside the 30-pixel material span.
				if ((xPos > obj.material[i].getX(0))
						&& xPos < obj.material[i].getX(0) + 30
						&& (yPos + width) > obj.material[i].getY(0)
						&& yPos <= obj.material[i].getY(0) + 30
						&& obj.material[i].getLife(0) > 0
						&& obj.material[i].getKind() <= 6) {
					setLife(-1);
					obj.material[i].setLife(-1);
				}
			}

			if (xPos > obj.player1.getX(0)
					&& xPos < obj.player1.getX(0) + 25
					&& (yPos + width) > obj.player1.getY(0)
					&& yPos < obj.player1.getY(0) + 25
					&& obj.player1.getLife(0) > 0) {
				if (obj.player1.getMuteki() <= 0) {
					setLife(-1);
					obj.player1.setLife(-1);
					if (obj.player1.getLife(0) <= 0
							&& obj.enemy[own].getLife(0) > 0) {
						obj.enemy[own].setScore(obj.player1.getScore(0));
						obj.player1.setScore(-obj.player1.getScore(0));
					}
				} else {
					setLife(-1);
				}
			}

			if (xPos > obj.player2.getX(0)
					&& xPos < obj.player2.getX(0) + 25
					&& (yPos + width) > obj.player2.getY(0)
					&& yPos < obj.player2.getY(0) + 25
					&& obj.player2.getLife(0) > 0) {
				if (obj.player2.getMuteki() <= 0) {
					setLife(-1);
					obj.player2.setLife(-1);
					if (obj.player2.getLife(0) <= 0
							&& obj.enemy[own].getLife(0) > 0) {
						obj.enemy[own].setScore(obj.player2.getScore(0));
						obj.player2.setScore(-obj.player2.getScore(0));
					}
				} else {
					setLife(-1);
				}
			}

			// The 6-pixel x overlap is tested first, then a 4-pixel y tolerance that includes the
			// shot's own life check.
			if (((xPos >= obj.bullet[0].getX(0)) && (xPos <= (obj.bullet[0]
					.getX(0) + 6)))
					|| ((xPos <= obj.bullet[0].getX(0))
							&& ((xPos + 6) >= obj.bullet[0].getX(0)))) {
				if ((yPos + 4) >= obj.bullet[0].getY(0)
						&& yPos <= (obj.bullet[0].getY(0) + 4)
						&& obj.bullet[0].getLife(0) > 0 && life > 0) {
					setLife(-1);
					obj.bullet[0].setLife(-1);
					obj.player1.setScore(score);
				}
			}

			// The same test against bullet[1], crediting player2.
			if (((xPos >= obj.bullet[1].getX(0)) && (xPos <= (obj.bullet[1]
					.getX(0) + 6)))
					|| ((xPos <= obj.bullet[1].getX(0))
							&& ((xPos + 6) >= obj.bullet[1].getX(0)))) {
				if ((yPos + 4) >= obj.bullet[1].getY(0)
						&& yPos <= (obj.bullet[1].getY(0) + 4)
						&& obj.bullet[1].getLife(0) > 0 && life > 0) {
					setLife(-1);
					obj.bullet[1].setLife(-1);
					obj.player2.setScore(score);
				}
			}
		}
	}

	public void setScore(int arg) {
		// Adds to the score rather than assigning it, so it also changes what shooting this bullet
		// down is worth.
		score += arg;
	}

	public int getScore(int arg) {
		return score;
	}
}
