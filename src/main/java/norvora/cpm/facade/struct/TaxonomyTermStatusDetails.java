package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Taxonomy term other status details.
 */
public final class TaxonomyTermStatusDetails extends
  Struct<TaxonomyTermStatusDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyTermStatusDetails() {
    // Code and description both start empty.
    this.statusCode = "";
    this.statusCodeDescription = "";

  }

  // ___________________________________________________________________________
  /**
   * Status code
   */
  public String statusCode;

  // ___________________________________________________________________________
  /**
   * Status code description
   */
  public String statusCodeDescription;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -552084634L;

}
