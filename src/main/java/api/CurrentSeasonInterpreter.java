/*
 * Maps a liturgical day to the presentation files and reading paths for its services: vespers,
 * matins, the Agpeya hours and the liturgy. The constructor copies the season label, occasion
 * label, Sunday label, litany season and date from the evaluator it is given, then derives the
 * month strings and a day number used in reading paths. None of the getters assign the fields.
 * Each one tests the occasion and season strings and the Coptic date in a fixed order, and the
 * first test that matches decides the result. The result is one relative path, an empty string, or
 * a list of entries read from Dropbox through getFromDropBox, which returns an empty list when the
 * call fails.
 */
package api;

import com.dropbox.core.DbxException;
import org.joda.time.DateTimeConstants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class CurrentSeasonInterpreter {

	/**
	 * The first space-separated token of this label is compared with "1" to "4" in the gospel
	 * responses during Coptic month 4 to choose between two hymns.
	 */
	public String Sunday;
	/**
	 * Compared by exact equals or switch against labels such as "IN GREAT FAST"; the new-year
	 * label appears both with and without a trailing space, and both spellings map to the same
	 * file.
	 */
	public String Season;
	/**
	 * Tested by substring for "29" and "FEAST_CROSS", and by equality for "GREAT_FAST_SUNDAY_0"
	 * and "PENTECOST_FEAST".
	 */
	public String Ocassion;
	/**
	 * Date source for every getter: year, month and day for reading paths, asCopticDate for Coptic
	 * month and day checks, and asGregorianDate for weekday checks.
	 */
	public CrDateTime cr;
	/**
	 * English month name; its first three letters, lower-cased, become part of each reading folder
	 * name.
	 */
	public String monthFullName;
	/**
	 * Month number padded to two digits, used as the prefix of the month folder in reading paths.
	 */
	public String monthString;
	
	/**
	 * One less than the day of the month; it leads each daily reading folder name, while the
	 * unmodified day of the month ends it.
	 */
	public int day;
	public int month;

	/**
	 * "Waters", "Air" and "Seeds" select a concluding hymn, and the value is also embedded in the
	 * season litany file name.
	 */
	public String LitanySeason;

	public String akiAktonk;

	
	/**
	 * Only the first argument is read. cr must be assigned before month is derived from it, and
	 * month before the two month strings.
	 */
	public CurrentSeasonInterpreter(SesasonEvaluatorTest set, OccasionEvaluatorTest oet) {
		
		this.Ocassion = set.Occasion;
		this.Season = set.Season;
		this.Sunday = set.SundayFinal;
		this.akiAktonk = set.akiAktonk;
		this.cr = set.eval.today;
		this.month = cr.getMonthOfYear();
		this.monthString = Integer.toString(month);
		
		// Pads single-digit months so that folders sort in calendar order: 3 becomes "03", while
		// 11 stays "11".
		if(month < 10){
			monthString = "0" + monthString;
		 }
			
		// Stays empty only if the month falls outside 1 to 12. In that case the substring(0,3)
		// calls in the reading getters would throw.
		monthFullName = "";
		
		switch (month) {
		case 1 : monthFullName = "January";
			break;
	
		case 2 : monthFullName = "February";
			break;
			
		case 3 : monthFullName = "March";
			break;
			
		case 4 : monthFullName = "April";
			break;
			
		case 5 : monthFullName = "May";
			break;
			
		case 6 : monthFullName = "June";
			break;
			
		case 7 : monthFullName = "July";
			break;
			
		case 8 : monthFullName = "August";
			break;
			
		case 9 : monthFullName = "September";
			break;
			
		case 10 : monthFullName = "October";
			break;
			
		case 11 : monthFullName = "November";
			break;
			
		case 12 : monthFullName = "December";
			break;
		}
			
		// Example: on the 5th of a month, day is 4, so the folder name starts with "4-" and ends
		// with "-5".
		day = cr.getDayOfMonth() -1;		
		LitanySeason = set.LitanySeason;

	}

	
	/**
	 * The branches are tried in priority order: a "29" occasion outside the fifty days, then the
	 * Feast of the Cross, then the Nativity period, then Coptic month 4, then the season switch.
	 * Anything unmatched keeps the annual vespers default. The Jonah's fast season returns an
	 * empty string.
	 */
	public String getVespersVerseofCymbals() {
		
		String answer = "PowerPoints/Annual/VerseOfTheCymbalsStandardVespers.pptx";
		
        // The !Season.contains("50") test keeps both Holy 50 Days labels out of this branch. A
        // "29" occasion in those seasons therefore falls through to the season switch. Any
        // occasion whose text contains "29" qualifies.
        if(Ocassion.contains("29") && !Season.contains("50")){
			
			answer = "PowerPoints/29th/VerseOfCymbals.pptx";
			
		  }
        
        else if (Ocassion.contains("FEAST_CROSS")) {
        	
        	answer = "PowerPoints/Feast of the Cross/VerseOfCymbals.pptx";
        	
        }
        
        else if (Season.equals("NATIVITY PERIOD")) {
        	
        	answer = "PowerPoints/CEO Feasts/Nativity/Verses of the Cymbals.pptx";
        	
        }
        
        else if (cr.asCopticDate().getMonthOfYear() == 4) {
        	
        	answer = "PowerPoints/Nativity Fast/KihakVespersVerseOfCymbals.pptx";
        	
        }
		

		else {
		
		// Seasons not listed here, such as St. Mary's or the Apostles fast, keep the annual
		// default assigned at the top.
		switch (Season) {
		
		case "IN JONAHS FAST" :
			answer =  "";
			break;

		case "IN GREAT FAST" :
			answer = "PowerPoints/Lent/VerseOfCymbalsLent.pptx";
			break;	
		
		case "IN NEW YEAR PERIOD" :
			answer = "PowerPoints/New Year Period/NewYearVerseOfCymbals.pptx";
			break;
			
		case "IN NEW YEAR PERIOD " :
			answer =  "PowerPoints/New Year Period/NewYearVerseOfCymbals.pptx";
			break;
			
		//HOLY 50 DAYS
		case "IN HOLY 50 DAYS - FIRST 40 DAYS" :
			answer = "PowerPoints/Holy 50 Days/VerseOfCymbals40Days.pptx";
			break;
			
		case "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION" :
			answer = "PowerPoints/Holy 50 Days/VerseOfCymbalsAscension.pptx";
			break;

			
		}
		
		}

		return answer;
		
	}
	

	/**
	 * @return A collection of Vesper Doxologies
	 */
	public ArrayList<String> getVespersDoxologies() {
		
		// Single-file cases return a one-element list. Folder cases replace this list with a
		// Dropbox listing, sorted by name, which is empty if the listing fails.
		ArrayList<String>  answer = new  ArrayList<String> ();

			if(Ocassion.contains("29") && !Season.contains("50")){
				answer.add("PowerPoints/29th/Doxologies.pptx");		
				return answer;
			  }
			
			else if(Season.equals("NATIVITY PERIOD")){
				answer.add("PowerPoints/CEO Feasts/Nativity/Nativity Doxologies.pptx");		
				return answer;
			  }
			
			else if(Ocassion.contains("FEAST_CROSS")){
				answer.add("PowerPoints/Feast of the Cross/Doxology for the Feast of the Cross.pptx");		
				return answer;
			  }
			

			else if(cr.asCopticDate().getMonthOfYear() == 4) {
				// In Coptic month 4 the whole Nativity Fast doxology folder is used, sorted
				// alphabetically.
				answer = getFromDropBox("/PowerPoints/Nativity Fast/Doxologies");		
				Collections.sort(answer);
				return answer;
			}
			

			else{
			
				switch (Season) {
			
				case "IN NEW YEAR PERIOD" :
				case "IN NEW YEAR PERIOD " :
					answer.add("PowerPoints/New Year Period/NewYearDoxology.pptx");
					return answer;

				case "IN GREAT FAST" :
					
					// The Great Fast Sunday with occasion GREAT_FAST_SUNDAY_0 gets the annual set
					// with the St. Mary vespers doxology first, the same as the default below.
					// Every other Great Fast day gets only the Lent doxology.
					if (Ocassion.equals("GREAT_FAST_SUNDAY_0")) {
						answer = getFromDropBox("/PowerPoints/Annual/Doxologies");		
						Collections.sort(answer);
						// Inserted at index 0 after sorting, so this file stays first whatever the
						// other file names are.
						answer.add(0,"PowerPoints/BackBone/VespersDoxologiesStMary.pptx");
						return answer;
					}
					
					answer.add("PowerPoints/Lent/LentDoxology.pptx");
					return answer;

				
				case "IN HOLY 50 DAYS - FIRST 40 DAYS" :
					answer = getFromDropBox("/PowerPoints/Holy 50 Days/Doxologies");		
					Collections.sort(answer);
					return answer;
					
				case "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION" :
					// The Ascension subfolder and the general fifty-days folder are merged and
					// then sorted together. If the first listing throws, answer remains the empty
					// list. If only the second throws, the Ascension entries are kept alone.
					try {
						answer = dropboxApiHandler.getList("/PowerPoints/Holy 50 Days/Doxologies/Ascension");
						ArrayList<String> notspecific = dropboxApiHandler.getList("/PowerPoints/Holy 50 Days/Doxologies");
						for(String a :notspecific)
							answer.add(a);
					} catch (IOException | DbxException e) {
						e.printStackTrace();
					}		
					Collections.sort(answer);
					return answer;

					
			}
				
				// Default for every other season: the sorted annual doxologies with the St. Mary
				// vespers doxology placed first.
				answer = getFromDropBox("/PowerPoints/Annual/Doxologies");		
				Collections.sort(answer);
				answer.add(0,"PowerPoints/BackBone/VespersDoxologiesStMary.pptx");
				return answer;
				//Standard Doxology

			}
			
	}
	
	public ArrayList<String> getOptionalDoxologies() {
		
		// The same sorted folder is returned for every season and occasion.
		ArrayList<String> answer = getFromDropBox("/PowerPoints/Doxologies");
		Collections.sort(answer);
		return answer;
		
	}
	
	
	/**
	 * On IOException or DbxException the stack trace is printed and an empty list is returned, so
	 * callers that sort or addAll the result give no entries from that folder.
	 */
	public ArrayList<String> getFromDropBox(String path){
		
		try {
			return dropboxApiHandler.getList(path);
		} catch (IOException | DbxException e) {
			e.printStackTrace();
		}
		
		return new ArrayList<String>();
		
	}
	
	
	public String getVespersGospel() {


			 // Example: for the 5th of March 2021 this builds
			 // "Readings/2021/03March/4-2021-mar-5/Vespers Gospel.pptx". The six other reading
			 // getters share this folder pattern, so a format change must be made in all of them.
			 return "Readings/" + cr.getYear() + 
					"/" + monthString + monthFullName + "/" 
 					+ day + "-" + cr.getYear() + "-" 
					+ monthFullName.substring(0,3).toLowerCase() + "-" 
					+ cr.getDayOfMonth() +  "/Vespers Gospel.pptx";
		
		
	}
	
	

	
	/**
	 * Unlike most getters here, this one has no Coptic month 4 branch, and the Great Fast has no
	 * case. Both therefore end in the empty string at the bottom.
	 */
	public String getVespersPsalmResponse() {
		
		
		if(Ocassion.contains("29") && !Season.contains("50")){
			return "PowerPoints/29th/PsalmResponse.pptx";
			
		}
		
		if(Ocassion.contains("FEAST_CROSS")) {
			return "PowerPoints/Feast of the Cross/PsalmResponse.pptx";
		}
		
		
		else if(Season.equals("NATIVITY PERIOD")) {
		
			return "PowerPoints/CEO Feasts/Nativity/Psalm Response.pptx";
			
		}
		
		else if (Ocassion.equals("PENTECOST_FEAST"))
			return "PowerPoints/Holy 50 Days/PsalmResponsePentecost.pptx";
			
		
		switch (Season) {
			
			case "IN NEW YEAR PERIOD":

				return "PowerPoints/New Year Period/PsalmResponse.pptx";
				

			case "IN NEW YEAR PERIOD ":
				
				return "PowerPoints/New Year Period/PsalmResponse.pptx";
	
				
				case "IN HOLY 50 DAYS - FIRST 40 DAYS" :
					
					return "PowerPoints/Holy 50 Days/PsalmResponse40Days.pptx";

				case "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION" :

					return "PowerPoints/Holy 50 Days/PsalmResponse10Days.pptx";
 
	
			
		}

		
		return "";

	}
	
	
	/**
	 * Returns the first match in this order: Nativity period, Feast of the Cross, Coptic month 4
	 * with Sunday token 1 to 4, a "29" occasion, the season switch, and finally a choice between
	 * the St. Mary and annual files.
	 */
	public String getVespersGospelResponse() {
		
		if(Season.equals("NATIVITY PERIOD")) {
			
			return "PowerPoints/CEO Feasts/Nativity/Matins Gospel Response.pptx";
			
		}
		
		else if(Ocassion.contains("FEAST_CROSS")) {
			
			return "PowerPoints/Feast of the Cross/GospelResponse.pptx";
			
		}
		
		else if(cr.asCopticDate().getMonthOfYear() == 4) {
			
			// Example: a Sunday label "3 ..." gives token "3" and the "We Exalt You" file. A token
			// outside 1 to 4 leaves the Coptic month 4 branch without returning and falls through
			// to the checks below.
			if(Sunday.split(" ")[0].equals("1") || Sunday.split(" ")[0].equals("2")) {
				
				return "PowerPoints/Nativity Fast/WeSendYouGreetingsGospelResonse.pptx";
				
			}
			
			else if(Sunday.split(" ")[0].equals("3") || Sunday.split(" ")[0].equals("4")) {
				
				return "PowerPoints/Nativity Fast/WeExaltYouWorthilyGospelResponse.pptx";
				
				
			}
			
		}
		
		
		
		
		if(Ocassion.contains("29") && !Season.contains("50")){
			
			return "PowerPoints/29th/GospelResponse.pptx";
		  }
		

		else {
		
			switch (Season) {
		
			
			case "IN NEW YEAR PERIOD":

				return "PowerPoints/New Year Period/GospelResponseNewYear.pptx";
				

			case "IN NEW YEAR PERIOD ":

				return "PowerPoints/New Year Period/GospelResponseNewYear.pptx";
				
				
			case "IN GREAT FAST":

				return "PowerPoints/Lent/GospelResponseLent.pptx";
				
				
			case "IN HOLY 50 DAYS - FIRST 40 DAYS":

				return "PowerPoints/Holy 50 Days/VespersGospelResponse.pptx";
				
				
			case "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION" :

				return "PowerPoints/Holy 50 Days/AscencionGospelResponse.pptx";
 
				
				case "IN JONAHS FAST" :
					return "";
					
				
			}
			
			

		}
		
	      // Reached only when nothing above returned. Coptic day 21 of any month, or St. Mary's
	      // fast, chooses the St. Mary response. Any other day gets the annual standard.
	      if(cr.asCopticDate().getDayOfMonth() == 21 || Season.equals("IN ST. MARY'S FAST")) {
	    	  return "PowerPoints/St. Mary Fast/VespersGospelResoponse.pptx";
	      }
	      else
	    	  return "PowerPoints/Annual/vespersGospelResponseStandard.pptx";

	}
	
	/**
	 * Here the Nativity period is checked before the "29" occasion, the reverse of most getters.
	 * Coptic month 4 is not tested; the "IN NATIVITY FAST" label is used instead.
	 */
	public String getConclundingHymn() {
        
		if(Season.equals("NATIVITY PERIOD")) {
			return "PowerPoints/CEO Feasts/Nativity/Concluding Hymn.pptx";
		}
		
		else if(Ocassion.contains("29") && !Season.contains("50")){
			
			return "PowerPoints/29th/ConcludingHymn.pptx";
		  }
		
		else if(Ocassion.contains("FEAST_CROSS")) {
			
			return "PowerPoints/Feast of the Cross/ConcludingHymn.pptx";
			
		}
		
		else {

		switch (Season) {
		
		case "IN NEW YEAR PERIOD":

			return "PowerPoints/New Year Period/ConcludingHymnNewYear.pptx";
			

		case "IN NEW YEAR PERIOD ":

			return "PowerPoints/New Year Period/ConcludingHymnNewYear.pptx";
			
		case "IN NATIVITY FAST":
			
			return "PowerPoints/Nativity Fast/ConclusionNativityFast.pptx";
			
		case "IN GREAT FAST":

			return "PowerPoints/Lent/conclusionLent.pptx";
			
		case "IN HOLY 50 DAYS - FIRST 40 DAYS":

			return "PowerPoints/Holy 50 Days/ConcludingHymn40Days.pptx";
			
		case "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION" :

			return "PowerPoints/Holy 50 Days/concludingHymnAscension.pptx";

			case "IN JONAHS FAST" :
				return "";
				
			
		}
		
		 // Reached for seasons without a case above. The litany season picks the conclusion, and
		 // any other litany value gives the empty string.
		 switch (LitanySeason) {
		
		case "Waters":
			return "PowerPoints/BackBone/conclusionWaters.pptx";
			
			
		case "Air":
			return "PowerPoints/BackBone/conclusionAir.pptx";
			

		case "Seeds":
			return "PowerPoints/BackBone/conclusionSeeds.pptx";
			
		}
		
		return "";

		}
	}
	
	
	
	/**
	 * Mirrors the vespers version except for its annual default. The Feast of the Cross and the
	 * Nativity period delegate to the vespers method. That method's "29" test is already known to
	 * be false here, so it returns the same file as the matching branch there.
	 */
	public String getMatinsVerseofCymbals() {
		
		String answer = "PowerPoints/Annual/VerseOfTheCymbalsStandardMatins.pptx";
		
        if(Ocassion.contains("29") && !Season.contains("50")){
			
			answer = "PowerPoints/29th/VerseOfCymbals.pptx";
			
		  }
        
        else if (Ocassion.contains("FEAST_CROSS")){
        	
        	return getVespersVerseofCymbals();

        	
        }
        
        else if (Season.equals("NATIVITY PERIOD")) {
        	
        	return getVespersVerseofCymbals();
        	
        }
        
          else if (cr.asCopticDate().getMonthOfYear() == 4) {
        	
        	// Coptic month 4 reuses the Kiahk vespers file rather than having a matins file of its
        	// own.
        	answer = "PowerPoints/Nativity Fast/KihakVespersVerseOfCymbals.pptx";
        	
        } 
       

		else {

		switch (Season) {
		
		case "IN JONAHS FAST" :
			answer =  "";
			break;

		case "IN GREAT FAST" :
			answer = "PowerPoints/Lent/VerseOfCymbalsLent.pptx";
			break;	
		
		case "IN NEW YEAR PERIOD" :
			answer = "PowerPoints/New Year Period/NewYearVerseOfCymbals.pptx";
			break;
			
		case "IN NEW YEAR PERIOD " :
			answer =  "PowerPoints/New Year Period/NewYearVerseOfCymbals.pptx";
			break;
			
		//HOLY 50 DAYS
		case "IN HOLY 50 DAYS - FIRST 40 DAYS" :
			answer = "PowerPoints/Holy 50 Days/VerseOfCymbals40Days.pptx";
			break;
			
		case "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION" :
			answer = "PowerPoints/Holy 50 Days/VerseOfCymbalsAscension.pptx";
			break;

			
		}
		
		}

		return answer;
		
	}
	
	
	
	//Matins Doxology
	public ArrayList<String> getMatinsDoxologies() {
		

		// Only the "29" occasion and the default produce a list here. Every other special case
		// returns the vespers doxologies unchanged, including GREAT_FAST_SUNDAY_0, which therefore
		// gets the St. Mary vespers doxology first.
		ArrayList<String>  answer = new  ArrayList<String> ();

		if(Ocassion.contains("29") && !Season.contains("50")){
			answer.add("PowerPoints/29th/Doxologies.pptx");		
			return answer;
		  }
			
		else if(Ocassion.contains("FEAST_CROSS")) {
			
			return getVespersDoxologies();
			
		}
			
			else if(Season.equals("NATIVITY PERIOD")){
				return getVespersDoxologies();
			  }
			
			else if(cr.asCopticDate().getMonthOfYear() == 4) {
				return getVespersDoxologies();
				
			}
			

			else{
			
				switch (Season) {
			
				case "IN NEW YEAR PERIOD" :
				case "IN NEW YEAR PERIOD " :
					return getVespersDoxologies();

				case "IN GREAT FAST" :
				
					return getVespersDoxologies();

				
				case "IN HOLY 50 DAYS - FIRST 40 DAYS" :
					return getVespersDoxologies();
					
				case "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION" :
					return getVespersDoxologies();

					
					
			}
				
				answer = getFromDropBox("/PowerPoints/Annual/Doxologies");		
				Collections.sort(answer);
				// The default differs from vespers only in its first entry, the matins Virgin
				// doxology. It still goes to index 0 after sorting.
				answer.add(0,"PowerPoints/BackBone/MatinsVirginDoxology.pptx");
				return answer;
				//Standard Doxology

			}
		
	}
	
	
	
	//Matins Gospel
	public String getMatinsGospel() {

		 // Same folder pattern as getVespersGospel, ending in "Matins Gospel.pptx".
		 return "Readings/" + cr.getYear() + 
					"/" + monthString + monthFullName + "/" 
		 			+ day + "-" + cr.getYear() + "-" 
					+ monthFullName.substring(0,3).toLowerCase() + "-" 
					+ cr.getDayOfMonth() +  "/Matins Gospel.pptx";
			
		

		
	}
	
	
	//Matins Gospel Response
	public String getMatinsGospelResponse() {
		

		 // The Nativity period returns the same file the vespers method returns. The next three
		 // branches delegate to that method. In Coptic month 4 with a Sunday token outside 1 to 4,
		 // this yields whatever the vespers method falls through to.
		 if(Season.equals("NATIVITY PERIOD")) {
				return "PowerPoints/CEO Feasts/Nativity/Matins Gospel Response.pptx";
		 	}
		 
		 
		 else if(Ocassion.contains("FEAST_CROSS")) {
			 
			 return getVespersGospelResponse();

			}
		 
		 
		 
		 else if(cr.asCopticDate().getMonthOfYear() == 4) {
			
			 return getVespersGospelResponse();

			 
		 }
		 
		 
		 else if (Ocassion.contains("29") && !Season.contains("50")) {
			 
			 
			 return getVespersGospelResponse();

			 
		 }
		 
		 else {
		 
		switch (Season) {
		
			case "IN NEW YEAR PERIOD":

				return "PowerPoints/New Year Period/GospelResponseNewYear.pptx";
				

			case "IN NEW YEAR PERIOD ":

				return "PowerPoints/New Year Period/GospelResponseNewYear.pptx";
				
				
			case "IN GREAT FAST":

				return "PowerPoints/Lent/GospelResponseLent.pptx";
				
				
			case "IN HOLY 50 DAYS - FIRST 40 DAYS":

				return "PowerPoints/Holy 50 Days/VespersGospelResponse.pptx";
				
			case "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION" :

				return "PowerPoints/Holy 50 Days/AscencionGospelResponse.pptx";

				
				case "IN JONAHS FAST" :
					return "";
					
				
			}
			
			

		 }
		
	      // The St. Mary file differs from the vespers one, but the annual fallback is the same
	      // vespers standard file.
	      if(cr.asCopticDate().getDayOfMonth() == 21 || Season.equals("IN ST. MARY'S FAST")) {
	    	  return "PowerPoints/St. Mary Fast/matinsGospelResponse.pptx";
	      }
	      else
	    	  return "PowerPoints/Annual/vespersGospelResponseStandard.pptx";

		
	}
	
	
	public String getTransitionSlide() {
		
		// Any season label containing "50 DAYS" takes the fifty-days transition, which covers both
		// Holy 50 Days labels.
		if (Season.contains("50 DAYS")) {
			return "PowerPoints/Agpeya/50DaysTransition.pptx";
		}
		
		else {
			return "PowerPoints/Agpeya/AnnualTransition.pptx";
		}
		
		
	}
		
		//3rd Hour
		public ArrayList<String> get3rdHourPsalms() {
			
			// The listing is returned in the order Dropbox gives it, unsorted, and is empty on
			// failure. The 6th hour getter below behaves the same way.
			return getFromDropBox("/PowerPoints/Agpeya/3rd Hour Psalms");
			
			
		}
		

		//6th Hour
		public ArrayList<String> get6thHourPsalms() {
			
			return getFromDropBox("/PowerPoints/Agpeya/6th Hour Psalms");
			
		}

		
		//Alleluia Offering

		public String getAlleluiaOffering() {
			
			// The weekday tests rely on Joda numbering from Monday 1 to Sunday 7. "< SATURDAY"
			// therefore means Monday to Friday, and "> FRIDAY" means Saturday or Sunday.
			String thisIsTheDay = "PowerPoints/BackBone/AlleluiaThisIsTheDay.pptx";
			String theThoughtofman = "PowerPoints/BackBone/AlleluiaTheThoughtOfMan.pptx";
			
			// The fifty days, the Feast of the Cross, the Nativity period and any occasion
			// containing "29" all get "This Is the Day" before the weekday is looked at.
			if (Season.contains("50"))
				return thisIsTheDay;
			
			else if (Ocassion.contains("FEAST_CROSS")) {
				return thisIsTheDay;
			}
			
			else if(Season.equals("NATIVITY PERIOD")) {
				return thisIsTheDay;
			}
			
			else if (Ocassion.contains("29"))
				return thisIsTheDay;
			
			else if (Season.contains("IN GREAT FAST") && cr.asGregorianDate().getDayOfWeek() < DateTimeConstants.SATURDAY && cr.asGregorianDate().getDayOfWeek() > 0)
				return "";
				
			else if (!Season.contains("IN GREAT FAST") && cr.asGregorianDate().getDayOfWeek() < DateTimeConstants.SATURDAY)
				return theThoughtofman;
				
			else if (Season.contains("IN GREAT FAST") && cr.asGregorianDate().getDayOfWeek() > DateTimeConstants.FRIDAY) {
				
				// GREAT_FAST_SUNDAY_0 is the only Great Fast case on a Saturday or Sunday that gets
				// thisIsTheDay.
				if (Ocassion.equals("GREAT_FAST_SUNDAY_0"))
					return thisIsTheDay;
				
				else
					return theThoughtofman;
		
			}
			
			else if (!Season.contains("IN GREAT FAST") && (cr.asGregorianDate().getDayOfWeek() == DateTimeConstants.SUNDAY || cr.asGregorianDate().getDayOfWeek() == DateTimeConstants.SATURDAY) )
					return thisIsTheDay;
				
			else
				return theThoughtofman;
				
		}

		//Hymn of the Censer 
		
		public String getHymnofCenser() {
			
			// Follows the same decision order as getAlleluiaOffering. The differences: the Feast
			// of the Cross has its own golden censer file, and GREAT_FAST_SUNDAY_0 gets "This
			// Censer" instead of "This Is the Day".
			String thisCenser = "PowerPoints/BackBone/thisCenser.pptx";
			String theGoldenCenser = "PowerPoints/BackBone/theGoldenCenser.pptx";
			
			if (Season.contains("50"))
				return thisCenser;
			
			else if (Ocassion.contains("FEAST_CROSS")) {
				return "PowerPoints/Feast of the Cross/theGoldenCenser.pptx";
			}
			
			else if(Season.equals("NATIVITY PERIOD")) {
				return thisCenser;
			}

			else if (Ocassion.contains("29") && !Season.contains("50"))
				return thisCenser;
			
			else if (Season.contains("IN GREAT FAST") && cr.asGregorianDate().getDayOfWeek() < DateTimeConstants.SATURDAY)
				return "";
				
			else if (!Season.contains("IN GREAT FAST") && cr.asGregorianDate().getDayOfWeek() < DateTimeConstants.SATURDAY)
				return theGoldenCenser;
				
			else if (Season.contains("IN GREAT FAST") && cr.asGregorianDate().getDayOfWeek() > DateTimeConstants.FRIDAY) {
				
				if (Ocassion.equals("GREAT_FAST_SUNDAY_0"))
					return thisCenser;
				
				else
					return theGoldenCenser;
		
			}
			
			else if (!Season.contains("IN GREAT FAST") && (cr.asGregorianDate().getDayOfWeek() == DateTimeConstants.SUNDAY || cr.asGregorianDate().getDayOfWeek() == DateTimeConstants.SATURDAY) )
					return thisCenser;
				
			else
				return theGoldenCenser;
			
		}

		//Hymn of intercessions
		
		public String getHymnInterscessions() {
	
			// Order: Nativity period, Coptic month 4, then season. Both Holy 50 Days labels share
			// one file, and Jonah's fast gives an empty string.
			if(Season.equals("NATIVITY PERIOD")) {
				
				return "PowerPoints/CEO Feasts/Nativity/Hitens.pptx";
				
			}
			
			else if(cr.asCopticDate().getMonthOfYear() == 4) {
				
				return "PowerPoints/Nativity Fast/Hiten.pptx";
				
			}
			
			switch (Season) {
			
			case "IN JONAHS FAST" :
				return "";

			case "IN HOLY 50 DAYS - FIRST 40 DAYS" :
				return "PowerPoints/Holy 50 Days/Hitens.pptx";
				
			case "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION" :
				return "PowerPoints/Holy 50 Days/Hitens.pptx";

	
				
			}
			return "PowerPoints/Annual/StandardHiten.pptx";
			
					
		}
		
		
		//Pauline
		public  String getPauline(){
			

		 // Same folder pattern as getVespersGospel, ending in "Pauline.pptx".
		 return "Readings/" + cr.getYear() + 
					"/" + monthString + monthFullName + "/" 
		 			+ day + "-" + cr.getYear() + "-" 
					+ monthFullName.substring(0,3).toLowerCase() + "-" 
					+ cr.getDayOfMonth() +  "/Pauline" + ".pptx";
			
		

			
	}
		
		//Catholic
		public  String getCatholic(){
			

		 // Same folder pattern as getVespersGospel, ending in "Catholic.pptx".
		 return "Readings/" + cr.getYear() + 
					"/" + monthString + monthFullName + "/" 
		 			+ day + "-" + cr.getYear() + "-" 
					+ monthFullName.substring(0,3).toLowerCase() + "-" 
					+ cr.getDayOfMonth() +   "/Catholic.pptx";
			
		

			
	}
		
		//Praxis
		public String getPraxis() {
			
            // Same priority chain as the verse of the cymbals. The Apostles fast has a file here,
            // Jonah's fast gives an empty string, and unmatched seasons fall to the annual praxis
            // response after the else block.
            if(Ocassion.contains("29") && !Season.contains("50")){
				
				return "PowerPoints/29th/PraxisResponse.pptx";
				
			  }
            
            else if (Ocassion.contains("FEAST_CROSS")) {
            	
            	return "PowerPoints/Feast of the Cross/PraxisResponse.pptx";
            	
            }
            
            else if (Season.equals("NATIVITY PERIOD")) {
            	
            	return "PowerPoints/CEO Feasts/Nativity/Praxis.pptx";
            	
            }
            
            else if (cr.asCopticDate().getMonthOfYear() == 4) {
            	
            	return "PowerPoints/Nativity Fast/PraxisResponse.pptx";
            	
            } 
			
            else {
			
				switch (Season) {
			
				case "IN NEW YEAR PERIOD" :
					return "PowerPoints/New Year Period/PraxisResponseNewYear.pptx";

				case "IN NEW YEAR PERIOD " :
					return "PowerPoints/New Year Period/PraxisResponseNewYear.pptx";
				
				case "IN GREAT FAST" :
					return "PowerPoints/Lent/PraxisResponseLent.pptx";
				
				case "IN APOSTLES FAST" :
					return "PowerPoints/ApostlesFast/PraxisResponse.pptx";
				
				case "IN HOLY 50 DAYS - FIRST 40 DAYS" :
					return "PowerPoints/Holy 50 Days/PraxisResponse.pptx";

				case "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION" :
					return "PowerPoints/Holy 50 Days/ascensionPraxisResponse.pptx";

				case "IN JONAHS FAST" :
					return "";
				
				}

		}
            
         
				return "PowerPoints/Annual/StandardPraxisResponse.pptx";
				
	}
		
		
		public String getActs() {
			
		 // Same folder pattern as getVespersGospel, ending in "Acts.pptx".
		 return "Readings/" + cr.getYear() + 
					"/" + monthString + monthFullName + "/" 
		 			+ day + "-" + cr.getYear() + "-" 
					+ monthFullName.substring(0,3).toLowerCase() + "-" 
					+ cr.getDayOfMonth() +  "/Acts.pptx";
			
		

			
	}
	
		
		public String getSynx() {
			
			// Expects the Coptic string to hold the month first and the day second with a trailing
			// comma, for example "Kiahk 2, ...", which gives month "Kiahk" and day "2". A string
			// with fewer than two tokens makes test[1] throw.
			String[] test = cr.asCopticDate().toCopticString().split(" ");
			// This local day shadows the field, so the Coptic day is used here rather than the
			// reduced Gregorian day.
			String day = test[1].replace(",", "");
			String month = test[0];
			
			// If the listing fails it is empty, the loop does not run, and the method returns an
			// empty string.
			ArrayList<String> synaxars = getFromDropBox("/Synaxarion Entries");
			
			for (int i = 0; i < synaxars.size(); i++) {
				
				// The day must stand as a whole number in the name, so day 2 does not match "kiahk 28";
				// the month, lower-cased, is a substring match. The listing is not sorted, so the first
				// matching name in listing order is returned.
				if(synaxars.get(i).matches(".*(?<!\\d)" + day + "(?!\\d).*") && synaxars.get(i).contains(month.toLowerCase())) {
					return synaxars.get(i);
				}
				
			}
			
			return "";
			
		}
		
		public ArrayList<String> getParalexHymns() {
			
            // This starts empty and is returned unchanged for any season without a case. The
            // caller therefore receives an empty list, not null.
            ArrayList<String> answer = new ArrayList<>();

			if(Season.equals("NATIVITY PERIOD")) {
				 answer = getFromDropBox("/PowerPoints/CEO Feasts/Nativity/Paralex");
				 Collections.sort(answer);
				return answer;
			}
			
			else if (Ocassion.contains("FEAST_CROSS")) {
				
				 answer = getFromDropBox("/PowerPoints/Feast of the Cross/Paralex");
				 Collections.sort(answer);
				return answer;
			}
			
			switch (Season) {
			case "IN HOLY 50 DAYS - FIRST 40 DAYS" :
				answer = getFromDropBox("/PowerPoints/Holy 50 Days/ParalexHymns/Ressurection");
				Collections.sort(answer);
				return answer; 

			case "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION" :
				answer = getFromDropBox("/PowerPoints/Holy 50 Days/ParalexHymns/Ascension");
				Collections.sort(answer);
				return answer;

				    
				case "IN GREAT FAST" :
					
					// The GREAT_FAST_SUNDAY_0 occasion gets no paralex hymns, while every other
					// Great Fast day gets the sorted Lent folder.
					if (Ocassion.equals("GREAT_FAST_SUNDAY_0"))
						return new ArrayList<String>();
					
					answer = getFromDropBox("/PowerPoints/Lent/Paralex Hymns");
					Collections.sort(answer);
					return answer;
		
			}
			
			return answer;
		}

		public String getAgios() {
			
			// Only the Nativity period and the two Holy 50 Days labels have their own Agios. "29"
			// occasions, the Feast of the Cross and Jonah's fast all get the annual file.
			if(Season.equals("NATIVITY PERIOD")) {
				
				return "PowerPoints/CEO Feasts/Nativity/Agios.pptx";
				
			}
			
		switch (Season) {


			case "IN HOLY 50 DAYS - FIRST 40 DAYS" :
				return "PowerPoints/Holy 50 Days/Agios40Days.pptx";
				
			case "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION" :
				return "PowerPoints/Holy 50 Days/AcsencionAgios.pptx";

				
	}
			return "PowerPoints/Annual/StandardAgios.pptx";
		
		}
		
		public String getLiturgyPsalm() {
			
			 // Same folder pattern as getVespersGospel, ending in "LiturgyPsalm.pptx".
			 return "Readings/" + cr.getYear() + 
						"/" + monthString + monthFullName + "/" 
						+ day + "-" + cr.getYear() + "-" 
						+ monthFullName.substring(0,3).toLowerCase() + "-" 
						+ cr.getDayOfMonth() +  "/LiturgyPsalm" + ".pptx";			

						
		}
		
		
		public String getLiturgyGospel() {
			
			 // Same folder pattern as getVespersGospel, ending in "LiturgyGospel.pptx".
			 return "Readings/" + cr.getYear() + 
						"/" + monthString + monthFullName + "/" 
						+ day + "-" + cr.getYear() + "-" 
						+ monthFullName.substring(0,3).toLowerCase() + "-" 
						+ cr.getDayOfMonth() +  "/LiturgyGospel" + ".pptx";			

						
		}
		
		
		public String  getLiturgyGospelResponse() {
			
			// Same decision order as getVespersGospelResponse, with liturgy files for the Nativity
			// period, new year, first forty days, St. Mary and annual cases. The Feast of the
			// Cross reuses the vespers result.
			if(Season.equals("NATIVITY PERIOD")) {
				
				return "PowerPoints/CEO Feasts/Nativity/Liturgy Gospel Response.pptx";
				
			}
			
			else if(Ocassion.contains("FEAST_CROSS")) {
				
				return getVespersGospelResponse();
				
			}
			
			else if(cr.asCopticDate().getMonthOfYear() == 4) {
				
				// As in vespers, a Sunday token outside 1 to 4 leaves this branch without
				// returning and continues to the "29" and season checks.
				if(Sunday.split(" ")[0].equals("1") || Sunday.split(" ")[0].equals("2")) {
					
					return "PowerPoints/Nativity Fast/WeSendYouGreetingsGospelResonse.pptx";
					
				}
				
				else if(Sunday.split(" ")[0].equals("3") || Sunday.split(" ")[0].equals("4")) {
					
					return "PowerPoints/Nativity Fast/WeExaltYouWorthilyGospelResponse.pptx";
					
					
				}
				
			}
			
			
			
			if(Ocassion.contains("29") && !Season.contains("50")){
				
				return "PowerPoints/29th/GospelResponse.pptx";
			  }
			

			else {
			
				switch (Season) {
			
				
				case "IN NEW YEAR PERIOD":

					return "PowerPoints/New Year Period/LiturgyGospelResponse.pptx";
					

				case "IN NEW YEAR PERIOD ":

					return "PowerPoints/New Year Period/LiturgyGospelResponse.pptx";
					
					
				case "IN GREAT FAST":

					return "PowerPoints/Lent/GospelResponseLent.pptx";
					
					
				case "IN HOLY 50 DAYS - FIRST 40 DAYS":

					return "PowerPoints/Holy 50 Days/LiturgyGospelResponse40Days.pptx";
					
					
				case "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION" :

					return "PowerPoints/Holy 50 Days/AscencionGospelResponse.pptx";
	 
					
					case "IN JONAHS FAST" :
						return "";
						
					
				}
				
				

			}
			
		      // Coptic day 21 of any month, or St. Mary's fast, selects the St. Mary liturgy
		      // response. Otherwise the annual liturgy response is used.
		      if(cr.asCopticDate().getDayOfMonth() == 21 || Season.equals("IN ST. MARY'S FAST")) {
		    	  return "PowerPoints/St. Mary Fast/LiturgyGospelResponse.pptx";
		      }
		      else
		    	  return "PowerPoints/Annual/LiturgyGospelResponse.pptx";
			

		
		}
		
		public ArrayList<String> getReconciliationPrayer() {
			
			// The listing is returned unsorted and is empty on failure.
			return getFromDropBox("/PowerPoints/Liturgy/Reconciliation Prayers");

		}
		
		
		public String getSeasonLitany() {
			
			// Example: LitanySeason "Air" gives "PowerPoints/Liturgy/Litany of the Air.pptx".
			return "PowerPoints/Liturgy/Litany of the " + LitanySeason + ".pptx";
			
		}
		
		
		public ArrayList<String> getSeasonFractions() {

             // Early branches return either a single fraction or an unsorted Dropbox folder
             // listing. Later branches build this list: they may add the Virgin and Angels
             // fraction first, then the annual fractions.
             ArrayList<String> answer =  new ArrayList<>();

             if(Season.equals("NATIVITY PERIOD")) {
         		answer.add("PowerPoints/Fraction Index/Fraction to the Father for Advent and the Nativity.pptx");
        		return answer;

         	}
             
             else if(Ocassion.contains("FEAST_CROSS")) {
         		return getFromDropBox("/PowerPoints/Feast of the Cross/Fractions");
         		

         	}
             
             else if (Season.equals("IN HOLY 50 DAYS - FIRST 40 DAYS")) {
            	
            	 return getFromDropBox("/PowerPoints/Holy 50 Days/Fractions/1-39");
            	 
             }
             
             else if (Season.equals("IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION")) {
            	
            	 return getFromDropBox("/PowerPoints/Holy 50 Days/Fractions/40-50");
            	 
             }
             
             
             
             //Fraction to the Son on the 29th
             if(Ocassion.contains("29") && !Season.contains("50")){
         		// Any occasion containing "29" outside the fifty days gets only this fraction. The
         		// Coptic day 12 and 21 addition below is never reached for it.
         		answer.add("PowerPoints/Fraction Index/Fraction to the Son for the Feasts of Our Lord(We praise and glorify...).pptx");
        		return answer;
         	  }
             
             
             else if (Season.equals("IN GREAT FAST")) {
         		 
         		return getFromDropBox("/PowerPoints/Lent/Fractions");
         		 
             }
             
             // Coptic days 12 and 21 add the Virgin and Angels fraction ahead of anything the
             // season adds below; St. Mary's fast adds it below itself.
             if((cr.asCopticDate().getDayOfMonth() == 12 || cr.asCopticDate().getDayOfMonth() == 21) && !Season.equals("IN ST. MARY'S FAST")) {
            	 
            	 answer.add("PowerPoints/Fraction Index/Fraction to the Father for the Feasts of the Virgin and Angels(Behold...).pptx");
            	 
             }
             
             // Example: Coptic day 21 in an ordinary season gives [Virgin and Angels, then annual
             // fractions]. In St. Mary's fast the same fraction is added here instead, followed by
             // the annual fractions.
             switch(Season) {
             
             case "IN ST. MARY'S FAST":
         		answer.add("PowerPoints/Fraction Index/Fraction to the Father for the Feasts of the Virgin and Angels(Behold...).pptx");

             	 break;

         	 case "IN NATIVITY FAST":
         		 
         		// Returns before the annual fractions are added. On Coptic day 12 or 21 the list
         		// holds the Virgin and Angels fraction followed by this one.
         		answer.add("PowerPoints/Fraction Index/Fraction to the Father for Advent and the Nativity.pptx");
         		return answer;
         		

         	 case "IN APOSTLES FAST":
         		 
         		// Returns a new listing, so a Virgin and Angels fraction added above for day 12 or
         		// 21 is not included.
         		return getFromDropBox("/PowerPoints/ApostlesFast/Fractions");

              }
            
             
             
             // The annual listing is appended unsorted after any fraction added above. It
             // contributes nothing if Dropbox fails.
             answer.addAll(getFromDropBox("/PowerPoints/Annual/Fractions"));

             return answer;
            
		}
		
		
		public ArrayList<String> getAllFractions() {
			
			// The whole fraction index folder is returned unsorted, whatever the season.
			return getFromDropBox("/PowerPoints/Fraction Index");
			
		}
		
		
		public String getPsalm150() {
			
			// Nativity period first, then a "29" occasion outside the fifty days, then the season
			// switch. Jonah's fast gives an empty string and other seasons get the annual Psalm
			// 150.
			if(Season.equals("NATIVITY PERIOD")) {
				
				return "PowerPoints/CEO Feasts/Nativity/Psalm 150.pptx";
				
			}
			
			else if(Ocassion.contains("29") && !Season.contains("50")){
				
				return "PowerPoints/29th/Psalm150.pptx";
				
			}
			

	      else {
	    	  
	    	  switch(Season) {
	    	  
	    	  case "IN NEW YEAR PERIOD":
	    		  return "PowerPoints/New Year Period/Psalm150.pptx";
	    		  
	    	  case "IN NEW YEAR PERIOD ":
	    		  return "PowerPoints/New Year Period/Psalm150.pptx";
	    		  
	    	  case "IN GREAT FAST":
	    		  return "PowerPoints/Lent/Psalm150.pptx";
	    			  
	    	  case "IN HOLY 50 DAYS - FIRST 40 DAYS":
	    		  return "PowerPoints/Holy 50 Days/Psalm150(1-40).pptx";

	    	  case "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION":
	    		  return "PowerPoints/Holy 50 Days/Psalm150(40-50).pptx";

	    	  case "IN JONAHS FAST":
	    		  return "";
	

	    	  }
	    	  
	    	  return "PowerPoints/Annual/standardPsalm150.pptx";

	      }
		
		}

		public ArrayList<String> getCommunionHymns() {

			// Each matching branch returns its folder listing unsorted. The Holy 50 Days labels
			// are tested before the "29" occasion, and the Great Fast before Coptic month 4.
			if(Season.equals("NATIVITY PERIOD")) {
				
				return getFromDropBox("/PowerPoints/CEO Feasts/Nativity/Communion Hymns");
				
			}
			
			else if (Season.equals("IN HOLY 50 DAYS - FIRST 40 DAYS") || Season.equals("IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION")) {
				
				return getFromDropBox("/PowerPoints/Holy 50 Days/Communion Hymns");
				
			}
			
			else if(Ocassion.contains("29") && !Season.contains("50")){
				
				return getFromDropBox("/PowerPoints/29th/Communion Hymns");
				
			  }
			
			else if (Season.equals("IN GREAT FAST")) {
				
				return getFromDropBox("/PowerPoints/Lent/Communion Hymns");
			}
			
			else if (cr.asCopticDate().getMonthOfYear() == 4 ) {
				
				return getFromDropBox("/PowerPoints/Nativity Fast/Communion Hymns");
				
			}
			
            else {
            	
            	  // Only the Apostles fast has its own folder here. Every other season, St. Mary's
            	  // fast included, ends with the annual communion listing.
            	  switch(Season) {
            	  
            	  case "IN APOSTLES FAST" :
            		  
            		  return getFromDropBox("/PowerPoints/ApostlesFast/Communion Hymns");
            	  
            	  case "IN ST. MARY'S FAST" :
            		  
            		  getFromDropBox("/PowerPoints/Annual/Communion");
            		  break;
            		  
            	  }
            	  

            	  return getFromDropBox("/PowerPoints/Annual/Communion");

            }
			
		}
		
		
		public ArrayList<String> getAllCommunionHymns() {
			
			// Merges seven folders in this order and then sorts them together. Duplicate names are
			// kept, and a folder whose listing fails adds nothing.
			ArrayList<String> answer = new ArrayList<>();
			
			answer.addAll(getFromDropBox("/PowerPoints/Nativity Fast/Communion Hymns"));
			answer.addAll(getFromDropBox("/PowerPoints/Annual/Communion"));
			answer.addAll(getFromDropBox("/PowerPoints/CEO Feasts/Nativity/Communion Hymns"));
			answer.addAll(getFromDropBox("/PowerPoints/Holy 50 Days/Communion Hymns"));		
			answer.addAll(getFromDropBox("/PowerPoints/Lent/Communion Hymns"));		
			answer.addAll(getFromDropBox("/PowerPoints/ApostlesFast/Communion Hymns"));		
			answer.addAll(getFromDropBox("/PowerPoints/29th/Communion Hymns"));

			Collections.sort(answer);

			return answer;
		}
				
}
