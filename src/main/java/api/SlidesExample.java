package api;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

import org.joda.time.LocalDate;

/**
 * Example: prints the season and every slide the interpreter gives for a Gregorian date
 * (yyyy-MM-dd). Listings come from Dropbox, with the token in DROPBOX_ACCESS_TOKEN.
 */
public class SlidesExample {

	public static void main(String[] args) throws Exception {

		LocalDate date = LocalDate.parse(args[0]);
		OccasionEvaluatorTest oet = new OccasionEvaluatorTest(new CrDateTime(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth()));
		SesasonEvaluatorTest set = new SesasonEvaluatorTest(oet);
		CurrentSeasonInterpreter interpreter = new CurrentSeasonInterpreter(set, oet);

		System.out.println("Season: " + interpreter.Season);
		System.out.println("Ocassion: " + interpreter.Ocassion);
		System.out.println("Sunday: " + interpreter.Sunday);
		System.out.println("LitanySeason: " + interpreter.LitanySeason);

		Method[] getters = CurrentSeasonInterpreter.class.getDeclaredMethods();
		Arrays.sort(getters, Comparator.comparing(Method::getName));
		for (Method getter : getters)
			if (getter.getParameterCount() == 0)
				System.out.println(getter.getName() + ": " + getter.invoke(interpreter));
	}
}
