/*
 * Read-only view of a language value and the characteristic it belongs to.
 */
package norvora.place.impl;

import norvora.codetable.impl.LANGUAGEEntry;
import norvora.util.persistence.StandardEntity;

public interface LanguageCharacteristicAccessor extends StandardEntity {

  LANGUAGEEntry getLanguage();

  PlacementCharacteristicAccessor getCharacteristic();
}
