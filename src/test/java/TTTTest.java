import static org.junit.jupiter.api.Assertions.*;

import java.applet.AudioClip;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

/*
 * Drives the real TTT as AppletHost joins it: stub, context and init through the host, then key
 * events through keyPressed and keyReleased, frames through paint on an offscreen Graphics, and
 * run's thread where a job is timed. Starting a stage shows its banner for 3.5 seconds.
 */
class TTTTest {
	static final List<String> clips = new ArrayList<>();

	static TTT open() {
		TTT t = new TTT();
		new AppletHost(t) {
			public AudioClip getAudioClip(URL url) {
				clips.add(url.getPath());
				return super.getAudioClip(url);
			}
		};
		return t;
	}

	static void press(TTT t, int... codes) {
		for (int code : codes) {
			t.keyPressed(new KeyEvent(t, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
		}
	}

	static void release(TTT t, int code) {
		t.keyReleased(new KeyEvent(t, KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
	}

	static BufferedImage frames(TTT t, int n) {
		BufferedImage screen = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
		Graphics g = screen.getGraphics();
		for (int k = 0; k < n; k++) t.paint(g);
		return screen;
	}

	static void await(BooleanSupplier done) throws InterruptedException {
		for (int k = 0; k < 400 && !done.getAsBoolean(); k++) Thread.sleep(25);
		assertTrue(done.getAsBoolean(), "timed out");
	}

	// A game with both tanks past their start-of-stage muteki and no enemy in play.
	static TTT game(int key) {
		TTT t = open();
		press(t, key);
		t.player1.setMuteki(-t.player1.getMuteki());
		t.player2.setMuteki(-t.player2.getMuteki());
		return t;
	}

	static Material enemy(TTT t, int slot, Material e, int x, int y) {
		t.enemy[slot] = e;
		e.setMuteki(-e.getMuteki());
		e.setStop(10000);
		e.setXY(x, y);
		t.m = Math.max(t.m, slot + 1);
		return e;
	}

	// Brings player1 back to one life and fires enemy[own]'s shot at it from (x,y).
	static void enemyShotKillsPlayer1(TTT t, int own, int arg, int x, int y) {
		t.player1.setLife(-t.player1.getLife(0) + 1);
		t.bullet[2] = new Cannon_e(t);
		t.bullet[2].setOwn(own);
		t.bullet[2].setArg(arg);
		t.bullet[2].setXY(x, y);
		frames(t, 4);
		assertTrue(t.player1.getLife(0) <= 0);
	}

	@Test
	void titleAfterInit() {
		TTT t = open();
		assertEquals(0, t.stage);
		assertEquals(1, t.start);
		BufferedImage screen = frames(t, 1);
		boolean text = false;
		for (int x = 50; x < 350 && !text; x++) {
			for (int y = 115; y < 150 && !text; y++) text = screen.getRGB(x, y) == 0xffffffff;
		}
		assertTrue(text, "title text drawn");
	}

	@Test
	void keys6And7HoldTheStartStageBetween1And41() {
		TTT t = open();
		press(t, KeyEvent.VK_7);
		assertEquals(1, t.start);
		for (int k = 0; k < 45; k++) press(t, KeyEvent.VK_6);
		assertEquals(41, t.start);
		press(t, KeyEvent.VK_7);
		assertEquals(40, t.start);
	}

	@Test
	void key1StartsOnePlayerGameAtTheChosenStage() {
		TTT t = open();
		press(t, KeyEvent.VK_6, KeyEvent.VK_1);
		assertEquals(2, t.stage);
		assertEquals(1, t.player_num);
		assertEquals(36, t.i);
		assertTrue(t.material[6] instanceof Protecter);
		assertTrue(t.material[0] instanceof Base);
		assertEquals(18, t.enemy_num1);
		assertEquals(18, t.enemy1_1 + t.enemy2_1 + t.enemy3_1 + t.enemy4_1);
		assertTrue(t.player1.getLife(0) > 0);
		assertTrue(t.player2.getLife(0) <= 0);
		assertEquals(5, t.player1_num);
		assertEquals(0, t.player2_num);
	}

	@Test
	void stageMakeShiftsTheEnemyMixByRound() {
		TTT t = open();
		t.stage = 10;
		t.StageMake();
		assertArrayEquals(new int[] {6, 5, 4, 3}, new int[] {t.enemy1_1, t.enemy2_1, t.enemy3_1, t.enemy4_1});
		assertEquals(53, t.i);
		t.stage = 30;
		t.StageMake();
		assertArrayEquals(new int[] {0, 7, 6, 5}, new int[] {t.enemy1_1, t.enemy2_1, t.enemy3_1, t.enemy4_1});
	}

	@Test
	void key2StartsTwoPlayerGame() {
		TTT t = open();
		press(t, KeyEvent.VK_2);
		assertEquals(1, t.stage);
		assertEquals(2, t.player_num);
		assertTrue(t.player1.getLife(0) > 0 && t.player2.getLife(0) > 0);
		assertEquals(5, t.player1_num);
		assertEquals(5, t.player2_num);
	}

	@Test
	void playersMoveAndShoot() {
		TTT t = game(KeyEvent.VK_2);
		press(t, KeyEvent.VK_LEFT, KeyEvent.VK_W);
		assertEquals(3, t.move_flag1);
		assertEquals(1, t.move_flag2);
		frames(t, 2);
		assertEquals(117, t.player1.getX(0));
		assertEquals(364, t.player2.getY(0));
		release(t, KeyEvent.VK_W);
		assertEquals(0, t.move_flag2);
		// Left to the edge: it stops at x = 3.
		frames(t, 60);
		assertEquals(3, t.player1.getX(0));
		// Right from the start spot: the block at (150,370) stops it at x = 123.
		t.player1.setXY(120, 370);
		press(t, KeyEvent.VK_RIGHT);
		frames(t, 20);
		assertEquals(123, t.player1.getX(0));
		release(t, KeyEvent.VK_RIGHT);
		press(t, KeyEvent.VK_Z);
		frames(t, 1);
		release(t, KeyEvent.VK_Z);

		press(t, KeyEvent.VK_ENTER, KeyEvent.VK_X);
		frames(t, 1);
		Bullet shot1 = t.bullet[0], shot2 = t.bullet[1];
		assertTrue(shot1 instanceof Cannon1 && shot2 instanceof Cannon2);
		assertEquals(4, shot1.getArg(0));
		assertEquals(123 + 25, shot1.getX(0));
		assertEquals(2, shot2.getArg(0));
		assertEquals(364 + 25, shot2.getY(0));
		frames(t, 3);
		assertSame(shot1, t.bullet[0], "one shot per press");
	}

	@Test
	void runSpawnsIntoFreeSlots() throws InterruptedException {
		TTT t = game(KeyEvent.VK_1);
		t.start();
		await(() -> t.m == 2);
		// run's repaint keeps the frames going, so the new enemies may have moved a little.
		assertTrue(t.enemy[0].getX(0) < 30 && t.enemy[1].getX(0) > 330);
		assertTrue(t.enemy[0].getY(0) < 70 && t.enemy[1].getY(0) < 70);
		assertEquals(16, t.enemy_num1);
		assertEquals(16, t.enemy1_1 + t.enemy2_1 + t.enemy3_1 + t.enemy4_1);
		// The next spawn fills only the first free slot.
		t.generate_time = t.time;
		await(() -> t.m == 3);
		assertEquals(15, t.enemy_num1);
		assertTrue(t.enemy[2].getLife(0) > 0 && t.enemy[2].getY(0) < 70);
		// stop ends the loop, and start runs one again.
		t.stop();
		Thread.sleep(100);
		int time = t.time;
		Thread.sleep(200);
		assertEquals(time, t.time);
		t.start();
		await(() -> t.time > time);
	}

	@Test
	void generateEnemyPicksTypesByTheRemainingCounts() {
		TTT t = open();
		t.enemy_num1 = 1;
		t.enemy1_1 = t.enemy2_1 = t.enemy3_1 = 0;
		t.enemy4_1 = 1;
		t.GenerateEnemy(3);
		assertTrue(t.enemy[3] instanceof Enemy4);
		assertEquals(0, t.enemy_num1);
		t.enemy_num1 = 2;
		t.enemy2_1 = 1;
		t.enemy3_1 = 1;
		t.enemy4_1 = 0;
		for (int k = 0; k < 2; k++) t.GenerateEnemy(k);
		assertNotEquals(t.enemy[0].getClass(), t.enemy[1].getClass());
		assertEquals(0, t.enemy2_1 + t.enemy3_1);
	}

	@Test
	void shotsHitEnemiesAndPlayers() {
		TTT t = game(KeyEvent.VK_2);
		Material e = enemy(t, 0, new Enemy1(t), 120, 300);
		press(t, KeyEvent.VK_ENTER);
		frames(t, 15);
		assertTrue(e.getLife(0) <= 0);
		assertEquals(1000, t.player1.getScore(0));

		// Player 1's shot stops player 2, and player 2's shot stops player 1.
		t.player2.setXY(120, 300);
		press(t, KeyEvent.VK_ENTER);
		frames(t, 15);
		assertEquals(1, t.player2.getLife(0));
		press(t, KeyEvent.VK_Z);
		frames(t, 1);
		assertEquals(300, t.player2.getY(0), "stopped");
		t.player2.setStop(0);
		frames(t, 5);
		assertTrue(t.player2.getY(0) > 300);
		release(t, KeyEvent.VK_Z);
		t.player2.setXY(120, 300);
		press(t, KeyEvent.VK_X);
		frames(t, 15);
		press(t, KeyEvent.VK_UP);
		frames(t, 1);
		assertEquals(370, t.player1.getY(0), "stopped");

		t.player1.setScore(20000);
		frames(t, 1);
		assertEquals(21000, t.hiscore1);
		assertEquals(10000, t.hiscore2);
	}

	@Test
	void hitRules() {
		TTT t = game(KeyEvent.VK_1);
		// An enemy in muteki absorbs the shot.
		Material e = enemy(t, 0, new Enemy4(t), 120, 300);
		e.setMuteki(100);
		press(t, KeyEvent.VK_ENTER);
		frames(t, 15);
		assertEquals(4, e.getLife(0));
		assertEquals(0, t.player1.getScore(0));
		// A hit that leaves it alive scores a tenth.
		e.setMuteki(-e.getMuteki());
		press(t, KeyEvent.VK_ENTER);
		frames(t, 15);
		assertEquals(3, e.getLife(0));
		assertEquals(320, t.player1.getScore(0));

		// An enemy shot that kills a player hands the player's score to the enemy that fired it.
		t.player1.setXY(120, 200);
		enemyShotKillsPlayer1(t, 0, 2, 131, 190);
		assertEquals(0, t.player1.getScore(0));
		assertEquals(3200 + 320, e.getScore(0));
		// A sideways shot from a dead enemy leaves the player's score with the player.
		t.player1.setScore(500);
		enemyShotKillsPlayer1(t, 1, 4, 121, 211);
		assertEquals(500, t.player1.getScore(0));

		// A player in muteki takes no damage.
		Player1 p = new Player1(t);
		p.setLife(-1);
		assertEquals(1, p.getLife(0));
		// A Protecter ignores hits that leave it standing.
		Protecter wall = new Protecter(t);
		wall.setLife(-1);
		assertEquals(10, wall.getLife(0));
	}

	@Test
	void enemy4MovesDownOverADestroyedBlock() {
		TTT t = game(KeyEvent.VK_1);
		t.material[7].setLife(-4);
		Material e = enemy(t, 0, new Enemy4(t), 30, 44);
		e.setStop(0);
		// Its direction is random, so each try starts again from above the wreck at (30,70).
		int y = 44;
		for (int k = 0; k < 5 && y <= 44; k++) {
			e.setXY(30, 44);
			e.setArg(2);
			frames(t, 1);
			y = e.getY(0);
		}
		assertEquals(47, y);
	}

	@Test
	void enemy3FiresAgainAfterTakingTheLastFreeSlot() {
		TTT t = game(KeyEvent.VK_1);
		Enemy3 e = (Enemy3) enemy(t, 0, new Enemy3(t), 200, 200);
		e.setStop(0);
		for (int k = 2; k < 19; k++) t.bullet_flag[k] = 1;
		e.Shoot(0);
		assertEquals(1, t.bullet_flag[19]);
		t.bullet[19].setXY(-30, 200);
		e.Shoot(0);
		assertTrue(t.bullet[19].getX(0) > 200, "a new shot leaves the barrel");
	}

	@Test
	void destroyedBlockLeavesPickupThatATankTakes() {
		TTT t = game(KeyEvent.VK_1);
		Graphics g = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB).getGraphics();
		Block item = null;
		for (int k = 0; k < 1000 && item == null; k++) {
			Block b = new Block(t);
			b.setXY(60, 200);
			for (int hit = 0; hit < 4; hit++) b.setLife(-1);
			for (int f = 0; f < 20; f++) b.Draw(g);
			if (b.getLife(0) == -21) item = b;
		}
		assertNotNull(item);
		item.Draw(g);
		assertEquals(-21, item.getLife(0), "no tank on it yet");
		t.player1.setXY(65, 205);
		item.Draw(g);
		assertEquals(-30, item.getLife(0));
		assertEquals(50000, t.player1.getScore(0));
	}

	@Test
	void gameOverThenContinueOrBackToTitle() {
		TTT t = game(KeyEvent.VK_1);
		t.player1.setScore(700);
		t.material[0].setLife(-1);
		frames(t, 1);
		assertEquals(1, t.over);
		press(t, KeyEvent.VK_0);
		assertEquals(0, t.over);
		assertEquals(1, t.stage);
		assertEquals(0, t.player1.getScore(0));
		assertTrue(t.material[0].getLife(0) > 0);

		// All lives lost.
		t.player1_num = 0;
		t.player1.setMuteki(-t.player1.getMuteki());
		t.player1.setLife(-1);
		frames(t, 25);
		assertEquals(1, t.over);

		press(t, KeyEvent.VK_6, KeyEvent.VK_SPACE);
		assertEquals(0, t.stage);
		assertEquals(1, t.start);
		assertEquals(0, t.over);
		assertEquals(18, t.enemy_num1);
		assertTrue(t.material[5] instanceof NullBlock);
	}

	@Test
	void deadPlayerRespawnsWhileSparesLast() {
		TTT t = game(KeyEvent.VK_1);
		t.player1.setXY(30, 200);
		t.player1.setLife(-1);
		frames(t, 25);
		assertEquals(4, t.player1_num);
		assertTrue(t.player1.getLife(0) > 0);
		assertEquals(120, t.player1.getX(0));
		assertEquals(0, t.over);
	}

	@Test
	void stageClearBuildsTheNextStage() throws InterruptedException {
		TTT t = game(KeyEvent.VK_1);
		t.enemy_num1 = 0;
		t.start();
		await(() -> t.clear >= 5);
		// run's repaint counts the clear frames on, and paint builds the next stage at 100.
		await(() -> t.stage == 2 && t.enemy_num1 == 18);
		assertTrue(t.clear < 5);
	}

	@Test
	void heKeysCountAndScoreAndSwitchClips() {
		TTT t = game(KeyEvent.VK_1);
		Material dead = enemy(t, 0, new Enemy1(t), 100, 100);
		dead.setScore(11500);
		dead.setLife(-1);
		t.player1.setXY(60, 200);
		press(t, KeyEvent.VK_P);
		frames(t, 1);
		assertEquals(1, t.he1);
		assertEquals(2500, t.player1.getScore(0));
		assertEquals(60, t.he[0].getX(0));
		assertTrue(t.he[0].getLife(0) > 0);
		press(t, KeyEvent.VK_CONTROL);
		frames(t, 1);
		assertEquals(1, t.he2);

		clips.clear();
		press(t, KeyEvent.VK_9);
		assertTrue(clips.get(0).endsWith("/he.wav") && clips.get(1).endsWith("/he.wav"));
		press(t, KeyEvent.VK_8);
		assertTrue(clips.get(2).endsWith("/he.au") && clips.get(3).endsWith("/he.au"));
	}
}
