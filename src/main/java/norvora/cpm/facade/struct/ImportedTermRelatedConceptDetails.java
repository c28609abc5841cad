package norvora.cpm.facade.struct;

/**
 * Related concept id paired with the taxonomy element id it belongs to. Both ids default to zero.
 */
public final class ImportedTermRelatedConceptDetails
  extends norvora.util.type.struct.Struct<ImportedTermRelatedConceptDetails> {

  /** The related concept element ID. */
  public long relatedConceptElementID = 0L;

  /** The taxonomy term elementID. */
  public long taxonomyElementID = 0L;

  private static final long serialVersionUID = -1666718318L;
}
