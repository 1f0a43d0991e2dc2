/*
 * Abstract contract shared by the players, the enemies, the base and every map object, which lets
 * the game treat them all the same way.
 */
import java.awt.Graphics;

//マテリアルのスーパー抽象クラス
abstract class Material {

	//描画を行う
	abstract void Draw(Graphics g);

	//向いている方向を設定する
	abstract void setArg(int a);

	//向いている方向を取得する
	abstract int getArg(int a);

	//体力値の設定
	abstract void setLife(int a);

	//体力値の取得関数
	abstract int getLife(int a);

	//座標の移動
	abstract void Move(int a,int b);

	//弾の発射
	abstract void Shoot(int a);

	//座標の設定
	abstract void setXY(int a,int b);

	//座標の取得
	abstract int getX(int a);
	abstract int getY(int a);

	//スコアの処理
	abstract void setScore(int a);
	abstract int getScore(int a);

	//無敵カウント関連
	abstract void setMuteki(int a);
	/**
	 * In Enemy4, a positive value makes setLife ignore damage.
	 */
	abstract int getMuteki();

	//停止の設定
	abstract void setStop(int a);

	//種類の取得
	abstract int getKind();

}
