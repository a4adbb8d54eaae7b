import static org.junit.Assert.*;

import org.junit.Test;

public class MyCalendarTest {
	@Test
	public void schaltjahre() {
		assertEquals(0, MyCalendar.istSchaltJahr(1900));
		assertEquals(1, MyCalendar.istSchaltJahr(2000));
		assertEquals(1, MyCalendar.istSchaltJahr(2024));
		// Before 1582 every fourth year counts.
		assertEquals(1, MyCalendar.istSchaltJahr(1500));
	}

	@Test
	public void tagDesJahres() {
		assertEquals(61, MyCalendar.tagDesJahres(1, 3, 2024));
		assertEquals(0, MyCalendar.tagDesJahres(31, 4, 2024));
		// 1582 lost 5 to 14 October, so every later day counts ten less.
		assertEquals(295, MyCalendar.tagDesJahres(1, 11, 1582));
	}

	@Test
	public void osterSonntag() {
		assertEquals(31, MyCalendar.osterSonntag(2024));
		// Julian constants before 1583: 19 April.
		assertEquals(50, MyCalendar.osterSonntag(1500));
	}

	@Test
	public void kalenderWocheAnDenJahresgrenzen() {
		assertEquals(1, MyCalendar.kalenderWoche(7, 1, 2024));
		assertEquals(53, MyCalendar.kalenderWoche(3, 1, 2021));
		assertEquals(53, MyCalendar.kalenderWoche(31, 12, 2020));
		assertEquals(1, MyCalendar.kalenderWoche(30, 12, 2024));
		assertEquals(53, MyCalendar.kalenderWoche(31, 12, 2026));
	}

	@Test
	public void julianDayNumber() {
		assertEquals(2451545, MyCalendar.julianDayNumber(1, 1, 2000));
		// The day before and the day of the switch to the Gregorian calendar.
		assertEquals(2299160, MyCalendar.julianDayNumber(4, 10, 1582));
		assertEquals(2299161, MyCalendar.julianDayNumber(15, 10, 1582));
		assertEquals(2086308, MyCalendar.julianDayNumber(1, 1, 1000));
	}
}
