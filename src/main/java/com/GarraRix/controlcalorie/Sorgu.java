package com.GarraRix.controlcalorie;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

/**
 * This form stores the user's name, sex and unit choice and saves a daily calorie figure under
 * "caln".
 */
public class Sorgu extends Activity  {
	/** Called when the activity is first created. */
	@Override
protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sorgu);
		RadioButton bay=(RadioButton)findViewById(R.id.radioButton1);
		RadioButton bayan=(RadioButton)findViewById(R.id.radioButton2);
		ImageButton tamam=(ImageButton)findViewById(R.id.button1);
		EditText isim=(EditText)findViewById(R.id.editText1);
		final EditText kilo1=(EditText)findViewById(R.id.weight);
		final EditText boy1=(EditText)findViewById(R.id.height);
		EditText yas1=(EditText)findViewById(R.id.age);
		final Vibrator vib=(Vibrator) getSystemService(VIBRATOR_SERVICE);
		final TextView text=(TextView)findViewById(R.id.textView1);
		final CharSequence[] items = {"Metric Units", "English Units"};
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Choose an option");
		// Passing -1 preselects no option. Choosing 0 stores unit 1 (metric), and choosing 1
		// stores unit 2 (English).
		builder.setSingleChoiceItems(items, -1,
		             new DialogInterface.OnClickListener(){
		                 public void onClick(DialogInterface dialog, int item) {
		                     if(item==0){
		                    	 kilo1.setHint("Your Weight(Enter Kilograms)");
		                    	 boy1.setHint("Your Height(Enter Centimeters)");
		                    	 unitsave(1);
		                        dialog.dismiss();
		                        Toast.makeText(getApplicationContext(), "Metric Units", Toast.LENGTH_SHORT).show();
		                     }
        
		                     else if (item == 1) {
		                    	 kilo1.setHint("Your Weight(Enter Pounds)");
		                    	 boy1.setHint("Your Height(Enter Inches)");
		                    	 unitsave(2);
		                    	 dialog.dismiss();
		                    	 Toast.makeText(getApplicationContext(),"Enter Pounds",Toast.LENGTH_SHORT).show();
		                             }
		                 }
		             }
		);
		AlertDialog alert = builder.create();
		// Otomatik çalışan 
		alert.show();
		
		//paylaşımı tutan değişken
		SharedPreferences bilgiler = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

		//paylaşımlıya yazan editör
		final SharedPreferences.Editor editor = bilgiler.edit();

		//gerekli değişkenlerin ilk verilen değerleri
		editor.putInt("cinsiyet", 0);
		// These keys are reset every time this screen opens. Until a radio button is tapped,
		// "cinsiyet" stays 0, and OK asks for all fields.
		editor.putInt("cald", 0);
		editor.putInt("caln", 0);
		editor.putInt("sport", 0);
		editor.putInt("ads", 0);

		//paylaşımlıyı kaydet
		editor.commit();

		//bay seçeneği kütüğe yazılıyor
		bay.setOnClickListener(new View.OnClickListener() {

			@Override
			//tıklandığında metod çalışacak
			public void onClick(View v) {
	
				// Each tap commits at once, so the sex value is read back from preferences when
				// the button is pressed.
				SharedPreferences.Editor edit = bilgiler.edit();
				edit.putInt("cinsiyet",1);
				edit.commit();

			}
		});
		///bayan seçeneği kütüğe yazılıyor
		bayan.setOnClickListener(new View.OnClickListener() {


			@Override
			///tiklandiginda metod çalışıyor
			public void onClick(View v) {


				SharedPreferences.Editor edit = bilgiler.edit();

				edit.putInt("cinsiyet",2);

				edit.commit();
			}
		});
		tamam.setOnClickListener(new View.OnClickListener() { 
		
			@Override
			public void onClick(View arg0) {
				// The unit is read at the tap, so the formula follows the choice made in the dialog.
				int x=getun("unit");
				//boy girişi yapılmamış mı onun kontrolü yapılıyor
				if(boy1.getText().toString().equals("")){
						
					//yapılmadi ise yapılması gerektiği hakkında hata verip titreşim çalıştırıyor
					text.setTextColor(Color.parseColor("#FF0000"));//red
					// Empty fields are rejected here, and below a number too long for an int.
					text.setText("Please fill in all fields!");
					vib.vibrate(100);
				}
				
				else if(kilo1.getText().toString().equals("")){
					//yapılmadi ise yapılması gerektiği hakkında hata verip titreşim çalıştırıyor
					text.setTextColor(Color.parseColor("#FF0000"));//red
					text.setText("Please fill in all fields!");
					vib.vibrate(100);
				}
				else if(isim.getText().toString().equals("")){
					//yapılmadi ise yapılması gerektiği hakkında hata verip titreşim çalıştırıyor
					text.setTextColor(Color.parseColor("#FF0000"));//red
					text.setText("Please fill in all fields!");
					vib.vibrate(100);
				}
				else if(yas1.getText().toString().equals("") || bilgiler.getInt("cinsiyet",0)==0){
					//yapılmadi ise yapılması gerektiği hakkında hata verip titreşim çalıştırıyor
					text.setTextColor(Color.parseColor("#FF0000"));//red
					text.setText("Please fill in all fields!");
					vib.vibrate(100);
				
				}
				//kütük içerisindeki birim değeri 1 ise metrik formul kullanılıyor
				else{
					try{
					// Only units 1 and 2 compute a value. Any other stored unit skips straight to
					// opening TAB.
					if (x==1){
					int kilo=Integer.parseInt(kilo1.getText().toString());//kilo giriliyor
					int yas=Integer.parseInt(yas1.getText().toString());//yas giriliyor
					int boy=Integer.parseInt(boy1.getText().toString());//boy giriliyor
					int cinsiyet=PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt("cinsiyet",0);//kütükteki cinsiyet değeriniz alınıyor

					//erkekler için hesaplanıyor
					if(cinsiyet==1){
						// For 70 kg, 175 cm and age 30: 980 + 760 + 875 - 210 = 2405.
						int ca=(kilo*14)+760+(boy*5)-(yas*7);
						SharedPreferences.Editor editb = bilgiler.edit();
						editb.putString("isim", isim.getText().toString());
						editb.putInt("caln",ca);
						editb.commit();
					}
					//kadinlar için hesaplanıyor
					if(cinsiyet==2){
						// For 60 kg, 165 cm and age 30: 600 + 675 + 330 - 150 = 1455.
						int ca=(kilo*10)+675+(boy*2)-(yas*5);
						SharedPreferences.Editor editb = bilgiler.edit();
						editb.putString("isim", isim.getText().toString());
						editb.putInt("caln",ca);
						editb.commit();

					}
				}//kütük içerisindeki degerin degeri 2 ise bunu çalıştır
				else if(x==2){
					int kilo=Integer.parseInt(kilo1.getText().toString());
					int yas=Integer.parseInt(yas1.getText().toString());
					int boy=Integer.parseInt(boy1.getText().toString());
					int cinsiyet=PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt("cinsiyet",0);//kütükteki cinsiyet değeriniz alınıyor
					//// erkekler için hesaplanıyor
					if(cinsiyet==1){
						
						// For 154 lb, 69 in and age 30: 924 + 66 + 897 - 210 = 1677.
						int ca=(kilo*6)+66+(boy*13)-(yas*7);

						SharedPreferences.Editor editb = bilgiler.edit();

						editb.putString("isim", isim.getText().toString());
						editb.putInt("caln",ca);
						editb.commit();
					}
					//// kadinlar için hesaplanıyor
					if(cinsiyet==2){
						// For 132 lb, 65 in and age 30: 528 + 655 + 325 - 150 = 1358.
						int ca=(kilo*4)+655+(boy*5)-(yas*5);
						SharedPreferences.Editor editb = bilgiler.edit();
						editb.putString("isim", isim.getText().toString());
						editb.putInt("caln",ca);
						editb.commit();

					}
				}
					

				//calisma sonlaniyor yeniden sekme sayfası çalıştırılıyor
			finish();
				//parametreli main giriş sayfasını çalıştıran komut
     		  startActivity(new Intent("com.GarraRix.controlcalorie.TAB"));
					}catch(NumberFormatException e){text.setTextColor(Color.parseColor("#FF0000"));text.setText("Please fill in all fields!");vib.vibrate(100);}
}
			}
		});	
	}
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		 super.onCreateOptionsMenu(menu);
	   	MenuInflater mi=getMenuInflater();
	   	mi.inflate(R.menu.menus, menu);
	   	return true;
	   }
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean s=false;
		// Returns true only for the two handled items, so other items fall through as unhandled.
		switch(item.getItemId()){
		case R.id.sitem1://hakkimizda
			final  AlertDialog.Builder builderd = new AlertDialog.Builder(this);
			builderd.setMessage("Hello everyone, I'm a computer engineering student and i made this application for people.I hope, it will be useful for all of you..\nDon't forget the touch the Good Morning button it resetting daily calorie.I'm improving this program day by day.\nIf you want to support me you can click on the advertisements.\nEmail me for suggestions or errors:author@mail.example\n The Developer")
			       .setCancelable(false)
			       
			       .setNegativeButton("Okay", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			                dialog.cancel();
			           }
			       });
			AlertDialog alertb = builderd.create();
			alertb.show();
			s=true;
		break;
		case R.id.sitem2:	
			  final AlertDialog.Builder builderx = new AlertDialog.Builder(this);
			  builderx.setMessage("Are you sure you want to exit?")
			       .setCancelable(false)
			       .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			        	    // finish() closes this screen, and System.exit(0) then ends the whole
			        	    // process.
			        	    finish();
		                    //Uygulamayı kapat.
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
		s=true;
		break;
		}
	return s;
		
		
	}
	
public void unitsave(int i){
	//paylaşımı tutan değişken
			SharedPreferences infod = PreferenceManager.getDefaultSharedPreferences(this);
			//paylaşımlıya yerleştiren editör
			SharedPreferences.Editor infow = infod.edit();
			//yeni degerlerin kaydedilmesi
			infow.putInt("unit", i);
			//kayıt
			infow.commit();
}
public int getun(String key){
	// With no stored unit this returns 2, which selects the English-unit formulas.
	int i=PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt(key,2); 
	return i;
}
}
