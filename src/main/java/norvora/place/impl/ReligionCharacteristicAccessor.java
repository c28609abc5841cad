/*
 * Read-only view of a religion characteristic, exposing its religion and parent characteristic,
 * and passed to the lifecycle listeners.
 */
package norvora.place.impl;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

@AccessLevel(AccessLevelType.EXTERNAL)
public interface ReligionCharacteristicAccessor extends StandardEntity {

  @AccessLevel(AccessLevelType.EXTERNAL)
  public PlacementReligionEntry getReligion();

  @AccessLevel(AccessLevelType.EXTERNAL)
  public PlacementCharacteristicAccessor getCharacteristic();

}
