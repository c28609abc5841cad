/*
 * Read-only view of both ends of a term-to-classification link.
 */
package norvora.taxonomy.impl;

public interface ExternalSystemClassificationTermLinkAccessor {

  ExternalSystemClassificationAccessor getExternalSystemClassification();

  TaxonomyTermAccessor getTaxonomyTerm();

}
