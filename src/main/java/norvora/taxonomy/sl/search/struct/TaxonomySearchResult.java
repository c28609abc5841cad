/*
 * Struct for one search hit: termID, termName and locale.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class TaxonomySearchResult extends norvora.util.type.struct.Struct<TaxonomySearchResult> {

  public long termID;
  public String termName;
  public String locale;

/*
 * Constructor
 */
  public TaxonomySearchResult() {

    // A new result has termID 0 and an empty name and locale.
    this.termID = 0L;
    this.termName = "";
    this.locale = "";

  }

  private static final long serialVersionUID = -194344766L;
}
