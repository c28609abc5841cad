package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Taxonomy term data key
 */
public final class TaxonomyTermKey extends Struct<TaxonomyTermKey> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyTermKey() {
    // Zero ID, empty ID string and false flag are the defaults for a key built before its fields
    // are filled in.
    this.termID = 0L;
    this.indexedTermIDs = "";
    this.searchInd = false;

  }

  // ___________________________________________________________________________
  /**
   * Term ID
   */
  public long termID;

  // ___________________________________________________________________________
  /**
   * Indexed term ids
   */
  public String indexedTermIDs;

  // ___________________________________________________________________________
  /**
   * Search ind
   */
  public boolean searchInd;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -1624056546L;

}
