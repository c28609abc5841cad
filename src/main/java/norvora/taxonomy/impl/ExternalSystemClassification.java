/*
 * Declares the writable classification entity: code, external system name and a per-locale
 * external term name on top of the read-only accessor, plus insert and optimistic-lock modify and
 * remove.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;

@ImplementedBy(ExternalSystemClassificationImpl.class)
public interface ExternalSystemClassification extends

  ExternalSystemClassificationAccessor, Insertable,
  OptimisticLockModifiable, OptimisticLockRemovable {

  void setCode(String code) throws AppException, InformationalException;

  void setExternalSystemName(String externalSystemName);

  /**
   * Stores the name as localized text for the given locale.
   */
  void setExternalTermName(LOCALEEntry locale, String externalTermName)
    throws AppException, InformationalException;

}
