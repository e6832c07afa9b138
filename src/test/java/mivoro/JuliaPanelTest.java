package mivoro;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;

import org.junit.jupiter.api.Test;

public class JuliaPanelTest {

	static BufferedImage paint(JuliaPanel jp){
		BufferedImage img = new BufferedImage(800, 800, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		jp.setSize(800, 800);
		jp.paintComponent(g);
		g.dispose();
		return img;
	}
	
	static int[] pixels(JuliaPanel jp){
		return paint(jp).getRGB(0, 0, 800, 800, null, 0, 800);
	}
	
	static int full(int[] c){
		return new Color(255*c[0], 255*c[1], 255*c[2]).getRGB();
	}
	
	@Test
	public void withNoShiftTheUnitDiskIsTheSet(){
		MPanel mp = new MPanel();
		JuliaPanel jp = new JuliaPanel(.3f, .3f, mp.getCol1(), mp.getCol2());
		jp.update(0, 0, mp.getCol1(), mp.getCol2());
		BufferedImage img = paint(jp);
		int[] colours = {full(mp.getCol1()), full(mp.getCol2())};
		// Pixel 400 is z = 0, pixel 520 is z = 0.6 + 0.6i: both stay inside and show at full strength.
		for(int p : new int[]{400, 520}){
			int rgb = img.getRGB(p, p);
			assertTrue(rgb == colours[0] || rgb == colours[1], "pixel " + p);
		}
		// Pixel 640 is z = 1.2 + 1.2i, which escapes within a few steps.
		Color out = new Color(img.getRGB(640, 640));
		assertTrue(out.getRed() < 16 && out.getGreen() < 16 && out.getBlue() < 16);
	}
	
	@Test
	public void checkboxesRecolourTheNextPaint(){
		MPanel mp = new MPanel();
		JuliaPanel jp = new JuliaPanel(0, 0, mp.getCol1(), mp.getCol2());
		assertEquals(255, new Color(paint(jp).getRGB(400, 400)).getGreen());
		// Untick G in both colours; the panel holds the same arrays, so no update is needed.
		List<JCheckBox> boxes = MPanelTest.parts(mp, JCheckBox.class);
		boxes.get(1).setSelected(false);
		boxes.get(4).setSelected(false);
		assertEquals(0, new Color(paint(jp).getRGB(400, 400)).getGreen());
	}
	
	@Test
	public void aPaintDuringARecomputeShowsOneWholeSet(){
		MPanel mp = new MPanel();
		// Colour 2 is made the same as colour 1, so the random pick no longer changes the picture.
		List<JCheckBox> boxes = MPanelTest.parts(mp, JCheckBox.class);
		boxes.get(3).setSelected(false);
		boxes.get(5).setSelected(true);
		int[] c1 = mp.getCol1(), c2 = mp.getCol2();
		JuliaPanel jp = new JuliaPanel(.3f, 0, c1, c2);
		int[] outside = pixels(jp);
		jp.update(0, 0, c1, c2);
		int[] disk = pixels(jp);
		Thread recompute = new Thread(() -> {
			for(int i = 0; i < 4; i++) jp.update(i % 2 == 0 ? .3f : 0, 0, c1, c2);
		});
		recompute.start();
		while(recompute.isAlive()){
			int[] seen = pixels(jp);
			assertTrue(Arrays.equals(seen, outside) || Arrays.equals(seen, disk));
		}
	}
}
