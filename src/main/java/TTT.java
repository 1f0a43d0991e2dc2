/*
 * Runs a one- or two-player tank game as an applet, drawn into a 400x400 offscreen image. init
 * loads two images and a sound and fills every object array, and start launches a thread whose run
 * loop calls repaint every 40 ms, advances time, spawns enemies into five slots and decides when a
 * stage is cleared. paint, reached through update, draws either the title or the play screen and
 * also applies the shot and special-key flags that the key handlers set, so key input acts on the
 * next frame. StageMake lays out the map for stage%10, refills the enemy pool and shows the stage
 * banner. All of these share plain fields that are read and written from the loop thread, the
 * painting thread and the key-event thread.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class TTT extends Applet implements Runnable,KeyListener{
	Thread th;
	MediaTracker mt;
	AudioClip ac1,ac2;

	/**
	 * Counts run loop passes; StageMake and the reset keys set it back to 0, and run compares it
	 * with generate_time to time the next spawn.
	 */
	int time =0 ;
	/**
	 * 0 selects the title screen in paint and enables the 1 and 2 keys; a positive value is the
	 * current stage number, which StageMake increments.
	 */
	int stage = 0 ;
	/**
	 * Set to stage/10 in StageMake; it shortens the spawn interval and shifts the enemy mix toward
	 * the later types.
	 */
	int round = 0 ;
	/**
	 * Stage the next game begins on, shown on the title; keys 6 and 7 keep it between 1 and 41.
	 */
	int start= 1 ;
	/**
	 * When 1, paint shows the game-over text and skips drawing the he objects, and keyPressed
	 * accepts the 0 key to continue.
	 */
	int over = 0 ;
	/**
	 * Stays below 5 during play; run sets it to 5 once no enemy is left, then paint adds one per
	 * frame and rebuilds the stage at 100.
	 */
	int clear = 0 ;
	int i = 0; //ステージ上の配置物の数
	int j = 0; //使用中の弾の数
	/**
	 * Enemy slots below this index are moved, drawn and scanned by paint; run recomputes it each
	 * time it spawns.
	 */
	int m = 0; //処理する敵の数
	int player1_num = 0;
	int player2_num = 0;
	int player_num = 0;
	/**
	 * Both high scores start at 10000 and only rise, when paint sees a larger player score.
	 */
	int hiscore1=10000;
	int hiscore2=10000 ;
	/**
	 * Counters shown beside each score; paint adds one each time the P or Control flag is handled
	 * during play, not on the title.
	 */
	int he1 = 0 ;
	int he2 = 0 ;
	/**
	 * Set by keyPressed to 1 up, 2 down, 3 left, 4 right and back to 0 by keyReleased.
	 */
	int move_flag1 = 0 ;
	int move_flag2 = 0 ;
	int shoot_flag1 = 0 ;
	int shoot_flag2 = 0 ;
	int he1_flag = 0;
	int he2_flag = 0;
	
	/**
	 * Size of each stage's enemy pool, and the sum of the four type counts below: 9+4+3+2 = 18.
	 */
	final int enemy_num = 18;
	final int enemy1=9;
	final int enemy2=4;
	final int enemy3=3;
	final int enemy4=2;

	/**
	 * Working copies of the pool that GenerateEnemy decrements per spawn; StageMake and the Space
	 * key refill them.
	 */
	int enemy_num1 = enemy_num;
	int enemy1_1 = enemy1;
	int enemy2_1 = enemy2;
	int enemy3_1 = enemy3;
	int enemy4_1 = enemy4;
	/**
	 * Tick at which run may spawn next; gene_flag's parity picks the left or right spawn corner.
	 */
	int generate_time = 0;
	int gene_flag = 0;

	/**
	 * db2 draws into db1, and paint copies db1 to the screen in one call.
	 */
	Image db1;
	Graphics db2;
	Material player1;
	Material player2;
	/**
	 * Entry 0 holds the Base, and entries 1 to i-1 hold the current stage's objects; every other
	 * entry still holds an object so no loop meets null.
	 */
	Material material[] = new Material[100];
	Material enemy[] = new Material[20];

	/**
	 * Entries 0 and 1 belong to the two players; entries 2 to 19 are enemy shots.
	 */
	Bullet bullet[] = new Bullet[20];
	Bullet he[] = new Bullet[2];

	Image image[] = new Image[2];
	int width[] = new int[2];
	int height[] = new int[2];
	/**
	 * run uses only entries 0 to 4, one per active enemy slot.
	 */
	int enemy_flag[] = new int[6];
	int bullet_flag[] = new int[20];

	//初期処理
	public void init() {
		setBackground(Color.black);
		addKeyListener(this);

		time = 0 ;
		stage = 0 ;
		start = 1 ;
		round = 0 ;
		over = 0 ;
		clear = 0 ;
		m = 0 ;
		move_flag1 = 0 ;
		move_flag2 = 0 ;

		he1_flag = 0 ;
		he2_flag = 0 ;
		enemy_num1 = enemy_num;
		enemy1_1 = enemy1;
		enemy2_1 = enemy2;
		enemy3_1 = enemy3;
		enemy4_1 = enemy4;
		generate_time = 0 ;
		gene_flag = 0 ;


		//イメージのロードと幅・高さの取得
		mt  = new MediaTracker(this);
		// Both images are registered with the tracker under IDs 0 and 1, matching their array
		// indexes.
		image[0] = getImage(getCodeBase(),"bomber.gif");
		image[1] = getImage(getCodeBase(),"bomber1.gif");
		for (int i = 0; i<image.length; i++) {
			mt.addImage(image[i], i);
		}
		try {
				// waitForAll blocks init until both images finish loading or fail; an interrupt
				// only shows on the status bar.
				mt.waitForAll();
		}
		catch (InterruptedException e) {
			showStatus(" "+e);
		}
		for (int i = 0; i<image.length; i++) {
			// Width and height are recorded only for images whose ID loaded without error;
			// otherwise they stay 0.
			if (mt.checkID(i)) {
				width[i] = image[i].getWidth(this);
				height[i] = image[i].getHeight(this);
			}
		}

		//ダブルバッファ用インスタンス生成
		db1 = createImage(400,400);
		// Every frame and the stage banner are drawn into this 400x400 image before they reach the
		// screen.
		db2=db1.getGraphics();

		//サウンド関係
		ac1 = getAudioClip(getDocumentBase(),"he.au");
		// Both clips load the same file; keys 8 and 9 later swap both to the .au or the .wav file.
		ac2 = getAudioClip(getDocumentBase(),"he.au");


		//インスタンス生成それ１：Heのインスタンス
		he[0] = new He(this);
		he[1] = new He(this);

		//インスタンス生成それ２：城のインスタンス
		material[0] = new Base(this);
		//インスタンス生成それ３：自機関連のインスタンス
		player1 = new Player1(this);
		// Same start positions that StageMake and the reset keys use, so both tanks appear in the
		// bottom row on the title.
		player1.setXY(120,370);

		player2 = new Player2(this);
		player2.setXY(240,370);

		bullet[0] = new Cannon1(this);
		// Parks both player shots at (-20,-20), outside the 400x400 view, until they are fired.
		bullet[0].setXY(-20,-20);
		bullet[1] = new Cannon2(this);
		bullet[1].setXY(-20,-20);
		//インスタンス生成それ４：雑魚関連のインスタンス
		for (int i = 2; i < 20; i++) {
			// Fills enemy-shot entries 2 to 19 and clears their flags, so the loops in paint never
			// meet null.
			bullet[i] = new Cannon_e(this);
			bullet_flag[i] = 0;
		}
		for (int i=0; i < 10; i++) {
			enemy[i] = new Enemy1(this);
			// Placeholder enemies for slots 0 to 9; run counts a slot as occupied only while
			// getLife(0) > -30, so these values leave each slot free for spawning.
			enemy[i].setMuteki(-40);
			enemy[i].setLife(-31);
		}
		for (int i = 1; i < 100; i++) {
			// Fills entries 1 to 99 so StageMake and paint can index any entry before a layout is
			// built.
			material[i] = new NullBlock(this);
		}
		// paint draws enemy shots from index 2 up to j-1, so a starting value of 3 draws index 2
		// alone.
		j = 3 ;

	}

	//プログラムスタート
	public void start(){

		// Each call makes a new thread running run().
		th = new Thread(this);
		th.start();
	}

	//再描画
	public void update(Graphics g){
		// Calls paint directly without the default background clear, so the offscreen copy
		// replaces the whole picture and does not flicker.
		paint(g);
	}
	//描画
	public void paint(Graphics g){

		// Title screen: the tanks stay live and can drive and fire here, but no enemies are
		// processed.
		if(stage == 0){//タイトル画面
			db2.clearRect(0,0,400,400);
			player1.Draw(db2);
			player2.Draw(db2);
			bullet[0].Draw(db2);
			bullet[1].Draw(db2);
			he[0].Draw(db2);
			he[1].Draw(db2);

			db2.setColor(new Color (255,255,255));
			db2.setFont(new Font("Serif", Font.PLAIN, 40));
			db2.drawString("TankTankTank",50,150);
			db2.setFont(new Font("Serif", Font.PLAIN, 20));
			db2.drawString("一人で戦う",50,250);
			db2.drawString("二人で戦う",50,300);
			db2.setColor(new Color (255,255,0));
			db2.drawString("Press 1key",220,250);
			db2.drawString("Press 2key",220,300);
			db2.setColor(new Color (255,255,255));
			// Shows the start value that keys 6 and 7 change, before key 1 or 2 begins the game.
			db2.drawString("From Stage"+start,240,340);

			g.drawImage(db1,0,0,this);

			//プレイヤー移動・砲撃処理
			player1.Move(0,0);
			player2.Move(0,0);
			// Each shot flag is cleared right after one Shoot call, so one key press yields one
			// shot however many frames pass.
			if (shoot_flag1 == 1) {
				player1.Shoot(0);
				shoot_flag1 = 0 ;
			}
			if (shoot_flag2 == 1){
				player2.Shoot(0);
				shoot_flag2 = 0 ;
			}

			// A new He object is made at player 1's position and angle; then each enemy slot below
			// m with life <= 0 and x in 0..400, y in 40..400 passes getScore(0) % 10000 to
			// player1.setScore, so 12500 passes 2500.
			if (he1_flag == 1) {
				he[0] = new He(this);
				he[0].setArg(player1.getArg(0));
				he[0].setXY(player1.getX(0),player1.getY(0) );
				for (int i = 0; i < m; i++) {
					if (enemy[i].getLife(0) <= 0 && enemy[i].getY(0) >= 40 && enemy[i].getY(0) <= 400
						&& enemy[i].getX(0)>=0 && enemy[i].getX(0) <= 400) { player1.setScore( enemy[i].getScore(0) % 10000 ); }
				}
				he1_flag = 0 ;
			}
			if (he2_flag == 1) {
				he[1] = new He(this);
				he[1].setArg(player2.getArg(0));
				he[1].setXY(player2.getX(0),player2.getY(0) );
				for (int i = 0; i < m; i++) {
					if (enemy[i].getLife(0) <= 0 && enemy[i].getY(0) >= 40 && enemy[i].getY(0) <= 400
						&& enemy[i].getX(0)>=0 && enemy[i].getX(0) <= 400) { player2.setScore( enemy[i].getScore(0) % 10000 ); }
				}
				he2_flag  = 0 ;
			}
		}
		else if(stage > 0){	//ゲーム画面（プレイ中）
			//描画関連
			db2.clearRect(0,0,400,400);
			for (int i = 0; i<m; i++) { enemy[i].Draw(db2);	}
			player1.Draw(db2);
			player2.Draw(db2);
			// Stage objects are drawn from index 1; the Base at index 0 is drawn after the tanks
			// and shots so it sits on top.
			for (int i = 1 ; i < this.i; i++) { material[i].Draw(db2);
			 }
			// Enemy shots from index 2 up to j-1, then the two player shots.
			for (int i = 2; i < j; i++) { bullet[i].Draw(db2);}
			bullet[0].Draw(db2);
			bullet[1].Draw(db2);
			// The he objects are hidden once the game is over.
			if (over != 1) {
				he[0].Draw(db2);
				he[1].Draw(db2);
			}
			material[0].Draw(db2);
			db2.setColor(new Color ( 255,255,255 ) );
			// White band over the top 40 pixels for the HUD; spawns start at y = 40, just below
			// it.
			db2.fillRect(0, 0, 400, 40);

			db2.setColor(new Color ( 0,0,0 ));
			db2.setFont(new Font("Serif", Font.PLAIN, 12));
			db2.drawString("SCORE",5,12);
			db2.drawString(""+player1.getScore(0),60,12);
			db2.drawString("SCORE",260,12);
			db2.drawString(""+player2.getScore(0),315,12);
			db2.drawString("残り "+player1_num+" 機",15,38);
			db2.drawString("残り "+player2_num+" 機",270,38);

			db2.drawString("HI-SCORE",5,25);
			db2.drawString(""+hiscore1,75,25);
			db2.drawString("HI-SCORE",260,25);
			db2.drawString(""+hiscore2,330,25);
			db2.drawString(""+he1+" へぇー",75,38);
			db2.drawString(""+he2+" へぇー",330,38);

			// Picks one of four labels from enemy_num1 + m/2: 18 left in the pool and m = 0 gives
			// 18 > 14, the first label; a pool of 8 with m = 4 gives 10, the second.
			if (enemy_num1+m/2 > 14) { db2.drawString("敵機 大勢",180,38);}
			else if (enemy_num1+m/2 > 9) { db2.drawString("敵機 優勢",180,38);}
			else if (enemy_num1+m/2 > 4) { db2.drawString("敵機 小勢",180,38);}
			else { db2.drawString("敵機 壊滅",180,38);}
			db2.setFont(new Font("Serif", Font.PLAIN, 18));
			db2.drawString("STAGE "+stage,170,20);

			//オーバー処理
			if (over == 1) {
			// Game-over text is drawn on every frame while over is 1, and the clear branch is
			// skipped.
			db2.setColor(new Color(255,255,255));
			db2.setFont(new Font("Serif", Font.PLAIN, 50));
			db2.drawString("GAME OVER",60,200);
			db2.setFont(new Font("Serif", Font.PLAIN, 15));
			db2.drawString("Press 0Key to Continue",170,300);
			db2.drawString("or",240,320);
			db2.drawString("Press SpaceKey to Back to the Title",170,340);
			}
			//クリア処理
			else if (clear >= 5 ) {
				db2.setColor(new Color(255,255,255));
				db2.setFont(new Font("Serif", Font.PLAIN, 50));
				db2.drawString("STAGE "+stage+" CLEAR!",20,200);
				// clear counts frames from 5; when it reaches 100, after 95 frames of the clear
				// text, StageMake builds the next stage.
				clear++;
				if (clear >= 100) {
					clear = 0 ;
					StageMake();
				}
			}
				// The play-screen copy comes after the overlays, so the game-over or clear text
				// shows in the same frame.
				g.drawImage(db1,0,0,this);

		//プレイヤー移動・砲撃処理
		player1.Move(0,0);
		player2.Move(0,0);

		if (shoot_flag1 == 1){
			player1.Shoot(0);
			shoot_flag1 = 0 ;
		}

		if (shoot_flag2 == 1){
			player2.Shoot(0);
			shoot_flag2 = 0 ;
		}
		//敵移動・砲撃処理
		for (int i = 0; i < m; i++){
		 // Each active slot moves once per frame, then fires with chance 1 in 15: Math.random 0.95
		 // gives ceil(14.25) = 15 and fires, 0.9 gives ceil(13.5) = 14 and does not.
		 enemy[i].Move(0, 0);

			int beam_r = (int)Math.ceil(Math.random() * 15);
			if(beam_r>= 15) enemy[i].Shoot(i);
		}


		//キー別処理
		if(he1_flag == 1){
				// Same handling as on the title, plus a count in he1 that the HUD shows.
				he1++ ;
				he[0] = new He(this);
				he[0].setArg(player1.getArg(0));
				he[0].setXY(player1.getX(0),player1.getY(0) );
				for (int i = 0; i < m; i++) {
					if (enemy[i].getLife(0) <= 0 && enemy[i].getY(0) >= 40 && enemy[i].getY(0) <= 400
						&& enemy[i].getX(0)>=0 && enemy[i].getX(0) <= 400) { player1.setScore( enemy[i].getScore(0) % 10000 ); }
				}
				he1_flag = 0 ;
		}

		if(he2_flag==1){
				he2++;
				he[1] = new He(this);
				he[1].setArg(player2.getArg(0));
				he[1].setXY(player2.getX(0),player2.getY(0) );
				for (int i = 0; i < m; i++) {
					if (enemy[i].getLife(0) <= 0 && enemy[i].getY(0) >= 40 && enemy[i].getY(0) <= 400
						&& enemy[i].getX(0)>=0 && enemy[i].getX(0) <= 400) { player2.setScore( enemy[i].getScore(0) % 10000 ); }
				}
				he2_flag  = 0 ;
		}

			// Checked once per play frame, so a high score follows the player's score as soon as
			// it passes it.
			if(hiscore1 < player1.getScore(0)) hiscore1 = player1.getScore(0);
			if(hiscore2 < player2.getScore(0)) hiscore2 = player2.getScore(0);
		}
	}

	//スレッド
	public void run(){
		// Frame loop: repaint, sleep 40 ms, advance time, then spawn or check for a clear; it is
		// the only place time advances, and it ends once stop or a later start replaces th.
		while(th == Thread.currentThread()){

			repaint();

			//休憩
			try {
				th.sleep(40);
			}
			catch (InterruptedException e) {
				showStatus(" "+e);
			}
			//ゲーム内タイマー
			time++;

			//敵軍処理
			if (time >= generate_time && enemy_num1 > 0 ) {
					// The next spawn is set 280 - round*40 ticks ahead: 280 for stages 1 to 9, 240
					// for 10 to 19, down to 40 at round 6; from round 7 on, it is 20 ticks.
					if (round < 7) { generate_time = generate_time + 280 - round * 40;}
					else { generate_time += 20; }
				// Rescans slots 0 to 4: m becomes the highest occupied index plus one, and
				// enemy_flag_count the number occupied.
				m = 0 ;
				int enemy_flag_count = 0 ;
				for (int k = 0; k < 5; k++) {
					enemy_flag[k] = 0 ;
					if(enemy[k].getLife(0) > -30 ){
							enemy_flag[k] = 1  ;
							m = k+1 ;
							enemy_flag_count++ ;
					}
				}
				if(m == 0 ) {
					// With every slot free, two enemies spawn at once, in the top-left and
					// top-right corners, if the pool still holds two.
					GenerateEnemy(0);
					enemy[0].setXY(0,40);
					m++;
					if (enemy_num1 > 0 ) {
						GenerateEnemy(1);
						enemy[1].setXY(360,40);
						m++;
					}
				}
				else if ( enemy_flag_count < 5 ) {
					// Otherwise only the first free slot is filled, once per spawn interval; a
					// full five-slot set spawns nothing.
					int gene_flag_i = 0;
					for (int i=0; i < 5 && gene_flag_i == 0; i++ ) {
						if (enemy_flag[i] == 0 ) {
							GenerateEnemy(i);
							// Even gene_flag spawns at x = 0, odd at x = 360, so single spawns
							// alternate corners.
							if (gene_flag % 2 == 0 ) { enemy[i].setXY(0,40); }
							else { enemy[i].setXY(360,40); }
							gene_flag++ ;	m++;
							gene_flag_i++;
						}
					}
				}
			}else{
				// Once the pool is empty, clear becomes 5 minus the number of slots whose life is
				// still above 0, so it reaches 5 only when none is; paint then takes over
				// counting.
				if (enemy_num1 <=0 && clear < 5) {
					clear = 5;
					for (int i = 0; i < 5; i++) {
						if (enemy[i].getLife(0) > 0) clear--;
					}
				}
			}
		}
	}

	//プログラム終了メソッド
	public void stop() {
			th = null;
	}

	//敵軍召喚処理
	public void GenerateEnemy(int i){
		// r is ceil(enemy_num1 * random), a ticket number from 1 to the pool size, and each type
		// owns a range sized by its remaining count, so types are picked in proportion to what is
		// left.
		int r = (int)Math.ceil(enemy_num1 * Math.random());

		// With 18 left and counts 9,4,3,2, r 1-9 gives Enemy1, 10-13 Enemy2, 14-16 Enemy3 and
		// 17-18 Enemy4; the chosen type and the total each lose one.
		if (r <= enemy1_1) {enemy[i] = new Enemy1(this); enemy1_1--; enemy_num1-- ; }
		else if (r <=enemy1_1+enemy2_1) {enemy[i] = new Enemy2(this);enemy2_1--; enemy_num1-- ; }
		else if (r <=enemy1_1+enemy2_1+enemy3_1) {enemy[i] = new Enemy3(this); enemy3_1-- ; enemy_num1-- ; }
		else if (r <=enemy1_1+enemy2_1+enemy3_1+enemy4_1) {enemy[i] = new Enemy4(this); enemy4_1-- ; enemy_num1-- ; }
	}


	//ステージ作成処理
	public void StageMake(){
		//プレイヤー処理
		if (player_num == 1) {
			// Each stage build puts the tanks back at their start spots, adds one to each player's
			// shown count and resets both player shots.
			player1.setXY(120,370);player1.setArg(1);
			player1_num++;player1.setMuteki(-player1.getMuteki());player1.setMuteki(80);
			bullet[0] = new Cannon1(this);
			bullet[0].setXY(-20,-20);
			bullet[1] = new Cannon2(this);
			bullet[1].setXY(-20,-20);
		}
		else if (player_num == 2) {
			player1.setXY(120,370);player1.setArg(1);
			player2.setXY(240,370);player2.setArg(1);
			player1_num++;player2_num++;
			player1.setMuteki(-player1.getMuteki());player1.setMuteki(80);
			player2.setMuteki(-player2.getMuteki());player2.setMuteki(80);
			bullet[0] = new Cannon1(this);
			bullet[0].setXY(-20,-20);
			bullet[1] = new Cannon2(this);
			bullet[1].setXY(-20,-20);
		}

		// The layout is chosen from stage before it is incremented, so stage 0 builds the layout
		// for stage 1, and stage 10 builds the same layout for stage 11.
		if (stage % 10 == 0 ) {
			for(int i=1;i<53;i++){
			material[i] = new Block(this);}
			material[0] = new Base(this);
			// Each layout puts the Base at (180,370) with entries 1 to 5 around it at
			// (150|180|210, 340) and (150|210, 370), on the 30-pixel grid.
			material[0].setXY(180,370);
			material[1].setXY(150,340);
			material[2].setXY(150,370);
			material[3].setXY(180,340);
			material[4].setXY(210,340);
			material[5].setXY(210,370);
			material[6].setXY(0,190);
			material[7].setXY(30,70);
			material[8].setXY(30,100);
			material[9].setXY(30,130);
			material[10].setXY(30,250);
			material[11].setXY(30,280);
			material[12].setXY(30,310);
			material[13].setXY(30,340);
			material[14].setXY(90,70);
			material[15].setXY(90,100);
			material[16].setXY(90,130);
			material[17].setXY(90,190);
			material[18].setXY(90,220);
			material[19].setXY(90,250);
			material[20].setXY(90,280);
			material[21].setXY(90,310);
			material[22].setXY(150,70);
			material[23].setXY(150,100);
			material[24].setXY(150,130);
			material[25].setXY(150,160);
			material[26].setXY(150,220);
			material[27].setXY(150,250);
			material[28].setXY(180,100);
			material[29].setXY(180,220);
			material[30].setXY(180,250);
			material[31].setXY(210,70);
			material[32].setXY(210,100);
			material[33].setXY(210,130);
			material[34].setXY(210,160);
			material[35].setXY(210,220);
			material[36].setXY(210,250);
			material[37].setXY(270,70);
			material[38].setXY(270,100);
			material[39].setXY(270,130);
			material[40].setXY(270,190);
			material[41].setXY(270,220);
			material[42].setXY(270,250);
			material[43].setXY(270,280);
			material[44].setXY(270,310);
			material[45].setXY(330,70);
			material[46].setXY(330,100);
			material[47].setXY(330,130);
			material[48].setXY(330,250);
			material[49].setXY(330,280);
			material[50].setXY(330,310);
			material[51].setXY(330,340);
			material[52].setXY(360,190);
			// this.i is set to the number of entries used, so paint's loop stops after the last
			// one placed.
			this.i = 53;
			stage++ ;
		}else if (stage%10 == 1){
			for(int i=1;i<6;i++){
			material[i] = new Block(this);}
			for(int i=6;i<36;i++){
			material[i] = new Protecter(this);}
			material[0] = new Base(this);
			material[0].setXY(180,370);
			material[1].setXY(150,340);
			material[2].setXY(150,370);
			material[3].setXY(180,340);
			material[4].setXY(210,340);
			material[5].setXY(210,370);
			material[6].setXY(0,160);
			material[7].setXY(0,190);
			material[8].setXY(90,130);
			material[9].setXY(90,220);
			material[10].setXY(120,130);
			material[11].setXY(120,160);
			material[12].setXY(120,190);
			material[13].setXY(120,220);
			material[14].setXY(150,130);
			material[15].setXY(150,160);
			material[16].setXY(150,190);
			material[17].setXY(150,220);
			material[18].setXY(180,130);
			material[21].setXY(180,160);
			material[22].setXY(180,190);
			material[23].setXY(180,220);
			material[24].setXY(210,130);
			material[25].setXY(210,160);
			material[26].setXY(210,190);
			material[27].setXY(210,220);
			material[28].setXY(240,130);
			material[29].setXY(240,160);
			material[30].setXY(240,190);
			material[31].setXY(240,220);
			material[32].setXY(270,130);
			material[33].setXY(270,220);
			material[34].setXY(360,160);
			material[35].setXY(360,190);
			this.i = 36;
			stage++ ;
		}else if (stage%10 == 2){
			for(int i=1;i<25;i++){
			material[i] = new Block(this);}
			for(int i=25;i<43;i++){
			material[i] = new Water(this);}

			material[0] = new Base(this);
			material[0].setXY(180,370);
			material[1].setXY(150,340);
			material[2].setXY(150,370);
			material[3].setXY(180,340);
			material[4].setXY(210,340);
			material[5].setXY(210,370);
			material[6].setXY(0,250);
			material[7].setXY(30,250);
			material[8].setXY(90,40);
			material[9].setXY(120,220);
			material[10].setXY(150,70);
			material[11].setXY(150,130);
			material[12].setXY(150,220);
			material[13].setXY(180,70);
			material[14].setXY(180,130);
			material[15].setXY(180,220);
			material[16].setXY(210,70);
			material[17].setXY(210,100);
			material[18].setXY(210,130);
			material[19].setXY(300,130);
			material[20].setXY(300,160);
			material[21].setXY(330,130);
			material[22].setXY(330,160);
			material[23].setXY(360,340);
			material[24].setXY(360,370);
			material[25].setXY(30,130);
			material[26].setXY(60,130);
			material[27].setXY(60,160);
			material[28].setXY(60,250);
			material[29].setXY(60,340);
			material[30].setXY(60,370);
			material[31].setXY(90,250);
			material[32].setXY(120,250);
			material[33].setXY(180,250);
			material[34].setXY(210,250);
			material[35].setXY(240,250);
			material[36].setXY(270,100);
			material[37].setXY(270,130);
			material[38].setXY(270,160);
			material[39].setXY(270,250);
			material[40].setXY(300,250);
			material[41].setXY(330,340);
			material[42].setXY(330,370);

			this.i = 43;
			stage++ ;
		}else if (stage%10 == 3){
			for(int i=1;i<22;i++){
			material[i] = new Block(this);}
			for(int i=22;i<64;i++){
			material[i] = new Forest(this);}
			material[0] = new Base(this);
			material[0].setXY(180,370);
			material[1].setXY(150,340);
			material[2].setXY(150,370);
			material[3].setXY(180,340);
			material[4].setXY(210,340);
			material[5].setXY(210,370);
			material[6].setXY(0,340);
			material[7].setXY(0,370);
			material[8].setXY(30,340);
			material[9].setXY(30,370);
			material[10].setXY(60,100);
			material[11].setXY(150,160);
			material[12].setXY(150,190);
			material[13].setXY(150,280);
			material[14].setXY(210,280);
			material[15].setXY(240,70);
			material[16].setXY(300,100);
			material[17].setXY(300,220);
			material[18].setXY(300,280);
			material[19].setXY(330,220);
			material[20].setXY(330,280);
			material[21].setXY(360,280);
			material[22].setXY(0,190);
			material[23].setXY(0,220);
			material[24].setXY(0,250);
			material[25].setXY(30,160);
			material[26].setXY(30,190);
			material[27].setXY(30,220);
			material[28].setXY(60,160);
			material[29].setXY(60,190);
			material[30].setXY(90,130);
			material[31].setXY(90,160);
			material[32].setXY(90,190);
			material[33].setXY(120,100);
			material[34].setXY(120,130);
			material[35].setXY(120,160);
			material[36].setXY(120,190);
			material[37].setXY(150,70);
			material[38].setXY(150,100);
			material[39].setXY(150,130);
			material[40].setXY(180,40);
			material[41].setXY(180,70);
			material[42].setXY(210,40);
			material[43].setXY(240,40);
			material[44].setXY(150,250);
			material[45].setXY(180,220);
			material[46].setXY(180,250);
			material[47].setXY(210,250);
			material[48].setXY(240,190);
			material[49].setXY(240,220);
			material[50].setXY(270,160);
			material[51].setXY(270,190);
			material[52].setXY(270,220);
			material[53].setXY(300,310);
			material[54].setXY(300,340);
			material[55].setXY(300,370);
			material[56].setXY(330,310);
			material[57].setXY(330,340);
			material[58].setXY(330,370);
			material[59].setXY(360,310);
			material[60].setXY(360,340);
			material[61].setXY(360,370);
			material[62].setXY(300,70);
			material[63].setXY(330,100);
			this.i =64 ;
			stage++ ;
		}else if (stage%10 == 4){
			for(int i=1;i<37;i++){
			material[i] = new Block(this);}
			for(int i=37;i<39;i++){
			material[i] = new Protecter(this);}
			for(int i=39;i<42;i++){
			material[i] = new Water(this);}
			for(int i=42;i<45;i++){
			material[i] = new Forest(this);}
			material[0] = new Base(this);
			material[0].setXY(180,370);
			material[1].setXY(150,340);
			material[2].setXY(150,370);
			material[3].setXY(180,340);
			material[4].setXY(210,340);
			material[5].setXY(210,370);
			material[6].setXY(0,160);
			material[7].setXY(0,220);
			material[8].setXY(30,190);
			material[9].setXY(30,280);
			material[10].setXY(60,100);
			material[11].setXY(60,250);
			material[12].setXY(60,310);
			material[13].setXY(90,70);
			material[14].setXY(90,130);
			material[15].setXY(90,280);
			material[16].setXY(120,100);
			material[17].setXY(120,190);
			material[18].setXY(150,160);
			material[19].setXY(150,220);
			material[20].setXY(180,70);
			material[21].setXY(180,190);
			material[22].setXY(210,40);
			material[23].setXY(210,100);
			material[24].setXY(210,250);
			material[25].setXY(240,70);
			material[26].setXY(240,220);
			material[27].setXY(240,280);
			material[28].setXY(270,130);
			material[29].setXY(270,250);
			material[30].setXY(300,100);
			material[31].setXY(300,160);
			material[32].setXY(300,340);
			material[33].setXY(330,130);
			material[34].setXY(330,310);
			material[35].setXY(330,370);
			material[36].setXY(360,340);
			material[37].setXY(150,190);
			material[38].setXY(300,130);
			material[39].setXY(90,100);
			material[40].setXY(240,250);
			material[41].setXY(330,340);
			material[42].setXY(0,190);
			material[43].setXY(60,280);
			material[44].setXY(210,70);
			this.i = 45 ;
			stage++ ;
		}else if (stage%10 == 5){
			for(int i=1;i<42;i++){
			material[i] = new Block(this);}
			for(int i=42;i<58;i++){
			material[i] = new Forest(this);}
			material[0] = new Base(this);
			material[0].setXY(180,370);
			material[1].setXY(150,340);
			material[2].setXY(150,370);
			material[3].setXY(180,340);
			material[4].setXY(210,340);
			material[5].setXY(210,370);
			material[6].setXY(0,130);
			material[7].setXY(0,160);
			material[8].setXY(0,190);
			material[9].setXY(30,130);
			material[10].setXY(30,160);
			material[11].setXY(30,190);
			material[12].setXY(30,280);
			material[13].setXY(30,310);
			material[14].setXY(30,340);
			material[15].setXY(60,130);
			material[16].setXY(60,160);
			material[17].setXY(60,190);
			material[18].setXY(60,280);
			material[19].setXY(60,310);
			material[20].setXY(60,340);
			material[21].setXY(90,280);
			material[22].setXY(90,310);
			material[23].setXY(90,340);
			material[24].setXY(270,280);
			material[25].setXY(270,310);
			material[26].setXY(270,340);
			material[27].setXY(300,130);
			material[28].setXY(300,160);
			material[29].setXY(300,190);
			material[30].setXY(300,280);
			material[31].setXY(300,310);
			material[32].setXY(300,340);
			material[33].setXY(330,130);
			material[34].setXY(330,160);
			material[35].setXY(330,190);
			material[36].setXY(330,280);
			material[37].setXY(330,310);
			material[38].setXY(330,340);
			material[39].setXY(360,130);
			material[40].setXY(360,160);
			material[41].setXY(360,190);
			material[42].setXY(0,70);
			material[43].setXY(0,100);
			material[44].setXY(30,40);
			material[45].setXY(30,70);
			material[46].setXY(30,100);
			material[47].setXY(60,40);
			material[48].setXY(60,70);
			material[49].setXY(60,100);
			material[50].setXY(300,40);
			material[51].setXY(300,70);
			material[52].setXY(300,100);
			material[53].setXY(330,40);
			material[54].setXY(330,70);
			material[55].setXY(330,100);
			material[56].setXY(360,70);
			material[57].setXY(360,100);
			this.i= 58;
			stage++ ;
		}else if (stage%10 == 6){
			for(int i=1;i<20;i++){
			material[i] = new Block(this);}
			for(int i=20;i<45;i++){
			material[i] = new Water(this);}
			for(int i=45;i<70;i++){
			material[i] = new Forest(this);}
			material[0] = new Base(this);
			material[0].setXY(180,370);
			material[1].setXY(150,340);
			material[2].setXY(150,370);
			material[3].setXY(180,340);
			material[4].setXY(210,340);
			material[5].setXY(210,370);
			material[6].setXY(0,340);
			material[7].setXY(0,370);
			material[8].setXY(30,340);
			material[9].setXY(30,370);
			material[10].setXY(60,340);
			material[11].setXY(60,370);
			material[12].setXY(300,340);
			material[13].setXY(300,370);
			material[14].setXY(330,340);
			material[15].setXY(330,370);
			material[16].setXY(360,340);
			material[17].setXY(360,370);
			material[18].setXY(150,220);
			material[19].setXY(210,220);
			material[20].setXY(0,100);
			material[21].setXY(30,100);
			material[22].setXY(30,280);
			material[23].setXY(60,190);
			material[24].setXY(60,280);
			material[25].setXY(90,130);
			material[26].setXY(120,190);
			material[27].setXY(120,280);
			material[28].setXY(150,130);
			material[29].setXY(150,280);
			material[30].setXY(180,40);
			material[31].setXY(180,70);
			material[32].setXY(180,250);
			material[33].setXY(180,280);
			material[34].setXY(180,310);
			material[35].setXY(210,130);
			material[36].setXY(210,280);
			material[37].setXY(240,190);
			material[38].setXY(240,280);
			material[39].setXY(270,130);
			material[40].setXY(300,190);
			material[41].setXY(300,280);
			material[42].setXY(330,100);
			material[43].setXY(330,280);
			material[44].setXY(360,280);
			material[45].setXY(0,160);
			material[46].setXY(0,190);
			material[47].setXY(0,220);
			material[48].setXY(60,130);
			material[49].setXY(60,220);
			material[50].setXY(90,100);
			material[51].setXY(90,160);
			material[52].setXY(90,190);
			material[53].setXY(120,100);
			material[54].setXY(120,160);
			material[55].setXY(120,220);
			material[56].setXY(150,190);
			material[57].setXY(180,160);
			material[58].setXY(180,190);
			material[59].setXY(210,160);
			material[60].setXY(240,100);
			material[61].setXY(240,130);
			material[62].setXY(240,220);
			material[63].setXY(270,160);
			material[64].setXY(270,220);
			material[65].setXY(300,100);
			material[66].setXY(300,160);
			material[67].setXY(330,190);
			material[68].setXY(330,220);
			material[69].setXY(360,160);
			this.i= 70;
			stage++ ;
		}else if (stage%10 == 7){
			for(int i=1;i<25;i++){
			material[i] = new Block(this);}
			for(int i=25;i<49;i++){
			material[i] = new Protecter(this);}
			for(int i=49;i<51;i++){
			material[i] = new Forest(this);}
			material[0] = new Base(this);
			material[0].setXY(180,370);
			material[1].setXY(150,340);
			material[2].setXY(150,370);
			material[3].setXY(180,340);
			material[4].setXY(210,340);
			material[5].setXY(210,370);
			material[6].setXY(30,130);
			material[7].setXY(30,160);
			material[8].setXY(30,220);
			material[9].setXY(30,250);
			material[10].setXY(90,130);
			material[11].setXY(90,160);
			material[12].setXY(90,220);
			material[13].setXY(90,250);
			material[14].setXY(180,100);
			material[15].setXY(180,130);
			material[16].setXY(180,160);
			material[17].setXY(270,130);
			material[18].setXY(270,160);
			material[19].setXY(270,220);
			material[20].setXY(270,250);
			material[21].setXY(330,130);
			material[22].setXY(330,160);
			material[23].setXY(330,220);
			material[24].setXY(330,250);
			material[25].setXY(30,100);
			material[26].setXY(30,190);
			material[27].setXY(30,280);
			material[28].setXY(60,100);
			material[29].setXY(60,190);
			material[30].setXY(60,280);
			material[31].setXY(90,100);
			material[32].setXY(90,190);
			material[33].setXY(90,280);
			material[34].setXY(150,160);
			material[35].setXY(150,190);
			material[36].setXY(150,220);
			material[37].setXY(210,160);
			material[38].setXY(210,190);
			material[39].setXY(210,220);
			material[40].setXY(270,100);
			material[41].setXY(270,190);
			material[42].setXY(270,280);
			material[43].setXY(300,100);
			material[44].setXY(300,190);
			material[45].setXY(300,280);
			material[46].setXY(330,100);
			material[47].setXY(330,190);
			material[48].setXY(330,280);
			material[49].setXY(180,190);
			material[50].setXY(180,220);
			this.i= 51;
			stage++ ;
		}else if (stage%10 == 8){
			for(int i=1;i<97;i++){
			material[i] = new Block(this);}
			material[0] = new Base(this);
			material[0].setXY(180,370);
			material[1].setXY(150,340);
			material[2].setXY(150,370);
			material[3].setXY(180,340);
			material[4].setXY(210,340);
			material[5].setXY(210,370);
			material[6].setXY(0,100);
			material[7].setXY(0,130);
			material[8].setXY(0,160);
			material[9].setXY(0,190);
			material[10].setXY(0,220);
			material[11].setXY(0,250);
			material[12].setXY(0,280);
			material[13].setXY(30,100);
			material[14].setXY(30,130);
			material[15].setXY(30,160);
			material[16].setXY(30,190);
			material[17].setXY(30,220);
			material[18].setXY(30,250);
			material[19].setXY(30,280);
			material[20].setXY(60,100);
			material[21].setXY(60,130);
			material[22].setXY(60,160);
			material[23].setXY(60,190);
			material[24].setXY(60,220);
			material[25].setXY(60,250);
			material[26].setXY(60,280);
			material[27].setXY(90,100);
			material[28].setXY(90,130);
			material[29].setXY(90,160);
			material[30].setXY(90,190);
			material[31].setXY(90,220);
			material[32].setXY(90,250);
			material[33].setXY(90,280);
			material[34].setXY(120,100);
			material[35].setXY(120,130);
			material[36].setXY(120,160);
			material[37].setXY(120,190);
			material[38].setXY(120,220);
			material[39].setXY(120,250);
			material[40].setXY(120,280);
			material[41].setXY(150,100);
			material[42].setXY(150,130);
			material[43].setXY(150,160);
			material[44].setXY(150,190);
			material[45].setXY(150,220);
			material[46].setXY(150,250);
			material[47].setXY(150,280);
			material[48].setXY(180,100);
			material[49].setXY(180,130);
			material[50].setXY(180,160);
			material[51].setXY(180,190);
			material[52].setXY(180,220);
			material[53].setXY(180,250);
			material[54].setXY(180,280);
			material[55].setXY(210,100);
			material[56].setXY(210,130);
			material[57].setXY(210,160);
			material[58].setXY(210,190);
			material[59].setXY(210,220);
			material[60].setXY(210,250);
			material[61].setXY(210,280);
			material[62].setXY(240,100);
			material[63].setXY(240,130);
			material[64].setXY(240,160);
			material[65].setXY(240,190);
			material[66].setXY(240,220);
			material[67].setXY(240,250);
			material[68].setXY(240,280);
			material[69].setXY(270,100);
			material[70].setXY(270,130);
			material[71].setXY(270,160);
			material[72].setXY(270,190);
			material[73].setXY(270,220);
			material[74].setXY(270,250);
			material[75].setXY(270,280);
			material[76].setXY(300,100);
			material[77].setXY(300,130);
			material[78].setXY(300,160);
			material[79].setXY(300,190);
			material[80].setXY(300,220);
			material[81].setXY(300,250);
			material[82].setXY(300,280);
			material[83].setXY(330,100);
			material[84].setXY(330,130);
			material[85].setXY(330,160);
			material[86].setXY(330,190);
			material[87].setXY(330,220);
			material[88].setXY(330,250);
			material[89].setXY(330,280);
			material[90].setXY(360,100);
			material[91].setXY(360,130);
			material[92].setXY(360,160);
			material[93].setXY(360,190);
			material[94].setXY(360,220);
			material[95].setXY(360,250);
			material[96].setXY(360,280);
			this.i= 97;
			stage++ ;
		}else if (stage%10 == 9){
			for(int i=1;i<6;i++){
			material[i] = new Block(this);}
			material[0] = new Base(this);
			material[0].setXY(180,370);
			material[1].setXY(150,340);
			material[2].setXY(150,370);
			material[3].setXY(180,340);
			material[4].setXY(210,340);
			material[5].setXY(210,370);
			this.i= 6;
			stage++ ;
		}
		time =  0 ;
		// Equal to time, so run spawns the first enemies on its next pass.
		generate_time = time;
		m = 0;
		// Read after the increment: stages 1 to 9 give round 0, and stages 10 to 19 give round 1.
		round = stage/10;

		//**************************雑魚関連*******************************//
		enemy_num1 = enemy_num;
		// For stages up to 30, round r gives 9-3r, 4+r, 3+r, 2+r, which still sum to 18; at round
		// 3 that is 0,7,6,5, the same counts used above stage 30.
		if (stage > 30) {
			enemy1_1 = 0;
			enemy2_1 = 7;
			enemy3_1 = 6;
			enemy4_1 = 5;
		} else {
			enemy1_1 = enemy1 - round * 3;
			enemy2_1 = enemy2 + round;
			enemy3_1 = enemy3 + round;
			enemy4_1 = enemy4 + round;
		}
		for (int i = 0; i < 10; i++ ) {
			// Resets slots 0 to 9 to the same placeholder values as init, so run sees them all
			// free.
			enemy[i] = new Enemy1(this);
			enemy[i].setMuteki(-40);
			enemy[i].setLife(-31);
		}
		for (int i = 2; i < 20; i++ ) {
			bullet[i] = new Cannon_e(this);
			bullet_flag[i] = 0 ;
		}

		//文字列を一瞬消す処理を行う
		db2.clearRect(0,0,400,400);
		// Draws the map and HUD into the buffer, with no enemies or shots, for the moment after
		// the banner.
		for(int i=0;i< this.i;i++){material[i].Draw(db2);}

		db2.setColor(new Color ( 255,255,255 ) );
		db2.fillRect(0, 0, 400, 40);

		db2.setColor(new Color ( 0,0,0 ));
		db2.setFont(new Font("Serif", Font.PLAIN, 12));
		db2.drawString("SCORE",5,12);
		db2.drawString(""+player1.getScore(0),60,12);
		db2.drawString("SCORE",260,12);
		db2.drawString(""+player2.getScore(0),315,12);
		db2.drawString("残り "+player1_num+" 機",15,38);
		db2.drawString("残り "+player2_num+" 機",270,38);
		db2.drawString("HI-SCORE",5,25);
		db2.drawString(""+hiscore1,75,25);
		db2.drawString("HI-SCORE",260,25);
		db2.drawString(""+hiscore2,330,25);
		db2.drawString(""+he1+" へぇー",75,38);
		db2.drawString(""+he2+" へぇー",330,38);
		if (enemy_num1+m/2 > 14) { db2.drawString("敵機 大勢",180,38); }
		else if (enemy_num1+m/2 > 9) { db2.drawString("敵機 優勢",180,38); }
		else if (enemy_num1+m/2 > 4) { db2.drawString("敵機 小勢",180,38); }
		else { db2.drawString("敵機 壊滅",180,38); }
		db2.setFont(new Font("Serif", Font.PLAIN, 18));
		db2.drawString("STAGE "+stage,170,20);
		// The banner goes straight to the applet's graphics, not to the buffer, so the next copy
		// of db1 erases it.
		Graphics g = getGraphics();
		g.clearRect(0,0,400,400);
		g.setColor(new Color(255,255,255));
		g.setFont(new Font("Serif", Font.PLAIN, 50));
		g.drawString("STAGE "+stage,100,200);
		try {
				// sleep is a static Thread method, so this pauses whichever thread called
				// StageMake, paint's or the key handler's, not th.
				th.sleep(3500);
		}
		catch (InterruptedException e) {
			showStatus(" "+e);
		}
		// Shows the prepared buffer once the 3.5-second banner ends; the graphics object from
		// getGraphics is disposed here.
		g.drawImage( db1, 0, 0, this);
		g.dispose();
	}

	//キー操作
	public void keyPressed (KeyEvent ke){
			// Arrow keys drive player 1; the else-if chain sets one direction per event.
			if(ke.getKeyCode() == KeyEvent.VK_UP){
				move_flag1 = 1;
			}
			else if(ke.getKeyCode() == KeyEvent.VK_DOWN){
				move_flag1 = 2;
			}
			else if(ke.getKeyCode() == KeyEvent.VK_LEFT){
				move_flag1 = 3;
			}
			else if(ke.getKeyCode() == KeyEvent.VK_RIGHT){
				move_flag1 = 4;
			}

			// W, Z, A and S give player 2 up, down, left and right.
			if(ke.getKeyCode() == KeyEvent.VK_W){
				move_flag2 = 1;
			}
			else if(ke.getKeyCode() == KeyEvent.VK_Z){
				move_flag2 = 2;
			}
			else if(ke.getKeyCode() == KeyEvent.VK_A){
				move_flag2 = 3;
			}
			else if(ke.getKeyCode() == KeyEvent.VK_S){
				move_flag2 = 4;
			}

			// X fires for player 2 and Enter for player 1; paint consumes each flag.
			if(ke.getKeyCode() == KeyEvent.VK_X){
				shoot_flag2 = 1;
			}
			if(ke.getKeyCode() == KeyEvent.VK_ENTER){
				shoot_flag1 = 1;
			}
			if(ke.getKeyCode() == KeyEvent.VK_CONTROL){
				// Control and P play the clip as the key is pressed; paint then acts on the flag.
				he2_flag  = 1;
				ac2.play();
			}

			if(ke.getKeyCode() == KeyEvent.VK_P){
				he1_flag  = 1;
				ac1.play();
			}

			if(stage == 0){
				// Works only on the title: the players' counts start at 4, and StageMake's
				// increment raises them to 5.
				if(ke.getKeyCode()== KeyEvent.VK_1){
					player_num = 1;
					player1 = new Player1(this);
					player1_num =4;
					player2_num =0;
 					player2.setMuteki(-80);
					player2.setLife(-21);
					he1 = 0;
					he2 = 0;
					// One below start, since StageMake increments stage: start 12 gives 11, layout
					// 11%10 = 1, and play begins on stage 12.
					stage = start-1;
					StageMake();
				}
				else if(ke.getKeyCode()== KeyEvent.VK_2){
					player_num = 2;
					player1 = new Player1(this);
					player2 = new Player2(this);
					player1_num =4;
					player2_num =4;
					he1 = 0;
					he2 = 0;
					stage = start-1;
					StageMake();
				}
			}
			if(over == 1){
				// Continue: scores and counts reset, and stage drops by one so StageMake rebuilds
				// the same stage number, for example 5 to 4 and back to 5.
				if(ke.getKeyCode()== KeyEvent.VK_0){

					//リセット処理
					for(int i=0;i<10;i++){
						enemy[i]= new Enemy1(this);
						enemy[i].setMuteki(-40);
						enemy[i].setLife(-1);
					}
					player1 = new Player1(this);
					player1.setXY(120,370);
					bullet[0].setXY(-20,-20);
					player1_num =4;
					player1.setScore(-player1.getScore(0));
					player1.setMuteki(-80);
					player2.setScore(-player2.getScore(0));
					he1 = 0;

					if (player_num == 2) {
						player2 = new Player2(this);
						player2.setXY(240,370);
						bullet[1].setXY(-20,-20);
						player2_num =4;
						player2.setScore(-player2.getScore(0));
						player2.setMuteki(-80);
						he2 = 0;
					}
					time = 0;
					stage--;
					over = 0;
					clear = 0;
					StageMake();
				}
			}

		// 6 and 7 step start within 1..41 and take effect at the next 1 or 2 press.
		if(ke.getKeyCode()== KeyEvent.VK_6 && start <41){
			start++;
		}
		if(ke.getKeyCode()== KeyEvent.VK_7 && start >1){
			start--;
		}
		if(ke.getKeyCode()== KeyEvent.VK_8){
			// Keys 8 and 9 reload both clips from the .au or the .wav file.
			ac1 = getAudioClip(getDocumentBase(),"he.au");
			ac2 = getAudioClip(getDocumentBase(),"he.au");
		}
		if(ke.getKeyCode()== KeyEvent.VK_9){
			ac1 = getAudioClip(getDocumentBase(),"he.wav");
			ac2 = getAudioClip(getDocumentBase(),"he.wav");
		}

		//スペースキー
		if(ke.getKeyCode()== KeyEvent.VK_SPACE){

					//リセット処理
					for(int i=0;i<10;i++){
						// Space returns to the title from any screen: slots, shots and entries 1
						// to 99 go back to init's placeholders, and all counters and pools are
						// refilled.
						enemy[i]= new Enemy1(this);
						enemy[i].setMuteki(-40);
						enemy[i].setLife(-31);
					}
					for(int i=2;i<20;i++){
						bullet[i]= new Cannon_e(this);
						bullet_flag[i] = 0;
					}
					for(int i=1;i<100;i++){
						material[i]= new NullBlock(this);
					}

					player1 = new Player1(this);
					player2 = new Player2(this);
					player1.setXY(120,370);
					player2.setXY(240,370);
					bullet[0].setXY(-20,-20);
					bullet[1].setXY(-20,-20);
					player1.setScore(-player1.getScore(0));
					player2.setScore(-player2.getScore(0));
					he1 = 0;
					he2 = 0;
					enemy_num1 = enemy_num;
					enemy1_1 = enemy1;
					enemy2_1 = enemy2;
					enemy3_1 = enemy3;
					enemy4_1 = enemy4;
					time = 0;
					generate_time =  0 ;
					stage = 0 ;
					// start is also reset to 1, so a stage chosen with 6 and 7 is lost.
					start = 1 ;
					over = 0 ;
					clear = 0 ;
					m = 0;
		}

	}
	public void keyReleased(KeyEvent ke){
			// Any released direction key sets its player's flag to 0, even if another direction
			// key is still held.
			if(ke.getKeyCode() == KeyEvent.VK_UP){
				move_flag1 = 0;
			}
			else if(ke.getKeyCode() == KeyEvent.VK_DOWN){
				move_flag1 = 0;
			}
			else if(ke.getKeyCode() == KeyEvent.VK_LEFT){
				move_flag1 = 0;
			}
			else if(ke.getKeyCode() == KeyEvent.VK_RIGHT){
				move_flag1 = 0;
			}

			if(ke.getKeyCode() == KeyEvent.VK_W){
				move_flag2 = 0;
			}
			else if(ke.getKeyCode() == KeyEvent.VK_Z){
				move_flag2 = 0;
			}
			else if(ke.getKeyCode() == KeyEvent.VK_A){
				move_flag2 = 0;
			}
			else if(ke.getKeyCode() == KeyEvent.VK_S){
				move_flag2 = 0;
			}
		}
		/**
		 * Required by KeyListener; typed-character events are not used.
		 */
		public void keyTyped(KeyEvent ke){}


}
