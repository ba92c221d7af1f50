/*
 * Exercises the application's Swing frame through the same static list model, list, text field and
 * drawing panel that each frame uses, so every test first resets the list with lista. setUp
 * captures System.out in a buffer so tests can check printed messages, and it builds a fresh frame
 * whose buttons kliknij presses on the event thread. kliknij then closes any message dialog the
 * click opened and returns its text, letting tests assert both the list contents and the warning
 * shown.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the real frame: its text field, list, buttons, menu and chart. Needs a display (Xvfb).
 */
public class FirstAppTest {
	FirstAppFrame ramka;
	ByteArrayOutputStream wyjscie = new ByteArrayOutputStream();
	PrintStream staryOut = System.out;

	@Before
	public void setUp() {
		// Autoflush makes each println land in the buffer at once, before the test reads it.
		System.setOut(new PrintStream(wyjscie, true));
		ramka = new FirstAppFrame();
	}

	@After
	public void tearDown() {
		// Restoring System.out first stops later output from going into this test's buffer.
		System.setOut(staryOut);
		ramka.dispose();
	}

	/**
	 * Depth-first search through nested containers that returns the first button whose text
	 * matches exactly, or null when none does.
	 */
	static JButton znajdz(Container c, String tekst) {
		for (Component k : c.getComponents()) {
			if (k instanceof JButton && tekst.equals(((JButton) k).getText()))
				return (JButton) k;
			JButton b = k instanceof Container ? znajdz((Container) k, tekst) : null;
			if (b != null)
				return b;
		}
		return null;
	}

	/**
	 * Clicks the frame's button on the event thread. Returns the message of the dialog that the
	 * click shows, after closing it, or null when none is shown.
	 */
	String kliknij(String przycisk) throws Exception {
		JButton b = znajdz(ramka.getContentPane(), przycisk);
		// invokeLater is used because a click that opens a modal dialog would keep an
		// invokeAndWait call from returning until the dialog closed.
		SwingUtilities.invokeLater(b::doClick);
		// A modal dialog runs its own event loop, so this returns while the dialog is up.
		SwingUtilities.invokeAndWait(() -> {});
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing()) {
				// The dialog's first content component is taken to be the JOptionPane whose
				// message is returned.
				JOptionPane op = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
				w.dispose();
				// Waiting again lets the modal loop end and the click handler finish before the
				// caller checks the list.
				SwingUtilities.invokeAndWait(() -> {});
				return (String) op.getMessage();
			}
		return null;
	}

	@SuppressWarnings("unchecked")
	static void lista(String... liczby) {
		// The model is shared through a static field, so clearing it gives each test a known
		// start.
		FirstAppFrame.listaLiczbModel.clear();
		for (String l : liczby)
			FirstAppFrame.listaLiczbModel.addElement(l);
	}

	static void sprawdzListe(String... liczby) {
		assertArrayEquals(liczby, FirstAppFrame.listaLiczbModel.toArray());
	}

	void wpisz(String tekst) {
		FirstAppFrame.liczbaTxt.setText(tekst);
	}

	@Test
	public void startOtwieraOkno() {
		FirstApp.main(new String[0]);
		Frame okno = null;
		for (Frame f : Frame.getFrames())
			if (f.isShowing())
				okno = f;
		// When several frames show, the last one in getFrames order is the one checked.
		assertTrue(okno instanceof FirstAppFrame);
		assertEquals("FirstAppFrame", okno.getTitle());
		okno.dispose();
	}

	@Test
	public void dodajDopisujeTekstJakWpisany() throws Exception {
		lista("1");
		wpisz("+5");
		assertNull(kliknij("Dodaj"));
		sprawdzListe("1", "+5");
		assertTrue(wyjscie.toString().contains("dodaj +5"));
		// Both non-numeric text and an empty field must give the format warning and leave the list
		// unchanged.
		for (String zla : new String[] { "abc", "" }) {
			wpisz(zla);
			assertEquals("Zly format liczby!", kliknij("Dodaj"));
			sprawdzListe("1", "+5");
		}
	}

	/** Usun and Edytuj without a selection, on a filled list and on an empty one. */
	void sprawdzBezWyboru(String przycisk) throws Exception {
		lista("1");
		wpisz("2");
		FirstAppFrame.listaLiczb.clearSelection();
		assertEquals("Liczba nie jest wybrana !", kliknij(przycisk));
		sprawdzListe("1");
		lista();
		assertEquals("Lista liczb jest pusta !", kliknij(przycisk));
	}

	@Test
	public void usunZabieraWybrana() throws Exception {
		lista("1", "2", "3");
		FirstAppFrame.listaLiczb.setSelectedIndex(1);
		assertNull(kliknij("Usun"));
		sprawdzListe("1", "3");
		assertTrue(wyjscie.toString().contains("usuwam 2"));
		sprawdzBezWyboru("Usun");
	}

	@Test
	public void edytujZastepujeWybranaNaMiejscu() throws Exception {
		lista("1", "2", "3");
		FirstAppFrame.listaLiczb.setSelectedIndex(1);
		wpisz("7");
		assertNull(kliknij("Edytuj"));
		sprawdzListe("1", "7", "3");
		FirstAppFrame.listaLiczb.setSelectedIndex(1);
		wpisz("x");
		assertEquals("Zly format liczby!", kliknij("Edytuj"));
		sprawdzListe("1", "7", "3");
		sprawdzBezWyboru("Edytuj");
	}

	/** The color at the given angle (degrees, counter-clockwise from 3 o'clock), 70 px out. */
	static int kolor(BufferedImage obraz, double kat) {
		double r = Math.toRadians(kat);
		// The y offset is subtracted because image rows grow downward; at 90 degrees the point is
		// (100, 30), straight above the centre of a 200 by 200 image.
		return obraz.getRGB(100 + (int) Math.round(70 * Math.cos(r)), 100 - (int) Math.round(70 * Math.sin(r)));
	}

	@Test
	public void wykresDzieliKoloWedlugLiczb() {
		PanelRysowania rys = FirstAppFrame.rys;
		rys.setSize(200, 200);
		BufferedImage obraz = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		lista("1", "2");
		rys.paint(obraz.getGraphics());
		// With entries 1 and 2 the sum is 3, so the first slice spans 120 degrees: 5 and 115 fall
		// inside it, while 125 and 355 fall in the second slice, drawn in color[10].
		assertEquals(rys.color[0].getRGB(), kolor(obraz, 5));
		assertEquals(rys.color[0].getRGB(), kolor(obraz, 115));
		assertEquals(rys.color[10].getRGB(), kolor(obraz, 125));
		assertEquals(rys.color[10].getRGB(), kolor(obraz, 355));
		// An empty list, and entries that sum to 0, leave only the background.
		for (String[] liczby : new String[][] { {}, { "3", "-3" } }) {
			lista(liczby);
			rys.paint(obraz.getGraphics());
			// Samples six angles, 5 through 305, around the circle.
			for (int kat = 5; kat < 360; kat += 60)
				assertEquals(rys.getBackground().getRGB(), kolor(obraz, kat));
		}
	}

	@Test
	public void wpisywanieZlejLiczbyWypisujeKomunikat() {
		wpisz("12");
		// setText fires the field's check, so a valid number prints nothing and an invalid one
		// prints the message.
		assertEquals("", wyjscie.toString());
		wpisz("1a");
		assertEquals("zla liczba", wyjscie.toString().trim());
	}

	@Test
	public void exitIZamkniecieOknaWolajaWindowClosed() {
		// A one-element array lets the anonymous subclass increment a counter captured from the
		// method.
		int[] wywolania = { 0 };
		FirstAppFrame okno = new FirstAppFrame() {
			@Override
			protected void windowClosed() {
				wywolania[0]++;
			}
		};
		JMenuItem exit = okno.getJMenuBar().getMenu(0).getItem(0);
		assertEquals("Exit", exit.getText());
		// The menu path and the window-closing path must each call windowClosed once, so the count
		// is checked after each.
		exit.doClick();
		assertEquals(1, wywolania[0]);
		okno.dispatchEvent(new WindowEvent(okno, WindowEvent.WINDOW_CLOSING));
		assertEquals(2, wywolania[0]);
		okno.dispose();
	}
}
