/*
 * Implements a 30-pixel water tile that is painted blue while alive and, once broken, shows the
 * wreck image for its countdown with no item drop. Life starts at 1 and setLife adds any change,
 * so a single hit of -1 breaks it.
 */
import java.awt.Color;
import java.awt.Graphics;

// 水
class Water extends Material {
  TTT obj;
  int score = 600;
  int life = 1;
  int x, y;
  int arg = 2;
  int kind = 7;
  int move = 0;
  int stop = 0;
  int muteki = 0;
  final int width = 30, height = 30;
  Water(TTT obj) {
    this.obj = obj;
  }
  public void Draw(Graphics g) {
    if(life > 0) {
      g.setColor(new Color(96, 128, 255));
      g.fillRect(x, y, width, height);
    }
    else if(life > -20) { // 壊れてる
      g.drawImage(obj.image[1], x, y, obj.width[1], obj.height[1], obj);
      // Counts down by one per Draw; once life reaches -20, nothing is drawn.
      life--;
    }
  }
  public void setArg(int arg) {
    this.arg = arg;
  }
  public int getArg(int i) {
    return this.arg;
  }
  /**
   * Unlike the breakable block, every change is applied, positive or negative.
   */
  public void setLife(int i) {
    this.life += i;
  }
  public int getLife(int i) {
    return this.life;
  }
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
  public void setScore(int i) {
    score += i;
  }
  public int getScore(int i) {
      return this.score;
  }
  public void setMuteki(int i) {
      muteki += i;
  }
  public int getMuteki() {
      return this.muteki;
  }
  public void setStop(int i) {
    this.stop = i;
  }
  public int getKind() {
    return this.kind;
  }
}
