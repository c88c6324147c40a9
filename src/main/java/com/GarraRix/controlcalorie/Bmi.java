/*
 * Works out body mass index from a typed weight and height and shows which weight band the result
 * falls in. Gender, unit and ad settings are read once from the default shared preferences when
 * the screen is created. The unit picks the input hints and the formula, the gender picks the
 * background, and a nonzero ads value takes the banner off the screen. The options menu opens
 * about, exit and rate dialogs, and the rate dialog sends the user to the store.
 */
package com.GarraRix.controlcalorie;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.text.DecimalFormat;

/**
 * All ad callbacks are empty except leaving the app, which shows a thank-you toast; unlike the
 * status screen, nothing here hides the banner afterwards.
 */
public class Bmi extends Activity implements AdListener {
//admob
	public void onReceiveAd(Ad ad) {
    }
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
    }
    public void onPresentScreen(Ad ad) {
    }
    public void onDismissScreen(Ad ad) {
    }
    public void onLeaveApplication(Ad ad) {
    	Toast.makeText(getApplicationContext(),"Thanks for Supporting",Toast.LENGTH_SHORT).show();
    }
//admob bitiş
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bmi);
		final Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);	
		final EditText kilo = (EditText) findViewById(R.id.kilob);
		final EditText boy = (EditText) findViewById(R.id.boyb);
		final Button calc = (Button) findViewById(R.id.bmib);
		final TextView text = (TextView) findViewById(R.id.textbmi);
		// The original colors are kept so that a successful calculation can undo the red error
		// prompt.
		final ColorStateList renk = text.getTextColors();
		final SharedPreferences bilgis = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	    // An unset gender falls back to 1 here, so the man background is used.
	    final int gender = bilgis.getInt("cinsiyet", 1);
	    // A unit of 1 means kilograms and centimeters, and 2 means pounds and inches; with any
	    // other value x stays 0 and the under-weight message is shown.
	    final int u = bilgis.getInt("unit", 1);
	    // The status screen sets this to 1 after an ad click and back to 0 when it is left with
	    // back.
	    final int ad = bilgis.getInt("ads", 0);
	    Button what = (Button) findViewById(R.id.what);
	    if(u==1){kilo.setHint("Your Weight(Enter Kilograms)");
	           boy.setHint("Your Height(Enter Centimeters)");}
		if(u==2){kilo.setHint("Your Weight(Enter Pounds)");
				boy.setHint("Your Height(Enter Inches)");}
		if(gender==1){getWindow().setBackgroundDrawableResource(R.drawable.man_b_bak);}
		if(gender==2) {getWindow().setBackgroundDrawableResource(R.drawable.women_b_bak);}
		calc.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// Both fields must be non-empty; text that is no number, such as a lone ".", gets
				// the same red prompt as an empty field.
				if(!kilo.getText().toString().equals("") && !boy.getText().toString().equals("")){
			    double x=0;					
                try{
                double km = Double.parseDouble(kilo.getText().toString());
				double bm = Double.parseDouble(boy.getText().toString());
				text.setTextColor(renk);
				// The pattern prints at most two decimals and drops trailing zeros, so 22.857
				// shows as 22.86 and 20.0 as 20.
				DecimalFormat df = new DecimalFormat("#.##");
				
				// Height comes in as centimeters and is turned into meters: 70 kg at 175 cm gives
				// 70 / (1.75 × 1.75) = 22.86, a healthy weight.
				if(u==1){bm=bm/100;x = (km/(bm*bm));}
				// The factor 703 turns pounds per square inch into kg/m²: 154 lb at 69 in gives
				// 703 × 154 / 4761 ≈ 22.74.
				if(u==2){x = ((703*km)/(bm*bm));}
				// The bands are checked one after another and do not overlap, so only one message
				// is set: exactly 18.5 counts as thin and exactly 25 as overweight. A height of
				// zero gives an infinite value, which lands in the last band. Zero over zero gives
				// NaN, which matches no band and leaves the old text.
				if(x<17){text.setText("Your BMI is "+df.format(x)+".You are under weight, you should gain weight for your healthy weight.");}
				if(x>=17 && x<=18.5){text.setText("Your BMI is "+df.format(x)+".You are good but thin for your weight.");}
				if(x>18.5 && x<25){text.setText("Your BMI is "+df.format(x)+".You are at a healthy weight.Stay in shape ;)");}
				if(x>=25 && x<30){text.setText("Your BMI is "+df.format(x)+".You are overweight for your height.Try some sport for your healthy weight.");}
				if(x>=30 ){text.setText("Your BMI is "+df.format(x)+".It means obesity.If you are obese, consider consulting a doctor or losing weight.");}
				}catch(NumberFormatException e){text.setText("Please enter your weight and height");text.setTextColor(Color.parseColor("#FF0000"));vib.vibrate(100);}}
				else {text.setText("Please enter your weight and height");text.setTextColor(Color.parseColor("#FF0000"));vib.vibrate(100);}
			}
		});
		//admob reklam
		LinearLayout layout = (LinearLayout)findViewById(R.id.reklambm);
        // The banner uses a fixed ad unit id, and the request is marked as a test request.
        AdView adView = new AdView(this, AdSize.BANNER, "a15119665d63443"); 
    	layout.addView(adView);
    	 AdRequest request = new AdRequest();
    	 request.setTesting(true);
         adView.loadAd(request);
         adView.setAdListener(this);
         // The banner is added and its load is started before this check, so a nonzero ads value
         // only takes it off the screen.
         if(ad!=0){
        	 layout.removeView(adView);
         }
         //admob bitiş
         //alertdialog
         what.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				AlertDialog.Builder builderd = new AlertDialog.Builder(Bmi.this);

				// The dialog cannot be dismissed with back; only Okay closes it.
				builderd.setMessage("The body mass index (BMI), or Quetelet index, is a measure for human body shape based on an individual's weight and height.BMI is defined as the individual's body mass divided by the square of their height. The formula universally used in medicine produce a unit of measure of kg/m2.")
				       .setCancelable(false)
				       .setNegativeButton("Okay", new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				                dialog.cancel();
				           }
				       });
				AlertDialog alertb = builderd.create();
				alertb.show();
			}
		   });
         //alertdialog bitiş
		
	}
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater  inflater=getMenuInflater();
		inflater.inflate(R.menu.bmim, menu);
		return true;
	}
	/**
	 * Handles three menu items: about, exit and rate; any other id returns false so the system can
	 * handle it.
	 */
	public boolean onOptionsItemSelected(MenuItem item) { // burada alertdialog yapıcz
		switch(item.getItemId())
		{
		case R.id.bitem1:	
			AlertDialog.Builder builderd = new AlertDialog.Builder(this);

			builderd.setMessage("Hello everyone, I'm a computer engineering student and i made this application for people.I hope, it will be useful for all of you..\n"
					+"Don't forget the touch the Good Morning button it resetting daily calorie.I'm improving this program day by day.\n"
					+"If you want to support me you can click on the advertisements.\n"+
					"Email me for suggestions or errors:developer@mail.example\n"
					+" SampleDev")
			       .setCancelable(false)
			       .setNegativeButton("Okay", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			                dialog.cancel();
			                
			           }
			       });
			AlertDialog alertb = builderd.create();
			alertb.show();
			return true;	
		case R.id.bitem2:
			AlertDialog.Builder builderx = new AlertDialog.Builder(this);
			builderx.setMessage("Are you sure you want to exit?")
			       .setCancelable(false)
			       .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			           // finish closes this screen, then System.exit ends the whole process, so
			           // any other screens of the app go with it.
			           public void onClick(DialogInterface dialog, int id) {
			               finish();
			               System.exit(0);
			           }
			       })
			       .setNegativeButton("No", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			                dialog.cancel();
			           }
			       });
			AlertDialog alerta = builderx.create();
			alerta.show();
			return true;
		case R.id.bitem3:
			AlertDialog.Builder builderf = new AlertDialog.Builder(this);
			builderf.setMessage("Please don't forget to rate my app :)")
			       .setCancelable(false)
			       .setNegativeButton("Okay", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			                dialog.cancel();
			    			// The store search opens through a market URI; when no app on the
			    			// device can handle it, startActivity throws and a toast is shown
			    			// instead.
			    			Uri uri=Uri.parse("market://search?q=pub:Sample+Dev"); //bu develoter adı bununla aratıyorsun devwloper adını koyuycaksın
			    			Intent goToMarket=new Intent(Intent.ACTION_VIEW,uri);
			    			try{
			    			startActivity(goToMarket);}
			    			catch(ActivityNotFoundException e){
			    			Toast.makeText(getBaseContext(),"Couldn't launch the market", Toast.LENGTH_LONG).show();
			    			}
			           }
			           
			       });
			AlertDialog alertg = builderf.create();
			alertg.show();
			return true;
		default: 
			return false;}
	}
	/**
	 * Back only closes this screen and writes nothing.
	 */
	public void onBackPressed(){
		Log.d("CDA", "onBackPressed Called");
		finish();
	}
}
