/*
 * Builds each day the way the program does, from a yyyy-MM-dd date through OccasionEvaluatorTest
 * and SesasonEvaluatorTest into a CurrentSeasonInterpreter, then checks its season fields and the
 * slide paths it gives. Slide lists come from the folder tree under src/test/resources/dropbox,
 * served by DropboxStandIn, so every expected path names a file in that tree. SeasonRulesTest
 * reuses on, and this class reuses its each helper.
 */
package api;

import static api.SeasonRulesTest.each;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.DropboxStandIn;

/** The jobs, each from a date through both evaluators, with listings from the Dropbox stand-in. */
class CurrentSeasonInterpreterTest {

	@BeforeAll
	static void startDropboxStandIn() throws Exception {
		// Runs once before any test; main starts the server on its own thread and returns, so the
		// server stays up for every test in the class.
		DropboxStandIn.main(new String[] { "src/test/resources/dropbox" });
	}

	/**
	 * Each call makes new evaluators, so no state carries from one date to the next.
	 */
	static CurrentSeasonInterpreter on(String date) {
		LocalDate day = LocalDate.parse(date);
		OccasionEvaluatorTest oet = new OccasionEvaluatorTest(new CrDateTime(day.getYear(), day.getMonthOfYear(), day.getDayOfMonth()));
		return new CurrentSeasonInterpreter(new SesasonEvaluatorTest(oet), oet);
	}

	@Test
	void evaluatesADay() {
		CurrentSeasonInterpreter nativity = on("2025-01-07");
		// 7 January 2025 is a Tuesday and Kiahk 29. Day-of-year 7 gives the Nativity period and
		// keeps the 29th feast off, the Sunday count is (29 - 2 + 6) / 7 = 4, and month-day 429
		// lies in the Seeds range 210 to 510.
		assertEquals(List.of("NATIVITY PERIOD", "", "4 Sunday of Kiahk", "Seeds", "Kiahk 29, 1741"), List.of(nativity.Season,
				nativity.Ocassion, nativity.Sunday, nativity.LitanySeason, nativity.cr.asCopticDate().toCopticString()));
		assertEquals(List.of("January", "01", 6), List.of(nativity.monthFullName, nativity.monthString, nativity.day));
	}

	@Test
	void givesTheDaysReadings() {
		CurrentSeasonInterpreter day = on("2025-03-05");
		String folder = "Readings/2025/03March/4-2025-mar-5/";
		assertEquals(List.of(folder + "Vespers Gospel.pptx", folder + "Matins Gospel.pptx", folder + "Pauline.pptx", folder + "Catholic.pptx",
				folder + "Acts.pptx", folder + "LiturgyPsalm.pptx", folder + "LiturgyGospel.pptx"),
				List.of(day.getVespersGospel(), day.getMatinsGospel(), day.getPauline(), day.getCatholic(), day.getActs(),
						day.getLiturgyPsalm(), day.getLiturgyGospel()));
	}

	@Test
	void givesVespersHymns() {
		CurrentSeasonInterpreter nativity = on("2025-01-07");
		assertEquals(List.of("PowerPoints/CEO Feasts/Nativity/Verses of the Cymbals.pptx", "PowerPoints/CEO Feasts/Nativity/Psalm Response.pptx",
				"PowerPoints/CEO Feasts/Nativity/Matins Gospel Response.pptx", "PowerPoints/CEO Feasts/Nativity/Concluding Hymn.pptx"),
				List.of(nativity.getVespersVerseofCymbals(), nativity.getVespersPsalmResponse(), nativity.getVespersGospelResponse(),
						nativity.getConclundingHymn()));
	}

	@Test
	void givesMatinsHymns() {
		// 27 September 2025 is Thout 17, the first day of the Cross feast.
		CurrentSeasonInterpreter cross = on("2025-09-27");
		assertEquals(List.of("PowerPoints/Feast of the Cross/VerseOfCymbals.pptx", "PowerPoints/Feast of the Cross/GospelResponse.pptx"),
				List.of(cross.getMatinsVerseofCymbals(), cross.getMatinsGospelResponse()));
	}

	@Test
	void givesSortedDoxologies() {
		CurrentSeasonInterpreter saturday = on("2025-10-25");
		List<String> annual = List.of("PowerPoints/Annual/Doxologies/Doxology for St. George.pptx",
				"PowerPoints/Annual/Doxologies/Doxology for St. Mark.pptx", "PowerPoints/Annual/Doxologies/Doxology for the Archangel Michael.pptx");
		// 25 October 2025 is a Saturday. The St. Mary doxology leads the Vespers list, and the
		// annual ones after it are in name order.
		assertEquals("PowerPoints/BackBone/VespersDoxologiesStMary.pptx", saturday.getVespersDoxologies().get(0));
		assertEquals(annual, saturday.getVespersDoxologies().subList(1, 4));
		assertEquals("PowerPoints/BackBone/MatinsVirginDoxology.pptx", saturday.getMatinsDoxologies().get(0));
		assertEquals(List.of("PowerPoints/Doxologies/Doxology for the Apostles.pptx", "PowerPoints/Doxologies/Doxology for the Martyrs.pptx"),
				saturday.getOptionalDoxologies());
		// Ascension mixes its own folder into the Holy 50 Days one.
		assertEquals(List.of("PowerPoints/Holy 50 Days/Doxologies/Ascension/Ascension Doxology.pptx",
				"PowerPoints/Holy 50 Days/Doxologies/Resurrection Doxology.pptx"), on("2025-05-29").getVespersDoxologies());
		// The New Year period under its spelling with a trailing space, as the other parts accept it.
		saturday.Season = "IN NEW YEAR PERIOD ";
		// Season is a public field, so changing it after construction changes what this getter
		// gives.
		assertEquals(List.of("PowerPoints/New Year Period/NewYearDoxology.pptx"), saturday.getMatinsDoxologies());
	}

	@Test
	void givesAgpeyaHours() {
		CurrentSeasonInterpreter easter = on("2025-05-01");
		assertEquals("PowerPoints/Agpeya/50DaysTransition.pptx", easter.getTransitionSlide());
		assertEquals(List.of("PowerPoints/Agpeya/3rd Hour Psalms/Psalm 19.pptx", "PowerPoints/Agpeya/3rd Hour Psalms/Psalm 22.pptx"),
				easter.get3rdHourPsalms());
		assertEquals(List.of("PowerPoints/Agpeya/6th Hour Psalms/Psalm 53.pptx"), easter.get6thHourPsalms());
	}

	@Test
	void givesTheLiturgyOfTheWord() {
		// 29 May 2025 is 39 days after Easter, the first day of the Ascension season.
		CurrentSeasonInterpreter ascension = on("2025-05-29");
		assertEquals(List.of("PowerPoints/BackBone/AlleluiaThisIsTheDay.pptx", "PowerPoints/BackBone/thisCenser.pptx",
				"PowerPoints/Holy 50 Days/Hitens.pptx", "PowerPoints/Holy 50 Days/ascensionPraxisResponse.pptx",
				"PowerPoints/Holy 50 Days/AcsencionAgios.pptx", "PowerPoints/Holy 50 Days/AscencionGospelResponse.pptx"),
				List.of(ascension.getAlleluiaOffering(), ascension.getHymnofCenser(), ascension.getHymnInterscessions(), ascension.getPraxis(),
						ascension.getAgios(), ascension.getLiturgyGospelResponse()));
		assertEquals(List.of("PowerPoints/Holy 50 Days/ParalexHymns/Ascension/Ascension Paralex.pptx"), ascension.getParalexHymns());
	}

	@Test
	void givesTheSynaxarionOfTheCopticDay() {
		assertEquals("Synaxarion Entries/kiahk 29.pptx", on("2025-01-07").getSynx());
		// Kiahk 2 has no entry here; "kiahk 28" and "kiahk 29" are not its.
		assertEquals("", on("2024-12-11").getSynx());
	}

	@Test
	void givesTheLiturgyOfTheFaithful() {
		// 12 Paopi: the Virgin and Angels fraction leads the annual ones.
		CurrentSeasonInterpreter day = on("2025-10-22");
		assertEquals(List.of("PowerPoints/Liturgy/Reconciliation Prayers/Reconciliation to the Father.pptx"), day.getReconciliationPrayer());
		// 12 Paopi has month-day 212, inside the 210 to 510 range, hence the Seeds litany.
		assertEquals("PowerPoints/Liturgy/Litany of the Seeds.pptx", day.getSeasonLitany());
		assertEquals(List.of("PowerPoints/Fraction Index/Fraction to the Father for the Feasts of the Virgin and Angels(Behold...).pptx",
				"PowerPoints/Annual/Fractions/Fraction to the Father (Annual).pptx"), day.getSeasonFractions());
		assertEquals(List.of("PowerPoints/Fraction Index/Fraction to the Father for Advent and the Nativity.pptx"), day.getAllFractions());
		assertEquals("PowerPoints/Annual/standardPsalm150.pptx", day.getPsalm150());
		assertEquals(List.of("PowerPoints/Annual/Communion/Communion Hymn Annual.pptx", "PowerPoints/Annual/Communion/Psalm 150 Annual.pptx"),
				day.getCommunionHymns());
		assertEquals(8, day.getAllCommunionHymns().size());
	}

	@Test
	void listsDropboxFilesAndGivesNoEntriesForAMissingFolder() throws Exception {
		// The folder also holds the Ascension subfolder, which is listed as a folder entry, so
		// getList leaves it out. Dropping the first character of "/PowerPoints/..." gives the path
		// without its leading slash.
		assertEquals(List.of("PowerPoints/Holy 50 Days/Doxologies/Resurrection Doxology.pptx"),
				dropboxApiHandler.getList("/PowerPoints/Holy 50 Days/Doxologies"));
		// A missing folder gets a 409 path/not_found reply, and getFromDropBox gives an empty list
		// for it.
		assertEquals(List.of(), on("2025-01-07").getFromDropBox("/PowerPoints/No Such Folder"));
	}

	@Test
	void picksTheKiahkGospelResponseBySunday() {
		// 22 December 2024 is Kiahk 13 and 29 December is Kiahk 20, both Sundays. The counts are
		// (13 + 6) / 7 = 2 and (20 + 6) / 7 = 3, and each Sunday gets its own response.
		assertEquals("PowerPoints/Nativity Fast/WeSendYouGreetingsGospelResonse.pptx", on("2024-12-22").getVespersGospelResponse());
		assertEquals("PowerPoints/Nativity Fast/WeExaltYouWorthilyGospelResponse.pptx", on("2024-12-29").getLiturgyGospelResponse());
	}

	@Test
	void picksTheAlleluiaByWeekdayAndFast() {
		String thisIsTheDay = "PowerPoints/BackBone/AlleluiaThisIsTheDay.pptx";
		String theThoughtOfMan = "PowerPoints/BackBone/AlleluiaTheThoughtOfMan.pptx";
		// The dates are a Great Fast Thursday, the Saturday 50 days before Easter, the
		// GREAT_FAST_SUNDAY_0 Sunday, an annual Wednesday and an annual Saturday.
		assertEquals(List.of("", theThoughtOfMan, thisIsTheDay, theThoughtOfMan, thisIsTheDay),
				each(CurrentSeasonInterpreter::getAlleluiaOffering, "2025-04-10", "2025-03-01", "2025-03-02", "2025-10-22", "2025-10-25"));
	}

	@Test
	void keepsThe29thOutsideTheHoly50Days() {
		// 9 October 2025 is Thout 29 in the annual season. 7 May 2025 is Baramouda 29, also
		// FEAST_29, but it falls 17 days after Easter, so the Holy 50 Days verse is given.
		assertEquals("PowerPoints/29th/VerseOfCymbals.pptx", on("2025-10-09").getVespersVerseofCymbals());
		assertEquals("PowerPoints/Holy 50 Days/VerseOfCymbals40Days.pptx", on("2025-05-07").getVespersVerseofCymbals());
	}
}
