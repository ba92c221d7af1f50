/*
 * Draws the list's numbers as a 180-pixel pie chart centred in the panel.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

@SuppressWarnings("serial")
class PanelRysowania extends JPanel {
	Color [] color;
	
	public PanelRysowania() {
		setPreferredSize(new Dimension(200,200));
		color = new Color[24];
		int c = 0xff;
		// rotate the 24-bit RGB value left by one bit for each next color
		for (int a=0; a<24; a++) {
			color[a] = new Color(c);
			c <<= 1;
			if ((c & 0x1000000) != 0)
				c = (c | 1) & 0xffffff ; 
		}
	}
	
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		
		int w = this.getWidth();
		int h = this.getHeight();
		int srodekX = w / 2;
		int srodekY = h / 2;
		long sumaLiczb = 0;
		int ileLiczb = FirstAppFrame.listaLiczbModel.size();
		
		for (int i=0; i<ileLiczb; i++ ) {
			String liczba = (String) FirstAppFrame.listaLiczbModel.get(i);
			try {
				int x = Integer.parseInt(liczba);				
				sumaLiczb += x;
			}
			catch(NumberFormatException e) {
				
			}
		}
		
		// Guards the division below: an empty list, all zeros or only non-numeric entries draw
		// nothing.
		if (sumaLiczb == 0)
			return;
		
		int kat = 0;
		for (int i=0; i<ileLiczb; i++ ) {
			String liczba = (String)FirstAppFrame.listaLiczbModel.get(i);
			try {
				int x = Integer.parseInt(liczba);				
				// Long arithmetic avoids int overflow; e.g. values 1, 2, 3 (sum 6) give 60, 120
				// and 180 degrees, each slice starting where the previous one ended.
				int a = (int) (x * 360L / sumaLiczb);
				// Stepping the palette by 10 mod 24 gives indices 0, 10, 20, 6, and so on.
				g.setColor(color[(i*10) % 24]);
				g.fillArc(srodekX-90,srodekY-90,180,180,kat,a);
				kat += a;
			}
			catch(NumberFormatException e) {
				
			}
		}		
	}

}
