/*
 * Writable side of a record that keeps a previous code for a taxonomy term, with insert, modify
 * and remove from its bases.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.Removable;

@ImplementedBy(TaxonomyTermOldCodeImpl.class)
public interface TaxonomyTermOldCode extends TaxonomyTermOldCodeAccessor, Insertable, Modifiable, Removable {
  public void setCode(String code);

  public void setTaxonomyTerm(TaxonomyTerm taxonomyTerm);

  /**
   * Narrows the accessor's return type from TaxonomyTermAccessor to TaxonomyTerm.
   */
  public TaxonomyTerm getTaxonomyTerm();
}
