package api;

import org.joda.time.Chronology;
import org.joda.time.base.BaseDateTime;
import org.joda.time.chrono.CopticChronology;
import org.joda.time.chrono.GregorianChronology;
import org.joda.time.chrono.ISOChronology;

/**
 * A day, at midnight UTC, that can be read in the Gregorian or the Coptic calendar. The getters
 * come from Joda-Time, so the day of week runs from 1 (Monday) to 7 (Sunday).
 */
public class CrDateTime extends BaseDateTime {

	private static final String[] copticMonths = { "Thout", "Paopi", "Hathor", "Kiahk", "Toba", "Amshir",
			"Baramhat", "Baramouda", "Bashans", "Paona", "Epep", "Mesra", "Nasie" };

	/** A Gregorian date. */
	public CrDateTime(int year, int monthOfYear, int dayOfMonth) {
		super(year, monthOfYear, dayOfMonth, 0, 0, 0, 0, ISOChronology.getInstanceUTC());
	}

	private CrDateTime(long millis, Chronology chronology) {
		super(millis, chronology);
	}

	public CrDateTime asCopticDate() {
		return new CrDateTime(getMillis(), CopticChronology.getInstanceUTC());
	}

	public CrDateTime asGregorianDate() {
		return new CrDateTime(getMillis(), GregorianChronology.getInstanceUTC());
	}

	/** The Coptic date as "month day, year", for example "Kiahk 29, 1741". */
	public String toCopticString() {
		CrDateTime coptic = asCopticDate();
		return copticMonths[coptic.getMonthOfYear() - 1] + " " + coptic.getDayOfMonth() + ", " + coptic.getYear();
	}
}
