/*
 * Read-only classification view; the term name is held as localized text, reachable per locale or
 * by its text ID.
 */
package norvora.taxonomy.impl;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.persistence.StandardEntity;

public interface ExternalSystemClassificationAccessor extends StandardEntity {

  String getCode();

  String getExternalSystemName();

  String getExternalTermName(LOCALEEntry arglocale);

  long getExternalTermNameTextID();

}
