package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Linked Row. Information relating to a Taxonomy Term related concept.
 */
public final class TaxonomyTermRelatedConceptDtls extends Struct<TaxonomyTermRelatedConceptDtls> {
  /**
   * A unique id for a taxonomy term related concept
   */
  public long taxonomyTermRelatedConceptID = 0L;

  /**
   * A taxonomy term related concept id - reference a RelatedConcept
   */
  public long relatedConceptID = 0L;

  /**
   * The unique id of the taxonomy term record to which the related concept
   * applies
   */
  public long taxonomyTermID = 0L;

  /**
   * Changing this breaks reading previously serialized instances.
   */
  private static final long serialVersionUID = -1693948083L;
}
