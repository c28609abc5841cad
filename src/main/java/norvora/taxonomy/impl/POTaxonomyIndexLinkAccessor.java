package norvora.taxonomy.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;

/**
 * Read side of the index link: the provider offering ID, a taxonomy ID string and whether the
 * index is compound. The setters are declared on POTaxonomyIndexLink.
 */
public interface POTaxonomyIndexLinkAccessor
    extends StandardEntity {

  /** Get method for idxGI provider offering ID. 
   * @return idxGI provider offering ID
   * 
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public long getProviderOfferingID()
  throws AppException, InformationalException;

  /**
   * Get method for idxGI taxonomy IDs.
   *
   * @return idxGI taxonomy IDs
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public String getTaxonomyIDs()
    throws AppException, InformationalException;

  /**
   * Get method for compoundIndex ind.
   *
   * @return Compound Index ind
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public boolean getCompoundIndexInd()
    throws AppException, InformationalException;
}
