/*
 * Looks up stored placement characteristics for a compartment. It is one Guice singleton, built on
 * the generic DAO base, with a single static adapter shared by every lookup.
 */
package norvora.place.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.PlacementCharacteristicAdapter;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class PlacementCharacteristicDAOImpl
  extends StandardDAOImpl<PlacementCharacteristic, PlacementCharacteristicDtls>
  implements PlacementCharacteristicDAO {

  //the adapter which will be used for all database communication
  protected static final PlacementCharacteristicAdapter adapter =
    new PlacementCharacteristicAdapter();


  protected PlacementCharacteristicDAOImpl() {

    // The base class receives the same static adapter that searchBy queries, so both go through
    // one adapter instance.
    super(adapter, PlacementCharacteristic.class);
  }

  @Override
  public Set<PlacementCharacteristic> searchBy(Compartment compartment) {

    // Only the compartment's ID reaches the query, and a null compartment throws
    // NullPointerException before any search runs.
    return (newSet(adapter.searchBy(compartment.getID())));

  }
}
