package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.Removable;

/**
 * In edit taxonomy name link entity.
 */
@ImplementedBy(RelatedConceptNameLinkImpl.class)
public interface RelatedConceptNameLink extends RelatedConceptNameLinkAccessor,
  Insertable, Modifiable, Removable {

  /**
   * Set Insert Process Type.
   * 
   * @param insertProcess
   *          - Insert Process Type.
   * @throws InformationalException
   */
  public void setInsertedProcess(TAXONOMY_DB_PROCESSEntry insertProcess)
    throws InformationalException;

  /**
   * Set Locale.
   * 
   * @param locale
   *          - Locale element.
   * @throws InformationalException
   */
  public void setLocale(LOCALEEntry locale) throws InformationalException;

  /**
   * Set Name - Text ID.
   * 
   * @param nameTextID
   *          - Name text ID.
   * @throws InformationalException
   */
  public void setNameTextID(long nameTextID) throws InformationalException;

  /**
   * Set Related Concept Status.
   * 
   * @param relatedStatus
   *          - Related concept status.
   * @throws InformationalException
   */
  public void setRelatedStatus(TAXONOMY_INDEX_STATUSEntry relatedStatus)
    throws InformationalException;
}
