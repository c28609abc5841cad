package norvora.cpm.facade.struct;

/**
 * Related concept attached to an in-edit taxonomy record, together with its code, its name and a
 * selected tab string.
 */
public final class InEditTermRelatedConceptDetails
  extends norvora.util.type.struct.Struct<InEditTermRelatedConceptDetails> {

  /** The related concept ID. */
  public long relatedConceptID = 0L;

  /** The datastore entity key. */
  public long taxonomyInEditDataID = 0L;

  /** The related concept code. */
  public String relatedConceptCode = "";

  /** The selectedListTabString. */
  public String selectedListTabString = "";

  /** The name of the related concept. */
  public String relatedConceptName = "";

  private static final long serialVersionUID = -1284439769L;
}
