/*
 * Represents an empty board cell that draws nothing and cannot be changed. Its life stays -1
 * because setLife, setMuteki and setStop do nothing.
 */
import java.awt.Graphics;

//何もないブロック
class NullBlock extends Material{

	int kind=0;		//敵の種類を表す
	int move=0;		//移動を行った時の移動量(スピード)を指定
	int arg=0;		//上下左右方向を示す
	int x,y;		//敵の(x,y)座標
	/**
	 * Fixed below zero, so Enemy4.Move's checks on another material's life never treat this cell
	 * as blocking.
	 */
	int life=-1;		//敵の体力
	final int width=30;	//敵のx方向の幅
	final int height=30;	//敵のy方向の幅
	int score=0;
	int stop=0;		//0でなければその間は動かない
	int muteki=0;

	TTT obj;
	//TTTを変数名objとして使う
	NullBlock(TTT o){
		obj=o;
	}

	//描画を行う
	public void Draw(Graphics g){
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
	}

	//体力値の取得関数
	public int getLife(int a){
		return life;
	}

	//座標の移動
	public void Move(int a,int b){
		x+=a;
		y+=b;
	}

	//弾の発射
	public void Shoot(int a){
	}

	//座標の設定
	public void setXY(int a,int b){
		x=a;
		y=b;
	}
	//座標の取得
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

	//無敵カウントのセット関数
	public void setMuteki(int a){
	}
	//無敵カウントの取得関数
	public int getMuteki(){
		return muteki;
	}

	//敵の移動停止フラグの設定関数
	public void setStop(int a){
	}

	//種類の取得
	public int getKind(){return kind;}

}
