package norvora.cpm.facade.struct;

/**
 * Related term id paired with its taxonomy element id. Both ids default to zero.
 */
public final class ImportedTermRelatedTermDetails
  extends norvora.util.type.struct.Struct<ImportedTermRelatedTermDetails> {

  /** The related term ID. */
  public long relatedTermID = 0L;

  /** The taxonomy term elementID. */
  public long taxonomyElementID = 0L;

  private static final long serialVersionUID = -1666718318L;
}
