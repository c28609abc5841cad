/*
 * Link entity joining one taxonomy term to one classification; its getters narrow the accessor's
 * read-only return types to the writable entities.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.helper.LinkTable;

@ImplementedBy(ExternalSystemClassificationTermLinkImpl.class)
public interface ExternalSystemClassificationTermLink extends

  LinkTable<TaxonomyTerm, ExternalSystemClassification>,
  ExternalSystemClassificationTermLinkAccessor {

  ExternalSystemClassification getExternalSystemClassification();

  TaxonomyTerm getTaxonomyTerm();

  void setExternalSystemClassification(
    ExternalSystemClassification argExternalSystemClassification);

  void setTaxonomyTerm(TaxonomyTerm argTaxonomyTerm);

}
