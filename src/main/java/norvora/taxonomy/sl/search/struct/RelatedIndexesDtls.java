/*
 * Struct of related term index data: child and peer taxonomy term IDs and names, the parent term
 * name, and localeTermID, all held as strings.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class RelatedIndexesDtls extends norvora.util.type.struct.Struct<RelatedIndexesDtls> {

  public String childTaxonomyTermIDs;
  public String childTaxonomyTermNames;
  public String parentTermName;
  public String localeTermID;
  public String peerTaxonomyTermIDs;
  public String peerTaxonomyTermNames;

/*
 * Constructor
 */
  public RelatedIndexesDtls() {

    // Every field starts as an empty string, so a missing relation reads as empty text rather than
    // null.
    this.childTaxonomyTermIDs = "";
    this.childTaxonomyTermNames = "";
    this.parentTermName = "";
    this.localeTermID = "";
    this.peerTaxonomyTermIDs = "";
    this.peerTaxonomyTermNames = "";

  }

  private static final long serialVersionUID = 637587713L;
}
