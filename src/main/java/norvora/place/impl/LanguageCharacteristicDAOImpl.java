/*
 * Data access for language characteristics, using the standard DAO base and one generated adapter.
 * Marked @Singleton, so Guice hands out one shared instance per injector.
 */
package norvora.place.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.LanguageCharacteristicAdapter;
import norvora.cpm.sl.entity.struct.LanguageCharacteristicDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Implementation of LanguageCharacteristicDAO
 */
@Singleton
public class LanguageCharacteristicDAOImpl extends
  StandardDAOImpl<LanguageCharacteristic, LanguageCharacteristicDtls> implements
  LanguageCharacteristicDAO {

  /**
   * Static, so this adapter is shared with the base class and any other instance.
   */
  protected static final LanguageCharacteristicAdapter characteristicAdapter = new LanguageCharacteristicAdapter();

  protected LanguageCharacteristicDAOImpl() {
    // Passes the adapter and the entity interface to the base class for generic reads and writes.
    super(characteristicAdapter, LanguageCharacteristic.class);
  }

  public Set<LanguageCharacteristic> searchLanguageByCharacteristic(
      final PlacementCharacteristic placementCharacteristic) {
    // Looks up by the characteristic's ID, so a null argument throws; newSet wraps each record as
    // an entity.
    return newSet(characteristicAdapter.searchLanguageByCharacteristic(placementCharacteristic.getID()));
  }
}
