/*
 * Runs the second player's tank with the same drawing, blinking, movement, explosion and respawn
 * rules as Player1. It reads obj.move_flag2, fires Cannon2 shells into obj.bullet[1], spends
 * obj.player2_num spares and respawns at (240,370). Draw ticks muteki and stop each frame. Move
 * steps unless an edge, a live block of kind below 8 or a live enemy is in the way. Both players
 * share obj, so this Draw can set obj.over once neither player has anything left.
 */
import java.awt.Color;
import java.awt.Graphics;

class Player2 extends Material{
	int kind = 2;
	int move = 3;
	/**
	 * Facing: 1 up, 2 down, 3 left, 4 right.
	 */
	int arg1 = 1;  //向き
	int x1 = -30;
	int y1 = -30;
	/**
	 * Positive is alive, 0 to -19 explode, -20 resolves the death, and -21 is finished.
	 */
	int life1 = 1;
	final int width = 25;
	final int height = 25;
	int score = 0;
	/**
	 * Invulnerable frames, counted down in Draw and checked by setLife.
	 */
	int muteki = 80;
	/**
	 * Frames in which Move is blocked, assigned by setStop.
	 */
	int stop = 0;
	TTT obj;

	Player2(TTT tt){
		obj = tt;
	}

	//プレイヤーの描画
	public void Draw( Graphics g ){

		if( life1 > 0 ){

			// Blinks while muteki is odd or stop mod 5 is above 2.
			if( muteki % 2 == 0 && stop % 5 <= 2 ){

				if(arg1==1){

					// Four-way tank shapes matching Player1's, so the shell spawn offsets in Shoot
					// line up with the turret here too.
					g.setColor(new Color (96,96,224));
					//左
					g.fillRect(x1,y1 + 5 ,5,20);
					//右
					g.fillRect(x1+20,y1 + 5,5,20);

					g.setColor(new Color (96,128,255));
					//上
					g.fillRect(x1 + 6,y1 + 9,13,11);

					g.setColor(new Color (128,128,224));
					//砲塔
					g.fillRect(x1 +11,y1,3,15);
				}
				else if(arg1==2){

					g.setColor(new Color (96,96,224));
					//左
					g.fillRect(x1,y1,5,20);
					//右
					g.fillRect(x1+20,y1,5,20);

					g.setColor(new Color (96,128,255));
					//上
					g.fillRect(x1 + 6,y1 + 4,13,11);

					g.setColor(new Color (128,128,224));
					//砲塔
					g.fillRect(x1 +11,y1 +10,3,15);
				}
				else if(arg1==3){

					g.setColor(new Color (96,96,224));
					//上
					g.fillRect(x1 + 5,y1,20,5);
					//下
					g.fillRect(x1 + 5,y1+20,20,5);

					g.setColor(new Color (96,128,255));
					//上
					g.fillRect(x1 + 9,y1 + 6,11,13);

					g.setColor(new Color (128,128,224));
					//砲塔
					g.fillRect(x1,y1 + 11,15,3);
				}
				else if(arg1==4){

					g.setColor(new Color (96,96,224));
					//上
					g.fillRect(x1,y1,20,5);
					//下
					g.fillRect(x1,y1+20,20,5);

					g.setColor(new Color (96,128,225));
					//上
					g.fillRect(x1 + 4,y1 + 6,11,13);

					g.setColor(new Color (128,128,224));
					//砲塔
					g.fillRect(x1 +10,y1 + 11,15,3);
				}
			}

			// These timers only advance while Draw runs on a live tank.
			if(muteki > 0){
				muteki--;
			}
			if(stop > 0){
				stop--;
			}
		}
		else if( life1 > -20){

			// The explosion widens by one pixel for every two frames, centred by the life1/4
			// offset.
			g.drawImage(obj.image[0], x1 + life1/4, y1+life1/4,
						obj.width[0] - life1/2 ,obj.height[0] - life1/2, obj);
			life1--;
		}
		else if( life1 == -20){

			// One-time decision per death: life1 becomes 1 or -21. The game ends when player1 is
			// dead or exploding and neither side has spares.
			if( obj.player1_num == 0 && obj.player1.getLife(0) <= 0 && obj.player2_num == 0 ){
				obj.over = 1;
				setXY(-50,-50);
				life1--;
			}
			else if( obj.player2_num > 0 ){
				// Respawn in player 2's spot (240,370), facing up, protected for 80 frames.
				obj.player2_num--;
				life1 = 1;
				muteki = 80;
				setXY(240,370);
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
		// Damage counts only after muteki has reached 0.
		if(muteki <= 0){
			life1 += arg;
		}
	}
	public int getLife(int arg){
		return life1;
	}

	//プレイヤーの移動
	public void Move(int x, int y){

		// Move is a no-op unless obj.material[0] lives, this tank lives, and stop has run out.
		if(obj.material[0].getLife(0) > 0 && life1 > 0 && stop <= 0){

			//上
			if(obj.move_flag2 == 1){

				// A press in a new direction only turns the tank; a step upward needs y above 43.
				if( getArg(0) == 1 && getY(0) > 40 + move){
					int flag = 0;
					// 地形ブロックとの接触判定
					for(int i1 = 0; i1 < obj.i && flag == 0 ; i1++){
						// Blocks here are 30 px wide and only kinds below 8 stop movement; once
						// flag is set the remaining loops end early.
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

					// 敵との接触判定
					for(int i2 = 0; i2 < obj.m && flag == 0 ; i2++){
						// Live enemies block with a 25 px box, whatever their kind.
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
			else if(obj.move_flag2 == 2){

				// The tank moves down only while y is below 372, so it stays inside the 400 px
				// field.
				if( getArg(0) == 2 && getY(0) < 375 - move){
					int flag = 0;
										// 地形ブロックとの接触判定
					for(int i1 = 0; i1 < obj.i && flag == 0 ; i1++){
						// The block must lie below, within one step of the tank's bottom edge.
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
												&&(getX(0) <= obj.enemy[i2].getX(0) && getX(0) + width > obj.enemy[i2].getX(0)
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
			else if(obj.move_flag2 == 3){

				// Leftward steps require x above move.
				if( getArg(0) == 3 && getX(0) > move){
					int flag = 0;
										// 地形ブロックとの接触判定
					for(int i1 = 0; i1 < obj.i && flag == 0 ; i1++){
						// The block must lie to the left and share rows with the tank.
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
			else if(obj.move_flag2 == 4){

				// Rightward steps require x below 372.
				if( getArg(0) == 4 && getX(0) < 375 - move){
					int flag = 0;
										// 地形ブロックとの接触判定
					for(int i1 = 0; i1 < obj.i && flag == 0 ; i1++){
						// The block must lie to the right, within one step of x+25.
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
		// Only a live tank fires, and only while obj.material[0] lives.
		if( life1 > 0 && obj.material[0].getLife(0) > 0 ){

			// Slot obj.bullet[1] is refilled once its shell is off the field or, in the else
			// branch, destroyed, which caps player 2 at one shell.
			if( obj.bullet[1].getX(0) > 400
					|| obj.bullet[1].getX(0) < - 5
					|| obj.bullet[1].getY(0) > 400
					|| obj.bullet[1].getY(0) < 40){

				obj.bullet[1] = new Cannon2(obj);
				obj.bullet[1].setArg(getArg(0));

				// The offsets put the shell at the turret tip: (x+11,y-5) up, (x+11,y+25) down,
				// (x-5,y+11) left, (x+25,y+11) right.
				if(getArg(0) == 1){
					obj.bullet[1].setXY(getX(0) + 11,getY(0) - 5);
				}
				else if(getArg(0) == 2){
					obj.bullet[1].setXY(getX(0) + 11,getY(0) + height);
				}
				else if(getArg(0) == 3){
					obj.bullet[1].setXY(getX(0) - 5,getY(0) + 11);
				}
				else if(getArg(0) == 4){
					obj.bullet[1].setXY(getX(0) + width,getY(0) + 11);
				}
			}
			else{
				// A destroyed shell still inside the field is replaced the same way.
				if(obj.bullet[1].getLife(0) <= 0){
					obj.bullet[1] = new Cannon2(obj);
					obj.bullet[1].setArg(getArg(0));

					if(getArg(0) == 1){
						obj.bullet[1].setXY(getX(0) + 11,getY(0) - 5);
					}
					else if(getArg(0) == 2){
						obj.bullet[1].setXY(getX(0) + 11,getY(0) + height);
					}
					else if(getArg(0) == 3){
						obj.bullet[1].setXY(getX(0) - 5,getY(0) + 11);
					}
					else if(getArg(0) == 4){
						obj.bullet[1].setXY(getX(0) + width,getY(0) + 11);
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
		// Adds to muteki rather than setting it.
		muteki += arg;
	}
	public int getMuteki(){
		return muteki;
	}

	public void setScore( int arg ){
		score += arg;
	}
	public int getScore( int arg ){
		return score;
	}

	public void setStop( int arg ){
		// Sets stop outright.
		stop = arg;
	}

	public int getKind(){

		return kind;
	}
}
