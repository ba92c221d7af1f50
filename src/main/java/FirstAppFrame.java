/*
 * Builds the main window: a pie chart panel, a number list with an input field, and
 * Dodaj/Usun/Edytuj buttons. The model, list, field and chart sit in static fields so the listener
 * classes and the chart reach them directly. Button listeners change the model and then repaint
 * the chart, which reads the model while painting. Exit and window closing both end the process.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class FirstAppFrame extends JFrame{
	
	@SuppressWarnings("rawtypes")
	public static DefaultListModel listaLiczbModel;
	public static JList<String> listaLiczb;
	public static JTextField liczbaTxt;
	public static PanelRysowania rys;
	
	public FirstAppFrame() {
		
		JMenuBar pasekMenu = new JMenuBar();
		JMenu menuPlik = new JMenu();
		JMenuItem mntmWyjd = new JMenuItem();
		
		mntmWyjd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				windowClosed();
			}
		});

		menuPlik.setText("File");
		mntmWyjd.setText("Exit");		
		menuPlik.add(mntmWyjd);
		pasekMenu.add(menuPlik);
		setTitle("FirstAppFrame");
		setJMenuBar(pasekMenu);
		
		addWindowListener( new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				FirstAppFrame.this.windowClosed();
			}
		});

		Container cp = getContentPane();
		JPanel main = new JPanel(new BorderLayout());
		// The chart is created before the model it reads, which works because painting starts only
		// after the frame is shown.
		rys = new PanelRysowania();
		// Added without a constraint, so it takes the CENTER of main and gets the spare space.
		main.add(rys);
	
		JPanel p1 = new JPanel(new BorderLayout(10, 10));

		p1.setBorder( BorderFactory.createEmptyBorder(10,10,10,10) );
		
		listaLiczbModel = new DefaultListModel<String>();
		listaLiczb = new JList<String>(listaLiczbModel);			
		JScrollPane pane = new JScrollPane( listaLiczb );
		pane.setPreferredSize(new Dimension(25,80));
		p1.add(pane);
		
		liczbaTxt = new JTextField(10);
		liczbaTxt.getDocument().addDocumentListener(new LiczbaTextListener());
		p1.add(liczbaTxt,BorderLayout.SOUTH);
		
		main.add(p1,BorderLayout.EAST);		
		cp.add(main);

		JPanel p2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		
		JButton dodaj = new JButton("Dodaj");
		dodaj.addActionListener(new DodajActionListener());
		
		JButton usun = new JButton("Usun");	
		usun.addActionListener(new UsunActionListener());
		
		JButton edytuj = new JButton("Edytuj");
		edytuj.addActionListener(new EdytujActionListener());
		
		p2.add(dodaj);
		p2.add(usun);
		p2.add(edytuj);		
		cp.add(p2,BorderLayout.SOUTH);	
		pack();
		
	}
	
	protected void windowClosed() {
		System.exit(0);
	}
	
}
