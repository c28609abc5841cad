package norvora.place.impl;

import norvora.codetable.impl.ETHNICITYEntry;
import norvora.util.persistence.StandardEntity;

/**
 * Represents a term defined to classify clients by ethnicity.
 */
public interface EthnicityCharacteristicAccessor extends StandardEntity{
  //__________________________________________________________________________

  /**
   * Gets the selected ethnicity. Pre-populated from Ethnicity Code Table (or
   * its subtypes, if any)
   *
   * @return The selected ethnicity
   */
  ETHNICITYEntry getEthnicity();

  //__________________________________________________________________________

  /**
   * Gets the placementCharacteristic the ethnicity is classified to
   *
   * @return The preference for client receiving residential care
   *
   */
  PlacementCharacteristicAccessor getCharacteristic();
}
