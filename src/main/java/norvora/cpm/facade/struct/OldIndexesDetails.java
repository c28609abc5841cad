package norvora.cpm.facade.struct;

/**
 * Carries old index IDs and selected terms as single strings, with the indicator false by default.
 */
public final class OldIndexesDetails extends norvora.util.type.struct.Struct<OldIndexesDetails> {

  /**
   * Indicates Whether there exists Old Indexes or not
   */
  public boolean oldIndexesExistsInd = false;

  /**
   * This holds all indexes ID's of a provider Offering
   */
  public String oldIndexedIDs = "";

  /**
   * This Holds all the Terms Visible the UI
   */
  public String selectedTerms = "";

  /**
   * Fixed serialization ID.
   */
  private static final long serialVersionUID = -818127394L;
}
