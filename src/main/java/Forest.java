/*
 * Draws a stationary green tile that takes damage and, once destroyed, shows an explosion image
 * for 20 frames. Move shifts it by the given offsets, and Shoot does nothing.
 */
import java.awt.Color;
import java.awt.Graphics;

//森のクラス
class Forest extends Material{

	/**
	 * At 8 this is excluded by the kind-below-8 test in Enemy4.Move, so forests never block an
	 * Enemy4.
	 */
	int kind=8;		//敵の種類を表す
	int move=0;		//移動を行った時の移動量(スピード)を指定
	int arg=2;		//上下左右方向を示す
	int x,y;		//敵の(x,y)座標
	int life=1;		//敵の体力
	final int width=30;	//敵のx方向の幅
	final int height=30;	//敵のy方向の幅
	int score=800;
	int stop=0;		//0でなければその間は動きを停止する
	int muteki=0;

	TTT obj;
	//TTTを変数名objとして使う
	Forest(TTT o){
		obj=o;
	}

	//描画を行う
	public void Draw(Graphics g){

		//life>0とは敵が生きている時のことを指す
		if(life>0){
			//敵をエリア上に描画
			g.setColor(new Color(64,192,32));
			g.fillRoundRect(x,y,width,height,8,8);
		}

		//以下、ライフが尽きた時の描画
		else if(life>-20){
			//画像を表示
			g.drawImage(obj.image[1],x,y,obj.width[1],obj.height[1],obj);
			// Each Draw after death lowers life by one, so the image appears for frames at life 0
			// through -19 and then the tile draws nothing.
			life--;
		}

	}

	//向いている方向を設定する
	public void setArg(int a){
		arg=a;
	}
	//向いている方向を取得する
	public int getArg(int a){
		return arg;
	}

	//ライフ値の設定
	public void setLife(int a){
		// Adds directly, with no invulnerability check.
		life+=a;
	}
	//ライフ値の取得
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
		muteki+=a;
	}
	//無敵カウントの取得関数
	public int getMuteki(){
		return muteki;
	}

	//敵の移動停止フラグの設定関数
	public void setStop(int a){
		stop=a;
	}

	//敵の種類を返す
	public int getKind(){return kind;}

}
