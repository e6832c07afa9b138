package mivoro;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class driver {
	
	public static JFrame window;
	public static JuliaPanel jp;
	
	public static JFrame menu;
	public static MPanel mp;
	
	public static void main(String args[]){
		
		menu = new JFrame("Menu");
		mp = new MPanel();
		
		window = new JFrame("Julia Set");
		// The color arrays are shared with MPanel.
		jp = new JuliaPanel(-.4f, .6f, 
							mp.getCol1(),
							mp.getCol2());
		
		menu.setSize(400, 200);
		menu.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		menu.setContentPane(mp);
		menu.setVisible(true);
		
		window.setSize(800, 800);
		window.setLocationRelativeTo(null);
		window.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		window.setContentPane(jp);
		window.setVisible(true);
		
		// Polls every 15 ms; the flag is cleared, then the set is recomputed on this thread and
		// repainted, so an Update pressed meanwhile is drawn next.
		while(true){
			
			try{Thread.sleep(15);}catch(InterruptedException e){}
			if(mp.getUpdate()){
				mp.updated();
				jp.update(mp.getA(), mp.getB(), mp.getCol1(), mp.getCol2());
				jp.repaint();
			}
		}
	}

}
