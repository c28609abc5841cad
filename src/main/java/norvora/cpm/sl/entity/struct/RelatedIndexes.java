/*
 * Holds two strings, childTaxonomyTermIDs and childTaxonomyTermNames, each set to an empty string
 * by the constructor.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedIndexes
  extends
    norvora.util.type.struct.Struct<RelatedIndexes> {

  public RelatedIndexes() {

    childTaxonomyTermIDs = "";
    childTaxonomyTermNames = "";
  }

  public String childTaxonomyTermIDs;

  public String childTaxonomyTermNames;

  private static final long serialVersionUID = -552084634L;

}
