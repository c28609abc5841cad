package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.Removable;

import java.util.List;

/**
 * Guice binds this interface to POTaxonomyInEditIndexImpl. The entity holds the working-copy index
 * XML of provider offerings for one taxonomy version.
 */
@ImplementedBy(POTaxonomyInEditIndexImpl.class)

public interface POTaxonomyInEditIndex
  extends
    POTaxonomyInEditIndexAccessor, 
    Insertable, Modifiable, 
    Removable {

  /**
   * Removes the indexes for the given terms from the provider offering.
   *
   * @param termIds
   * @param providerOfferingID
   * @return The resulting index XML
   * @throws InformationalException
   * @throws AppException
   */
  public StringBuffer removeIndexes(final List<Long> termIds, final Long providerOfferingID)
  throws InformationalException, AppException;
  
  /** Set method for the indexingXML attribute. */
  public void setIndexXML(StringBuffer indexXML);
  
  /** Set method for the taxonomyVersionID attribute. 
   * 
   * @param taxonomyVersion
   */
  void setTaxonomyVersion(TaxonomyVersion taxonomyVersion);
}
