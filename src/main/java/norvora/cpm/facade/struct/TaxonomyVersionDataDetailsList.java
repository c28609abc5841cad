package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Taxonomy Version data page list
 */
public final class TaxonomyVersionDataDetailsList extends
  Struct<TaxonomyVersionDataDetailsList> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyVersionDataDetailsList() {
    // Final list bound to its element class; callers add rows to it.
    this.versionDataList = new ValueList<TaxonomyVersionDataDetails>(
        TaxonomyVersionDataDetails.class);

  }

  // ___________________________________________________________________________
  /**
   * Taxonomy version data details list
   */
  public final ValueList<TaxonomyVersionDataDetails> versionDataList;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -191489192L;

}
