/*
 * A stage-3 enemy that TTT drives each frame through Draw, Move and Shoot, sharing state held in
 * the TTT object. Move uses TTT's material array for collision, Shoot fills its bullet and
 * bullet_flag arrays, and Draw reads its image and he flags for the death effect. Draw both paints
 * and advances timers. While the enemy is alive, Draw counts muteki down. After death it counts
 * life1 from 0 down to -30 through an explosion phase and a tally phase. At -30 it frees the
 * enemy's bullet slots and parks the enemy at (-30, -30).
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

class Enemy3 extends Material{//敵キャラ(ステージ3)
  // 定義
  int kind = 3;   // 種類
  /**
   * Pixels moved per Move call, also used as the margin in the edge checks.
   */
  int move = 3;   // 動く速さ
  /**
   * 1 up, 2 down, 3 left, 4 right; selects the sprite in Draw and the direction in Move and Shoot.
   */
  int arg1 = 2;   // 向き

  /**
   * Starts off-screen, at the same spot Draw parks it after death.
   */
  int x1 = -30;   // 座標
  int y1 = -30;

  int life1 = 1;  // ライフ

  final int width = 25;  // 横幅
  final int height = 25; // 縦幅

  int score = 2500;	// スコア
  /**
   * Counts down once per Draw while alive; odd values skip the sprite so it blinks, and setLife
   * ignores damage while this is positive.
   */
  int muteki = 40;	// 無敵
  /**
   * Frames left frozen: while positive, Move and Shoot do nothing and the explosion countdown
   * pauses.
   */
  int stop = 0;		// ストップ
  /**
   * 100 means no slot is held; real slots are 2 to 19.
   */
  int bullet_num1 = 100;	// 弾の番号
  int bullet_num2 = 100;	//　 〃
  /**
   * Counts explosion frames on which he1_flag or he2_flag is set, so it can rise by 2 in one
   * frame.
   */
  int he = 0;		// へぇーの数

  TTT obj;		// TTTオブジェクト

  // コンストラクタ(初期化) 
  Enemy3(TTT o){
    obj = o;
  }


  // インタフェース
  public void Draw(Graphics g){
	if(life1 > 0){
		if(muteki % 2 == 0){	// 姿
			if(arg1 == 1){
				g.setColor(new Color(160, 160, 160));
				g.fillRect(x1, y1+5, 5, 20);
				g.fillRect(x1+20, y1+5, 5, 20);
				g.setColor(new Color(224, 224, 224));
				g.fillRect(x1+6, y1+8, 13, 13);
				g.setColor(new Color(192, 192, 192));
				g.fillRect(x1+8, y1+1, 3, 13);
				g.fillRect(x1+14, y1+1, 3, 13);
			}
			else if(arg1 == 2){
				g.setColor(new Color(160, 160, 160));
				g.fillRect(x1, y1, 5, 20);
				g.fillRect(x1+20, y1, 5, 20);
				g.setColor(new Color(224, 224, 224));
				g.fillRect(x1+6, y1+4, 13, 13);
				g.setColor(new Color(192, 192, 192));
				g.fillRect(x1+8, y1+11, 3, 13);
				g.fillRect(x1+14, y1+11, 3, 13);
			}
			else if(arg1 == 3){
				g.setColor(new Color(160, 160, 160));
				g.fillRect(x1+5, y1, 20, 5);
				g.fillRect(x1+5, y1+20, 20, 5);
				g.setColor(new Color(224, 224, 224));
				g.fillRect(x1+9, y1+6, 13, 13);
				g.setColor(new Color(192, 192, 192));
				g.fillRect(x1+1, y1+8, 13, 3);
				g.fillRect(x1+1, y1+14, 13, 3);
			}
			else if(arg1 == 4){
				g.setColor(new Color(160, 160, 160));
				g.fillRect(x1, y1, 20, 5);
				g.fillRect(x1, y1+20, 20, 5);
				g.setColor(new Color(224, 224, 224));
				g.fillRect(x1+4, y1+6, 13, 13);
				g.setColor(new Color(192, 192, 192));
				g.fillRect(x1+11, y1+8, 13, 3);
				g.fillRect(x1+11, y1+14, 13, 3);
			}
		}
		if(muteki > 0){
			muteki--; // 無敵--
		}
	}

	else if(life1 > -20){
		// life1 runs from 0 to -19 here, so the image grows outward; at life1 = -8 it starts 2
		// pixels up and left and is 4 pixels wider and taller.
		g.drawImage(obj.image[0], x1+life1/4, y1+life1/4, obj.width[0]-life1/2, obj.height[0]-life1/2, obj);
		if(stop <= 0){ // ストップでない時
			life1--; // ライフ--
		}

		// へぇー
		if(obj.he1_flag == 1){
			he++;
		}
		if(obj.he2_flag == 1){
			he++;
		}
		if(he > 0){
			g.setColor(new Color(192, 192, 192));
			g.setFont(new Font("Serif", Font.PLAIN, 10));
			g.drawString(""+he,x1,y1+5);
		}
	}

	else if(life1 > -30){
		if(he > 0){
			g.setColor(new Color(192, 192, 192));
			g.setFont(new Font("Serif", Font.PLAIN, 10));
			g.drawString(he+"へぇー",x1,y1+5);
		}
		// Life falls here even while stopped, so the tally phase from -20 to -29 lasts exactly 10
		// frames.
		life1--;

		if(life1 == -30){
			// A value below 20 means real slots are held, so both flags are cleared before
			// resetting; afterwards no branch of Draw runs again for this enemy.
			if(bullet_num1 < 20){
				obj.bullet_flag[bullet_num1] = 0;
				obj.bullet_flag[bullet_num2] = 0;
			}
			bullet_num1 = 100;
			bullet_num2 = 100;
			setXY(-30, -30);
		}
	}

	if(stop > 0){
		stop--;	// ストップ--
	}
  }



  // 向き
  public void setArg(int a){ arg1 = a; }

  public int getArg(int a){ return arg1; }


  // ライフ
  public void setLife(int a){
	// Damage is a negative a; it is dropped entirely while muteki is positive.
	if(muteki <= 0){ // 無敵でない時
		life1 += a;
	}
  }

  public int getLife(int a){ return life1; }



  // 移動
  public void Move(int x, int y){
	if(life1 > 0 && stop <= 0){ // 生存中かつストップ中でない時
		// 乱数
		if((int)Math.ceil(Math.random()*7) >= 7){
			setArg((int)Math.ceil(Math.random()*4));

			if((int)Math.ceil(Math.random()*8) >= 8){
				setArg(2);
			}
			else if((int)Math.ceil(Math.random()*10) >= 10){
				// 主人公とx座標が合う確立と下の場合を上げる
				if(x1 > obj.material[0].getX(0)){
					setArg(3);
				}
				else{
					setArg(4);
				}
			}
		}

		// 上に動く
		if(arg1 == 1){
			// The top edge sits at y = 40, so a step is only tried if it would stay below 40.
			if(getY(0) > 40+move){ // 画面内の時
				int hit = 0;
				// 接触判定
				for(int i=0; i<obj.i && hit ==0; i++){
					// Blocks the step if a live material of kind below 8 lies above within move
					// pixels and overlaps horizontally; the strict comparison on y excludes this
					// enemy itself, and hit ends the loop early.
					if(getY(0) > obj.material[i].getY(0) && getY(0) - move < obj.material[i].getY(0) + 30 &&
						obj.material[i].getLife(0) > 0 && ((getX(0) <= obj.material[i].getX(0) &&
						getX(0) + width > obj.material[i].getX(0)) || (getX(0) > obj.material[i].getX(0) &&
						getX(0) < obj.material[i].getX(0) + 30)) && obj.material[i].getKind() < 8){ // 接触してるかどうか
						hit = 1;
					}
				}

				if(hit == 0){ // 接触してない時
					y1 -= move; // 上に動く
				}
			}
		}

		// 下に動く
		else if(arg1 == 2){
			if(getY(0) < 375-move){ // 画面内の時
				int hit = 0;
				// 接触判定
				for(int i=0; i<obj.i && hit ==0; i++){
					if(getY(0) < obj.material[i].getY(0) && getY(0) + height + move > obj.material[i].getY(0) &&
						obj.material[i].getLife(0) > 0 && ((getX(0) <= obj.material[i].getX(0) &&
						getX(0) + width > obj.material[i].getX(0)) || (getX(0) > obj.material[i].getX(0) &&
						getX(0) < obj.material[i].getX(0) + 30)) && obj.material[i].getKind() < 8){ // 接触してるかどうか
						hit = 1;
					}
				}

				if(hit == 0){ // 接触してない時
					y1 += move; // 下に動く
				}
			}
		}

		// 左に動く
		else if(arg1 == 3){
			// Leftward blocking uses a fixed 4-pixel reach, while the edge check uses move.
			if(getX(0) > move){ // 画面内の時
				int hit = 0;
				// 接触判定
				for(int i=0; i<obj.i && hit ==0; i++){
					if(getX(0) > obj.material[i].getX(0) && getX(0) - 4 < obj.material[i].getX(0) + 30 &&
						obj.material[i].getLife(0) > 0 && ((getY(0) <= obj.material[i].getY(0) &&
						getY(0) + height > obj.material[i].getY(0)) || (getY(0) > obj.material[i].getY(0) &&
						getY(0) < obj.material[i].getY(0) + 30)) && obj.material[i].getKind() < 8){ // 接触してるかどうか
						hit = 1;
					}
				}

				if(hit == 0){ // 接触してない時
					x1 -= move; // 左に動く
				}
			}
		}

		// 右に動く
		else if(arg1 == 4){
			if(getX(0) < 375-move){ // 画面内の時
				int hit = 0;
				// 接触判定
				for(int i=0; i<obj.i && hit ==0; i++){
					// 29 is the 25-pixel width plus a 4-pixel reach.
					if(getX(0) < obj.material[i].getX(0) && getX(0) + 29 > obj.material[i].getX(0) &&
						obj.material[i].getLife(0) > 0 && ((getY(0) <= obj.material[i].getY(0) &&
						getY(0) + height > obj.material[i].getY(0)) || (getY(0) > obj.material[i].getY(0) &&
						getY(0) < obj.material[i].getY(0) + 30)) && obj.material[i].getKind() < 8){ // 接触してるかどうか
						hit = 1;
					}
				}

				if(hit == 0){ // 接触してない時
					x1 += move; // 右に動く
				}
			}
		}
	}
  }


  // (ﾟω| 3 ﾞρシュート！！
  public void Shoot(int own){
	if(life1 > 0 && stop <= 0){ // 生存中かつストップ中でない時
		// 次の弾の番号を決める
		obj.j = 2;
		for(int j=2; j<20; j++){
			if(obj.bullet_flag[j] == 1){
				obj.j = j + 1;
			}
		}

		if(bullet_num1 == 100){	// 弾がない時
			// Takes the lowest free slot for the first bullet, and the loop stops once bullet_num1
			// drops below 100. If no slot is free, bullet_num1 stays 100 and the second loop
			// starts at 100, so it never runs.
			for(int j=2; j<20 && bullet_num1 >= 100; j++){
				if(obj.bullet_flag[j] == 0){
					obj.bullet[j] = new Cannon_e(obj);
					obj.bullet[j].setArg(getArg(0));
					if(getArg(0) == 1){
						// The two bullets leave side by side at the barrel positions drawn in
						// Draw, e.g. x1+8 and x1+14 when facing up.
						obj.bullet[j].setXY(getX(0) + 8, getY(0) - 5);
					}
					else if(getArg(0) == 2){
						obj.bullet[j].setXY(getX(0) + 14, getY(0) + height);
					}
					else if(getArg(0) == 3){
						obj.bullet[j].setXY(getX(0) - 5, getY(0) + 14);
					}
					else if(getArg(0) == 4){
						obj.bullet[j].setXY(getX(0) + width, getY(0) + 8);
					}
					obj.bullet_flag[j] = 1;
					bullet_num1 = j;
					obj.bullet[j].setOwn(own);
					obj.j++;
				}
			}
			// Starts at the slot just taken, which is occupied, so the second bullet gets the next
			// free slot after it.
			for(int j=bullet_num1; j<20 && bullet_num2 >= 100; j++){
				if(obj.bullet_flag[j] == 0){
					obj.bullet[j] = new Cannon_e(obj);
					obj.bullet[j].setArg(getArg(0));
					if(getArg(0) == 1){
						obj.bullet[j].setXY(getX(0) + 14, getY(0) - 5);
					}
					else if(getArg(0) == 2){
						obj.bullet[j].setXY(getX(0) + 8, getY(0) + height);
					}
					else if(getArg(0) == 3){
						obj.bullet[j].setXY(getX(0) - 5, getY(0) + 8);
					}
					else if(getArg(0) == 4){
						obj.bullet[j].setXY(getX(0) + width, getY(0) + 14);
					}
					obj.bullet_flag[j] = 1;
					bullet_num2 = j;
					obj.bullet[j].setOwn(own);
					obj.j++;
				}
			}
			// With no second slot free, both numbers name the first one.
			if(bullet_num2 == 100) bullet_num2 = bullet_num1;
		}
			//以前の弾が画面外一定範囲外のとき
		else if(((obj.bullet[bullet_num1].getX(0) > 420 ||
			obj.bullet[bullet_num1].getX(0) < -20 ||
			obj.bullet[bullet_num1].getY(0) > 420 ||
			obj.bullet[bullet_num1].getY(0) < 20) ||
			obj.bullet[bullet_num1].getLife(0) <= 0) &&

			((obj.bullet[bullet_num2].getX(0) > 420 ||
			obj.bullet[bullet_num2].getX(0) < -20 ||
			obj.bullet[bullet_num2].getY(0) > 420 ||
			obj.bullet[bullet_num2].getY(0) < 20) ||
			obj.bullet[bullet_num2].getLife(0) <= 0)){

			// Runs only when both earlier bullets are past -20 to 420 horizontally or 20 to 420
			// vertically, or have no life. The same slots are refilled with new objects and
			// bullet_flag is left at 1, so the slots stay reserved.
			obj.bullet[bullet_num1] = new Cannon_e(obj);
			obj.bullet[bullet_num2] = new Cannon_e(obj);
			obj.bullet[bullet_num1].setArg(getArg(0));
			obj.bullet[bullet_num2].setArg(getArg(0));
			obj.bullet[bullet_num1].setOwn(own);
			obj.bullet[bullet_num2].setOwn(own);

			if(getArg(0) == 1){
				obj.bullet[bullet_num1].setXY(getX(0) + 8, getY(0) - 5);
				obj.bullet[bullet_num2].setXY(getX(0) + 14, getY(0) - 5);
			}
			else if(getArg(0) == 2){
				obj.bullet[bullet_num1].setXY(getX(0) + 14, getY(0) + height);
				obj.bullet[bullet_num2].setXY(getX(0) + 8, getY(0) + height);
			}
			else if(getArg(0) == 3){
				obj.bullet[bullet_num1].setXY(getX(0) - 5, getY(0) + 14);
				obj.bullet[bullet_num2].setXY(getX(0) - 5, getY(0) + 8);
			}
			else if(getArg(0) == 4){
				obj.bullet[bullet_num1].setXY(getX(0) + width, getY(0) + 8);
				obj.bullet[bullet_num2].setXY(getX(0) + width, getY(0) + 14);
			}
		}
	}
  }


  // 座標
  public void setXY(int x, int y){
	x1 = x;
	y1 = y;
  }

  public int getX(int a){ return x1; }
  public int getY(int a){ return y1; }



  // 無敵
  public void setMuteki(int a){ muteki += a; }

  public int getMuteki(){ return muteki; }


  // スコア
  public void setScore(int a){ score += a; }

  public int getScore(int a){ return score; }


  // ストップ
  public void setStop(int a){
	// Replaces the count, unlike setMuteki and setScore, which add to theirs.
	stop = a;
  }


  // 種類
  public int getKind(){
	return kind;
  }
}
