/*
 * Shows a searchable list of fast-food items with their calories per serving. When one is tapped,
 * it adds that item's calories to a running total kept in the app's default SharedPreferences.
 * onCreate pairs titles[i] with descriptions[i] into rows, hands them to a custom adapter and
 * wires the search box to that adapter's filter. onItemClick maps the tapped row back to its index
 * in the full row list, adds deg at that index to the stored "cald" value read through cals,
 * records the food category and then moves to the tab screen. The three arrays share one index, so
 * any entry added, removed or moved in one must be changed the same way in the others.
 */
package com.GarraRix.controlcalorie;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the list's item-click listener, so taps on rows call back into onItemClick
 * on this activity.
 */
public class ListFastFood extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Assigned in onCreate, where it also gets the adapter, the click listener and the text filter
	 * flag.
	 */
	ListView listView;
	/**
	 * Full list of rows in the same order as titles, built once in onCreate. onItemClick looks the
	 * clicked row up here to get back the index used for deg, whatever the visible list is
	 * currently showing.
	 */
	List<RowSec> RowSecs;
	/**
	 * Display names, one row each. An embedded "\n" splits a long name over two lines in the row.
	 * Entry i belongs with descriptions[i] and deg[i]. The same name can occur more than once (the
	 * Double Cheeseburger at index 0 appears again later), so a title string alone does not pick
	 * out one entry.
	 */
	public static final String[] titles = { "Burger King - Double Cheeseburger",
			"Burger King - A.1 Steakhouse XT Burger",
			"Burger King - BBQ Sauce", "Burger King - Apple Fries",
			"Burger King - Big Fish", "Burger King - Breakfast Bowl",
			"Burger King - Breakfast Ciabatta\nClub Sandwich",
			"Burger King - Breakfast \nMuffin Sandwich",
			"Burger King - Chicken Fries 12",
			"Burger King - Chicken Fries 6", "Burger King - Chicken Fries 9",
			"Burger King - Double Stacker", "Burger King - Single Stacker",
			"Burger King - Triple Stacker",
			"Burger King - Ultimate\nBreakfast Platter",
			"Burger King - Veggie Burger",
			"Burger King - Bacon Cheddar Tendercrisp",
			"Burger King - Bacon, \nEgg & CheeseBiscuit Sandwich",	
			"Burger King - Bacon, \nEgg & Cheese Croissan'Wich",
			"Burger King - Cheddar Cheese Slice",
			"Burger King - Cheeseburger",
			"Burger King - Cheesy\nBacon BK Wrapper",
			"Burger King - Chicken Tenders 20",
			"Burger King - Chicken Tenders 4",
			"Burger King - Chicken Tenders 8",
			"Burger King - Chocolate Shake Large",
			"Burger King - Chocolate Shake Medium", 
			"Burger King - Chocolate Shake Small",
			"Burger King - Cini-minis with icing", 
			"Burger King - Cini-minis without icing",
			"Burger King - Coca Cola large", 
			"Burger King - Coca Cola medium",
			"Burger King - Coca Cola small", 
			"Burger King - Double Croissan'Wich\nwith Bacon",
			"Burger King - Double Croissan'Wich\nwith Ham",
			"Burger King - Double Croissan'Wich\nwith Ham and Bacon",
			"Burger King - Double Croissan'Wich\nwith Ham and Sausage",
			"Burger King - Double Croissan'Wich\nwith Sausage",
			"Burger King - Double Croissan'Wich\nwith Sausage and Bacon",
			"Burger King - Diet Coke large",
			"Burger King - Diet Coke medium",
			"Burger King - Diet Coke small", 
			"Burger King - Double Cheeseburger",
			"Burger King - Double Hamburger", 
			"Burger King - Double Whopper",
			"Burger King - Dr Pepper large", 
			"Burger King - Dr Pepper medium",
			"Burger King - Dr Pepper small", 
			"Burger King - Dutch Apple Pie",
			"Burger King - Fat Free Milk", 
			"Burger King - French Fries large",
			"Burger King - French Fries medium",
			"Burger King - French Fries small",
			"Burger King - French Toast Sticks\nwith Syrup 3", 
			"Burger King - French Toast Sticks\nwith Syrup 5", 
			"Burger King - Frozen Cherry medium",
			"Burger King - Frozen Cherry small",
			"Burger King - Frozen Coke medium",
			"Burger King - Frozen Coke small",
			"Burger King - Garden Salad", 
			"Burger King - Hershey's Sundae Pie",
			"Burger King - Ham,\nEgg & Cheese Biscuit Sandwich",
			"Burger King - Ham,\nEgg & Cheese Croissan'Wich",
			"Burger King - Hamburger",
			"Burger King - Hash Browns large",
			"Burger King - Hash Browns small", 
			"Burger King - Hot Blondie with Ice",
			"Burger King - Ketchup",
			"Burger King - Lift Applecider middle",
			"Burger King - Lift Applecider small",
			"Burger King - Mini Blueberry Biscuits 4", 
			"Burger King - Minute Maid Apple Juice",
			"Burger King - Onion Rins large",
			"Burger King - Onion Rings medium",
			"Burger King - Onion Rings small", 
			"Burger King - Orange Juice",
			"Burger King - Oreo BK\nSundae Shake Chocolate large",
			"Burger King - Orea BK Sundae\nShake Chocolate medium",
			"Burger King - Orea BK\nSundae Shake Chocolate small",
			"Burger King - Oreo BK\nSundae Shake Strawberry large",
			"Burger King - Oreo BK Sundae\nShake Strawberry medium",
			"Burger King - Oreo BK\nSundae Shake Strawberry small",
			"Burger King - Oreo BK\nSundae Shake Vanilla medium",
			"Burger King - Oreo BK Sundae\nShake Vanilla small",
			"Burger King - Original Chicken Sandwich",
			"Burger King - Pancakes\nand Sausage Platter",
			"Burger King - Salad Dressing Italian",
			"Burger King - Salad Dressing Ken's Ranch",
			"Burger King - Sausage&Cheese\nCroissan'Wich",
			"Burger King - Sausage Biscuits",
			"Burger King - Sausage,\nEgg&Cheese Biscuit Sandwich",
			"Burger King - Sausage,\nEgg&Cheese Croissan'Wich",
			"Burger King - Spicy Chick'n Crisp Sandwich", 
			"Burger King - Sprite large",
			"Burger King - Sprite medium", 
			"Burger King - Sprite small",
			"Burger King - Steakhouse XT Burger", 
			"Burger King - Strawberry Shake large",
			"Burger King - Strawberry Shake medium",
			"Burger King - Strawberry Shake small",
			"Burger King - Sweet & Sour Sauce",
			"Burger King - Tendercrisp\nChicken Garden Salad",
			"Burger King - Tendercrisp\nChicken Sandwich",
			"Burger King - Tendergrill Chicken Sandwich", 
			"Burger King - Tendergrill Garden Salad",
			"Burger King - Triple Whooper",
			"Burger King - Vanilla Shake large",
			"Burger King - Shake medium", 
			"Burger King - Shake small",
			"Burger King - Whopper", 
			"Burger King - Whopper Jr.",
			/*KFC*/
			"KFC - BBQ Sauce",
			"KFC - Boxmaster", 
			"KFC - Caesar",
			"KFC - Caramel Muffin",
			"KFC - Cheese Cake",
			"KFC - Chocolate Muffin",
			"KFC - Colesaw", 
			"KFC - Currysauce",
			"KFC - Double Choc Brownie",
			"KFC - Erlenbacher Nutbrownie",
			"KFC - Filet Tower Burger",
			"KFC - Frenchdressing",
			"KFC - Garden Salad",
			"KFC - Grander Burger",
			"KFC - Hot Wings",
			"KFC - Ketchup", 
			"KFC - Longer Burger",
			"KFC - Mayonaise",
			"KFC - Mexican Twister",
			"KFC - Sweet and Sour Sauce",
			"KFC - Tartarsauce",
			"KFC - Tiramisu",
			"KFC - Twister", 
			"KFC - Wrapstar",
			"KFC - Zinger Burger",
			"KFC - Breast Hot & Spicey", 
			"KFC - Breast Original",
			"KFC - Corn",
			"KFC - Filet",
			"KFC - Filet Burger", 
			"KFC - Filet Hot & Spicey",
			"KFC - French Fries middle",
			"KFC - French Fries small",
			"KFC - French Fries tall",
			"KFC - Grander",
			"KFC - Haunch Hot & Spicey",
			"KFC - Haunch Original",
			"KFC - Herbagedressing",
			"KFC - Marinade Salad",
			"KFC - Rib Hot & Spicey",
			"KFC - Rib Orijinal",
			"KFC - Rice", 
			"KFC - Strips",
			"KFC - Wing Hot & Spicey", 
			"KFC - Wing Original",
			"KFC - Yoghurtdressing",
			"Macaroni & Cheese",
			"McDonalds - Coca Cola medium", 
			"McDonalds - 1% Low Fat Chocolate\nMilk Jug",  
			"McDonalds - 1% Low Fat Milk Jug", 
			"McDonalds - Angus Bacon & Cheese","McDonalds - Angus Bacon & Cheese\nSnack Wrap",
			"McDonalds - Angus Chipotle BBQ Bacon",	"McDonalds - Angus Chipotle BBQ Bacon\nSnack Wrap",  
			"McDonalds - Angus Deluxe", "McDonalds - Angus Deluxe Snack Wrap",
			"McDonalds - Angus Mushroom & Swiss",	"McDonalds - Angus Mushroom & \nSwiss Snack Wrap",
			"McDonalds - Asian Salad", "McDonalds - Asian Salad \nwith Crispy Chicken",
			"McDonalds - Asian Salad \nwith Grilled Chicken", "McDonalds - Bacon Ranch Salad",
			"McDonalds - Bacon Ranch Salad \nwith Crispy Chicken", "McDonalds - Bacon Ranch Salad \nwith Grilled Chicken",
			"McDonalds - Bacon, \nEgg&Cheese Bagel", "McDonalds - Bacon, \nEgg&Cheese Biscuit",
			"McDonalds - Bacon, \nEgg&Cheese McGriddles", "McDonalds - Balsamic Vinaigrette",
			"McDonalds - Barbecue Sauce", "McDonalds - Big Bacon&Egg", 
			"McDonalds - Big Breakfast", "McDonalds - Big Breakfast \nwith Hotcakes",
			"McDonalds - Big N'Tasty", "McDonalds - Butter Garlic Coutons",
			"McDonalds - Caesar Salad", "McDonalds - Caesar Salad \nwith Crispy Chicken",
			 "McDonalds - Cappuccciona Classico", "McDonalds - Cappuccino Grande",
			"McDonalds - Ceasar Dressing", "McDonalds - Chicken Select \nPremium Breast Strips 3",
			"McDonalds - Chipotle BBQ \nSnack Wrap(crispy)", "McDonalds - Chipotle BBQ \nSnack Wrap(grilled)",
			 "McDonalds - Cinnamon Melts","McDonalds - Coca Cola large", 
			"McDonalds - Coca Cola small", "McDonalds - Dasani Water", 
			"McDonalds - Diet Coke large", "McDonalds - Diet Coke medium",
			"McDonalds - Diet Coke small", "McDonalds - Egg McMuffin", 
			"McDonalds - Hashbrowns", "McDonalds - Hi-C \nOrange Lavaurst large",
			"McDonalds - Hi-C Orange \nLavaburst medium" ,"McDonalds - Hi-C Orange \nLavaburst small",
			"McDonalds - Honey Mustard \nSnack Wrap(crispy)", "McDonalds - Honey Mustard \nSnack Wrap(girlled)",
			"McDonalds - Hot Caramel Sundae", "McDonalds - Hot Fudge Sundae",
			"McDonalds - Hot Mustard Sauce", "McDonalds - Hotcakes",
			"McDonalds - Hotcakes with Sausage", "McDonalds - Ice Tea large",
			"McDonalds - Ice Tea medium", "McDonalds - Ice Tea small",
			 "McDonalds - Italian Dressing","McDonalds - Ketchup", 
			"McDonalds - Mac Snack Wrap", "McDonalds - Mayonnaise", 
			"McDonalds - McFlurry with M&M's", "McDonalds - McFlurry with\nOREO Cookies",
			"McDonalds - McFlurry with Rolo", "McDonalds - McSkillet\nBurrito with Sausage",
			"McDonalds - Minute Maid\nApple Juice Box",  "McDonalds - Orange Juice large",
			"McDonalds - Orange Juice medium", "McDonalds - Orange Juice small",
			"McDonalds - Powerade Mountain\nBerry Blast large","McDonalds - Powerade Mountain\nBerry Blast medium",
			"McDonalds - Powerade Mountain\nBerry Blast small", "McDonalds - Premium Crispy\nChicken Classic Sandwich",
			"McDonalds - Premium Crispy\nChicken Club Sandwich", "McDonalds - Premium Crisp\nChicken Ranch BLT Sandwich",
			"McDonalds - Premium Grilled\nChicken Classic Sandwich", "McDonalds - Premium Grilled\nChicken Club Sandwich",
			 "McDonalds - Ranch Snack Wrap(crispy)", "McDonalds - Ranch Snack Wrap(grilled)",
			"McDonalds - Sausage Biscuit", "McDonalds - Sausage Biscuit with Egg",
			"McDonalds - Sausage Burrito", "McDonalds - Sausage McMuffin", 
			"McDonalds - Sausage\nMcMuffin with Egg",  "McDonalds - Side Salad",
			"McDonalds - Snack Size\nFruit and Walnut Salad", "McDonalds - Southern \nStyle Chicken Biscuit",
			"McDonalds - Southern Style \nCrispy Chicken Sandwich", "McDonalds - Southwet Salad",
			 "McDonalds - Southwest Salad \nwith Crispy Chicken", "McDonalds - Southwest Salad \nwith Grilled Chicken",
			"McDonalds - Southwestern Chipotle Sauce", "McDonalds - Sprite large",
			 "McDonalds - Sprite medium", "McDonalds - Sprite small", 
			"McDonalds - Steak,Egg&Cheese Bagel", "McDonalds - Strawberry Sundae",
			"McDonalds - Sweet'N Sour Sauce", "McDonalds - Sweet Tea large",
			 "McDonalds - Sweet Tea medium", "McDonalds - Sweet Tea small",
			"McDonalds - Tangy Honey\nMustard Sauce", "McDonalds - Vanilla Ice\nCream Cone(without waffle)",
			 "McDonalds - Baked Apple Pie", "McDonalds - Cocao Classico",
			"McDonalds - Cocao Grande", "McDonalds - Coffee Classico",
			"McDonalds - Coffee Grande", "McDonalds - Coffecream Portion",
			"McDonalds - Creamer", "McDonalds - Milk Shake\nChocolate 16 fl oz",
			"McDonalds - Milk Shake\nStrawberry 16 fl oz", "McDonalds - Milk Shake\nVanilla 16 fl oz",
			"McDonalds - Tea", "McDonalds - Big Mac",
			"McDonalds - Big N'Tast with Cheese", "McDonalds - Burger McChicken",
			"McDonalds - Burger McDouble", "McDonalds - Caesar Salad\nwith Grilled Chicken(without dressing)",
			"McDonalds - Cheeseburger","McDonalds - Chicken McNuggets 20", 
			 "McDonalds - Chicken McNuggets 4", "McDonalds - Chicken McNuggets 6",
			 "McDonalds - Chicken McNuggets 9", "McDonalds - Crispy Chicken Sandwich",
			 "McDonalds - Double Cheeseburger", "McDonalds - Double Quarter\nPounder with Cheese", 
			 "McDonalds - Filet-O-Fish", "McDonalds - Fishnuggets", 
			 "McDonalds - French Fries large", "McDonalds - French Fries small",
			 "McDonalds - Hamburger", "McDonalds - McChicken", 
			 "McDonalds - McRib", "McDonalds - Quarter Pounder with Cheese",
			 "McDonalds - French Fries medium",
			 "McDonalds - Mccain French Fries"

			 };

	/**
	 * Text shown with each title, the calories per serving written out as a string. It is display
	 * only: the amount actually added on a tap comes from deg. Because of that, a changed calorie
	 * value has to be edited here and in deg to keep the label and the stored total in step.
	 */
	public static final String[] descriptions = { "470kcal/Serving","1055kcal/Serving", 
			"30kcal/Serving", "28kcal/Serving", "640kcal/Serving", "540kcal/Serving",
			"480kcal/Serving", "410kcal/Serving", "500kcal/Serving", "250kcal/Serving",
			"380kcal/Serving", "500kcal/Serving", "362kcal/Serving", "650kcal/Serving",
			"1310kcal/Serving", "410kcal/Serving", "900kcal/Serving", "420kcal/Serving",
			"360kcal/Serving", "42kcal/Serving", "322kcal/Serving", "380kcal/Serving",
			"396kcal/Serving", "176kcal/Serving", "264kcal/Serving", "443kcal/Serving",
			"354kcal/Serving", "194kcal/Serving", "490kcal/Serving", "400kcal/Serving",
			"210kcal/Serving", "168kcal/Serving", "105kcal/Serving","440kcal/Serving",
			 "440kcal/Serving", "570kcal/Serving", "700kcal/Serving", "570kcal/Serving",
			"1kcal/Serving","1kcal/Serving", "1kcal/Serving", "450kcal/Serving", 
			"360kcal/Serving", "856kcal/Serving", "280kcal/Serving",
			"290kcal/Serving", "140kcal/Serving", "320kcal/Serving", "90kcal/Serving",
			"388kcal/Serving", "317kcal/Serving", "202kcal/Serving", "230kcal/Serving", 
			"380kcal/Serving", "140kcal/Serving", "110kcal/Serving", "110kcal/Serving", 
			"90kcal/Serving", "28kcal/Serving", "300kcal/Serving", "420kcal/Serving",
			"350kcal/Serving", "280kcal/Serving", "670kcal/Serving", "500kcal/Serving",
			"250kcal/Serving", "526kcal/Serving", "20kcal/Serving", "100kcal/Serving", 
			"63kcal/Serving", "390kcal/Serving", "100kcal/Serving", "496kcal/Serving", 
			"330kcal/Serving", "80kcal/Serving","511kcal/Serving", "31kcal/Serving", 
			"920kcal/Serving", "650kcal/Serving", "769kcal/Serving",
			"980kcal/Serving", "680kcal/Serving", "790kcal/Serving", "580kcal/Serving", 
			"584kcal/Serving", "670kcal/Serving", "49kcal/Serving","76kcal/Serving", 
			"380kcal/Serving", "420kcal/Serving", "570kcal/Serving", "490kcal/Serving", 
			"460kcal/Serving", "185kcal/Serving", "148kcal/Serving", "633kcal/Serving", 
			"770kcal/Serving", "414kcal/Serving", "331kcal/Serving", "182kcal/Serving", 
			"40kcal/Serving", "410kcal/Serving", "532kcal/Serving", "334kcal/Serving",
			"123kcal/Serving","1140kcal/Serving","293kcal/Serving", "236kcal/Serving", 
			"132kcal/Serving", "346kcal/Serving", "270kcal/Serving", "122kcal/Serving",
			"586kcal/Serving", "292kcal/Serving", "190kcal/Serving", "399kcal/Serving", 
			"190kcal/Serving", "350kcal/Serving", "142kcal/Serving", "339kcal/Serving", 
			"270kcal/Serving", "521kcal/Serving", "185kcal/Serving", "181kcal/Serving",
			"714kcal/Serving", "108kcal/Serving", "74kcal/Serving", "299kcal/Serving", 
			"97kcal/Serving", "520kcal/Serving", "77kcal/Serving", "35kcal/Serving", 
			"259kcal/Serving", "540kcal/Serving", "459kcal/Serving", "482kcal/Serving", 
			"336kcal/Serving", "236kcal/Serving", "15kcal/Serving", "178kcal/Serving", 
			"451kcal/Serving", "214kcal/Serving", "334kcal/Serving", "281kcal/Serving",
			"117kcal/Serving", "236kcal/Serving","448kcal/Serving", "301kcal/Serving", 
			"177kcal/Serving", "320kcal/Serving", "533kcal/Serving", "326kcal/Serving", 
			"115kcal/Serving", "110kcal/Serving", "230kcal/Serving", "185kcal/Serving",
			"176kcal/Serving", "82kcal/Serving", "170kcal/Serving", "170kcal/Serving", 
			"130kcal/Serving", 
			"790kcal/Serving", "390kcal/Serving", "800kcal/Serving", "400kcal/Serving",
			 "750kcal/Serving", "410kcal/Serving", "770kcal/Serving", "430kcal/Serving", 
			 "150kcal/Serving", "420kcal/Serving", "270kcal/Serving", "140kcal/Serving", 
			 "390kcal/Serving", "230kcal/Serving", "560kcal/Serving", "420kcal/Serving",
			 "420kcal/Serving", "25kcal/Serving", "40kcal/Serving", "615kcal/Serving", 
			 "740kcal/Serving", "1090kcal/Serving", "460kcal/Serving", "65kcal/Serving", 
			 "90kcal/Serving", "300kcal/Serving", "50kcal/Serving", "80kcal/Serving",
			 "55kcal/Serving", "380kcal/Serving","330kcal/Serving", "250kcal/Serving", 
			 "460kcal/Serving", "210kcal/Serving", "130kcal/Serving",
			 "0kcal/Serving", "0kcal/Serving", "0kcal/Serving", "0kcal/Serving", "320kcal/Serving",
			 "150kcal/Serving", "210kcal/Serving", "160kcal/Serving", "120kcal/Serving", 
			 "330kcal/Serving", "250kcal/Serving", "295kcal/Serving", "275kcal/Serving", 
			 "60kcal/Serving", "350kcal/Serving", "520kcal/Serving", 
			 "0kcal/Serving", "0kcal/Serving", 
			 "0kcal/Serving", "75kcal/Serving",  "20kcal/Serving", "330kcal/Serving", 
			 "145kcal/Serving", "400kcal/Serving", "315kcal/Serving", "375kcal/Serving", 
			 "610kcal/Serving", "100kcal/Serving", "205kcal/Serving", "160kcal/Serving", 
			 "125kcal/Serving", "220kcal/Serving", "150kcal/Serving", "100kcal/Serving", 
			 "510kcal/Serving", "620kcal/Serving", "540kcal/Serving", "350kcal/Serving", 
			 "460kcal/Serving", "350kcal/Serving", "270kcal/Serving", "430kcal/Serving", 
			 "510kcal/Serving", "300kcal/Serving", "370kcal/Serving","450kcal/Serving", 
			 "10kcal/Serving","210kcal/Serving", "410kcal/Serving", "400kcal/Serving", 
			 "140kcal/Serving", "450kcal/Serving", "290kcal/Serving", "50kcal/Serving", 
			 "205kcal/Serving", "160kcal/Serving", "120kcal/Serving", "660kcal/Serving",
			 "280kcal/Serving", "50kcal/Serving", "280kcal/Serving", "180kcal/Serving", 
			 "150kcal/Serving", "35kcal/Serving", "135kcal/Serving", "210kcal/Serving", 
			 "156kcal/Serving", "115kcal/Serving", "0kcal/Serving", "0kcal/Serving", "10kcal/Serving",
			 "270kcal/Serving", "430kcal/Serving", "440kcal/Serving", "430kcal/Serving", "0kcal/Serving", 
			 "495kcal/Serving", "540kcal/Serving", "230kcal/Serving", "248kcal/Serving", "190kcal/Serving", "300kcal/Serving", 
			 "855kcal/Serving", "170kcal/Serving", "250kcal/Serving", "380kcal/Serving", "350kcal/Serving", "435kcal/Serving", 
			 "505kcal/Serving", "350kcal/Serving", "170kcal/Serving", "470kcal/Serving", "235kcal/Serving", 
			 "255kcal/Serving", "455kcal/Serving", "480kcal/Serving", "212kcal/Serving", "340kcal/Serving", "146kcal/Serving"};
	/**
	 * The same adapter object that the list uses, held under the Filterable type so the anonymous
	 * TextWatcher can reach its filter. It is set in onCreate before the watcher is attached, so
	 * it is never null when text changes.
	 */
	protected Filterable adapterw;

	// calories per item, index-aligned with titles
	final int deg[] = { 470,1055,30,28,640,540,480,410,500,250,380,500,
			362,650,1310,410,900,420,360,42,322,380,396,176,264,443,354,
			194,490,400,210,168,105,440,440,570,700,570,1,1,1,450,360,856,280,290,
			140,320,90,388,317,202,230,380,140,110,110,90,28,300,420,350,280,670,500,250,
			526,20,100,63,390,100,496,330,80,511,31,920,650,769,980,680,790,580,584,670,
			49,76,380,420,570,490,460,185,148,633, 770,414,331,182,40,410,532,334,123,
			1140,293,236,132,346,270,122,586,292,190,399,190,350,142,339,270,521,185,
			181,714,108,74,299,97,520,77,35,259,540,459,482,336,236,15,178,451,
			214,334,281,117,236,448,301,177,320,533,326,115,110,230,185,176,
			82,170,170,130,
			790,390,800,400,750,410,770,430,
			150,420,270,140,390,230,560,420,
			420,25,40,615,740,1090,460,65,
			90,300,50,80,55,380,330,250,
			460,210,130,
			0,0,0,0,320,150,210,
			160,120,330,250,295,275,60,
			350,520,
			0,0,0,75,20,330,145,400,315,
			375,610,100,205,160,125,220,
			150,100,510,620,540,350,460,350,
			270,430,510,300,370,450,10,210,
			410,400,140,450,290,50,205,160,
			120,660,280,50,280,180,150,35,
			135,210,156,115,0,0,10,270,
			430,440,430,0,495,540,230,248,
			190,300,855,170,250,380,350,435,
			505,350,170,470,235,255,455,480,
			212,340,146
			};
	
	/**
	 * Builds the rows, attaches the adapter and click listener, and links typing in the search box
	 * to filtering of the list.
	 */
	public void onCreate(Bundle savedInstanceState) {
		// The platform requires the superclass onCreate to run before the activity sets its
		// content or looks up views.
		super.onCreate(savedInstanceState);
		// The listsec layout must contain views with the ids search and listsec. Otherwise
		// findViewById returns null and the following calls on those views throw a
		// NullPointerException.
		setContentView(R.layout.listsec);
		EditText search = (EditText) findViewById(R.id.search);
		RowSecs = new ArrayList<RowSec>();
		// One row per title. descriptions is read with the same index, so it must be at least as
		// long as titles or this loop throws an ArrayIndexOutOfBoundsException.
		for (int i = 0; i < titles.length; i++) {
			RowSec item = new RowSec(titles[i], descriptions[i]);
			RowSecs.add(item);
		}
		listView = (ListView) findViewById(R.id.listsec);
		// The adapter draws each RowSec with the listsec_item row layout and supplies the filter
		// used by the search box.
		CustomListViewAsec adapter = new CustomListViewAsec(this,
				R.layout.listsec_item, RowSecs);
		listView.setAdapter(adapter);
		// Routes taps to this activity's onItemClick. The position it receives refers to the
		// currently displayed, possibly filtered, list.
		listView.setOnItemClickListener(this);
		// Enables the ListView's own type-to-filter support, which also works through the
		// adapter's filter.
		listView.setTextFilterEnabled(true);
		// Keeps the adapter in a field so the anonymous watcher below can use it, since it cannot
		// reach the local variable otherwise.
		adapterw = adapter;
		// Every edit to the search box re-filters the list, so clearing the text filters with an
		// empty string.
		search.addTextChangedListener(new TextWatcher() {

			// Left empty: filtering is started only once the edit is complete, in
			// afterTextChanged.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			// Left empty for the same reason; nothing needs the text before it changes.
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			// Runs after each change to the search text, with the complete current contents.
			public void afterTextChanged(Editable s) {

				// Filter.filter runs the filtering on a worker thread and publishes the result to
				// the list afterwards, so fast typing can briefly show rows from an earlier query.
				adapterw.getFilter().filter(s);
			}

		});
		
	}
	/**
	 * Replaces the default back behaviour: closes this screen and opens the screen registered for
	 * the LISTMAIN action rather than returning to whatever came before.
	 */
	public void onBackPressed() {
		// Debug log under the tag CDA each time back is pressed.
		Log.d("CDA", "onBackPressed Called");
		// finish only marks the activity to close once this method returns, so starting the next
		// activity on the following line still takes effect.
		finish();
	    // An implicit intent with only an action string; the platform starts whichever activity
	    // declares that action in its intent filter.
	    startActivity(new Intent("com.GarraRix.controlcalorie.LISTMAIN"));
	} 
	/**
	 * The clicked row's index in the full list, also after a search, is the index into deg.
	 */
	@Override
	// Method clicking single item on the list
	  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		  position = RowSecs.indexOf(parent.getItemAtPosition(position)); // the row's own index, also after a search
		  // Walks indices 0 through 294 and acts only where i equals the found position, so the
		  // net effect is one update using deg[position]. A position outside that range adds
		  // nothing. For example, tapping the first title with 1000 already stored under cald
		  // stores 1470, because deg[0] is 470.
		  for (int i=0; i<=294; i++){
			  if (position ==i){
				// The preferences are opened only inside the match, so nothing is read or written
				// for a position the loop never reaches.
				SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(this);
				// Changes made through the editor are not visible to readers until commit is
				// called below.
				SharedPreferences.Editor info = infos.edit();
			    // Reads the current total before adding to it, so each tap increases the stored
			    // value instead of replacing it.
			    int x = cals("cald");
			    // Sum of the existing total and this item's calories, written back under the same
			    // key that cals reads.
			    info.putInt("cald",  deg[i]+x);
			    // Stores the category of the last added item next to the total, overwriting any
			    // earlier category.
			    info.putString("food_cat", "fast_food");
			    // commit writes synchronously, so both values are saved before this activity
			    // finishes and the next screen starts reading them.
			    info.commit();

			  }
			  }
				
		  // Confirmation message built from the row at the full-list position. The text shown is
		  // whatever String.valueOf produces for that RowSec object.
		  Toast toast = Toast.makeText(getApplicationContext(), "Added calories of : "+ String.valueOf(RowSecs.get(position)),
	        		 Toast.LENGTH_SHORT);
		  // Places the message at the bottom, centred horizontally, with no x or y offset.
		  toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		  toast.show();
		  // Ends this screen after a single addition; adding another item means coming back to the
		  // list.
		  finish();
		  // Opens the screen registered for the TAB action, through the same kind of implicit
		  // intent used in onBackPressed.
		  startActivity(new Intent("com.GarraRix.controlcalorie.TAB"));
		  

	  } 
	  /**
	   * Returns the int stored under key in the app's default SharedPreferences, or 0 if that key
	   * has never been written, so the first item added starts the total from zero. It uses the
	   * base context, which resolves to the same default preferences file as the activity context
	   * used in onItemClick, so both read and write the same "cald" value.
	   */
	  public int cals(String key)
	  {
	  SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	  // SharedPreferences.getInt throws ClassCastException if the key holds a value of another
	  // type, so "cald" must always be written as an int.
	  int cal = sp.getInt(key, 0);
	  return cal;
	  }
}
