package norvora.federalallowablecomponent.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.FEDALLOWCOMPRELATEDTYPEEntry;
import norvora.util.persistence.ReaderDAO;

import java.util.List;

/**
 * Reads {@link FederalAllowableComponent} entities.
 */
@ImplementedBy(FederalAllowableComponentDAOImpl.class)
public interface FederalAllowableComponentDAO
  extends ReaderDAO<Long, FederalAllowableComponent> {

  /**
   * Returns the active components linked, by an active link, to a record.
   *
   * @param relatedID the ID of the record, such as a service offering ID.
   * @param relatedType the type of the record.
   * @return the active components of the record.
   */
  List<FederalAllowableComponent> listActiveByRelatedRecord(long relatedID,
    FEDALLOWCOMPRELATEDTYPEEntry relatedType);
}
