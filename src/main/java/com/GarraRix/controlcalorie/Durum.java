/*
 * Shows the day's calorie status from the default shared preferences: name, calories eaten,
 * calories burned by sport and the daily need. These are read into final locals in onCreate, so
 * every change follows one pattern: a helper commits a new value, then reload starts the TAB
 * screen again and a fresh onCreate reads it. Buttons open the SPORT, LISTMAIN and LISTDRINKA
 * screens, each finishing this one first. The menu adds or removes calories, shows info, resets
 * the profile or opens the store. A banner ad is hidden after a click, and a prompt for another
 * app keeps appearing until it is accepted.
 */
package com.GarraRix.controlcalorie;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Durum extends Activity implements AdListener {
	AlertDialog.Builder alertrew;
	EditText  input_mail;
	ImageView iv;
	String reward_id;
    /**
     * Mirrors the "FC" preference, which becomes true once the user accepts the other-app prompt.
     */
    Boolean isFC_asked=false;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.durum);
	    final SharedPreferences bilgi=PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	    final String isim = bilgi.getString("isim", null);
	    final int gender = bilgi.getInt("cinsiyet", 0);
	    // caln is the daily need, cald the calories taken today and sport the calories burned;
	    // each reads as 0 when unset.
	    final int c = bilgi.getInt("caln", 0);
	    final int d = bilgi.getInt("cald", 0);
	    final int s = bilgi.getInt("sport", 0);
	    // This becomes nonzero after an ad click, and onBackPressed puts it back to 0.
	    final int adv = bilgi.getInt("ads", 0); //reklamlar
	    isFC_asked=bilgi.getBoolean("FC", false);
	    //fast food center uygulamamı öneriyorum
	    if(isFC_asked==false){
	    	AlertDialog.Builder builderf = new AlertDialog.Builder(this);
			builderf.setMessage("Would you see our new App Fastfood Center, it's about frequently ate fastfoods and their nutritiouns.It's not a advertisement. Okay to see")
			       .setCancelable(false)
			       .setPositiveButton("Okay", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			                dialog.cancel();
			    			Uri uri=Uri.parse("market://details?id=com.garrarix.fastfoodcenter"); 
			    			Intent goToMarket=new Intent(Intent.ACTION_VIEW,uri);
			    			try{
			    			startActivity(goToMarket);}
			    			catch(ActivityNotFoundException e){
			    			Toast.makeText(getBaseContext(),"Couldn't launch the market", Toast.LENGTH_LONG).show();
			    			}
			    			// FC is stored whether or not the store could be opened.
			    			SharedPreferences.Editor edt= bilgi.edit();
			    			edt.putBoolean("FC", true);
			    			edt.commit();
			           }
			           
			       });
            builderf.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
				}
			});
			AlertDialog alertg = builderf.create();
			alertg.show();
	    }
	    //fast food center son
	    
	    //reklam
			LinearLayout layout = (LinearLayout)findViewById(R.id.reklamx); //google reklam
	    	AdView adView = new AdView(this, AdSize.BANNER, "a15119665d63443"); 
	    	layout.addView(adView);
	    	AdRequest request = new AdRequest();
	    	request.setTesting(true);
	    	adView.loadAd(request);
	    	adView.setAdListener(this);
	    	// Any touch on the ad area thanks the user, stores ads as 1 and reloads, so the new
	    	// screen removes the banner. Returning false leaves the touch unconsumed.
	    	layout.setOnTouchListener(new View.OnTouchListener(){
	        public boolean onTouch(View v,MotionEvent e){
	        Toast.makeText(getApplicationContext(),"Thanks for Supporting",Toast.LENGTH_LONG).show();
	        hideads();
	        reload();
	        return false;
	        };});
	        if(adv!=0){ //reklama bir defa tıklamışsa gözükmüyor
	        	layout.removeView(adView);
	        }
	        //reklam bitiş
	    Button sport = (Button) findViewById(R.id.sportd);
	    TextView hosg = (TextView) findViewById(R.id.durumt);
	    ImageButton iate = (ImageButton) findViewById(R.id.iates);
	    ImageButton idrs = (ImageButton) findViewById(R.id.idrs);
	    ImageButton wake = (ImageButton) findViewById(R.id.wake);
	    TextView caln = (TextView) findViewById(R.id.textca);
	    sport.setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				finish();
				startActivity(new Intent("com.GarraRix.controlcalorie.SPORT"));}});
	    // Starts a new day: calsz zeroes the eaten and burned counters, and reload shows the new
	    // values.
	    wake.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				calsz();
				reload();
			}
	    	
	    });
	    // A negative sport value matches neither branch, so the greeting keeps the text from the
	    // layout; an unset name prints as "null".
	    if(s>0){
	    hosg.setText("Hey "+isim+", Here is your status! You took "+d+
		    "kcals today.Also you worked out for burning "+s+" calories.");}
	    else if(s==0){
	    hosg.setText("Hey "+isim+", Here is your status! You took "+d+
	    "kcals today.");
	    }
	    // With a need of 2000 and 1500 eaten, this reads "You can get 500 calories more"; when
	    // both are equal, neither branch runs and the layout text stays.
	    if(c>d){
	    caln.setText("Your daily calorie need average is "+c+" kcals.You can get "+(c-d)+" calories more.But don't forget the sport.");
	    }
	    if(d>c){
	    caln.setText("Your daily calorie need average is "+c+" kcals.You got "+(d-c)+" more kcals than your need.Maybe you should work out a little.");	
	    }
	    // A gender of 0 keeps the layout's default background and text colors.
	    if(gender==1){
	    getWindow().setBackgroundDrawableResource(R.drawable.man_b);
	    caln.setTextColor(Color.parseColor("#33FF33"));
	    hosg.setTextColor(Color.parseColor("#3399FF"));}
		if(gender==2){
	    getWindow().setBackgroundDrawableResource(R.drawable.women_b);
		caln.setTextColor(Color.parseColor("#33FF33"));
		hosg.setTextColor(Color.parseColor("#3399FF"));}
		iate.setOnClickListener(new ImageButton.OnClickListener(){
			@Override
			public void onClick(View view) {
				// Finishing first means this screen is not kept on the back stack behind the list.
				finish();
				startActivity(new Intent("com.GarraRix.controlcalorie.LISTMAIN"));}});
		idrs.setOnClickListener(new ImageButton.OnClickListener(){
			@Override
			public void onClick(View view) {
				finish();
				startActivity(new Intent("com.GarraRix.controlcalorie.LISTDRINKA"));	
				}});
	}
	//reklamı kaldır
    public void hideads(){
    SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(this);
    SharedPreferences.Editor info = infos.edit();
    info.putInt("ads",1);
    info.commit();
    }
    //günlük yediğin kaloriyi sıfırla
    public void calsz(){
    	SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(this);
    	SharedPreferences.Editor info = infos.edit();
	    info.putInt("cald", 0);
	    info.putInt("sport", 0);
	    info.putString("food_cat", "none");
	    info.commit();	
	  }
  //uygulamayı sıfırla
  public void reset(){
  	 SharedPreferences infod = PreferenceManager.getDefaultSharedPreferences(this);
  	 SharedPreferences.Editor infow = infod.edit();
	 infow.putInt("cinsiyet", 0);
	 infow.putInt("unit", 2);
	 infow.commit();
	 finish();
	 startActivity(new Intent("android.intent.action.MAIN"));
  }
	//activityi yenile
	 public void reload() {
		 Intent intent = new Intent("com.GarraRix.controlcalorie.TAB");
		 overridePendingTransition( 0, 0);
		 intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		 finish();
		 overridePendingTransition( 0, 0);
		 startActivity(intent);
		 }
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater  inflater=getMenuInflater();
		inflater.inflate(R.menu.menudurum, menu);
		
		return true;
	}
	/**
	 * Five menu items: add calories, remove calories, about, reset and rate; other ids return
	 * false.
	 */
	public boolean onOptionsItemSelected(MenuItem item) { // burada alertdialog yapıcz
		switch(item.getItemId())
		{
		case R.id.item1:
			AlertDialog.Builder alert = new AlertDialog.Builder(this);

			alert.setTitle("Add Calories Manually");
			alert.setMessage("Enter Calories");

			// Set an EditText view to get user input 
			final EditText input = new EditText(this);
			// A number keyboard without the signed flag offers digits and no sign. Empty input, or
			// a number too long for an int, is ignored.
			input.setInputType(InputType.TYPE_CLASS_NUMBER);
			alert.setView(input);

			alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			String value = input.getText().toString();
			if(!value.equals("")){
			try{
			// A value such as 350 is handed to sumcal, which adds it to cald and reloads.
			int sumcal = Integer.parseInt(value);
			sumcal(sumcal);
			}catch(NumberFormatException e){}
			}
			  }
			});

			alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			
			  }
			});

			alert.show();
			return true;
		case R.id.item2:
			AlertDialog.Builder alertw = new AlertDialog.Builder(this);

			alertw.setTitle("Remove Calories Manually");
			alertw.setMessage("Enter Calories");

			// Set an EditText view to get user input 
			final EditText input2 = new EditText(this);
			input2.setInputType(InputType.TYPE_CLASS_NUMBER);
			alertw.setView(input2);

			alertw.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			String value = input2.getText().toString();
			if(!value.equals("")){
			try{
			// Same input rules as for adding; subcal subtracts from cald, which can go below zero.
			int subcal = Integer.parseInt(value);
			subcal(subcal);
			}catch(NumberFormatException e){}
			}
			  }
			});

			alertw.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			
			  }
			});

			alertw.show();	
			return true;
		case R.id.item3:
			AlertDialog.Builder builderd = new AlertDialog.Builder(this);

			builderd.setMessage("Hello everyone, I'm a computer engineering student and i made this application for people.I hope, it will be useful for all of you..\n"
					+"Don't forget the touch the Good Morning button it resetting daily calorie.I'm improving this program day by day.\n"
					+"If you want to support me you can click on the advertisements,Thanks.\n"+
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
		case R.id.item4:
			AlertDialog.Builder builderx = new AlertDialog.Builder(this);
			builderx.setMessage("Are you sure you want to reset data? Program will close.")
			       .setCancelable(false)
			       .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			   	    	// Only gender is cleared here, unlike reset(), which also changes the
			   	    	// unit; the other stored values stay, and then the process ends.
			   	    	SharedPreferences infos= PreferenceManager.getDefaultSharedPreferences(Durum.this);
		    	    	SharedPreferences.Editor info= infos.edit();
		    	   	    info.putInt("cinsiyet", 0);
		                info.commit();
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
		case R.id.item5:
			AlertDialog.Builder builderf = new AlertDialog.Builder(this);
			builderf.setMessage("Please don't forget to rate my app :)")
			       .setCancelable(false)
			       .setNegativeButton("Okay", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			                dialog.cancel();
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
     * Reads an int by key, giving 0 when unset; sumcal and subcal use it to get the current total
     * just before writing the new one.
     */
    public int cal(String key){  //günlük yemek kalorisi
  	  SharedPreferences bilgis= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
  	   int cal=bilgis.getInt(key, 0); 
  	   return cal;
  	   }
	
    public void sumcal(int s){
  	  SharedPreferences infod = PreferenceManager.getDefaultSharedPreferences(this);
   	  SharedPreferences.Editor infow = infod.edit();
   	  // Reads, adds and writes in one edit: with cald at 1200, adding 300 stores 1500.
   	  infow.putInt("cald", cal("cald")+s);
	 	  infow.commit();
	 	    reload();
  }
   /**
    * Clears ads and avocarrot so the banner shows again next time, then closes only this screen.
    */
   public void onBackPressed(){
		Log.d("CDA", "onBackPressed Called");
		SharedPreferences infod = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor infow = infod.edit();
		infow.putInt("ads", 0);	
		infow.putInt("avocarrot", 0);
        infow.commit();	
        finish();
	}
	//ads place
	public void onReceiveAd(Ad ad) { Toast.makeText(getBaseContext(), "If you click advertisement once it will disappear", Toast.LENGTH_LONG).show();
    }
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
    }
    public void onPresentScreen(Ad ad) {
    }
    public void onDismissScreen(Ad ad) {
    }
    /**
     * Leaving the app through an ad does the same as touching the ad area: it thanks the user,
     * stores ads as 1 and reloads without the banner.
     */
    public void onLeaveApplication(Ad ad) {
    	Toast.makeText(getApplicationContext(),"Thanks for Supporting",Toast.LENGTH_SHORT).show();
    	hideads();
        reload();
    }
	/**
	 * Subtracting more than was taken makes cald negative: 200 minus 500 stores -300, and with a
	 * need of 2000 the status then says 2300 more can be eaten.
	 */
	public void subcal(int t) {
		 SharedPreferences infod = PreferenceManager.getDefaultSharedPreferences(this);
	  	  SharedPreferences.Editor infow = infod.edit();
	  	  infow.putInt("cald", cal("cald")-t);
		 	  infow.commit();
		 	    reload();
	}
	
}
