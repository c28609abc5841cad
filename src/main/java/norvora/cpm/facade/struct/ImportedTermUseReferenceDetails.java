package norvora.cpm.facade.struct;

/**
 * Use reference name paired with its taxonomy element id.
 */
public final class ImportedTermUseReferenceDetails
  extends norvora.util.type.struct.Struct<ImportedTermUseReferenceDetails> {

  /** The use reference name. */
  public String useReferenceName = "";

  /** The taxonomy term elementID. */
  public long taxonomyElementID = 0L;

  private static final long serialVersionUID = -276632772L;
}
