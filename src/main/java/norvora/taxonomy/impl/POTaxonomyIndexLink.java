package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.Removable;

/**
 * This object represents the store behind the indexing processes that enable
 * users to run search requests based on a series of key words.
 */
@ImplementedBy(POTaxonomyIndexLinkImpl.class)
public interface POTaxonomyIndexLink
  extends
  POTaxonomyIndexLinkAccessor,
  Insertable,
  Modifiable,
  Removable {

  /**
   * Set method for idxGI provider offering ID.
   *
   * @param providerOfferingID providerOfferingID
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public void setProviderOfferingID(final long providerOfferingID)
    throws AppException, InformationalException;

  /**
   * Set method for idxGI taxonomy IDs.
   *
   * @param taxonomyIDs taxonomy ID
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public void setTaxonomyIDs(final String taxonomyIDs)
    throws AppException, InformationalException;

  /**
   * Set method for the compoundIndexInd attribute.
   *
   * @param compoundIndexInd compoundIndexInd
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public void setCompoundIndexInd(final boolean compoundIndexInd)
    throws AppException, InformationalException;
}
