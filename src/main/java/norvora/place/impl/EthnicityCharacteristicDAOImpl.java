/*
 * Singleton DAO that maps EthnicityCharacteristic entities to their Dtls rows through one shared
 * adapter, and finds the ethnicities linked to a placement characteristic by passing that
 * characteristic's ID to the adapter.
 */
package norvora.place.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.EthnicityCharacteristicAdapter;
import norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Entity bean for EthnicityCharacteristic
 */
@Singleton
public class EthnicityCharacteristicDAOImpl extends
  StandardDAOImpl<EthnicityCharacteristic, EthnicityCharacteristicDtls>
  implements EthnicityCharacteristicDAO {

  /**
   * Static, so the constructor can hand it to super and the search reuses the same adapter.
   */
  protected static final EthnicityCharacteristicAdapter characteristicAdapter = new EthnicityCharacteristicAdapter();

  protected EthnicityCharacteristicDAOImpl() {
    super((EntityAdapter) characteristicAdapter, EthnicityCharacteristic.class);
  }


  @Override
  public Set<EthnicityCharacteristic> searchEthinicityByCharacteristic(
    PlacementCharacteristic placementCharacteristic) {
    // The characteristic must not be null, since its ID is read before the adapter query; newSet
    // builds the returned set from the adapter's rows.
    return newSet(characteristicAdapter.searchEthinicityByCharacteristic((Long)placementCharacteristic.getID()));
  }

}
