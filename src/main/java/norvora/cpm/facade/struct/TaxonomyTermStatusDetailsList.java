package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Taxonomy term other status details.
 */
public final class TaxonomyTermStatusDetailsList extends
  Struct<TaxonomyTermStatusDetailsList> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyTermStatusDetailsList() {
    // Final list bound to its element class; rows are added to this one instance.
    this.termStatusDetails = new ValueList<TaxonomyTermStatusDetails>(
        TaxonomyTermStatusDetails.class);

  }

  // ___________________________________________________________________________
  /**
   * List of status details.
   */
  public final ValueList<TaxonomyTermStatusDetails> termStatusDetails;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -673631667L;

}
