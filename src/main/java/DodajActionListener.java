/*
 * Adds the text field's value to the shared list when it parses as an int, then redraws the chart.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class DodajActionListener implements ActionListener{
	
	public void actionPerformed(ActionEvent e) {
       
		String liczbaStr = FirstAppFrame.liczbaTxt.getText();	
		try {
		   // Parsed only to validate; the raw string is what gets stored.
		   Integer.parseInt(liczbaStr);			
		}
		catch(NumberFormatException ex) {
			JOptionPane.showMessageDialog(null, "Zly format liczby!");
			return;
		}
		System.out.println("dodaj " + liczbaStr);
		FirstAppFrame.listaLiczbModel.addElement(liczbaStr);		
		FirstAppFrame.rys.repaint();
	}
}
