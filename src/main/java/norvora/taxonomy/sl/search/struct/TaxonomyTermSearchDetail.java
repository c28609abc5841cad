/*
 * Struct for one taxonomy term search row: termName, code, record and index status, the long
 * taxonomyTermID and servicesIndexed count, child and parent term values with their names, and
 * relatedConceptName.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class TaxonomyTermSearchDetail extends norvora.util.type.struct.Struct<TaxonomyTermSearchDetail> {

  public String termName;
  public String code;
  public long servicesIndexed;
  public String recordStatus;
  public long taxonomyTermID;
  public String childTerms;
  public String indexStatus;
  public String parentTerm;
  public String childTermNames;
  public String parentTermName;
  public String relatedConceptName;

/*
 * Constructor
 */
  public TaxonomyTermSearchDetail() {

    // The constructor sets all eleven fields: the two longs to 0 and the nine strings to empty.
    this.termName = "";
    this.code = "";
    this.servicesIndexed = 0L;
    this.recordStatus = "";
    this.taxonomyTermID = 0L;
    this.childTerms = "";
    this.indexStatus = "";
    this.parentTerm = "";
    this.childTermNames = "";
    this.parentTermName = "";
    this.relatedConceptName = "";
  }

  private static final long serialVersionUID = -1194378209L;
}
