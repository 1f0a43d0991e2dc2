/*
 * Implements a breakable 30-pixel block that, once broken, may turn into a pickup item; Draw both
 * paints it and advances its state on every call. The life field holds the whole state: above zero
 * means intact, 0 down to -19 shows a wreck image that counts down by one per Draw, -21 to -27
 * select one of seven item kinds, and -20 or -30 draw nothing. Damage comes in through setLife.
 * Pickup effects reach into the shared TTT object's two players and its enemy, bullet and material
 * arrays.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

class Protecter extends Material {
  /**
   * Shared game object: Draw reads its images and players, and the counts m, j and i bound its
   * loops over the enemy, bullet and material arrays.
   */
  TTT obj;
  /**
   * Read through getScore, for example by the missile pickup, which credits it to the player who
   * took the item.
   */
  int score = 500;
  /**
   * Starts at 10, but setLife accepts only changes that leave it at or below zero, so the block
   * stays intact until one hit of at least 10 arrives.
   */
  int life = 10;
  int x, y;
  int arg = 2;
  int kind = 6;
  int move = 0;
  int stop = 0;
  int muteki = 0;
  /**
   * These sizes serve for the block's own box and also as the player's size in every pickup
   * overlap test.
   */
  final int width = 30, height = 30;
  Protecter(TTT obj) {
    this.obj = obj;
  }
  public void Draw(Graphics g) {
    if(life > 0) {
      g.setColor(new Color(160, 160, 192));
      g.fill3DRect(x, y, width, height, true);
    }
    else if(life > -20) { // 壊れてる
      // Each call shows the wreck and steps life down by one, so a block that broke to exactly 0
      // shows it for 20 calls (0 to -19) before reaching -20.
      g.drawImage(obj.image[1], x, y, obj.width[1], obj.height[1], obj);
      life--;
      // The roll runs only on the call that lands on -20; ceil(random*100) gives 1 to 100, and 93
      // to 100 is 8 values. With no drop, life stays at -20, which no branch draws.
      if(life == -20 && (int)Math.ceil(Math.random()*100) >= 93) { // 8%の確率でアイテム
	// r runs from 1 to 20 and each rung of the ladder takes a slice; for example r = 12 passes the
	// 5, 8 and 11 checks and lands on -24.
	int r = (int)Math.ceil(Math.random()*20);
	if(r <= 5) life = -21; // スレイヤー25%
	else if(r <= 8) life = -22; // 1UP15%
	else if(r <= 11) life = -23; // タイムストップ15%
	else if(r <= 13) life = -24; // 無敵10%
	else if(r <= 17) life = -25; // ボンバー20%
	else if(r <= 18) life = -26; // ミサイル5%
	else if(r <= 20) life = -27; // 変形合体10%
      }
    }
    // スレイヤー
    else if(life == -21) {
      // Each item draws a colored border, a light inner square and one letter, with x offsets that
      // differ per letter.
      g.setColor(new Color(160, 160, 255));
      g.fillRect(x, y, width, height);
      g.setColor(new Color(224, 224, 224));
      g.fillRect(x+5, y+5, width-10, height-10);
      g.setColor(new Color(0, 0, 0));
      g.setFont(new Font("SansSerif", Font.PLAIN, 24));
      g.drawString("S", x+7, y+23);
      // Overlap test that uses this block's width and height for both boxes, trimming 5 pixels
      // from the player's far edges; player 1 is checked first, so if both players touch the item,
      // only player 1 gets it.
      if(x < obj.player1.getX(0)+width-5 && x+width > obj.player1.getX(0) &&
	 y < obj.player1.getY(0)+height-5 && y+height > obj.player1.getY(0)) {
	// Credits 50000 through the player's setScore.
	obj.player1.setScore(50000);
	// -30 matches no branch, so the item is neither drawn again nor collected twice.
	life = -30; // アイテムを無くす
      }
      else if(x < obj.player2.getX(0)+width-5 && x+width > obj.player2.getX(0) &&
	      y < obj.player2.getY(0)+height-5 && y+height > obj.player2.getY(0)) {
	obj.player2.setScore(50000);
	life = -30; // アイテムを無くす
      }
    }
    // 1UP
    else if(life == -22) {
      g.setColor(new Color(160, 255, 160));
      g.fillRect(x, y, width, height);
      g.setColor(new Color(224, 224, 224));
      g.fillRect(x+5, y+5, width-10, height-10);
      g.setColor(new Color(0, 0, 0));
      g.setFont(new Font("SansSerif", Font.PLAIN, 24));
      g.drawString("L", x+8, y+23);
      if(x < obj.player1.getX(0)+width-5 && x+width > obj.player1.getX(0) &&
	 y < obj.player1.getY(0)+height-5 && y+height > obj.player1.getY(0)) {
	// The extra life goes to the count held in TTT, not to the player object.
	obj.player1_num++;
	life = -30; // アイテムを無くす
      }
      else if(x < obj.player2.getX(0)+width-5 && x+width > obj.player2.getX(0) &&
	      y < obj.player2.getY(0)+height-5 && y+height > obj.player2.getY(0)) {
	obj.player2_num++;
	life = -30; // アイテムを無くす
      }
    }
    // タイムストップ
    else if(life == -23) {
      g.setColor(new Color(160, 160, 160));
      g.fillRect(x, y, width, height);
      g.setColor(new Color(224, 224, 224));
      g.fillRect(x+5, y+5, width-10, height-10);
      g.setColor(new Color(0, 0, 0));
      g.setFont(new Font("SansSerif", Font.PLAIN, 24));
      g.drawString("T", x+8, y+23);
      if(x < obj.player1.getX(0)+width-5 && x+width > obj.player1.getX(0) &&
	 y < obj.player1.getY(0)+height-5 && y+height > obj.player1.getY(0)) {
	// Applies to every enemy slot below obj.m, living or not.
	for(int i = 0; i < obj.m; i++) {
	  obj.enemy[i].setStop(300); // 時間停止
	}
	life = -30; // アイテムを無くす
      }
      else if(x < obj.player2.getX(0)+width-5 && x+width > obj.player2.getX(0) &&
	      y < obj.player2.getY(0)+height-5 && y+height > obj.player2.getY(0)) {
      	for(int i = 0; i < obj.m; i++) {
	  obj.enemy[i].setStop(300); // 時間停止
	}
	life = -30; // アイテムを無くす
      }
    }
    // 無敵
    else if(life == -24) {
      g.setColor(new Color(255, 255, 32));
      g.fillRect(x, y, width, height);
      g.setColor(new Color(224, 224, 224));
      g.fillRect(x+5, y+5, width-10, height-10);
      g.setColor(new Color(0, 0, 0));
      g.setFont(new Font("SansSerif", Font.PLAIN, 24));
      g.drawString("I", x+12, y+23);
      if(x < obj.player1.getX(0)+width-5 && x+width > obj.player1.getX(0) &&
	 y < obj.player1.getY(0)+height-5 && y+height > obj.player1.getY(0)) {
	obj.player1.setMuteki(400); // 無敵
	life = -30; // アイテムを無くす
      }
      else if(x < obj.player2.getX(0)+width-5 && x+width > obj.player2.getX(0) &&
	      y < obj.player2.getY(0)+height-5 && y+height > obj.player2.getY(0)) {
	obj.player2.setMuteki(400); // 無敵
	life = -30; // アイテムを無くす
      }
    }
    // ボンバー
    else if(life == -25) {
      g.setColor(new Color(255, 128, 64));
      g.fillRect(x, y, width, height);
      g.setColor(new Color(224, 224, 224));
      g.fillRect(x+5, y+5, width-10, height-10);
      g.setColor(new Color(0, 0, 0));
      g.setFont(new Font("SansSerif", Font.PLAIN, 24));
      g.drawString("D", x+6, y+23);
      if(x < obj.player1.getX(0)+width-5 && x+width > obj.player1.getX(0) &&
	 y < obj.player1.getY(0)+height-5 && y+height > obj.player1.getY(0)) {
	for(int i = 0; i < obj.m; i++) {
	  // Only living enemies are hit: each gets the effect call, receives its own negated life
	  // through setLife, and has its score credited to the player who took the item.
	  if(obj.enemy[i].getLife(0) > 0) { 
	    obj.enemy[i].setMuteki(-80); // エフェクト
	    obj.enemy[i].setLife(-obj.enemy[i].getLife(0));
	    obj.player1.setScore(obj.enemy[i].getScore(0));
	  }
	}
	// Bullets below obj.j get the same sweep without the effect call.
	for(int i = 0; i < obj.j; i++) {
	  if(obj.bullet[i].getLife(0) > 0) { 
	    obj.bullet[i].setLife(-obj.bullet[i].getLife(0));
	    obj.player1.setScore(obj.bullet[i].getScore(0));
	  }
	}
	life = -30; // アイテムを無くす
      }
      else if(x < obj.player2.getX(0)+width-5 && x+width > obj.player2.getX(0) &&
	      y < obj.player2.getY(0)+height-5 && y+height > obj.player2.getY(0)) {
	// Same sweep as the player 1 branch, crediting player 2.
	for(int i = 0; i < obj.m; i++) {
	  if(obj.enemy[i].getLife(0) > 0) { 
	    obj.enemy[i].setMuteki(-80); // エフェクト
	    obj.enemy[i].setLife(-obj.enemy[i].getLife(0));
	    obj.player2.setScore(obj.enemy[i].getScore(0));
	  }
	}
	for(int i = 0; i < obj.j; i++) {
	  if(obj.bullet[i].getLife(0) > 0) { 
	    obj.bullet[i].setLife(-obj.bullet[i].getLife(0));
	    obj.player2.setScore(obj.bullet[i].getScore(0));
	  }
	}
	life = -30; // アイテムを無くす
      }
    }
    // ミサイル
    else if(life == -26) {
      g.setColor(new Color(255, 32, 0));
      g.fillRect(x, y, width, height);
      g.setColor(new Color(224, 224, 224));
      g.fillRect(x+5, y+5, width-10, height-10);
      g.setColor(new Color(0, 0, 0));
      g.setFont(new Font("SansSerif", Font.PLAIN, 24));
      g.drawString("A", x+7, y+23);
      if(x < obj.player1.getX(0)+width-5 && x+width > obj.player1.getX(0) &&
	 y < obj.player1.getY(0)+height-5 && y+height > obj.player1.getY(0)) {
	// The missile repeats the bomber sweep and then also clears material blocks.
	for(int i = 0; i < obj.m; i++) {
	  if(obj.enemy[i].getLife(0) > 0) {
	    obj.enemy[i].setMuteki(-80); // エフェクト
	    obj.enemy[i].setLife(-obj.enemy[i].getLife(0));
	    obj.player1.setScore(obj.enemy[i].getScore(0));
	  }
	}
	for(int i = 0; i < obj.j; i++) {
	  if(obj.bullet[i].getLife(0) > 0) { 
	    obj.bullet[i].setLife(-obj.bullet[i].getLife(0));
	    obj.player1.setScore(obj.bullet[i].getScore(0));
	  }
	}
	// Starts at slot 6, so slots 0 to 5 are left alone, which covers the slots 1 to 5 that the B
	// item rebuilds.
	for(int i = 6; i < obj.i; i++) {
	  if(obj.material[i].getLife(0) > 0) {
	    obj.material[i].setLife(-obj.material[i].getLife(0));
	    obj.player1.setScore(obj.material[i].getScore(0));
	  }
	}
	life = -30; // アイテムを無くす
      }
      else if(x < obj.player2.getX(0)+width-5 && x+width > obj.player2.getX(0) &&
	      y < obj.player2.getY(0)+height-5 && y+height > obj.player2.getY(0)) {
	for(int i = 0; i < obj.m; i++) {
	  if(obj.enemy[i].getLife(0) > 0) {
	    obj.enemy[i].setMuteki(-80); // エフェクト
	    obj.enemy[i].setLife(-obj.enemy[i].getLife(0));
	    obj.player2.setScore(obj.enemy[i].getScore(0));
	  }
	}
	for(int i = 0; i < obj.j; i++) {
	  if(obj.bullet[i].getLife(0) > 0) { 
	    obj.bullet[i].setLife(-obj.bullet[i].getLife(0));
	    obj.player2.setScore(obj.bullet[i].getScore(0));
	  }
	}
	for(int i = 6; i < obj.i; i++) {
	  if(obj.material[i].getLife(0) > 0) {
	    obj.material[i].setLife(-obj.material[i].getLife(0));
	    obj.player2.setScore(obj.material[i].getScore(0));
	  }
	}
	life = -30; // アイテムを無くす
      }
    }
    // 変形合体
    else if(life == -27) {
      g.setColor(new Color(0, 64, 0));
      g.fillRect(x, y, width, height);
      g.setColor(new Color(224, 224, 224));
      g.fillRect(x+5, y+5, width-10, height-10);
      g.setColor(new Color(0, 0, 0));
      g.setFont(new Font("SansSerif", Font.PLAIN, 24));
      g.drawString("B", x+7, y+23);
      if(x < obj.player1.getX(0)+width-5 && x+width > obj.player1.getX(0) &&
	 y < obj.player1.getY(0)+height-5 && y+height > obj.player1.getY(0)) {
	
	// Overwrites slots 1 to 5 with fresh blocks at life 10, whatever they held before.
	obj.material[1] = new Protecter(obj);
	obj.material[2] = new Protecter(obj);
	obj.material[3] = new Protecter(obj);
	obj.material[4] = new Protecter(obj);
	obj.material[5] = new Protecter(obj);
	// Lays out 30-pixel tiles with three across at y 340 (x 150, 180, 210) and two below at the
	// outer columns at y 370.
	obj.material[1].setXY(150, 340);
	obj.material[2].setXY(150, 370);
	obj.material[3].setXY(180, 340);
	obj.material[4].setXY(210, 340);
	obj.material[5].setXY(210, 370);
	
	life = -30; // アイテムを無くす
      }
      else if(x < obj.player2.getX(0)+width-5 && x+width > obj.player2.getX(0) &&
	      y < obj.player2.getY(0)+height-5 && y+height > obj.player2.getY(0)) {
	
	obj.material[1] = new Protecter(obj);
	obj.material[2] = new Protecter(obj);
	obj.material[3] = new Protecter(obj);
	obj.material[4] = new Protecter(obj);
	obj.material[5] = new Protecter(obj);
	obj.material[1].setXY(150, 340);
	obj.material[2].setXY(150, 370);
	obj.material[3].setXY(180, 340);
	obj.material[4].setXY(210, 340);
	obj.material[5].setXY(210, 370);
	
	life = -30; // アイテムを無くす

      }
    }
  }
  public void setArg(int arg) {
    this.arg = arg;
  }
  /**
   * The index argument is ignored here and in the other getters; the block holds a single value.
   */
  public int getArg(int i) {
    return this.arg;
  }
  /**
   * Applies a change only if the result is at or below zero: from 10, setLife(-4) is dropped,
   * while setLife(-10) gives 0 and starts the wreck. Once life is negative, further hits also
   * apply and shift which stage Draw shows.
   */
  public void setLife(int i) {
    if(life+i <= 0)
      life += i;
  }
  public int getLife(int i) {
    return this.life;
  }
  /**
   * Shifts by an offset, where setXY sets an absolute position.
   */
  public void Move(int xx, int yy) {
    x += xx;
    y += yy;
  }
  public void Shoot(int i) {
  }
  public void setXY(int xx, int yy) {
    x = xx;
    y = yy;
  }
  public int getX(int i) {
    return x;
  }
  public int getY(int i) {
    return y;
  }
  /**
   * Adds to the running score rather than replacing it.
   */
  public void setScore(int i) {
    score += i;
  }
  public int getScore(int i) {
      return this.score;
  }
  /**
   * Accumulates like setScore, whereas setStop assigns.
   */
  public void setMuteki(int i) {
    muteki += i;
  }
  public int getMuteki() {
    return this.muteki;
  }
  public void setStop(int i) {
    this.stop = i;
  }
  /**
   * Returns 6 for this block type.
   */
  public int getKind() {
    return this.kind;
  }
}
