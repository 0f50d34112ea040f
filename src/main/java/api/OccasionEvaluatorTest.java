package api;

import org.joda.time.DateTimeConstants;
import org.joda.time.chrono.JulianChronology;

/**
 * Holds the day being evaluated, how many days it lies from Coptic Easter, and its occasion. Coptic
 * Easter is the Julian-calendar Easter of the day's year.
 */
public class OccasionEvaluatorTest {

	public CrDateTime today;
	public String Occasion;

	/** Days from this year's Coptic Easter to today, negative before it. */
	int daysFromEaster;

	public OccasionEvaluatorTest(CrDateTime today) {

		this.today = today;

		// Meeus' algorithm gives the Easter of the Julian calendar as a Julian month and day.
		int year = today.getYear();
		int d = (19 * (year % 19) + 15) % 30;
		int e = (2 * (year % 4) + 4 * (year % 7) - d + 34) % 7;
		long easter = JulianChronology.getInstanceUTC().getDateTimeMillis(year, (d + e + 114) / 31, (d + e + 114) % 31 + 1, 0);
		daysFromEaster = (int) ((today.getMillis() - easter) / DateTimeConstants.MILLIS_PER_DAY);

		CrDateTime coptic = today.asCopticDate();
		int month = coptic.getMonthOfYear();
		int day = coptic.getDayOfMonth();

		// Named feasts win over the 29th, which is not kept in Toba and Amshir, nor on the Nativity
		// (7 January).
		if ((month == 1 && day >= 17 && day <= 19) || (month == 7 && day == 10))
			Occasion = "FEAST_CROSS";
		else if (daysFromEaster == -49)
			Occasion = "GREAT_FAST_SUNDAY_0";
		else if (daysFromEaster == 49)
			Occasion = "PENTECOST_FEAST";
		else if (day == 29 && month != 5 && month != 6 && today.getDayOfYear() != 7)
			Occasion = "FEAST_29";
		else
			Occasion = "";
	}
}
