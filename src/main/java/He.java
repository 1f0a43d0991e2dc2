/*
 * Shows the floating text "へぇー" in white. It moves speed pixels per frame in its arg direction for
 * as long as its life counter lasts. Speed, sort and Hit do nothing, so only setArg, setXY and
 * setLife change its behaviour.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

//弾クラスを表す
class He extends Bullet{

	int speed=10;	//移動/進む時のスピード
	int arg=1;	//上下左右の四方向に移動を示す
	int x=-50,y=-50;		//弾のx/y座標
	int life=20;		//弾の生き残りタイムを表す
	final int width=0;	//弾のx方向の長さ
	final int height=0;	//弾のｙ方向の長さ
	int score=0;
	int own;

	TTT obj;

	He(TTT o){
		obj=o;
	}

	//文字を表示して移動する
	public void Draw(Graphics g){
		if(life>0){

			g.setColor(new Color(255,255,255));
			g.setFont(new Font("Serif",Font.PLAIN,10));
			g.drawString("へぇー",x,y);

			// Life is spent before moving, so with life 20 and speed 10 the text is drawn 20 times
			// and travels 200 pixels. It starts at the position set by setXY.
			life--;

			//上に移動
			if(arg==1){
				y-=speed;
			}
			//下に移動
			else if(arg==2){
				y+=speed;
			}
			//左に移動
			else if(arg==3){
				x-=speed;
			}
			//右に移動
			else if(arg==4){
				x+=speed;
			}
		}
	}

	//スピードの設定(何もしない)
	public void Speed(int a){
	}

	//向いている方向を設定する関数
	public void setArg(int a){
		arg=a;
	}
	//向いている方向を取得する関数
	public int getArg(int a){
		return arg;
	}

	//lifeの設定
	public void setLife(int a){
		life+=a;
	}
	//lifeの取得関数
	public int getLife(int a){
		return life;
	}

	//描画する順番
	public void sort(int a){
	}

	//弾の所有者
	public int getOwn(){
		return own;
	}
	public void setOwn(int a){
		own=a;
	}



	//弾のx/y座標を設定する
	public void setXY(int a,int b){
		x=a;
		y=b;
	}

	//x,y座標の取得
	public int getX(int a){
		return x;
	}
	public int getY(int a){
		return y;
	}

	//スコアの処理
	public void setScore(int a){
		score+=a;
	}
	public int getScore(int a){
		return score;
	}

	//命中時の処理(何もしない)
	public void Hit(int a){
	}

}
