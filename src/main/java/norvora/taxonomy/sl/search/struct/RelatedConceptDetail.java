/*
 * Struct that names one related concept by relatedConceptID and relatedConceptName; a new instance
 * has ID 0 and an empty name.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class RelatedConceptDetail extends norvora.util.type.struct.Struct<RelatedConceptDetail> {

  public long relatedConceptID;
  public String relatedConceptName;

/*
 * Constructor
 */
  public RelatedConceptDetail() {

    this.relatedConceptID = 0L;
    this.relatedConceptName = "";

  }

  private static final long serialVersionUID = 137040931L;
}
