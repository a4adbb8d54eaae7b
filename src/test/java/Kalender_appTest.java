/*
 * Tests the calendar window end to end through reflection, reading its fields by name. Each test
 * fills text fields, clicks a button with doClick and checks the resulting text, label text or
 * label colour. The helper wochentag computes a weekday and feiertage computes a holiday year.
 * State carries across calls within one window: the holiday year and spinner month set earlier
 * stay in the grid after a later weekday calculation.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * Drives the window as main builds it: fills its fields, presses its buttons, reads the results.
 * Needs a display (xvfb-run -a on a machine without one).
 */
public class Kalender_appTest {
	/**
	 * JUnit 4 makes a new test instance for each test method, so every test gets a fresh window,
	 * which schliessen disposes afterwards.
	 */
	private Kalender_app app = new Kalender_app("Kalender_app");

	@After
	public void schliessen() { app.dispose(); }

	@SuppressWarnings("unchecked")
	private <T> T feld(String name) throws Exception {
		Field f = Kalender_app.class.getDeclaredField(name);
		// getDeclaredField finds fields of any access, and setAccessible lets get read them even
		// when they are not public.
		f.setAccessible(true);
		// The cast is unchecked, so a wrong type argument fails with ClassCastException where the
		// caller uses the value, not here.
		return (T) f.get(app);
	}

	private String wochentag(String tag, String monat, String jahr) throws Exception {
		this.<JTextField>feld("TagF").setText(tag);
		this.<JTextField>feld("MonatF").setText(monat);
		this.<JTextField>feld("JahrF").setText(jahr);
		this.<JButton>feld("Wochentag").doClick();
		return this.<JTextField>feld("TagErgebnis").getText();
	}

	private void feiertage(String jahr) throws Exception {
		this.<JTextField>feld("jahrA").setText(jahr);
		this.<JButton>feld("Jahrknopf").doClick();
	}

	@Test
	public void wochentagsberechnung() throws Exception {
		assertEquals("Sonntag", wochentag("31", "3", "2024"));
		// The expected count is taken against today, so the assertion holds on any run date.
		long tage = ChronoUnit.DAYS.between(LocalDate.of(2024, 3, 31), LocalDate.now());
		assertTrue(this.<JLabel>feld("labelheute").getText().endsWith(" ist " + tage));

		// There is no 30 February: the day falls back to 1, and 1 February 2023 is a Wednesday.
		assertEquals("Mittwoch", wochentag("30", "2", "2023"));
		assertEquals("1", this.<JTextField>feld("TagF").getText());

		// The grid keeps the month and marks of the holiday year: 9 May 2024 stays there, red.
		feiertage("2024");
		this.<JSpinner>feld("spinner").setValue(5);
		wochentag("1", "1", "2026");
		JLabel[] zellen = feld("Tlab");
		// Day d sits in cell d + 1 (1 May 2024 is in cell 2), so 9 May is cell 10.
		assertEquals("9", zellen[10].getText().trim());
		assertEquals(Color.red, zellen[10].getForeground());
	}

	@Test
	public void beweglicheFeiertage() throws Exception {
		// The holiday panel starts hidden and is expected to appear only after a year is computed.
		assertFalse(this.<JPanel>feld("Eastpanel").isVisible());
		feiertage("2024");
		assertEquals("13. 2. 2024", this.<JTextField>feld("Fastnachtsfenster").getText());
		assertEquals("31. 3. 2024", this.<JTextField>feld("Osterfenster").getText());
		assertEquals("9. 5. 2024", this.<JTextField>feld("Himmelfahrtsfenster").getText());
		assertEquals("19. 5. 2024", this.<JTextField>feld("Pfingstfenster").getText());
		assertEquals("30. 5. 2024", this.<JTextField>feld("Fronleichnamsfenster").getText());
		assertTrue(this.<JPanel>feld("Eastpanel").isVisible());
	}

	@Test
	public void jahrOhneZahlWirdDasAktuelleJahr() throws Exception {
		String heute = "" + LocalDate.now().getYear();
		// "zwei" is not a number, so the year field is expected to be replaced with the current
		// year.
		feiertage("zwei");
		assertEquals(heute, this.<JTextField>feld("jahrA").getText());
		assertTrue(this.<JTextField>feld("Osterfenster").getText().endsWith(". " + heute));
	}

	@Test
	public void monatsplanMai2024() throws Exception {
		feiertage("2024");
		this.<JSpinner>feld("spinner").setValue(5);
		assertEquals("Mai", this.<JLabel>feld("Monatslabel").getText());
		JLabel[] zellen = feld("Tlab");
		assertEquals("1", zellen[2].getText().trim());
		// 1 May, Christi Himmelfahrt, Pfingstmontag, Fronleichnam, and the Sundays.
		List<Integer> rot = Arrays.asList(1, 9, 20, 30, 5, 12, 19, 26);
		for (int tag = 1; tag <= 31; tag++) {
			// The trim allows for padding around the day number in each cell.
			assertEquals("" + tag, zellen[tag + 1].getText().trim());
			assertEquals("Mai " + tag, rot.contains(tag) ? Color.red : Color.black,
					zellen[tag + 1].getForeground());
		}
	}
}
