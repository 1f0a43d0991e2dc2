/*
 * Declares what each projectile type must supply: drawing, speed, direction, life, owner,
 * position, score and hit testing against the other game objects.
 */
import java.awt.Graphics;

abstract class Bullet{
	
	abstract void  Draw(Graphics g);
	abstract void Speed(int sp);
	abstract void setArg(int ar);
	abstract int getArg(int ar);
	abstract void setLife(int L);
	abstract int getLife(int ar);
	abstract void sort(int ar);
	abstract int getOwn();
	abstract void setOwn(int own1);
	abstract void setXY(int x,int y);
	abstract int getX(int ar);
	abstract int getY(int ar);
	abstract void setScore(int Sc);
	abstract int getScore(int ar);
	abstract void Hit(int ar);
}
