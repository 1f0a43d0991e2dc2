/*
 * Models one player's tank on a shared TTT object. Draw paints the tank each frame and also counts
 * down its muteki and stop timers. Move steps it by move pixels after checking the field edges,
 * live blocks and live enemies held in obj. Shoot puts a new Cannon1 into obj.bullet[0] at the
 * turret tip. life1 runs from positive (alive) down through an explosion to -20, where Draw
 * respawns the tank from obj.player1_num, sets obj.over, or parks it off screen.
 */
import java.awt.Color;
import java.awt.Graphics;

class Player1 extends Material{
	int kind = 1;
	int move = 3;
	/**
	 * Facing used by Draw, Move and Shoot: 1 up, 2 down, 3 left, 4 right.
	 */
	int arg1 = 1;  //向き
	/**
	 * The tank starts at (-30,-30), outside the drawn area, until setXY places it.
	 */
	int x1 = -30;
	int y1 = -30;
	/**
	 * Above 0 the tank is alive; 0 to -19 are explosion frames; -20 decides respawn or game over;
	 * -21 means nothing more happens.
	 */
	int life1 = 1;
	final int width = 25;
	final int height = 25;
	int score = 0;
	/**
	 * Frames left in which setLife changes nothing and Draw makes the tank blink; each Draw of a
	 * live tank lowers it by one.
	 */
	int muteki = 80;
	/**
	 * Frames left in which Move does nothing; Draw counts it down and blinks on it as well.
	 */
	int stop = 0;
	TTT obj;


	Player1(TTT tt){
		obj = tt;
	}

	//プレイヤーの描画
	public void Draw( Graphics g ){

		if( life1 > 0 ){

			// The tank is drawn only when muteki is even and stop mod 5 is 0 to 2, so it flickers
			// while either timer runs; with both at 0 it is always drawn.
			if( muteki % 2 == 0 && stop % 5 <= 2 ){

				// Each facing draws two 5 px treads, a body and a 3 px turret that reaches the
				// edge of the 25x25 box on the facing side; the turret column x1+11 matches where
				// Shoot places the shell.
				if(arg1==1){

					g.setColor( new Color (96,224,96));
					//左
					g.fillRect(x1,y1 + 5 ,5,20);
					//右
					g.fillRect(x1+20,y1 + 5,5,20);

					g.setColor( new Color (128,255,128));
					//上
					g.fillRect(x1 + 6,y1 + 9,13,11);

					g.setColor( new Color (128,224,128));
					//砲塔
					g.fillRect(x1 +11,y1,3,15);
				}
				else if(arg1==2){

					g.setColor( new Color (96,224,96));
					//左
					g.fillRect(x1,y1,5,20);
					//右
					g.fillRect(x1+20,y1,5,20);

					g.setColor( new Color (128,255,128));
					//上
					g.fillRect(x1 + 6,y1 + 4,13,11);

					g.setColor( new Color (128,224,128));
					//砲塔
					g.fillRect(x1 +11,y1 +10,3,15);
				}
				else if(arg1==3){

					g.setColor( new Color (96,224,96));
					//上
					g.fillRect(x1 + 5,y1,20,5);
					//下
					g.fillRect(x1 + 5,y1+20,20,5);

					g.setColor( new Color (128,255,128));
					//上
					g.fillRect(x1 + 9,y1 + 6,11,13);

					g.setColor( new Color (128,224,128));
					//砲塔
					g.fillRect(x1,y1 + 11,15,3);
				}
				else if(arg1==4){

					g.setColor( new Color (96,224,96));
					//上
					g.fillRect(x1,y1,20,5);
					//下
					g.fillRect(x1,y1+20,20,5);

					g.setColor( new Color (128,255,128));
					//上
					g.fillRect(x1 + 4,y1 + 6,11,13);

					g.setColor( new Color (128,224,128));
					//砲塔
					g.fillRect(x1 +10,y1 + 11,15,3);
				}
			}

			// Draw is also the per-frame tick for both timers, so they only run while Draw is
			// called on a live tank.
			if(muteki > 0){
				muteki--;
			}
			if(stop > 0){
				stop--;
			}
		}
		else if( life1 > -20){

			// The explosion image grows as life1 falls, for example life1 -8 draws at (x1-2, y1-2)
			// at size width[0]+4 by height[0]+4, because integer division truncates toward zero.
			g.drawImage(obj.image[0], x1 + life1/4, y1+life1/4,
						obj.width[0] - life1/2 ,obj.height[0] - life1/2, obj);

			life1--;
		}
		else if( life1 == -20){

			// Reached once per death, since each branch either resets life1 to 1 or lowers it to
			// -21. The game ends only when this player has no spares and player2 is dead or
			// exploding with none either.
			if( obj.player1_num == 0 && obj.player2.getLife(0) <= 0 && obj.player2_num == 0 ){
				obj.over = 1;
				setXY(-50,-50);
				life1--;
			}
			else if( obj.player1_num > 0 ){
				// Spend a spare: back to (120,370) facing up, with 80 frames of muteki so the
				// player cannot be hit right away.
				obj.player1_num--;
				life1 = 1;
				muteki = 80;
				setXY(120,370);
				setArg(1);
			}
			else{
				setXY(-50,-50);
				life1--;
			}
		}
	}

	//プレイヤーの向き調整
	public void setArg(int arg){
		arg1 = arg;
	}
	public int getArg(int arg){
		return arg1;
	}

	public void setLife(int arg){
		// While muteki is positive the change is dropped, which protects a freshly respawned tank.
		if(muteki <= 0){
			life1 += arg;
		}
	}
	public int getLife(int arg){
		return life1;
	}

	//プレイヤーの移動
	public void Move(int x, int y){

		// Nothing happens while obj.material[0] is gone, while this tank is dead or exploding, or
		// while stop is running.
		if(obj.material[0].getLife(0) > 0 && life1 > 0 && stop <= 0){

			//上
			if(obj.move_flag1 == 1){

				// obj.move_flag1 picks the direction. If the tank already faces that way it tries
				// a step, otherwise it only turns, so the first press turns and later presses
				// move. Upward steps need y above 43 so the top stays over 40.
				if( getArg(0) == 1 && getY(0) > 40 + move){
					int flag = 0;
										// 地形ブロックとの接触判定
					for(int i1 = 0; i1 < obj.i && flag == 0 ; i1++){
						// Blocks are 30 px squares. One stops the step if it lies above, the
						// stepped top edge would reach its bottom, it is alive, its kind is below
						// 8, and the columns overlap. With x=100, a block at x=120 overlaps
						// (100<=120, 125>120), one at x=80 overlaps (100<110), and one at x=70
						// does not; the loop stops at the first hit.
						if( getY(0) > obj.material[i1].getY(0)
												&& getY(0) - move < obj.material[i1].getY(0) + 30
												&& obj.material[i1].getLife(0) > 0
												&&(getX(0) <= obj.material[i1].getX(0)
												&& getX(0) + width > obj.material[i1].getX(0)
												|| getX(0) > obj.material[i1].getX(0)
												&& getX(0) < obj.material[i1].getX(0) + 30)
												&& obj.material[i1].getKind() < 8 ){
							flag = 1;
						}
					}

					//敵との接触判定
					for(int i2 = 0; i2 < obj.m && flag == 0 ; i2++){
						// The same test against the obj.m enemies, which are 25 px squares and are
						// not filtered by kind.
						if( getY(0) > obj.enemy[i2].getY(0)
												&& getY(0) - move < obj.enemy[i2].getY(0) + 25
												&& obj.enemy[i2].getLife(0) > 0
												&&(getX(0) <= obj.enemy[i2].getX(0)
												&& getX(0) + width > obj.enemy[i2].getX(0)
												|| getX(0) > obj.enemy[i2].getX(0)
												&& getX(0) < obj.enemy[i2].getX(0) + 25)){
							flag = 1;
						}
					}

					if(flag == 0){
						y1 -= move;
					}
				}
				setArg(1);
			}

			//下
			else if(obj.move_flag1 == 2){

				// Downward steps need y below 372, so the 25 px tank ends no lower than 374.
				if( getArg(0) == 2 && getY(0) < 375 - move){
					int flag = 0;
										// 地形ブロックとの接触判定
					for(int i1 = 0; i1 < obj.i && flag == 0 ; i1++){
						// Mirror of the upward test: the block must lie below, and the stepped
						// bottom edge y+25+3 must pass its top.
						if( getY(0) < obj.material[i1].getY(0)
												&& getY(0) + height + move > obj.material[i1].getY(0)
												&& obj.material[i1].getLife(0) > 0
												&&(getX(0) <= obj.material[i1].getX(0)
												&& getX(0) + width > obj.material[i1].getX(0)
												|| getX(0) > obj.material[i1].getX(0)
												&& getX(0) < obj.material[i1].getX(0) + 30)
												&& obj.material[i1].getKind() < 8){
							flag = 1;
						}
					}

										// 敵との接触判定
					for(int i2 = 0; i2 < obj.m && flag == 0; i2++){
						if( getY(0) < obj.enemy[i2].getY(0)
												&& getY(0) + height + move > obj.enemy[i2].getY(0)
												&& obj.enemy[i2].getLife(0) > 0
												&&(getX(0) <= obj.enemy[i2].getX(0)
												&& getX(0) + width > obj.enemy[i2].getX(0)
												|| getX(0) > obj.enemy[i2].getX(0)
												&& getX(0) < obj.enemy[i2].getX(0) + 25)){
							flag = 1;
						}
					}

					if(flag == 0){
						y1 += move;
					}
				}
				setArg(2);
			}

			//左
			else if(obj.move_flag1 == 3){

				// Leftward steps need x above 3, so x stays positive.
				if( getArg(0) == 3 && getX(0) > move){
					int flag = 0;
										// 地形ブロックとの接触判定
					for(int i1 = 0; i1 < obj.i && flag == 0 ; i1++){
						// Sideways moves swap the axes: the block must be on the moving side, and
						// the rows must overlap by the same two-case test on y.
						if( getX(0) > obj.material[i1].getX(0)
												&& getX(0) - move < obj.material[i1].getX(0) + 30
												&& obj.material[i1].getLife(0) > 0
												&&(getY(0) <= obj.material[i1].getY(0)
												&& getY(0) + height > obj.material[i1].getY(0)
												|| getY(0) > obj.material[i1].getY(0)
												&& getY(0) < obj.material[i1].getY(0) + 30 )
												&& obj.material[i1].getKind() < 8){
							flag = 1;
						}
					}

										// 敵との接触判定
					for(int i2 = 0; i2 < obj.m && flag == 0 ; i2++){
						if( getX(0) > obj.enemy[i2].getX(0)
												&& getX(0) - move < obj.enemy[i2].getX(0) + 25
												&& obj.enemy[i2].getLife(0) > 0
												&&(getY(0) <= obj.enemy[i2].getY(0)
												&& getY(0) + height > obj.enemy[i2].getY(0)
												|| getY(0) > obj.enemy[i2].getY(0)
												&& getY(0) < obj.enemy[i2].getY(0) + 25)){
							flag = 1;
						}
					}

					if(flag == 0){
						x1 -= move;
					}
				}
				setArg(3);
			}

			//右
			else if(obj.move_flag1 == 4){

				// Rightward steps need x below 372, keeping the right edge under 400.
				if( getArg(0) == 4 && getX(0) < 375 - move){
					int flag = 0;
										// 地形ブロックとの接触判定
					for(int i1 = 0; i1 < obj.i && flag == 0 ; i1++){
						if( getX(0) < obj.material[i1].getX(0)
												&& getX(0) + width + move > obj.material[i1].getX(0)
												&& obj.material[i1].getLife(0) > 0
												&&(getY(0) <= obj.material[i1].getY(0)
												&& getY(0) + height > obj.material[i1].getY(0)
												|| getY(0) > obj.material[i1].getY(0)
												&& getY(0) < obj.material[i1].getY(0) + 30)
												&& obj.material[i1].getKind() < 8){
							flag = 1;
						}
					}

										// 敵との接触判定
					for(int i2 = 0; i2 < obj.m && flag == 0; i2++){
						if( getX(0) < obj.enemy[i2].getX(0)
												&& getX(0) + width + move > obj.enemy[i2].getX(0)
												&& obj.enemy[i2].getLife(0) > 0
												&&(getY(0) <= obj.enemy[i2].getY(0)
												&& getY(0) + height > obj.enemy[i2].getY(0)
												|| getY(0) > obj.enemy[i2].getY(0)
												&& getY(0) < obj.enemy[i2].getY(0) + 25)){
							flag = 1;
						}
					}

					if(flag == 0){
						x1 += move;
					}
				}
				setArg(4);
			}
		}
	}

	//プレイヤーの弾発射
	public void Shoot(int arg){

		// Fires only while this tank and obj.material[0] are both alive.
		if( life1 > 0 && obj.material[0].getLife(0) > 0 ){
			// Each player has one shell slot in obj.bullet[0]. A new shell replaces the old one
			// only once the old one has left the field (x outside -5..400 or y outside 40..400),
			// or, in the else branch, once its life is 0 or less; otherwise the call does nothing.
			if( obj.bullet[0].getX(0) > 400
					|| obj.bullet[0].getX(0) < - 5
					|| obj.bullet[0].getY(0) > 400
					|| obj.bullet[0].getY(0) < 40){

				obj.bullet[0] = new Cannon1(obj);
				obj.bullet[0].setArg(getArg(0));

				// The shell starts just past the turret tip, for example a tank facing up at
				// (100,200) fires from (111,195).
				if(getArg(0) == 1){
					obj.bullet[0].setXY(getX(0) + 11,getY(0) - 5);
				}
				else if(getArg(0) == 2){
					obj.bullet[0].setXY(getX(0) + 11,getY(0) + height);
				}
				else if(getArg(0) == 3){
					obj.bullet[0].setXY(getX(0) - 5,getY(0) + 11);
				}
				else if(getArg(0) == 4){
					obj.bullet[0].setXY(getX(0) + width,getY(0) + 11);
				}
			}
			else{
				// The same spawn for a shell that was destroyed while still on the field.
				if(obj.bullet[0].getLife(0) <= 0){
					obj.bullet[0] = new Cannon1(obj);
					obj.bullet[0].setArg(getArg(0));

					if(getArg(0) == 1){
						obj.bullet[0].setXY(getX(0) + 11,getY(0) - 5);
					}
					else if(getArg(0) == 2){
						obj.bullet[0].setXY(getX(0) + 11,getY(0) + height);
					}
					else if(getArg(0) == 3){
						obj.bullet[0].setXY(getX(0) - 5,getY(0) + 11);
					}
					else if(getArg(0) == 4){
						obj.bullet[0].setXY(getX(0) + width,getY(0) + 11);
					}
				}
			}
		}
	}

	//プレイヤーの座標調整
	public void setXY( int x , int y ){
		x1 = x;
		y1 = y;
	}
	public int getX(int arg){
		return x1;
	}
	public int getY(int arg){
		return y1;
	}

	public void setMuteki( int arg ){
		// Adds to muteki instead of replacing it.
		muteki += arg;
	}
	public int getMuteki(){
		return muteki;
	}

	public void setScore( int arg ){

		// Score builds up across calls.
		score += arg;
	}
	public int getScore( int arg ){
		return score;
	}

	public void setStop( int arg ){
		// Replaces stop, unlike setMuteki, which adds.
		stop = arg;
	}

	public int getKind(){
		return kind;
	}
}
