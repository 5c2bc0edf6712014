/*
 * Shows the matches of one league round as a list that updates live from Firestore, and lets the
 * user change the round with a number picker or by swiping. The league comes from the "hola"
 * argument, or else from the favourite saved in the activity's preferences. The season year and
 * the starting round come from Remote Config, and the first load waits for that fetch to succeed.
 * setLVDirecto looks up the league's teams for that year, sizes the picker to the league's round
 * count, and registers one snapshot listener per team; registros holds them so quitarListeners can
 * drop them later. Tapping a match opens its detail screen, and the options menu saves the league
 * as favourite.
 */
package com.app.futbolapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.futbolapp.MainActivity;
import com.app.futbolapp.OnSwipeTouchListener;
import com.app.futbolapp.R;
import com.app.futbolapp.adapters.Adaptador;
import com.app.futbolapp.clases.Partido;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.shawnlin.numberpicker.NumberPicker;

import java.io.Serializable;
import java.util.ArrayList;

public class FragmentLiga extends Fragment implements Serializable {
   FirebaseFirestore db = FirebaseFirestore.getInstance();
   Adaptador adapterLiga;
   /**
    * ano is set only by the Remote Config fetch and is the year filter in every Firestore query
    * below.
    */
   String liga = "", ano;
   /**
    * The round currently shown, written by Remote Config, the picker and the swipes, and compared
    * against every incoming match to discard events from older rounds.
    */
   int jornada;
   NumberPicker numberPicker;
   ListView layoutLigaActivity;
   AdView mAdView, mAdView2;
   FirebaseAuth mAuth;
   boolean calendario_pref;
   NavController navController;
   BottomNavigationView mBottomNavigation;
   FirebaseRemoteConfig mFirebaseRemoteConfig;
   RelativeLayout relativeLiga;
   TextView textNoPartidos;
   /**
    * The listeners of the round shown, removed when another round is loaded or the view ends.
    */
   ArrayList<ListenerRegistration> registros = new ArrayList<>();

   public static FragmentLiga newInstance(){
    return  new FragmentLiga();
   }


   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);


      // Arguments take precedence over the saved favourite; arguments without a "hola" key fall
      // back to the same default league that getLigaFav uses.
      if(getArguments() != null){

         liga = getArguments().getString("hola","Tercera División G1");

      }else{
         // getLigaFav reads the activity's preferences, which is possible here because the
         // fragment is already attached in onCreate.
         liga = getLigaFav();

      }

   }
    @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                     Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_liga,container,false);



      numberPicker = view.findViewById(R.id.number_picker);
      // Provisional upper bound; setLVDirecto replaces it with the real round count once the
      // league's teams are known.
      numberPicker.setMaxValue(30);

      AdView mAdView = new AdView(getActivity());
      mAdView.setAdSize(AdSize.BANNER);
      mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

      mAuth = FirebaseAuth.getInstance();

      relativeLiga = view.findViewById(R.id.relativeLiga);


      textNoPartidos = view.findViewById(R.id.textNoPartidos);
      textNoPartidos.setVisibility(View.GONE);


         System.out.println("ENTRAMOS EN LA LIGA   " + liga);

         layoutLigaActivity = view.findViewById(R.id.lv_jornadas);
         adapterLiga = new Adaptador(getActivity(), android.R.layout.simple_list_item_1,new ArrayList<Partido>());
         layoutLigaActivity.setAdapter(adapterLiga);
         layoutLigaActivity.setVisibility(View.VISIBLE);


      mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

      // With a 10 second minimum interval, fetchAndActivate may go to the server again after 10
      // seconds instead of returning cached values.
      FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
              .setMinimumFetchIntervalInSeconds(10).build();
      mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);


      mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
         @Override
         public void onComplete(@NonNull Task<Boolean> task) {
            if (task.isSuccessful()) {

               ano = mFirebaseRemoteConfig.getString("anoActual");
               calendario_pref = mFirebaseRemoteConfig.getBoolean("calendario_preferente");

               // Preferente leagues show the no-matches text when calendario_preferente is false,
               // but the round is still loaded below.
               if(liga.contains("Preferente") && !calendario_pref){
                  textNoPartidos.setVisibility(View.VISIBLE);
               }
               // The round key is chosen by league name: any name containing "Tercera" comes
               // first, then any name containing an uppercase "B" (case-sensitive), then the
               // general preferente key. For example, "Preferente Galicia B" reads
               // jornada_actual_preferenteB.
               if(liga.contains("Tercera")){
                  // Remote Config numbers are read as doubles and truncated to int.
                  jornada = (int) mFirebaseRemoteConfig.getDouble("jornada_actual_tercera");
               }else{
                  if(liga.contains("B")){
                     jornada = (int) mFirebaseRemoteConfig.getDouble("jornada_actual_preferenteB");
                  }
                  else{
                     jornada = (int) mFirebaseRemoteConfig.getDouble("jornada_actual_preferente");
                  }
               }
               numberPicker.setValue(jornada);
              // First load of the round; until this runs, ano and jornada hold no configured
              // values.
              setLVDirecto(liga);
            }
         }
      });


      MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
         @Override
         public void onInitializationComplete(InitializationStatus initializationStatus) {
         }
      });


      // adViewAll belongs to the activity's layout, not this fragment's, and is hidden below while
      // the bottom navigation is present.
      mAdView2 = getActivity().findViewById(R.id.adViewAll);

      mAdView = view.findViewById(R.id.adView);
      AdRequest adRequest = new AdRequest.Builder().build();
      mAdView.loadAd(adRequest);


      // Without this, onCreateOptionsMenu is not called for this fragment.
      setHasOptionsMenu(true);

      numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
         @Override
         public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            // The picker value becomes the round and the list is rebuilt; the previous round's
            // listeners are removed only once the team query inside setLVDirecto succeeds.
            jornada = numberPicker.getValue();
            setLVDirecto(liga);
         }
      });



      mBottomNavigation = getActivity().findViewById(R.id.bottom_nav);
      ActionBar actionBar = ((MainActivity)getActivity()).getSupportActionBar();
      if(mBottomNavigation != null){
         mBottomNavigation.setVisibility(View.VISIBLE);
         // Marks the bottom navigation item at index 2 as selected while this screen is shown.
         mBottomNavigation.getMenu().getItem(2).setChecked(true);
         // Strips "Galicia" and collapses the doubled spaces that leaves, so "Preferente Galicia
         // B" becomes "Preferente B".
         actionBar.setTitle(liga.replaceAll("Galicia","").replaceAll("\\s{2,}"," "));
         mAdView2.setVisibility(View.GONE);

      }




      navController = NavHostFragment.findNavController(this);
      // Swiping right goes back one round and stops at round 1.
      layoutLigaActivity.setOnTouchListener(new OnSwipeTouchListener(getActivity()) {

         @Override
         public void onSwipeRight() {
            if(jornada > 1){
               jornada--;
               numberPicker.setValue(jornada);
               setLVDirecto(liga);
            }
         }
         @Override
         public void onSwipeLeft() {
            // Swiping left goes forward up to the picker's maximum, and never past round 22.
            if(jornada < 22 && jornada < numberPicker.getMaxValue() && jornada >= 1){
               jornada++;
               numberPicker.setValue(jornada);
               setLVDirecto(liga);
            }

         }
      });


      return view;

   }

   @Override
   public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      // The menu is inflated with the activity's inflater; item 0 is treated as the favourite star
      // below.
      getActivity().getMenuInflater().inflate(R.menu.main, menu);
      System.out.println("ITEM drawable  " + menu.getItem(0).getTitle());

      String fav = getLigaFav();
      System.out.println("LIGA FAV     " + fav);
      // The star is filled only when this league equals the saved favourite; otherwise the icon
      // from the menu resource stays.
      if(fav.equals(liga)){
         menu.getItem(0).setIcon(R.mipmap.estrellacompleta);
      }

   }


   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Any selected item fills its icon and saves this league as favourite.
      item.setIcon(R.mipmap.estrellacompleta);
      guardarLigaFav(liga);

      // Returning false leaves the item unconsumed, so other handlers still receive it.
      return false;
   }

   public void guardarLigaFav(String liga){
      // getPreferences uses one file per activity, so the favourite is shared by every fragment of
      // that activity and read back by getLigaFav.
      SharedPreferences.Editor editor = getActivity().getPreferences(Context.MODE_PRIVATE).edit();
      editor.putString("LigaFav",liga);
      // commit writes synchronously, so the value is stored before this method returns.
      editor.commit();
   }

   public String getLigaFav(){
      SharedPreferences pref = getActivity().getPreferences(Context.MODE_PRIVATE);
      return pref.getString("LigaFav","Tercera División G1");
   }



    /**
     * Each call starts a fresh match list that only this call's listeners fill. The team query
     * runs once, and the per-match listeners then keep the list live until quitarListeners removes
     * them.
     */
    public void setLVDirecto( String nombreLiga) {

       ArrayList<Partido> partidosList = new ArrayList<>();
       final ArrayList<String> equipos = new ArrayList<>();


         // One-shot read of the teams registered in the league for season ano.
         db.collection("EquipoLigaTemporada").whereEqualTo("nombreLiga", nombreLiga).whereEqualTo("ano", ano).get()
                 .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                       if (task.isSuccessful()) {
                          // Removal waits for a successful team query, so if the query fails the
                          // previous round's listeners stay registered and keep updating the old
                          // list.
                          quitarListeners();
                          for (QueryDocumentSnapshot document : task.getResult()) {
                             equipos.add(document.getString("nombreEquipo"));
                          }

                          // Two rounds per team; with an even number of teams the last two are dropped
                          int jornadas = equipos.size()*2;
                          System.out.println("JORNADAS TOTALES   "  + jornadas);
                          // Worked example: 12 teams give 24, so the maximum is 22; 11 teams give
                          // 22, which is kept as is. When no teams are found, the maximum stays as
                          // it was.
                          if(jornadas != 0){
                             System.out.println("ES PAR???   "  + equipos.size());
                             System.out.println(equipos.size()%2);
                             if(equipos.size()%2  == 0)
                                numberPicker.setMaxValue(jornadas-2);
                             else
                                numberPicker.setMaxValue(jornadas);
                          }


                          for (int i = 0; i < equipos.size(); i++) {
                             // One listener per team for its home matches in the chosen round.
                             // jornada is read when the query is built, and each listener fires
                             // once with current data and again on every change.
                             registros.add(db.collection("Partido").whereEqualTo("equipoL", equipos.get(i)).whereEqualTo("jornada", jornada).whereEqualTo("ano", ano)
                                     .addSnapshotListener(new EventListener<QuerySnapshot>() {
                                        @Override
                                        public void onEvent(@Nullable final QuerySnapshot querySnapshot, @Nullable FirebaseFirestoreException e) {
                                           if (e != null) {
                                              Log.w("TAG", "Listen failed.", e);
                                              return;
                                           }


                                           // querySnapshot is not null here, because errors
                                           // returned above.
                                           for (QueryDocumentSnapshot doc : querySnapshot) {
                                              final Partido partido = doc.toObject(Partido.class);

                                              // Listeners of the round before can still fire until
                                              // this round's listeners replace them. Only matches
                                              // of the currently selected round are kept.
                                              if(partido.getJornada() == jornada){
                                                 // Integer division applies, so 11 teams allow 5
                                                 // matches. A home team not yet listed is appended
                                                 // until that count is reached. A listed one has its
                                                 // entry replaced at the same index, so the order
                                                 // stays stable.
                                                 if(partidosList.size() < (equipos.size())/2 && partidosList.stream().noneMatch(p -> p.getEquipoL().equals(partido.getEquipoL()))){
                                                    partidosList.add(partido);
                                                 }
                                                 else{
                                                    // Replace the updated match in place
                                                    for(int j = 0;j < partidosList.size();j++){
                                                       if(partidosList.get(j).getEquipoL().equals(doc.getString("equipoL"))) {
                                                          partidosList.remove(j);
                                                          partidosList.add(j, partido);
                                                       }
                                                    }
                                                 }
                                                 // The adapter receives the same list object on every
                                                 // event, so each update replaces its contents with
                                                 // the list built so far.
                                                 adapterLiga.updateList(partidosList);
                                              }

                                           }
                                        }
                                     }));
                          }

                       } else {
                          Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                       }
                    }


                 });


         // The click listener is replaced on every call; it passes the tapped Partido as a
         // Serializable argument to the detail destination.
         layoutLigaActivity.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {

               System.out.println("Partido número: " + position);
               Partido partidoFinal = (Partido) layoutLigaActivity.getItemAtPosition(position);
               Bundle bundle = new Bundle();
               bundle.putSerializable("partido",partidoFinal);
               navController.navigate(R.id.partidoDetalleFragment,bundle);

            }
         });

   }


   /**
    * Removes every registration and then empties the list, so nothing is removed twice and the
    * list does not grow across rounds.
    */
   void quitarListeners() {
      for (ListenerRegistration registro : registros) {
         registro.remove();
      }
      registros.clear();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // onCreateView loads the round again when the view comes back.
      quitarListeners();
   }

   @Override
   public void onResume() {
      super.onResume();


   }
}
