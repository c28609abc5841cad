/*
 * Holds two long IDs, taxonomyTermID and relatedTermID, that together form one criterion; both
 * default to zero.
 */
package norvora.cpm.sl.entity.struct;

public final class ReadRelatedTermCriterion
  extends
    norvora.util.type.struct.Struct<ReadRelatedTermCriterion> {

  public ReadRelatedTermCriterion() {

    taxonomyTermID = 0L;
    relatedTermID = 0L;
  }

  public long taxonomyTermID;

  public long relatedTermID;

  private static final long serialVersionUID = -1666718318L;

}
