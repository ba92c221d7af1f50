/*
 * Watches the input field and prints a console message whenever inserted text leaves a value that
 * does not parse as an int; removals and attribute changes do nothing.
 */
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class LiczbaTextListener implements DocumentListener {
	@Override
	public void changedUpdate(DocumentEvent arg0) {
		
	}

	@Override
	public void insertUpdate(DocumentEvent arg0) {
		String liczba = FirstAppFrame.liczbaTxt.getText();	
		try {
			Integer.parseInt(liczba);						
		}
		catch(NumberFormatException e) {
			System.out.println("zla liczba");
		}
	}

	@Override
	public void removeUpdate(DocumentEvent arg0) {
		
	}

}
