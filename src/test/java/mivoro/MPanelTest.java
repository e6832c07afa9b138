/*
 * Drives an MPanel through its own child components: parts collects them by type, press types two
 * shifts and clicks a button, and the tests check the shifts and the update flag that updated()
 * clears.
 */
package mivoro;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

public class MPanelTest {

	/**
	 * Keeps the container's order, so index 0 is the first matching child added; press relies on
	 * that order for the real and imaginary fields.
	 */
	static <T> List<T> parts(MPanel mp, Class<T> type){
		List<T> found = new ArrayList<T>();
		for(Component c : mp.getComponents()){
			if(type.isInstance(c)) found.add(type.cast(c));
		}
		return found;
	}
	
	static void press(MPanel mp, String real, String imaginary){
		List<JTextField> fields = parts(mp, JTextField.class);
		fields.get(0).setText(real);
		fields.get(1).setText(imaginary);
		// doClick runs the listener on this thread, so an exception from parsing reaches the
		// caller, as the second test expects.
		parts(mp, JButton.class).get(0).doClick();
	}
	
	@Test
	public void updateTakesTheTypedShifts(){
		MPanel mp = new MPanel();
		assertFalse(mp.getUpdate());
		press(mp, "0.25", "-0.5");
		assertEquals(0.25f, mp.getA());
		assertEquals(-0.5f, mp.getB());
		assertTrue(mp.getUpdate());
		mp.updated();
		assertFalse(mp.getUpdate());
	}
	
	@Test
	public void aShiftThatIsNoNumberRaisesNoUpdate(){
		MPanel mp = new MPanel();
		assertThrows(NumberFormatException.class, () -> press(mp, "abc", "0.6"));
		assertFalse(mp.getUpdate());
		assertEquals(0f, mp.getA());
		// The real shift is read before the imaginary one fails.
		assertThrows(NumberFormatException.class, () -> press(mp, "0.3", "abc"));
		assertFalse(mp.getUpdate());
		assertEquals(0.3f, mp.getA());
	}
}
