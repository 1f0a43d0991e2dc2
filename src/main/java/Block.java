/*
 * Draws a destructible square whose state lives entirely in life1: it fades through four colours
 * as hits lower its life, then plays an explosion image for twenty Draw calls. At the end of the
 * explosion it may turn into a lettered pickup. Draw itself tests whether player1 or player2
 * overlaps the pickup and applies its effect through the shared obj: score, extra count, enemy
 * stop, muteki, clearing enemies, bullets and materials, or placing Protecter objects. Draw must
 * be called once per frame, because each call both advances and renders the state.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

class Block extends Material{
	final int width=30,height=30;
	TTT obj;
	Block(TTT obj){
		this.obj=obj;
	}
	/**
	 * life1 encodes the whole state: 4 down to 1 are intact shades, 0 to -19 are explosion frames,
	 * -21 to -27 are pickups, and -20 without a pickup or -30 after collection match no branch, so
	 * nothing is drawn.
	 */
	int kind=5,move=0,arg1=2,x1,y1,life1=4,score=400,stop=0,muteki=0;
	public void Draw(Graphics g){
		// Using >= keeps any life above 4 in the darkest shade.
		if(life1>=4){
			g.setColor(new Color(128,32,0));
			g.fillRect(x1,y1,width,height);
		}else if(life1==3){
			g.setColor(new Color(192,64,0));
			g.fillRect(x1,y1,width,height);
		}else if(life1==2){
			g.setColor(new Color(255,128,32));
			g.fillRect(x1,y1,width,height);
		}else if(life1==1){
			g.setColor(new Color(255,255,255));
			g.fillRect(x1,y1,width,height);
		}else if(life1>-20){
			g.drawImage(obj.image[1],x1,y1,obj.width[1],obj.height[1],obj);
			life1--;
			if(life1==-20){
				// occasionally leave an item behind once the explosion ends
				if((int)Math.ceil(Math.random()*100)>=93){
					// Rand runs 1 to 20, so the chances out of twenty are S 5, L 3, T 3, I 2, D 4,
					// A 1 and B 2.
					int Rand=(int)Math.ceil(Math.random()*20);
					if(Rand<=5)life1=-21;
					else if(Rand<=8)life1=-22;
					else if(Rand<=11)life1=-23;
					else if(Rand<=13)life1=-24;
					else if(Rand<=17)life1=-25;
					else if(Rand<=18)life1=-26;
					else if(Rand<=20)life1=-27;
				}
			}
		}else if(life1==-21){
			g.setColor(new Color(160,160,255));
			g.fillRect(x1,y1,width,height);
			g.setColor(new Color(224,224,224));
			g.fillRect(x1+5,y1+5,20,20);
			g.setColor(new Color(0,0,0));
			g.setFont(new Font("SansSerif",Font.PLAIN,24));
			g.drawString("S",x1+7,y1+23);
			// Overlap of this 30-pixel square with a 25-pixel square at the player's getX and
			// getY; player1 is tested first, so when both touch, only player1 collects.
			if(x1<obj.player1.getX(0)+25&&x1+width>obj.player1.getX(0)&&y1<obj.player1.getY(0)+25&&y1+height>obj.player1.getY(0)){
				obj.player1.setScore(50000);
				// -30 matches no branch, so the pickup vanishes and the block stays inert from
				// then on.
				life1=-30;
			}else if(x1<obj.player2.getX(0)+25&&x1+width>obj.player2.getX(0)&&y1<obj.player2.getY(0)+25&&y1+height>obj.player2.getY(0)){
				obj.player2.setScore(50000);
				life1=-30;
			}
		}else if(life1==-22){
			g.setColor(new Color(160,255,160));
			g.fillRect(x1,y1,width,height);
			g.setColor(new Color(224,224,224));
			g.fillRect(x1+5,y1+5,20,20);
			g.setColor(new Color(0,0,0));
			g.setFont(new Font("SansSerif",Font.PLAIN,24));
			g.drawString("L",x1+8,y1+23);
			if(x1<obj.player1.getX(0)+25&&x1+width>obj.player1.getX(0)&&y1<obj.player1.getY(0)+25&&y1+height>obj.player1.getY(0)){
				// The L pickup raises the player's count in obj and gives no score.
				obj.player1_num++;
				life1=-30;
			}else if(x1<obj.player2.getX(0)+25&&x1+width>obj.player2.getX(0)&&y1<obj.player2.getY(0)+25&&y1+height>obj.player2.getY(0)){
				obj.player2_num++;
				life1=-30;
			}
		}else if(life1==-23){
			g.setColor(new Color(160,160,160));
			g.fillRect(x1,y1,width,height);
			g.setColor(new Color(224,224,224));
			g.fillRect(x1+5,y1+5,20,20);
			g.setColor(new Color(0,0,0));
			g.setFont(new Font("SansSerif",Font.PLAIN,24));
			g.drawString("T",x1+8,y1+23);
			if(x1<obj.player1.getX(0)+25&&x1+width>obj.player1.getX(0)&&y1<obj.player1.getY(0)+25&&y1+height>obj.player1.getY(0)){
				// Every enemy in the first obj.m slots gets setStop(300), whichever player
				// collects.
				for(int i=0;i<obj.m;i++)obj.enemy[i].setStop(300);
				life1=-30;
			}else if(x1<obj.player2.getX(0)+25&&x1+width>obj.player2.getX(0)&&y1<obj.player2.getY(0)+25&&y1+height>obj.player2.getY(0)){
				for(int i=0;i<obj.m;i++)obj.enemy[i].setStop(300);
				life1=-30;
			}
		}else if(life1==-24){
			g.setColor(new Color(255,255,32));
			g.fillRect(x1,y1,width,height);
			g.setColor(new Color(224,224,224));
			g.fillRect(x1+5,y1+5,20,20);
			g.setColor(new Color(0,0,0));
			g.setFont(new Font("SansSerif",Font.PLAIN,24));
			g.drawString("I",x1+12,y1+23);
			if(x1<obj.player1.getX(0)+25&&x1+width>obj.player1.getX(0)&&y1<obj.player1.getY(0)+25&&y1+height>obj.player1.getY(0)){
				obj.player1.setMuteki(400);
				life1=-30;
			}else if(x1<obj.player2.getX(0)+25&&x1+width>obj.player2.getX(0)&&y1<obj.player2.getY(0)+25&&y1+height>obj.player2.getY(0)){
				obj.player2.setMuteki(400);
				life1=-30;
			}
		}else if(life1==-25){
			g.setColor(new Color(255,128,64));
			g.fillRect(x1,y1,width,height);
			g.setColor(new Color(224,224,224));
			g.fillRect(x1+5,y1+5,20,20);
			g.setColor(new Color(0,0,0));
			g.setFont(new Font("SansSerif",Font.PLAIN,24));
			g.drawString("D",x1+6,y1+23);
			if(x1<obj.player1.getX(0)+25&&x1+width>obj.player1.getX(0)&&y1<obj.player1.getY(0)+25&&y1+height>obj.player1.getY(0)){
				// Each live enemy gets its muteki lowered by 80 and its life set to exactly zero
				// by adding the negation, and the collector earns that enemy's score; live bullets
				// are then cleared the same way.
				for(int i=0;i<obj.m;i++){
					if(obj.enemy[i].getLife(0)>0){
						obj.enemy[i].setMuteki(-80);
						obj.enemy[i].setLife(-obj.enemy[i].getLife(0));
						obj.player1.setScore(obj.enemy[i].getScore(0));
					}
				}
				for(int j=0;j<obj.j;j++){
					if(obj.bullet[j].getLife(0)>0){
						obj.bullet[j].setLife(-obj.bullet[j].getLife(0));
						obj.player1.setScore(obj.bullet[j].getScore(0));
					}
				}
				life1=-30;
			}else if(x1<obj.player2.getX(0)+25&&x1+width>obj.player2.getX(0)&&y1<obj.player2.getY(0)+25&&y1+height>obj.player2.getY(0)){
				for(int i=0;i<obj.m;i++){
					if(obj.enemy[i].getLife(0)>0){
						obj.enemy[i].setMuteki(-80);
						obj.enemy[i].setLife(-obj.enemy[i].getLife(0));
						obj.player2.setScore(obj.enemy[i].getScore(0));
					}
				}
				for(int j=0;j<obj.j;j++){
					if(obj.bullet[j].getLife(0)>0){
						obj.bullet[j].setLife(-obj.bullet[j].getLife(0));
						obj.player2.setScore(obj.bullet[j].getScore(0));
					}
				}
				life1=-30;
			}
		}else if(life1==-26){
			g.setColor(new Color(255,32,0));
			g.fillRect(x1,y1,width,height);
			g.setColor(new Color(224,224,224));
			g.fillRect(x1+5,y1+5,20,20);
			g.setColor(new Color(0,0,0));
			g.setFont(new Font("SansSerif",Font.PLAIN,24));
			g.drawString("A",x1+7,y1+23);
			if(x1<obj.player1.getX(0)+25&&x1+width>obj.player1.getX(0)&&y1<obj.player1.getY(0)+25&&y1+height>obj.player1.getY(0)){
				for(int i=0;i<obj.m;i++){
					if(obj.enemy[i].getLife(0)>0){
						obj.enemy[i].setMuteki(-80);
						obj.enemy[i].setLife(-obj.enemy[i].getLife(0));
						obj.player1.setScore(obj.enemy[i].getScore(0));
					}
				}
				for(int j=0;j<obj.j;j++){
					if(obj.bullet[j].getLife(0)>0){
						obj.bullet[j].setLife(-obj.bullet[j].getLife(0));
						obj.player1.setScore(obj.bullet[j].getScore(0));
					}
				}
				// The A pickup also clears materials from index 6 up to obj.i, leaving slots 0 to
				// 5 alone; slots 1 to 5 are the ones the B pickup fills.
				for(int k=6;k<obj.i;k++){
					if(obj.material[k].getLife(0)>0){
						obj.material[k].setLife(-obj.material[k].getLife(0));
						obj.player1.setScore(obj.material[k].getScore(0));
					}
				}
				life1=-30;
			}else if(x1<obj.player2.getX(0)+25&&x1+width>obj.player2.getX(0)&&y1<obj.player2.getY(0)+25&&y1+height>obj.player2.getY(0)){
				for(int i=0;i<obj.m;i++){
					if(obj.enemy[i].getLife(0)>0){
						obj.enemy[i].setMuteki(-80);
						obj.enemy[i].setLife(-obj.enemy[i].getLife(0));
						obj.player2.setScore(obj.enemy[i].getScore(0));
					}
				}
				for(int j=0;j<obj.j;j++){
					if(obj.bullet[j].getLife(0)>0){
						obj.bullet[j].setLife(-obj.bullet[j].getLife(0));
						obj.player2.setScore(obj.bullet[j].getScore(0));
					}
				}
				for(int k=6;k<obj.i;k++){
					if(obj.material[k].getLife(0)>0){
						obj.material[k].setLife(-obj.material[k].getLife(0));
						obj.player2.setScore(obj.material[k].getScore(0));
					}
				}
				life1=-30;
			}
		}else if(life1==-27){
			g.setColor(new Color(0,64,0));
			g.fillRect(x1,y1,width,height);
			g.setColor(new Color(224,224,224));
			g.fillRect(x1+5,y1+5,20,20);
			g.setColor(new Color(0,0,0));
			g.setFont(new Font("SansSerif",Font.PLAIN,24));
			g.drawString("B",x1+7,y1+23);
			if(x1<obj.player1.getX(0)+25&&x1+width>obj.player1.getX(0)&&y1<obj.player1.getY(0)+25&&y1+height>obj.player1.getY(0)){
				// Slots 1 to 5 are overwritten with new Protecter objects at five fixed positions,
				// so whatever those slots held before is dropped.
				obj.material[1]=new Protecter(obj);
				obj.material[2]=new Protecter(obj);
				obj.material[3]=new Protecter(obj);
				obj.material[4]=new Protecter(obj);
				obj.material[5]=new Protecter(obj);
				obj.material[1].setXY(150,340);
				obj.material[2].setXY(150,370);
				obj.material[3].setXY(180,340);
				obj.material[4].setXY(210,340);
				obj.material[5].setXY(210,370);
				life1=-30;
			}else if(x1<obj.player2.getX(0)+25&&x1+width>obj.player2.getX(0)&&y1<obj.player2.getY(0)+25&&y1+height>obj.player2.getY(0)){
				obj.material[1]=new Protecter(obj);
				obj.material[2]=new Protecter(obj);
				obj.material[3]=new Protecter(obj);
				obj.material[4]=new Protecter(obj);
				obj.material[5]=new Protecter(obj);
				obj.material[1].setXY(150,340);
				obj.material[2].setXY(150,370);
				obj.material[3].setXY(180,340);
				obj.material[4].setXY(210,340);
				obj.material[5].setXY(210,370);
				life1=-30;
			}
		}
	}
	public void  setArg(int ar){
		arg1=ar;
	}
	public int getArg(int ar){
		return arg1;
	}
	/**
	 * setLife adds its argument; bullets pass -1 per hit, so a fresh block with life 4 needs four
	 * hits to start exploding.
	 */
	public void setLife(int L){
		life1+=L;
	}
	public int getLife(int ar){
		return life1;
	}
	public void Move(int MX,int MY){
		x1+=MX;
		y1+=MY;
	}
	public void Shoot(int Bullet){
	}
	public void setXY(int x,int y){
		x1=x;
		y1=y;
	}
	public int getX(int ar){
		return x1;
	}
	public int getY(int ar){
		return y1;
	}
	public void setScore(int score1){
		score+=score1;
	}
	public int getScore(int ar){
		return score;
	}
	public void setMuteki(int Mut){
		muteki+=Mut;
	}
	public int getMuteki(){
		return muteki;
	}
	public void setStop(int Mut){
		stop=Mut;
	}
	public int getKind(){
		return kind;
	}
}
