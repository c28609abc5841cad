/*
 * Carries any number of BrowseTaxonomyTermDetails in one ValueList; the field is final, so every
 * holder sees the list object made here.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class BrowseTaxonomyTermDetailsList extends
    Struct<BrowseTaxonomyTermDetailsList> {

  public final ValueList<BrowseTaxonomyTermDetails> details = new ValueList<BrowseTaxonomyTermDetails>(
      BrowseTaxonomyTermDetails.class);

  private static final long serialVersionUID = -1527167778L;
}
