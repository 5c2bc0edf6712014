/*
 * Shows a match's events as four lists: local and visiting team, first and second half.
 * onCreateView reads the Partido from the arguments, shows a spinner dialog and starts
 * AsyncDialog, whose background step calls setEventsOnly to register a Firestore snapshot listener
 * on the Eventos documents of that match. Each snapshot clears and refills four shared Resumen
 * lists, pairing every event row with a blank row in the other team's list for the same half, then
 * binds the lists to their views and sizes them. Tapping a row that has a player id looks the
 * player up in Jugadores and navigates to the player screen. The listener registration is kept in
 * registroEventos and removed in onDestroyView.
 */
package com.app.futbolapp.fragments;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.app.futbolapp.Helper;
import com.app.futbolapp.R;
import com.app.futbolapp.adapters.AdaptadorResumen;
import com.app.futbolapp.adapters.AdapterResumenVisit;
import com.app.futbolapp.clases.Eventos;
import com.app.futbolapp.clases.Jugadores;
import com.app.futbolapp.clases.Partido;
import com.app.futbolapp.clases.Resumen;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The fragment expects its arguments to hold a Partido under the key resumenEquipo; onCreateView
 * reads it, and AsyncDialog later reads its match id from the partido field.
 */
public class ResumenFragment extends Fragment {

	/**
	 * Firestore instance taken in the constructor and used both for the Eventos listener and for
	 * every Jugadores lookup in this class.
	 */
	FirebaseFirestore db;
	/**
	 * Container layouts; onCreateView assigns linearResumen and linearResumen2aParte from the
	 * inflated view.
	 */
	LinearLayout linearResumen, linearResumen2aParte, linearLocal1aParte, linearVisit1aParte, linearLocal2aParte, linearVisit2aParte;
	/**
	 * One list view per team and half. Each one gets a new adapter whenever its backing list is
	 * rebuilt.
	 */
	ListView listViewLocal1aParte, listViewVisit1aParte, listViewLocal2aParte, listViewVisit2aParte;
	/**
	 * Match read from the fragment arguments; its idPartido is the value the Eventos query filters
	 * on.
	 */
	Partido partido;
	/**
	 * Backing lists for the four list views. They live as long as the fragment and are cleared at
	 * the start of each snapshot. Every event adds one row to its team's list and one blank row to
	 * the other team's list for the same half, so both lists of a half always hold the same number
	 * of rows.
	 */
	ArrayList<Resumen> listLocal1aParte, listLocal2aParte, listVisit1aParte, listVisit2aParte;
	/**
	 * text2Parte and separador mark the second half and are shown only when the match has events;
	 * textNoResumen is shown only when it has none.
	 */
	TextView text2Parte, textNoResumen;
	View separador;

	/**
	 * Resolved in onCreateView from the activity's nav_host_fragment. Row clicks navigate through
	 * it to fragmentJugador.
	 */
	NavController navController;
	/**
	 * Event icons, loaded once per view in onCreateView and chosen by event type each time rows
	 * are built.
	 */
	Drawable golImage, golPropia, golPenalti, entrarImagen, salirImagen, amarilla, segundaamarilla, roja;
	/**
	 * Spinner dialog shown while the first load runs; AsyncDialog sets its progress and dismisses
	 * it.
	 */
	ProgressDialog progressDialog;
	/**
	 * Last player read by any Jugadores lookup. Every lookup callback writes this one field. The
	 * row-building callbacks read it right after their loop, so when a query matches no document
	 * the row takes the nickname of whichever lookup stored a player last.
	 */
	Jugadores jugador;
	/**
	 * The events listener of the view shown, removed when the view ends.
	 */
	ListenerRegistration registroEventos;

	/**
	 * Both parameters are ignored. The match still has to be passed through setArguments under
	 * resumenEquipo before the view is created.
	 */
	public static ResumenFragment newInstance(String param1, String param2) {
		return new ResumenFragment();
	}

	/**
	 * Creates the four row lists once, so the snapshot callbacks can clear and refill them without
	 * creating them or checking for null.
	 */
	public ResumenFragment() {
		db = FirebaseFirestore.getInstance();
		listLocal1aParte = new ArrayList<>();
		listLocal2aParte = new ArrayList<>();
		listVisit1aParte = new ArrayList<>();
		listVisit2aParte = new ArrayList<>();
	}

    /**
     * Adds nothing to the base class; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, binds the views and icons, shows the dialog and starts the load. Every
     * view field is assigned before AsyncDialog is started, because the snapshot callback writes
     * to those fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View root = inflater.inflate(R.layout.fragment_resumen, container, false);
		// Looked up through the activity's nav_host_fragment view, so the hosting activity must
		// contain a view with that id.
		navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

		text2Parte = root.findViewById(R.id.separador2aParte);
		separador =  root.findViewById(R.id.separadorLinea);

		textNoResumen = root.findViewById(R.id.textNoResumen);
		System.out.println("ENTRAMOS EN RESUMITO");
		// Throws if the fragment has no arguments. If the key is missing, partido is left null,
		// and the task fails when it reads the match id.
		partido = (Partido) getArguments().getSerializable("resumenEquipo");

		//drawables
		golImage = root.getResources().getDrawable(R.mipmap.balonico);
		// Each icon is loaded with Resources.getDrawable without a theme and kept for the whole
		// life of the view.
		golPropia = root.getResources().getDrawable(R.mipmap.golpropia);
		golPenalti = root.getResources().getDrawable(R.mipmap.golpenalti);
		entrarImagen = root.getResources().getDrawable(R.mipmap.entrar);
		salirImagen = root.getResources().getDrawable(R.mipmap.salir);
		amarilla = root.getResources().getDrawable(R.mipmap.amarilla);
		segundaamarilla = root.getResources().getDrawable(R.mipmap.segundaamarilla);
		roja = root.getResources().getDrawable(R.mipmap.roja);

		//listviews
		listViewLocal1aParte = root.findViewById(R.id.listResumen1aParteLocal);
		listViewVisit1aParte = root.findViewById(R.id.listResumen1aParteVisit);
		listViewLocal2aParte = root.findViewById(R.id.listResumen2aParteLocal);
		listViewVisit2aParte = root.findViewById(R.id.listResumen2aParteVisit);
		linearResumen = root.findViewById(R.id.linearResumen);
		linearResumen2aParte = root.findViewById(R.id.linearResumen2aParte);

		// Created with the activity as its context and shown before the task starts. onPreExecute
		// then resets its progress to zero.
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMax(100);
		progressDialog.setMessage(getResources().getString(R.string.dialog_text));
		progressDialog.setTitle(R.string.dialog_title);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();

		// The task runs on a background thread. It only registers the listener and waits half a
		// second, and the dialog closes on that timer rather than when the first snapshot arrives.
		new AsyncDialog().execute();

		return root;
    }

	/**
	 * registroEventos holds only the registration stored last by the setEvents methods, and that
	 * is the one removed here.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// onCreateView registers the listener again when the view comes back.
		if (registroEventos != null) {
			registroEventos.remove();
		}
	}


	/**
	 * Listens to every Eventos document whose idPartido equals the given id and rebuilds the whole
	 * summary on each snapshot. The nickname comes from the event itself, so no Jugadores lookup
	 * is needed to build rows. The registration is kept in registroEventos so onDestroyView can
	 * remove it.
	 */
	public void setEventsOnly(int idPartido){

		registroEventos = db.collection("Eventos")
				.whereEqualTo("idPartido", idPartido)
				.addSnapshotListener(new EventListener<QuerySnapshot>() {
					@Override
					public void onEvent(QuerySnapshot snapshots, FirebaseFirestoreException e) {
						// A listener error is only logged; the lists keep whatever the last
						// successful snapshot built.
						if (e != null) {
							Log.w("TAG", "Listen failed.", e);
							return;
						}
						// The activity is null if the fragment was removed before this snapshot arrived. In
						// that case the snapshot is skipped.
						if(getActivity() == null){
							return;
						}

						// Events keep snapshot order here. The row lists are sorted after they are
						// filled, so that order does not reach the views.
						ArrayList<Eventos> listaEventos = new ArrayList<>();
						// Each snapshot holds all the match's events, so the rows are built anew.
						listLocal1aParte.clear();
						listLocal2aParte.clear();
						listVisit1aParte.clear();
						listVisit2aParte.clear();
						for (QueryDocumentSnapshot evento : snapshots) {//sacamos los eventos
							Eventos eventos = new Eventos(evento);
							listaEventos.add(eventos);
						}

						// An empty snapshot hides the second-half marker and shows the no-summary
						// text instead of building rows.
						if (!listaEventos.isEmpty()) {
							text2Parte.setVisibility(View.VISIBLE);
							separador.setVisibility(View.VISIBLE);
							textNoResumen.setVisibility(View.GONE);
							for (int i = 0; i < listaEventos.size(); i++) {
								// An event type not matched by any case below leaves the icon
								// null.
								Drawable drawable = null;
								String tipoEvento = listaEventos.get(i).getTipoEvento();
								switch (tipoEvento) {
									case "gol":
										drawable = golImage;
										break;
									case "entrada":
										drawable = entrarImagen;
										break;
									case "salida":
										drawable = salirImagen;
										break;
									case "amarilla":
										drawable = amarilla;
										break;
									case "segunda amarilla":
										drawable = segundaamarilla;
										break;
									case "roja":
										drawable = roja;
										break;
									case "gol en propia":
										drawable = golPropia;
										break;
									case "gol penalti":
										drawable = golPenalti;
										break;
								}

								// The event row carries the nickname stored on the event, its
								// minute, its icon and its player id. The blank row carries only
								// the minute and stands opposite the event in the other team's
								// column.
								Resumen resume = new Resumen(listaEventos.get(i).getApodoJugador(), listaEventos.get(i).getMinuto(), drawable, listaEventos.get(i).getIdJugador());
								Resumen resumenVacio = new Resumen(listaEventos.get(i).getMinuto());
								// Minute 45 and earlier counts as the first half. Example: a local
								// goal at minute 30 adds a row to listLocal1aParte and a blank at
								// 30 to listVisit1aParte. A visiting red card at minute 60 adds a
								// row to listVisit2aParte and a blank to listLocal2aParte. An
								// equipo value other than local or visitante adds no row at all.
								if (listaEventos.get(i).getEquipo().equals("local")){
									if (listaEventos.get(i).getMinuto()<= 45){
										listLocal1aParte.add(resume);
										listVisit1aParte.add(resumenVacio);
									}else {
										listLocal2aParte.add(resume);
										listVisit2aParte.add(resumenVacio);
									}
								}else if (listaEventos.get(i).getEquipo().equals("visitante")){
									if (listaEventos.get(i).getMinuto()<=45){
										listVisit1aParte.add(resume);
										listLocal1aParte.add(resumenVacio);
									}else{
										listVisit2aParte.add(resume);
										listLocal2aParte.add(resumenVacio);
									}
								}


							}
							System.out.println("LIST  1 " + listLocal1aParte);
							System.out.println("LIST  2 " + listLocal2aParte);
							System.out.println("LIST  3 " + listVisit1aParte);
							System.out.println("LIST  4 " + listVisit2aParte);

							// Sorted by Resumen's natural ordering, which is defined outside this
							// class. Each half's two lists hold the same minutes, one real row and
							// one blank for every event.
							Collections.sort(listLocal1aParte);
							Collections.sort(listLocal2aParte);
							Collections.sort(listVisit1aParte);
							Collections.sort(listVisit2aParte);

							// Local lists use AdaptadorResumen and visiting lists use
							// AdapterResumenVisit. New adapters are built on every snapshot and
							// replace the old ones.
							AdaptadorResumen adapterResumen1 = new AdaptadorResumen(getActivity(), android.R.layout.simple_list_item_1, listLocal1aParte);
							AdaptadorResumen adapterResumen2 = new AdaptadorResumen(getActivity(), android.R.layout.simple_list_item_1, listLocal2aParte);
							AdapterResumenVisit adapterResumenVisit1 = new AdapterResumenVisit(getActivity(), android.R.layout.simple_list_item_1, listVisit1aParte);
							AdapterResumenVisit adapterResumenVisit2 = new AdapterResumenVisit(getActivity(), android.R.layout.simple_list_item_1, listVisit2aParte);
							listViewLocal1aParte.setAdapter(adapterResumen1);
							listViewLocal2aParte.setAdapter(adapterResumen2);
							listViewVisit1aParte.setAdapter(adapterResumenVisit1);
							listViewVisit2aParte.setAdapter(adapterResumenVisit2);


							// Click handlers are set again on each snapshot and replace the
							// previous ones. A row whose idJugador is 0 does nothing. Any other
							// row fetches the player by that id and navigates to fragmentJugador,
							// passing the player under the key jugador.
							listViewLocal1aParte.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
									Resumen resumen = (Resumen) listViewLocal1aParte.getItemAtPosition(position);
									if (resumen.getIdJugador() != 0) {
										db.collection("Jugadores")
												.whereEqualTo("idJugador", resumen.getIdJugador())
												.get()
												.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
													@Override
													public void onComplete(Task<QuerySnapshot> task) {
														if (task.isSuccessful()) {
															// navigate runs once for each matching document, and
															// a query with no match leads to no navigation.
															for (QueryDocumentSnapshot document : task.getResult()) {
																jugador = document.toObject(Jugadores.class);
																Bundle bundle = new Bundle();
																bundle.putSerializable("jugador", jugador);
																navController.navigate(R.id.fragmentJugador, bundle);
															}
														}
													}
												});
									}
								}
							});

							// Same lookup and navigation as the first-half local list, applied to
							// the second-half local list.
							listViewLocal2aParte.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
									Resumen resumen = (Resumen) listViewLocal2aParte.getItemAtPosition(position);
									if (resumen.getIdJugador() != 0) {
										db.collection("Jugadores")
												.whereEqualTo("idJugador", resumen.getIdJugador())
												.get()
												.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
													@Override
													public void onComplete(Task<QuerySnapshot> task) {
														if (task.isSuccessful()) {
															for (QueryDocumentSnapshot document : task.getResult()) {
																jugador = document.toObject(Jugadores.class);
																Bundle bundle = new Bundle();
																bundle.putSerializable("jugador", jugador);
																navController.navigate(R.id.fragmentJugador, bundle);
															}
														}
													}
												});
									}
								}
							});

							// Same lookup and navigation, applied to the first-half visiting list.
							listViewVisit1aParte.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
									Resumen resumen = (Resumen) listViewVisit1aParte.getItemAtPosition(position);
									if (resumen.getIdJugador() != 0) {
										db.collection("Jugadores")
												.whereEqualTo("idJugador", resumen.getIdJugador())
												.get()
												.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
													@Override
													public void onComplete(Task<QuerySnapshot> task) {
														if (task.isSuccessful()) {
															for (QueryDocumentSnapshot document : task.getResult()) {
																jugador = document.toObject(Jugadores.class);
																Bundle bundle = new Bundle();
																bundle.putSerializable("jugador", jugador);
																navController.navigate(R.id.fragmentJugador, bundle);
															}

														}
													}
												});
									}
								}
							});

							// Same lookup and navigation, applied to the second-half visiting
							// list.
							listViewVisit2aParte.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
									Resumen resumen = (Resumen) listViewVisit2aParte.getItemAtPosition(position);
									if (resumen.getIdJugador() != 0) {
										db.collection("Jugadores")
												.whereEqualTo("idJugador", resumen.getIdJugador())
												.get()
												.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
													@Override
													public void onComplete(Task<QuerySnapshot> task) {
														if (task.isSuccessful()) {
															for (QueryDocumentSnapshot document : task.getResult()) {
																jugador = document.toObject(Jugadores.class);
																Bundle bundle = new Bundle();
																bundle.putSerializable("jugador", jugador);
																navController.navigate(R.id.fragmentJugador, bundle);
															}
														}
													}
												});
									}
								}
							});

							// Runs after the new adapters are set, so it works on the rows built
							// from this snapshot.
							Helper.getListViewSize(listViewLocal1aParte);
							Helper.getListViewSize(listViewLocal2aParte);
							Helper.getListViewSize(listViewVisit1aParte);
							Helper.getListViewSize(listViewVisit2aParte);

						}else {
							// INVISIBLE keeps the second-half marker's space in the layout, while
							// the no-summary text uses GONE and gives its space up.
							text2Parte.setVisibility(View.INVISIBLE);
							separador.setVisibility(View.INVISIBLE);
							textNoResumen.setVisibility(View.VISIBLE);
						}
						}
				});
	}


	//método para sacar los eventos por orden cronológico
	public void setEventsFireBase(int idPartido){

		// Same listener as setEventsOnly, but it reads each nickname from Jugadores with one query
		// per event. The queries can return in any order, so each callback adds its own two rows,
		// re-sorts all four lists and rebinds the views. Sorting listaEventos only decides the
		// order in which the queries are sent.
		registroEventos = db.collection("Eventos")
				.whereEqualTo("idPartido", idPartido)
				.addSnapshotListener(new EventListener<QuerySnapshot>() {
			@Override
			public void onEvent(QuerySnapshot snapshots, FirebaseFirestoreException e) {
				if (e != null) {
					Log.w("TAG", "Listen failed.", e);
					return;
				}
				// The activity is null if the fragment was removed before this snapshot arrived. In
				// that case the snapshot is skipped.
				if(getActivity() == null){
					return;
				}

				ArrayList<Eventos> listaEventos = new ArrayList<>();
				// Each snapshot holds all the match's events, so the rows are built anew.
				listLocal1aParte.clear();
				listLocal2aParte.clear();
				listVisit1aParte.clear();
				listVisit2aParte.clear();
				for (QueryDocumentSnapshot evento : snapshots) {//sacamos los eventos
					Eventos eventos = new Eventos(evento);
					listaEventos.add(eventos);
				}

				Collections.sort(listaEventos);//ahora tenemos una lista de eventos del partido ordenada

				if (!listaEventos.isEmpty()) {
					text2Parte.setVisibility(View.VISIBLE);
					separador.setVisibility(View.VISIBLE);
					textNoResumen.setVisibility(View.GONE);
					for (int i = 0; i < listaEventos.size(); i++) {
						// Held in a local variable for each pass, so each asynchronous callback
						// builds the row for its own event.
						Eventos evento = listaEventos.get(i);
						db.collection("Jugadores")
								.whereEqualTo("idJugador", listaEventos.get(i).getIdJugador())
								.get()
								.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
									@Override
									public void onComplete(Task<QuerySnapshot> task) {
										// The activity is null if the fragment was removed before this
										// lookup returned. In that case its rows are not added.
										if(getActivity() == null){
											return;
										}
										if (task.isSuccessful()) {
											// Only the nickname of the last matching document is
											// used for the row.
											for (QueryDocumentSnapshot document : task.getResult()) {
												jugador = document.toObject(Jugadores.class);

											}

											Drawable drawable = null;
											String tipoEvento = evento.getTipoEvento();
											switch (tipoEvento) {
												case "gol":
													drawable = golImage;
													break;
												case "entrada":
													drawable = entrarImagen;
													break;
												case "salida":
													drawable = salirImagen;
													break;
												case "amarilla":
													drawable = amarilla;
													break;
												case "segunda amarilla":
													drawable = segundaamarilla;
													break;
												case "roja":
													drawable = roja;
													break;
												case "gol en propia":
													drawable = golPropia;
													break;
												case "gol penalti":
													drawable = golPenalti;
													break;
											}

											// The row depends on the lookup for its nickname. A
											// failed query adds no rows for that event, while the
											// other events still appear.
											Resumen resume = new Resumen(jugador.getApodo(), evento.getMinuto(), drawable, evento.getIdJugador());
											Resumen resumenVacio = new Resumen(evento.getMinuto());
											// Uses the same team and half split as setEventsOnly,
											// with 45 as the last first-half minute.
											if (evento.getEquipo().equals("local")) {
												if (evento.getMinuto() <= 45) {
													listLocal1aParte.add(resume);
													listVisit1aParte.add(resumenVacio);
												} else {
													listLocal2aParte.add(resume);
													listVisit2aParte.add(resumenVacio);
												}
											} else if (evento.getEquipo().equals("visitante")) {
												if (evento.getMinuto() <= 45) {
													listVisit1aParte.add(resume);
													listLocal1aParte.add(resumenVacio);
												} else {
													listVisit2aParte.add(resume);
													listLocal2aParte.add(resumenVacio);
												}
											}

											// Sorting inside each callback keeps the lists in
											// order, whatever order the lookups finish in.
											Collections.sort(listLocal1aParte);
											Collections.sort(listLocal2aParte);
											Collections.sort(listVisit1aParte);
											Collections.sort(listVisit2aParte);

											// The views are rebound after every lookup, so the
											// summary fills in one event at a time.
											AdaptadorResumen adapterResumen1 = new AdaptadorResumen(getActivity(), android.R.layout.simple_list_item_1, listLocal1aParte);
											AdaptadorResumen adapterResumen2 = new AdaptadorResumen(getActivity(), android.R.layout.simple_list_item_1, listLocal2aParte);
											AdapterResumenVisit adapterResumenVisit1 = new AdapterResumenVisit(getActivity(), android.R.layout.simple_list_item_1, listVisit1aParte);
											AdapterResumenVisit adapterResumenVisit2 = new AdapterResumenVisit(getActivity(), android.R.layout.simple_list_item_1, listVisit2aParte);
											listViewLocal1aParte.setAdapter(adapterResumen1);
											listViewLocal2aParte.setAdapter(adapterResumen2);
											listViewVisit1aParte.setAdapter(adapterResumenVisit1);
											listViewVisit2aParte.setAdapter(adapterResumenVisit2);


											// Same click handlers as in setEventsOnly, replaced on
											// every lookup callback.
											listViewLocal1aParte.setOnItemClickListener(new AdapterView.OnItemClickListener() {
												@Override
												public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
													Resumen resumen = (Resumen) listViewLocal1aParte.getItemAtPosition(position);
													if (resumen.getIdJugador() != 0) {
														db.collection("Jugadores")
																.whereEqualTo("idJugador", resumen.getIdJugador())
																.get()
																.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
																	@Override
																	public void onComplete(Task<QuerySnapshot> task) {
																		if (task.isSuccessful()) {
																			for (QueryDocumentSnapshot document : task.getResult()) {
																				jugador = document.toObject(Jugadores.class);
																				Bundle bundle = new Bundle();
																				bundle.putSerializable("jugador", jugador);
																				navController.navigate(R.id.fragmentJugador, bundle);
																			}
																		}
																	}
																});
													}
												}
											});

											listViewLocal2aParte.setOnItemClickListener(new AdapterView.OnItemClickListener() {
												@Override
												public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
													Resumen resumen = (Resumen) listViewLocal2aParte.getItemAtPosition(position);
													if (resumen.getIdJugador() != 0) {
														db.collection("Jugadores")
																.whereEqualTo("idJugador", resumen.getIdJugador())
																.get()
																.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
																	@Override
																	public void onComplete(Task<QuerySnapshot> task) {
																		if (task.isSuccessful()) {
																			for (QueryDocumentSnapshot document : task.getResult()) {
																				jugador = document.toObject(Jugadores.class);
																				Bundle bundle = new Bundle();
																				bundle.putSerializable("jugador", jugador);
																				navController.navigate(R.id.fragmentJugador, bundle);
																			}
																		}
																	}
																});
													}
												}
											});

											listViewVisit1aParte.setOnItemClickListener(new AdapterView.OnItemClickListener() {
												@Override
												public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
													Resumen resumen = (Resumen) listViewVisit1aParte.getItemAtPosition(position);
													if (resumen.getIdJugador() != 0) {
														db.collection("Jugadores")
																.whereEqualTo("idJugador", resumen.getIdJugador())
																.get()
																.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
																	@Override
																	public void onComplete(Task<QuerySnapshot> task) {
																		if (task.isSuccessful()) {
																			for (QueryDocumentSnapshot document : task.getResult()) {
																				jugador = document.toObject(Jugadores.class);
																				Bundle bundle = new Bundle();
																				bundle.putSerializable("jugador", jugador);
																				navController.navigate(R.id.fragmentJugador, bundle);
																			}

																		}
																	}
																});
													}
												}
											});

											listViewVisit2aParte.setOnItemClickListener(new AdapterView.OnItemClickListener() {
												@Override
												public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
													Resumen resumen = (Resumen) listViewVisit2aParte.getItemAtPosition(position);
													if (resumen.getIdJugador() != 0) {
														db.collection("Jugadores")
																.whereEqualTo("idJugador", resumen.getIdJugador())
																.get()
																.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
																	@Override
																	public void onComplete(Task<QuerySnapshot> task) {
																		if (task.isSuccessful()) {
																			for (QueryDocumentSnapshot document : task.getResult()) {
																				jugador = document.toObject(Jugadores.class);
																				Bundle bundle = new Bundle();
																				bundle.putSerializable("jugador", jugador);
																				navController.navigate(R.id.fragmentJugador, bundle);
																			}
																		}
																	}
																});
													}
												}
											});

										} else {
											// A failed lookup is logged at info level under the
											// tag NO-DOCUMENT.
											Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
										}
									}
								});
					}

					// These run once per snapshot, right after the lookups are sent, and not from
					// inside the lookup callbacks.
					Helper.getListViewSize(listViewLocal1aParte);
					Helper.getListViewSize(listViewLocal2aParte);
					Helper.getListViewSize(listViewVisit1aParte);
					Helper.getListViewSize(listViewVisit2aParte);

				}else {
					text2Parte.setVisibility(View.INVISIBLE);
					separador.setVisibility(View.INVISIBLE);
					textNoResumen.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * Same data path as setEventsOnly, using the nickname stored on each event. It sorts and
	 * rebinds all four lists inside the loop, after each event. It sets no click handlers and does
	 * not call Helper to size the lists.
	 */
	public void setEventsLinear(int idPartido) {

		registroEventos = db.collection("Eventos")
				.whereEqualTo("idPartido", idPartido)
				.addSnapshotListener(new EventListener<QuerySnapshot>() {
					@Override
					public void onEvent(QuerySnapshot snapshots, FirebaseFirestoreException e) {
						if (e != null) {
							Log.w("TAG", "Listen failed.", e);
							return;
						}
						// The activity is null if the fragment was removed before this snapshot arrived. In
						// that case the snapshot is skipped.
						if(getActivity() == null){
							return;
						}

						ArrayList<Eventos> listaEventos = new ArrayList<>();
						// Each snapshot holds all the match's events, so the rows are built anew.
						listLocal1aParte.clear();
						listLocal2aParte.clear();
						listVisit1aParte.clear();
						listVisit2aParte.clear();
						for (QueryDocumentSnapshot evento : snapshots) {//sacamos los eventos
							Eventos eventos = new Eventos(evento);
							listaEventos.add(eventos);
						}

						if (!listaEventos.isEmpty()) {
							text2Parte.setVisibility(View.VISIBLE);
							separador.setVisibility(View.VISIBLE);
							textNoResumen.setVisibility(View.GONE);
							for (int i = 0; i < listaEventos.size(); i++) {
								Drawable drawable = null;
								String tipoEvento = listaEventos.get(i).getTipoEvento();
								switch (tipoEvento) {
									case "gol":
										drawable = golImage;
										break;
									case "entrada":
										drawable = entrarImagen;
										break;
									case "salida":
										drawable = salirImagen;
										break;
									case "amarilla":
										drawable = amarilla;
										break;
									case "segunda amarilla":
										drawable = segundaamarilla;
										break;
									case "roja":
										drawable = roja;
										break;
									case "gol en propia":
										drawable = golPropia;
										break;
									case "gol penalti":
										drawable = golPenalti;
										break;
								}

								Resumen resume = new Resumen(listaEventos.get(i).getApodoJugador(), listaEventos.get(i).getMinuto(), drawable, listaEventos.get(i).getIdJugador());
								Resumen resumenVacio = new Resumen(listaEventos.get(i).getMinuto());
								if (listaEventos.get(i).getEquipo().equals("local")){
									if (listaEventos.get(i).getMinuto()<= 45){
										listLocal1aParte.add(resume);
										listVisit1aParte.add(resumenVacio);
									}else {
										listLocal2aParte.add(resume);
										listVisit2aParte.add(resumenVacio);
									}
								}else if (listaEventos.get(i).getEquipo().equals("visitante")){
									if (listaEventos.get(i).getMinuto()<=45){
										listVisit1aParte.add(resume);
										listLocal1aParte.add(resumenVacio);
									}else{
										listVisit2aParte.add(resume);
										listLocal2aParte.add(resumenVacio);
									}
								}

								// Because sorting and rebinding happen on every pass, the adapters
								// left after the loop are the ones built on the last pass, over
								// the complete lists.
								Collections.sort(listLocal1aParte);
								Collections.sort(listLocal2aParte);
								Collections.sort(listVisit1aParte);
								Collections.sort(listVisit2aParte);

								//Creamos los 4 adaptadores, uno por cada listview, 2 para cada equipo
								AdaptadorResumen adapterResumen1 = new AdaptadorResumen(getActivity(), android.R.layout.simple_list_item_1, listLocal1aParte);
								AdaptadorResumen adapterResumen2 = new AdaptadorResumen(getActivity(), android.R.layout.simple_list_item_1, listLocal2aParte);
								AdapterResumenVisit adapterResumenVisit1 = new AdapterResumenVisit(getActivity(), android.R.layout.simple_list_item_1, listVisit1aParte);
								AdapterResumenVisit adapterResumenVisit2 = new AdapterResumenVisit(getActivity(), android.R.layout.simple_list_item_1, listVisit2aParte);
								listViewLocal1aParte.setAdapter(adapterResumen1);
								listViewLocal2aParte.setAdapter(adapterResumen2);
								listViewVisit1aParte.setAdapter(adapterResumenVisit1);
								listViewVisit2aParte.setAdapter(adapterResumenVisit2);


							}

						}else {
							text2Parte.setVisibility(View.INVISIBLE);
							separador.setVisibility(View.INVISIBLE);
							textNoResumen.setVisibility(View.VISIBLE);
						}
					}
				});
	}

	//buscamos el jugador por su id, y cuando lo tenemos montamos el resumen del evento
	public void getPlayer(Eventos evento) {
		// Adds the rows for one event. It queries Jugadores by the event's idJugador and, in the
		// callback, appends the event row and its blank partner to the shared lists. Nothing is
		// cleared, so repeated calls add up. Each call re-sorts and rebinds all four lists and
		// sets the click handlers again.
		db.collection("Jugadores")
				.whereEqualTo("idJugador", evento.getIdJugador())
				.get()
				.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
					@Override
					public void onComplete(Task<QuerySnapshot> task) {
						// The activity is null if the fragment was removed before this lookup
						// returned. In that case its rows are not added.
						if(getActivity() == null){
							return;
						}
						if (task.isSuccessful()) {
							for (QueryDocumentSnapshot document : task.getResult()) {
								jugador = document.toObject(Jugadores.class);

							}

							Drawable drawable = null;
							String tipoEvento = evento.getTipoEvento();
							switch (tipoEvento) {
								case "gol":
									drawable = golImage;
									break;
								case "entrada":
									drawable = entrarImagen;
									break;
								case "salida":
									drawable = salirImagen;
									break;
								case "amarilla":
									drawable = amarilla;
									break;
								case "segunda amarilla":
									drawable = segundaamarilla;
									break;
								case "roja":
									drawable = roja;
									break;
								case "gol en propia":
									drawable = golPropia;
									break;
								case "gol penalti":
									drawable = golPenalti;
									break;
							}

							// The rows are built inside each team branch. An equipo other than
							// local or visitante adds nothing, but the lists are still re-sorted
							// and rebound.
							if (evento.getEquipo().equals("local")) {
								Resumen resume = new Resumen(jugador.getApodo(), evento.getMinuto(), drawable, evento.getIdJugador());
								Resumen resumenVacio = new Resumen(evento.getMinuto());

								// Minute 46 and later goes to the second-half lists.
								if (evento.getMinuto() <= 45) {
									listLocal1aParte.add(resume);
									listVisit1aParte.add(resumenVacio);
								} else {
									listLocal2aParte.add(resume);
									listVisit2aParte.add(resumenVacio);
								}

							} else if (evento.getEquipo().equals("visitante")) {
								Resumen resume = new Resumen(jugador.getApodo(), evento.getMinuto(), drawable, evento.getIdJugador());
								Resumen resumenVacio = new Resumen(evento.getMinuto());

								if (evento.getMinuto() <= 45) {
									listVisit1aParte.add(resume);
									listLocal1aParte.add(resumenVacio);
								} else {
									listVisit2aParte.add(resume);
									listLocal2aParte.add(resumenVacio);
								}
							}

							Collections.sort(listLocal1aParte);
							Collections.sort(listLocal2aParte);
							Collections.sort(listVisit1aParte);
							Collections.sort(listVisit2aParte);

							AdaptadorResumen adapterResumen1 = new AdaptadorResumen(getActivity(), android.R.layout.simple_list_item_1, listLocal1aParte);
							AdaptadorResumen adapterResumen2 = new AdaptadorResumen(getActivity(), android.R.layout.simple_list_item_1, listLocal2aParte);
							AdapterResumenVisit adapterResumenVisit1 = new AdapterResumenVisit(getActivity(), android.R.layout.simple_list_item_1, listVisit1aParte);
							AdapterResumenVisit adapterResumenVisit2 = new AdapterResumenVisit(getActivity(), android.R.layout.simple_list_item_1, listVisit2aParte);
							listViewLocal1aParte.setAdapter(adapterResumen1);
							listViewLocal2aParte.setAdapter(adapterResumen2);
							listViewVisit1aParte.setAdapter(adapterResumenVisit1);
							listViewVisit2aParte.setAdapter(adapterResumenVisit2);

							// Same click behavior as in setEventsOnly: rows with idJugador 0 are
							// ignored and any other row opens fragmentJugador.
							listViewLocal1aParte.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
									Resumen resumen = (Resumen) listViewLocal1aParte.getItemAtPosition(position);
									if (resumen.getIdJugador() != 0) {
										db.collection("Jugadores")
												.whereEqualTo("idJugador", resumen.getIdJugador())
												.get()
												.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
													@Override
													public void onComplete(Task<QuerySnapshot> task) {
														if (task.isSuccessful()) {
															for (QueryDocumentSnapshot document : task.getResult()) {
																jugador = document.toObject(Jugadores.class);
																Bundle bundle = new Bundle();
																bundle.putSerializable("jugador", jugador);
																navController.navigate(R.id.fragmentJugador, bundle);
															}
														}
													}
												});
									}
								}
							});

							listViewLocal2aParte.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
									Resumen resumen = (Resumen) listViewLocal2aParte.getItemAtPosition(position);
									if (resumen.getIdJugador() != 0) {
										db.collection("Jugadores")
												.whereEqualTo("idJugador", resumen.getIdJugador())
												.get()
												.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
													@Override
													public void onComplete(Task<QuerySnapshot> task) {
														if (task.isSuccessful()) {
															for (QueryDocumentSnapshot document : task.getResult()) {
																jugador = document.toObject(Jugadores.class);
																Bundle bundle = new Bundle();
																bundle.putSerializable("jugador", jugador);
																navController.navigate(R.id.fragmentJugador, bundle);
															}
														}
													}
												});
									}
								}
							});

							listViewVisit1aParte.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
									Resumen resumen = (Resumen) listViewVisit1aParte.getItemAtPosition(position);
									if (resumen.getIdJugador() != 0) {
										db.collection("Jugadores")
												.whereEqualTo("idJugador", resumen.getIdJugador())
												.get()
												.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
													@Override
													public void onComplete(Task<QuerySnapshot> task) {
														if (task.isSuccessful()) {
															for (QueryDocumentSnapshot document : task.getResult()) {
																jugador = document.toObject(Jugadores.class);
																Bundle bundle = new Bundle();
																bundle.putSerializable("jugador", jugador);
																navController.navigate(R.id.fragmentJugador, bundle);
															}

														}
													}
												});
									}
								}
							});

							listViewVisit2aParte.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
									Resumen resumen = (Resumen) listViewVisit2aParte.getItemAtPosition(position);
									if (resumen.getIdJugador() != 0) {
										db.collection("Jugadores")
												.whereEqualTo("idJugador", resumen.getIdJugador())
												.get()
												.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
													@Override
													public void onComplete(Task<QuerySnapshot> task) {
														if (task.isSuccessful()) {
															for (QueryDocumentSnapshot document : task.getResult()) {
																jugador = document.toObject(Jugadores.class);
																Bundle bundle = new Bundle();
																bundle.putSerializable("jugador", jugador);
																navController.navigate(R.id.fragmentJugador, bundle);
															}
														}
													}
												});
									}
								}
							});

						} else {
							// A failed lookup is logged and adds no rows.
							Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
						}
					}
				});

	}



	/**
	 * Sets the list view's layout height to the full height of all its rows, plus dividers and
	 * padding, so every row is laid out at once. Returns false and changes nothing when the list
	 * has no adapter. It reads only the view it is given and none of the fragment's state.
	 */
	public static boolean setListViewHeightBasedOnItems(ListView listView) {

		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter != null) {

			int numberOfItems = listAdapter.getCount();

			// Get total height of all items.
			int totalItemsHeight = 0;
			for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
				// Each row view is created without a recycled view and used only for measuring.
				View item = listAdapter.getView(itemPos, null, listView);
				// A width limit of 500 dp in pixels; at density 2.0 that is 1000 px. The width is
				// passed as AT_MOST and the height as UNSPECIFIED, so each row reports its natural
				// height.
				float px = 500 * (listView.getResources().getDisplayMetrics().density);
				item.measure(View.MeasureSpec.makeMeasureSpec((int) px, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED));

				totalItemsHeight += item.getMeasuredHeight();
			}

			// Get total height of all item dividers.
			int totalDividersHeight = listView.getDividerHeight() *
					(numberOfItems - 1);

			// Get padding
			int totalPadding = listView.getPaddingTop() + listView.getPaddingBottom();

			// Set list height.
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			// Example: three rows of 48 px, a 2 px divider and padding of 8 at top and bottom give
			// 144 + 4 + 16 = 164 px. With no rows, the divider term is minus one divider height.
			params.height = totalItemsHeight + totalDividersHeight + totalPadding;
			listView.setLayoutParams(params);
			listView.requestLayout();

			return true;

		} else {
			return false;
		}

	}

	/**
	 * Background task that registers the events listener and drives the spinner. onPreExecute
	 * resets the progress, doInBackground registers the listener, waits 500 ms and publishes 100,
	 * and onProgressUpdate dismisses the dialog at 100. As an inner class it reads partido and
	 * progressDialog from the fragment that started it.
	 */
	private class AsyncDialog extends AsyncTask<Void, Integer, Boolean> {
		/**
		 * Override this method to perform a computation on a background thread. The
		 * specified parameters are the parameters passed to {@link #execute}
		 * by the caller of this task.
		 * <p>
		 * This method can call {@link #publishProgress} to publish updates
		 * on the UI thread.
		 *
		 * @param voids The parameters of the task.
		 * @return A result, defined by the subclass of this task.
		 * @see #onPreExecute()
		 * @see #onPostExecute
		 * @see #publishProgress
		 */
		@Override
		protected Boolean doInBackground(Void... voids) {
			//ponemos los eventos del partido
			setEventsOnly(partido.getIdPartido());
			//dormimos la tarea y actualizamos el progreso
			try {
				// The half-second wait is the only delay before the dialog closes. The snapshot
				// listener delivers its data on its own schedule, apart from this wait.
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// 100 is the only value this task publishes, and onProgressUpdate takes it as the
			// signal to dismiss.
			publishProgress(100);
			return true;
		}

		/**
		 * <p>Runs on the UI thread after {@link #publishProgress} is invoked.
		 * The specified values are the values passed to {@link #publishProgress}.</p>
		 * <p>
		 * <p>This method won't be invoked if the task was cancelled.</p>
		 *
		 * @param values The values indicating progress.
		 * @see #publishProgress
		 * @see #doInBackground
		 */
		@Override
		protected void onProgressUpdate(Integer... values) {
			// Only the first value is read; this task publishes exactly one value per call.
			int progress = values[0];
			progressDialog.setProgress(progress);
			if (progress == 100){//si el progreso es 100, hacemos dismiss del dialog
                progressDialog.dismiss();
            }
		}

		/**
		 * Runs on the UI thread before {@link #doInBackground}.
		 *
		 * @see #onPostExecute
		 * @see #doInBackground
		 */
		@Override
		protected void onPreExecute() {
			// Resets the bar before the background step runs. The setMax call repeats the value
			// already set in onCreateView.
			progressDialog.setProgress(0);
			progressDialog.setMax(100);
		}


		/**
		 * <p>Runs on the UI thread after {@link #doInBackground}. The
		 * specified result is the value returned by {@link #doInBackground}.</p>
		 * <p>
		 * <p>This method won't be invoked if the task was cancelled.</p>
		 *
		 * @param aBoolean The result of the operation computed by {@link #doInBackground}.
		 * @see #onPreExecute
		 * @see #doInBackground
		 * @see #onCancelled(Object)
		 */
		@Override
		protected void onPostExecute(Boolean aBoolean) {

		}

		/**
		 * <p>Applications should preferably override {@link #onCancelled(Object)}.
		 * This method is invoked by the default implementation of
		 * {@link #onCancelled(Object)}.</p>
		 * <p>
		 * <p>Runs on the UI thread after {@link #cancel(boolean)} is invoked and
		 * {@link #doInBackground(Object[])} has finished.</p>
		 *
		 * @see #onCancelled(Object)
		 * @see #cancel(boolean)
		 * @see #isCancelled()
		 */
		@Override
		protected void onCancelled() {

		}
	}


}
