/*
 * Replaces the selected entry with the text field's value if it parses as an int, then redraws the
 * chart; otherwise shows a dialog.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class EdytujActionListener implements ActionListener {
	@Override
	public 	void actionPerformed(ActionEvent arg0) {
		int wybrana = FirstAppFrame.listaLiczb.getSelectedIndex();
		if (wybrana != -1) {
			String liczbaStr = FirstAppFrame.liczbaTxt.getText();	
			try {
				Integer.parseInt(liczbaStr);			
			}
			catch(NumberFormatException ex) {
				JOptionPane.showMessageDialog(null, "Zly format liczby!");
				return;
			}
			String wybranaLiczba = FirstAppFrame.listaLiczb.getSelectedValue();
			System.out.println("usuwam " + wybranaLiczba);
			// Remove then insert at the same index keeps the entry in place.
			FirstAppFrame.listaLiczbModel.removeElementAt(wybrana);
			FirstAppFrame.listaLiczbModel.add(wybrana, liczbaStr);
			FirstAppFrame.rys.repaint();
		}					
		else {
			// Index -1 means no selection; the size tells an empty list apart.
			if (FirstAppFrame.listaLiczbModel.getSize() == 0) {
				JOptionPane.showMessageDialog(null, "Lista liczb jest pusta !");			
			}
			else {
				JOptionPane.showMessageDialog(null, "Liczba nie jest wybrana !");							
			}
		}
	}
}
