/*
 * Declares the writable side of a use reference, linking it to a taxonomy term and setting its
 * localized name, on top of the read-only accessor plus insert and remove.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Removable;

/**
 * The Interface class that has query operations on the
 * 
 * Taxonomy_UseReference Entity
 */
@ImplementedBy(UseReferenceImpl.class)
public interface UseReference extends UseReferenceAccessor, Insertable,
  Removable {

  /**
   * Narrows the accessor's return type to the writable TaxonomyTerm.
   */
  public TaxonomyTerm getTaxonomyTerm();

  public void setReferenceName(LOCALEEntry locale, String name)
    throws AppException, InformationalException;

  public void setTaxonomyTerm(TaxonomyTerm taxonomyTerm);

}
