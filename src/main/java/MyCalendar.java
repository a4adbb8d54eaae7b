//
//Einige Methoden des gregorianischen Kalenders, die so nicht in der
//Javaklassen-Bibliothek vorhanden sind:
//
//Schaltjahr			Ostersonntag			JulianDayNumber	
//wochenTag             kalenderWoche
//				
//
public class MyCalendar{
  /**
   * Returns 1 or 0 so callers can add it to 28 for February. Before 1582 every fourth year counts.
   */
  public static int istSchaltJahr(int jahr) {
	  int ist=0;
	  if(jahr%4==0){
		   if(jahr<1582)ist  =1;
		   else if(jahr%100 !=0) ist  =1;
				else if(jahr%400 ==0) ist  =1;
	  }
	  return ist ;
  }
  /**
   * Gregorian dates start on 15 October 1582.
   */
  public static boolean isGregDate(int dd, int mm, int jjjj){
	  boolean ist=false;
	  if(jjjj>1582)ist=true;
	  else if(jjjj==1582){
		  if(mm>10)ist=true;
		  else if(mm==10 && dd>=15)ist=true;
		   }
	  return ist;
  }

  /**
   * Weekday of 1 January, 0 for Monday to 6 for Sunday. Example 2024: CC 20, YY 24, (5 + 2 - 1) %
   * 7 = 6, then +1 for CC % 4 == 0 gives 0, Monday.
   */
  public static int ersterJanuar (int jahr){
	/* Das Jahr wird in das Jahrhundert CC und die letzten beiden
	 * Jahreszahlen YY geteilt. Aus dem Wochentag des Jahrhundertbeginns
	 * (CCDoomDay) wird der Wochentag des 1. Januar (YYDoomDay) bestimmt.	*/
	 int[] CenturyDoomDay   = {5,4,2,0};
	 int CC  = jahr / 100 ;                      // Das Jahrhundert
	 int YY  = jahr % 100 ;                      // Die letzten beiden Jahreszahlen
	 int CCDoomDay = CenturyDoomDay[CC%4] ;     // Der Wochentag am Jahresanfang
	 int YYDoomDay = 0 ;
	 if (YY == 0) YYDoomDay = CCDoomDay ;
	 else if (YY % 12 == 0) YYDoomDay = (CCDoomDay + (YY/12) - 1) % 7 ;
	 else YYDoomDay = (CCDoomDay +
					 (YY/12) +
					 (YY%12) +
					 ((YY-1)%12/4)
					 ) % 7 ;
	 if (YY != 0 && CC%4 == 0) YYDoomDay = (YYDoomDay + 1) % 7 ;
	 return YYDoomDay;
  }

	/**
	 * Day of the year, e.g. 1 March 2024 gives 31 + 29 + 1 = 61. Returns 0 when tag exceeds the
	 * month length; monat must be 1 to 12.
	 */
	public static int tagDesJahres (int tag, int monat, int jahr){
	/* Bestimmt den Tag des Jahres
	 * tag: fuer den der Tag des Jahres bestimmt werden soll                */
		int Tage   = 0 ;
		int[] Tage_pro_Monat = {31,28,31,30,31,30,31,31,30,31,30,31} ;
		Tage_pro_Monat[1] = 28 + istSchaltJahr(jahr) ;
		if (tag <= Tage_pro_Monat[monat-1]) {
			for (int i = 0 ; i < monat - 1 ; i++)
			  Tage += Tage_pro_Monat[i] ;
			Tage += tag;
		}
		if(jahr ==1582 && isGregDate(tag,monat,jahr)) Tage -=10;
		return Tage;
	}
	/**
	 * Example 31 March 2024: day 91, so 90 % 7 = 6 added to Monday gives 6, Sunday.
	 */
	public static int wochenTag(int tag, int monat, int jahr){
	/* Errechnet den Wochentag eines beliebigen Datums. 0 steht fuer
	 * Montag usw. bis 6 fuer Sonntag.
	 * tag fuer den der Tag der Woche bestimmt werden soll;
	 */
		int Wochentag1Jan  = ersterJanuar(jahr) ;
		int Tage   = tagDesJahres(tag,monat,jahr) - 1 ;
		// Adds back the ten days removed in tagDesJahres so the weekday count stays continuous.
		if(jahr ==1582 && isGregDate(tag,monat,jahr)) Tage +=10;
		return (Wochentag1Jan + (Tage%7)) % 7 ;
	}
	
  public static int kalenderWoche(int tag, int monat, int jahr){
	/* Errechnet die Kalendarwoche eines beliebigen Datums.
	 * tag fuer den der Tag der Woche bestimmt werden soll         */
	 int Woche  = 0 ;
	 int Wochentag1Jan  = ersterJanuar(jahr) ;
	 int Tage   = tagDesJahres(tag,monat,jahr) - 1 ;
	 // When 1 January falls on Friday to Sunday, those days count into the previous year's last
	 // week.
	 if (Wochentag1Jan > 3) Tage -= (7 - Wochentag1Jan) ;
	 else Tage += Wochentag1Jan ;
	 if (Tage < 0) {
		if (Wochentag1Jan == 4 ||ersterJanuar(jahr-1) == 3) Woche = 53 ;
		else Woche = 52 ;
	 } else Woche = (Tage / 7) + 1 ;
	 if (Tage > 360 && Woche > 52) {
		if (Wochentag1Jan == 3) Woche = 53 ;
		else if (ersterJanuar(jahr + 1) == 4) Woche = 53 ;
			 else Woche = 1 ;
	 }
	 return Woche ;
  }

  /**
   * Gauss formula, with Julian constants up to 1582. Example 2024: OG 25, OE 6, result 31, i.e. 31
   * March.
   */
  public static int osterSonntag(int jahr) {
	 final int M, S, R, OG, SZ, OE ;
	 int K = jahr / 100 ;                                

	 if (jahr > 1582) {
	   int h = (3 * K + 3) / 4;
	   M = 15 + h - ((8 * K + 13) / 25) ;                  
	   S = 2 - h ;                                                           
	 }
	 else {
	   M = 15 ;
	   S = 0 ;
	 }
	 
	 final int A  = jahr % 19;
	 final int B  = jahr / 4;                             
	 final int D  = (19 * A + M) % 30 ;                                          
	 R  = (D + A / 11) / 29 ;                                                 
	 OG = 21 + D - R ;
	 SZ = 7 - (jahr + B + S) % 7 ;                       
	 OE = 7 - (OG - SZ) % 7 ;
	 return OG + OE;
  }

  /**
   * Example 1 January 2000: B 485 - 1 = 484, year 1999, month 14, MJDN 51544, result 2451545.
   */
  public static int julianDayNumber (int tag, int monat, int jahr){
	 /*---------------------------------------------------------------------------------*/
	 /* Errechnet den Julian Day Number von einem beliebigen Datum.                     */
	 /* tag      Tag, fuer den der Julian Day Number bestimmt werden soll               */
	 /*---------------------------------------------------------------------------------*/
	int MJDN = 0 ;
    int B = 0 ;
    
	if(isGregDate(tag, monat, jahr))B = (jahr /400) - (jahr/100) + (jahr/4) ;
    else B = jahr/4 - 2 ;
	   
    // January and February count as months 13 and 14 of the previous year so the leap day falls at
    // its end. The current year's leap day already counted in B is removed.
    if(monat <= 2) {
	   B -= istSchaltJahr(jahr) ;
	   jahr-- ;
	   monat    += 13 ;
    }
	else monat++ ;
	MJDN = 365 * jahr - 679004 + B + (int)(Math.floor(30.6 * monat)) + tag  ;                    
	return MJDN + 2400001 ;
  }

}
