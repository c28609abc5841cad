/*
 * Writable entity for a classification element: a code, an XML body carried as StringBuffer, and
 * the taxonomy version it belongs to.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;

@ImplementedBy(ExternalSystemClassificationElementImpl.class)
public interface ExternalSystemClassificationElement extends
  ExternalSystemClassificationElementAccessor, Insertable,
  OptimisticLockRemovable, OptimisticLockModifiable {

  /**
   * Narrows the accessor's TaxonomyVersionAccessor return type to the full TaxonomyVersion.
   */
  TaxonomyVersion getTaxonomyVersion();

  void setCode(String code);

  void setExternalSystemClassficationXML(
    StringBuffer externalSystemClassficationXML);

  void setTaxonomyVersion(TaxonomyVersion argTaxonomyVersion);

}
