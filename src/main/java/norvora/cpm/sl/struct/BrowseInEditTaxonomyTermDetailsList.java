/*
 * Despite the List suffix, holds a single BrowseInEditTaxonomyTermDetails record created with the
 * struct, not a ValueList of them.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

public final class BrowseInEditTaxonomyTermDetailsList extends
    Struct<BrowseInEditTaxonomyTermDetailsList> {

  public BrowseInEditTaxonomyTermDetails browseInEditTaxonomyTermDetails = new BrowseInEditTaxonomyTermDetails();

  private static final long serialVersionUID = 1069503127L;
}
