package api;

/**
 * Takes the occasion evaluator's day and occasion, and works out the season, the Sunday of the
 * Coptic month and the litany season.
 */
public class SesasonEvaluatorTest {

	public OccasionEvaluatorTest eval;
	public String Occasion;
	public String Season;
	public String SundayFinal;
	public String akiAktonk;
	public String LitanySeason;

	public SesasonEvaluatorTest(OccasionEvaluatorTest eval) {

		this.eval = eval;
		this.Occasion = eval.Occasion;

		CrDateTime coptic = eval.today.asCopticDate();
		int day = coptic.getDayOfMonth();
		// The Coptic month and day as one number, 1017 for 17 Paona.
		int monthDay = coptic.getMonthOfYear() * 100 + day;
		int fromEaster = eval.daysFromEaster;
		int dayOfYear = eval.today.getDayOfYear();

		// The Nativity period runs from the Nativity (7 January) to the Circumcision (14 January).
		if (dayOfYear >= 7 && dayOfYear <= 14)
			Season = "NATIVITY PERIOD";
		else if (fromEaster >= -69 && fromEaster <= -67)
			Season = "IN JONAHS FAST";
		else if (fromEaster >= -55 && fromEaster <= -1)
			Season = "IN GREAT FAST";
		else if (fromEaster >= 0 && fromEaster <= 38)
			Season = "IN HOLY 50 DAYS - FIRST 40 DAYS";
		else if (fromEaster >= 39 && fromEaster <= 49)
			Season = "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION";
		else if (fromEaster >= 50 && monthDay >= 901 && monthDay <= 1104)
			Season = "IN APOSTLES FAST";
		else if (monthDay >= 1201 && monthDay <= 1215)
			Season = "IN ST. MARY'S FAST";
		else if (monthDay >= 101 && monthDay <= 116)
			Season = "IN NEW YEAR PERIOD";
		else if (monthDay >= 316 && monthDay <= 430)
			Season = "IN NATIVITY FAST";
		else
			Season = "ANNUAL";

		// The Sundays of the Coptic month up to and including today, for example "3 Sunday of Kiahk".
		int lastSunday = day - eval.today.getDayOfWeek() % 7;
		SundayFinal = (lastSunday + 6) / 7 + " Sunday of " + coptic.toCopticString().split(" ")[0];

		if (monthDay >= 210 && monthDay <= 510)
			LitanySeason = "Seeds";
		else if (monthDay >= 511 && monthDay <= 1011)
			LitanySeason = "Air";
		else
			LitanySeason = "Waters";
	}
}
