/*
 * Draws and drives one enemy tank that faces one of four directions, wanders at random, and fires
 * one shot at a time into the shared bullet slots held by obj. Draw also acts as the per-frame
 * clock. It counts muteki down and, once life reaches zero, keeps lowering life to play an
 * explosion and then a lingering count. When that count ends it frees the bullet slot and parks
 * the enemy off-screen. Move and Shoot both act only while life is positive and stop is zero. Move
 * reads the positions of the obj.material entries to avoid running into them.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

//4種類目の敵クラス
class Enemy4 extends Material{

	/**
	 * Returned by getKind; it is below 8, the limit Move uses to decide which materials block
	 * movement.
	 */
	int kind=3;             //敵の種類を表す
	int move=3;             //移動を行った時の移動量(スピード)を指定
	int arg=2;              //上下左右方向を示す
	/**
	 * Starts off-screen and is reset here by setXY when the death sequence finishes.
	 */
	int x=-30,y=-30;	//敵の(x,y)座標
	/**
	 * After death this keeps falling once per frame: from 0 down to -20 the explosion image is
	 * drawn, and from -20 down to -30 only the count text remains.
	 */
	int life=4;             //敵の体力
	final int width=25;     //敵のx方向の幅
	final int height=25;    //敵のy方向の幅
	int score=3200;
	/**
	 * Draw lowers this by one each frame; while it is positive, setLife ignores damage and the
	 * body is drawn only on even values, so it blinks.
	 */
	int muteki=40;          //無敵時間
	int stop=0;             //0でなければその間は動きを停止する
	/**
	 * Index of this enemy's slot in obj.bullet and obj.bullet_flag, from 2 to 19 once a shot is
	 * fired.
	 */
	int bullet_num=100;     //発射中の弾の番号(100は未発射)
	/**
	 * Grows by one for each he flag set on obj in each explosion frame, so it counts frames rather
	 * than events.
	 */
	int he=0;               //へーをカウントするための変数

	TTT obj;
	Enemy4(TTT o){
		obj=o;
	}

	//描画を行う
	public void Draw(Graphics g){

		//生きている時
		if(life>0){

			//無敵で点滅をしている時、色を混ぜて描画しない
			if(muteki%2==0){
				//上を向いている時
				if(arg==1){
					// Color components rise with life and stay within 0 to 255 only for life 1 to
					// 4; at life 4 the three shades are (160,160,160), (224,224,224) and
					// (192,192,192), and at life 1 the first is (160,112,64).
					g.setColor(new Color(160,96+(life)*16,32+(life)*32));
					g.fillRect(x,y+2,4,width-2);
					g.fillRect(x+width-4,y+2,4,width-2);

					g.setColor(new Color(224,160+(life)*16,96+(life)*32));
					g.fillRect(x+5,y+5,15,height-8);

					g.setColor(new Color(192,96+(life)*24,64+(life)*32));
					g.fillRect(x+10,y,width/5,height/5+10);
				}
				//下を向いている時
				else if(arg==2){
					g.setColor(new Color(160,96+(life)*16,32+(life)*32));
					g.fillRect(x,y,4,width-2);
					g.fillRect(x+width-4,y,4,width-2);

					g.setColor(new Color(224,160+(life)*16,96+(life)*32));
					g.fillRect(x+5,y+3,15,height-8);

					g.setColor(new Color(192,96+(life)*24,64+(life)*32));
					g.fillRect(x+10,y+height/5+5,width/5,height/5+10);

				}
				//左を向いている時
				else if(arg==3){
					g.setColor(new Color(160,96+(life)*16,32+(life)*32));
					g.fillRect(x+2,y,width-2,4);
					g.fillRect(x+2,y+height-4,width-2,4);

					g.setColor(new Color(224,160+(life)*16,96+(life)*32));
					g.fillRect(x+5,y+5,width-8,15);

					g.setColor(new Color(192,96+(life)*24,64+(life)*32));
					g.fillRect(x,y+10,width/5+10,height/5);
				}
				//右を向いている時
				else if(arg==4){
					g.setColor(new Color(160,96+(life)*16,32+(life)*32));
					g.fillRect(x,y,width-2,4);
					g.fillRect(x,y+height-4,width-2,4);

					g.setColor(new Color(224,160+(life)*16,96+(life)*32));
					g.fillRect(x+3,y+5,width-8,15);

					g.setColor(new Color(192,96+(life)*24,64+(life)*32));
					g.fillRect(x+10,y+10,width/5+10,height/5);
				}
			}

			//無敵時点滅用カウントを減らす
			if(muteki>0){muteki-=1;}

		}
		//死んでいる時
		else if(life>-20){
			//画像を表示
			g.drawImage(obj.image[0],x+life/4,y+life/4,obj.width[0]-life/2,obj.height[0]-life/2,obj);
			// The image's offset and size come from life/4 and life/2. At life -8 it is drawn 2
			// pixels up and left and 4 pixels larger, so it grows as life falls. A positive stop
			// freezes it by holding life.
			if(stop<=0){
				life--;
			}

			//へー数を表示
			if(obj.he1_flag==1){he++;}
			if(obj.he2_flag==1){he++;}
			// Only shown once at least one flag frame has been counted.
			if(he>0){
				g.setColor(new Color(192,192,192));
				g.setFont(new Font("Serif",Font.PLAIN,10));
				g.drawString(""+he,x,y+width/5);
			}

		}/*爆発が死んで画像で表示日からしばらくの間残す*/
		else if(life>-30){
			//へー数を表示
			if(he>0){
				g.setColor(new Color(192,192,192));
				g.setFont(new Font("Serif",Font.PLAIN,10));
				g.drawString(""+he+"へぇー",x,y+width/5);
			}

			/*少しの間、画像を表示させる*/
			life--;
			// Exactly at -30 the slot is marked free in bullet_flag and bullet_num goes back to
			// the none value, so a dead enemy no longer holds a bullet.
			if(life==-30){
				if(bullet_num<20){obj.bullet_flag[bullet_num]=0;}
				bullet_num=100;
				setXY(-30,-30);
			}
		}
		//以上が終わったらstopを1減らす
		if(stop>0){stop--;}
		
	}

	//向いている方向を設定する
	public void setArg(int a){
		arg=a;
	}
	//向いている方向を取得する
	public int getArg(int a){
		return arg;
	}

	//体力値の設定
	public void setLife(int a){
		//無敵状態でなければ値を＋する
		if(muteki<=0){life+=a;}
	}
	public int getLife(int a){
		return life;
	}

	//座標の移動
	public void Move(int a,int b){

		//生きていて、停止状態でない時
		if(life>0&&stop<=0){

			//向いている方向をランダムにより決定する
			if((int)Math.ceil(Math.random()*14)>=14){
				// Math.ceil of random times 14 is 14 for nearly all of the top fourteenth of its
				// range, so about one move in fourteen picks a new direction from 1 to 4. A
				// further one-in-seven roll then forces 2 (down).
				setArg((int)Math.ceil(Math.random()*4));
				if((int)Math.ceil(Math.random()*7)>=7){setArg(2);}
			}

			if(arg==1){
				//上
				if(getY(0)>40+move){
					int hit=0;
					for(int i=0;i<obj.i&&hit==0;i++){
						// Blocked when another live material with kind below 8 lies just above and
						// overlaps horizontally, each material taken as 30 pixels wide. The loop
						// stops at the first blocker.
						if(getY(0)>obj.material[i].getY(0)&&getY(0)-move<obj.material[i].getY(0)+30&&obj.material[i].getLife(0)>0&&((getX(0)<=obj.material[i].getX(0)&&getX(0)+width>obj.material[i].getX(0))||(getX(0)>obj.material[i].getX(0)&&getX(0)<obj.material[i].getX(0)+30))&&obj.material[i].getKind()<8){hit=1;}
					}
					if(hit==0){y-=move;}
				}
			}
			else if(arg==2){
				//下
				if(getY(0)<375-move){
					int hit=0;
					for(int i=0;i<obj.i&&hit==0;i++){
						// Same test downward, using this enemy's height plus move as the
						// lookahead.
						if(getY(0)<obj.material[i].getY(0)&&getY(0)+height+move>obj.material[i].getY(0)&&obj.material[i].getLife(0)>0&&((getX(0)<=obj.material[i].getX(0)&&getX(0)+width>obj.material[i].getX(0))||(getX(0)>obj.material[i].getX(0)&&getX(0)<obj.material[i].getX(0)+30))&&obj.material[i].getKind()<8){hit=1;}
					}
					if(hit==0){y+=move;}
				}
			}
			else if(arg==3){
				//左
				if(getX(0)>move){
					int hit=0;
					for(int i=0;i<obj.i&&hit==0;i++){
						// Leftward test with a fixed 4-pixel lookahead and vertical overlap.
						if(getX(0)>obj.material[i].getX(0)&&getX(0)-4<obj.material[i].getX(0)+30&&obj.material[i].getLife(0)>0&&((getY(0)<=obj.material[i].getY(0)&&getY(0)+height>obj.material[i].getY(0))||(getY(0)>obj.material[i].getY(0)&&getY(0)<obj.material[i].getY(0)+30))&&obj.material[i].getKind()<8){hit=1;}
					}
					if(hit==0){x-=move;}
				}
			}
			else if(arg==4){
				//右
				if(getX(0)<375-move){
					int hit=0;
					for(int i=0;i<obj.i&&hit==0;i++){
						// Rightward test that blocks any material starting less than 29 pixels to
						// the right.
						if(getX(0)<obj.material[i].getX(0)&&getX(0)+29>obj.material[i].getX(0)&&obj.material[i].getLife(0)>0&&((getY(0)<=obj.material[i].getY(0)&&getY(0)+height>obj.material[i].getY(0))||(getY(0)>obj.material[i].getY(0)&&getY(0)<obj.material[i].getY(0)+30))&&obj.material[i].getKind()<8){hit=1;}
					}
					if(hit==0){x+=move;}
				}
			}
		}
	}

	//弾の発射
	public void Shoot(int a){

		//生きていて、停止状態でない時
		if(life>0&&stop<=0){

			// Sets obj.j to one past the highest occupied slot between 2 and 19, or to 2 if none
			// are occupied.
			obj.j=2;
			for(int i=2;i<20;i++){if(obj.bullet_flag[i]==1){obj.j=i+1;}}

			//ここから
			if(bullet_num==100){
				// Takes the first free slot from 2 upward. Setting bullet_num below 100 ends the
				// loop, so only one bullet is created. If every slot is full, nothing is fired.
				for(int i=2;i<20&&bullet_num>=100;i++){
					if(obj.bullet_flag[i]==0){
						obj.bullet[i]=new Cannon_e(obj);
						obj.bullet[i].setArg(getArg(0));
						obj.bullet[i].Speed(1);

						// Spawn point depends on direction. Facing up it is (x+11, y-5), since
						// height/5 is 5; facing right it is (x+25, y+11).
						if(getArg(0)==1){obj.bullet[i].setXY(getX(0)+11,getY(0)-height/5);}
						else if(getArg(0)==2){obj.bullet[i].setXY(getX(0)+11,getY(0)+height);}
						else if(getArg(0)==3){obj.bullet[i].setXY(getX(0)-width/5,getY(0)+11);}
						else if(getArg(0)==4){obj.bullet[i].setXY(getX(0)+width,getY(0)+11);}

						obj.bullet_flag[i]=1;
						bullet_num=i;
						obj.bullet[i].setOwn(a);
						obj.j++;
					}
				}
			}
			//ここまでは弾を打っていない時
			//弾を打っている時に再び打たないようにするための処理
			else{
				// While the current shot is inside this box and still alive, nothing happens,
				// which limits the enemy to one shot in flight. A spent shot is replaced in the
				// same slot.
				if(obj.bullet[bullet_num].getX(0)<=420&&obj.bullet[bullet_num].getX(0)>=-20&&obj.bullet[bullet_num].getY(0)<=420&&obj.bullet[bullet_num].getY(0)>=20){
					if(obj.bullet[bullet_num].getLife(0)<=0){
						obj.bullet[bullet_num]=new Cannon_e(obj);//新たにCannon_e弾を作成
						obj.bullet[bullet_num].setArg(getArg(0));
						obj.bullet[bullet_num].Speed(1);
						obj.bullet[bullet_num].setOwn(a);

						if(getArg(0)==1){obj.bullet[bullet_num].setXY(getX(0)+11,getY(0)-height/5);}
						else if(getArg(0)==2){obj.bullet[bullet_num].setXY(getX(0)+11,getY(0)+height);}
						else if(getArg(0)==3){obj.bullet[bullet_num].setXY(getX(0)-width/5,getY(0)+11);}
						else if(getArg(0)==4){obj.bullet[bullet_num].setXY(getX(0)+width,getY(0)+11);}
					}
				}
				//画面上にない時
				else{
					// A shot that has left the box is replaced at once, reusing the slot.
					obj.bullet[bullet_num]=new Cannon_e(obj);//新たにCannon_e弾を作成
					obj.bullet[bullet_num].setArg(getArg(0));
					obj.bullet[bullet_num].Speed(1);
					obj.bullet[bullet_num].setOwn(a);

					if(getArg(0)==1){obj.bullet[bullet_num].setXY(getX(0)+11,getY(0)-height/5);}
					else if(getArg(0)==2){obj.bullet[bullet_num].setXY(getX(0)+11,getY(0)+height);}
					else if(getArg(0)==3){obj.bullet[bullet_num].setXY(getX(0)-width/5,getY(0)+11);}
					else if(getArg(0)==4){obj.bullet[bullet_num].setXY(getX(0)+width,getY(0)+11);}
				}
			}

		}
	}

	//座標の設定
	public void setXY(int a,int b){
		x=a;
		y=b;
	}
	//座標の取得
	public int getX(int a){return x;}
	public int getY(int a){return y;}
	
	//無敵カウント関連
	public void setMuteki(int a){
		// Adds to the counter rather than setting it.
		muteki+=a;
	}
	public int getMuteki(){
		return muteki;
	}

	//スコアの処理
	public void setScore(int a){
		score+=a;
	}
	public int getScore(int a){
		return score;
	}

	//stopの設定
	public void setStop(int a){
		stop=a;
	}

	//種類の取得
	public int getKind(){return kind;}

}
