/*
 * Inflates every generated view binding of the app's layouts with the running activity's inflater
 * and checks that each returns a root view. Each binding class is reached by reflection through
 * its static inflate(LayoutInflater, ViewGroup, boolean), so one loop covers all of them.
 */
package com.app.futbolapp.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.app.futbolapp.AppTest;

import org.junit.Test;

/** Each binding inflates its layout and finds every view it binds, of the type it binds. */
public class BindingsTest extends AppTest {

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // Must run first so the inherited activity is there to supply the inflater.
        start();
        LayoutInflater inflater = activity.getLayoutInflater();
        for (Class<?> binding : new Class<?>[]{ActivityMainBinding.class, AdaperResumenVisitBinding.class, AdapterAlineaBinding.class,
                AdapterAlineaVisitBinding.class, AdapterResumenBinding.class, AppBarMainBinding.class, CarreraAdapterBinding.class,
                ClasificacionAdapterBinding.class, DialogLoginBinding.class, DialogUserBinding.class, EquipoAdapterBinding.class,
                FragmentAlineacionBinding.class, FragmentAllEquiposBinding.class, FragmentCarreraBinding.class, FragmentClasificacionBinding.class,
                FragmentEquipoBinding.class, FragmentEquiposFavBinding.class, FragmentHistorialBinding.class, FragmentJugPartidosBinding.class,
                FragmentJugadorBinding.class, FragmentJugadorDetalleBinding.class, FragmentLigaBinding.class, FragmentPartidoDetalleBinding.class,
                FragmentPartidosFavBinding.class, FragmentPlantillaBinding.class, FragmentResultadosBinding.class, FragmentResumenBinding.class,
                GoleadoresAdapterBinding.class, LayoutLeftBinding.class, LayoutRightBinding.class, ListviewJugadordetalleBinding.class,
                ListviewResultadoBinding.class, NavHeaderMainBinding.class, PartidoBinding.class, PlantillaAdapterBinding.class,
                SwitchItemBinding.class}) {
            // A generated binding throws when a bound id is missing or holds another view type,
            // and that exception, wrapped in InvocationTargetException, fails the test here; null
            // is the receiver because inflate is static, and false keeps the root unattached to
            // the throwaway FrameLayout.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, new FrameLayout(activity), false);
            // The binding's class name labels the failure, so the broken layout is named.
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }
}
