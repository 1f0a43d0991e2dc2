/*
 * Draws a red triangle over a yellow box while life1 is positive, then draws obj.image[0] for
 * twenty frames and sets obj.over to 1; setLife, setScore and setMuteki add deltas.
 */
import java.awt.Color;
import java.awt.Graphics;

class Base extends Material{
	final int width=30,height=30;
	TTT obj;
	Base(TTT obj){
		this.obj=obj;
	}
	int kind=4,move=0,arg1=1,x1,y1,life1=1,score=0,stop=0,muteki=0;
	int[] x2= new int[3],y2=new int[3];
	public void Draw(Graphics g){
		if(life1>0){
			g.setColor(new Color(255,32,32));
			g.fillPolygon(x2,y2,3);
			g.setColor(new Color(255,255,0));
			g.fillRect(x1+6,y1+15,18,13);
		}else if(life1>-20){
			// At life1 -4 the image is shifted 2 pixels up-left and drawn 4 pixels larger, so it
			// grows about the same centre.
			g.drawImage(obj.image[0],x1+life1/2,y1+life1/2,obj.width[0]-life1,obj.height[0]-life1,obj);
			obj.over=1;
			life1--;
		}
	}
	public void  setArg(int ar){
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
	public void Move(int MX,int MY){
		x1+=MX;
		y1+=MY;
		setXY(x1,y1);
	}
	public void Shoot(int Bullet){
	}
	public void setXY(int x,int y){
		x1=x;
		y1=y;
		// Triangle vertices follow x1 and y1; Move calls this too, so they move with the box.
		x2[0]=x1+2;
		x2[1]=x1+15;
		x2[2]=x1+28;
		y2[0]=y1+15;
		y2[1]=y1+2;
		y2[2]=y1+15;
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
	public void setStop(int ar){
	}
	public int getKind(){
		return kind;
	}

}
