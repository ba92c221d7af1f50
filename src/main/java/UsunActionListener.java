/*
 * Removes the selected entry from the shared list and redraws the chart; with nothing selected it
 * shows whether the list is empty or just unselected.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class UsunActionListener implements ActionListener {
	@Override
	public 	void actionPerformed(ActionEvent arg0) {
		int wybrana = FirstAppFrame.listaLiczb.getSelectedIndex();
		if (wybrana != -1) {
			String wybranaLiczba = FirstAppFrame.listaLiczb.getSelectedValue();
			System.out.println("usuwam " + wybranaLiczba);
			FirstAppFrame.listaLiczbModel.removeElementAt(wybrana);
			FirstAppFrame.rys.repaint();
		}					
		else {
			// Index -1 covers both cases, so the size decides which message.
			if (FirstAppFrame.listaLiczbModel.getSize() == 0) {
				JOptionPane.showMessageDialog(null, "Lista liczb jest pusta !");			
			}
			else {
				JOptionPane.showMessageDialog(null, "Liczba nie jest wybrana !");							
			}
		}
	}
}
