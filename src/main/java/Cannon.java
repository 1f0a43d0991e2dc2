/*
 * Moves a shot in one of four directions a fixed step per Draw call, checking collisions first.
 * Hit scans the enemies, the materials and, from index 2, the other bullets in the shared TTT,
 * lowering both lives on contact. All points go to player1: the target's full score when it
 * reaches zero life, otherwise a tenth. Each loop ends once the shot's life is spent, so with the
 * default life of 1 a shot damages at most one target.
 */
import java.awt.Color;
import java.awt.Graphics;

class Cannon extends Bullet{
	TTT obj;
	Cannon(TTT obj){
		this.obj=obj;
	}
	/**
	 * speed is pixels per frame; arg1 picks direction, 1 up, 2 down, 3 left and 4 right; any other
	 * value neither draws nor moves.
	 */
	int speed=6,arg1=1,x1,y1,life1=1,score=0,own;
	public void  Draw(Graphics g){
		if(life1>0){
			// Hit runs before the step, so collisions use the position drawn this frame.
			Hit(0);
			if(arg1==1){
				g.setColor(new Color(224,224,64));
				g.fillRect(x1,y1,3,5);
				y1-=speed;
			}else if(arg1==2){
				g.setColor(new Color(224,224,64));
				g.fillRect(x1,y1,3,5);
				y1+=speed;
			}else if(arg1==3){
				g.setColor(new Color(224,224,64));
				g.fillRect(x1,y1,5,3);
				x1-=speed;
			}else if(arg1==4){
				g.setColor(new Color(224,224,64));
				g.fillRect(x1,y1,5,3);
				x1+=speed;
			}
		}
	}
	public void Speed(int sp){
		speed+=sp;
	}
	public void setArg(int ar){
		arg1=ar;
	}
	public int getArg(int ar){
		return arg1;
	}
	public void setLife(int L){
		life1+=L;
	}
	public int getLife(int ar){
		return life1;
	}
	public void sort(int ar){
	}
	public int getOwn(int ar){
		return ar;
	}
	public int getOwn(){
		return own;
	}
	public void setOwn(int own1){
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
	public void Hit(int ar){
		// vertical shots
		if(arg1==1||arg1==2){
			for(int i=0;i<obj.m&&life1>0;i++){
				if(x1+3>obj.enemy[i].getX(0)&&x1<=obj.enemy[i].getX(0)+25&&y1>obj.enemy[i].getY(0)&&y1<obj.enemy[i].getY(0)+25&&obj.enemy[i].getLife(0)>0){
					// An enemy with positive muteki absorbs the shot without losing life or giving
					// score.
					if(obj.enemy[i].getMuteki()<=0){
						setLife(-1);
						obj.enemy[i].setLife(-1);
						// Example with a Block worth 400: its first three hits give 40 each, and
						// the fourth, which brings its life to 0, gives 400.
						if(obj.enemy[i].getLife(0)<=0)obj.player1.setScore(obj.enemy[i].getScore(0));
						else obj.player1.setScore(obj.enemy[i].getScore(0)/10);
					}else{
						setLife(-1);
					}
				}
			}
			for(int k=0;k<obj.i&&life1>0;k++){
				if(x1+3>obj.material[k].getX(0)&&x1<=obj.material[k].getX(0)+30&&y1>obj.material[k].getY(0)&&y1<obj.material[k].getY(0)+30&&obj.material[k].getLife(0)>0){
					setLife(-1);
					obj.material[k].setLife(-1);
					if(obj.material[k].getLife(0)<=0)obj.player1.setScore(obj.material[k].getScore(0));
					else obj.player1.setScore(obj.material[k].getScore(0)/10);
				}
			}
			// Bullets are scanned from index 2, and one gives score only when this hit drops its
			// life to zero.
			for(int o=2;o<obj.j&&life1>0;o++){
				if(x1+4>=obj.bullet[o].getX(0)&&x1<=obj.bullet[o].getX(0)+4&&(y1>=obj.bullet[o].getY(0)&&y1<=obj.bullet[o].getY(0)+6||y1<=obj.bullet[o].getY(0)&&y1+6>=obj.bullet[o].getY(0))&&obj.bullet[o].getLife(0)>0){
					setLife(-1);
					obj.bullet[o].setLife(-1);
					if(obj.bullet[o].getLife(0)<=0)obj.player1.setScore(obj.bullet[o].getScore(0));
				}
			}
		// horizontal shots
		}else if(arg1==3||arg1==4){
			for(int i=0;i<obj.m&&life1>0;i++){
				if(x1>obj.enemy[i].getX(0)&&x1<obj.enemy[i].getX(0)+25&&y1+3>obj.enemy[i].getY(0)&&y1<=obj.enemy[i].getY(0)+25&&obj.enemy[i].getLife(0)>0){
					if(obj.enemy[i].getMuteki()<=0){
						setLife(-1);
						obj.enemy[i].setLife(-1);
						if(obj.enemy[i].getLife(0)<=0)obj.player1.setScore(obj.enemy[i].getScore(0));
						else obj.player1.setScore(obj.enemy[i].getScore(0)/10);
					}else{
						setLife(-1);
					}
				}
			}
			for(int k=0;k<obj.i&&life1>0;k++){
				if(x1>obj.material[k].getX(0)&&x1<obj.material[k].getX(0)+30&&y1+3>obj.material[k].getY(0)&&y1<=obj.material[k].getY(0)+30&&obj.material[k].getLife(0)>0){
					setLife(-1);
					obj.material[k].setLife(-1);
					if(obj.material[k].getLife(0)<=0)obj.player1.setScore(obj.material[k].getScore(0));
					else obj.player1.setScore(obj.material[k].getScore(0)/10);
				}
			}
			for(int o=2;o<obj.j&&life1>0;o++){
				if((x1>=obj.bullet[o].getX(0)&&x1<=obj.bullet[o].getX(0)+6||x1<=obj.bullet[o].getX(0)&&x1+6>=obj.bullet[o].getX(0))&&y1+4>=obj.bullet[o].getY(0)&&y1<=obj.bullet[o].getY(0)+4&&obj.bullet[o].getLife(0)>0){
					setLife(-1);
					obj.bullet[o].setLife(-1);
					if(obj.bullet[o].getLife(0)<=0)obj.player1.setScore(obj.bullet[o].getScore(0));
				}
			}
		}
	}
	public void setScore(int Sc){
		score+=Sc;
	}
	public int getScore(int ar){
		return score;
	}
}
