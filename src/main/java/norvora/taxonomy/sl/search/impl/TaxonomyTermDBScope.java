package norvora.taxonomy.sl.search.impl;

/**
 * DB scope for taxonomy term indexing, recording whether multiple entities
 * are being loaded.
 */
public class TaxonomyTermDBScope {

  /**
   * Whether this is being used for 'multiple' entities (chunk mode) rather
   * than a single entity (incremental mode).
   */
  protected boolean isMultipleEntities;

  /**
   * Indicates whether there may be multiple other entities. Chunk mode.
   *
   * @return true if chunk mode else false
   */
  public boolean isMultipleEntities() {
    // True means chunk mode over many entities; false means incremental mode for a single entity.
    return isMultipleEntities;
  }

  /**
   * Sets the isMultipleEntities flag; false indicates that there are no other
   * entities. Incremental mode.
   *
   * @param isMultipleEntities
   */
  public void setMultipleEntities(final boolean isMultipleEntities) {
    this.isMultipleEntities = isMultipleEntities;
  }
}
