package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Taxonomy Version Data key
 */
public final class TaxonomyVersionKey extends
  Struct<TaxonomyVersionKey> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyVersionKey() {
    // A zero version ID means no version is set, and the message list starts as a new empty list.
    this.taxonomyVersionID = 0L;
    this.msgList = new InformationalMessageList();

  }

  // ___________________________________________________________________________
  /**
   * Taxonomy version ID
   */
  public long taxonomyVersionID;

  // ___________________________________________________________________________
  /**
   * List of Error and Informational Messages
   */
  public InformationalMessageList msgList;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 1474826407L;

}
