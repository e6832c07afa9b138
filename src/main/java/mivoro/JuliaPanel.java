/*
 * Counts escape iterations for a 400 by 400 grid of points spanning -2 to 2 on both axes,
 * repeatedly applying fz with the constant (a, b), then paints the grid as 2-pixel squares. update
 * fills pix and records the largest count in max, and paintComponent scales each count by that
 * max; both are synchronized so a paint never reads a half-filled grid.
 */
package mivoro;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public class JuliaPanel extends JPanel{

	private static final long serialVersionUID = 1L;
	
	private int size = 400;
	private int[][] pix = new int[size][size];
	private int maxItr = 256;
	private int blowup = 1000;
	private int max = 0;
	private int[] c1;
	private int[] c2;
	
	public JuliaPanel(float a, float b, int[] c1, int[] c2){
		update(a, b, c1, c2);
	}
	
	public synchronized void update(float a, float b, int[] c1, int[] c2){
		this.c1 = c1;
		this.c2 = c2;
		
		max = 0;
		for(int x = 0; x < size; x++){
			for(int y = 0; y < size; y++){
				pix[x][y] = calc(x, y, a, b);
				if(pix[x][y] > max) {
					max = pix[x][y];
				}
			}
		}
	}
	
	//calculates the value at a pixel
	private int calc(int x, int y, float a, float b){
		// Maps pixel 0..400 onto -2..2; for x = 100, (100/400)*4 - 2 = -1.
		float adjX = lerp(0, size, x, -2, 2);
		float adjY = lerp(0, size, y, -2, 2);
		
		//generate complex number from coordinate position
		Complex pt = new Complex(adjX, adjY);
		
		//calculate the number of iterations before |z| > blowup
		
		int count = 0;
		// count runs from 1 to maxItr, so a point whose magnitude never passes blowup returns 256.
		for(int i = 0; i < maxItr; i++){
			pt = fz(pt, a, b);
			count++;
			if(pt.abs() > blowup) break;
		}
		
		return count;
	}
	
	public float lerp(float oMin, float oMax, float oVal, float nMin, float nMax){
		return ((oVal-oMin)/(oMax-oMin))*(nMax-nMin) + nMin;
	}
	
	public Complex fz(Complex pt, float a, float b){
		Complex c = new Complex(a, b);
		return pt.times(pt).plus(c);
	}
	
	@Override
	public synchronized void paintComponent(Graphics g){
		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D) g;
		
		int scale = 800/size;
		
		for(int x = 0; x < size; x++){
			for(int y = 0; y < size; y++){
				int r = pix[x][y];
				// The largest count in the grid maps to 255 and lower counts scale down linearly.
				r = (int) lerp(0, max, r, 0, 255);
				
				double rand = Math.random();
				
				// Each pixel picks one of the two masks at random on every repaint; mask entries
				// of 0 or 1 keep each channel at either r or 0.
				if(rand < .5) g2d.setColor(new Color(r*c1[0], r*c1[1], r*c1[2]));
				else g2d.setColor(new Color(r*c2[0], r*c2[1], r*c2[2]));
				g2d.fillRect(x*scale, y*scale, scale, scale);
			}
		}
	}
}
