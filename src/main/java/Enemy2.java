/*
 * A faster 25-by-25 enemy tank with the same life cycle and slot handling as Enemy1, but with move
 * 6, a starting score of 2000, turns about one call in ten, and a sprite with segmented treads.
 * Draw drives the per-frame state: it blinks the sprite while muteki counts down, then animates
 * the wreck as life1 falls from 0 to -30, and finally frees the owned bullet slot. Move picks and
 * steps a direction after scanning obj.material for blockers. Shoot fires or refires one Cannon_e
 * in the shared slots 2..19. Direction 1 is up, 2 down, 3 left and 4 right.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

class Enemy2 extends Material{
	int kind = 3;
	/**
	 * Pixels per step. It also widens the up and down blocker reach and sets the edge margins: up
	 * needs y > 46, down y < 369, left x > 6, right x < 369.
	 */
	int move = 6;
	int arg1 = 2;
	int x1 = -30;
	int y1 = -30;
	/**
	 * One point of life; a single -1 through setLife ends it.
	 */
	int life1 = 1;
	final int width = 25;
	final int height = 25;
	int score = 2000;
	/**
	 * Invulnerable frames after creation. Damage lands only once Draw has brought this to zero.
	 */
	int muteki = 40;
	int stop = 0;
	/**
	 * 100 marks no owned slot. Otherwise it indexes obj.bullet and obj.bullet_flag, and the flag
	 * stays 1 until the death sequence ends.
	 */
	int bullet_num = 100;
	int he = 0;
	TTT obj;

	Enemy2(TTT object){obj = object;}

	public void Draw(Graphics gra){
		if(life1 > 0){
			// Even values draw and odd ones skip, so the tank blinks while muteki falls.
			if(muteki % 2 == 0){
				// Each side has four 6-by-4 tread segments spaced 7 pixels apart. The barrel is a
				// 3-by-13 bar at x + 11 that reaches the front edge, y + 0 when facing up.
				if(arg1 == 1){
					gra.setColor(new Color(160,160,160));
					gra.fillRect(x1 + 0, y1 + 0, 6, 4);
					gra.fillRect(x1 + 0, y1 + 7, 6, 4);
					gra.fillRect(x1 + 0, y1 + 14, 6, 4);
					gra.fillRect(x1 + 0, y1 + 21, 6, 4);
					gra.fillRect(x1 + 19, y1 + 0, 6, 4);
					gra.fillRect(x1 + 19, y1 + 7, 6, 4);
					gra.fillRect(x1 + 19, y1 + 14, 6, 4);
					gra.fillRect(x1 + 19, y1 + 21, 6, 4);
					gra.setColor(new Color(224,224,224));
					gra.fillRect(x1 + 7, y1 + 4, 11, 17);
					gra.setColor(new Color(192,192,192));
					gra.fillRect(x1 + 11, y1 + 0, 3, 13);
				}else if(arg1 == 2){
					gra.setColor(new Color(160,160,160));
					gra.fillRect(x1 + 0, y1 + 0, 6, 4);
					gra.fillRect(x1 + 0, y1 + 7, 6, 4);
					gra.fillRect(x1 + 0, y1 + 14, 6, 4);
					gra.fillRect(x1 + 0, y1 + 21, 6, 4);
					gra.fillRect(x1 + 19, y1 + 0, 6, 4);
					gra.fillRect(x1 + 19, y1 + 7, 6, 4);
					gra.fillRect(x1 + 19, y1 + 14, 6, 4);
					gra.fillRect(x1 + 19, y1 + 21, 6, 4);
					gra.setColor(new Color(224,224,224));
					gra.fillRect(x1 + 7, y1 + 4, 11, 17);
					gra.setColor(new Color(192, 192, 192));
					// The barrel spans y + 12 to y + 25, flush with the bottom edge.
					gra.fillRect(x1 + 11, y1 + 12, 3, 13);
				}else if(arg1 == 3){
					gra.setColor(new Color(160,160,160));
					// Rotated layout: treads run along the top and bottom, and the barrel lies
					// horizontally at y + 11.
					gra.fillRect(x1 + 0, y1 + 0, 4, 6);
					gra.fillRect(x1 + 7, y1 + 0, 4, 6);
					gra.fillRect(x1 + 14, y1 + 0, 4, 6);
					gra.fillRect(x1 + 21, y1 + 0, 4, 6);
					gra.fillRect(x1 + 0, y1 + 19, 4, 6);
					gra.fillRect(x1 + 7, y1 + 19, 4, 6);
					gra.fillRect(x1 + 14, y1 + 19, 4, 6);
					gra.fillRect(x1 + 21, y1 + 19, 4, 6);
					gra.setColor(new Color(224,224,224));
					gra.fillRect(x1 + 4, y1 + 7, 17, 11);
					gra.setColor(new Color(192, 192, 192));
					gra.fillRect(x1 + 0, y1 + 11, 13, 3);
				}else if(arg1 == 4){
					gra.setColor(new Color(160,160,160));
					gra.fillRect(x1 + 0, y1 + 0, 4, 6);
					gra.fillRect(x1 + 7, y1 + 0, 4, 6);
					gra.fillRect(x1 + 14, y1 + 0, 4, 6);
					gra.fillRect(x1 + 21, y1 + 0, 4, 6);
					gra.fillRect(x1 + 0, y1 + 19, 4, 6);
					gra.fillRect(x1 + 7, y1 + 19, 4, 6);
					gra.fillRect(x1 + 14, y1 + 19, 4, 6);
					gra.fillRect(x1 + 21, y1 + 19, 4, 6);
					gra.setColor(new Color(224,224,224));
					gra.fillRect(x1 + 4, y1 + 7, 17, 11);
					gra.setColor(new Color(192,192, 192));
					gra.fillRect(x1 + 11, y1 + 11, 13, 3);
				}
			}
			if(muteki > 0){muteki--;}

		}else if(life1 > -20){
	       	gra.drawImage(obj.image[0], x1 + life1 / 4, y1 + life1 / 4, obj.width[0] - life1 / 2, obj.height[0] - life1 / 2, obj);
			// Holding life1 while stopped freezes the explosion, though the count in he can still
			// rise.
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
			life1--;
			// At -30 the owned slot is released and the tank moves off-screen. After this, no
			// branch of Draw matches.
			if(life1 == -30){
				if(bullet_num < 20){obj.bullet_flag[bullet_num] = 0;}
				bullet_num = 100;
				setXY(-30, -30);
			}
		}
		// Runs every frame whether alive or dead, so a stop set by setStop wears off one per Draw.
		if(stop > 0){stop--;}
	}

	public void setArg(int arg){arg1 = arg;}
	public int getArg(int num){return(arg1);}

	/**
	 * Only hits taken while muteki is zero or below count.
	 */
	public void setLife(int num){if(muteki <= 0){life1 = life1 + num;}}
	public int getLife(int num){return(life1);}

	public void Move(int num1, int num2){
		int hit = 0;
		if(life1 > 0 && stop <= 0){
			// ceil(random * 10) reaches 10 only when random exceeds 0.9, so this tank turns less
			// often than Enemy1 even though it moves twice as far per step.
			if((int)Math.ceil(Math.random() * 10) >= 10){
				setArg((int)Math.ceil(Math.random() * 4));
				// Overrides the random pick to down one time in eight, biasing the turn downward.
				if((int)Math.ceil(Math.random() * 8) >= 8){
					setArg(2);
				}
			}
			if(arg1 == 1){
				if(getY(0) > 40 + move){
					hit = 0;
					// The loop ends at the first live blocker with kind below 8 that lies above
					// and within move + 30 pixels. Example: at y = 100 a tank at y = 70 blocks,
					// since 94 < 100.
					for(int h = 0; h < obj.i && hit == 0; h++){
						if(getY(0) > obj.material[h].getY(0) && getY(0) - move < obj.material[h].getY(0) + 30){
							if(obj.material[h].getLife(0) > 0 && (getX(0) <= obj.material[h].getX(0) && getX(0) + width > obj.material[h].getX(0) || getX(0) > obj.material[h].getX(0) && getX(0) < obj.material[h].getX(0) + 30)){
								if(obj.material[h].getKind() < 8){hit = 1;}
							}
						}
					}
					// Moves the full 6 pixels or not at all.
					if(hit == 0){y1 = y1 - move;}
				}
			}else if(arg1 == 2){
				if(getY(0) < 375 - move){
					hit = 0;
					for(int h = 0; h < obj.i && hit == 0; h++){
						// Looks ahead 25 + move pixels from the top edge, so a tank whose top is
						// within 31 pixels below blocks.
						if(getY(0) < obj.material[h].getY(0) && getY(0) + height + move > obj.material[h].getY(0)){
							if(obj.material[h].getLife(0) > 0 && (getX(0) <= obj.material[h].getX(0) && getX(0) + width > obj.material[h].getX(0) || getX(0) > obj.material[h].getX(0) && getX(0) < obj.material[h].getX(0) + 30)){
								if(obj.material[h].getKind() < 8){hit = 1;}
							}
						}
					}
					if(hit == 0){y1 = y1 + move;}
				}
			}else if(arg1 == 3){
				if(getX(0) > move){
					hit = 0;
					for(int h = 0; h < obj.i && hit == 0; h++){
						// The left reach stays at 4 pixels despite the larger move.
						if(getX(0) > obj.material[h].getX(0) && getX(0) - 4 < obj.material[h].getX(0) + 30){
							if(obj.material[h].getLife(0) > 0 && (getY(0) <= obj.material[h].getY(0) && getY(0) + height > obj.material[h].getY(0) || getY(0) > obj.material[h].getY(0) && getY(0) < obj.material[h].getY(0) + 30)){
								if(obj.material[h].getKind() < 8){hit = 1;}
							}
						}
					}
					if(hit == 0){x1 = x1 - move;}
				}
			}else if(arg1 == 4){
				if(getX(0) < 375 - move){
					hit = 0;
					for(int h = 0; h < obj.i && hit == 0; h++){
						// The right reach is likewise fixed at the 25-pixel body plus 4.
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
			// Recomputes obj.j as one past the highest busy slot before any new round is added.
			obj.j = 2;
			for(int h = 2; h < 20; h++){
				if(obj.bullet_flag[h] == 1){obj.j = h + 1;}
			}
			if(bullet_num == 100){
				// Takes the lowest free slot from 2 up. Assigning bullet_num stops the search
				// after one round.
				for(int h = 2; h < 20 && bullet_num >= 100; h++){
					if(obj.bullet_flag[h] == 0){
						obj.bullet[h] = new Cannon_e(obj);
						obj.bullet[h].setArg(getArg(0));
						if(getArg(0) == 1){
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
