package mivoro;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private JButton update = new JButton("Update");
	private JTextField realShift = new JTextField(5);
	private JTextField imaginaryShift = new JTextField(5);
	/**
	 * Zero rows means three columns with as many rows as needed; cells fill row by row, so the add
	 * order below fixes the layout.
	 */
	private GridLayout grid = new GridLayout(0,3);
	private JCheckBox r1 = new JCheckBox("R:", false);
	private JCheckBox g1 = new JCheckBox("G:", true);
	private JCheckBox b1 = new JCheckBox("B:", true);
	private JCheckBox r2 = new JCheckBox("R:", true);
	private JCheckBox g2 = new JCheckBox("G:", true);
	private JCheckBox b2 = new JCheckBox("B:", false);
	private float a;
	private float b;
	private volatile boolean updateNeeded = false;
	private int[] col1 = new int[3];
	private int[] col2 = new int[3];
	
	//whenever an update is called a new julia set is created 
	//with r and i shift values of the value in these panels
	public MPanel(){
		this.setLayout(grid);
		
		//Initialize col1 and col2 array values
		if(r1.isSelected()) col1[0] = 1;
		else col1[0] = 0;
		
		if(g1.isSelected()) col1[1] = 1;
		else col1[1] = 0;
		
		if(b1.isSelected()) col1[2] = 1;
		else col1[2] = 0;

		if(r2.isSelected()) col2[0] = 1;
		else col2[0] = 0;
		
		if(g2.isSelected()) col2[1] = 1;
		else col2[1] = 0;
		
		if(b2.isSelected()) col2[2] = 1;
		else col2[2] = 0;
		
		//Add change listeners to all the JCheckBox elements
		//to set the col1 and col2 arrays to a 1 or 0
		//depending on whether the box is selected or not
		
		r1.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				// Listeners write into col1 and col2 and never replace them, because JuliaPanel
				// holds these same arrays.
				if(r1.isSelected()) col1[0] = 1;
				else col1[0] = 0;
			}
			
		});
		
		g1.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				if(g1.isSelected()) col1[1] = 1;
				else col1[1] = 0;
			}
			
		});
		
		b1.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				if(b1.isSelected()) col1[2] = 1;
				else col1[2] = 0;
			}
			
		});
		
		r2.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				if(r2.isSelected()) col2[0] = 1;
				else col2[0] = 0;
			}
			
		});
		
		g2.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				if(g2.isSelected()) col2[1] = 1;
				else col2[1] = 0;
			}
			
		});
		
		b2.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				if(b2.isSelected()) col2[2] = 1;
				else col2[2] = 0;
			}
			
		});
		
		//Initialize text values
		realShift.setText("-0.4");
		// These defaults match the constants driver passes for the first set, but a and b stay 0
		// until Update is pressed.
		imaginaryShift.setText("0.6");
		
		// Blank labels pad the heading row to three cells so the checkboxes start on a new row.
		add(new JLabel("Color 1"));
		add(new JLabel(""));
		add(new JLabel(""));
		r1.setHorizontalTextPosition(SwingConstants.LEFT);
		g1.setHorizontalTextPosition(SwingConstants.LEFT);
		b1.setHorizontalTextPosition(SwingConstants.LEFT);
		add(r1);
		add(g1);
		add(b1);
		add(new JLabel("Color 2"));
		add(new JLabel(""));
		add(new JLabel(""));
		r2.setHorizontalTextPosition(SwingConstants.LEFT);
		g2.setHorizontalTextPosition(SwingConstants.LEFT);
		b2.setHorizontalTextPosition(SwingConstants.LEFT);
		add(r2);
		add(g2);
		add(b2);
		add(new JLabel("Real Shift"));
		add(new JLabel("Imaginary Shift"));
		add(new JLabel(""));
		add(realShift);
		add(imaginaryShift);
		add(update);
		update.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// On non-numeric text parseFloat throws and the flag is not set; if only the
				// imaginary shift fails, a already holds the new value.
				a = Float.parseFloat(realShift.getText());
				b = Float.parseFloat(imaginaryShift.getText());
				// Polled by driver, which clears it through updated() before redrawing.
				updateNeeded = true;
			}
		});
	}
	
	public float getA(){
		return a;
	}
	
	public float getB(){
		return b;
	}
	
	/**
	 * Returns the live array, so checkbox changes reach whoever holds it.
	 */
	public int[] getCol1(){
		return col1;
	}
	
	public int[] getCol2(){
		return col2;
	}
	
	public boolean getUpdate(){
		return updateNeeded;
	}
	
	public void updated(){
		updateNeeded = false;
	}
}
