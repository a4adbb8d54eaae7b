/*
 * A Swing window for calendar lookups, built on MyCalendar's static date methods. The bottom row
 * takes a day, month and year, then shows that date's weekday and how many days lie between it and
 * today's date, which is read once when the window is built. The top button reads a year, marks
 * fixed and Easter-based holidays in the shared tagfarbe table, fills the movable-holiday fields
 * and reveals the month grid on the right. The spinner and both buttons redraw that grid through
 * Monatsplan, which reads tagfarbe, Tage_pro_Monat and the jahr field, so the grid shows a year's
 * marks only after the holiday button has run.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Kalender_app extends JFrame{
	/**
	 * Today's date is taken from this one calendar object at construction and does not advance
	 * afterwards; Calendar.MONTH is zero-based, hence the +1 for heuteMonat.
	 */
	private GregorianCalendar cal = new GregorianCalendar();
	int heuteTag 	= cal.get(Calendar.DAY_OF_MONTH);
	int heuteMonat	= cal.get(Calendar.MONTH)+1;
	int heuteJahr	= cal.get(Calendar.YEAR);
	/**
	 * Set by the holiday button and read by the spinner listener, so the month grid always draws
	 * the year whose marks it holds.
	 */
	int jahr		= heuteJahr;
	/**
	 * Index 0 is empty so that wochenTag's result 0 (Monday) to 6 (Sunday) maps to a name with +1.
	 */
	private String[] WochenTage 	=	{"","Montag","Dienstag","Mittwoch","Donnerstag","Freitag","Samstag","Sonntag"};
	/**
	 * Months are indexed 1 to 12, and index 0 is unused. February holds 28 until the holiday
	 * button sets it from istSchaltJahr, and the day-check, the holiday walks and Monatsplan all
	 * share this table.
	 */
	private int[] Tage_pro_Monat 	= 	{0,
									 31,28,31,30,31,30,31,
									 31,30,31,30,31
									 };
	private String[] Monatsname	=		{"","Januar","Februar","März","April","Mai","Juni",
										 "Juli","August","September","Oktober","November","Dezember"
										 };
	/**
	 * Indexed as [month][day], both 1-based. It stays all '\0' until the holiday button fills it
	 * with 'r' for red, 'b' for plain and 'g' for Fastnacht; Monatsplan turns only 'r' and Sundays
	 * red.
	 */
	private char[][] tagfarbe		=	new char[13][32] ;
	
	private JPanel panelS1		= new JPanel();
		private JButton Wochentag		= new JButton();
		private JLabel labelT			= new JLabel(); 
		private JTextField TagF			= new JTextField(); 
		private JLabel labelM			= new JLabel(); 
		private JTextField MonatF		= new JTextField(); 
		private JLabel labelJ			= new JLabel(); 
		private JTextField JahrF		= new JTextField();
		private JTextField TagErgebnis	= new JTextField();
	private JLabel labelheute		= new JLabel();
	private JLabel labelW			= new JLabel();
	private JPanel Southpanel		= new JPanel();
	private JPanel panelS2			= new JPanel();
	
	private JPanel Centerpanel		= new JPanel();
		private JPanel uepanel			= new JPanel();
        private JTextField jahrA		= new JTextField();
		private JPanel Cpanel1			= new JPanel();
		private JButton Jahrknopf		= new JButton();
		private JPanel Cpanel2			= new JPanel();
		private JPanel Cpanel3			= new JPanel();

			private JLabel Osterlabel		= new JLabel();
			private JTextField Osterfenster	= new JTextField();
			private JLabel Pfingstlabel		= new JLabel();
			private JTextField Pfingstfenster = new JTextField();
			private JLabel Fastnachtslabel   = new JLabel();
			private JTextField Fastnachtsfenster= new JTextField();
			private JLabel Fronleichnamlabel = new JLabel();
			private JTextField Fronleichnamsfenster= new JTextField();
			private JLabel Himmelfahtlabel = new JLabel();
			private JTextField Himmelfahrtsfenster= new JTextField();
		
	private JPanel Eastpanel = new JPanel();
		private JPanel E1panel = new JPanel();
		private JPanel E2panel = new JPanel();
			/**
			 * The spinner selects months 1 to 12, starting at January.
			 */
			private SpinnerNumberModel Model = new SpinnerNumberModel(1,1,12,1);
			private JSpinner spinner = new JSpinner(Model); 
			/**
			 * These 42 labels form a 6-row by 7-column grid, with Monday in the first column, so a
			 * month of up to 31 days fits with any starting weekday.
			 */
			private JLabel[] Tlab = new JLabel[42];
			private JLabel Monatslabel = new JLabel();
			
	
	
	public void Monatsplan(int mon, int J){
		// Every cell is blanked first, so leftovers from a longer month or an earlier start day do
		// not remain.
		for(int i=0; i<42; i++){Tlab[i].setText("      ");Tlab[i].setForeground(Color.black);}
		for(int k=1;k<=Tage_pro_Monat[mon];k++){
			// The cell index is the day plus the weekday of the 1st minus one. If the 1st is a
			// Wednesday (2), day 1 lands in cell 2, the third column of row one, and day 6 lands
			// in cell 7, the first column of row two.
			Tlab[k+MyCalendar.wochenTag(1,mon,J)-1].setText(" "+Integer.toString(k)+" ");
			// A day turns red when it is a Sunday or is marked 'r'. Before any holiday run,
			// tagfarbe is all '\0', so only Sundays are red.
			if(MyCalendar.wochenTag(k,mon,J) != 6 && tagfarbe[mon][k]!='r'){
				Tlab[k+MyCalendar.wochenTag(1,mon,J)-1].setForeground(Color.black);
			}else{Tlab[k+MyCalendar.wochenTag(1,mon,J)-1].setForeground(Color.red);}
		}
	}

	public Kalender_app(String aTitle)
	{
	  super(aTitle);                     // Fensterüberschrift übergeben
	  setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE); //Fenster kann geschlossen werden
	  int frameWidth = 640; 
	  int frameHeight = 314;
	  setSize(frameWidth, frameHeight);  // Fenstergröße in Pixel
	  Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
	  // Centers the window on the screen by halving the leftover width and height.
	  int x = (d.width - getSize().width) / 2;
	  int y = (d.height - getSize().height) / 2;
	  setLocation(x, y);             	 // Position des Fensters festlegen
	  setResizable(false);           	 // Größenveränderung nicht erlaubt
	
//	  Creation to southpanel
	  Container cp = getContentPane();	 // ContentPane des Fensters beschaffen
	  cp.setLayout(new BorderLayout());	 // LayoutManager setzen
//	  Erzeuge Pane S1 (untere Zeile)
	  Model.addChangeListener(Spinnerlistener);

	  panelS1.setBackground( Color. orange );
	  labelW.setText("Wochentagsberechnung");
	  labelW.setForeground(Color.BLUE);
	  panelS1.add(labelW);
	  Wochentag.setText("ist ein");
	  Wochentag.setHorizontalTextPosition(SwingConstants.CENTER);
	  Wochentag.addActionListener(new java.awt.event.ActionListener() {
	             public void actionPerformed(java.awt.event.ActionEvent evt) {
	                WochentagActionPerformed(evt);
	            }
	   });
	  labelT.setText(" Tag:");
	  panelS1.add(labelT);
	  TagF.setText("1");
	  TagF.setColumns(2);
	  TagF.setHorizontalAlignment(SwingConstants.CENTER);
	  panelS1.add(TagF);
	  labelM.setText(" Monat:");
	  panelS1.add(labelM);
	  MonatF.setText("1");
	  MonatF.setColumns(2);
	  MonatF.setHorizontalAlignment(SwingConstants.CENTER);
	  panelS1.add(MonatF);
	  labelJ.setText(" Jahr:");
	  labelJ.setHorizontalAlignment(SwingConstants.CENTER);
	  panelS1.add(labelJ);
	  JahrF.setText(""+heuteJahr);
	  JahrF.setColumns(4);
	  JahrF.setHorizontalAlignment(SwingConstants.CENTER);
	  panelS1.add(JahrF);
	  panelS1.add(Wochentag);
	  TagErgebnis.setColumns(8);
	  TagErgebnis.setHorizontalAlignment(SwingConstants.CENTER);
	  TagErgebnis.setEditable(false);
	  panelS1.add(TagErgebnis);
	
//	  Erzeuge Pane S2 (untere Zeile)
	  panelS2.add(labelheute);
	  
//	  Erzeuge Southpanel
	  Southpanel.setLayout(new GridLayout(2,1));
	  cp.add(Southpanel, BorderLayout.SOUTH);
	  Southpanel.add(panelS1);
	  panelS2.setBackground( Color. yellow );
	  Southpanel.add(panelS2);
	  
//	  Erzeuge Centerpanel
	  Centerpanel.setLayout(new GridLayout(3,1));
	  cp.add(Centerpanel, BorderLayout.CENTER);
	  uepanel.setBackground(Color.green);
	  cp.add(uepanel, BorderLayout.NORTH);
	  jahrA.setText(""+heuteJahr);
	  jahrA.setColumns(4);
	  jahrA.setHorizontalAlignment(SwingConstants.CENTER);
	  jahrA.setFont(new java.awt.Font("MS Sans Serif", Font.ITALIC, 16));
	  Centerpanel.add(Cpanel2);
	  Jahrknopf.setText("Berechne die beweglichen Feiertage des Jahres");
	  Jahrknopf.setHorizontalAlignment(SwingConstants.CENTER);
	  Jahrknopf.setFont(new java.awt.Font("MS Sans Serif", Font.ITALIC, 18));
	  uepanel.add(Jahrknopf);
	  uepanel.add(jahrA);
	  Jahrknopf.addActionListener(new java.awt.event.ActionListener() {
             public void actionPerformed(java.awt.event.ActionEvent evt) {
                 JahrknopfActionPerformed(evt);
             }
         });
	  Centerpanel.add(Cpanel1);
	  Centerpanel.add(Cpanel2);
	  Centerpanel.add(Cpanel3);
	  
	  Fastnachtslabel.setText("Fastnacht:");
	  Fastnachtslabel.setHorizontalAlignment(SwingConstants.CENTER);
	  Cpanel1.add(Fastnachtslabel);
	  Fastnachtsfenster.setColumns(8);
	  Fastnachtsfenster.setEditable(false);
	  Fastnachtsfenster.setHorizontalAlignment(SwingConstants.CENTER);
	  Cpanel1.add(Fastnachtsfenster);
	  Osterlabel.setText(" Ostern:");
	  Cpanel1.add(Osterlabel);
	  Osterfenster.setColumns(8);
	  Osterfenster.setEditable(false);
	  Osterfenster.setHorizontalAlignment(SwingConstants.CENTER);
	  Cpanel1.add(Osterfenster);
	  Himmelfahtlabel.setText(" Christi Himmelfahrt:");
	  Cpanel2.add(Himmelfahtlabel);
	  Himmelfahrtsfenster.setColumns(8);
	  Himmelfahrtsfenster.setHorizontalAlignment(SwingConstants.CENTER);
	  Himmelfahrtsfenster.setEditable(false);
	  Cpanel2.add(Himmelfahrtsfenster);
	  Pfingstlabel.setText(" Pfingsten:");
	  Cpanel3.add(Pfingstlabel);
	  Pfingstfenster.setColumns(8);
	  Pfingstfenster.setEditable(false);
	  Pfingstfenster.setHorizontalAlignment(SwingConstants.CENTER);
	  Cpanel3.add(Pfingstfenster);
	  Fronleichnamlabel.setText("  Fronleichnam:");
	  Cpanel3.add(Fronleichnamlabel);  
	  Fronleichnamsfenster.setColumns(8);
	  Fronleichnamsfenster.setEditable(false);
	  Fronleichnamsfenster.setHorizontalAlignment(SwingConstants.CENTER);
	  Cpanel3.add(Fronleichnamsfenster);

//	  Erzeuge Eastpanel
	  Eastpanel.setLayout(new GridLayout(2,1));
	  cp.add(Eastpanel, BorderLayout.EAST);
	  E1panel.setLayout(new FlowLayout(FlowLayout.LEFT));
	  E1panel.setBackground(Color.cyan);
	  E1panel.add(spinner);
	  E1panel.add(Monatslabel);
	  Eastpanel.add(E1panel);
	  Eastpanel.add(E2panel);

	  E2panel.setBackground(Color.cyan);
	  E2panel.setLayout(new GridLayout(6,7));
	  for(int i=0;i<42;i++){Tlab[i]= new JLabel("     ");
	  						Tlab[i].setHorizontalAlignment(SwingConstants.RIGHT);
						    E2panel.add(Tlab[i]);
						   }
	  // Draws January of the current year. Without holiday marks yet, only Sundays are red, and
	  // the grid stays hidden until the holiday button is pressed.
	  Monatsplan(1,heuteJahr);
	  Monatslabel.setText(Monatsname[1]);
	  Monatslabel.setHorizontalTextPosition(SwingConstants.CENTER);
	  Eastpanel.add(E2panel); 
	  Eastpanel.setVisible(false);
	
	  
	  setVisible(true);                  // Fenster sichtbar machen
	}



	/**
	 * Each field that fails to parse or is out of range is reset in the window as well as in the
	 * local value, so the shown input matches what was computed.
	 */
	public void WochentagActionPerformed(ActionEvent evt)
	  {
		int tag = 1;
		int monat = 1;
		int jahr = heuteJahr;
		try{jahr = Integer.valueOf(JahrF.getText()).intValue();
		}catch (NumberFormatException e){
		 	JahrF.setText(""+heuteJahr);jahr = heuteJahr;
		}

		// Year 0 is replaced by 1 before the date methods see it.
		if (jahr == 0 ){jahr=1;JahrF.setText("1");}

		try{monat = Integer.valueOf(MonatF.getText()).intValue();
	  	}catch (NumberFormatException e){
		 	MonatF.setText("1");monat = 1;
		}
		
		if (monat>12 || monat<1){monat = 1;MonatF.setText("1");}
		try{tag = Integer.valueOf(TagF.getText()).intValue();
	  	}catch (NumberFormatException e){
		 	TagF.setText("1");tag = 1;
		}
		
		// Because && binds tighter than ||, the month-length test applies only to months other
		// than February. February is checked against the leap-year rule on the next line, so 29.2.
		// passes only in a leap year.
		if(tag<1||tag>Tage_pro_Monat[monat] && monat!=2){tag = 1; TagF.setText("1");}
		if(monat == 2 && (MyCalendar.istSchaltJahr(jahr)==1 && tag>29
		                    || MyCalendar.istSchaltJahr(jahr)==0 && tag>28)){tag = 1; TagF.setText("1");}
		// wochenTag returns 0 for Monday, and the +1 skips the empty first name.
		TagErgebnis.setText(WochenTage[MyCalendar.wochenTag(tag,monat,jahr)+1]);
		// The difference is today's Julian day number minus the entered one. It is positive for
		// past dates, so yesterday gives 1 and tomorrow gives -1.
		int tage = MyCalendar.julianDayNumber(heuteTag,heuteMonat,heuteJahr)-MyCalendar.julianDayNumber(tag,monat,jahr);
		labelheute.setText("Die Tagesdifferenz zum heutigen Datum "+cal.get(Calendar.DAY_OF_MONTH)
		                   +". "+(cal.get(Calendar.MONTH)+1)+". "+cal.get(Calendar.YEAR) + " ist " + tage);
		// Redraws the spinner's month of the holiday year; the entered year stays out of the grid.
		Monatsplan(Model.getNumber().intValue(),this.jahr);
	  }
	  public void JahrknopfActionPerformed(ActionEvent evt)
	  {
	   // This writes the shared field rather than a local, so the spinner listener and Monatsplan
	   // draw the year chosen here.
	   jahr = 1;
	   int Omonat = 3;
	   int Otag = 0;
	   // Resets the grid to January, which matches the Monatsplan(1, jahr) call at the end.
	   Model.setValue(1);
	   Eastpanel.setVisible(true);
	   try{jahr = Integer.valueOf(jahrA.getText()).intValue();
	  	}catch (NumberFormatException e){
		 	jahrA.setText(""+heuteJahr);jahr = heuteJahr;
	  	}
	   if (jahr == 0 ) {jahr = 1; jahrA.setText("1");}
	   // Every day is first marked as Sunday or not, which clears the holidays of any earlier year
	   // before the new ones are set.
	   for(int m=1; m<=12; m++){
		for(int t=1;t<=Tage_pro_Monat[m];t++){
		 if(MyCalendar.wochenTag(t,m, jahr)==6) tagfarbe[m][t]='r';
		 else tagfarbe[m][t]='b';
		}
	   }
	   // Sets February's length for this year. The Easter walks below depend on it when they cross
	   // month ends.
	   Tage_pro_Monat[2]=28+MyCalendar.istSchaltJahr(jahr);
	   
	   tagfarbe[12][25]='r';
	   tagfarbe[12][26]='r';
	   tagfarbe[1][1]='r';
	   tagfarbe[1][6]='r';
	   tagfarbe[11][1]='r';
	   tagfarbe[5][1]='r';
	   // June 17 is marked only for 1954 to 1990 and October 3 only from 1991 on, so the years in
	   // between have neither.
	   if(jahr <1991 && jahr >1953 ) tagfarbe[6][17]='r';
	   else{
	   		if(jahr>1990) tagfarbe[10][3]='r';
	   }
	   
	   // osterSonntag gives Easter as a day count from March 1, so 35 means April 4.
	   int Osterzahl = MyCalendar.osterSonntag(jahr);
	   // Counts up from March 0, moving to April after March's last day. For 35, the count reaches
	   // 31 March at step 31, then 1 to 4 April at steps 32 to 35. At step Osterzahl-2, that is
	   // April 2 here, it marks the Friday two days earlier.
	   for (int i = 1;i<=Osterzahl;i++){
		if(Otag<Tage_pro_Monat[Omonat])Otag++;	
		else{Otag = 1;Omonat = 4;}	
		 if(i==(Osterzahl-2))tagfarbe[Omonat][Otag]='r';
	   }
	   
	   if(jahr>0){Osterfenster.setText(""+Otag+". "+Omonat+". "+jahr);
	   			  // Marks the day after Easter, moving to the 1st of the next month when Easter
	   			  // falls on a month's last day.
	   			  if(Otag<Tage_pro_Monat[Omonat])tagfarbe[Omonat][Otag+1]='r';
	   			  else tagfarbe[Omonat+1][1]='r';
		   		 } 
	   else Osterfenster.setText("gabs noch nicht");
	   int tag = Otag;
	   int monat = Omonat;
	   // Walks back 47 days from Easter. When it passes a 1st, it steps to the previous month's
	   // last day using Tage_pro_Monat, so February's length from the leap-year update counts.
	   for (int i = 1;i<=47;i++){
		if(tag>1)tag--;	
		else{monat--; tag = Tage_pro_Monat[monat];}	
	   }
	   if(jahr>1)
	   			 {Fastnachtsfenster.setText(""+tag+". "+monat+". "+jahr);
	   			  // Marked 'g', which Monatsplan does not draw in red.
	   			  tagfarbe[monat][tag]='g';
	   			}
	   else Fastnachtsfenster.setText("gabs noch nicht");

	   tag = Otag;
	   monat = Omonat;
	   // 49 days after Easter. The day after it is marked red below.
	   for (int i = 1;i<=49;i++){
		if(tag<Tage_pro_Monat[monat])tag++;	
		else{tag = 1; monat++;}	
	   }
	   if(jahr>0)
	   			 {Pfingstfenster.setText(""+tag+". "+monat+". "+jahr);
	   			  if(tag<Tage_pro_Monat[monat])tagfarbe[monat][tag+1]='r';
				  else tagfarbe[monat+1][1]='r';
	   			 }
	   else Pfingstfenster.setText("gabs noch nicht");

	   // Continues 11 more days from the date left by the Pentecost walk, 60 days after Easter in
	   // all, so it must come after that walk.
	   for (int i = 1;i<=11;i++){
		if(tag<Tage_pro_Monat[monat])tag++;	
		else{tag = 1; monat++;}	
	   }
	   // Fronleichnam is shown and marked only for years after 1263.
	   if(jahr > 1263 )
	   			 {Fronleichnamsfenster.setText(""+tag+". "+monat+". "+jahr);
	   			  tagfarbe[monat][tag]='r';
	   			 }
	   else Fronleichnamsfenster.setText("gabs noch nicht");

	   // Starts again from Easter and walks 39 days forward.
	   tag = Otag;
	   monat = Omonat;
	   for (int i = 1;i<=39;i++){
		if(tag<Tage_pro_Monat[monat])tag++;	
		else{tag = 1; monat++;}	
	   }
	   if(jahr>0)
	   			 {Himmelfahrtsfenster.setText(""+tag+". "+monat+". "+jahr);
	   			 tagfarbe[monat][tag]='r';
	   			 }
	   else Himmelfahrtsfenster.setText("gabs noch nicht");
	   
	   Monatsplan(1,jahr);
	   
	  }
  
	/**
	 * The grid is redrawn for the picked month in the year held by the jahr field, so before any
	 * holiday run it shows the current year with only Sundays in red.
	 */
	ChangeListener Spinnerlistener = new ChangeListener(){
    	public void stateChanged(ChangeEvent e){
    		SpinnerModel source = (SpinnerModel)e.getSource();
    		// Converts the spinner's Number value to an int through its text form.
    		int mon = Integer.parseInt(""+source.getValue());
    		Monatslabel.setText(Monatsname[mon]);
    		Monatsplan(mon,jahr);
    	}
  	};


  /**
   * The constructor shows the window itself, so main only creates it.
   */
  public static void main(String[] args) {
  	Kalender_app f = new Kalender_app("Kalender_app");
  }
}
