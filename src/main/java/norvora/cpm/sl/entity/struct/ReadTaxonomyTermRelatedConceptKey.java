/*
 * Keys on two long IDs, relatedConceptID and taxonomyTermID, each starting at zero so an unset key
 * reads as zero.
 */
package norvora.cpm.sl.entity.struct;

public final class ReadTaxonomyTermRelatedConceptKey
  extends
    norvora.util.type.struct.Struct<ReadTaxonomyTermRelatedConceptKey> {

  public ReadTaxonomyTermRelatedConceptKey() {

    relatedConceptID = 0L;
    taxonomyTermID = 0L;
  }

  public long relatedConceptID;

  public long taxonomyTermID;

  private static final long serialVersionUID = -1666718318L;

}
