package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of taxonomy term names
 */
public final class TaxonomyNameDetailsList extends Struct<TaxonomyNameDetailsList> {
  /**
   * Taxonomy term name details collection
   */
  public final ValueList<TaxonomyNameDetails> dtls;

  /**
   * Constructs a new instance of the structure.
   */
  public TaxonomyNameDetailsList() {
    // The final list is built here and starts empty, so dtls is never null.
    super();
    // The element class tells the list what struct type it holds at run time.
    this.dtls = new ValueList < TaxonomyNameDetails > (TaxonomyNameDetails.class);
  }

  private static final long serialVersionUID = -1499765847L;
}
