package norvora.taxonomy.impl;

import norvora.taxonomy.util.impl.ProviderOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;

/**
 * Read-only view of an in-edit index: its index XML, its taxonomy version and the per-offering
 * details taken from them.
 */
public interface POTaxonomyInEditIndexAccessor extends StandardEntity {

  /**
   * Returns the index details of the specified provider offering.
   * 
   * @param providerOfferingID
   * @return The provider offering index details
   */
  public ProviderOffering getIndexDetailsByPPOID(final Long providerOfferingID)
  throws InformationalException, AppException;

  /** Get method for the indexingXML attribute. 
   * 
   * @return indexingXML
   */
  StringBuffer getIndexXML();
  
  /** Get method for the taxonomy version. 
   * 
   * @return taxonomy version
   */
  TaxonomyVersion getTaxonomyVerion(); 
}
