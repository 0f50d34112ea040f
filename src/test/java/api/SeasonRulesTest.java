/*
 * Checks the season evaluator's ranges with a date on each side of every edge, reading the fields
 * off a full interpreter built by CurrentSeasonInterpreterTest.on.
 */
package api;

import static api.CurrentSeasonInterpreterTest.on;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** The season evaluator's rules, at the edges of each period. */
class SeasonRulesTest {

	/** The field read off the interpreter for each date. */
	static List<String> each(Function<CurrentSeasonInterpreter, String> field, String... dates) {
		return Arrays.stream(dates).map(date -> field.apply(on(date))).collect(Collectors.toList());
	}

	@Test
	void countsSeasonsFromCopticEaster() {
		// Coptic Easter 2025 is 20 April.
		assertEquals(List.of("ANNUAL", "IN JONAHS FAST", "IN JONAHS FAST", "ANNUAL", "ANNUAL", "IN GREAT FAST", "IN GREAT FAST",
				"IN HOLY 50 DAYS - FIRST 40 DAYS", "IN HOLY 50 DAYS - FIRST 40 DAYS", "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION",
				"IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION", "IN APOSTLES FAST", "IN APOSTLES FAST", "ANNUAL"),
				each(day -> day.Season, "2025-02-09", "2025-02-10", "2025-02-12", "2025-02-13", "2025-02-23", "2025-02-24", "2025-04-19", "2025-04-20",
						"2025-05-28", "2025-05-29", "2025-06-08", "2025-06-09", "2025-07-11", "2025-07-12"));
		// Other years: 5 May 2024, 12 April 2026.
		assertEquals(List.of("IN GREAT FAST", "IN HOLY 50 DAYS - FIRST 40 DAYS", "IN GREAT FAST", "IN HOLY 50 DAYS - FIRST 40 DAYS"),
				each(day -> day.Season, "2024-05-04", "2024-05-05", "2026-04-11", "2026-04-12"));
	}

	@Test
	void setsSeasonsByTheCopticDate() {
		// 7 August 2025 is Mesra 1 (1201), and Thout 1 falls on 11 September. 6 January is Kiahk
		// 28.
		assertEquals(List.of("IN ST. MARY'S FAST", "IN ST. MARY'S FAST", "ANNUAL", "IN NEW YEAR PERIOD", "IN NEW YEAR PERIOD", "ANNUAL",
				"ANNUAL", "IN NATIVITY FAST", "IN NATIVITY FAST", "NATIVITY PERIOD", "NATIVITY PERIOD", "ANNUAL"),
				each(day -> day.Season, "2025-08-07", "2025-08-21", "2025-08-22", "2025-09-11", "2025-09-26", "2025-09-27", "2025-11-24", "2025-11-25",
						"2025-01-06", "2025-01-07", "2025-01-14", "2025-01-15"));
	}

	@Test
	void namesOccasions() {
		// 19 March is Baramhat 10. 2 March and 8 June lie 49 days either side of Easter.
		assertEquals(List.of("FEAST_CROSS", "FEAST_CROSS", "FEAST_CROSS", "GREAT_FAST_SUNDAY_0", "PENTECOST_FEAST", "", ""),
				each(day -> day.Ocassion, "2025-09-27", "2025-09-29", "2025-03-19", "2025-03-02", "2025-06-08", "2025-09-30", "2025-01-07"));
	}

	@Test
	void keepsThe29thButInTobaAndAmshir() {
		assertTrue(on("2025-10-09").Ocassion.contains("29"));
		// These dates are Toba 29 and Amshir 29.
		assertEquals(List.of("", ""), each(day -> day.Ocassion, "2025-02-06", "2025-03-08"));
	}

	@Test
	void countsTheSundaysOfTheCopticMonth() {
		// 10 April 2025 is a Thursday and Baramouda 2, so (2 - 4 + 6) / 7 = 0 and the count can be
		// zero.
		assertEquals(List.of("0 Sunday of Baramouda", "2 Sunday of Kiahk", "3 Sunday of Amshir"),
				each(day -> day.Sunday, "2025-04-10", "2024-12-22", "2025-03-01"));
	}

	@Test
	void turnsTheLitanySeason() {
		// Month-days 510/511, 1011/1012 and 209/210.
		assertEquals(List.of("Seeds", "Air", "Air", "Waters", "Waters", "Seeds"),
				each(day -> day.LitanySeason, "2025-01-18", "2025-01-19", "2025-06-18", "2025-06-19", "2025-10-19", "2025-10-20"));
	}
}
