/*
 * A 25-by-25 enemy tank that wanders in one of four directions and keeps at most one Cannon_e
 * round in the bullet arrays it shares through TTT. Each Draw call renders the tank while life1 is
 * positive. Once life1 drops to zero or below, Draw plays a death sequence as life1 counts down to
 * -30, then releases the tank's bullet slot and parks it at (-30, -30). Move and Shoot both use
 * arg1 as the direction, and both do nothing while stop is positive or life1 is not positive.
 * Move's collision test reads every obj.material entry below obj.i.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

class Enemy1 extends Material{
	int kind = 3;
	int move = 3;
	/**
	 * Direction code: 1 is up (y falls), 2 down, 3 left (x falls), 4 right. Draw, Move and the
	 * muzzle offsets in Shoot all switch on it.
	 */
	int arg1 = 2;
	int x1 = -30;
	int y1 = -30;
	/**
	 * Positive means alive. Zero and below step through the death sequence, which ends at -30;
	 * below -29 no Draw branch matches, so the tank stays inert.
	 */
	int life1 = 1;
	final int width = 25;
	final int height = 25;
	int score = 1000;
	/**
	 * Counts down once per live Draw. While it is positive, setLife ignores damage and the sprite
	 * is skipped on odd values, so it blinks; a start of 40 shows 20 of the first 40 frames.
	 */
	int muteki = 40;
	/**
	 * While positive, Move and Shoot do nothing and the early death frames hold still. Draw lowers
	 * it by one on every call.
	 */
	int stop = 0;
	/**
	 * Index of the owned bullet slot, in 2..19, or 100 when none is owned.
	 */
	int bullet_num = 100;
	/**
	 * Grows by one for each set flag in every early death frame and is drawn next to the wreck.
	 */
	int he = 0;
	TTT obj;

	Enemy1(TTT object){obj = object;}

	public void Draw(Graphics gra){
		if(life1 > 0){
			if(muteki % 2 == 0){
				if(arg1 == 1){
					gra.setColor(new Color(160,160,160));
					gra.fillRect(x1 + 0, y1 + 5, 5, 20);
					gra.fillRect(x1 + 20, y1 + 5, 5, 20);
					gra.setColor(new Color(224,224,224));
					gra.fillRect(x1 + 7, y1 + 9, 11, 11);
					gra.setColor(new Color(192,192,192));
					gra.fillRect(x1 + 11, y1 + 2, 3, 13);
				}else if(arg1 == 2){
					gra.setColor(new Color(160,160,160));
					gra.fillRect(x1 + 0, y1 + 0, 5, 20);
					gra.fillRect(x1 + 20, y1 + 0, 5, 20);
					gra.setColor(new Color(224,224,224));
					gra.fillRect(x1 + 7, y1 + 4, 11, 11);
					gra.setColor(new Color(192, 192, 192));
					gra.fillRect(x1 + 11, y1 + 10, 3, 13);
				}else if(arg1 == 3){
					gra.setColor(new Color(160,160,160));
					gra.fillRect(x1 + 5, y1 + 0, 20, 5);
					gra.fillRect(x1 + 5, y1 + 20, 20, 5);
					gra.setColor(new Color(224,224,224));
					gra.fillRect(x1 + 9, y1 + 7, 11, 11);
					gra.setColor(new Color(192, 192, 192));
					gra.fillRect(x1 + 2, y1 + 11, 13, 3);
				}else if(arg1 == 4){
					gra.setColor(new Color(160,160,160));
					gra.fillRect(x1 + 0, y1 + 0, 20, 5);
					gra.fillRect(x1 + 0, y1 + 20, 20, 5);
					gra.setColor(new Color(224,224,224));
					gra.fillRect(x1 + 4, y1 + 7, 11, 11);
					gra.setColor(new Color(192,192, 192));
					gra.fillRect(x1 + 10, y1 + 11, 13, 3);
				}
			}
			if(muteki > 0){muteki--;}

		}else if(life1 > -20){
	       	// Integer division grows the explosion evenly about the tile. At life1 = -8 the image
	       	// starts 2 pixels up and left and is 4 pixels larger; at -1 it is unchanged.
	       	gra.drawImage(obj.image[0], x1 + life1 / 4, y1 + life1 / 4, obj.width[0] - life1 / 2, obj.height[0] - life1 / 2, obj);
			if(stop <= 0){life1--;}
			if(obj.he1_flag == 1){he++;}
			if(obj.he2_flag == 1){he++;}
			if(he > 0){
			gra.setColor(new Color(192,192,192));
			gra.setFont(new Font("Serif",Font.PLAIN,10));
				gra.drawString("" + he, x1, y1 + 5);
			}
		}else if(life1 > -30){
			if(he > 0){
				gra.setColor(new Color(192,192,192));
				gra.setFont(new Font("Serif",Font.PLAIN,10));
				gra.drawString("" + he + "へえー", x1, y1 + 5);
			}
			// This stage ignores stop, so the last ten frames always run once reached.
			life1--;
			if(life1 == -30){
				// The bullet_num < 20 test skips the 100 sentinel, so only a real owned slot is
				// freed for reuse.
				if(bullet_num < 20){obj.bullet_flag[bullet_num] = 0;}
				bullet_num = 100;
				setXY(-30, -30);
			}
		}
		if(stop > 0){stop--;}
	}

	public void setArg(int arg){arg1 = arg;}
	public int getArg(int num){return(arg1);}

	/**
	 * Adds num, so damage comes in negative; -1 on the starting life of 1 gives 0 and starts the
	 * death sequence.
	 */
	public void setLife(int num){if(muteki <= 0){life1 = life1 + num;}}
	public int getLife(int num){return(life1);}

	public void Move(int num1, int num2){
		int hit = 0;
		if(life1 > 0 && stop <= 0){
			// ceil(random * 7) reaches 7 only when random exceeds 6/7, so about one call in seven
			// turns. The one-in-eight override to 2 makes down the likeliest turn: 1/8 + 7/8 × 1/4
			// = 11/32.
			if((int)Math.ceil(Math.random() * 7) >= 7){
				setArg((int)Math.ceil(Math.random() * 4));
				if((int)Math.ceil(Math.random() * 8) >= 8){
					setArg(2);
				}
			}
			if(arg1 == 1){
				// Takes the step only if y exceeds 40 + move, so the tank stays below y = 40.
				if(getY(0) > 40 + move){
					hit = 0;
					// Stops at the first blocker. A blocker lies above, within one step plus 30
					// pixels, is alive, overlaps horizontally and has kind below 8. Example: at y
					// = 100 with a tank at y = 80 in the same column, 97 < 110 blocks the step.
					for(int h = 0; h < obj.i && hit == 0; h++){
						if(getY(0) > obj.material[h].getY(0) && getY(0) - move < obj.material[h].getY(0) + 30){
							if(obj.material[h].getLife(0) > 0 && (getX(0) <= obj.material[h].getX(0) && getX(0) + width > obj.material[h].getX(0) || getX(0) > obj.material[h].getX(0) && getX(0) < obj.material[h].getX(0) + 30)){
								if(obj.material[h].getKind() < 8){hit = 1;}
							}
						}
					}
					// The step is all or nothing: a blocked tank does not close the gap.
					if(hit == 0){y1 = y1 - move;}
				}
			}else if(arg1 == 2){
				// Mirror of the upward case, keeping y below 375 after the step.
				if(getY(0) < 375 - move){
					hit = 0;
					for(int h = 0; h < obj.i && hit == 0; h++){
						if(getY(0) < obj.material[h].getY(0) && getY(0) + height + move > obj.material[h].getY(0)){
							if(obj.material[h].getLife(0) > 0 && (getX(0) <= obj.material[h].getX(0) && getX(0) + width > obj.material[h].getX(0) || getX(0) > obj.material[h].getX(0) && getX(0) < obj.material[h].getX(0) + 30)){
								if(obj.material[h].getKind() < 8){hit = 1;}
							}
						}
					}
					if(hit == 0){y1 = y1 + move;}
				}
			}else if(arg1 == 3){
				// Leftward scan tests a 4-pixel reach rather than move; the edge check keeps x
				// above 0.
				if(getX(0) > move){
					hit = 0;
					for(int h = 0; h < obj.i && hit == 0; h++){
						if(getX(0) > obj.material[h].getX(0) && getX(0) - 4 < obj.material[h].getX(0) + 30){
							if(obj.material[h].getLife(0) > 0 && (getY(0) <= obj.material[h].getY(0) && getY(0) + height > obj.material[h].getY(0) || getY(0) > obj.material[h].getY(0) && getY(0) < obj.material[h].getY(0) + 30)){
								if(obj.material[h].getKind() < 8){hit = 1;}
							}
						}
					}
					if(hit == 0){x1 = x1 - move;}
				}
			}else if(arg1 == 4){
				// Rightward reach is fixed at 29 pixels, that is, the 25-pixel body plus 4.
				if(getX(0) < 375 - move){
					hit = 0;
					for(int h = 0; h < obj.i && hit == 0; h++){
						if(getX(0) < obj.material[h].getX(0) && getX(0) + 29 > obj.material[h].getX(0)){
							if(obj.material[h].getLife(0) > 0 && (getY(0) <= obj.material[h].getY(0) && getY(0) + height > obj.material[h].getY(0) ||  getY(0) > obj.material[h].getY(0) && getY(0) < obj.material[h].getY(0) + 30)){
								if(obj.material[h].getKind() < 8){hit = 1;}
							}
						}
					}
					if(hit == 0){x1 = x1 + move;}
				}
			}
		}
	}

	public void Shoot(int num){
		if(life1 > 0 && stop <= 0){
			// Leaves obj.j one past the highest occupied slot in 2..19, or 2 if all are free.
			obj.j = 2;
			for(int h = 2; h < 20; h++){
				if(obj.bullet_flag[h] == 1){obj.j = h + 1;}
			}
			if(bullet_num == 100){
				// Claims the first free slot. Setting bullet_num ends the loop; if no slot is
				// free, bullet_num stays 100 and nothing fires.
				for(int h = 2; h < 20 && bullet_num >= 100; h++){
					if(obj.bullet_flag[h] == 0){
						obj.bullet[h] = new Cannon_e(obj);
						obj.bullet[h].setArg(getArg(0));
						if(getArg(0) == 1){
							// The round starts just outside the 25-pixel body, on the barrel line
							// at offset 11.
							obj.bullet[h].setXY(getX(0) + 11, getY(0) - 5);
						}else if(getArg(0) == 2){
							obj.bullet[h].setXY(getX(0) + 11, getY(0) + height);
						}else if(getArg(0) == 3){
							obj.bullet[h].setXY(getX(0) - 5, getY(0) + 11);
                        }else if(getArg(0) == 4){
							obj.bullet[h].setXY(getX(0) + width, getY(0) + 11);
						}
						obj.bullet_flag[h] = 1;
						bullet_num = h;
						obj.bullet[h].setOwn(num);
						obj.j = obj.j + 1;
					}
				}
			}else if(obj.bullet[bullet_num].getX(0) > 430 || obj.bullet[bullet_num].getX(0) < -30 || obj.bullet[bullet_num].getY(0) > 430 || obj.bullet[bullet_num].getY(0) < 10){
					// The owned round has left the area, so a fresh round takes the same slot, and
					// its flag stays 1.
					obj.bullet[bullet_num] = new Cannon_e(obj);
					obj.bullet[bullet_num].setArg(getArg(0));
					obj.bullet[bullet_num].setOwn(num);
					if(getArg(0) == 1){
						obj.bullet[bullet_num].setXY(getX(0) + 11, getY(0) - 5);
					}else if(getArg(0) == 2){
						obj.bullet[bullet_num].setXY(getX(0) + 11, getY(0) + height);
					}else if(getArg(0) == 3){
						obj.bullet[bullet_num].setXY(getX(0) - 5, getY(0) + 11);
             		}else if(getArg(0) == 4){
						obj.bullet[bullet_num].setXY(getX(0) + width, getY(0) + 11);
					}
			}else if(obj.bullet[bullet_num].getLife(0) <= 0){
				// Likewise when the round is destroyed. While it is alive and in bounds, Shoot
				// fires nothing, so each tank has one round at a time.
				obj.bullet[bullet_num] = new Cannon_e(obj);
			    obj.bullet[bullet_num].setArg(getArg(0));
			    obj.bullet[bullet_num].setOwn(num);
				if(getArg(0) == 1){
					obj.bullet[bullet_num].setXY(getX(0) + 11, getY(0) - 5);
				}else if(getArg(0) == 2){
					obj.bullet[bullet_num].setXY(getX(0) + 11, getY(0) + height);
				}else if(getArg(0) == 3){
					obj.bullet[bullet_num].setXY(getX(0) - 5, getY(0) + 11);
             	}else if(getArg(0) == 4){
					obj.bullet[bullet_num].setXY(getX(0) + width, getY(0) + 11);
				}
			}
		}
	}

	public void setXY(int x, int y){x1 = x;y1 = y;}
	public int getX(int num){return(x1);}
	public int getY(int num){return(y1);}

	public void setMuteki(int num){muteki = muteki + num;}
	public int getMuteki(){return(muteki);}

	public void setScore(int num){score = score + num;}
	public int getScore(int num){return(score);}

	public void setStop(int num){stop = num;}

	public int getKind(){return(kind);}

}
