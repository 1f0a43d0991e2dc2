/*
 * Stand-in for the applet host (the JDK no longer has appletviewer). It does only the host's part
 * for TTT: a Frame titled TankTankTank holds the 400x400 applet, the stub's code and document base
 * are the folder or jar that holds TTT.class, and the context loads images through the AWT
 * Toolkit and clips through Applet.newAudioClip. It keeps a classic viewer's order: add, pack and
 * init here, then main starts, shows and focuses the applet; closing the window calls stop and
 * exits.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class AppletHost implements AppletStub,AppletContext{
	final Frame frame=new Frame("TankTankTank");
	final Applet applet;
	final URL base;

	//アプレットを枠に入れ、スタブを渡してピアを作り、初期化する
	AppletHost(Applet applet){
		this.applet=applet;
		String cls=TTT.class.getResource("TTT.class").toString();
		try {
			base=new URL(cls.substring(0,cls.lastIndexOf('/')+1));
		}
		catch (MalformedURLException e) {
			throw new IllegalStateException(e);
		}
		applet.setStub(this);
		applet.setPreferredSize(new Dimension(400,400));
		frame.add(applet);
		frame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent we){
				applet.stop();
				System.exit(0);
			}
		});
		// init calls createImage, which needs the peer that pack makes. paint draws into that
		// image, so the applet stays hidden, and the event thread busy, until init ends.
		frame.pack();
		applet.setVisible(false);
		try {
			EventQueue.invokeAndWait(applet::init);
		}
		catch (InterruptedException|InvocationTargetException e) {
			throw new IllegalStateException(e);
		}
		applet.setVisible(true);
	}

	public static void main(String[] args){
		AppletHost host=new AppletHost(new TTT());
		host.applet.start();
		host.frame.setVisible(true);
		host.applet.requestFocus();
	}

	//AppletStub
	public boolean isActive(){
		return true;
	}
	public URL getDocumentBase(){
		return base;
	}
	public URL getCodeBase(){
		return base;
	}
	public String getParameter(String name){
		return null;
	}
	public AppletContext getAppletContext(){
		return this;
	}
	public void appletResize(int width,int height){
		applet.setSize(width,height);
	}

	//AppletContext
	public AudioClip getAudioClip(URL url){
		return Applet.newAudioClip(url);
	}
	public Image getImage(URL url){
		return Toolkit.getDefaultToolkit().getImage(url);
	}
	public Applet getApplet(String name){
		return null;
	}
	public Enumeration<Applet> getApplets(){
		return Collections.enumeration(Collections.singletonList(applet));
	}
	public void showDocument(URL url){
	}
	public void showDocument(URL url,String target){
	}
	public void showStatus(String status){
		System.err.println(status);
	}
	public void setStream(String key,InputStream stream){
	}
	public InputStream getStream(String key){
		return null;
	}
	public Iterator<String> getStreamKeys(){
		return Collections.emptyIterator();
	}
}
