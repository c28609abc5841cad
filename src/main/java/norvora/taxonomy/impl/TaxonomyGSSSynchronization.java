package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.Removable;

/**
 * An Entity to check the status of Taxonomy GSS synchronization with Norvora.
 */
@ImplementedBy(TaxonomyGSSSynchronizationImpl.class)
public interface TaxonomyGSSSynchronization extends
  TaxonomyGSSSynchronizationAccessor, Insertable, Modifiable, Removable {

  /**
   * Sets the synchronaztionInd field.
   *
   * @throws AppException
   * @throws InformationalException
   */
  public void setIsSynchronizing(Boolean synchronaztionInd)
    throws AppException, InformationalException;

}
